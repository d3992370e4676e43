package com.ralnotec.sdk.datafetcher;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.db.daowrapper.CountryDataRepository;
import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.model.CountryListBo;
import com.ralnotec.sdk.utilities.Logger;
import com.torbetra.masterdata.proto.Country;
import com.torbetra.masterdata.proto.CountryListResponse;

import java.util.Collections;
import java.util.Comparator;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The countries the user can sign in from: from the database while its copy is fresh, else from
 * the master data service (then stored), falling back to the stored copy when the service fails.
 */
public class CountryDataFetcher {

    /** Told the country list, sorted by name, or that there is none. */
    public interface Callback {
        void onCountryDataAvailable(CountryListBo countryList);

        void onCountryDataFailed();
    }

    private static final String KEY_NEXT_FETCH = "country_data_next_fetch_time";
    private final Callback callback;
    private final CompositeDisposable disposables;
    private final CountryDataRepository repository;

    public CountryDataFetcher(CompositeDisposable disposables) {
        this(null, disposables);
    }

    public CountryDataFetcher(Callback callback, CompositeDisposable disposables) {
        this.callback = callback;
        this.disposables = disposables;
        this.repository = new CountryDataRepository(
                NucleiApplication.getInstance().getComponent().getNucleiDatabase().countryListDataDao(),
                NucleiApplication.getInstance().getComponent().getRxSchedular());
    }

    /** Refreshes the stored list from the service when it is older than cacheTimeMillis. */
    public void fetchThroughRpcOrDbOrLocalFile(long cacheTimeMillis) {
        long nextFetch = NucleiPreferences.getInstance().getLong(KEY_NEXT_FETCH, 0);
        if (System.currentTimeMillis() < nextFetch) {
            readFromDb();
            return;
        }
        fetchFromServer(cacheTimeMillis);
    }

    /** The list for a screen: the stored one, or the service's when none is stored. */
    public void fetchThroughRpcOrDbOrLocalFile(String sortBy) {
        disposables.add(repository.getReadCountriesDataObservable()
                .subscribe(list -> {
                    if (list.countries.isEmpty()) {
                        fetchFromServer(0);
                    } else {
                        deliver(list);
                    }
                }, throwable -> fetchFromServer(0), () -> fetchFromServer(0)));
    }

    private void fetchFromServer(long cacheTimeMillis) {
        disposables.add(NucleiApplication.getInstance().getComponent().getMasterdataService().getAllCountries()
                .map(CountryDataFetcher::toCountryList)
                .subscribe(list -> {
                    NucleiPreferences.getInstance().set(KEY_NEXT_FETCH, System.currentTimeMillis() + cacheTimeMillis);
                    disposables.add(repository.getSaveCountiesObservable(list)
                            .subscribe(saved -> handleSaveResult(this, saved), throwable -> logRemoteError(this, throwable)));
                    deliver(list);
                }, throwable -> handleRemoteFailure(this, throwable)));
    }

    /** The stored-list save result. */
    public static void handleSaveResult(CountryDataFetcher fetcher, Object saved) {
        Logger.log("CountryDataFetcher", "countries stored");
    }

    /** Logs an error met while handling the service's list. */
    public static void logRemoteError(CountryDataFetcher fetcher, Throwable throwable) {
        Logger.logException(throwable);
    }

    /** The service failed: falls back to the stored list. */
    public static void handleRemoteFailure(CountryDataFetcher fetcher, Throwable throwable) {
        Logger.log("CountryDataFetcher", "countries not fetched: " + throwable.getMessage());
        fetcher.readFromDb();
    }

    /** The stored list could not be read: there is none. */
    public static void handleDbError(CountryDataFetcher fetcher, Throwable throwable) {
        fetcher.fail();
    }

    private void readFromDb() {
        disposables.add(repository.getReadCountriesDataObservable()
                .subscribe(list -> {
                    if (list.countries.isEmpty()) fail();
                    else deliver(list);
                }, throwable -> handleDbError(this, throwable), this::fail));
    }

    private void deliver(CountryListBo list) {
        Collections.sort(list.countries, Comparator.comparing(country -> country.name == null ? "" : country.name));
        if (callback != null) {
            callback.onCountryDataAvailable(list);
        }
    }

    private void fail() {
        if (callback != null) {
            callback.onCountryDataFailed();
        }
    }

    static CountryListBo toCountryList(CountryListResponse response) {
        CountryListBo list = new CountryListBo();
        for (Country country : response.getCountriesList()) {
            CountryBo bo = new CountryBo();
            bo.name = country.getName();
            bo.shortName = country.getShortName();
            bo.countryCode = country.getDialCode();
            bo.mediaUrl = country.getFlagUrl();
            bo.validationRegex = country.getValidationRegex();
            list.countries.add(bo);
        }
        return list;
    }
}
