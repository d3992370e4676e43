/*
 * Footer row for a paged transaction list that shows a "view more" control. A tap asks the
 * callback for more data and swaps the control for a progress bar. Each new holder starts with the
 * control visible and the progress bar hidden.
 */
package com.ralnotec.sdk.base.mytransaction.grpc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.R;

import io.reactivex.annotations.NonNull;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    private TextView tvViewMore;
    private ProgressBar progressBar;
    private ImageView ivDownArrow;
    private LinearLayout llViewMore;

    public LoadMoreViewHolder(View itemView,
                              @NonNull final TransactionHistoryAdapter.TransactionHistoryCallBack callBack) {
        super(itemView);
        tvViewMore = itemView.findViewById(R.id.tv_view_more_progress);
        progressBar = itemView.findViewById(R.id.progress_bar_view_more);
        ivDownArrow = itemView.findViewById(R.id.view_more_arrow);
        llViewMore = itemView.findViewById(R.id.ll_view_more);
        progressBar.setVisibility(View.GONE);
        llViewMore.setVisibility(View.VISIBLE);

        // The lambda captures this holder, so a tap on this footer swaps only this footer's
        // control and progress bar.
        llViewMore.setOnClickListener((View view)-> this.handleViewMoreClick(callBack, view));
    }


    /** The footer's "view more" was tapped, for the shared click listener. */
    public static void dispatchViewMoreClick(LoadMoreViewHolder holder,
                                             @NonNull TransactionHistoryAdapter.TransactionHistoryCallBack callBack,
                                             View view) {
        // Runs the same steps as the holder's own click listener.
        holder.handleViewMoreClick(callBack, view);
    }

    private void handleViewMoreClick(@NonNull TransactionHistoryAdapter.TransactionHistoryCallBack callBack,
                                    View view) {
        // After this the control stays hidden and the spinner visible; within this class, only a
        // new holder shows the control again.
        callBack.onClickViewMoreButton();
        progressBar.setVisibility(View.VISIBLE);
        llViewMore.setVisibility(View.GONE);

    }
}
