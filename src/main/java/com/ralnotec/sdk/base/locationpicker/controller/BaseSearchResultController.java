/*
 * Shows search results in a RecyclerView for any result type T, switching between three view
 * states: loading, results and no results. A caller hands an Observable<T> to fetchSearchResults,
 * which shows the loader and cancels any search still running. It then delivers T on the main
 * thread to onSearchResultSuccess. The subclass turns T into locations and calls updateUiWithData
 * to pick the final state. Clicks from the subclass-supplied adapter reach onSearchResultClick,
 * and triggerSearchResultClickCallback republishes a location on searchItemClickSubject.
 * Subscriptions live in compositeDisposable until onDestroy.
 */
package com.ralnotec.sdk.base.locationpicker.controller;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.base.locationpicker.adapter.SearchResultAdapter;
import com.ralnotec.sdk.base.views.NuLoaderView;
import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Currently implemented to provide listener to surrounding views
 */
public abstract class BaseSearchResultController<T> extends BaseController {
    private static final String TAG = BaseSearchResultController.class.getSimpleName();
    private static final int RECENT_SEARCH_ICON_ID = 3;
    private SearchResultAdapter adapter;
    private PublishSubject<CalendarRequest.Location> searchItemClickSubject = PublishSubject.create();
    /**
     * Holds only the latest search subscription so that a new fetch can dispose the one still in
     * flight.
     */
    private Disposable fetchSearchDisposable;
    private PublishSubject<Boolean> controllerAttachedSubject = PublishSubject.create();

    public CompositeDisposable compositeDisposable;
    private NuLoaderView progressBar;
    private View mainContent;
    private View noResultsView;

    /**
     * Called once during view setup. The returned adapter must expose getItemClickSubject, whose
     * clicks are routed to onSearchResultClick.
     */
    public abstract SearchResultAdapter getAdapter();
    public abstract void onSearchResultFailure(Throwable throwable);
    public abstract void onSearchResultSuccess(T t);
    public abstract void onSearchResultClick(CalendarRequest.Location location);

    @Override
    public void onControllerViewInitialized(View view) {
        compositeDisposable = new CompositeDisposable();
        initViews(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtil.onLifeCycleUnsubscribe(compositeDisposable);
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_fragment_search_results_location;
    }

    public PublishSubject<Boolean> getControllerAttachedSubject() {
        return controllerAttachedSubject;
    }

    public PublishSubject<CalendarRequest.Location> getSearchItemClickSubject() {
        return searchItemClickSubject;
    }

    public void triggerSearchResultClickCallback(CalendarRequest.Location location) {
        searchItemClickSubject.onNext(location);
    }

    /**
     * Non-empty data switches to the results body and passes the items to adapter.addData. Null or
     * empty data shows the no-results view instead, without touching the adapter.
     */
    public void updateUiWithData(List<CalendarRequest.Location> data) {
        if(!BasicUtils.isNullOrEmpty(data)) {
            showRecyclerView();
            adapter.addData(data);
        } else {
            showNoResultsFound();
        }
    }

    /** The search stream failed, for the shared error consumer. */
    public static void onSearchError(Throwable throwable) {
        logSubscriptionError(throwable);
    }

    private void initViews(View view) {
        RecyclerView rvSearchResults = (RecyclerView) view.findViewById(R.id.rv_search_results);
        progressBar = (NuLoaderView) view.findViewById(R.id.pBar);
        mainContent = view.findViewById(R.id.rl_body);
        noResultsView = view.findViewById(R.id.location_no_results);
        adapter = getAdapter();
        rvSearchResults.setHasFixedSize(true);
        rvSearchResults.setAdapter(adapter);
        rvSearchResults.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Needs both the adapter and compositeDisposable, so it must run after getAdapter and
        // after onControllerViewInitialized created the container.
        subscribeToSearchResultItemClick();
    }

    private void showRecyclerView() {
        progressBar.setVisibility(View.GONE);
        mainContent.setVisibility(View.VISIBLE);
        noResultsView.setVisibility(View.GONE);
    }

    private void showNoResultsFound() {
        progressBar.setVisibility(View.GONE);
        mainContent.setVisibility(View.GONE);
        noResultsView.setVisibility(View.VISIBLE);
    }

    /**
     * Despite its name this is the loading state: loader visible, results body and no-results view
     * hidden.
     */
    private void hideRecyclerView() {
        progressBar.setVisibility(View.VISIBLE);
        mainContent.setVisibility(View.GONE);
        noResultsView.setVisibility(View.GONE);
    }

    private void subscribeToSearchResultItemClick() {
        // Click errors are only logged; this subscription lasts for the controller's lifetime
        // inside compositeDisposable.
        Disposable disposable = adapter.getItemClickSubject().subscribe(this::onSearchResultClick, BaseSearchResultController::logSubscriptionError);
        compositeDisposable.add(disposable);
    }

    /**
     * Example: two quick queries call this twice. The first subscription is disposed before the
     * second starts, so only the second query's T reaches onSearchResultSuccess.
     */
    public void fetchSearchResults(Observable<T> searchResultObservable) {
        hideRecyclerView();
        if(fetchSearchDisposable != null && !fetchSearchDisposable.isDisposed()) {
            fetchSearchDisposable.dispose();
        }
        // The search runs on the io scheduler, and results are observed on the main thread because
        // the callbacks update views.
        fetchSearchDisposable = searchResultObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSearchResultSuccess, e -> onFetchSearchResultsError(this, e));
        // Handles a call made before onControllerViewInitialized, so the subscription is still
        // collected for disposal in onDestroy.
        if(compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(fetchSearchDisposable);
    }

    /**
     * The subclass is notified first, then viewOnError logs the error and hides only the loader.
     * The results body and no-results view stay hidden from the loading state.
     */
    public static void onFetchSearchResultsError(BaseSearchResultController controller, Throwable e) {
        controller.onSearchResultFailure(e);
        controller.viewOnError(e);
    }

    private static void logSubscriptionError(Throwable e) {
        Logger.logException(TAG,e);
    }

    private void viewOnError(Throwable e) {
        Logger.logException(e);
        progressBar.setVisibility(View.GONE);
    }

}
