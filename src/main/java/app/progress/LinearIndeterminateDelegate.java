/*
 * Animates the indeterminate linear progress indicator over a repeating 1800 ms loop, moving four
 * boundaries that the interpolator resources describe as the head and tail of two lines. An
 * ObjectAnimator drives the fraction through FRACTION_PROPERTY, and setFraction maps it to the
 * four boundaries using per-boundary delays, durations and interpolators, then applies any pending
 * color change. IndeterminateAnimatorListener advances the color on each repeat and finishes the
 * stop that requestEnd requests, notifying the callback set through registerCallback.
 */
package app.progress;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.BaseProgressIndicator$c;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class LinearIndeterminateDelegate extends IndicatorDelegate<ObjectAnimator> {

    /**
     * Timing in ms within the 1800 ms loop, where boundary i uses LINE_DURATIONS[i] and
     * LINE_DELAYS[i]. For example, boundary 0 moves from 1267 to 1800 ms (1267 + 533) and boundary
     * 3 from 0 to 750 ms, so every boundary finishes by the end of the loop.
     */
    public static final int[] LINE_DURATIONS = {533, 567, 850, 750};
    public static final int[] LINE_DELAYS = {1267, 1000, 333, 0};

    public static final IndeterminateFractionProperty FRACTION_PROPERTY =
            new IndeterminateFractionProperty();

    /**
     * Index into spec.indicatorColors for the current color; it is set to 0 on start and reset,
     * and the listener advances it on each repeat.
     */
    public int colorIndex = 0;
    /**
     * Set by requestEnd while the drawable is visible; the listener clears it once the final cycle
     * has ended.
     */
    public boolean endRequested;

    public ObjectAnimator animator;
    public final LinearProgressIndicatorSpec spec;

    public final Interpolator[] interpolators = new Interpolator[4];
    public boolean colorUpdatePending;

    /**
     * Notified when a requested end finishes; it is null until registerCallback is called and
     * again after unregisterCallback.
     */
    public Animatable2Compat.AnimationCallback callback = null;

    public float fraction;

    public LinearIndeterminateDelegate(
            @NonNull Context context, @NonNull LinearProgressIndicatorSpec spec) {
        super(2);
        this.spec = spec;
        // One interpolator per boundary, indexed in the same order as LINE_DURATIONS and
        // LINE_DELAYS.
        this.interpolators[0] =
                AnimationUtilsCompat.loadInterpolator(context, R.animator.linear_indeterminate_line1_head_interpolator);
        this.interpolators[1] =
                AnimationUtilsCompat.loadInterpolator(context, R.animator.linear_indeterminate_line1_tail_interpolator);
        this.interpolators[2] =
                AnimationUtilsCompat.loadInterpolator(context, R.animator.linear_indeterminate_line2_head_interpolator);
        this.interpolators[3] =
                AnimationUtilsCompat.loadInterpolator(context, R.animator.linear_indeterminate_line2_tail_interpolator);
    }

    @Override
    public void resetState() {
        colorIndex = 0;
        // Both color slots start as palette color 0, with its alpha combined with the drawable's
        // alpha.
        int color =
                MaterialColors.compositeARGBWithAlpha(spec.indicatorColors[colorIndex], drawable.getAlpha());
        colors[0] = color;
        colors[1] = color;
    }

    @Override
    public void startAnimation() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0f, 1f);
            // One cycle lasts 1800 ms, the span the timing arrays cover. A null interpolator keeps
            // the time linear, so all easing comes from the per-boundary interpolators.
            animator.setDuration(1800);
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);

            animator.addListener(new IndeterminateAnimatorListener(this));
        }
        colorIndex = 0;
        int color =
                MaterialColors.compositeARGBWithAlpha(spec.indicatorColors[colorIndex], drawable.getAlpha());
        colors[0] = color;
        colors[1] = color;
        // On restarts the same animator is reused, so its listener stays attached only once.
        animator.start();
    }

    @Override
    public void requestEnd() {
        // A visible drawable lets the current cycle finish: a repeat count of 0 makes the animator
        // end naturally, and the listener then notifies the callback. A hidden drawable is
        // cancelled at once, without setting endRequested.
        if (drawable.isVisible()) {
            endRequested = true;
            if (animator != null) {
                animator.setRepeatCount(0);
            }
        } else {
            cancelAnimation();
        }
    }

    @Override
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void registerCallback(@NonNull BaseProgressIndicator$c callback) {
        this.callback = callback;
    }

    @Override
    public void unregisterCallback() {
        this.callback = null;
    }

    void setFraction(float fraction) {
        this.fraction = fraction;
        // Elapsed milliseconds in the loop; for example, fraction 0.5 gives 900.
        int playTime = (int) (1800 * this.fraction);
        for (int i = 0; i < 4; i++) {
            // Each boundary's local progress is negative before its delay and passes 1 after its
            // duration. For example, at 900 ms boundary 2 gets (900 - 333) / 850 ≈ 0.667, while
            // boundary 0 gets (900 - 1267) / 533 ≈ -0.689.
            float localTime = (float) (playTime - LINE_DELAYS[i]) / LINE_DURATIONS[i];
            float interpolation = interpolators[i].getInterpolation(localTime);
            // Clamped to the range 0 to 1, so each boundary stays parked before its delay and
            // after finishing, even if an interpolator overshoots.
            fractions[i] = Math.max(0f, Math.min(1f, interpolation));
        }

        // The listener sets this flag on each repeat; both slots then switch to the new palette
        // color together on the next frame, and the flag is cleared.
        if (colorUpdatePending) {
            Arrays.fill(
                    colors,
                    MaterialColors.compositeARGBWithAlpha(
                            spec.indicatorColors[colorIndex], drawable.getAlpha()));
            colorUpdatePending = false;
        }
        // Requests a redraw so the new boundaries and colors appear on this frame.
        drawable.invalidateSelf();
    }

    float getFraction() {
        return fraction;
    }

    /**
     * Exposes the fraction as a Float property named animationFraction, so ObjectAnimator writes
     * each frame's value through setFraction.
     */
    static final class IndeterminateFractionProperty
            extends Property<LinearIndeterminateDelegate, Float> {
        public IndeterminateFractionProperty() {
            super(Float.class, "animationFraction");
        }

        @Override
        public Float get(LinearIndeterminateDelegate object) {
            return object.getFraction();
        }

        @Override
        public void set(LinearIndeterminateDelegate object, Float value) {
            object.setFraction(value);
        }
    }
}
