/*
 * Builds a rationale AlertDialog from values that newInstance packs into the arguments Bundle,
 * which the framework restores when it recreates the fragment. The positive button runs act, which
 * either opens the system app-details screen or asks the target fragment to request one
 * permission. The negative button only dismisses.
 */
package hostapp.fisdom.com.fisdomsdk.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Tells the user why the SDK needs the camera or storage. Type 1 asks for the permission again
 * (the target fragment hears the result under requestId); type 2, after the user refused for
 * good, opens the app's settings.
 */
public class PermissionRequestDialog extends DialogFragment {

    public static final int TYPE_REQUEST = 1;
    public static final int TYPE_SETTINGS = 2;

    /**
     * An iconResId of 0 means no icon. isStoragePermissionRequest makes act request
     * READ_EXTERNAL_STORAGE instead of CAMERA.
     */
    public static PermissionRequestDialog newInstance(int type, int iconResId, String title, String message,
                                                      String actionText, int requestId, boolean isStoragePermissionRequest) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("icon", iconResId);
        args.putString("title", title);
        args.putString("message", message);
        args.putString("action", actionText);
        args.putInt("requestId", requestId);
        args.putBoolean("storage", isStoragePermissionRequest);
        PermissionRequestDialog dialog = new PermissionRequestDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // The message is parsed as HTML in legacy mode, so markup such as <b> is rendered. The
        // null listener on the cancel button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(Html.fromHtml(args.getString("message"), Html.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(args.getString("action"), (dialog, which) -> act(args))
                .setNegativeButton(android.R.string.cancel, null);
        if (args.getInt("icon") != 0) {
            builder.setIcon(args.getInt("icon"));
        }
        return builder.create();
    }

    private void act(Bundle args) {
        // Only TYPE_SETTINGS opens settings; any other type, not just TYPE_REQUEST, falls through
        // to the permission request.
        if (args.getInt("type") == TYPE_SETTINGS) {
            // The package: URI points the settings screen at this app's own details page.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null)));
            return;
        }
        String permission = args.getBoolean("storage") ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.CAMERA;
        // Without a target fragment nothing is requested. With one, the system answers in its
        // onRequestPermissionsResult under requestId.
        Fragment target = getTargetFragment();
        if (target != null) {
            target.requestPermissions(new String[]{permission}, args.getInt("requestId"));
        }
    }
}
