package com.ralnotec.sdk.model.filters;

/**
 * A filter of the filter screen: its title and its options.
 */
public class FilterOptionModel {
    public String title;
    private FilterItemModel filterItem = new FilterItemModel();

    public String getTitle() {
        return title;
    }

    public FilterItemModel getFilterItem() {
        return filterItem;
    }

    public void setFilterItem(FilterItemModel filterItem) {
        this.filterItem = filterItem;
    }
}
