/*
 * Runs the searchable country list: it inflates the layout, wires a debounced search box and a
 * RecyclerView with a CountryAdapter, then asks CountryApiUtil to load countries and shows a
 * loading view. The loaded list arrives in onCountryDataAvailable, or a failure in
 * onCountryDataFailed, which offers a retry. Typed text filters the loaded list by name prefix,
 * and a tapped row comes back through onCountrySelected to the fragment registered with
 * subscribeForNationalitySelect. One CompositeDisposable, created in onCreateView, holds the
 * search, load and adapter click subscriptions, and dispose clears them all.
 */
package com.ralnotec.sdk.universaltravellerprofile.country.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.databinding.NuControllerNationalitySearchBinding;
import com.ralnotec.sdk.datafetcher.CountryDataFetcher;
import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.model.CountryListBo;
import com.ralnotec.sdk.universaltravellerprofile.country.adapter.CountryAdapter;
import com.ralnotec.sdk.universaltravellerprofile.country.callback.CountryClickCallBack;
import com.ralnotec.sdk.universaltravellerprofile.country.dialog.CountrySearchFragment;
import com.ralnotec.sdk.universaltravellerprofile.country.util.CountryApiUtil;
import com.ralnotec.sdk.utilities.scopes.CommonUtil;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CountrySearchController extends Controller implements CountryDataFetcher.Callback, CountryClickCallBack {

    private RecyclerView recyclerView;
    /**
     * Full list as loaded; filtering reads it and never changes it.
     */
    private List<CountryBo> countries;
    private CountryAdapter adapter;
    private EditText searchBar;
    private CompositeDisposable disposables;
    /**
     * Weak so this controller does not keep the dialog fragment alive; null until
     * subscribeForNationalitySelect is called.
     */
    private WeakReference<CountrySearchFragment> fragmentRef;
    private NuControllerNationalitySearchBinding binding;


    private void initViews() {
        recyclerView = binding.listCountryRv;
        searchBar = binding.searchBar;

        subscribeSearch();
        setupRecycler();
    }

    private void onSearchTextChanged(TextViewTextChangeEvent event) {
        // Typing before the list has loaded, or after a load that returned nothing, is ignored.
        if (CommonUtil.isNonNull(countries) && countries.size() != 0) {
            filterCountries(event.text().toString());
        }
    }

    /**
     * Case-insensitive prefix match: "ge" keeps "Germany" and "Georgia" but not "Nigeria", and an
     * empty string keeps every country.
     */
    public void filterCountries(String text) {
        ViewUtils.setGone(binding.errorView);
        ArrayList<CountryBo> filteredCountries = new ArrayList<>();
        for (CountryBo model : countries) {
            if (model.name.toLowerCase().startsWith(text.toLowerCase())) {
                filteredCountries.add(model);
            }
        }

        // No match shows the error view without its retry button, and the adapter still gets the
        // empty list so the old rows disappear.
        if (filteredCountries.size() == 0) {
            ViewUtils.setVisible(binding.errorView);
            binding.errorView.setErrorType(2);
            ViewUtils.setGone(binding.errorView.btnTryAgain);
        }
        adapter.updateAdapter(filteredCountries);
    }

    public static void forwardSearchText(CountrySearchController controller, TextViewTextChangeEvent event) {
        controller.onSearchTextChanged(event);
    }


    private void subscribeSearch() {
        // debounce emits only after the text has stayed unchanged for 500 ms, so fast typing
        // triggers one filter pass.
        disposables.add(RxViewUtil.textChange(searchBar)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> forwardSearchText(this, event)));
    }

    private void setupRecycler() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares this controller's disposables, so dispose also stops row clicks.
        adapter = new CountryAdapter(disposables, this);
        recyclerView.setAdapter(adapter);
    }

    private void loadCountries(){
        CountryApiUtil.getInstance().loadCountries(this, disposables);
        showLoading();
    }

    private void showLoading(){
        ViewUtils.setVisible(binding.loadingView);
    }

    private void hideLoading(){
        ViewUtils.setGone(binding.loadingView);
    }

    public static CountrySearchController launchController(Router router) {
        CountrySearchController controller = new CountrySearchController();
        // Pushes onto an existing stack, or becomes the root when the router has none yet; the
        // controller is returned so the caller can register for selections.
        RouterTransaction transaction = RouterTransaction.with(controller)
                .tag("CountrySearchController")
                .pushChangeHandler(new VerticalChangeHandler(false))
                .popChangeHandler(new VerticalChangeHandler());
        if (router.hasRootController()) {
            router.pushController(transaction);
        } else {
            router.setRoot(transaction);
        }

        return controller;
    }

    public void dispose() {
        disposables.clear();
    }

    @Override
    public void onCountryDataFailed() {
        hideLoading();
        ViewUtils.setVisible(binding.errorView);
        ViewUtils.setVisible(binding.errorView.btnTryAgain);
        // The retry listener hides the error and reloads, and loadCountries puts the loading view
        // back up.
        binding.errorView.btnTryAgain.setOnClickListener(v -> {
            ViewUtils.setGone(binding.errorView);
            loadCountries();
        });
    }

    @Override
    public void onCountryDataAvailable(CountryListBo countryList) {
        // Appends to the full list, which onCreateView made empty, then shows all of it
        // unfiltered.
        countries.addAll(countryList.countries);
        adapter.updateAdapter(countries);
        hideLoading();
    }

    @Override
    public void onCountrySelected(CountryBo country) {
        // Forwards to the fragment registered through subscribeForNationalitySelect; that
        // registration has to happen before any row can be tapped.
        fragmentRef.get().onCountrySelected(country);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Disposables and the list are created before initViews and loadCountries, which both use
        // them; the adapter built in initViews must exist before a load result calls
        // updateAdapter.
        disposables = new CompositeDisposable();
        countries = new ArrayList<>();
        binding = DataBindingUtil.inflate(inflater, R.layout.nu_controller_nationality_search, container, false);
        initViews();
        loadCountries();
        return binding.getRoot();
    }

    public void subscribeForNationalitySelect(CountrySearchFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }
}
