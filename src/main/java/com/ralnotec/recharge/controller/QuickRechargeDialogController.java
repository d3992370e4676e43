/*
 * Confirms a removal. newInstance stores the callback in a static field and puts type, list
 * position and order id into the args. The view shows fixed remove texts. Only the "yes, remove"
 * button reaches the callback, which receives the order id and position. Cancel, the close icon
 * and a background tap only pop the dialog.
 */
package com.ralnotec.recharge.controller;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.Controller;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.interfaces.QRDialogCallBack;
import com.ralnotec.recharge.view.DialogViewLayout;
import com.ralnotec.sdk.base.BaseController;

public class QuickRechargeDialogController extends BaseController implements
    DialogViewLayout.DialogLayoutCallBack {

  private static final String KEY_TYPE = "type";
  private static final String KEY_POSITION = "position";
  private static final String KEY_ORDERID = "orderId";
  /**
   * Static, so the callback from the latest newInstance call serves every instance of this dialog.
   */
  private static QRDialogCallBack qrDialogCallBack;

  public QuickRechargeDialogController(@Nullable Bundle args) {
    super(args);
  }

  public static Controller newInstance(QRDialogCallBack callBack, int type,int position, String orderId) {
    qrDialogCallBack = callBack;
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_TYPE, type);
    bundle.putInt(KEY_POSITION, position);
    bundle.putString(KEY_ORDERID, orderId);
    return new QuickRechargeDialogController(bundle);
  }

  @Override
  public int getControllerLayoutResId() {
    return R.layout.nu_controller_dialog;
  }

  @Override
  public void onControllerViewInitialized(View controllerView) {
    View parentLayout = controllerView.findViewById(R.id.dialog_background);
    DialogViewLayout dialogViewLayout = (DialogViewLayout)
        controllerView.findViewById(R.id.dialog_view);
    dialogViewLayout.setDialogListener(this);
    // The title, body and button labels come from string resources, not from the args.
    dialogViewLayout.setDialogTitleDescriptionCTAText(getString(R.string.nu_remove),
        getString(R.string.nu_remove_qr_text), getString(R.string.nu_yes_remove),
        getString(R.string.nu_cancel));

    parentLayout.setOnClickListener(this::handleBackgroundClick);
  }

  private void handleBackgroundClick(View view) {
    getRouter().popController(this);
  }


  @Override public void closeImageClick() {
    getRouter().popController(this);
  }

  @Override public void btnCta1Click() {
    // A null callback only skips the report, and the dialog still closes.
    if (qrDialogCallBack != null) {
      qrDialogCallBack
          .onQuickDialogClickCallBack(getArgs().getString(KEY_ORDERID), getArgs().getInt(KEY_POSITION));
    }
    getRouter().popController(this);
  }

  @Override public void btnCta2Click() {
    getRouter().popController(this);
  }
}
