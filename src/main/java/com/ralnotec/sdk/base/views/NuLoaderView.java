/*
 * Builds one indeterminate ProgressBar at construction, chosen by the loader style ViewUtils
 * reports for the context, and centres it in the frame.
 */
package com.ralnotec.sdk.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ralnotec.sdk.utilities.ViewUtils;

/**
 * An indeterminate progress indicator in the style the partner's theme asks for.
 */
public class NuLoaderView extends FrameLayout {

    private final ProgressBar progressBar;

    public NuLoaderView(Context context) {
        this(context, null);
    }

    public NuLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The three-dot style is drawn as a horizontal bar stretched to full width; any other
        // style uses the default spinner at its own size.
        boolean horizontal = ViewUtils.getLoaderStyle(context) == ViewUtils.LoaderStyle.THREE_DOT_LOADER;
        ProgressBar progressBar = horizontal
                ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                : new ProgressBar(context);
        progressBar.setIndeterminate(true);
        this.progressBar = progressBar;
        addView(progressBar, new LayoutParams(horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Drops the loader image, leaving only the indicator's track. */
    public void setNoLoaderImage() {
        progressBar.setIndeterminateDrawable(null);
    }
}
