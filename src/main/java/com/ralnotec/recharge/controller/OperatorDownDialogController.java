/*
 * Presents an informational dialog with a title, a description and a single OK button, built from
 * Bundle arguments by newInstance. DialogViewLayout reports clicks through DialogLayoutCallBack.
 * Every way out pops this controller from its router and passes no result anywhere: the OK button,
 * the second button, the close icon and a background tap.
 */
package com.ralnotec.recharge.controller;

import android.os.Bundle;
import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.view.DialogViewLayout;
import com.ralnotec.sdk.base.BaseController;

public class OperatorDownDialogController extends BaseController implements
    DialogViewLayout.DialogLayoutCallBack {

  @Override
  public int getControllerLayoutResId() {
    return R.layout.nu_layout_operator_down_dialog;
  }

  private static final String KEY_TITLE = "title";
  private static final String KEY_DESC = "description";
  private DialogViewLayout dialogViewLayout;

  public OperatorDownDialogController(Bundle bundle) {
    super(bundle);
  }

  public static Controller newInstance(String title, String description) {
    Bundle bundle = new Bundle();
    bundle.putString(KEY_TITLE, title);
    bundle.putString(KEY_DESC, description);
    return new OperatorDownDialogController(bundle);
  }

  @Override public void onControllerViewInitialized(View controllerView) {
    dialogViewLayout = (DialogViewLayout)controllerView.findViewById(R.id.dialog_view);
    View parentLayout = controllerView.findViewById(R.id.dialog_background);
    dialogViewLayout.setDialogListener(this);
    // The second CTA gets empty text and is then hidden, which leaves OK as the only visible
    // button.
    dialogViewLayout
        .setDialogTitleDescriptionCTAText(getArgs().getString(KEY_TITLE), getArgs().getString(KEY_DESC),
            getString(R.string.nu_ok), "");
    dialogViewLayout.hideCta2();
    // A tap outside the dialog box dismisses it the same way the close icon does.
    parentLayout.setOnClickListener(this::handleBackgroundClick);
  }

  /** The background tap handler, for the shared click listener. */
  public static void onBackgroundClick(OperatorDownDialogController controller, View view) {
    // Static entry point that runs, on the given controller, the same pop as a background tap.
    controller.handleBackgroundClick(view);
  }

  private void handleBackgroundClick(View view) {
    getRouter().popController(this);
  }

  @Override public void closeImageClick() {
    getRouter().popController(this);
  }

  @Override public void btnCta1Click() {
    getRouter().popController(this);
  }

  @Override public void btnCta2Click() {
    getRouter().popController(this);
  }
}
