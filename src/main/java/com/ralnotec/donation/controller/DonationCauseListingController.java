/*
 * Shows a searchable, paginated two-column grid of donation causes, and opens a cause detail
 * screen when an item is tapped. The bundle arguments choose either a cause category or the
 * recommended list. extractData reads them so that createPresenter can hand them to
 * DonationCauseListingPresenter. Search text goes onto searchQuerySubject and is debounced for one
 * second and filtered to at least two characters before the presenter fetches results, which come
 * back through programNgoDetailsResponseSearch; clearing the field resets paging to page 0 and
 * reloads. Each response is written to the adapter, the view state and the presenter so the three
 * lists stay in step, and analytics events are tracked on landing, on content and on item tap.
 */
package com.ralnotec.donation.controller;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.torverio.donation.v1.messages.ProgramNgoData;
import com.torverio.donation.v1.messages.ProgramNgoDetailsResponse;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.analytics.interfaces.IAnalytics;
import com.ralnotec.donation.R;
import com.ralnotec.donation.adapter.DonationCauseListingAdapter;
import com.ralnotec.donation.contract.DonationCauseListingContract;
import com.ralnotec.donation.model.CauseCategoryItem;
import com.ralnotec.donation.presenter.DonationCauseListingPresenter;
import com.ralnotec.donation.viewstate.DonationCauseListingViewState;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.PaginationScrollListener;
import com.ralnotec.sdk.views.NuEditText;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

/**
 * The type parameters bind the contract's View and Presenter, the cause-listing view state, and
 * ProgramNgoDetailsResponse as the content type that setContent receives from the base LCE
 * controller.
 */
