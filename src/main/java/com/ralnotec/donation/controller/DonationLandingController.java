/*
 * Drives the donation home screen as a load-content-error controller. On a fresh view state the
 * presenter loads the landing data; setContent stores it in DonationLandingViewState and refills
 * the adapter from the presenter's getAdapterList. Before the views are set up, extractData may
 * push a cause detail screen straight away when the arguments carry a program id. Clicks from the
 * adapter, the retry button and the read-only search field arrive as Rx streams collected in the
 * inherited compositeDisposable, and each pushes another controller on the router. The ad banner
 * follows the activity's pause and resume and the controller's destroy.
 */
package com.ralnotec.donation.controller;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.torverio.donation.v1.messages.LandingScreenResponse;
import com.torverio.donation.v1.messages.ProgramNgoData;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.analytics.interfaces.IAnalytics;
import com.ralnotec.donation.R;
import com.ralnotec.donation.adapter.DonationLandingAdapter;
import com.ralnotec.donation.contract.DonationLandingContract;
import com.ralnotec.donation.listener.CauseCategoryItemCallBack;
import com.ralnotec.donation.model.CauseCategoryItem;
import com.ralnotec.donation.presenter.DonationLandingPresenter;
import com.ralnotec.donation.viewstate.DonationLandingViewState;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryActivity;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.dfp.views.DfpPosterView;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuEditText;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;

