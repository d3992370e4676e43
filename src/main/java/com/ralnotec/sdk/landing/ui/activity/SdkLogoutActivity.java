/*
 * Handles the "/user/logout" deep link by showing a yes/no confirmation dialog as soon as the
 * screen is created. Yes calls NucleiApplication's logout and then finishes the activity; no only
 * finishes it. The analytics heartbeat is sent on each resume and on each user interaction. The
 * static forward methods call the private click handlers with the given activity.
 */
package com.ralnotec.sdk.landing.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.databinding.NuActivitySdkLogoutBinding;
import com.ralnotec.sdk.deeplink.AppDeepLink;

@AppDeepLink("/user/logout")
public class SdkLogoutActivity extends AppCompatActivity {
    private static final String TAG = "SdkLogoutActivity";
    public NuActivitySdkLogoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nu_activity_sdk_logout, null, false);
        setContentView(binding.getRoot());
        AlertDialog.Builder builder = new AlertDialog.Builder(SdkLogoutActivity.this);
        builder.setMessage(getString(R.string.nu_logout_confirmation))
                .setPositiveButton(getString(R.string.nu_yes), this::onConfirmClicked)
                .setNegativeButton(getString(R.string.nu_no), this::onCancelClicked)
                .create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The heartbeat goes out again on every resume, not only on the first one.
        NucleiAnalyticsTracker.sendNucleiHeartBeat();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Each touch, key press or other user interaction on this screen also sends a heartbeat.
        NucleiAnalyticsTracker.sendNucleiHeartBeat();
    }

    /** The logout dialog's confirm, for the shared dialog listener. */
    public static void forwardConfirmClick(SdkLogoutActivity activity, DialogInterface dialog, int which) {
        activity.onConfirmClicked(dialog, which);
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        closeScreen();
    }

    private void onConfirmClicked(DialogInterface dialog, int which) {
        logoutAndClose();
    }

    private void closeScreen() {
        finish();
    }

    private void logoutAndClose() {
        // Logout runs before finish, so the session is cleared even though this screen then
        // closes.
        NucleiApplication.getInstance().logout();
        finish();
    }

    /** The "no" button of the logout dialog. */
    public static void forwardCancelClick(SdkLogoutActivity activity, DialogInterface dialog, int which) {
        activity.onCancelClicked(dialog, which);
    }
}
