package com.ralnotec.sdk.base.mytransaction.grpc;

import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.torbetra.commonservice.proto.messages.CategoryListResponse;

/**
 * The categories shown as tabs, given back to the screen when its view is made again.
 */
public class TransactionHistoryViewState implements ViewState<TransactionHistoryPresenterContract.View> {

    private CategoryListResponse categoryListResponse;

    public void setCategoryListResponse(CategoryListResponse categoryListResponse) {
        this.categoryListResponse = categoryListResponse;
    }

    @Override
    public void apply(TransactionHistoryPresenterContract.View view, boolean retained) {
        if (categoryListResponse != null) {
            view.setContent(categoryListResponse);
        }
    }
}
