/*
 * Shows a paged list of transactions for one category, whose id is carried in the controller's
 * Bundle args. The presenter is built with that id and loads the first page when a new view state
 * starts and the network is available. Every response, first or later, comes back through
 * setContent. setContent stores it in the view state, lets the presenter record totals, and then
 * handleTransactionsData appends the rows and manages the footer and last-page state. Later pages
 * are requested by the scroll listener and the view-more button, both through the presenter's
 * fetchNextHistory. Tapping a row opens an order details screen, with taps throttled.
 */
package com.ralnotec.sdk.base.mytransaction.grpc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetra.commonservice.proto.messages.AllTransactionResponse;
import com.torbetra.commonservice.proto.messages.Transaction;
import com.torverio.proto.message.ResponseCode;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.base.mytransaction.grpc.utils.TransactionHistoryUtils;
import com.ralnotec.sdk.base.orderdetail.OrderDetailsBackpressDeligater;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsActivity;
import com.ralnotec.sdk.base.orderdetail.legacy.LegacyOrderDetailsActivity;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.grpc.commonservices.transaction_history.ITransactionHistoryService;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.PaginationScrollListener;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Fetch and shows transaction history of each category
 *
 */
public class TransactionHistoryCategoryController
        extends BaseMvpLceController<CategoryTransactionHistoryPresenterContract.View,
        CategoryTransactionHistoryPresenterContract.Presenter,
        TransactionHistoryModuleViewSate,
        AllTransactionResponse> implements CategoryTransactionHistoryPresenterContract.View, TransactionHistoryAdapter.TransactionHistoryCallBack {
    /**
     * Bundle keys; the category id stored here is read again by createPresenter, the no-content
     * button setup and openCategoryLanding.
     */
    private static final String KEY_CATEGORY_ID = "key_data_category_id";
    private static final String KEY_CATEGORY_NAME = "key_data_category_name";

    private TransactionHistoryAdapter adapter;
    private RecyclerView recyclerView;
    private ErrorView errorView;

    public static TransactionHistoryCategoryController newInstance(int categoryId) {
        // Derives the display name from the id through TransactionHistoryUtils, then delegates to
        // the two-argument factory.
        return newInstance(categoryId, TransactionHistoryUtils.getCategoryName(categoryId));
    }

    public static TransactionHistoryCategoryController newInstance(int categoryId, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CATEGORY_ID, categoryId);
        bundle.putString(KEY_CATEGORY_NAME, categoryName);
        return new TransactionHistoryCategoryController(bundle);
    }

    public TransactionHistoryCategoryController(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    public TransactionHistoryCategoryPresenter createPresenter() {
        ITransactionHistoryService transactionHistoryService = NucleiApplication.getInstance().getComponent().getTransactionHistoryService();
        // The presenter gets the category id from the args and the service from the application
        // component, so args must be set before the presenter is created.
        return new TransactionHistoryCategoryPresenter(getArgs().getInt(KEY_CATEGORY_ID), transactionHistoryService);
    }

    @Override
    public void onControllerViewInitialized(@NonNull View contentView) {
        setupContentView(contentView);
        setupNoContentView(contentView);
        setupErrorView(contentView);
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_history_transaction_module;
    }

    @Override
    public int getErrorViewId() {
        return R.id.error_view;
    }

    @Override
    public int getNetworkErrorViewId() {
        return R.id.error_view;
    }

    @Override
    public ErrorView getErrorView() {
        return errorView;
    }

    @Override
    public void onError(Throwable e) {
        // Resets to error type 0 first; if connectivity is missing, the call to onNetworkError
        // below switches it to type 1 and hides the content.
        errorView.setErrorType(0);
        super.onError(e);
        if (AndroidUtilities.hasNetworkConnectivity()) {
            ViewUtils.setVisible(errorView);
            errorView.setErrorType(0);
        } else {
            // A placeholder Throwable routes the offline case through the same path as a real
            // network error.
            onNetworkError(new Throwable("No internet connection"));
        }
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        super.onNetworkError(throwable);
        // Type 1 is set after super, so it overrides whatever type the base class may have set.
        errorView.setErrorType(1);
        ViewUtils.setGone(contentView);
    }

    @NonNull
    @Override
    public TransactionHistoryCategoryPresenter getPresenter() {
        return (TransactionHistoryCategoryPresenter) super.getPresenter();
    }

    @NonNull
    @Override
    public TransactionHistoryModuleViewSate createViewState() {
        return new TransactionHistoryModuleViewSate();
    }

    @Override
    public TransactionHistoryModuleViewSate getViewState() {
        return super.getViewState();
    }

    /**
     * Nothing is reloaded or redrawn when a saved view state is restored.
     */
    @Override
    public void onViewStateInstanceRestored(boolean b) {

    }

    @Override
    public void onNewViewStateInstance() {

        // The first load is only started with a network; otherwise the error view is shown as type
        // 1 and the presenter is not called.
        if (NetworkConnectivityUtils.isNetworkAvailable(getActivity())) {
            ViewUtils.setVisibility(errorView, View.GONE);
            getPresenter().loadData();
        } else {
            ViewUtils.setVisibility(errorView, View.VISIBLE);
            errorView.setErrorType(1);
        }
    }

    @Override
    public void setContent(AllTransactionResponse data) {
        super.setContent(data);

        printAllTransactionResponse(data);

        getViewState().setAllTransactionResponse(data);
        // This must run before handleTransactionsData, which reads the nuclei and legacy totals
        // that processFirstTimeData records from the first response.
        getPresenter().processFirstTimeData(data);

        handleTransactionsData(data);
    }

    @Override
    public void onClickViewMoreButton() {
        // fetchNextHistory ignores calls until this flag is true, so the scroll listener's
        // requests also take effect only after this button has set it.
        getPresenter().setIsLoadingWithoutBtn(true);
        // Passes the index of the last adapter item, which the presenter compares with the nuclei
        // total to pick the next page.
        getPresenter().fetchNextHistory(adapter.getItemCount() - 1);
    }

    /**
     * Handles api success response and update adapter
     */
    private void handleTransactionsData(AllTransactionResponse data) {


        // Both sources have rows. Example: with a nuclei total of 10 and a legacy total of 5,
        // after appending a first page of 10 the count equals 10, so a footer is added for the
        // legacy rows to come.
        if (getPresenter().getNucleiTotalTransactions() > 0 && getPresenter().getLegacyTotalTransactions() > 0) {
            adapter.addAll(data.getTransactionList());
            if (getPresenter().getNucleiTotalTransactions() == adapter.getItemCount()) {
                addLoadingFooter();
            }
        } else if (getPresenter().getNucleiTotalTransactions() > 0 && getPresenter().getLegacyTotalTransactions() == 0) {
            // Only nuclei rows exist, so the response is appended as is.
            adapter.addAll(data.getTransactionList());
        } else if (getPresenter().getNucleiTotalTransactions() == 0 && getPresenter().getLegacyTotalTransactions() > 0) {

            // Only legacy rows exist. If nothing has been shown and this response has no nuclei
            // rows, the presenter switches to legacy requests and loads again, and that second
            // response comes back here to be appended.
            if (adapter.getItemCount() == 0 && data.getTotalTransaction() == 0) {
                getPresenter().setLegacyData(true);
                getPresenter().loadData();
            } else {
                adapter.addAll(data.getTransactionList());
            }
        }

        // Example: with totals 10 + 5 = 15, a count of 16 marks the last page, which stops the
        // scroll listener and removes the footer.
        if (adapter.getItemCount() > getPresenter().getNucleiTotalTransactions() + getPresenter().getLegacyTotalTransactions()) {
            getPresenter().setIsLastPage(true);
            adapter.removeLoadingFooter();
        }

    }

    @Override
    public void addLoadingFooter() {
        adapter.addLoadingFooter();
    }

    @Override
    public void removeLoadingFooter() {
        adapter.removeLoadingFooter();
    }

    @Override
    public void addAll(List<Transaction> transactionList) {
        adapter.addAll(transactionList);
    }

    @Override
    public int getTransactionCount() {
        return adapter.getItemCount();
    }

    /**
     * Initializes the controller contentView
     * Sets up all recyclerView listeners and variables
     *
     * @param view : valid controller content view
     */
    private void setupContentView(@NonNull View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerHistoryData);
        // One vertical, non-reversed layout manager is shared by the adapter setup and the
        // pagination listener.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        setupAdapter(linearLayoutManager);
        recyclerAddOnScrollLisnter(linearLayoutManager);
    }


    /**
     * Initializes the recycler view with a LinearLayout manager
     */
    private void setupAdapter(LinearLayoutManager linearLayoutManager) {
        // The adapter must exist before handleTransactionClick subscribes to its click subject.
        adapter = new TransactionHistoryAdapter(this, compositeDisposable);
        handleTransactionClick();

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets up all variables and listener to trigger next page of Recycler view
     */
    private void recyclerAddOnScrollLisnter(LinearLayoutManager linearLayoutManager) {
        // Passes the presenter's paging state to PaginationScrollListener through these callbacks.
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItems() {
                // Same request as the view-more button, but it goes through only once the button
                // has set the loading-without-button flag.
                getPresenter().fetchNextHistory(adapter.getItemCount() - 1);
            }

            @Override
            public boolean isLastPage() {
                return getPresenter().isLastPage();
            }

            @Override
            public boolean isLoading() {
                return getPresenter().isLoading();
            }

            @Override
            public int getTotalPageCount() {
                // Reports the nuclei page count even after the presenter has switched to legacy
                // data.
                return getPresenter().getNucleiTotalPages();
            }

        });
    }

    /**
     * Fetches No Content view background from it layout and handles their View operations
     */
    private void setupNoContentView(@NonNull View view) {

        // noContentView is a field inherited from the base controller.
        noContentView = view.findViewById(R.id.noContentView);
        Button btnExploreTransaction = (Button) noContentView.findViewById(R.id.btn_explore_transaction);
        setBtnTextAsPerCategory(btnExploreTransaction);
        // The subscription is held in compositeDisposable, and stream errors are logged instead of
        // thrown.
        compositeDisposable.add(
                RxViewUtil.click(btnExploreTransaction)
                        .subscribe(this::onNoContentCtaClicked, this::logException));
    }

    private String getNoContentCtaText(int categoryId) {
        // Category 11 gets the book-now text and every other category gets explore-now.
        switch (categoryId) {
            case 11:
                return getString(R.string.nu_book_now);
            default:
                return getString(R.string.nu_explore_now);
        }
    }

    /**
     * Sets up the Error view
     */
    private void setupErrorView(View view) {
        errorView = (ErrorView) view.findViewById(R.id.error_view);
        // Try-again taps go to onErrorTryAgain, which checks the network again before retrying.
        errorView.onTryAgain(view1 -> onErrorTryAgain());
    }

    /** The error view's try-again, for the shared dispatch action. */
    public static void forwardViewCall(TransactionHistoryCategoryController controller) {
        // A static entry point that runs the private try-again logic on the given controller.
        controller.onErrorTryAgain();
    }

    /**
     * Updates (loads) error data if there is an internet connection available.
     */
    private void onErrorTryAgain() {
        // Retries only when the network is available; otherwise the error view stays visible as
        // type 1.
        if (NetworkConnectivityUtils.isNetworkAvailable(getActivity())) {
            ViewUtils.setVisibility(errorView, View.GONE);
            getPresenter().retry();
        } else {
            ViewUtils.setVisibility(errorView, View.VISIBLE);
            errorView.setErrorType(1);
        }
    }

    /**
     * If No content view is shown on UI, To handle click event of CTA on No content view
     *
     * @param o
     * @throws Exception
     */
    private void onNoContentCtaClicked(Object o) throws Exception {
        // The click payload is ignored; any click opens the category landing.
        openCategoryLanding();
    }

    /**
     * Opens the order details page when a transaction is clicked
     */
    private void handleTransactionClick() {
        // throttleFirst passes only the first tap in each one-second window, so rapid taps open a
        // single details screen.
        compositeDisposable.add(
                adapter.getTransactionPublishSubject()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(this::moveToOrderDetailsPage, Throwable::printStackTrace));
    }

    private void setBtnTextAsPerCategory(Button btnExploreTransaction) {
        // Category 29 hides the call-to-action entirely instead of relabelling it.
        if (29 == getArgs().getInt(KEY_CATEGORY_ID)) {
            btnExploreTransaction.setVisibility(View.GONE);
        } else {
            ViewUtils.setText(btnExploreTransaction, getNoContentCtaText(getArgs().getInt(KEY_CATEGORY_ID)));
        }
    }

    public void moveToOrderDetailsPage(Transaction transaction) {
        // Legacy transactions open the legacy screen without a polling interval; all others pass a
        // per-category interval.
        if (transaction.getLegacyUser()) {
            LegacyOrderDetailsActivity.start(getActivity(), transaction.getCategoryId(),
                    transaction.getOrderId());
        } else {
            OrderDetailsActivity.start(getActivity(), transaction.getCategoryId(),
                    transaction.getOrderId(),
                    getPollingInterval(transaction.getCategoryId()));
        }
    }

    private int getPollingInterval(int categoryId) {
        // Category 1 gives 5000, 2 gives 5020, 11 gives 10000, and any other id gives 5001.
        switch (categoryId) {
            case 1:
                return 5000;
            case 2:
                return 5020;
            case 11:
                return 10000;
            default:
                return 5001;
        }
    }

    private void openCategoryLanding() {
        // Navigation is delegated with the category id from the args.
        OrderDetailsBackpressDeligater.handleCategoryLanding(getArgs().getInt(KEY_CATEGORY_ID));
    }

    private void logException(Throwable e) {
        Logger.logException(getClass().getSimpleName(), e);
    }

    private void log(String s) {
        Logger.log(getClass().getSimpleName(), s);
    }

    private void printAllTransactionResponse(AllTransactionResponse data) {
        // Logs only successful responses: the row count, then each transaction with its category
        // data entries.
        if (data.getStatus().getResponseCode() == ResponseCode.SUCCESS) {
            log("printAllTransactionResponse...");
            log("trxn count : " + data.getTransactionCount());
            List<Transaction> transactionList = data.getTransactionList();
            printTransactionsList(transactionList);
        }
    }

    private void printTransactionData(Transaction transaction) {
        log("printTransactionData...");
        log("transaction : " + transaction.toString());
        // Each key/value pair of the transaction's category data map is logged on its own line.
        for (Map.Entry<String, String> entry : transaction.getCategoryDataMap().entrySet()) {
            log("[ entry:" + entry.getKey() + " " + entry.getValue() + " ]\n\n");
        }
    }

    private void printTransactionsList(List<Transaction> transactionList) {
        for (Transaction t : transactionList) {
            printTransactionData(t);
            log("\n");
        }
    }
}
