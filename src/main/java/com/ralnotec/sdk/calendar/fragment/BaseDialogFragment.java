/*
 * Supplies shared behavior for dialog fragments: an optional window animation chosen by
 * getDialogStyle, a transparent window background, a toolbar whose navigation button dismisses the
 * dialog, a footer made visible when the SDK manager allows it, and one progress dialog that is
 * shown and hidden on demand.
 */
package com.ralnotec.sdk.calendar.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.views.NucleiDialog;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class BaseDialogFragment extends DialogFragment {
    public NucleiDialog progressDialog;

    public BaseDialogFragment() {
    }

    public static void dismissFromNavigation(BaseDialogFragment fragment, View eventAction) {
        fragment.dismissDialog(eventAction);
    }

    /**
     * Dismisses the Dialog object directly; getDialog() returns null before the dialog has been
     * created.
     */
    private void dismissDialog(View v) {
        getDialog().dismiss();
    }

    /**
     * -1 means no custom window animation; a subclass returns a style resource here and onStart
     * applies it.
     */
    @StyleRes
    public int getDialogStyle() {
        return -1;
    }

    public String getScreenName() {
        // For example, a subclass named HolidaysFragment with the empty default postfix gives
        // "HolidaysFragment".
        return this.getClass().getSimpleName() + this.getScreenPostfix();
    }

    public String getScreenPostfix() {
        return "";
    }

    public void hideProgressDialog() {

        if (progressDialog != null && progressDialog.isShown()) {
            progressDialog.dismiss();
        }

    }

    public void initPoweredBy(View rootView) {
        if (SDKManager.getInstance().shouldShowPoweredBy()) {
            // Only ever makes the view visible and never hides it, so the footer's layout default
            // decides the other case.
            ViewUtils.setVisible(rootView);
        }

    }

    public void initializeToolbar(Toolbar mToolbar, String title, @DrawableRes int navIcon) {
        mToolbar.setTitle(title);
        mToolbar.setNavigationIcon(navIcon);
        mToolbar.setNavigationOnClickListener(view -> dismissFromNavigation(this, view));
    }

    @Override
    public void onStart() {
        super.onStart();
        int styleId = this.getDialogStyle();
        if (styleId != -1) {
            this.getDialog().getWindow().setWindowAnimations(styleId);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getDialog().getWindow().setBackgroundDrawableResource(R.drawable.nu_transparent);
    }

    @Override
    public void setStyle(int style, @StyleRes int theme) {
        super.setStyle(style, theme);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void showProgressDialog() {
        // Creates a new dialog only when none exists or the last one is no longer shown, so
        // repeated calls while one is visible do not stack dialogs; getView() is non-null only
        // after onCreateView has returned a view.
        if (progressDialog == null || !progressDialog.isShown()) {
            progressDialog = NucleiDialog.create(getView());
            progressDialog.progressBar.setNoLoaderImage();
            progressDialog.show();
        }
    }
}
