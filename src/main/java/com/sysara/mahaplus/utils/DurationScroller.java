/*
 * Scroller that multiplies the duration given to startScroll by scrollDurationFactor, so scroll
 * animations run slower or faster while covering the same distance.
 */
package com.sysara.mahaplus.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import org.jetbrains.annotations.Nullable;

public final class DurationScroller extends Scroller {

    public double scrollDurationFactor = 1.0;

    public final void setScrollDurationFactor(double scrollDurationFactor) {
        this.scrollDurationFactor = scrollDurationFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Example: duration 333 with factor 0.5 gives 166.5, cast to 166; factor 2.0 doubles it,
        // and the default 1.0 leaves durations unchanged.
        super.startScroll(startX, startY, dx, dy, (int)((double)duration * this.scrollDurationFactor));
    }

    public DurationScroller(@Nullable Context context) {
        super(context);
    }

    public DurationScroller(@Nullable Context context, @Nullable Interpolator interpolator) {
        super(context, interpolator);
    }
}
