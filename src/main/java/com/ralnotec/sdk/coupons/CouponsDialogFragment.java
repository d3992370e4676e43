/*
 * Full-screen dialog that hosts a Conductor router and launches a CouponsListingController in one
 * of two modes set by the factory arguments. Mode 2 (checkout) carries a cart id and the currently
 * applied coupon code and message, and mode 1 (list) carries a category id and a toolbar header.
 * The order is: a factory builds the arguments, onCreate reads them into fields, and onViewCreated
 * attaches the router and starts the controller. The fragment registers itself as the controller's
 * CouponListCallback, updates its own copy of the applied coupon, forwards each event to an outer
 * callback if one is set, and closes itself after a successful apply.
 */
package com.ralnotec.sdk.coupons;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.adapters.DialogWindowUtil;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.calendar.fragment.BaseDialogFragment;
import com.ralnotec.sdk.coupons.controller.CouponsListingController;
import com.ralnotec.sdk.coupons.interfaces.CouponListCallback;

public class CouponsDialogFragment extends BaseDialogFragment implements CouponListCallback {

  private String cartId;

  private String appliedCouponCode;

  private String appliedCouponMsg;

  private int mode;

  private CouponListCallback couponCallback;

  private Router router;

  private CouponsListingController listingController;

  private int categoryId;

  private String couponHeader;

  /**
   * Mode 2 is checkout; passing the applied code and message lets the list open with the cart's
   * current coupon.
   */
  public static CouponsDialogFragment newInstanceForCheckout(String cartId,
      String appliedCouponCode, String appliedCouponMsg) {
    CouponsDialogFragment dialogFragment = new CouponsDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString("cart_id", cartId);
    bundle.putString("applied_coupon_code", appliedCouponCode);
    bundle.putString("applied_coupon_msg", appliedCouponMsg);
    bundle.putInt("mode", 2);
    dialogFragment.setArguments(bundle);

    return dialogFragment;
  }

  /**
   * Mode 1 is a plain listing; the header later replaces the default toolbar title.
   */
  public static CouponsDialogFragment newInstanceForList(int categoryId, String header) {
    CouponsDialogFragment dialogFragment = new CouponsDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("category_id", categoryId);
    bundle.putInt("mode", 1);
    bundle.putString("coupon_header", header);
    dialogFragment.setArguments(bundle);

    return dialogFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, NucleiApplication.getInstance().getThemeId());

    // Without arguments, every field keeps its default, so mode is 0 and onViewCreated takes the
    // list path with category 0 and a null header.
    if (getArguments() != null) {
      readArguments();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The animation is set on the window attributes before the content view is returned.
    getDialog().getWindow().getAttributes().windowAnimations = R.style.NuDialogAnimation;

    return inflater.inflate(R.layout.nu_fragment_dialog_coupons, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The generic apply-coupon title is set first; list mode sets the toolbar again below with
    // couponHeader.
    initializeToolbar((Toolbar) view.findViewById(R.id.toolbar),
        getString(R.string.nu_apply_coupon), R.drawable.nu_vc_toolbar_close_white);

    ViewGroup container = view.findViewById(R.id.container_coupons);
    // Passing null as saved state means the router does not rebuild a controller stack from a
    // bundle; a controller is launched below on each view creation.
    router = Conductor.attachRouter(getActivity(), container, null);

    // Only mode 2 selects checkout; any other value, including the missing-argument default, takes
    // the list path.
    if (mode == 2) {
      loadCheckoutCoupons();
    } else {
      loadListCoupons();
      initializeToolbar((Toolbar) view.findViewById(R.id.toolbar), couponHeader,
          R.drawable.nu_vc_toolbar_close_white);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    // getDialog() can return null, for example when the fragment is not shown as a dialog, so the
    // window setup is skipped.
    if (dialog == null) {
      return;
    }

    // Both dimensions are MATCH_PARENT, so the dialog fills the screen.
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT);
    DialogWindowUtil.applyToWindow(0, dialog.getWindow());
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  private void loadCheckoutCoupons() {
    // The launch result is cast to CouponsListingController so the fragment can register itself as
    // its coupon callback.
    listingController =
        (CouponsListingController) CouponsListingController.launchNgetCouponsForCheckout(router,
            cartId,
            appliedCouponCode,
            appliedCouponMsg);
    listingController.setCouponCallback(this);
  }

  private void loadListCoupons() {
    listingController = CouponsListingController.launchNgetCouponsForList(router, categoryId);
    listingController.setCouponCallback(this);
  }

  private void readArguments() {
    // A missing mode key reads as 1. The header is read in both modes and is null for checkout.
    mode = getArguments().getInt("mode", 1);
    couponHeader = getArguments().getString("coupon_header");

    if (mode == 1) {
      categoryId = getArguments().getInt("category_id", 0);
    } else {
      cartId = getArguments().getString("cart_id");
      appliedCouponCode = getArguments().getString("applied_coupon_code");
      appliedCouponMsg = getArguments().getString("applied_coupon_msg");
    }
  }

  @Override
  public void onRemoveCouponSuccessCallback() {
    // Clears the fragment's copy of the applied coupon; the event reaches the outer callback only
    // if one was set.
    appliedCouponCode = null;
    appliedCouponMsg = null;

    if (couponCallback != null) {
      couponCallback.onRemoveCouponSuccessCallback();
    }
  }

  @Override
  public void onApplyCouponSuccessCallback(String couponCode, String couponMessage) {
    // The outer callback receives the applied coupon before the dialog is dismissed.
    appliedCouponCode = couponCode;
    appliedCouponMsg = couponMessage;

    if (couponCallback != null) {
      couponCallback.onApplyCouponSuccessCallback(couponCode, couponMessage);
    }
    handleDismissCallback();
  }

  @Override
  public void handleDismissCallback() {
    dismiss();
  }

  /**
   * Can be set at any time; while it is null, forwarded events are dropped.
   */
  public void setCouponCallback(CouponListCallback couponCallback) {
    this.couponCallback = couponCallback;
  }

  @Override
  public void eventDataForCouponCallback(String couponCoder, String couponHeader,
      String trackingData) {
    if (couponCallback != null) {
      couponCallback.eventDataForCouponCallback(couponCoder, couponHeader, trackingData);
    }
  }
}
