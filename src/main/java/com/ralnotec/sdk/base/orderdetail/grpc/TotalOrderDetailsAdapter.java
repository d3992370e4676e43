package com.ralnotec.sdk.base.orderdetail.grpc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnotec.sdk.base.orderdetail.grpc.interfaces.CouponPopupCallback;
import com.ralnotec.sdk.base.orderdetail.grpc.interfaces.RefundPopupCallback;
import com.ralnotec.sdk.base.orderdetail.grpc.view.ItemLayout;
import com.torbetra.commonservice.proto.messages.ItemAttribute;

import java.util.List;

/**
 * Rows of item attributes on the order details screen (one ItemLayout each). The type says what a
 * row's info icon opens: TYPE_REFUND the refund popup, TYPE_COUPON the coupon popup, TYPE_PLAIN
 * nothing. A row shows its info icon when its attribute has an icon_id.
 */
public class TotalOrderDetailsAdapter extends BaseAdapter {

    public static final int TYPE_REFUND = 0;
    public static final int TYPE_COUPON = 1;
    public static final int TYPE_PLAIN = 2;

    private final List<ItemAttribute> items;
    private final int type;
    private final Object callback;

    /** callback: a CouponPopupCallback and/or RefundPopupCallback, as the type needs. */
    public TotalOrderDetailsAdapter(List<ItemAttribute> items, int type, Object callback) {
        this.items = items;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemAttribute getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLayout row = convertView instanceof ItemLayout ? (ItemLayout) convertView : new ItemLayout(parent.getContext());
        // LinearListView adds the row with the row's own layout params: a new row needs some.
        if (row.getLayoutParams() == null) {
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ItemAttribute item = getItem(position);
        row.bindData(item);
        row.setItemListener(new ItemLayout.FetchBillItemCallBack() {
            @Override
            public void keyInfoIconClick() {
                openPopup();
            }

            @Override
            public void valueInfoIconClick() {
                openPopup();
            }
        });
        return row;
    }

    private void openPopup() {
        if (type == TYPE_COUPON && callback instanceof CouponPopupCallback) {
            ((CouponPopupCallback) callback).showCouponPopup();
        } else if (type == TYPE_REFUND && callback instanceof RefundPopupCallback) {
            ((RefundPopupCallback) callback).showRefundPopup();
        }
    }
}
