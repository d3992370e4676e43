package com.ralnotec.sdk.base.orderdetail.grpc.popups;

import com.ralnotec.sdk.R;
import com.torbetra.commonservice.proto.messages.ItemAttribute;

import java.util.List;

/** The refund's details on the order details screen, with the refund's info text under them. */
public class RefundPopupDialog extends AttributeListPopup {

    public static RefundPopupDialog newInstance(List<ItemAttribute> refundDetails, ItemAttribute infoText,
                                                boolean dismissible) {
        RefundPopupDialog dialog = new RefundPopupDialog();
        dialog.setArguments(arguments(refundDetails, infoText, dismissible));
        return dialog;
    }

    @Override
    public int getTitle() {
        return R.string.nu_refund_details;
    }
}