public class DonationLandingController extends BaseMvpLceController<DonationLandingContract.View, DonationLandingContract.Presenter
        , DonationLandingViewState, LandingScreenResponse>
        implements DonationLandingContract.View, CauseCategoryItemCallBack {

    /**
     * Argument keys read by extractData; the id is removed after use while the amount is left in
     * place.
     */
    private static final String KEY_PROGRAM_NGO_ID = "programNgoId";
    private static final String KEY_PROGRAM_NGO_AMOUNT = "amount";
    private RecyclerView recyclerView;
    private ErrorView errorView;
    private NuEditText searchEditText;
    private DonationLandingAdapter adapter;
    private DfpPosterView donationDfpBanner;


    public DonationLandingController(Bundle bundle) {
        super(bundle);
        // Lets the options menu callbacks below run for this controller.
        setHasOptionsMenu(true);
    }


    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_donation_landing;
    }

    @Override
    public void onViewStateInstanceRestored(boolean viewStateRestored) {

    }

    @Override
    public void onAttach(@NonNull View view) {
        setTitle();
        super.onAttach(view);
    }


    @Override
    public boolean handleBack() {
        return super.handleBack();
    }

    @Override
    public String getTitle() {
        return getString(R.string.nu_title_activity_donation_landing);
    }

    @Override
    public void onControllerViewInitialized(View view) {
        // RETAIN_DETACH keeps this controller's view alive while it is detached, such as when
        // another controller is pushed over it.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        // extractData runs first, so a detail screen requested by the arguments is pushed before
        // the landing views are bound.
        extractData();
        initView(view);
        initComponent();
        setupSearchView();
        // setClickListener and subscribeSubject need the views from initView and the adapter from
        // initComponent, so they come after both.
        setClickListener();
        subscribeSubject();
        // The landed event fires once per view setup, while the shown event in setContent fires
        // each time data is set.
        sendSmartTriggerOnLandingScreenLanded();
    }

    private void setupSearchView() {
        searchEditText.setHint(getString(R.string.nu_search_program));
    }

    private void sendSmartTriggerOnLandingScreen() {

        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        builder.setEventDesc("donation_landing_screen_shown");
        NucleiAnalyticsTracker.track(builder, true);
    }

    private void sendSmartTriggerOnLandingScreenLanded() {

        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        builder.setEventDesc("donation_landing_screen_landed");
        NucleiAnalyticsTracker.track(builder, true);
    }

    private void extractData() {
        String programNgoId = "";
        String amount = "";
        if (getArgs().containsKey(KEY_PROGRAM_NGO_ID)) {
            programNgoId = getArgs().getString(KEY_PROGRAM_NGO_ID);
        }
        if (getArgs().containsKey(KEY_PROGRAM_NGO_AMOUNT)) {
            amount = getArgs().getString(KEY_PROGRAM_NGO_AMOUNT);
        }
        // For example, arguments with programNgoId "42" and amount "500" push the detail screen
        // for 42 with "500", then remove the id, so a later pass through extractData with the same
        // arguments pushes nothing. Integer.parseInt throws on a non-numeric id.
        if (!programNgoId.isEmpty()) {
            getArgs().remove(KEY_PROGRAM_NGO_ID);
            pushController(getRouter(),
                    DonationCauseDetailController.newInstance(Integer.parseInt(programNgoId), amount));
        }
    }

    private void initView(View view) {

        recyclerView = view.findViewById(R.id.homeRecyclerView);
        searchEditText = view.findViewById(R.id.edt_search_cause);
        errorView = view.findViewById(R.id.errorView);
        donationDfpBanner = view.findViewById(R.id.donnation_dfpbanner);
        // The field is not focusable but is clickable, so a tap does not start editing; it fires
        // the click stream that opens the search screen.
        searchEditText.setFocusable(false);
        searchEditText.setClickable(true);
    }

    public static DonationLandingController newInstance(Bundle bundle) {

        return new DonationLandingController(bundle);
    }

    @Override
    public void setContent(LandingScreenResponse data) {
        super.setContent(data);
        // The response is stored before populateUI, which reads it back from the view state; the
        // category listing also relies on it later.
        getViewState().setLandingResponse(data);
        // Resolves to the private log(Object) overload, which passes the response object itself to
        // Logger.
        log(data);
        populateUI();
        sendSmartTriggerOnLandingScreen();
    }

    private void log(Object data) {

        Logger.log(data);
    }

    @Override
    public void onError(Throwable e) {
        errorView.setVisibility(View.VISIBLE);
        // With connectivity the error view gets type 0; without it, onNetworkError sets type 1 and
        // calls its own super. super.onError below still runs in both cases.
        if (AndroidUtilities.hasNetworkConnectivity()) {
            errorView.setErrorType(0);
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
        super.onError(e);
    }

    @Override
    public void onNetworkError(Throwable e) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(1);
        super.onNetworkError(e);
    }

    private void initComponent() {
        // The adapter gets this controller as its CauseCategoryItemCallBack and shares
        // compositeDisposable for its own subscriptions.
        adapter = new DonationLandingAdapter(this, compositeDisposable);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void populateUI() {
        // The presenter turns the stored response into the adapter's row list.
        adapter.updateList(getPresenter().getAdapterList(getViewState().getLandingScreenResponse()));
    }

    @Override
    public void onNewViewStateInstance() {
        // Loading starts only when there was no view state to restore.
        getPresenter().loadData();
    }

    @Override
    public void onCauseCategoryItemClicked(final CauseCategoryItem item, String title) {
        // Only the exact, case-sensitive title "All" opens the full category list; any other title
        // opens the listing for that item.
        if (title.equals("All")) {
            openCauseCategoryListingController();
            return;
        }
        openCauseListingController(item);
    }

    private void openCauseListingController(CauseCategoryItem causeCategoryItem) {
        pushController(getRouter(), DonationCauseListingController.newInstance(causeCategoryItem));
    }

    private void openCauseCategoryListingController() {
        // Needs a response already stored by setContent, since the category list is taken from it.
        pushController(getRouter(),
                CauseCategoryListingController.newInstance(
                        getViewState().getLandingScreenResponse().getCauseCategoryList()));
    }

    @Override
    public @NonNull
    DonationLandingPresenter getPresenter() {
        // The cast holds because createPresenter builds a DonationLandingPresenter.
        return (DonationLandingPresenter) super.getPresenter();
    }

    @Override
    public @NonNull
    DonationLandingContract.Presenter createPresenter() {
        return new DonationLandingPresenter();
    }

    @Override
    public DonationLandingViewState getViewState() {
        return super.getViewState();
    }

    @Override
    public @NonNull
    DonationLandingViewState createViewState() {
        return new DonationLandingViewState();
    }

    @Override
    public int getNetworkErrorViewId() {
        return R.id.errorView;
    }

    private void setClickListener() {
        // Retry goes to the presenter, and tapping the search field opens the global search
        // screen; both subscriptions are kept in compositeDisposable.
        compositeDisposable.add(RxViewUtil.click(errorView.btnTryAgain).subscribe(o -> getPresenter().retry()));
        compositeDisposable.add(RxViewUtil.click(searchEditText).subscribe(o -> openGlobalSearch()));
    }

    private void openGlobalSearch() {
        pushController(getRouter(), DonationGlobalSearchController.newInstance());
    }

    private void subscribeSubject() {
        compositeDisposable.add(
                adapter.getRecommendedCauseSubject().subscribe(programNgoData -> recommendedItemClicked(programNgoData),
                        throwable -> logException(throwable)));
        compositeDisposable.add(adapter.getViewAllBtnSubject()
                .subscribe(aBoolean -> recommendedViewAllCtaClicked(aBoolean), throwable -> Logger.logException(throwable)));
    }

    private void recommendedViewAllCtaClicked(Boolean isRecommended) {
        // The flag from the adapter's view-all subject is passed on unchanged to the listing
        // screen.
        pushController(getRouter(),
                DonationCauseListingController.newInstance(isRecommended));
    }

    private void recommendedItemClicked(ProgramNgoData programNgoData) {
        pushController(getRouter(), DonationCauseDetailController.newInstance(programNgoData.getProgramNgoId()));
    }

    @Override
    public void log(String message) {
        Logger.log(getClass().getSimpleName(), message);
    }

    @Override
    public void logException(Throwable throwable) {
        Logger.logException(throwable);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menuDonationHome) {
            getActivity().finish();
            return true;
        } else if (item.getItemId() == R.id.menuDonationHistory) {
            TransactionHistoryActivity.start(getActivity(), 19, "donations", true);
            return true;
        } else if (item.getItemId() == R.id.menuDonationHelp) {
            DeepLinkHandler.openDeeplink("torverio://torverio/common/help/category?category_id=19");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.donation_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // The banner is paused and resumed along with the activity, and releases its resources
        // after the controller is destroyed.
        super.onActivityPaused(activity);
        donationDfpBanner.onPause();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        super.onActivityResumed(activity);
        donationDfpBanner.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        donationDfpBanner.clearResource();
    }

    /** The error view's try-again click handler. */
    public static void forwardRetry(DonationLandingController controller, Object o) {
        // Each forward method calls the same handler as the matching Rx subscription in
        // setClickListener or subscribeSubject, for callers that hold only the controller.
        controller.getPresenter().retry();
    }

    /** The search field's click handler. */
    public static void forwardOpenGlobalSearch(DonationLandingController controller, Object o) {
        controller.openGlobalSearch();
    }

    /** The recommended cause's click handler. */
    public static void forwardRecommendedItemClick(DonationLandingController controller, ProgramNgoData programNgoData) {
        controller.recommendedItemClicked(programNgoData);
    }
}
