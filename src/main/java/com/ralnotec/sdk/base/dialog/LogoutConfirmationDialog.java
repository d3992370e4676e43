package com.ralnotec.sdk.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.calendar.fragment.BaseDialogFragment;

/**
 * A yes/no logout prompt. The host activity reports the positive choice through Callback.
 */
public class LogoutConfirmationDialog extends BaseDialogFragment implements View.OnClickListener {

    private Callback ctaClickedCallback;

    /**
     * Instantiate a new instance of {@link LogoutConfirmationDialog}
     *
     * @return instance of this new instance
     */
    public static LogoutConfirmationDialog newInstance() {
        return new LogoutConfirmationDialog();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The callback is set only when the hosting activity implements Callback. Hosts must do so
        // for the positive button to have a target.
        if (activity instanceof Callback) {
            ctaClickedCallback = (Callback) activity;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cta_negative) {
            // The negative button only closes the dialog. The positive branch does not dismiss and
            // leaves that to initiateLogout().
            getDialog().dismiss();
        } else if (id == R.id.cta_positive) {
            ctaClickedCallback.initiateLogout();
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before any content is set, which the window requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Overrides the create view lifecycle method to set the view and initiate additional settings
     * on the view
     *
     * @param inflater           the layout inflater service
     * @param container          the parent container for the fragment
     * @param savedInstanceState saved instance for this window
     * @return logout confirmation view
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // attachToRoot is false so that the fragment framework adds the returned view itself.
        View logoutConfirmationView = inflater.inflate(R.layout.nu_logout_confirmation_dialog, container, false);
        TextView noBtn = (TextView) logoutConfirmationView.findViewById(R.id.cta_negative);
        TextView yesBtn = (TextView) logoutConfirmationView.findViewById(R.id.cta_positive);
        noBtn.setOnClickListener(this);
        yesBtn.setOnClickListener(this);
        return logoutConfirmationView;
    }

    public interface Callback {

        void initiateLogout();
    }
}