public class DonationCauseListingController
        extends BaseMvpLceController<DonationCauseListingContract.View, DonationCauseListingContract.Presenter, DonationCauseListingViewState, ProgramNgoDetailsResponse>
        implements DonationCauseListingContract.View {

    /**
     * Each factory sets only one of these two keys, so extractData leaves the other field at its
     * default: a null category, or false for the recommended flag.
     */
    private static final String KEY_CAUSE_CATEGORY_ITEM = "key_cause_category_data";
    private static final String KEY_IS_RECOMMENDED_LIST_ITEM = "key_is_recommended_list_item";
    private ErrorView errorView;
    private RecyclerView recyclerView;
    private NuEditText edtSeachView;
    private ImageView imgCloseIcon;
    private CauseCategoryItem causeCategoryData;
    private DonationCauseListingAdapter adapter;
    /**
     * fullPageProgress is looked up by the same id that getLoadingViewId returns, so the search
     * code toggles the base class's loading view directly.
     */
    private View noContentView, fullPageProgress;
    private ImageView imgNoContentView;
    private NuTextView noContentTitle;
    private NuTextView noContentSubTitle;
    private boolean isRecommendedListing;

    /**
     * Handed to the adapter in initComponent; initPublishSubject then subscribes to the adapter's
     * subject to react to item taps.
     */
    private PublishSubject<ProgramNgoData> programNgoDataPublishSubject = PublishSubject.create();
    /**
     * Receives every non-empty trimmed text change; the debounce in initPublishSubject decides
     * which of them actually reach the presenter.
     */
    private PublishSubject<String> searchQuerySubject = PublishSubject.create();

    public static DonationCauseListingController newInstance(CauseCategoryItem causeCategoryData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CAUSE_CATEGORY_ITEM, Parcels.wrap(causeCategoryData));
        return new DonationCauseListingController(bundle);
    }

    /**
     * putBoolean unboxes the argument, so passing null throws a NullPointerException here.
     */
    public static DonationCauseListingController newInstance(Boolean isRecommended) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_RECOMMENDED_LIST_ITEM, isRecommended);
        return new DonationCauseListingController(bundle);
    }

    public DonationCauseListingController(Bundle args) {
        super(args);
    }

    private void edtSearchViewTextWatcher() {
        edtSeachView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Only a truly empty field takes this branch. Text of only spaces falls into the
                // else branch and emits "" after trimming, which the length filter then drops.
                if (s.toString().length() == 0) {
                    adapter.clearData();
                    getPresenter().setCurrentPage(0);
                    getPresenter().reload();
                    ViewUtils.setGone(imgCloseIcon);
                } else {
                    ViewUtils.setVisible(imgCloseIcon);
                    // Progress is shown at once for a query long enough to be searched, before the
                    // debounced query reaches the presenter.
                    // The empty-result branch of the search response shows the no-content view.
                    if (isSearchQueryLongEnough(s.toString().trim())) {
                        // For example, "ab" hides the content and shows progress, while "a" or " a
                        // " (trimmed to one character) keeps the current list visible.
                        fullPageProgress.setVisibility(android.view.View.VISIBLE);
                        contentView.setVisibility(android.view.View.GONE);
                    } else {
                        fullPageProgress.setVisibility(android.view.View.GONE);
                        contentView.setVisibility(android.view.View.VISIBLE);
                    }
                    // Every edit is emitted; only the value that stays unchanged for the debounce
                    // window gets searched.
                    searchQuerySubject.onNext(s.toString().trim());
                }
            }
        });

    }

    private void extractData() {
        // The containsKey checks let one bundle shape serve both factories without reading a
        // missing key.
        if (getArgs().containsKey(KEY_CAUSE_CATEGORY_ITEM)) {
            causeCategoryData = Parcels.unwrap(getArgs().getParcelable(KEY_CAUSE_CATEGORY_ITEM));
        }

        if (getArgs().containsKey(KEY_IS_RECOMMENDED_LIST_ITEM)) {
            isRecommendedListing = getArgs().getBoolean(KEY_IS_RECOMMENDED_LIST_ITEM);
        }
    }

    @Override
    public int getLoadingViewId() {
        return R.id.loadingView;
    }

    @Override
    public String getTitle() {
        return getString(R.string.nu_cause_listing);
    }

    @NonNull
    @Override
    public DonationCauseListingViewState createViewState() {
        return new DonationCauseListingViewState();
    }

    @Override
    public DonationCauseListingViewState getViewState() {
        return super.getViewState();
    }

    @Override
    public void setContent(ProgramNgoDetailsResponse data) {
        // The adapter is cleared before the update, so fresh content replaces the list rather than
        // adding to it. The view state and the presenter receive the same list.
        super.setContent(data);
        adapter.clearData();
        getViewState().setProgramNgoDetailsList(data.getProgramNgoDataList());
        adapter.updateList(data.getProgramNgoDataList());
        getPresenter().updateProgramNgoDataList(data);
        sendSmartTriggerForCauseListingShown();
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_donation_cause_listing;
    }

    @NonNull
    @Override
    public DonationCauseListingPresenter getPresenter() {
        return (DonationCauseListingPresenter) super.getPresenter();
    }

    @NonNull
    @Override
    public DonationCauseListingContract.Presenter createPresenter() {
        // Reads the fields filled by extractData, which must therefore run before the presenter is
        // created, or the presenter gets null and false.
        return new DonationCauseListingPresenter(causeCategoryData, isRecommendedListing);
    }

    @Override
    public void onError(Throwable e) {
        errorView.setVisibility(android.view.View.VISIBLE);
        // With connectivity the error view gets type 0. Without it, onNetworkError sets type 1 and
        // calls its super. super.onError still runs afterwards in both cases.
        if (AndroidUtilities.hasNetworkConnectivity()) {
            errorView.setErrorType(0);
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
        super.onError(e);
    }

    @Override
    public void onNetworkError(Throwable e) {
        errorView.setVisibility(android.view.View.VISIBLE);
        errorView.setErrorType(1);
        super.onNetworkError(e);
    }

    @Override
    public int getNetworkErrorViewId() {
        return R.id.errorView;
    }

    @Override
    public android.view.View getLoadingView() {
        return super.getLoadingView();
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {

    }

    @Override
    public void onNewViewStateInstance() {
        // The initial fetch happens only when a new view-state instance is created.
        getPresenter().loadData();
    }

    @Override
    public void onAttach(@NonNull android.view.View view) {
        setTitle();
        super.onAttach(view);
    }

    @Override
    public boolean handleBack() {
        AndroidUtilities.hideKeyboard(getActivity());
        return super.handleBack();
    }

    @Override
    public void onChangeEnded(@NonNull ControllerChangeHandler changeHandler,
                              @NonNull ControllerChangeType changeType) {
        super.onChangeEnded(changeHandler, changeType);
    }

    @Override
    public void onControllerViewInitialized(android.view.View view) {
        // Order matters: views must be bound before initComponent uses recyclerView. The adapter
        // must exist before initPublishSubject subscribes to its subject. errorView must be bound
        // before setClickListener reads its try-again button.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        extractData();
        onViewInit(view);
        initComponent();
        initPublishSubject();
        setClickListener();
        sendSmartTriggerForCauseListingLanded();
    }

    private void initComponent() {
        adapter = new DonationCauseListingAdapter(programNgoDataPublishSubject);
        recyclerView.setAdapter(adapter);
        // Two spans per row; getSpanSize below decides whether an item fills one or both spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 0 takes one column, view type 1 the full row
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    default:
                        return -1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerViewAddOnScrollListener(gridLayoutManager);
        edtSearchViewTextWatcher();
    }

    private void initPublishSubject() {

        this.compositeDisposable.add(
                searchQuerySubject.debounce(1, TimeUnit.SECONDS)
                        .filter(DonationCauseListingController::isSearchQueryLongEnough)
                        .subscribe(this::searchQuery, Throwable::printStackTrace));

        this.compositeDisposable.add(
                adapter.getProgramNgoDataPublishSubject().subscribe(this::onProgramNgoDataItemClicked,
                        Throwable::printStackTrace));
    }

    /**
     * Shared by the text watcher's progress toggle and the stream filter, so both agree on the
     * two-character minimum.
     */
    private static boolean isSearchQueryLongEnough(String c) {
        return c.length() >= 2;
    }

    private void onViewInit(android.view.View view) {
        errorView = view.findViewById(R.id.errorView);
        recyclerView = view.findViewById(R.id.causeListingRecyclerView);
        edtSeachView = view.findViewById(R.id.edt_search_cause);
        fullPageProgress = view.findViewById(R.id.loadingView);
        imgCloseIcon = view.findViewById(R.id.imgClose);
        noContentView = view.findViewById(R.id.noContentView);
        imgNoContentView = view.findViewById(R.id.imgNoContent);
        noContentTitle = view.findViewById(R.id.txtNoContentTitle);
        noContentSubTitle = view.findViewById(R.id.txtNoContentSubTitle);
        // The no-content view is prepared for an empty search: its title stays hidden and it uses
        // the no-search-result image. The subtitle is filled in per query.
        noContentTitle.setVisibility(View.GONE);
        imgNoContentView.setBackgroundResource(R.drawable.nu_ic_no_search_result);
        edtSeachView.setHint(getString(R.string.nu_landing_search_edt_hint_text));
    }

    private void recyclerViewAddOnScrollListener(GridLayoutManager gridLayoutManager) {
        // Paging state lives in the presenter; this listener only asks it whether the last page is
        // reached or a page is still loading.
        recyclerView.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            public int getTotalPageCount() {
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return getPresenter().isLastPage();
            }

            @Override
            public boolean isLoading() {
                return getPresenter().isPageLoading();
            }

            @Override
            public void loadMoreItems() {
                // The current trimmed search text is passed along, so the next page follows
                // whatever query is in the field.
                getPresenter().loadMoreItem(edtSeachView.getText().toString().trim());
            }
        });
    }

    @Override
    public void programNgoDetailsResponse(ProgramNgoDetailsResponse response) {
        // Unlike setContent and the search branch, this does not clear the adapter first.
        adapter.updateList(response.getProgramNgoDataList());
        getViewState().setProgramNgoDetailsList(response.getProgramNgoDataList());
        getPresenter().updateProgramNgoDataList(response);
    }

    @Override
    public void programNgoDetailsResponseSearch(ProgramNgoDetailsResponse response) {
        // A non-empty result replaces both the presenter's and the adapter's lists. They are
        // cleared before updating, so earlier pages do not linger under the new results.
        if (response.getProgramNgoDataList().size() > 0) {
            fullPageProgress.setVisibility(android.view.View.GONE);
            contentView.setVisibility(android.view.View.VISIBLE);
            noContentView.setVisibility(android.view.View.GONE);
            getPresenter().clearProgramDataList();
            adapter.clearData();
            getPresenter().updateProgramNgoDataList(response);
            adapter.updateList(response.getProgramNgoDataList());
        } else {
            // For example, a search for "xyz" shows the nothing-found string followed by "xyz" in
            // quotes.
            noContentSubTitle
                    .setText(String.format("%s \"%s\"", getString(R.string.nu_nothing_found_as), edtSeachView.getText().toString().trim()));
            fullPageProgress.setVisibility(android.view.View.GONE);
            contentView.setVisibility(android.view.View.GONE);
            noContentView.setVisibility(android.view.View.VISIBLE);

        }
    }

    private void setClickListener() {
        // The close icon's click only empties the field; the reset itself happens in the text
        // watcher.
        this.compositeDisposable.add(RxViewUtil.click(imgCloseIcon).subscribe(this::handleCloseClick));
        // A retry goes to the presenter, which decides what to reload.
        this.compositeDisposable.add(RxViewUtil.click(errorView.btnTryAgain).subscribe(this::handleRetryClick));
    }

    private void handleCloseClick(Object o) throws Exception {
        onImgCloseClick();
    }

    public void handleRetryClick(Object o) throws Exception {
        getPresenter().retry();
    }

    @Override
    public void removeLoadingFooter() {
        // The footer is the adapter's loading row at the end of the list, which the presenter adds
        // and removes around page loads.
        adapter.removeLoadingFooter();
    }

    @Override
    public void addLoaderFooter() {
        adapter.addLoadingFooter();
    }

    private void onImgCloseClick() {
        // Setting empty text fires afterTextChanged, whose empty branch clears the list, resets
        // paging and hides this icon.
        edtSeachView.setText("");
    }

    private void searchQuery(String s) {
        getPresenter().fetchSearchData(s);
    }

    private void onProgramNgoDataItemClicked(ProgramNgoData programNgoData) {
        // The item's id is tracked first, then a detail controller for the same id is pushed onto
        // this controller's router.
        sendSmartTriggerForCauseClick(programNgoData.getProgramNgoId());
        DonationCauseDetailController donationCauseDetailController =
                DonationCauseDetailController.newInstance(programNgoData.getProgramNgoId());
        pushController(getRouter(), donationCauseDetailController);
    }

    private void sendSmartTriggerForCauseClick(int programId) {
        // All three analytics events share the "donations" category and are sent through
        // NucleiAnalyticsTracker with the same true flag; only the cause-click event carries the
        // item id in desc1.
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        builder.setEventDesc("donation_cause_listing_item_click");
        builder.setDesc1(String.valueOf(programId));
        NucleiAnalyticsTracker.track(builder, true);
    }

    private void sendSmartTriggerForCauseListingLanded() {
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        // Sent once per view initialization, before any data arrives.
        builder.setEventDesc("donation_cause_listing_screen_landed");
        NucleiAnalyticsTracker.track(builder, true);
    }

    private void sendSmartTriggerForCauseListingShown() {
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        // Sent from setContent each time content is set, not on search results.
        builder.setEventDesc("donation_cause_listing_screen_shown");
        NucleiAnalyticsTracker.track(builder, true);
    }

    @Override
    public void log(String message) {
        // Log lines are tagged with the runtime class's simple name.
        Logger.log(getClass().getSimpleName(), message);
    }

    @Override
    public void logException(Throwable throwable) {
        Logger.logException(getClass().getSimpleName(), throwable);
    }

    /** Runs handleCloseClick for the stream that subscribes it. */
    public static void lambdaCloseClick(DonationCauseListingController owner, Object o) throws Exception {
        // This static form takes the controller explicitly, so it fits a two-argument functional
        // interface.
        owner.handleCloseClick(o);
    }

    /** Runs onProgramNgoDataItemClicked for the stream that subscribes it. */
    public static void lambdaProgramNgoDataClick(DonationCauseListingController owner, ProgramNgoData programNgoData) {
        owner.onProgramNgoDataItemClicked(programNgoData);
    }

    /** Runs searchQuery for the stream that subscribes it. */
    public static void lambdaSearchQuery(DonationCauseListingController owner, String s) {
        owner.searchQuery(s);
    }
}
