/*
 * Builds an AttributeListPopup titled with the coupon string, holding the coupon's attributes and
 * no info text.
 */
package com.ralnotec.sdk.base.orderdetail.grpc.popups;

import com.ralnotec.sdk.R;
import com.torbetra.commonservice.proto.messages.ItemAttribute;

import java.util.List;

/** The applied coupon's details on the order details screen. */
public class CouponPopupDialog extends AttributeListPopup {

    public static CouponPopupDialog newInstance(List<ItemAttribute> couponDetails, boolean dismissible) {
        CouponPopupDialog dialog = new CouponPopupDialog();
        // Null info leaves KEY_INFO unset, so the popup hides its info view.
        dialog.setArguments(arguments(couponDetails, null, dismissible));
        return dialog;
    }

    @Override
    public int getTitle() {
        return R.string.nu_coupon_details;
    }
}
