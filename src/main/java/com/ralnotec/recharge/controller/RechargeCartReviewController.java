/*
 * Fills a recharge order review screen from the RechargeDetails carried in a cart review response.
 * consumeCategoryData casts the response's categoryBO and hands it to populateUIFirstTime, which
 * reveals and labels up to five key/value row layouts (country, subscriber number,
 * operator/circle, connection type, amount) and an optional note. Subcategories are told apart by
 * comparing subCategoryId with integer ids read from NucleiPreferences under "data_card", "dth"
 * and "mobile". While filling rows it records event fields, which getEventData joins with hyphens.
 * populatePriceBreakup returns the same details' price breakup, and the cart callbacks only log.
 */
package com.ralnotec.recharge.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.linearlistview.LinearListView;
import com.ralnotec.recharge.model.RechargeDetails;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.base.cartreview.CartReviewDataConsumer;
import com.ralnotec.sdk.base.cartreview.PriceBreakupModel;
import com.ralnotec.sdk.model.CartDataBean;
import com.ralnotec.sdk.model.CartReviewResponse;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import java.util.ArrayList;

public class RechargeCartReviewController extends BaseController implements CartReviewDataConsumer {

    /**
     * Compared case-insensitively with connectionType.name to pick the operator and amount labels.
     */
    private static final String POSTPAID = "postpaid";
    private static final String TAG = "RechargeCartReviewController";
    private TextView tvCountry, tvMobile, tvOperatorCircle, tvConnectionType, tvRechargeAmt;
    private LinearListView llvAdditionalData;
    private TextView txtSoftNoteMobile;

    /**
     * Only event_circle starts as an empty string; the others stay null until populateUIFirstTime
     * sets them, so getEventData prints "null" for any value that was never filled.
     */
    private String event_mobile, event_operator, event_circle = "", event_recharge_amount, event_subcategory_type;

    /**
     * Default Constructor
     */
    public RechargeCartReviewController() {

    }

    public RechargeCartReviewController(@Nullable Bundle args) {
        super(args);
    }

    public static RechargeCartReviewController newInstance() {
        return new RechargeCartReviewController();
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_layout_recharge_order_review;
    }

    /**
     * Nothing is bound here; the rows are filled only once consumeCategoryData delivers the
     * details.
     */
    @Override
    public void onControllerViewInitialized(View controllerView) {

    }

