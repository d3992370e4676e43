/*
 * Shows a titled checkbox list for one filter option in a LinearListView, with
 * FilterCheckBoxAdapter supplying the rows. populate creates a fresh adapter on each bind. The
 * click listener set in the constructor writes each toggle back into that adapter's item, so
 * clicks edit the model of the latest bind and need populate to have run first.
 */
package com.ralnotec.sdk.viewholder;

import android.view.View;
import android.widget.CheckedTextView;

import com.linearlistview.LinearListView;
import com.ralnotec.flight.v1.FilterState;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.adapter.FilterCheckBoxAdapter;
import com.ralnotec.sdk.model.filters.FilterOptionModel;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

public class FilterCheckboxListViewHolder extends BaseFilterViewHolder<FilterOptionModel> {
    
    private static final String TAG = "FilterCheckboxListViewHolder";
    
    private final LinearListView listView;
    private final NuTextView titleView;
    private FilterCheckBoxAdapter adapter;
    
    public FilterCheckboxListViewHolder(View itemView) {
        super(itemView);
        titleView = (NuTextView) itemView.findViewById(R.id.title_view_more);
        listView = itemView.findViewById(R.id.list_view);
        initListeners();
    }
    
    private void initListeners() {
        listView.setOnItemClickListener(this::onItemClick);
    }
    
    /**
     * Toggles the row's own CheckedTextView, then copies the new checked state into the item both
     * as the selected flag and as an active or inactive filter state.
     */
    private void onItemClick(LinearListView parent, View view, int position, long id) {
        CheckedTextView checkBox = (CheckedTextView) view.findViewById(R.id.checkbox_filter);
        checkBox.toggle();
        adapter.getItem(position).selected = checkBox.isChecked();
        if (checkBox.isChecked()) {
            adapter.getItem(position).setFilterState(FilterState.STATE_ACTIVE);
        }   else {
            adapter.getItem(position).setFilterState(FilterState.STATE_IN_ACTIVE);
        }
    }
    
    @Override
    public void populate(FilterOptionModel model, int position, CompositeDisposable compositeDisposable){
        ViewUtils.setText(titleView, model.title);
        adapter = new FilterCheckBoxAdapter(listView.getContext(), model);
        listView.setAdapter(adapter);
    }
    
    
}
