/*
 * Adapts two parallel string lists into key/value rows, inflating one `nu_item_attribute` row per
 * position, with `getItem` returning only the key.
 */
package com.ralnotec.sdk.base.cartreviewgrpc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnotec.sdk.R;

import com.ralnotec.sdk.views.NuTextView;

import java.util.List;

public class AdditionalDataAdapter extends BaseAdapter {

    /**
     * Keys set the row count through `getCount`, so `values` must hold at least as many entries or
     * `getView` throws `IndexOutOfBoundsException` at the missing position.
     */
    private final List<String> keys;
    private final List<String> values;
    private Context context;

    @Override
    public String getItem(int position) {
        return keys.get(position);
    }

    public AdditionalDataAdapter(List<String> keys,
                                 List<String> values,
                                 Context context) {
        this.keys = keys;
        this.values = values;
        this.context = context;
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and `convertView` is not reused, so each row starts
        // from the layout's defaults before its key and value are set.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.nu_item_attribute,
                parent,
                false);
        NuTextView tvKey = itemView.findViewById(R.id.tv_key);
        NuTextView tvValue = itemView.findViewById(R.id.tv_value);
        tvKey.setText(keys.get(position));
        tvValue.setText(values.get(position));
        return itemView;
    }

}
