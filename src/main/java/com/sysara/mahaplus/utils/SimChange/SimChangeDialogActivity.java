/*
 * Shows a SIM-change alert over this activity's own layout, with screenshots blocked. The Ok
 * button is handled by SimChangeDialogClickListener, which receives this activity.
 */
package com.sysara.mahaplus.utils.SimChange;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import app.simchange.SimChangeDialogClickListener;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.Utilities;

import org.jetbrains.annotations.Nullable;

public final class SimChangeDialogActivity extends Activity {

    public static final int ZERO = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utilities.blockScreenshot(this);
        setContentView(R.layout.activity_sim_change_dialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog);
        // Not cancelable, so back presses and outside touches do not dismiss it; Ok is the only
        // way out.
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.msg_sim_change_detected));
        builder.setPositiveButton("Ok", new SimChangeDialogClickListener(this));
        builder.show();
    }
}
