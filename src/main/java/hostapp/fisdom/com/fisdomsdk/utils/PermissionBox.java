/*
 * Reports, without prompting the user, whether CAMERA and READ_EXTERNAL_STORAGE are currently
 * granted.
 */
package hostapp.fisdom.com.fisdomsdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds the permissions the SDK's uploads need.
 */
public final class PermissionBox {

    private PermissionBox() {
    }

    /**
     * True only for PERMISSION_GRANTED; a permission that is denied or was never requested gives
     * false.
     */
    public static boolean isHasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isHasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
