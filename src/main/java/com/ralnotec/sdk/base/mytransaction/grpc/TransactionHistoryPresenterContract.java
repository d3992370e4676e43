package com.ralnotec.sdk.base.mytransaction.grpc;

import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.torbetra.commonservice.proto.messages.CategoryListResponse;

/**
 * The transaction history screen: the categories the user has transactions in, one tab each.
 */
public interface TransactionHistoryPresenterContract {

    interface View extends MvpLceIdView<CategoryListResponse> {
    }

    abstract class Presenter extends MvpLcePresenter<View, CategoryListResponse> {
    }
}
