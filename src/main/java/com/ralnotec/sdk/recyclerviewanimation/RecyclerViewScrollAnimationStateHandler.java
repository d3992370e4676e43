/*
 * Hides or shows a bottom view through a ScrollAnimationListener as a RecyclerView scrolls.
 * Downward movement asks for it to be hidden, while upward or no vertical movement, and the scroll
 * coming to rest, ask for it to be shown. The constructor registers the scroll listener at once.
 * The dragging flag and bottomViewState are shared between the two callbacks to limit repeated
 * listener calls.
 */
package com.ralnotec.sdk.recyclerviewanimation;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollAnimationStateHandler {
    private RecyclerView recyclerView;
    private ScrollAnimationListener listener;
    private boolean dragging = false;
    /**
     * 0 means shown and 1 means hidden; starting at 0 assumes the view is visible, so the first
     * downward scroll calls hideBottomView.
     */
    private int bottomViewState = 0;

    public RecyclerViewScrollAnimationStateHandler(RecyclerView recyclerView, ScrollAnimationListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;

        attachScrollListener();
    }

    private void attachScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SCROLL_STATE_SETTLING has no case, so dragging stays true through a fling that
                // follows a drag and is reset only at IDLE.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        dragging = false;
                        showBottomViewIfHidden();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        dragging = true;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //Scrolling down the list
                    hideBottomViewIfShown();
                } else {
                    //Scrolling up the list or not moving vertically
                    showBottomViewIfHidden();
                }
            }
        });
    }

    private void hideBottomViewIfShown() {
        // While a drag is active, hide is called only on the shown-to-hidden change; when the
        // scroll did not begin with a drag, hideBottomView is called again on every downward
        // frame, even when the view is already hidden.
        if (bottomViewState != 1 || !dragging) {
            listener.hideBottomView();
            bottomViewState = 1;
        }
    }

    private void showBottomViewIfHidden() {
        // Called only on the hidden-to-shown change, so repeated idle or upward events do not call
        // showBottomView again.
        if (bottomViewState != 0) {
            listener.showBottomView();
            bottomViewState = 0;
        }
    }
}
