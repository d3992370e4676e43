/*
 * Asks the user either to proceed to review or to go back to browsing plans, and reports the
 * choice to a target controller that implements AlertCallBackPerformListener. newInstance stores
 * the target in a static field and the constructor reads it into setTargetController, so
 * newInstance must run first. In a blocking dialog the second button becomes a plain OK that only
 * closes. Choices that act pop the router to its root before they call the target.
 */
package com.ralnotec.recharge.controller;

import android.os.Bundle;
import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.interfaces.AlertCallBackPerformListener;
import com.ralnotec.recharge.view.DialogViewLayout;
import com.ralnotec.sdk.base.BaseController;

public class ProceedToReviewDialogController extends BaseController implements
    DialogViewLayout.DialogLayoutCallBack {

  @Override
  public int getControllerLayoutResId() {
    return R.layout.nu_layout_proceed_to_review_dialog;
  }

  private static final String KEY_TITLE = "title";
  private static final String KEY_DESC = "description";
  private static final String KEY_IS_BLOCKING = "isBlocking";
  // Set by newInstance and picked up as target controller by the constructor
  private static Controller pendingTargetController;

  private DialogViewLayout dialogViewLayout;

  public ProceedToReviewDialogController(Bundle bundle) {
    super(bundle);
    // A controller built with this constructor directly gets whichever target the latest
    // newInstance call stored.
    setTargetController(pendingTargetController);
  }

  public static Controller newInstance(Controller controller, String title, String description,
      boolean isBlocking) {
    pendingTargetController = controller;
    Bundle bundle = new Bundle();
    bundle.putString(KEY_TITLE, title);
    bundle.putString(KEY_DESC, description);
    bundle.putBoolean(KEY_IS_BLOCKING, isBlocking);
    return new ProceedToReviewDialogController(bundle);
  }

  @Override public void onControllerViewInitialized(View controllerView) {
    View parentLayout = controllerView.findViewById(R.id.dialog_background);
    dialogViewLayout = (DialogViewLayout)controllerView.findViewById(R.id.dialog_view);
    dialogViewLayout.setDialogListener(this);
    // The blocking flag chooses this label and also the behavior in btnCta2Click, so the label
    // always matches what the button does.
    String cta2Text =
        getArgs().getBoolean(KEY_IS_BLOCKING) ? getString(R.string.nu_ok_capital) : getString(R.string.nu_proceed);
    dialogViewLayout.setDialogTitleDescriptionCTAText(getArgs().getString(KEY_TITLE),
        getArgs().getString(KEY_DESC), getString(R.string.nu_browse_plans), cta2Text);
    parentLayout.setOnClickListener(this::handleBackgroundClick);
  }

  public void handleBackgroundClick(View view) {
    getRouter().popController(this);
  }

  @Override public void closeImageClick() {
    getRouter().popController(this);
  }

  @Override public void btnCta1Click() {
    // Browse plans sends action 2. With no target nothing happens and the dialog stays open. The
    // target must implement AlertCallBackPerformListener or the cast throws.
    Controller controller = getTargetController();
    if (controller != null) {
      getRouter().popToRoot();
      ((AlertCallBackPerformListener)controller)
          .onActionPerformType(2);
    }
  }

  @Override public void btnCta2Click() {
    // When blocking, the button only closes the dialog. Otherwise it proceeds: the router is
    // cleared to its root and action 1 goes to the target.
    if (getArgs().getBoolean(KEY_IS_BLOCKING)) {
      getRouter().popController(this);
    } else {
      Controller controller = getTargetController();
      if (controller != null) {
        getRouter().popToRoot();
        ((AlertCallBackPerformListener)controller)
            .onActionPerformType(1);
      }
    }
  }
}
