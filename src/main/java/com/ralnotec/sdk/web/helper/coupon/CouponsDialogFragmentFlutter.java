/*
 * Hosts a coupon listing inside a Conductor router and relays coupon events to the activity that
 * owns it. The factory methods store the mode and its arguments in a Bundle: mode 2 carries the
 * cart id and any applied coupon, and mode 1 carries a category id and a header. onCreate reads
 * these back. onViewCreated attaches the router to the container view, launches the matching
 * CouponsListingController, and wires the toolbar close button. The controller calls back into
 * this fragment, which updates its applied coupon state and forwards the event to couponCallback.
 * Applying a coupon and closing also finish the host activity.
 */
package com.ralnotec.sdk.web.helper.coupon;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.coupons.controller.CouponsListingController;
import com.ralnotec.sdk.coupons.interfaces.CouponListCallback;

public class CouponsDialogFragmentFlutter extends Fragment implements CouponListCallback {

    private Router router;

    private String couponHeader, cartId, appliedCouponCode, appliedCouponMsg;
    private CouponListCallback couponCallback;
    private int categoryId;
    /**
     * Only 2 selects the checkout flow; any other value, including the default 0, is treated as
     * the list flow.
     */
    private int mode; //1->category coupons list 2->cart coupons list
    private CouponsListingController listingController;

    private void readArguments(){
        // A missing mode defaults to 1, the category list.
        mode = getArguments().getInt("mode", 1);
        couponHeader = getArguments().getString("coupon_header");
        if (mode == 1){
            categoryId = getArguments().getInt("category_id", 0);
        }else {
            cartId = getArguments().getString("cart_id");
            appliedCouponCode = getArguments().getString("applied_coupon_code");
            appliedCouponMsg = getArguments().getString("applied_coupon_msg");
        }
    }

    /**
     * The callback is notified before the activity finishes, so the host can complete its pending
     * handler. couponCallback must already be set.
     */
    public void dismissDialog(View view) {
        couponCallback.handleDismissCallback();
        getActivity().finish();
    }

    private void loadCheckoutCoupons(){
        // The controller is given the currently applied coupon, so it can show that coupon as
        // already applied.
        listingController = (CouponsListingController) CouponsListingController.launchNgetCouponsForCheckout(router, cartId, appliedCouponCode, appliedCouponMsg);
        listingController.setCouponCallback(this);
    }

    private void loadListCoupons(){
        // Both loaders register this fragment as the controller's callback, so controller events
        // pass through the overrides below.
        listingController = CouponsListingController.launchNgetCouponsForList(router, categoryId);
        listingController.setCouponCallback(this);
    }

    public static CouponsDialogFragmentFlutter newInstanceForCheckout(String cartId,
                                                String appliedCouponCode,
                                                String appliedCouponMsg){
        CouponsDialogFragmentFlutter fragment = new CouponsDialogFragmentFlutter();

        Bundle args = new Bundle();
        args.putString("cart_id", cartId);
        args.putString("applied_coupon_code", appliedCouponCode);
        args.putString("applied_coupon_msg", appliedCouponMsg);
        args.putInt("mode", 2);
        fragment.setArguments(args);
        return fragment;
    }
    public static CouponsDialogFragmentFlutter newInstanceForList(int categoryId, String couponHeader){
        CouponsDialogFragmentFlutter fragment = new CouponsDialogFragmentFlutter();

        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putInt("mode", 1);
        args.putString("coupon_header", couponHeader);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default. mode stays 0, which onViewCreated
        // treats as list mode.
        if (getArguments() != null)
            readArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nu_fragment_dialog_coupons, container, false);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nu_vc_toolbar_close_white);
        toolbar.setTitle(getString(R.string.nu_apply_coupon));
        ViewGroup childRouter = view.findViewById(R.id.container_coupons);
        // The router is attached with no saved state, so the listing controller is launched again
        // each time the view is created.
        router = Conductor.attachRouter(getActivity(), childRouter, null);
        if (mode == 2)
            loadCheckoutCoupons();
        else {
            loadListCoupons();
            // Only list mode replaces the "apply coupon" title, using the header passed to
            // newInstanceForList.
            toolbar.setTitle(couponHeader);
        }
        toolbar.setNavigationOnClickListener(v -> dismissDialog(v));
    }

    @Override
    public void onRemoveCouponSuccessCallback() {
        // The local applied state is cleared before the host is told, matching what the host
        // reports: a null code and message.
        this.appliedCouponCode = null;
        this.appliedCouponMsg = null;
        if(couponCallback != null)
            couponCallback.onRemoveCouponSuccessCallback();
    }

    @Override
    public void onApplyCouponSuccessCallback(String couponCode, String displayMsg) {
        this.appliedCouponCode = couponCode;
        this.appliedCouponMsg = displayMsg;
        if (couponCallback != null)
            couponCallback.onApplyCouponSuccessCallback(couponCode, displayMsg);

        // The host activity finishes after the event is forwarded, even when no couponCallback is
        // set.
        handleDismissCallback();
    }

    @Override
    public void eventDataForCouponCallback(String eventName, String couponCode, String displayMsg) {

    }

    /**
     * Finishes the host without notifying couponCallback, unlike dismissDialog, which notifies the
     * host first.
     */
    @Override
    public void handleDismissCallback() {
        getActivity().finish();
    }

    /**
     * Must be set before the view is created for apply, remove and close events to reach the host.
     */
    public void setCouponCallback(CouponListCallback callback){
        couponCallback = callback;
    }


}
