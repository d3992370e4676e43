/*
 * Renders one category's transactions as a RecyclerView list with an optional footer row after the
 * last transaction. Rows are appended page by page through addAll, and addLoadingFooter and
 * removeLoadingFooter toggle the footer. Its LoadMoreViewHolder gets the callback, so a tap on
 * view more reaches the caller, while row holders get the shared subject for tap events and the
 * shared disposables.
 */
package com.ralnotec.sdk.base.mytransaction.grpc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.R;
import com.torbetra.commonservice.proto.messages.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Transaction rows of one category, with an optional "view more" footer for the next pages. A
 * tapped row is published on getTransactionPublishSubject.
 */
public class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /** The footer's "view more" was tapped. */
    public interface TransactionHistoryCallBack {
        void onClickViewMoreButton();
    }

    private final List<Transaction> transactions = new ArrayList<>();
    private final TransactionHistoryCallBack callBack;
    private final CompositeDisposable disposables;
    private final PublishSubject<Transaction> transactionPublishSubject = PublishSubject.create();
    /**
     * Whether a footer row follows the transactions; it sits at position transactions.size() and
     * adds one to the item count.
     */
    private boolean footerShown;

    public TransactionHistoryAdapter(TransactionHistoryCallBack callBack, CompositeDisposable disposables) {
        this.callBack = callBack;
        this.disposables = disposables;
    }

    public PublishSubject<Transaction> getTransactionPublishSubject() {
        return transactionPublishSubject;
    }

    /** Appends one transaction. */
    public void add(Transaction transaction) {
        addAll(Collections.singletonList(transaction));
    }

    /** Appends a page; a shown footer stays last. */
    public void addAll(List<Transaction> list) {
        if (list == null || list.isEmpty()) {
            // Empty or null pages change nothing and notify nothing.
            return;
        }
        // Rows are inserted at the old size, where the footer was, so the footer moves down.
        // Example: 10 rows and a footer at 10; adding 5 inserts positions 10 to 14 and the footer
        // ends at 15.
        int start = transactions.size();
        transactions.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addLoadingFooter() {
        // Repeated calls add only one footer, and removal is guarded the same way, so the
        // notifications always match getItemCount.
        if (!footerShown) {
            footerShown = true;
            notifyItemInserted(transactions.size());
        }
    }

    public void removeLoadingFooter() {
        if (footerShown) {
            footerShown = false;
            notifyItemRemoved(transactions.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position < transactions.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.nu_item_transaction_view_more, parent, false);
            return new LoadMoreViewHolder(view, callBack);
        }
        View view = inflater.inflate(R.layout.nu_item_transaction_history, parent, false);
        return new TransactionHistoryListItemViewHolder(view, transactionPublishSubject);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind; its holder got the callback when it was created.
        if (holder instanceof TransactionHistoryListItemViewHolder) {
            ((TransactionHistoryListItemViewHolder) holder).listViewHolder(transactions.get(position), disposables);
        }
    }

    /** The transactions and, when shown, the footer. */
    @Override
    public int getItemCount() {
        return transactions.size() + (footerShown ? 1 : 0);
    }
}
