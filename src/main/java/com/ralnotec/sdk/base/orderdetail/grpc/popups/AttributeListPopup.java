/*
 * Packs item attributes into fragment arguments as protobuf bytes and, once the popup's view
 * exists, parses them back into ItemLayout rows under the subclass's title. Subclasses supply only
 * the title and a factory that calls arguments; the info text and the dismissible flag ride along
 * in the same bundle. The bundle is the only state, so a recreated popup rebuilds the same rows
 * from it.
 */
package com.ralnotec.sdk.base.orderdetail.grpc.popups;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.dialog.BasePopupDialog;
import com.ralnotec.sdk.base.orderdetail.grpc.utils.OrderDetailUtils;
import com.ralnotec.sdk.base.orderdetail.grpc.view.ItemLayout;
import com.torbetra.commonservice.proto.messages.ItemAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup listing item attributes, one ItemLayout row each, with an optional info text under
 * them; the close button dismisses it. The attributes travel in the arguments as protobuf bytes.
 */
public abstract class AttributeListPopup extends BasePopupDialog {

    private static final String KEY_ITEMS = "items";
    private static final String KEY_INFO = "info";
    private static final String KEY_DISMISSIBLE = "dismissible";

    /**
     * Each attribute is stored as its protobuf bytes in one ArrayList, which is Serializable,
     * because a Bundle cannot hold protobuf messages. The info text is stored only when given, so
     * a missing one leaves the key absent rather than empty. The items list is iterated directly
     * and must not be null.
     */
    static Bundle arguments(List<ItemAttribute> items, ItemAttribute infoText, boolean dismissible) {
        Bundle bundle = new Bundle();
        ArrayList<byte[]> bytes = new ArrayList<>();
        for (ItemAttribute item : items) {
            bytes.add(item.toByteArray());
        }
        bundle.putSerializable(KEY_ITEMS, bytes);
        if (infoText != null) {
            bundle.putByteArray(KEY_INFO, infoText.toByteArray());
        }
        bundle.putBoolean(KEY_DISMISSIBLE, dismissible);
        return bundle;
    }

    /** The popup's title. */
    public abstract int getTitle();

    @Override
    public int getLayoutId() {
        return R.layout.nu_popup_item_attributes;
    }

    @Override
    public boolean isDismissible() {
        // With no arguments, or with the key unset, the popup is dismissible.
        return getArguments() == null || getArguments().getBoolean(KEY_DISMISSIBLE, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View viewContent) {
        TextView title = find(R.id.tv_popup_title);
        title.setText(getTitle());
        LinearLayout list = find(R.id.ll_popup_items);
        // A missing arguments bundle is read as an empty one, which shows no rows and hides the
        // info text.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        try {
            List<byte[]> items = (List<byte[]>) args.getSerializable(KEY_ITEMS);
            if (items != null) {
                for (byte[] item : items) {
                    ItemLayout row = new ItemLayout(viewContent.getContext());
                    // Rows are parsed back in the order arguments stored them.
                    row.bindData(ItemAttribute.parseFrom(item));
                    list.addView(row);
                }
            }
            byte[] info = args.getByteArray(KEY_INFO);
            // A null info attribute makes populateInfoText hide the info view.
            OrderDetailUtils.populateInfoText(find(R.id.tv_popup_info), info == null ? null : ItemAttribute.parseFrom(info));
        } catch (InvalidProtocolBufferException e) {
            // Bytes that fail to parse close the popup, and any rows added before the failure stay
            // in the list.
            dismiss();
        }
        setListener(R.id.btn_popup_close, v -> dismiss());
    }
}
