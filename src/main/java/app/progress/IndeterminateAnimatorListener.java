/*
 * Drives the indeterminate delegate between animation cycles. Each repeat advances the delegate's
 * color index and flags a color change, which setFraction applies on the next frame. When a stop
 * requested through requestEnd finishes, the listener restores infinite repetition, notifies the
 * registered callback and clears the request.
 */
package app.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class IndeterminateAnimatorListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDelegate delegate;

    public IndeterminateAnimatorListener(LinearIndeterminateDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (delegate.endRequested) {
            // Restores INFINITE after requestEnd set the repeat count to 0, so a later
            // startAnimation loops again.
            delegate.animator.setRepeatCount(ValueAnimator.INFINITE);
            delegate.callback.onAnimationEnd(delegate.drawable);
            delegate.endRequested = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // Wraps modulo the palette size; with 3 colors, for example, the index runs 0, 1, 2, 0.
        delegate.colorIndex = (delegate.colorIndex + 1) % delegate.spec.indicatorColors.length;
        delegate.colorUpdatePending = true;
    }
}
