/*
 * Shows a popup with one button. The title, body and button text are carried in the fragment
 * arguments that newDefaultPopup sets. When the base class calls onViewCreated(View), the views
 * are looked up, a click subscription on the button is added to the inherited compositeDisposable,
 * and the strings are pushed into the views. A click goes through onPositiveClick to
 * onPositiveButtonClick, which subclasses can override.
 */
package com.ralnotec.sdk.base.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class GenericInfoPopup extends BasePopupDialog {

  private static final String BUTTON = "button";
  private static final String BODY = "body";
  private static final String TITLE = "title";
  public NuTextView popupTitle;
  public NuTextView description;
  public Button positiveButton;

  private void initView(View view) {
    popupTitle = view.findViewById(R.id.popup_title);
    description = view.findViewById(R.id.popup_description);
    positiveButton = view.findViewById(R.id.popup_positive_button);

    // The subscription joins compositeDisposable, which the base class creates in onCreateDialog
    // and unsubscribes in onDestroy, so the dialog must have been created before the view is
    // built.
    compositeDisposable.add(RxViewUtil.click(positiveButton)
        .subscribe(this::onPositiveClick));

  }

  /**
   * Matches the subscriber's method signature; the emitted click value is ignored.
   */
  private void onPositiveClick(Object o) throws Exception {

    onPositiveButtonClick();
  }



  /**
   * Stores the strings under the TITLE, BODY and BUTTON keys, the same keys onViewCreated reads
   * back, so they survive fragment recreation.
   */
  public static GenericInfoPopup newDefaultPopup(String title,String body,String button) {
    GenericInfoPopup genericInfoPopup = new GenericInfoPopup();
    Bundle bundle = new Bundle();
    bundle.putString(TITLE, title);
    bundle.putString(BODY, body);
    bundle.putString(BUTTON, button);
    genericInfoPopup.setArguments(bundle);
    return genericInfoPopup;
  }
  @Override
  public int getLayoutId() {
    return R.layout.layout_generic_popup;
  }

  @Override
  public boolean isDismissible() {
    // The base class feeds this into both setCanceledOnTouchOutside and setCancelable, so the
    // default false blocks both outside taps and back presses from closing the popup.
    return isPopupDismissible();
  }

  /**
   * Custom Defined method to overide the value according to current activity need
   */
  public boolean isPopupDismissible() {
    return false;
  }

  /**
   * Custom Defined method to be overiden for callback in case of positive button click
   */
  public void onPositiveButtonClick() {
    // An override that does not call super replaces this clearing and the dismiss.
    popupTitle = null;
    description = null;
    positiveButton = null;
    dismissAllowingStateLoss();
  }

  @Override
  public void onViewCreated(View viewContent) {
    initView(viewContent);
    // Expects arguments set through newDefaultPopup.
    String body = getArguments().getString(BODY);
    String button = getArguments().getString(BUTTON);
    String title = getArguments().getString(TITLE);
    setUpDataInPopup(title,body, button);
  }

  /**
   * Function to initiate the popUp strings; hides the title when it is empty
   */
  public void setUpDataInPopup(String title,String body, String button) {
    // Only an exactly empty title hides the title view, e.g. newDefaultPopup("", body, button)
    // shows just the body and button.
    if(title.equals("")) {
      ViewUtils.setVisibility(popupTitle, View.GONE);
    }
    ViewUtils.setText(description,body);
    ViewUtils.setText(positiveButton,button);
  }
}
