/*
 * Loads up to three recent searches for the category from getCategoryId through
 * CategoryRecentSearchAdapter and passes them to the subclass. The subclass converts them into
 * locations and calls updateAdapterDataSet, which fills the list and republishes the result on
 * searchResultSubject. Row clicks go to onRecentSearchClick, and
 * triggerRecentSearchesClickCallback pushes a location into searchItemClickSubject for surrounding
 * views. compositeDisposable is created when the view is initialised, and the load starts right
 * then. All subscriptions are released in onDestroy.
 */
package com.ralnotec.sdk.base.locationpicker.controller;

import android.content.Context;
import android.view.View;

import com.linearlistview.LinearListView;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.base.locationpicker.adapter.LocationSearchesAdapter;
import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.db.RecentSearch;
import com.ralnotec.sdk.db.daowrapper.CategoryRecentSearchAdapter;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Currently implemented to provide listener to surrounding views
 */
public abstract class BaseRecentSearchesController extends BaseController {

    private static final String TAG = BaseRecentSearchesController.class.getSimpleName();
    private LocationSearchesAdapter adapter;
    private CategoryRecentSearchAdapter categoryRecentSearchAdapter;

    private NuTextView tvRecentSearchesTitle;

    /**
     * Receives the list shown after each updateAdapterDataSet call, or an empty list when there is
     * nothing to show or loading failed. A PublishSubject delivers only to observers already
     * subscribed at emission time, so listeners must subscribe before the load completes.
     */
    private PublishSubject<List<CalendarRequest.Location>> searchResultSubject = PublishSubject.create();
    private PublishSubject<CalendarRequest.Location> searchItemClickSubject = PublishSubject.create();

    /**
     * Created in onControllerViewInitialized and disposed in onDestroy, so the load started during
     * view setup is cancelled together with the controller.
     */
    public CompositeDisposable compositeDisposable;
    public abstract int getCategoryId();
    public abstract Context getContext();

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_recent_searches_controller;
    }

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

    public PublishSubject<List<CalendarRequest.Location>> getSearchResultSubject() {
        return searchResultSubject;
    }

    public PublishSubject<CalendarRequest.Location> getSearchItemClickSubject() {
        return searchItemClickSubject;
    }

    /**
     * Forwards a chosen location to subscribers of searchItemClickSubject; this class does not
     * call it itself.
     */
    public void triggerRecentSearchesClickCallback(CalendarRequest.Location location) {
        searchItemClickSubject.onNext(location);
    }

    private void initViews(View view) {
        tvRecentSearchesTitle = (NuTextView) view.findViewById(R.id.tv_recent_searches);
        LinearListView listView = (LinearListView) view.findViewById(R.id.llv_recent_searches);
        adapter = new LocationSearchesAdapter(getContext());
        listView.setAdapter(adapter);
        // Rows map one to one to adapter positions, so the clicked location is looked up by
        // position.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            onRecentSearchClick(adapter.getItem(position));
        });
        // Runs last so the adapter exists before results arrive. getCategoryId and getContext must
        // already return usable values at this point.
        fetchRecentSearches();
    }

    private void fetchRecentSearches() {
        categoryRecentSearchAdapter =  new CategoryRecentSearchAdapter();
        int categoryId = getCategoryId();
        // The stored list is trimmed by toRecentSearchesMaybe before it reaches the UI. If the
        // source Maybe completes without a value, neither callback below runs.
        Maybe<List<RecentSearch>> fetchRecentSearchesMaybe = categoryRecentSearchAdapter.getRecentSearch(categoryId).flatMap(BaseRecentSearchesController::toRecentSearchesMaybe);
        // The loading view becomes visible before subscribing and is hidden again in
        // onRecentSearchesLoaded.
        showProgress();
        // Database work runs on the io scheduler, and results are observed on the main thread
        // because both callbacks touch views.
        Disposable disposable = fetchRecentSearchesMaybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(recentSearches -> onRecentSearchesLoaded(this, recentSearches), throwable -> onRecentSearchesError(this, throwable));
        compositeDisposable.add(disposable);
    }

    private void showProgress() {
        findView(R.id.loadingView).setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        findView(R.id.loadingView).setVisibility(View.GONE);
    }

    public abstract void onRecentSearchesSuccess(List<RecentSearch> recentSearches);

    public abstract void onRecentSearchesFailure(Throwable e);

    public abstract void onRecentSearchClick(CalendarRequest.Location location);

    /**
     * Non-empty input shows the title, refreshes the adapter and republishes the same list. Null
     * or empty input hides the title and publishes a new empty list, leaving the adapter's current
     * rows as they were.
     */
    public void updateAdapterDataSet(List<CalendarRequest.Location> locationResults) {
        if(!BasicUtils.isNullOrEmpty(locationResults)) {
            tvRecentSearchesTitle.setVisibility(View.VISIBLE);
            adapter.updateList(locationResults);
            searchResultSubject.onNext(locationResults);
        } else {
            tvRecentSearchesTitle.setVisibility(View.GONE);
            searchResultSubject.onNext(new ArrayList<>());
        }
    }

    // Keeps at most the first three recent searches
    private static MaybeSource<List<RecentSearch>> toRecentSearchesMaybe(final List<RecentSearch> response) {
        List<RecentSearch> recentSearches = response;
        // Example: five stored searches become subList(0, 3), the first three; two stay unchanged.
        // subList is a view, but toList collects its items into a new list.
        if (response != null && response.size() > 3) {
            recentSearches = response.subList(0, 3);
        }
        return Observable.fromIterable(recentSearches).toList().toMaybe();
    }

    private static void onRecentSearchesLoaded(BaseRecentSearchesController controller, final List<RecentSearch> recentSearches) {
        controller.hideProgress();
        controller.onRecentSearchesSuccess(recentSearches);
    }

    /**
     * The subclass is told first, then the error is logged. An empty list is then published so
     * searchResultSubject listeners still receive a result.
     */
    public static void onRecentSearchesError(BaseRecentSearchesController controller, Throwable throwable) {
        controller.onRecentSearchesFailure(throwable);
        Logger.logException(TAG, throwable);
        controller.searchResultSubject.onNext(new ArrayList<>());
    }

}
