/*
 * Builds paged requests to the all-transactions service for one category and keeps the paging
 * state the controller reads. On the first response, processFirstTimeData records the nuclei and
 * legacy totals, which later drive page choice. The first page is fetched through loadFromServer.
 * Later pages come from fetchNextHistory, whose results go to the view's setContent. isLegacyData
 * decides which page counter the request uses and whether it asks for legacy rows.
 */
package com.ralnotec.sdk.base.mytransaction.grpc;

import com.torbetra.commonservice.proto.messages.AllTransactionRequest;
import com.torbetra.commonservice.proto.messages.AllTransactionResponse;
import com.ralnotec.sdk.grpc.commonservices.transaction_history.ITransactionHistoryService;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Observable;

/**
 * Calls All transaction API and Manages pagination response data
 *
 */
public class TransactionHistoryCategoryPresenter extends CategoryTransactionHistoryPresenterContract.Presenter {

    private static final String TAG = TransactionHistoryCategoryPresenter.class.getSimpleName();
    /**
     * Used as the request limit and as the divisor for the total page counts.
     */
    private static final int ITEM_PER_PAGE = 10;

    /**
     * When true, requests carry legacyUser = true and use legacyCurrentPage.
     */
    private boolean isLegacyData = false;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Guards processFirstTimeData so that the totals are captured only from the first response.
     */
    private boolean isFirstLoad = true;
    /**
     * fetchNextHistory sends no request until this is true.
     */
    private boolean isLoadingWithoutBtn = false;
    private int nucleiTotalTransactions;
    private int legacyTotalTransactions;
    private int nucleiTotalPages;
    private int legacyTotalPages;
    private int nucleiCurrentPage = 0;
    private int legacyCurrentPage = 0;
    private int categoryId;

    private ITransactionHistoryService transactionHistoryService;

    public TransactionHistoryCategoryPresenter(int categoryId, ITransactionHistoryService transactionHistoryService) {
        this.categoryId = categoryId;
        this.transactionHistoryService = transactionHistoryService;
    }

    private int getNucleiCurrentPage() {
        // Despite its name, this returns the legacy counter while in legacy mode.
        return isLegacyData ? legacyCurrentPage : nucleiCurrentPage;
    }

    /**
     * Returns all transaction pagination request
     */
    private AllTransactionRequest getTransactionRequest() {

        // The request is built from the state at call time, so any page change must happen before
        // this call.
        return AllTransactionRequest.newBuilder()
                .setCategoryId(categoryId)
                .setPage(getNucleiCurrentPage())
                .setLegacyUser(isLegacyData)
                .setLimit(ITEM_PER_PAGE)
                .build();
    }

    /**
     * Fetches All transaction API data
     * @return : Observable
     */
    @Override
    public Observable<AllTransactionResponse> loadFromServer() {
        return transactionHistoryService
                .getAllTransaction(getTransactionRequest());
    }



    /**
     * Handles All transaction API failure
     */
    private void transactionHistoryResponseError(Throwable e) {
        // Clears the loading flag so paging can continue, and logs only the message.
        isLoading = false;
        Logger.log(TAG, e.getMessage());
    }

    /**
     * Fetches the next page of transactions and passes it to the view
     * @param currentPage : index of the last loaded item
     */
    public void fetchNextHistory(int currentPage) {
        // Requests only when the flag is set and the last page has not been reached; the page is
        // advanced before the request is built.
        if(isLoadingWithoutBtn && !isLastPage) {
            updateCurrentPage(currentPage);
            compositeDisposable.add(
                    transactionHistoryService.getAllTransaction(getTransactionRequest())
                            .compose(RxSchedulersAbstractBase.getIOToMainTransformer())
                            .subscribe(getView()::setContent, this::transactionHistoryResponseError));
        }
    }

    public void setLegacyData(boolean legacyData) {
        isLegacyData = legacyData;
    }

    public void updateCurrentPage(int currentPage) {
        // Example with a nuclei total of 25: index 9 moves to nuclei page 1, index 30 advances the
        // legacy page, and index 25 switches to legacy mode without advancing, so legacy page 0 is
        // asked next.
        if (currentPage < nucleiTotalTransactions) {
            incrementNucleiPage();
        } else if (currentPage > nucleiTotalTransactions) {
            incrementLegacyPage();
        } else {
            isLegacyData = true;
        }
    }

    public void incrementNucleiPage() {
        nucleiCurrentPage++;
    }

    public void incrementLegacyPage() {
        legacyCurrentPage++;
    }

    @Override
    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    @Override
    public boolean getIsLoadingWithoutBtn() {
        return isLoadingWithoutBtn;
    }
    @Override
    public boolean isNoContent(AllTransactionResponse data) {
        // A null response counts as zero. Rows in this response plus the legacy total must both be
        // zero to mean no content.
        return (data != null ?
                data.getTransactionCount() + data.getTotalLegacyTransaction() : 0) == 0;
    }
    @Override
    public void setIsFirstTimeLoad(boolean isFirstTimeLoad) {
        this.isFirstLoad = isFirstTimeLoad;
    }

    @Override
    public void processFirstTimeData(AllTransactionResponse toAllTransactionResponse) {
        if(isFirstLoad) {
            nucleiTotalTransactions = toAllTransactionResponse.getTotalTransaction();
            legacyTotalTransactions = toAllTransactionResponse.getTotalLegacyTransaction();
            // Integer division truncates: 25 transactions give 2 pages, not 3.
            nucleiTotalPages = nucleiTotalTransactions / ITEM_PER_PAGE;
            legacyTotalPages = legacyTotalTransactions / ITEM_PER_PAGE;
            isFirstLoad = false;
        }

    }

    @Override
    public void setIsLoadingWithoutBtn(boolean isLoadingWithoutBtn) {
        this.isLoadingWithoutBtn = isLoadingWithoutBtn;
    }

    @Override
    public int getNucleiTotalPages() {
        return nucleiTotalPages;
    }
    public int getLegacyTotalTransactions() {
        return legacyTotalTransactions;
    }

    public int getNucleiTotalTransactions() {
        return nucleiTotalTransactions;
    }


    @Override
    public boolean isLastPage() {
        return isLastPage;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    /** Runs transactionHistoryResponseError for the stream that subscribes it. */
    public static void onFailure(TransactionHistoryCategoryPresenter owner, Throwable e) {
        // A static hook that runs the private failure handler on the given presenter.
        owner.transactionHistoryResponseError(e);
    }
}
