/*
 * Holds the request codes that callers pass in and match again in their result callbacks, and
 * wraps the AndroidX permission check and request calls.
 */
package com.sysara.mahaplus.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sysara.mahaplus.R

object PermissionUtils {

    const val CAMERA_PERMISSION_REQUEST_CODE = 101
    const val STORAGE_PERMISSION_REQUEST_CODE = 102
    const val CAMERA_PERMISSION_REQUEST_SEND_MONEY_CODE = 105
    const val REQUEST_GALLERY_PHOTO = 1
    const val REQUEST_TAKE_PHOTO = 2
    const val PIC_CROP = 3

    @JvmStatic
    fun checkPermission(activity: Activity?, permission: String?): Boolean {
        // Both arguments are force-unwrapped, so a null activity or permission throws
        // NullPointerException rather than returning false.
        val permissionResult = ContextCompat.checkSelfPermission(activity!!, permission!!)
        return permissionResult == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(activity: Activity, permission: String, permissionRequestCode: Int) {
        // When a rationale is due, a toast explains the need before the request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // The same string resource is shown whatever permission is being requested.
            Toast.makeText(activity, activity.getString(R.string.msg_sms_permission_needed), Toast.LENGTH_LONG).show()
        }
        // The request is made whether or not the toast appeared, and the answer arrives later in
        // the activity's onRequestPermissionsResult, tagged with permissionRequestCode.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), permissionRequestCode)
    }
}
