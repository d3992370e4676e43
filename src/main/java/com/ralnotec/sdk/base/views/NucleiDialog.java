/*
 * Builds a full-screen translucent overlay holding a loader and an optional line of text, then
 * attaches it to or detaches it from a root view group on demand. create picks that group, and the
 * constructor builds the view tree once. show and dismiss only add or remove that same overlay, so
 * repeated calls do nothing extra, and whether it is showing is read from the overlay's own
 * parent.
 */
package com.ralnotec.sdk.base.views;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A blocking progress overlay laid over a screen's root view, with an optional message; while
 * not cancelable, touches on the screen under it are swallowed.
 */
public class NucleiDialog {

    public final NuLoaderView progressBar;
    /**
     * Built once and reused by every show; its having a parent is the shown state that isShown
     * reads.
     */
    private final FrameLayout overlay;
    private final TextView messageView;
    private final ViewGroup parent;
    /**
     * Starts true, so a tap anywhere on the overlay dismisses it until setCancelable(false) is
     * called.
     */
    private boolean cancelable = true;

    private NucleiDialog(ViewGroup parent) {
        this.parent = parent;
        overlay = new FrameLayout(parent.getContext());
        // An alpha of 0x80 is 128 of 255, which makes a roughly half-opaque black.
        overlay.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        // Being clickable makes the overlay consume taps in both modes, so views beneath never get
        // them; the listener only decides whether a tap also dismisses.
        overlay.setClickable(true);
        overlay.setOnClickListener(view -> {
            if (cancelable) {
                dismiss();
            }
        });
        LinearLayout box = new LinearLayout(parent.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        progressBar = new NuLoaderView(parent.getContext());
        messageView = new TextView(parent.getContext());
        messageView.setTextColor(Color.WHITE);
        // Stays hidden until setMessage gives non-empty text, so the box starts with just the
        // loader.
        messageView.setVisibility(View.GONE);
        box.addView(progressBar);
        box.addView(messageView);
        overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** An overlay over the view's root (its own if it is a group, else its parent's). */
    public static NucleiDialog create(View view) {
        View root = view.getRootView();
        ViewGroup parent = root instanceof ViewGroup ? (ViewGroup) root : (ViewGroup) view.getParent();
        return new NucleiDialog(parent);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // Both null and an empty string hide the line rather than leave an empty gap under the
        // loader.
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void show() {
        // The guard stops a second show from adding the same view again, which a ViewGroup refuses
        // for a view that already has a parent.
        if (!isShown()) {
            parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShown() {
        return overlay.getParent() != null;
    }

    public void dismiss() {
        if (isShown()) {
            parent.removeView(overlay);
        }
    }
}
