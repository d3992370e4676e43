package com.ralnotec.sdk.web.constants;

/**
 * What a web SDK page asks the app to do.
 */
public enum WebSDKEventType {
    OPEN_EXTERNAL_WEB_URL
}
