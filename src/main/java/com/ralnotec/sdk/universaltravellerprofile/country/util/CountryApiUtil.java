package com.ralnotec.sdk.universaltravellerprofile.country.util;

import com.ralnotec.sdk.datafetcher.CountryDataFetcher;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the country list for the country search: the stored list, else the master-data
 * service's.
 */
public class CountryApiUtil {
    private static final CountryApiUtil INSTANCE = new CountryApiUtil();

    private CountryApiUtil() {
    }

    public static CountryApiUtil getInstance() {
        return INSTANCE;
    }

    public void loadCountries(CountryDataFetcher.Callback callback, CompositeDisposable disposables) {
        new CountryDataFetcher(callback, disposables).fetchThroughRpcOrDbOrLocalFile("name");
    }
}
