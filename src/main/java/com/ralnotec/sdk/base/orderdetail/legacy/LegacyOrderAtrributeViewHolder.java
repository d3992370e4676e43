/*
 * Binds one order metadata entry to a list row. The constructor looks up the key and value text
 * views in the row once, and bindData copies the entry's key and value into them through
 * ViewUtils.setText, passing View.GONE with each.
 */
package com.ralnotec.sdk.base.orderdetail.legacy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetra.legacyservice.proto.messages.OrderMetadata;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class LegacyOrderAtrributeViewHolder extends RecyclerView.ViewHolder {

    public TextView keyTv;
    public TextView valueTv;

    public LegacyOrderAtrributeViewHolder(@NonNull View itemView) {
        super(itemView);
        keyTv = itemView.findViewById(R.id.item_key_tv);
        valueTv = itemView.findViewById(R.id.item_value_tv);
    }

    public void bindData(OrderMetadata data) {
        ViewUtils.setText(keyTv, data.getKey(), View.GONE);
        ViewUtils.setText(valueTv, data.getValue(), View.GONE);
    }
}
