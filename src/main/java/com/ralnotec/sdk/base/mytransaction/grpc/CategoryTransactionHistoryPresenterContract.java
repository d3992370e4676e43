package com.ralnotec.sdk.base.mytransaction.grpc;

import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.torbetra.commonservice.proto.messages.AllTransactionResponse;
import com.torbetra.commonservice.proto.messages.Transaction;

import java.util.List;

/**
 * One category's page of the transaction history: pages of transactions (regular, then legacy)
 * with a "view more" footer.
 */
public interface CategoryTransactionHistoryPresenterContract {

    interface View extends MvpLceIdView<AllTransactionResponse> {
        void addLoadingFooter();

        void removeLoadingFooter();

        void addAll(List<Transaction> transactionList);

        int getTransactionCount();
    }

    abstract class Presenter extends MvpLcePresenter<View, AllTransactionResponse> {

        public abstract boolean isFirstLoad();

        public abstract void setIsFirstTimeLoad(boolean isFirstTimeLoad);

        /** Keeps the totals of the first response, from which the page counts follow. */
        public abstract void processFirstTimeData(AllTransactionResponse response);

        public abstract boolean getIsLoadingWithoutBtn();

        public abstract void setIsLoadingWithoutBtn(boolean isLoadingWithoutBtn);

        public abstract int getNucleiTotalPages();

        public abstract boolean isLastPage();

        public abstract void setIsLastPage(boolean isLastPage);

        public abstract boolean isLoading();

        public abstract void setIsLoading(boolean isLoading);
    }
}
