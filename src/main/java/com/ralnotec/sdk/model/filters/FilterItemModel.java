/*
 * Holds one filter's options, starting as an empty list; the getter returns the live list and the
 * setter replaces it without copying.
 */
package com.ralnotec.sdk.model.filters;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one filter.
 */
public class FilterItemModel {
    private List<FilterItemDataModel> filterItemData = new ArrayList<>();

    public List<FilterItemDataModel> getFilterItemData() {
        return filterItemData;
    }

    public void setFilterItemData(List<FilterItemDataModel> filterItemData) {
        this.filterItemData = filterItemData;
    }
}
