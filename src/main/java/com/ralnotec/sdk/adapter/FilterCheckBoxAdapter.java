/*
 * Turns the FilterItemDataModel list of a FilterOptionModel into rows inflated from
 * nu_item_filter_checkbox. A FilterCheckboxItemViewHolder is kept in each row's tag, so a recycled
 * row is refilled rather than rebuilt.
 */
package com.ralnotec.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.model.filters.FilterItemDataModel;
import com.ralnotec.sdk.model.filters.FilterOptionModel;
import com.ralnotec.sdk.viewholder.FilterCheckboxItemViewHolder;

import java.util.List;

/**
 * The options of a filter as check rows (icon, label, check) for a LinearListView.
 */
public class FilterCheckBoxAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * May be null; getCount then reports 0, so the list asks for no rows.
     */
    private final List<FilterItemDataModel> items;

    public FilterCheckBoxAdapter(Context context, FilterOptionModel model) {
        this.inflater = LayoutInflater.from(context);
        this.items = model.getFilterItem().getFilterItemData();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public FilterItemDataModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckboxItemViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the list adds the returned row to the parent itself.
            convertView = inflater.inflate(R.layout.nu_item_filter_checkbox, parent, false);
            holder = new FilterCheckboxItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FilterCheckboxItemViewHolder) convertView.getTag();
        }
        // Runs for new and reused rows alike, since a recycled row still shows its previous item.
        holder.populateData(getItem(position));
        return convertView;
    }
}
