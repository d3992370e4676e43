/*
 * Adapts an AppCompatActivity to the EasyPermissions helper base class, so permission requests,
 * rationale checks, the context and the fragment manager all come from the host activity.
 */
package app.permissions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper;

public final class ActivityPermissionsHelper extends BaseSupportPermissionsHelper<AppCompatActivity> {
    public ActivityPermissionsHelper(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
    }

    @Override
    public final void directRequestPermissions(int i, @NonNull String... strArr) {
        // The request code comes back with the permission result, letting the caller match results
        // to requests.
        ActivityCompat.requestPermissions(getHost(), strArr, i);
    }

    @Override
    public final Context getContext() {
        return getHost();
    }

    @Override
    public final FragmentManager getSupportFragmentManager() {
        return getHost().getSupportFragmentManager();
    }

    @Override
    public final boolean shouldShowRequestPermissionRationale(@NonNull String str) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), str);
    }
}
