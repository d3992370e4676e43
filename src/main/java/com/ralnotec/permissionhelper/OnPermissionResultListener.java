package com.ralnotec.permissionhelper;

import java.util.HashMap;

/**
 * The result of a permission request, per permission: 0 granted, -1 denied, -2 denied for good
 * (the user asked not to be asked again).
 */
public interface OnPermissionResultListener {
    void onPermissionResult(HashMap<String, Integer> permissionResult);
}
