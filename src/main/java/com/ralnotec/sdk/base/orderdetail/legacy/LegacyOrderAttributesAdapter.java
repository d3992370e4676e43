/*
 * Serves OrderMetadata entries one row each, inflating the row layout only when no recycled view
 * is given and keeping a LegacyOrderAtrributeViewHolder in the view's tag, so a reused view is
 * bound again without a new inflation.
 */
package com.ralnotec.sdk.base.orderdetail.legacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnotec.sdk.R;
import com.torbetra.legacyservice.proto.messages.OrderMetadata;

import java.util.List;

/**
 * The key/value rows of a legacy order's details, for a LinearListView.
 */
public class LegacyOrderAttributesAdapter extends BaseAdapter {

    private final List<OrderMetadata> attributes;

    public LegacyOrderAttributesAdapter(List<OrderMetadata> attributes) {
        this.attributes = attributes;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are asked for.
        return attributes == null ? 0 : attributes.size();
    }

    @Override
    public OrderMetadata getItem(int position) {
        return attributes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LegacyOrderAtrributeViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nu_item_legacy_order_attribute, parent, false);
            holder = new LegacyOrderAtrributeViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view is assumed to carry the holder tagged on it when it was inflated
            // here.
            holder = (LegacyOrderAtrributeViewHolder) convertView.getTag();
        }
        holder.bindData(getItem(position));
        return convertView;
    }
}
