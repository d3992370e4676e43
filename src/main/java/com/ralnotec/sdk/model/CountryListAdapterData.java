package com.ralnotec.sdk.model;

import java.util.List;

/** The country list screen's rows and the one selected when it opens. */
public class CountryListAdapterData implements java.io.Serializable {
    public List<CountryBo> countries;
    public int selectedIndex;
}
