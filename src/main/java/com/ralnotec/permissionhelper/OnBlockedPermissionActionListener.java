package com.ralnotec.permissionhelper;

/**
 * The user dismissed the prompt about a permission denied for good, without opening settings.
 */
public interface OnBlockedPermissionActionListener {
    void onCancel();
}
