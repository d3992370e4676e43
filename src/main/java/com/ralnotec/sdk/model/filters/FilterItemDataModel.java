package com.ralnotec.sdk.model.filters;

import com.ralnotec.flight.v1.FilterState;

/**
 * One option of a filter (an airline, a departure slot, one end of a price range): what it shows,
 * the value it filters by, and whether it is picked.
 */
public class FilterItemDataModel {
    public String name;
    public String title;
    public String subtitle;
    public String iconUrl;
    /** The value sent with the search when the option is picked (e.g. an amount, an airline code). */
    public String filterValue;
    public boolean selected;
    private FilterState filterState = FilterState.STATE_IN_ACTIVE;

    public boolean getSelected() {
        return selected;
    }

    public FilterState getFilterState() {
        return filterState;
    }

    public void setFilterState(FilterState filterState) {
        this.filterState = filterState;
    }
}
