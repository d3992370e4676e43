/*
 * Shows a scrollable country list built from a CountryListAdapterData passed through the args, and
 * reports the tapped country back. newInstance wraps the data into the args bundle with Parceler,
 * while the callback is kept only in a field. Once the view exists, the list is bound to an
 * adapter and scrolled to selectedIndex, and the adapter's selection stream is subscribed within
 * the controller lifecycle. A selection is forwarded to the callback, and then the controller pops
 * itself off its router.
 */
package com.ralnotec.onboarding.controller;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.onboarding.R;
import com.ralnotec.onboarding.adapter.CountriesListAdapter;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.model.CountryListAdapterData;

import org.parceler.Parcels;

public class CountryListController extends BaseController {

    /**
     * Args key under which newInstance stores the Parceler-wrapped list data and setupRecyclerView
     * reads it back.
     */
    private static final String KEY_COUNTRY_LIST_DATA = "key-country-list-data";

    /**
     * Not stored in the bundle; the no-argument constructor leaves it null, and then a selection
     * only pops this controller.
     */
    private Callback callback;

    public CountryListController() {
        super();
    }

    public CountryListController(Bundle args, Callback callback) {
        super(args);
        this.callback = callback;
    }

    public static CountryListController newInstance(CountryListAdapterData countryListAdapterData,
                                           Callback callback) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_COUNTRY_LIST_DATA, org.parceler.Parcels.wrap(countryListAdapterData));
        return new CountryListController(bundle, callback);
    }

    /**
     * The caller, when a callback is held, is told about the selection before this controller
     * removes itself, while it is still on the router.
     */
    private void onCountrySelectionEvent(CountryBo countryBo) {
        if (callback != null) {
            callback.onCountryBoSelection(countryBo);
        }
        getRouter().popController(this);
    }

    private void setupRecyclerView(View view) {
        RecyclerView rvCountryList = view.findViewById(R.id.rvCountryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(),
                LinearLayoutManager.VERTICAL,false);
        rvCountryList.setLayoutManager(layoutManager);

        // The same wrapped object newInstance put in the args is unwrapped here.
        CountryListAdapterData countryListAdapterData = Parcels.unwrap(getArgs().getParcelable(KEY_COUNTRY_LIST_DATA));
        CountriesListAdapter countriesListAdapter = new CountriesListAdapter(countryListAdapterData, lifecycle);
        rvCountryList.setAdapter(countriesListAdapter);
        subscribeToCountrySelection(countriesListAdapter);
        // Scrolling to selectedIndex keeps the currently chosen country in view when the list
        // opens.
        layoutManager.scrollToPosition(countryListAdapterData.selectedIndex);
    }

    private void subscribeToCountrySelection(CountriesListAdapter adapter) {
        // Added to lifecycle so the subscription ends with the controller; stream errors are only
        // printed.
        lifecycle.add(adapter.getCountrySelectionObservable()
                .subscribe(this::onCountrySelectionEvent,
                        Throwable::printStackTrace));
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_country_list;
    }

    @Override
    public void onControllerViewInitialized(View view) {
        setupRecyclerView(view);
    }

    public interface Callback {
        void onCountryBoSelection(CountryBo countryBo);
    }

    /** Runs onCountrySelectionEvent for the stream that subscribes it. */
    public static void dispatchCountrySelection(CountryListController owner, CountryBo countryBo) {
        owner.onCountrySelectionEvent(countryBo);
    }
}
