package com.ralnotec.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ralnotec.flight.v1.FilterState;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.model.filters.FilterItemDataModel;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

/**
 * A tile of a quick filter grid: the option's icon, name and subtitle, shown selected while the
 * option is picked. A disabled option is dimmed.
 */
public class QuickFilterItemView extends LinearLayout {

    public FilterItemDataModel filterItemDataModel;
    /** The filter's title above the tile; hidden when the grid shows its own title. */
    public TextView filterTitle;
    private TextView nameView;
    private TextView subtitleView;
    private ImageView iconView;

    public QuickFilterItemView(Context context) {
        this(context, null);
    }

    public QuickFilterItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.nu_view_quick_filter_item, this, true);
        filterTitle = findViewById(R.id.quick_filter_title);
        nameView = findViewById(R.id.quick_filter_name);
        subtitleView = findViewById(R.id.quick_filter_subtitle);
        iconView = findViewById(R.id.quick_filter_icon);
    }

    public void loadData(FilterItemDataModel model) {
        filterItemDataModel = model;
        ViewUtils.setText(filterTitle, model.title, GONE);
        ViewUtils.setText(nameView, model.name, GONE);
        ViewUtils.setText(subtitleView, model.subtitle, GONE);
        if (model.iconUrl != null && !model.iconUrl.isEmpty()) {
            Glide.with(getContext()).load(model.iconUrl).into(iconView);
        } else {
            iconView.setVisibility(GONE);
        }
        boolean disabled = model.getFilterState() == FilterState.STATE_DISABLED;
        setEnabled(!disabled);
        setAlpha(disabled ? 0.4f : 1f);
        setSelected(model.getSelected());
    }

    /** Picks the option, or unpicks it when it was picked. */
    public void toggleState() {
        if (filterItemDataModel == null || filterItemDataModel.getFilterState() == FilterState.STATE_DISABLED) {
            return;
        }
        filterItemDataModel.selected = !filterItemDataModel.selected;
        filterItemDataModel.setFilterState(filterItemDataModel.selected ? FilterState.STATE_ACTIVE : FilterState.STATE_IN_ACTIVE);
        setSelected(filterItemDataModel.selected);
    }
}
