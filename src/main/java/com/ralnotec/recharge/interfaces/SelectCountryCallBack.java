package com.ralnotec.recharge.interfaces;

import com.ralnotec.recharge.model.Country;

/**
 * The country picked for a number.
 */
public interface SelectCountryCallBack {
    void onSelectedCountry(Country country);
}
