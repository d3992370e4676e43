/*
 * Fills the donation part of a cart review. The host passes a CartReviewResponse to
 * consumeCategoryData, which parses its packed bytes as DonationCartDetails. It then rebuilds two
 * LinearLayouts with one ReviewItemLayout per ItemAttribute. The layouts are found in
 * onControllerViewInitialized, so data must arrive after the view exists, or addRows hits null.
 * updateCartData only logs.
 */
package com.ralnotec.donation.controller;

import android.view.View;
import android.widget.LinearLayout;

import com.common.proto.messages.CartReviewResponse;
import com.common.proto.messages.GetCartResponse;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ralnotec.donation.R;
import com.ralnotec.donation.customView.ReviewItemLayout;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewDataConsumer;
import com.ralnotec.sdk.utilities.Logger;
import com.torverio.billpayments.v1.messages.ItemAttribute;
import com.torverio.donation.v1.messages.DonationCartDetails;

import java.util.List;

/**
 * The donation's part of its cart review: the rows of the programme and of the amount, from the
 * review's category data.
 */
public class DonationCartReviewController extends BaseController implements CartReviewDataConsumer {

    /**
     * Stays null until the view is initialized.
     */
    private LinearLayout detailAttributesLayout;
    private LinearLayout amountAttributesLayout;

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_donation_cart_review;
    }

    @Override
    public void onControllerViewInitialized(View view) {
        detailAttributesLayout = view.findViewById(R.id.ll_donation_cart_detail_attributes);
        amountAttributesLayout = view.findViewById(R.id.ll_donation_cart_amount_attributes);
    }

    /**
     * The category data comes as packed protobuf bytes; on a parse failure the error is logged and
     * the rows stay as they were.
     */
    @Override
    public void consumeCategoryData(CartReviewResponse cartReviewResponse) {
        try {
            // The parse happens before either container changes. A parse failure therefore leaves
            // both sections untouched rather than half-filled.
            DonationCartDetails details = DonationCartDetails.parseFrom(cartReviewResponse.getCategoryData().getValue());
            addRows(detailAttributesLayout, details.getDetailAttributesList());
            addRows(amountAttributesLayout, details.getAmountAttributesList());
        } catch (InvalidProtocolBufferException e) {
            Logger.logException(e);
        }
    }

    private static void addRows(LinearLayout container, List<ItemAttribute> rows) {
        // Existing rows are removed first, so a repeated call replaces the rows instead of
        // appending. An empty list leaves the section blank.
        container.removeAllViews();
        for (ItemAttribute itemAttribute : rows) {
            // Each row is built with the container's context, so it takes the container's theme.
            ReviewItemLayout row = new ReviewItemLayout(container.getContext());
            row.bindData(itemAttribute);
            container.addView(row);
        }
    }

    @Override
    public void updateCartData(GetCartResponse cartData) {
        // A protobuf message's toString prints every set field, so the whole cart goes to the log.
        Logger.log("updateCartData: cartData : " + cartData.toString());
    }
}
