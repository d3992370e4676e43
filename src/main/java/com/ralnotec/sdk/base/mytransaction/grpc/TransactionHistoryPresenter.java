package com.ralnotec.sdk.base.mytransaction.grpc;

import com.google.protobuf.Empty;
import com.ralnotec.sdk.grpc.commonservices.transaction_history.ITransactionHistoryService;
import com.torbetra.commonservice.proto.messages.CategoryListResponse;

import io.reactivex.Observable;

/**
 * Loads the categories of the transaction history tabs.
 */
public class TransactionHistoryPresenter extends TransactionHistoryPresenterContract.Presenter {

    private final ITransactionHistoryService transactionHistoryService;

    public TransactionHistoryPresenter(ITransactionHistoryService transactionHistoryService) {
        this.transactionHistoryService = transactionHistoryService;
    }

    @Override
    public Observable<CategoryListResponse> loadFromServer() {
        return transactionHistoryService.getCategories(Empty.getDefaultInstance());
    }

    /** No categories yet still shows the "All" tab, so a response is never empty. */
    @Override
    public boolean isNoContent(CategoryListResponse data) {
        return data == null;
    }
}
