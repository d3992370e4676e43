/*
 * Triggers paging in a RecyclerView: on each scroll it asks the subclass whether a load is running
 * or the last page is reached, and calls loadMoreItems once the last item is on screen.
 */
package com.ralnotec.sdk.utilities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();
        final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // isLoading must turn true as soon as loadMoreItems starts, because each scroll event near
        // the end calls this check again.
        if (!isLoading() && !isLastPage()) {
            // With 10 children visible, the first at position 40 and 50 items in total, 50 >= 50
            // triggers a load. A first position of -1 means nothing is visible, so an empty list
            // is skipped.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    /**
     * Not read by this class; subclasses provide it for their own use.
     */
    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract void loadMoreItems();
}
