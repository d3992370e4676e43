/*
 * Shows a list of suggested cities under a subclass-supplied header. View setup first runs the
 * subclass's intializeDagger, then builds the list and its adapter, but it fetches nothing.
 * Loading starts in populateRecentSearchesResponse, which stores the given recent searches. If a
 * network is available, it subscribes to the subclass's getSuggestedCitiesObservable; otherwise it
 * hides the section. Results reach onSuggestedCitiesSuccess on the main thread, and the subclass
 * is expected to call updateUiWithData with locations. Row clicks go to onSuggestedItemClick,
 * while triggerRecentSearchesClickCallback feeds suggestedItemClickSubject.
 */
package com.ralnotec.sdk.base.locationpicker.controller;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.linearlistview.LinearListView;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.base.locationpicker.adapter.LocationSearchesAdapter;
import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Currently implemented to provide listener to surrounding views
 */
public abstract class BaseSuggestedCitiesController<T> extends BaseController {

    private static final String TAG = BaseSuggestedCitiesController.class.getSimpleName();
    private static final String RECENT_SEARCHES_DATA = "recent_searches_data";
    /**
     * Public so that handleSuggestedCityClick can resolve row positions; it is created in
     * initViews.
     */
    public LocationSearchesAdapter adapter;

    /**
     * Each populateRecentSearchesResponse call appends here and nothing removes entries, so
     * passing the same list twice stores it twice.
     */
    public List<CalendarRequest.Location> recentSearchesList = new ArrayList<>();

    private PublishSubject<CalendarRequest.Location> suggestedItemClickSubject = PublishSubject.create();

    public CompositeDisposable compositeDisposable;
    private LinearLayout llMainContent;

    /**
     * Uses compositeDisposable, so it may only run after onControllerViewInitialized. Work runs on
     * io, and results arrive on the main thread.
     */
    private void fetchSuggestedCities() {
        Disposable disposable = getSuggestedCitiesObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(this::onSuggestedCitiesSuccess, e -> onFetchSuggestedCitiesError(this, e));
        compositeDisposable.add(disposable);
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
    }

    @Override
    public void onControllerViewInitialized(View view) {
        compositeDisposable = new CompositeDisposable();
        // Runs before initViews, so anything the subclass sets up here is available to
        // getHeaderText and getContext during view setup.
        intializeDagger();
        initViews(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is saved only when non-empty, so the key is absent from the bundle otherwise.
        // Parcels.wrap makes the list Parcelable.
        if(!BasicUtils.isNullOrEmpty(recentSearchesList)) {
            outState.putParcelable(RECENT_SEARCHES_DATA, Parcels.wrap(recentSearchesList));
        }
    }

    @Override
    public void onDestroy() {
        RxUtil.onLifeCycleUnsubscribe(compositeDisposable);
        super.onDestroy();
    }

    public abstract void onSuggestedCitiesSuccess(T locationResults);

    public abstract void onSuggestedCitiesFailure(Throwable e);

    public abstract Context getContext();

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_suggested_cities_controller;
    }

    public PublishSubject<CalendarRequest.Location> getSuggestedItemClickSubject() {
        return suggestedItemClickSubject;
    }

    public void triggerRecentSearchesClickCallback(CalendarRequest.Location location) {
        suggestedItemClickSubject.onNext(location);
    }

    private void initViews(View view) {
        llMainContent = (LinearLayout) view.findViewById(R.id.main_content);
        LinearListView listView = (LinearListView) view.findViewById(R.id.llv_suggested_cities);
        NuTextView tvSuggestedTitle = (NuTextView) view.findViewById(R.id.tv_suggested_title);
        tvSuggestedTitle.setText(getHeaderText());
        adapter = new LocationSearchesAdapter(getContext());
        listView.setAdapter(adapter);
        tvSuggestedTitle.setText(getHeaderText());
        listView.setOnItemClickListener((parent, view1, position, id) -> handleSuggestedCityClick(this, parent, view1, position, id));
    }

    /**
     * Example: an offline call with three locations still stores all three, but hides the section
     * and makes no request.
     */
    public void populateRecentSearchesResponse(List<CalendarRequest.Location> locationList) {
        if(!BasicUtils.isNullOrEmpty(locationList)) {
            this.recentSearchesList.addAll(locationList);
        }
        if(NetworkConnectivityUtils.isNetworkAvailable(getActivity())) {
            llMainContent.setVisibility(View.VISIBLE);

            fetchSuggestedCities();
        } else {
            hideProgressDialog();
            llMainContent.setVisibility(View.GONE);
        }
    }

    public abstract Observable<T> getSuggestedCitiesObservable();

    public abstract void onSuggestedItemClick(CalendarRequest.Location location);

    public abstract String getHeaderText();

    public abstract void intializeDagger();

    /**
     * Null or empty data hides the whole section instead of showing an empty list. Non-empty data
     * replaces the adapter's list through updateList.
     */
    public void updateUiWithData(List<CalendarRequest.Location> data) {
        hideProgressDialog();
        if(!BasicUtils.isNullOrEmpty(data)) {
            llMainContent.setVisibility(View.VISIBLE);
            adapter.updateList(data);
        } else {
            llMainContent.setVisibility(View.GONE);
        }
    }

    /**
     * The error is logged before the subclass is notified; the section's visibility is left as it
     * was.
     */
    public static void onFetchSuggestedCitiesError(BaseSuggestedCitiesController controller, Throwable e) {
        Logger.logException(TAG, e);
        controller.onSuggestedCitiesFailure(e);
    }

    /**
     * Only position is used: it indexes the adapter to find the clicked location.
     */
    public static void handleSuggestedCityClick(BaseSuggestedCitiesController controller, final LinearListView linearListView, View view, int position, long id) {
        controller.onSuggestedItemClick(controller.adapter.getItem(position));
    }

}
