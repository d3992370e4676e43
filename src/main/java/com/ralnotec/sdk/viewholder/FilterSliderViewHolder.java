/*
 * Binds a price-range slider filter. The first filter item describes the lower end and the second
 * the upper end. Each title is one currency character followed by the bound, such as "$500", and
 * each filterValue is the chosen value used as the starting thumb position. populate sets the
 * title and subtitle, then the bounds, then the start values, and last attaches a listener that
 * writes every thumb move back into the same two items through applyRange. minValue and maxValue
 * hold the parsed bounds so applyRange can tell whether the range was narrowed.
 */
package com.ralnotec.sdk.viewholder;

import android.view.View;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.model.filters.FilterItemDataModel;
import com.ralnotec.sdk.model.filters.FilterItemModel;
import com.ralnotec.sdk.model.filters.FilterOptionModel;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FilterSliderViewHolder extends BaseFilterViewHolder<FilterOptionModel> {

    private NuTextView cheapestFareView;
    private NuTextView cheapestSubtitleView;

    private NuTextView highestFareView;
    private CrystalRangeSeekbar priceSlider;
    private NuTextView titleView;

    private float maxValue;
    private float minValue;

    public FilterSliderViewHolder(View view) {
        super(view);

        cheapestFareView = view.findViewById(R.id.cheapest_fare);
        cheapestSubtitleView = view.findViewById(R.id.cheapest_subtitle);
        highestFareView = view.findViewById(R.id.highest_fare);
        priceSlider = view.findViewById(R.id.price_slider);
        titleView = view.findViewById(R.id.title);
    }

    /**
     * The labels show the raw slider values. The model values are always written; the selected
     * flags are set only when either thumb, after int truncation, differs from the bounds.
     * Dragging back to the full range clears the selected flags.
     */
    private void applyRange(String symbol, FilterItemModel model, Number minVal, Number maxVal) {
        int minFare = minVal.intValue();
        int maxFare = maxVal.intValue();
        cheapestFareView.setText(String.format("%s%s", symbol, minVal));
        highestFareView.setText(String.format("%s%s", symbol, maxVal));

        // Compares the truncated thumbs with the truncated bounds. With bounds 500.0 and 9000.0
        // and thumbs at 500 and 8200, narrowed is true and both items are marked selected.
        boolean narrowed = minFare != (int) this.minValue || maxFare != (int) this.maxValue;
        model.getFilterItemData().get(0).filterValue = String.valueOf(minFare);  // minAmount
        model.getFilterItemData().get(0).selected = narrowed;

        model.getFilterItemData().get(1).filterValue = String.valueOf(maxFare);  // maxAmount
        model.getFilterItemData().get(1).selected = narrowed;
    }
    @Override
    public void populate(FilterOptionModel filterOptionModel, int position, CompositeDisposable compositeDisposable) {
        FilterItemModel model = filterOptionModel.getFilterItem();

        titleView.setText(filterOptionModel.title);
        if (model.getFilterItemData().size() > 0) {
            try {
                cheapestSubtitleView.setText(String.format("( %s )", model.getFilterItemData().get(0).subtitle));

                // Only the first character is taken as the symbol, to match setRangeBounds, which
                // parses from the second character on. A list with a single item, or a title that
                // is not numeric after its symbol, throws inside this block and is only logged.
                String symbol = model.getFilterItemData().get(0).title.substring(0, 1);
                setRangeBounds(model.getFilterItemData());
                setStartValues(model.getFilterItemData());

                priceSlider.setOnRangeSeekbarChangeListener((minVal, maxVal) -> applyRange(symbol, model, minVal, maxVal));

            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    private void setRangeBounds(List<FilterItemDataModel> filterItem) {
        minValue = Float.parseFloat(filterItem.get(0).title.substring(1));
        maxValue = Float.parseFloat(filterItem.get(1).title.substring(1));
        priceSlider.setMinValue(minValue);
        priceSlider.setMaxValue(maxValue);
    }

    private void setStartValues(List<FilterItemDataModel> filterItem) {
        float minStartRange = Float.parseFloat(filterItem.get(0).filterValue);
        float maxStartRange = Float.parseFloat(filterItem.get(1).filterValue);
        priceSlider.setMinStartValue(minStartRange);
        priceSlider.setMaxStartValue(maxStartRange);
    }
}
