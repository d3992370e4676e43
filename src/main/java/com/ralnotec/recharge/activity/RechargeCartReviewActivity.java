/*
 * Shows the recharge cart review on top of BaseCartReviewActivity, fetching cart data from the
 * recharge API with a bearer token and the cart id. The base class drives the screen through the
 * overridden hooks, and getTextProceedToPayButton also records the payable amount. On back press
 * or proceed, the action name is set first. Then the hyphen-joined event data and the base class's
 * coupon and wallet fields are copied into event fields, and one analytics event is sent before
 * the base behaviour runs. start launches the screen with the cart id and subcategory extras.
 */
package com.ralnotec.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralnotec.analytics.interfaces.IAnalytics;
import com.ralnotec.recharge.RechargeApplication;
import com.ralnotec.recharge.controller.RechargeCartReviewController;
import com.ralnotec.recharge.model.RechargeCartReviewResponse;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.base.cartreview.BaseCartReviewActivity;
import com.ralnotec.sdk.base.cartreview.CartReviewDataConsumer;
import com.ralnotec.sdk.dagger.module.NetworkModule;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;

import io.reactivex.Observable;

public class RechargeCartReviewActivity extends BaseCartReviewActivity<RechargeCartReviewResponse> {
    private static final String TAG = "RechargeCartReviewActivity";
    private String event_action;
    private double finalPayable;
    /**
     * Read once when the activity object is constructed, and reused for every cart data request.
     */
    private String token = "Bearer " + UserManager.getInstance().getAuthToken();
    private String event_mobile = "";
    private String event_operator = "";
    private String event_circle = "";
    private String recharge_amount = "";
    private String wallet_applied = "";
    private String coupon_count = "";
    private String coupon_code = "";
    private String wallet_balance = "";
    private String payable_amount = "";
    private String coupon_entry = "";
    private String coupon_error = "";
    private String apply_coupon_clicked = "";

    private String subCategory = "";

    /**
     * Expects event data with at least five '-'-separated fields, in the order mobile, operator,
     * circle, amount, subcategory. For example, "m-op-c-199-sub" sets recharge_amount to "199" and
     * subCategory to "sub".
     */
    private void extractDataFromCateforyData() {
        String mCategoryData = cartReviewDataConsumer.getEventData();
        String[] mDataArr = mCategoryData.split("-");
        event_mobile = mDataArr[0];
        event_operator = mDataArr[1];
        event_circle = mDataArr[2];
        recharge_amount = mDataArr[3];
        subCategory = mDataArr[4];
        coupon_code = this.couponCode;
        coupon_count = this.couponCount;
        coupon_entry = this.couponEntryType;
        coupon_error = this.couponError;
        wallet_applied = this.isWalletChecked;
        wallet_balance = this.walletBalance;
        apply_coupon_clicked = this.couponAppliedClick;
        // finalPayable holds whatever getTextProceedToPayButton last stored; before that call it
        // is 0.0 and is sent as "0.0".
        payable_amount = String.valueOf(this.finalPayable);

        // event_action must already be set; both callers assign it just before calling this
        // method.
        sendSmartTriggerOnBtnClick();
    }

    private void initializeComponents() {
    }

    private void sendSmartTriggerOnBtnClick() {
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("recharge");
        builder.setEventDesc("recharge_order_review");
        // Desc1 to Desc15 carry the fields in a fixed slot order, with Desc14 always empty;
        // reordering these calls changes which slot each value lands in.
        builder.setDesc1(event_action);
        builder.setDesc2(event_mobile);
        builder.setDesc3(event_operator);
        builder.setDesc4(event_circle);
        builder.setDesc5(recharge_amount);
        builder.setDesc6(wallet_balance);
        builder.setDesc7(wallet_applied);
        builder.setDesc8(apply_coupon_clicked);
        builder.setDesc9(coupon_count);
        builder.setDesc10(coupon_code);
        builder.setDesc11(coupon_entry);
        builder.setDesc12(coupon_error);
        builder.setDesc13(payable_amount);
        builder.setDesc14("");
        builder.setDesc15(subCategory);
        NucleiAnalyticsTracker.trackAdvanced(builder, true);
    }

    @Override
    public String getCartCategory() {
        return "recharge";
    }

    @Override
    public int getCategoryId() {
        return 1;
    }

    @Override
    public Observable<RechargeCartReviewResponse> getCartDataObservable() {
        // Uses the token captured at construction together with the base class's cart id.
        return RechargeApplication.getInstance().getComponent().getRechargeApi().getCartReviewData(getCartId(), token)
                .compose(NetworkModule.common());
    }

    @Override
    public CartReviewDataConsumer getCartReviewDataConsumer() {
        return RechargeCartReviewController.newInstance();
    }

    @Override
    public String getTextProceedToPayButton(double finalPayable) {
        // Stores the amount as a side effect for later analytics. For 199.0 the text is the
        // proceed-to-pay string, a space, the rupee symbol and then 199.0. For zero or a negative
        // amount, only the complete-order string is shown.
        this.finalPayable = finalPayable;
        int stringResId = finalPayable > 0 ? R.string.nu_proceed_to_pay : R.string.nu_complete_order;
        return finalPayable > 0 ? String.format("%s %s%s", getString(stringResId), getString(R.string.nu_rupee_symbol), finalPayable) : getString(stringResId);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
        // Checked after the dialog is hidden, so a missing connection is reported by toast once
        // loading ends.
        boolean isInternetAvailable = NetworkConnectivityUtils.isNetworkAvailable(getApplicationContext());
        if (!isInternetAvailable) {
            showToast(R.string.nu_no_internet_connection_msg);
        }
    }

    @Override
    public void onBackPressed() {
        event_action = "Back";
        extractDataFromCateforyData();
        // Analytics are sent before the base back handling runs.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initializeComponents();
        super.onCreate(savedInstanceState);
        // When the launching intent carries is_deep_link_flag set to true, the cart id is
        // extracted through extractCartId after the base onCreate has run.
        boolean isFromOrderFailedActivity = getIntent().getBooleanExtra("is_deep_link_flag", false);
        if (isFromOrderFailedActivity) {
            extractCartId();
        }
    }

    @Override
    public void onProceedToPayClick() {
        event_action = "Proceed";
        extractDataFromCateforyData();
        super.onProceedToPayClick();
    }

    public static void start(Context context, String cartId, String subcategoryName, int subcategoryId) {
        // Null, empty or blank ids only log and return; no activity starts.
        if (cartId == null || cartId.trim().length() == 0) {
            Logger.log(TAG, "Cart Id null or empty");
            return;
        }
        Intent intent = new Intent(context, RechargeCartReviewActivity.class);
        // The extra keys cartId, subcategoryName and subcategoryId are fixed strings, so any
        // reader must use the same spellings.
        intent.putExtra("cartId", cartId);
        intent.putExtra("subcategoryName", subcategoryName);
        intent.putExtra("subcategoryId", subcategoryId);
        context.startActivity(intent);
    }

}
