/*
 * Wraps a sliding-up panel so that it snaps to expanded or collapsed, sizes itself from the screen
 * height and reports state changes to one Listener. Each constructor runs init, which reads the
 * display height, computes the default panel height and installs the slide and touch listeners.
 * Slide offsets flow through onSlidingOffsetAvailable, which forces a snap and raises the about-to
 * events, while collapse and expand callbacks go straight to the listener. attach must be called
 * before any slide, state change or touch while disabled, because every listener call here is made
 * without a null check.
 */
package com.ralnotec.sdk.base.view.slidingpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.disposables.CompositeDisposable;

public class NucleiSlidingPanel extends SlidingUpPanelLayout {
    private static String TAG = NucleiSlidingPanel.class.getSimpleName();
    /**
     * Fraction of the display height used by setDefaultHeight; on a 2000 px tall display this
     * gives 640 px.
     */
    private final float DEFAULT_PANEL_RATIO = 0.32f; // 32 % of screen height is the height of panel initially
    /**
     * Read by dispatchTouchEvent; while false, touches are not passed to the panel and the
     * listener is told instead.
     */
    private boolean isTouchEnabled = true;
    private int defaultPanelHeightPx;
    private Listener listener;
    private DisplayMetrics displayMetrics;
    /**
     * Display height in pixels, taken once in init and not refreshed afterwards.
     */
    private int visibleHeightPx;
    /**
     * Last height set through setPanelHeightNInvalidate; stays 0 until setDefaultHeight or
     * setPanelHeightInPx runs.
     */
    private int currentHeight;

    public interface Listener {
        void onPanelExpended();

        void onPanelCollapsed();

        void onPanelAboutToExpand();

        void onPanelAboutToCollapse();

        void onPanelTouchedWhenDisabled();
    }

    public NucleiSlidingPanel(Context context) {
        super(context);
        init(context);
    }

    public NucleiSlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NucleiSlidingPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Maps a panel height to the fraction of the visible height left above it: with 2000 px
     * visible and a 640 px panel, (2000 - 640) / 2000 = 0.68.
     */
    private float getOffsetForHeight(float heightPx) {
        return (visibleHeightPx - heightPx) / visibleHeightPx;
    }

    private void init(final Context context) {
        setSlidingEnabled(true);
        setEnabled(true);
        displayMetrics = getContext().getResources().getDisplayMetrics();
        visibleHeightPx = displayMetrics.heightPixels;
        defaultPanelHeightPx = (int) (DEFAULT_PANEL_RATIO * visibleHeightPx);
        panelSlideListener();
        panelTouchListener();
    }

    /**
     * Offsets outside 0..1 are ignored. Past a threshold the panel is forced to snap: an expanded
     * panel at offset 0.6 collapses because 0.6 is below 0.7, and a collapsed panel at 0.6 expands
     * because 0.6 is above 0.5. Then offsets above 0.9 raise onPanelAboutToCollapse and offsets
     * below 0.1 raise onPanelAboutToExpand; values in between raise neither.
     */
    private void onSlidingOffsetAvailable(float offset) {
        Logger.log("sliding panel offset :" + offset);
        if (offset < 0 || offset > 1) {
            return;
        }
        if (this.isExpanded() && offset < 0.7) {
            this.collapsePane();
        } else if (this.isCollapsed() && offset > 0.5f) {
            this.expandPane();
        }
        if (offset > 0.9) {
            listener.onPanelAboutToCollapse();
        } else if (offset < 0.1) {
            listener.onPanelAboutToExpand();
        }
    }

    private void panelSlideListener() {
        this.setPanelSlideListener(new PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float offset) {
                onSlidingOffsetAvailable(offset);
            }

            @Override
            public void onPanelCollapsed(View view) {
                listener.onPanelCollapsed();
            }

            @Override
            public void onPanelExpanded(View view) {
                listener.onPanelExpended();
            }

            // The anchored state is not reported to the listener.
            @Override
            public void onPanelAnchored(View view) {
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void panelTouchListener() {
        // on release, snap the panel back to its current state
        this.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                if (isExpanded()) {
                    expandPane();
                } else {
                    collapsePane();
                }
            }
            return false;
        });
    }

    /**
     * Records the height for getSlidingPanelCurrentHeight, then hands it to the base layout and
     * requests a redraw.
     */
    private void setPanelHeightNInvalidate(int height) {
        currentHeight = height;
        super.setPanelHeight(height);
        super.invalidate();
    }

    /**
     * Stores the listener that all panel callbacks use; call this before the panel can slide or be
     * touched.
     */
    public void attach(Listener listener, CompositeDisposable compositeDisposable) {
        this.listener = listener;
    }

    public boolean collapseIfExpanded() {
        if (isExpanded()) {
            super.collapsePane();
            return true;
        }
        return false;
    }

    /**
     * True only when an expanded panel was collapsed, so the caller should let the back press
     * through otherwise.
     */
    public boolean consumeBackPress() {
        return collapseIfExpanded();
    }

    public void disableTouch() {
        this.isTouchEnabled = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isTouchEnabled) {
            return super.dispatchTouchEvent(ev);
        } else {
            listener.onPanelTouchedWhenDisabled();
            return false;
        }
    }

    public void enableTouch() {
        this.isTouchEnabled = true;
    }

    /**
     * Expands from any state other than expanded and reports whether it did so.
     */
    public boolean expandIfCollpased() {
        if (!isExpanded()) {
            super.expandPane();
            return true;
        }
        return false;
    }

    public int getSlidingPanelCurrentHeight() {
        return currentHeight;
    }

    public void setDefaultHeight() {
        Logger.log(TAG, "reset default panel height");
        setPanelHeightNInvalidate(defaultPanelHeightPx);
    }

    public void setPanelHeightInPx(int heightPx) {
        setPanelHeightNInvalidate(heightPx);
    }
}
