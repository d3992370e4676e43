package com.ralnotec.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The countries the SDK offers, as stored and fetched.
 */
public class CountryListBo implements Serializable {
    public List<CountryBo> countries = new ArrayList<>();
}