    /**
     * Each row is a layout holding tv_key and tv_value; a row shows only when setKeyForPair runs
     * for it, so rows whose data is missing keep their layout's default visibility.
     */
    private void populateUIFirstTime(RechargeDetails rechargeDetails) {
        Logger.log("populateUIFirstTime", rechargeDetails.toString());
        String countryCode = "";
        if (rechargeDetails.country != null) {
            int ll_pair_1 = R.id.ll_pair_1;
            setKeyForPair(ll_pair_1, R.string.nu_title_country);
            tvCountry = findValueTextViewForPair(ll_pair_1);
            ViewUtils.setText(tvCountry, rechargeDetails.country.name);

            // A country code of 0 counts as absent; a code of 44 becomes "44-", so a mobile number
            // 12345 later shows as "+44-12345".
            if (rechargeDetails.country.countryCode != 0)
                countryCode = String.valueOf(rechargeDetails.country.countryCode + "-");
        }

        // setSubCategoryText labels row 2 and records the subcategory type before the number text
        // is chosen below.
        if (!BasicUtils.isNull(rechargeDetails.subscriberId)) {
            setSubCategoryText(rechargeDetails.subCategoryId);
            tvMobile = findValueTextViewForPair(R.id.ll_pair_2);
            // Preference ids default to 0, so a subCategoryId of 0 matches any key that is absent.
            // Data card and DTH hide the country row and show the bare id, while mobile gets the
            // "+" and country prefix; any other subcategory leaves the value text unset.
            if (rechargeDetails.subCategoryId == NucleiPreferences.getInstance().getInt("data_card", 0) || rechargeDetails.subCategoryId == NucleiPreferences.getInstance().getInt("dth", 0)) {
                findView(R.id.ll_pair_1).setVisibility(View.GONE);
                ViewUtils.setText(tvMobile, rechargeDetails.subscriberId);
            } else if (rechargeDetails.subCategoryId == NucleiPreferences.getInstance().getInt("mobile", 0)) {
                // The char '+' joined to a String gives string concatenation; with no country code
                // this yields "+12345".
                ViewUtils.setText(tvMobile, '+' + countryCode + rechargeDetails.subscriberId);
            }
            event_mobile = rechargeDetails.subscriberId;
        }
        // The operator row needs an operator name. Its label depends on the case: a circle name
        // gives "operator - circle", while postpaid or DTH gives the operator alone.
        // event_operator is recorded even when none of these cases sets the row.
        if (rechargeDetails.operator != null && !BasicUtils.isNullOrEmpty(rechargeDetails.operator.name)) {
            int ll_pair_3 = R.id.ll_pair_3;
            tvOperatorCircle = findValueTextViewForPair(ll_pair_3);
            if (rechargeDetails.circle != null && !BasicUtils.isNullOrEmpty(rechargeDetails.circle.name)) {
                setKeyForPair(ll_pair_3, R.string.nu_title_operator_circle);
                ViewUtils.setText(tvOperatorCircle, rechargeDetails.operator.name + " - " + rechargeDetails.circle.name);
                event_circle = rechargeDetails.circle.name;
            } else if (rechargeDetails.connectionType != null && !BasicUtils.isNullOrEmpty(rechargeDetails.connectionType.name) && rechargeDetails.connectionType.name.equalsIgnoreCase(POSTPAID)) {
                setKeyForPair(ll_pair_3, R.string.nu_title_operator);
                ViewUtils.setText(tvOperatorCircle, rechargeDetails.operator.name);
            } else if (rechargeDetails.subCategoryId == NucleiPreferences.getInstance().getInt("dth", 0)) {
                setKeyForPair(ll_pair_3, R.string.nu_title_operator);
                ViewUtils.setText(tvOperatorCircle, rechargeDetails.operator.name);
            }
            event_operator = rechargeDetails.operator.name;
        }
        // Connection type is shown for every subcategory except DTH.
        if ((rechargeDetails.connectionType != null && !BasicUtils.isNullOrEmpty(rechargeDetails.connectionType.name)) && !(rechargeDetails.subCategoryId == NucleiPreferences.getInstance().getInt("dth", 0))) {
            int ll_pair_4 = R.id.ll_pair_4;
            setKeyForPair(ll_pair_4, R.string.nu_title_connection_type);
            tvConnectionType = findValueTextViewForPair(ll_pair_4);
            ViewUtils.setText(tvConnectionType, rechargeDetails.connectionType.name);
        }
        // Both a non-empty amount and a non-empty currency symbol are needed, or the amount row is
        // not filled.
        if (rechargeDetails.rechargeAmount != null && !BasicUtils.isNullOrEmpty(rechargeDetails.rechargeAmount.amount)
                && rechargeDetails.rechargeAmount.currency != null && !BasicUtils.isNullOrEmpty(rechargeDetails.rechargeAmount.currency.symbol)) {
            if (rechargeDetails.connectionType != null && POSTPAID.equalsIgnoreCase(rechargeDetails.connectionType.name)) {
                setKeyForPair(R.id.ll_pair_5, R.string.nu_title_amount);
            } else {
                setKeyForPair(R.id.ll_pair_5, R.string.nu_title_recharge_amount);
            }
            tvRechargeAmt = findValueTextViewForPair(R.id.ll_pair_5);
            // A symbol "$" with amount "100.00" shows "$100", while "100.50" keeps its decimals.
            ViewUtils.setText(tvRechargeAmt, rechargeDetails.rechargeAmount.currency.symbol +
                    getAmountWithOutDecimal(rechargeDetails.rechargeAmount.amount));
            event_recharge_amount = rechargeDetails.rechargeAmount.amount;
        }

        // The note view is found and shown only when a note exists.
        if (!BasicUtils.isNullOrEmpty(rechargeDetails.note)) {
            txtSoftNoteMobile = (TextView) getControllerView().findViewById(R.id.txtSoftNoteMobile);
            txtSoftNoteMobile.setVisibility(View.VISIBLE);
            txtSoftNoteMobile.setText(rechargeDetails.note);
        }
    }

