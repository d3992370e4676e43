/*
 * Holds the request codes and permission groups used for runtime permission prompts. Each code is
 * distinct, so a result callback can tell which prompt it answers. The arrays are mutable vars, so
 * reassigning one changes which permissions every later request for that group asks for.
 */
package com.cysazo.upi.psp.utils

import android.Manifest

class RequestCode {
    companion object {
        const val CAMERA_STORAGE_PERMISSION_CODE = 1001
        const val PERMISSIONS_INITIAL_CODE = 1002
        const val LOCATION_PERMISSION_CODE = 1003
        const val GPS_STATUS_CODE = 1004
        const val NOTIFICATION_PERMISSION_CODE = 1005
        var cameraPermissionPerms = arrayOf(Manifest.permission.CAMERA)
        var storagePermissionPerms = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        var SMS_PERMISSIONS_INITIAL = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_SMS
        )
        var locationPermission = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        var notificationPermission = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        )
    }
}
