package com.ralnotec.sdk.web.constants;

/**
 * The permissions a web or Flutter page may ask for; the page names one by its ordinal.
 */
public enum FlutterPermissionEnum {
    READ_CONTACT,
    READ_STORAGE,
    WRITE_STORAGE,
    LOCATION,
    NOTIFICATION
}
