/*
 * Shows the transaction history as a tabbed pager with one page per category, preceded by a
 * locally built "All" tab with id 0. View setup creates that first tab and reads the requested
 * categoryId from the arguments. When no view state exists yet, the presenter loads the category
 * list if the network is up. setContent then appends the loaded categories, builds the pager
 * adapter and switches to the tab whose id matches. Load errors and missing connectivity show the
 * error view, whose try-again action asks the presenter to retry.
 */
package com.ralnotec.sdk.base.mytransaction.grpc;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.torbetra.commonservice.proto.messages.Category;
import com.torbetra.commonservice.proto.messages.CategoryListResponse;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.grpc.commonservices.transaction_history.ITransactionHistoryService;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryPagerController extends BaseMvpLceController<TransactionHistoryPresenterContract.View,
        TransactionHistoryPresenterContract.Presenter,
        TransactionHistoryViewState,
        CategoryListResponse> {

    /**
     * The tab order depends on this list. Index 0 is always the local "All" entry, and server
     * categories follow in response order.
     */
    private List<Category> categoryList;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ErrorView errorView;
    private RouterPagerAdapter adapter;
    private int categoryId;

    public static TransactionHistoryPagerController newInstance() {
        return new TransactionHistoryPagerController();
    }

    public TransactionHistoryPagerController() {
    }

    public TransactionHistoryPagerController(Bundle args) {
        super(args);
    }

    @Override
    public void onControllerViewInitialized(@NonNull View controllerView) {
        // The list must exist before setContent runs, because setContent appends to it instead of
        // creating it.
        categoryList = new ArrayList<>();
        Category category = Category.newBuilder().setId(0)
                .setDisplayName(NucleiApplication.getInstanceContext().getResources().getString(R.string.nu_all))
                .build();
        categoryList.add(category);
        tabLayout = controllerView.findViewById(R.id.tab_module);
        viewPager = controllerView.findViewById(R.id.pager_module);
        errorView = controllerView.findViewById(R.id.errorView);
        extractData();

        errorView.onTryAgain(() -> onRetryRequested());
    }

    @NonNull
    @Override
    public TransactionHistoryPresenterContract.Presenter createPresenter() {
        // The presenter gets the transaction history service from the application component.
        // getPresenter below casts back to this concrete class.
        ITransactionHistoryService service = NucleiApplication.getInstance().getComponent().getTransactionHistoryService();
        return new TransactionHistoryPresenter(service);
    }

    @NonNull
    @Override
    public TransactionHistoryViewState createViewState() {
        return new TransactionHistoryViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        // With no connection, the fresh view state shows the network error and skips the request.
        if (NetworkConnectivityUtils.isNetworkAvailable(getActivity())) {
            getPresenter().loadData();
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
    }

    @Override
    public void setContent(CategoryListResponse data) {
        super.setContent(data);
        // The response categories are appended after "All", so the pager page index equals the
        // list index.
        categoryList.addAll(data.getCategoryDataList());
        setupPager();
        manualPagerChange(categoryId);
    }

    /**
     * A missing key leaves categoryId at its default 0. The value must be read here, at view
     * setup, before setContent uses it to choose the initial tab.
     */
    private void extractData() {
        if (getArgs().containsKey("categoryId")) {
            // The id must arrive as a numeric string. A non-numeric or non-string value leaves
            // categoryId at 0, the "All" tab.
            try {
                categoryId = Integer.parseInt(getArgs().getString("categoryId"));
            } catch (NumberFormatException e) {
                categoryId = 0;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Even after a non-network error, the connectivity check runs again, and a lost connection
        // is shown as a network error instead. Other failures use error type 0, while
        // onNetworkError uses 1.
        if (!NetworkConnectivityUtils.isNetworkAvailable(getActivity())) {
            onNetworkError(new Throwable("No internet Connection"));
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(0);
        }
    }

    @NonNull
    @Override
    public TransactionHistoryPresenter getPresenter() {
        return (TransactionHistoryPresenter) super.getPresenter();
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_transaction_history;
    }

    @Override
    public int getNetworkErrorViewId() {
        return R.id.errorView;
    }

    @Override
    public void onNetworkError(Throwable e) {
        // The base handling runs first, then the error view is shown with type 1.
        super.onNetworkError(e);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(1);
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {

    }

    /**
     * A new adapter is built from the full category list each time, and the tabs take their titles
     * from the pager.
     */
    private void setupPager() {
        adapter = new TransactionHistoryPagerAdapter(this, categoryList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The first category whose id matches is selected. For example, ids [0, 3, 5] and categoryId 5
     * select page 2. With no match, the pager keeps its current page.
     */
    private void manualPagerChange(int categoryId) {
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).getId() == categoryId) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Delegates to the presenter's retry, which is reached from the error view's try-again action.
     */
    private void onRetryRequested() {
        getPresenter().retry();
    }

    /** The error view's try-again action. */
    public static void retryOnTryAgain(TransactionHistoryPagerController controller) {
        controller.onRetryRequested();
    }
}
