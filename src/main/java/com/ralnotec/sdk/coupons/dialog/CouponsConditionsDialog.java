/*
 * Shows a coupon's terms and description in a title-less dialog with a dismiss button. newInstance
 * stores the coupon as a Parceler-wrapped argument under "coupon_data". onCreateView inflates the
 * layout and creates the disposable container, then bindViews finds the views, subscribes to the
 * button and fills the text from that argument. onDestroyView releases the click subscription.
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
import com.ralnotec.sdk.calendar.fragment.BaseDialogFragment;
import com.ralnotec.sdk.coupons.data.CouponItemData;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import org.parceler.Parcels;

public class CouponsConditionsDialog extends BaseDialogFragment {


  private TextView conditionsView, descView;
  private TextView dismissButton;

  private CompositeDisposable disposables;

  /**
   * Create the dialog through this factory: showCouponData reads the coupon from the arguments set
   * here, and a fragment built without them has no argument bundle.
   */
  public static CouponsConditionsDialog newInstance(CouponItemData couponItemData){

    Bundle bundle = new Bundle();
    CouponsConditionsDialog fragment = new CouponsConditionsDialog();
    bundle.putParcelable("coupon_data", Parcels.wrap(couponItemData));
    fragment.setArguments(bundle);

    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.nu_dialog_conditions_coupons, container, false);
    // A window feature has to be requested before the dialog's content is set, which is why this
    // runs while the view is still being built.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    // Must exist before bindViews, which adds the click subscription to it.
    disposables = new CompositeDisposable();

    bindViews(view);
    return view;
  }

  private void bindViews(View view) {

    conditionsView = view.findViewById(R.id.text_conditions_coupons);
    descView = view.findViewById(R.id.text_desc_coupons);

    dismissButton = view.findViewById(R.id.cta_dismiss_coupons);

    // The views start hidden and are shown by showCouponData once the coupon is unwrapped.
    ViewUtils.setGone(conditionsView, dismissButton, descView);


    disposables.add( RxViewUtil.click(dismissButton).subscribe( o -> CouponsConditionsDialog.this.onDismissClick(o)));

    showCouponData();
  }

  private void showCouponData() {

    CouponItemData couponItemData = Parcels.unwrap(getArguments().getParcelable("coupon_data"));
    ViewUtils.setVisible(conditionsView, dismissButton, descView);

    conditionsView.setMovementMethod(new ScrollingMovementMethod());
    // Terms are rendered as HTML and the description as plain text, and the scrolling movement
    // lets long terms scroll inside their text view.
    ViewUtils.setHtml(conditionsView,couponItemData.termsNCond, View.GONE);
    ViewUtils.setText(descView,couponItemData.description, View.GONE);



  }


  private void onDismissClick(Object o) {

    getDialog().dismiss();
  }



  @Override
  public void onDestroyView() {
    // Releases the click subscription before the fragment's own view teardown, so clicks no longer
    // reach onDismissClick.
    RxUtil.onLifeCycleUnsubscribe(disposables);
    super.onDestroyView();

  }

}
