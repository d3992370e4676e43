/*
 * Started by PermissionHandler with a request id and the permissions to ask for. It asks once,
 * maps each answer to 0, -1 or -2, hands the map to the waiting handler by id and finishes.
 */
package com.ralnotec.permissionhelper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;

/**
 * A screen without content that asks the user for the permissions of one request and closes.
 */
public class PermissionActivity extends Activity {

    static final String EXTRA_ID = "permission_request_id";
    static final String EXTRA_PERMISSIONS = "permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // A missing extra becomes an empty request. The result handler does not check the request
        // code, since this screen makes only one request.
        ActivityCompat.requestPermissions(this, permissions == null ? new String[0] : permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HashMap<String, Integer> result = new HashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            // grantResults can be shorter than permissions, for example empty when the request is
            // interrupted, and a missing entry counts as not granted.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            // After a denial, no rationale to show means the user chose not to be asked again:
            // denied with rationale gives -1, denied without gives -2.
            result.put(permissions[i], granted ? 0
                    : ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]) ? -1 : -2);
        }
        // 0 when the id extra is missing. Handler ids start at 1, so 0 reaches no listener.
        PermissionHandler.deliver(getIntent().getIntExtra(EXTRA_ID, 0), result);
        finish();
    }
}
