/*
 * Adapts a Fragment to the EasyPermissions helper base class: requests and rationale checks go
 * through the fragment so results return to it, while the context is its activity and any
 * fragments it shows use its child fragment manager.
 */
package app.permissions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper;

public final class FragmentPermissionsHelper extends BaseSupportPermissionsHelper<Fragment> {
    public FragmentPermissionsHelper(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public final void directRequestPermissions(int i, @NonNull String... strArr) {
        getHost().requestPermissions(strArr, i);
    }

    @Override
    public final Context getContext() {
        // getActivity returns null while the fragment is not attached, so this context can be
        // null.
        return getHost().getActivity();
    }

    @Override
    public final FragmentManager getSupportFragmentManager() {
        return getHost().getChildFragmentManager();
    }

    @Override
    public final boolean shouldShowRequestPermissionRationale(@NonNull String str) {
        return getHost().shouldShowRequestPermissionRationale(str);
    }
}
