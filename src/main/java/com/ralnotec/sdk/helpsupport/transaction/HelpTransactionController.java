/*
 * Shows one category's transaction history on a help screen and routes the user to the write-to-us
 * screen, either for a tapped transaction, from the toolbar menu, or in place of an empty list.
 * The category id, display name and selected article travel in the controller's args bundle; the
 * presenter is built from the id and a transaction history service, and each response reaches
 * setContent, which logs it, stores it in the view state, hands it to the presenter and then
 * merges it into the adapter. Further pages are pulled through the presenter by a scroll listener
 * and by the adapter's view-more callback, both of which read paging state from the presenter. One
 * error view serves both general and network errors, told apart by setErrorType, and every Rx
 * subscription shares the inherited compositeDisposable, which is cleared on destroy.
 */
package com.ralnotec.sdk.helpsupport.transaction;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.consumers.RecentSearchInsertSuccessConsumer;

import com.torbetra.commonservice.proto.messages.AllTransactionResponse;
import com.torbetra.commonservice.proto.messages.Transaction;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.torverio.proto.message.ResponseCode;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.base.mytransaction.grpc.CategoryTransactionHistoryPresenterContract;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryAdapter;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryCategoryPresenter;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryModuleViewSate;
import com.ralnotec.sdk.base.mytransaction.grpc.utils.TransactionHistoryUtils;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.grpc.commonservices.transaction_history.ITransactionHistoryService;
import com.ralnotec.sdk.helpsupport.model.ZendeskArticle;
import com.ralnotec.sdk.helpsupport.writetous.SupportWriteToUsController;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.PaginationScrollListener;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.DeeplinkUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class HelpTransactionController extends BaseMvpLceController<CategoryTransactionHistoryPresenterContract.View,
        CategoryTransactionHistoryPresenterContract.Presenter, TransactionHistoryModuleViewSate, AllTransactionResponse>
        implements CategoryTransactionHistoryPresenterContract.View, TransactionHistoryAdapter.TransactionHistoryCallBack {

    /**
     * Bundle keys for the args that newInstance writes and that the presenter, toolbar, explore
     * button and write-to-us navigation read back.
     */
    private static final String KEY_CATEGORY_ID = "key_data_category_id";
    private static final String KEY_CATEGORY_NAME = "key_data_category_name";
    private static final String KEY_SELECTED_ARTICLE = "key_data_article";

    /**
     * Created in setUpAdapter during view setup; every method that touches it assumes
     * onControllerViewInitialized has already run.
     */
    private TransactionHistoryAdapter adapter;
    private RecyclerView recyclerView;
    private ErrorView errorView;

    public HelpTransactionController(Bundle args) {
        super(args);
    }

    /**
     * The article is wrapped with Parceler so it can go into the Bundle; each navigation to the
     * write-to-us screen unwraps it again from KEY_SELECTED_ARTICLE.
     */
    public static HelpTransactionController newInstance(int helpId, String helpName, ZendeskArticle article) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CATEGORY_ID, helpId);
        bundle.putString(KEY_CATEGORY_NAME, helpName);
        bundle.putParcelable(KEY_SELECTED_ARTICLE, Parcels.wrap(article));

        return new HelpTransactionController(bundle);
    }

    /**
     * Derives the toolbar title from the category id, so callers only need the id and the article.
     */
    public static HelpTransactionController newInstance(int categoryId, ZendeskArticle article) {
        return newInstance(categoryId,
                TransactionHistoryUtils.getCategoryName(categoryId), article);
    }

    @NonNull
    @Override
    public TransactionHistoryCategoryPresenter createPresenter() {
        // The service comes from the application's component, so this needs the application
        // instance to be initialised.
        ITransactionHistoryService service =
                NucleiApplication.getInstance().getComponent().getTransactionHistoryService();
        // The category id read here is the same one written by newInstance, which scopes every
        // load to one category.
        return new TransactionHistoryCategoryPresenter(getArgs().getInt(KEY_CATEGORY_ID), service);
    }

    @Override
    public ErrorView getErrorView() {
        return errorView;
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
     * Only a fresh view state triggers a load; a restored one takes the empty
     * onViewStateInstanceRestored path and does not call loadData.
     */
    @Override
    public void onNewViewStateInstance() {
        getPresenter().loadData();
    }

    @Override
    public int getTransactionCount() {
        // Reports the adapter's current item count, the same figure the pagination code below
        // relies on.
        return adapter.getItemCount();
    }

    /**
     * The order matters: the view state keeps the latest response, and the presenter processes the
     * data before updateAdapterPagination reads its nuclei and legacy totals.
     */
    @Override
    public void setContent(AllTransactionResponse data) {
        super.setContent(data);
        logResponse(data);
        getViewState().setAllTransactionResponse(data);
        getPresenter().processFirstTimeData(data);
        updateAdapterPagination(data);
    }


    @Override
    public void addAll(List<Transaction> allTxns) {
        adapter.addAll(allTxns);
    }

    @Override
    public void addLoadingFooter() {
        adapter.addLoadingFooter();
    }

    @Override
    public void removeLoadingFooter() {
        adapter.removeLoadingFooter();
    }

    @NonNull
    @Override
    public TransactionHistoryCategoryPresenter getPresenter() {
        // The cast holds because createPresenter always returns a
        // TransactionHistoryCategoryPresenter.
        return (TransactionHistoryCategoryPresenter) super.getPresenter();
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_help_transaction;
    }

    @Override
    public int getErrorViewId() {
        // Both error ids point at the same view; onError and onNetworkError choose what it shows
        // by calling setErrorType with 0 or 1.
        return R.id.error_view;
    }

    @Override
    public int getNetworkErrorViewId() {
        return R.id.error_view;
    }

    /**
     * Every setup step runs here, so the adapter, error view and no-content view are assigned
     * before any method that uses them.
     */
    @Override
    public void onControllerViewInitialized(View view) {
        initRecyclerView(view);
        setUpNoContentView(view);
        initErrorView(view);
        setUpToolbar(view);
    }

    private void setUpNoContentView(View view) {
        // noContentView and compositeDisposable are inherited fields; the click subscription is
        // disposed with the rest in onDestroy.
        noContentView = view.findViewById(R.id.noContentView);
        Button exploreButton = noContentView.findViewById(R.id.btn_explore_transaction);
        setExploreButtonText(exploreButton);
        compositeDisposable.add(RxViewUtil.click(exploreButton).subscribe(this::onDeeplinkClicked,
                this::logError));
    }

    /**
     * The listener asks the presenter whether it is loading or on the last page, so the presenter
     * is the only owner of paging state.
     */
    private void addPaginationListener(LinearLayoutManager layoutManager) {
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public int getTotalPageCount() {
                return getPresenter().getNucleiTotalPages();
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
            public void loadMoreItems() {
                // Passes the item count minus one, the same value onClickViewMoreButton passes;
                // with 10 items in the adapter, 9 is sent.
                getPresenter().fetchNextHistory(adapter.getItemCount() - 1);
            }
        });
    }

    private void setExploreButtonText(Button exploreButton) {
        int categoryId = getArgs().getInt(KEY_CATEGORY_ID);
        ViewUtils.setText(exploreButton, getExploreButtonLabel(categoryId));
    }

    /**
     * Always returns true, so back is consumed here even when there is no root controller to pop.
     */
    @Override
    public boolean handleBack() {
        if (getRouter().hasRootController()) {
            getRouter().popCurrentController();
        }
        return true;
    }


    private void initRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerHistoryData);
        // A vertical, non-reversed list; the same manager is handed to the pagination listener so
        // both share one scroll position.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        setUpAdapter(layoutManager);
        addPaginationListener(layoutManager);
    }


    private void onDeeplinkClicked(Object click) throws Exception {
        openDeeplink();
    }

    private void initErrorView(View view) {
        errorView = view.findViewById(R.id.error_view);
        // The try-again button on the error view delegates to the presenter's retry.
        errorView.onTryAgain(v -> retry());
    }

    private void retry() {
        getPresenter().retry();
    }

    /** The error view's try-again, for the shared dispatch action. */
    public static void forwardViewCall(HelpTransactionController controller) {
        controller.retry();
    }

    public void onBackClicked(View view) {
        handleBack();
    }

    @Override
    public void onError(Throwable e) {
        // With connectivity, the generic type 0 is shown; without it, the call goes through
        // onNetworkError, which sets type 1. In both cases super.onError still runs afterwards.
        if (AndroidUtilities.hasNetworkConnectivity()) {
            errorView.setErrorType(0);
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
        super.onError(e);
    }

    /**
     * Deliberately empty: a restored view state neither reloads nor repopulates the adapter here.
     */
    @Override
    public void onViewStateInstanceRestored(boolean modelRestored) {
    }


    private void openDeeplink() {
        int categoryId = getArgs().getInt(KEY_CATEGORY_ID);
        // The link depends only on the category id; the handler opens it with a cleared, new task.
        String defaultDeepLink = DeeplinkUtils.getDefaultDeepLink(categoryId);
        DeepLinkHandler.openDeeplinkClearTaskNewTask(defaultDeepLink);
    }

    private void setUpAdapter(LinearLayoutManager layoutManager) {
        // The adapter has to exist before subscribeToTransactions, because the subscription reads
        // the adapter's publish subject.
        adapter = new TransactionHistoryAdapter(this, compositeDisposable);
        subscribeToTransactions();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void subscribeToTransactions() {
        // Each transaction the adapter emits opens the write-to-us screen for that transaction.
        compositeDisposable.add(adapter.getTransactionPublishSubject()
                .subscribe(this::openWriteToUsForTransaction, new RecentSearchInsertSuccessConsumer(1)));
    }

    private void logResponse(AllTransactionResponse response) {
        // Only successful responses are logged, with the count and then each transaction along
        // with its category data entries.
        if (response.getStatus().getResponseCode() == ResponseCode.SUCCESS) {
            log("printAllTransactionResponse...");
            log("trxn count : " + response.getTransactionCount());
            logTransactionList(response.getTransactionList());
        }
    }

    private void logTransactionList(List<Transaction> transactionList) {
        for (Transaction transaction : transactionList) {
            logTransaction(transaction);
            log("\n");
        }
    }

    private void logTransaction(Transaction transaction) {
        log("printTransactionData...");
        log("transaction : " + transaction.toString());
        Map<String, String> categoryMap = transaction.getCategoryDataMap();
        for (Map.Entry<String, String> entry : categoryMap.entrySet()) {
            log("[ entry:" + entry.getKey() + " " + entry.getValue() + " ]\n\n");
        }
    }

    private String getExploreButtonLabel(int categoryId) {
        // Category 11 gets the book-now label; every other id falls back to explore-now.
        switch (categoryId) {
            case 11:
                return getResources().getString(R.string.nu_book_now);
            default:
                return getResources().getString(R.string.nu_explore_now);
        }
    }

    public void setUpToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // Formats the stored category name as the title, so a missing name appears as the text
        // "null" rather than throwing.
        toolbar.setTitle(String.format("%s", getArgs().getString(KEY_CATEGORY_NAME)));
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        toolbar.inflateMenu(R.menu.nu_menu_skip_transaction);
        // Any menu item opens the write-to-us screen, since the listener never checks which item
        // was clicked.
        toolbar.setOnMenuItemClickListener(item -> openWriteToUs(item));
    }

    private boolean openWriteToUs(MenuItem item) {
        // Pushes with horizontal change handlers in both directions and passes the unwrapped
        // article together with the category id.
        getRouter().pushController(RouterTransaction.with(SupportWriteToUsController.newInstance((ZendeskArticle) Parcels.unwrap(getArgs().getParcelable(KEY_SELECTED_ARTICLE)), getArgs().getInt(KEY_CATEGORY_ID)))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
        return true;
    }

    private void openWriteToUsForTransaction(Transaction transaction) {
        getRouter().pushController((RouterTransaction.with(SupportWriteToUsController.newInstance(transaction, getArgs().getInt(KEY_CATEGORY_ID),
                (ZendeskArticle) Parcels.unwrap(getArgs().getParcelable(KEY_SELECTED_ARTICLE))))
                .popChangeHandler(new HorizontalChangeHandler())
                .pushChangeHandler(new HorizontalChangeHandler())));
    }

    @Override
    public void onClickViewMoreButton() {
        // Flags the presenter first, then requests the next page from the same position the scroll
        // listener uses.
        getPresenter().setIsLoadingWithoutBtn(true);
        getPresenter().fetchNextHistory(adapter.getItemCount() - 1);
    }

    /**
     * Chooses a branch from the presenter's nuclei and legacy totals. If both totals are positive,
     * the page is added, and a loading footer follows when the nuclei total equals the item count.
     * With only nuclei data, the page is just added. With only legacy data, an empty adapter plus
     * a response total of 0 switches the presenter to legacy mode and reloads instead of adding.
     * When both totals are zero, nothing is added.
     */
    private void updateAdapterPagination(AllTransactionResponse data) {
        if (getPresenter().getNucleiTotalTransactions() > 0 && getPresenter().getLegacyTotalTransactions() > 0) {
            adapter.addAll(data.getTransactionList());
            if (getPresenter().getNucleiTotalTransactions() == adapter.getItemCount()) {
                addLoadingFooter();
            } else if (getPresenter().getNucleiTotalTransactions() <= adapter.getItemCount()) {
                getPresenter().getNucleiTotalTransactions();
                adapter.getItemCount();
            }
        } else if (getPresenter().getNucleiTotalTransactions() > 0 && getPresenter().getLegacyTotalTransactions() == 0) {
            adapter.addAll(data.getTransactionList());
        } else if (getPresenter().getNucleiTotalTransactions() == 0 && getPresenter().getLegacyTotalTransactions() > 0) {
            // Nothing loaded yet and only legacy history exists: switch the presenter to legacy data
            if (adapter.getItemCount() == 0 && data.getTotalTransaction() == 0) {
                getPresenter().setLegacyData(true);
                getPresenter().loadData();
            } else {
                adapter.addAll(data.getTransactionList());
            }
        }
        // Once the item count exceeds the combined totals, paging stops; for example, with totals
        // of 3 and 2 and 6 items, the last page is set and the footer removed.
        if (adapter.getItemCount() > getPresenter().getNucleiTotalTransactions() + getPresenter().getLegacyTotalTransactions()) {
            getPresenter().setIsLastPage(true);
            adapter.removeLoadingFooter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the click, transaction and any other subscriptions added to the shared
        // container.
        compositeDisposable.clear();
    }

    @Override
    public void onNetworkError(Throwable e) {
        // The type is set before super runs, so the error view already shows the network variant.
        errorView.setErrorType(1);
        super.onNetworkError(e);
    }

    @Override
    public void onNoContent() {
        // An empty result does not stay on screen: this controller is replaced at the top of the
        // stack by the write-to-us screen.
        super.onNoContent();
        replaceWithWriteToUs();
    }

    private void replaceWithWriteToUs() {
        // Only a pop change handler is set here, unlike the two pushes, which set both.
        getRouter().replaceTopController(RouterTransaction.with
                (SupportWriteToUsController.newInstance((ZendeskArticle) Parcels.unwrap(getArgs().getParcelable(KEY_SELECTED_ARTICLE)), getArgs().getInt(KEY_CATEGORY_ID)))
                .popChangeHandler(new HorizontalChangeHandler()));

    }

    private void log(String message) {
        // super.getClass() still returns the runtime class, so the log tag is this controller's
        // simple name.
        Logger.log(super.getClass().getSimpleName(), message);
    }

    private void logError(Throwable error) {
        Logger.logException(super.getClass().getSimpleName(), error);
    }

    /** Runs logError for the stream that subscribes it. */
    public static void forwardLogError(HelpTransactionController owner, Throwable error) {
        owner.logError(error);
    }

    /** Runs onDeeplinkClicked for the stream that subscribes it. */
    public static void forwardOnDeeplinkClicked(HelpTransactionController owner, Object click) throws Exception {
        owner.onDeeplinkClicked(click);
    }

    /** Runs openWriteToUsForTransaction for the stream that subscribes it. */
    public static void forwardOpenWriteToUsForTransaction(HelpTransactionController owner, Transaction transaction) {
        owner.openWriteToUsForTransaction(transaction);
    }
}
