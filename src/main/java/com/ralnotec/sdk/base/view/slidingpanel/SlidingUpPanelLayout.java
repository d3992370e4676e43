/*
 * Measures the main child to sit above the collapsed panel's visible strip and lays the panel out
 * at a top derived from slideOffset. A ViewDragHelper moves the panel under touch, clamped between
 * the expanded and collapsed tops; each position change recomputes slideOffset and tells the
 * listener. On release the panel settles to one end, and computeScroll drives that settling frame
 * by frame. slideRange, set in onMeasure, ties offsets to pixels, so topForOffset is only right
 * after measuring.
 */
package com.ralnotec.sdk.base.view.slidingpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A layout of two children: the main content, and a panel over its bottom that the user drags up
 * (expanded) or down (collapsed, showing only getPanelHeight() of it). The slide offset runs from
 * 0 (expanded) to 1 (collapsed); the listener hears every move and each settled state.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /** What the panel does while it is dragged or settles. */
    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);
    }

    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;

    private final ViewDragHelper dragHelper;
    private PanelSlideListener panelSlideListener;
    private int panelHeight;
    private boolean slidingEnabled = true;
    /** 0 expanded, 1 collapsed. */
    private float slideOffset = 1f;
    /**
     * Pixels the panel's top travels between collapsed and expanded: its measured height minus
     * panelHeight, set in onMeasure.
     */
    private int slideRange;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 68dp to pixels, adding 0.5 to round: at density 2.0 it gives 136.
        panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        this.panelSlideListener = listener;
    }

    /** Height of the panel's part that stays visible when it is collapsed, in px. */
    public void setPanelHeight(int height) {
        panelHeight = height;
        // A new height changes both the main view's height and slideRange, so measure and layout
        // must run again.
        requestLayout();
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public boolean isSlidingEnabled() {
        // Dragging needs a second child; with one child only the main view is shown.
        return slidingEnabled && getSlideableView() != null;
    }

    public boolean isExpanded() {
        return slideOffset == 0f;
    }

    public boolean isCollapsed() {
        return slideOffset == 1f;
    }

    public boolean expandPane() {
        return smoothSlideTo(0f);
    }

    public boolean collapsePane() {
        return smoothSlideTo(1f);
    }

    private View getMainView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View getSlideableView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getCollapsedTop() {
        // Top of the collapsed panel, leaving panelHeight of it visible above the bottom padding;
        // it reads the measured height, so it is only right after onMeasure.
        return getMeasuredHeight() - getPaddingBottom() - panelHeight;
    }

    /**
     * With collapsed top 900 and slideRange 500, offset 1 gives 900, offset 0 gives 400 and 0.5
     * gives 650.
     */
    private int topForOffset(float offset) {
        return getCollapsedTop() - (int) ((1f - offset) * slideRange);
    }

    private boolean smoothSlideTo(float offset) {
        View panel = getSlideableView();
        if (panel == null || !isEnabled()) {
            return false;
        }
        // Before the first layout there is nothing to animate, so the offset is stored and
        // onLayout places the panel there directly.
        if (!ViewCompat.isLaidOut(this)) {
            slideOffset = offset;
            requestLayout();
            return true;
        }
        // smoothSlideViewTo returns true while the panel still has distance to cover;
        // computeScroll then advances it each frame.
        if (dragHelper.smoothSlideViewTo(panel, panel.getLeft(), topForOffset(offset))) {
            ViewCompat.postInvalidateOnAnimation(this);
            return true;
        }
        // False here means the panel already sits at the target top.
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        View main = getMainView();
        if (main != null) {
            // The main view's height excludes panelHeight, so its bottom meets the collapsed
            // panel's visible strip.
            main.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, contentHeight - panelHeight), MeasureSpec.EXACTLY));
        }
        View panel = getSlideableView();
        if (panel != null) {
            LayoutParams lp = panel.getLayoutParams();
            // An explicit panel height is capped at the content height, WRAP_CONTENT may grow up
            // to it, and MATCH_PARENT or missing params fill it exactly.
            int panelSpec = lp != null && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(Math.min(lp.height, contentHeight), MeasureSpec.EXACTLY)
                    : lp != null && lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
            panel.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), panelSpec);
            // A panel no taller than panelHeight gets a range of 0 and cannot move.
            slideRange = Math.max(0, panel.getMeasuredHeight() - panelHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        View main = getMainView();
        if (main != null) {
            main.layout(left, getPaddingTop(), left + main.getMeasuredWidth(), getPaddingTop() + main.getMeasuredHeight());
        }
        View panel = getSlideableView();
        if (panel != null) {
            // The top is recomputed from slideOffset on each layout, so the panel keeps its
            // expanded or collapsed place across size changes.
            int top = topForOffset(slideOffset);
            panel.layout(left, top, left + panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSlidingEnabled() || !isEnabled()) {
            // Cancelling drops any drag in progress, so a gesture begun before disabling does not
            // resume later.
            dragHelper.cancel();
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSlidingEnabled() || !isEnabled()) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming here, which ViewDragHelper needs to
        // track it.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the settling panel one step, and onViewPositionChanged fires for each
        // step.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void onPanelDragged(int newTop) {
        // The offset is the panel's distance below the expanded top over slideRange, clamped to
        // 0..1: with expanded top 400 and range 500, top 650 gives 0.5. A zero range reports
        // collapsed instead of dividing by zero.
        slideOffset = slideRange == 0 ? 1f : Math.max(0f, Math.min(1f, (float) (newTop - topForOffset(0f)) / slideRange));
        if (panelSlideListener != null) {
            panelSlideListener.onPanelSlide(getSlideableView(), slideOffset);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the panel may be captured; the main view is never dragged.
            return child == getSlideableView() && isSlidingEnabled();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            onPanelDragged(top);
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // An upward fling expands and a downward one collapses; with no vertical speed the
            // panel goes to the nearer end, and exactly 0.5 collapses.
            boolean expand = yvel < 0 || (yvel == 0 && slideOffset < 0.5f);
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), topForOffset(expand ? 0f : 1f));
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A range above zero lets ViewDragHelper count vertical moves past the touch slop as
            // drags.
            return slideRange;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the panel's top between the expanded and collapsed tops whatever the finger
            // does.
            return Math.max(topForOffset(0f), Math.min(top, topForOffset(1f)));
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Only the settled state is reported, and only when a listener is set.
            if (state != ViewDragHelper.STATE_IDLE || panelSlideListener == null) {
                return;
            }
            View panel = getSlideableView();
            if (slideOffset == 0f) {
                panelSlideListener.onPanelExpanded(panel);
            } else if (slideOffset == 1f) {
                panelSlideListener.onPanelCollapsed(panel);
            } else {
                // Any offset between the ends, as after a drag cancelled midway, is reported as
                // anchored.
                panelSlideListener.onPanelAnchored(panel);
            }
        }
    }
}