    /**
     * Only logs; the review rows are not refreshed from cart updates.
     */
    @Override
    public void updateCart(CartDataBean cartDataBean) {
        Logger.log(TAG, "updateCart()");
    }

    @Override
    public void consumeCartData(CartDataBean draftCartDetailsList) {
        Logger.log(TAG, "consumeCartData()");
    }

    /**
     * key is a constant, so passed by resId
     * (will trigger NPE in case of invalid resId)
     */
    private void setKeyForPair(@IdRes int llResId, @StringRes int keyResId) {
        View layout = getControllerView().findViewById(llResId);
        ViewUtils.setVisible(layout);
        TextView tvKey = (TextView) layout.findViewById(R.id.tv_key);
        tvKey.setText(getString(keyResId));
    }

    /**
     * Entry point that fills the screen; the cast assumes categoryBO holds RechargeDetails and
     * throws ClassCastException otherwise.
     */
    @Override
    public void consumeCategoryData(@NonNull CartReviewResponse cartReviewResponse) {
        Logger.log(TAG, "consumeCategoryData()");
        populateUIFirstTime((RechargeDetails) cartReviewResponse.categoryBO);
    }


    @Override
    public ArrayList<PriceBreakupModel> populatePriceBreakup(CartReviewResponse cartReviewResponse) {
        // Returns the breakup list held by the details, with the same cast as consumeCategoryData.
        return ((RechargeDetails) cartReviewResponse.categoryBO).priceBreakup;
    }

    /**
     * @param llResId layout's res id whose value text view is to be found
     * @return value text view for this layout
     */
    @NonNull
    private TextView findValueTextViewForPair(@IdRes int llResId) {
        View llPair = getControllerView().findViewById(llResId);
        return (TextView) llPair.findViewById(R.id.tv_value);
    }

    /**
     * Ids are checked in the order data card, DTH, mobile, so if two preference ids are equal the
     * first match wins. With no match, row 2 gets no label and event_subcategory_type stays null.
     */
    private void setSubCategoryText(int subCategoryId) {
        if (NucleiPreferences.getInstance().getInt("data_card", 0) == subCategoryId) {
            setKeyForPair(R.id.ll_pair_2, R.string.nu_datacard_number);
            event_subcategory_type = "data_card";
        } else if (NucleiPreferences.getInstance().getInt("dth", 0) == subCategoryId) {
            setKeyForPair(R.id.ll_pair_2, R.string.nu_dth_number);
            event_subcategory_type = "dth";
        } else if (NucleiPreferences.getInstance().getInt("mobile", 0) == subCategoryId) {
            setKeyForPair(R.id.ll_pair_2, R.string.nu_title_mobile);
            event_subcategory_type = "mobile";
        }
    }

    /**
     * Drops the fraction only when it parses as zero: "250.0" becomes "250", "250.5" stays
     * "250.5", and a value without a dot is returned as is.
     */
    private String getAmountWithOutDecimal(String value) {
        if (String.valueOf(value).contains(".")) {
            String[] split = String.valueOf(value).split("\\.");
            if (Integer.parseInt(split[1]) > 0) {
                return String.valueOf(value);
            } else
                return String.valueOf(split[0]);
        } else return String.valueOf(value);
    }

    @Override
    public String getEventData() {
        // Joins the five event fields in a fixed order, for example
        // "12345-OpA-CircleB-100-mobile".
        return event_mobile + "-" + event_operator + "-" + event_circle + "-" + event_recharge_amount + "-" + event_subcategory_type;
    }
}
