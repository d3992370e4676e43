/*
 * Runs the donation search screen. Text typed into the search field is trimmed and pushed into a
 * subject, which waits for a one-second pause, drops anything under two characters and hands the
 * rest to the presenter. The presenter's result or error callbacks then switch between the list,
 * the no-content view, the spinner and the error view. onControllerViewInitialized wires all of
 * this in a fixed order, because the subject subscriptions need the adapter and the query path
 * needs the presenter, both created in initComponent. Tapping a result pushes the cause detail
 * screen, and the subscriptions and presenter are released when the view is destroyed.
 */
package com.ralnotec.donation.controller;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torverio.donation.v1.messages.Content;
import com.torverio.donation.v1.messages.GlobalSearchResponse;
import com.ralnotec.analytics.interfaces.IAnalytics;
import com.ralnotec.donation.R;
import com.ralnotec.donation.adapter.DonationGlobalSearchAdapter;
import com.ralnotec.donation.contract.DonationGlobalSearchContract;
import com.ralnotec.donation.presenter.DonationGlobalSearchPresenter;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryActivity;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuEditText;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class DonationGlobalSearchController extends BaseController implements DonationGlobalSearchContract.View {
        private NuEditText edtSearchView;
    private NuTextView nuNoContentTitle, nuNoContentSubTitle;
    private ImageView imgCloseIcon, imgNoContent;
    private ErrorView errorView;
    private View viewNoContentView;
    private RecyclerView recyclerView;
    private DonationGlobalSearchAdapter adapter;
    private ProgressBar progressBar;
    private DonationGlobalSearchPresenter presenter;
    /**
     * Receives every non-empty trimmed edit from the text watcher; only the debounced, filtered
     * stream subscribed in initPublishSubject reaches the presenter.
     */
    private PublishSubject<String> searchQuerySubject = PublishSubject.create();
    /**
     * Holds the query and item-click subscriptions so that onDestroyView can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DonationGlobalSearchController() {
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // controller.
        setHasOptionsMenu(true);
    }


    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_donation_global_search;
    }

    @Override
    public void onAttach(@NonNull View view) {
        setTitle();
        super.onAttach(view);
    }


    @Override
    public String getTitle() {
        return getString(R.string.nu_title_activity_donation_landing);
    }

    @Override
    public void onControllerViewInitialized(View view) {
        // Order matters: initView binds the recycler view that initComponent attaches the adapter
        // to, and initPublishSubject subscribes to that adapter's subject, so swapping these steps
        // would hit null fields.
        initView(view);
        initComponent();
        initPublishSubject();
        edtSearchQueryTextWatcher();
        setClickListener();
        sendSmartTriggerForGlobalSearchScreenShwown();
    }

    private void sendSmartTriggerForGlobalSearchScreenShwown() {

        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        builder.setEventDesc("donation_global_search_screen_shown");
        NucleiAnalyticsTracker.track(builder, true);
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.causeListingRecyclerView);
        edtSearchView = view.findViewById(R.id.edt_search_cause);
        progressBar = view.findViewById(R.id.progress_bar_global_search);
        viewNoContentView = view.findViewById(R.id.noContentView);
        imgNoContent = view.findViewById(R.id.imgNoContent);
        nuNoContentTitle = view.findViewById(R.id.txtNoContentTitle);
        nuNoContentSubTitle = view.findViewById(R.id.txtNoContentSubTitle);
        errorView = view.findViewById(R.id.errorView);
        imgCloseIcon = view.findViewById(R.id.imgClose);
        edtSearchView.setHint(getString(R.string.nu_search_program));
        imgNoContent.setBackgroundResource(R.drawable.nu_ic_no_search_result);
        // The title stays hidden; the no-content view shows only the image and the subtitle that
        // onGlobalSearchResult fills.
        nuNoContentTitle.setVisibility(View.GONE);
        // The field takes focus and the soft keyboard comes up as soon as the screen opens.
        showKeyboard(edtSearchView);
    }

    private void setClickListener() {

        // Retry resends the field's current trimmed text directly, bypassing the debounce and the
        // two-character filter.
        RxViewUtil.click(errorView.btnTryAgain).subscribe(o -> callApi());
        RxViewUtil.click(imgCloseIcon).subscribe(v -> clearSearchQuery());

    }

    /**
     * Without connectivity nothing happens and the error view stays as it is; with it, the error
     * view is hidden before the presenter is asked again.
     */
    public void callApi() {
        if (AndroidUtilities.hasNetworkConnectivity()) {
            errorView.setVisibility(View.GONE);
            presenter.getGlobalSearchData(edtSearchView.getText().toString().trim());
        }
    }

    private void edtSearchQueryTextWatcher() {

        edtSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the close icon, list and spinner; the no-content view is
                // left alone here, which is why clearSearchQuery hides it itself.
                if (s.toString().length() == 0) {
                    ViewUtils.setGone(imgCloseIcon);
                    ViewUtils.setGone(recyclerView);
                    ViewUtils.setGone(progressBar);
                } else {
                    ViewUtils.setVisible(imgCloseIcon);
                    // The spinner appears at once on every edit long enough to be queried, before
                    // the debounced query is sent.
                    progressBar.setVisibility(s.toString().trim().length() >= 2 ? View.VISIBLE : View.GONE);
                    viewNoContentView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    // Every non-empty edit is emitted, including one-character ones; the length
                    // threshold is applied later by the filter in initPublishSubject.
                    searchQuerySubject.onNext(s.toString().trim());
                }
            }
        });
    }

    public void clearSearchQuery() {
        // Setting empty text fires afterTextChanged, whose empty branch hides the close icon, list
        // and spinner.
        edtSearchView.setText("");
        viewNoContentView.setVisibility(View.GONE);
    }

    private void initPublishSubject() {
        // debounce passes a value on only after one second without a newer one, so typing "do",
        // "don" and "dona" quickly sends just "dona"; filter then drops anything under two
        // characters, such as "a".
        disposables.add(searchQuerySubject.debounce(1, TimeUnit.SECONDS).filter(s -> s.length() >= 2)
                .subscribe(s -> onSearchQuery(s), Logger::logException));
        // Taps on adapter rows arrive through the adapter's subject and open the detail screen;
        // errors are only logged.
        disposables.add(adapter.getContentPublishSubject().subscribe(donationCause -> onSearchGlobalItemClicked(donationCause),
                throwable -> Logger.logException(throwable)));
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Clearing disposes the search and click subscriptions, so no debounced query reaches the
        // presenter after the view is gone; the presenter is destroyed before the base class tears
        // down the view.
        disposables.clear();
        presenter.destroy();
        super.onDestroyView(view);
    }

    /** The search result tap handler, for the shared consumer. */
    public static void forwardSearchItemClick(DonationGlobalSearchController controller, Content donationCause) {
        controller.onSearchGlobalItemClicked(donationCause);
    }

    private void onSearchGlobalItemClicked(Content donationCause) {

        // The content id is a string parsed to an int; a non-numeric id makes Integer.parseInt
        // throw NumberFormatException.
        pushController(getRouter(), DonationCauseDetailController.newInstance(Integer.parseInt(donationCause.getId())));
    }

    public void onSearchQuery(String text) {

        // Reached only from the debounced subscription, so the text is already trimmed and has at
        // least two characters.
        presenter.getGlobalSearchData(text);
    }


    private void initComponent() {
        // The presenter receives this controller as its view and reports back through
        // onGlobalSearchResult and onGlobalSearchResultError.
        presenter = new DonationGlobalSearchPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new DonationGlobalSearchAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home closes the hosting activity, while history and help first hide the keyboard before
        // opening the next screen; any other item falls through to the base class.
        if (item.getItemId() == R.id.menuDonationHome) {
            getActivity().finish();
            return true;
        } else if (item.getItemId() == R.id.menuDonationHistory) {
            AndroidUtilities.hideKeyboard(getActivity());
            TransactionHistoryActivity.start(getActivity(), 19, "donations", true);
            return true;
        } else if (item.getItemId() == R.id.menuDonationHelp) {
            AndroidUtilities.hideKeyboard(getActivity());
            DeepLinkHandler.openDeeplink("torverio://torverio/common/help/category?category_id=19");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.donation_menu, menu);
    }

    private void showKeyboard(View view) {
        // The keyboard is requested only when the field actually took focus.
        boolean requestFocus = view.requestFocus();
        if (requestFocus) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    @Override
    public boolean handleBack() {
        // Hides the keyboard before leaving, since the screen shows it on entry.
        AndroidUtilities.hideKeyboard(getActivity());
        return super.handleBack();
    }

    public static DonationGlobalSearchController newInstance() {

        return new DonationGlobalSearchController();
    }


    @Override
    public void onGlobalSearchResult(GlobalSearchResponse globalSearchResponse) {
        errorView.setVisibility(View.GONE);
        // A non-empty list replaces the spinner with the results; an empty one shows the
        // no-content view instead.
        if (globalSearchResponse.getSearchDataList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            viewNoContentView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            adapter.updateList(globalSearchResponse.getSearchDataList());
        } else {
            viewNoContentView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            // The subtitle quotes the field's trimmed text at the moment the result arrives. For a
            // field holding "water ", it reads the nothing-found string followed by "water" in
            // quotes.
            nuNoContentSubTitle.setText(
                    String.format("%s \"%s\"", getString(R.string.nu_nothing_found_as), edtSearchView.getText().toString().trim()));
        }
    }

    @Override
    public void onGlobalSearchResultError(Throwable throwable) {
        // Connectivity picks the error type: with a network the view gets type 0, and without one
        // noInternetConnection sets type 1.
        if (AndroidUtilities.hasNetworkConnectivity()) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(0);
        } else {
            noInternetConnection();
        }
    }

    private void noInternetConnection() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(1);
    }
}
