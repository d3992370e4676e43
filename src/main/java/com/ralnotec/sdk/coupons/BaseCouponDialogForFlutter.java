/*
 * Base dialog fragment giving coupon dialogs a shared progress loader, a toolbar whose navigation
 * icon closes the dialog, a screen name built from the class name plus an overridable postfix,
 * optional window animations and a transparent window background.
 */
package com.ralnotec.sdk.coupons;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.views.NucleiDialog;

public abstract class BaseCouponDialogForFlutter extends DialogFragment {
  public NucleiDialog progressDialog;

  public void showProgressDialog() {
    // A new loader is created only when none exists or the last one is no longer shown, so
    // repeated calls do not stack loaders.
    if (progressDialog == null || !progressDialog.isShown()) {
      progressDialog = NucleiDialog.create(getView());
      progressDialog.progressBar.setNoLoaderImage();
      progressDialog.show();
    }
  }

  public void hideProgressDialog() {
    if (progressDialog != null && progressDialog.isShown()) {
      progressDialog.dismiss();
    }
  }

  public void initializeToolbar(Toolbar toolbar, String title,
      @DrawableRes int closeIconId) {
    toolbar.setTitle(title);
    toolbar.setNavigationIcon(closeIconId);
    toolbar.setNavigationOnClickListener(this::dismissDialog);
  }

  public String getScreenPostfix() {
    return "";
  }

  public String getScreenName() {
    // For a subclass named CouponsDialogFragment with the default empty postfix, this returns
    // "CouponsDialogFragment".
    return this.getClass().getSimpleName() + getScreenPostfix();
  }

  public int getDialogStyle() {
    return -1;
  }

  @Override
  public void onStart() {
    super.onStart();

    int dialogStyle = getDialogStyle();
    // -1 is the default and means no style was chosen, so the window keeps its default animations;
    // subclasses return a style resource to use instead.
    if (dialogStyle == -1) {
      return;
    }

    getDialog().getWindow().setWindowAnimations(dialogStyle);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // With a transparent window background, only the inflated layout draws the dialog's look.
    getDialog().getWindow().setBackgroundDrawableResource(R.drawable.nu_transparent);
  }

  private void dismissDialog(View view) {
    getDialog().dismiss();
  }
}
