package com.ralnotec.sdk.base.mytransaction.grpc;

import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.torbetra.commonservice.proto.messages.AllTransactionResponse;

/**
 * The last page of transactions a category's tab received.
 */
public class TransactionHistoryModuleViewSate implements ViewState<CategoryTransactionHistoryPresenterContract.View> {

    private AllTransactionResponse allTransactionResponse;

    public void setAllTransactionResponse(AllTransactionResponse allTransactionResponse) {
        this.allTransactionResponse = allTransactionResponse;
    }

    public AllTransactionResponse getAllTransactionResponse() {
        return allTransactionResponse;
    }

    /** The list is rebuilt by the screen's own load, so nothing is replayed here. */
    @Override
    public void apply(CategoryTransactionHistoryPresenterContract.View view, boolean retained) {
    }
}
