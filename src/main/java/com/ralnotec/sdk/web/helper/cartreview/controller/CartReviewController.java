/*
 * Fills the credit-score cart review screen with detail rows. onControllerViewInitialized must run
 * before consumeCategoryData, because it binds the container layouts that the rows are added to.
 * consumeCategoryData unpacks the response's category data bytes into CartReviewCategoryData and
 * adds one ReviewItemLayout row for the mobile number and one for the operator name.
 * updateCartData only logs, and the info-icon clicks do nothing.
 */
package com.ralnotec.sdk.web.helper.cartreview.controller;

import android.view.View;
import android.widget.LinearLayout;

import com.common.proto.messages.CartReviewResponse;
import com.common.proto.messages.GetCartResponse;
import com.torverio.billpayments.v1.messages.ItemAttribute;
import com.torverio.creditscore.v1.message.CreditScoreMessages;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewDataConsumer;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.web.helper.cartreview.customview.ReviewItemLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartReviewController extends BaseController implements CartReviewDataConsumer, ReviewItemLayout.FetchBillItemCallBack {

    private LinearLayout detailAttributesLayout;
    private LinearLayout amountAttributesLayout;
    private CreditScoreMessages.CartReviewCategoryData categoryData;

    private void bindViews(View view) {
        detailAttributesLayout = view.findViewById(R.id.ll_donation_cart_detail_attributes);
        amountAttributesLayout = view.findViewById(R.id.ll_donation_cart_amount_attributes);
    }

    private void populateAttributes() {
        // The same two maps are reused for both attributes. putAllKey and putAllValue copy the
        // entries into the builder, so clearing the maps afterwards leaves the built mobile
        // attribute intact.
        Map<String, String> key = new HashMap<>();
        Map<String, String> value = new HashMap<>();
        key.put("text","Mobile Number");
        value.put("text",categoryData.getMobile());
        ItemAttribute mobileNumberAttribute = ItemAttribute.newBuilder()
                .putAllKey(key)
                .putAllValue(value)
                .build();
        key.clear();
        value.clear();
        key.put("text","Operator");
        value.put("text",categoryData.getVendorName());
        ItemAttribute vendorAttribute = ItemAttribute.newBuilder()
                .putAllKey(key)
                .putAllValue(value).build();

        List<ItemAttribute> attributeList = new ArrayList<>(Arrays.asList(mobileNumberAttribute, vendorAttribute));
        for (ItemAttribute attribute : attributeList) {
            ReviewItemLayout itemLayout = new ReviewItemLayout(getActivity());
            itemLayout.bindData(attribute);
            // Both key maps here hold only "text", so no attribute has font_color and every row
            // gets the default key colour.
            if(!attribute.getKeyMap().containsKey("font_color")){
                itemLayout.setItemKeyTextColor(R.color.nu_item_key);
            }
            // Rows are appended without removing earlier ones, so each call of consumeCategoryData
            // adds two more.
            detailAttributesLayout.addView(itemLayout);
        }
    }

    @Override
    public void consumeCategoryData(CartReviewResponse carTinkerReviewResponse) {
        Logger.log("consumeCategoryData : carReviewResponse : " + carTinkerReviewResponse.toString());
        try {
            // If the bytes are not a valid CartReviewCategoryData, the exception is logged and no
            // rows are added.
            categoryData= CreditScoreMessages.CartReviewCategoryData.
                    parseFrom(carTinkerReviewResponse.getCategoryData().getValue());
            populateAttributes();
        } catch (InvalidProtocolBufferException e) {
            Logger.logException(e);
        }
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_donation_cart_review;
    }

    @Override
    public void keyInfoIconClick() {

    }

    @Override
    public void onControllerViewInitialized(View view) {
        bindViews(view);
    }

    @Override
    public void updateCartData(GetCartResponse cartData) {
        Logger.log("updateCartData: cartData : " + cartData.toString());

    }

    @Override
    public void valueInfoIconClick() {

    }

}
