/*
 * Shows a coupon's terms and description with a dismiss button, in the same way as
 * CouponsConditionsDialog but on top of BaseCouponDialogForFlutter. newInstance puts the
 * Parceler-wrapped coupon in the arguments under "coupon_data". onCreateView inflates the layout,
 * drops the title and creates the disposables. dismissDialog then finds the views, subscribes to
 * the button and fills them. onDestroyView releases the click subscription, and handleDismissClick
 * lets outside code trigger the same dismissal.
 */
package com.ralnotec.sdk.coupons.dialog;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.coupons.BaseCouponDialogForFlutter;
import com.ralnotec.sdk.coupons.data.CouponItemData;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import org.parceler.Parcels;

public class CouponsConditionsDialogForFlutter extends BaseCouponDialogForFlutter {


  private TextView conditionsView, descView;
  private TextView dismissButton;

  private CompositeDisposable disposables;

  /**
   * Create the dialog through this factory: showCouponData unwraps the coupon from these arguments
   * and has nothing to read without them.
   */
  public static CouponsConditionsDialogForFlutter newInstance(CouponItemData couponItemData){

    Bundle bundle = new Bundle();
    CouponsConditionsDialogForFlutter fragment = new CouponsConditionsDialogForFlutter();
    bundle.putParcelable("coupon_data", Parcels.wrap(couponItemData));
    fragment.setArguments(bundle);

    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.nu_dialog_conditions_coupons, container, false);
    // The title feature must be requested before the dialog's content is set, so it is done here
    // while the view is built.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    // Must be created before dismissDialog, which adds the button subscription to it.
    disposables = new CompositeDisposable();

    dismissDialog(view);
    return view;
  }

  /**
   * Binds the views, subscribes the dismiss button and fills in the text. Nothing is dismissed
   * here; the dialog closes only when the button emits a click.
   */
  private void dismissDialog(View view) {

    conditionsView = view.findViewById(R.id.text_conditions_coupons);
    descView = view.findViewById(R.id.text_desc_coupons);

    dismissButton = view.findViewById(R.id.cta_dismiss_coupons);

    ViewUtils.setGone(conditionsView, dismissButton, descView);


    disposables.add(RxViewUtil.click(dismissButton).subscribe(this::onDismissClick));

    showCouponData();
  }

  private void showCouponData() {

    CouponItemData couponItemData = Parcels.unwrap(getArguments().getParcelable("coupon_data"));
    // The views were hidden just above and become visible only once the coupon has been unwrapped.
    ViewUtils.setVisible(conditionsView, dismissButton, descView);

    conditionsView.setMovementMethod(new ScrollingMovementMethod());
    ViewUtils.setHtml(conditionsView,couponItemData.termsNCond, View.GONE);
    ViewUtils.setText(descView,couponItemData.description, View.GONE);



  }


  private void onDismissClick(Object o) {

    // Closes the dialog that hosts this fragment, ending the terms view.
    getDialog().dismiss();
  }



  @Override
  public void onDestroyView() {
    // Disposes the button subscription so a destroyed view no longer reacts to clicks.
    RxUtil.onLifeCycleUnsubscribe(disposables);
    super.onDestroyView();

  }

  /** Runs onDismissClick for the stream that subscribes it. */
  public static void handleDismissClick(CouponsConditionsDialogForFlutter owner, Object o) {
    // As a static member it can reach the private handler on any instance passed in, dismissing
    // that instance's dialog.
    owner.onDismissClick(o);
  }
}
