/*
 * Shows an alert with a title and description taken from Bundle arguments, and reports the alert's
 * integer type to a listener when the user dismisses it. newInstance packs title, description and
 * type into the args. onControllerViewInitialized puts them into the views and wires the button
 * and close icon to onClick. The listener is a static field shared by every instance, so the most
 * recent setListener call decides who hears every dialog of this class.
 */
package com.ralnotec.recharge.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralnotec.recharge.R;
import com.ralnotec.recharge.interfaces.DialogSoftAlertCallBack;
import com.ralnotec.sdk.base.BaseController;

public class DialogController extends BaseController implements View.OnClickListener {

  private TextView tvTitle, tvDescription;
  private FrameLayout frameLayout;
  private Button btnDialog1,btnDialog2;
  private ImageView imgCross;
  private static final String KEY_TITLE = "title";
  private static final String KEY_DESCRIPTION = "description";
  private static final String KEY_TYPE = "type";

  /**
   * Static, so it outlives any single dialog and each setListener call replaces it.
   */
  private static DialogSoftAlertCallBack listener;

  public static void setListener(DialogSoftAlertCallBack listener) {
    DialogController.listener = listener;
  }

  public static DialogController newInstance(String title,String description,int type){
    Bundle bundle = new Bundle();
    bundle.putString(KEY_TITLE, title);
    bundle.putString(KEY_DESCRIPTION, description);
    bundle.putInt(KEY_TYPE,type);
    return new DialogController(bundle);
  }

  public DialogController(@Nullable Bundle bundle){
    super(bundle);
  }

  public DialogController(){}

  @Override
  public int getControllerLayoutResId() {
    return R.layout.nu_controller_dialog;
  }

  @Override
  public boolean handleBack() {
    return super.handleBack();
  }

  @Override public void onControllerViewInitialized(View controllerView) {
    tvTitle = (TextView)controllerView.findViewById(R.id.tv_title);
    tvDescription = (TextView)controllerView.findViewById(R.id.tv_description);
    frameLayout = (FrameLayout)controllerView.findViewById(R.id.dialog_window);
    btnDialog1 = (Button)controllerView.findViewById(R.id.btn_dialog_1);

    imgCross = (ImageView)controllerView.findViewById(R.id.close_dialog);

    tvTitle.setText(getArgs().getString(KEY_TITLE));
    tvDescription.setText(getArgs().getString(KEY_DESCRIPTION));

    btnDialog1.setOnClickListener(this);
    imgCross.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    // The button and the close icon act the same way: the listener receives the type given to
    // newInstance, then the dialog pops itself. setListener must have been called first, since the
    // listener is invoked directly.
    if ((v.getId() == R.id.btn_dialog_1) || (v.getId() == R.id.close_dialog)){
      listener.onAlertCallback(getArgs().getInt(KEY_TYPE));
      getRouter().popController(DialogController.this);
    }
  }
}
