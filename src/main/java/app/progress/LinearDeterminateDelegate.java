/*
 * Animates a linear progress indicator over a repeating 333 ms loop. An ObjectAnimator sweeps a
 * fraction from 0 to 1 through FRACTION_PROPERTY. setFraction turns that fraction into six segment
 * boundaries using a fast-out-slow-in curve, shifts three colors once whenever a color update is
 * pending, and invalidates the drawable. startAnimation creates the animator on first use and
 * resets colors; requestEnd and the callback hooks do nothing, and cancelAnimation stops the loop.
 */
package app.progress;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.BaseProgressIndicator$c;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class LinearDeterminateDelegate extends IndicatorDelegate<ObjectAnimator> {

    /**
     * A single shared property instance is enough because it holds no state and always acts on the
     * object it is given.
     */
    public static final DeterminateFractionProperty FRACTION_PROPERTY =
            new DeterminateFractionProperty();

    /**
     * Index into spec.indicatorColors of the color that enters slot 0 on the next shift; it is set
     * back to 1 on start and reset, after palette color 0 has filled every slot.
     */
    public int colorIndex = 1;
    public ObjectAnimator animator;
    public final LinearProgressIndicatorSpec spec;

    public FastOutSlowInInterpolator interpolator;
    /**
     * Set on start and reset, and cleared after one color shift, so the colors shift at most once
     * per setting.
     */
    public boolean colorUpdatePending;
    public float fraction;

    public LinearDeterminateDelegate(@NonNull LinearProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
        interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public void resetState() {
        colorUpdatePending = true;
        colorIndex = 1;
        // Every color slot starts as palette color 0, with its alpha combined with the drawable's
        // current alpha.
        Arrays.fill(
                colors,
                MaterialColors.compositeARGBWithAlpha(
                        spec.indicatorColors[0],
                        drawable.getAlpha()));
    }

    @Override
    public void startAnimation() {
        if (animator == null) {
            // Created only once and reused on later starts; animating through FRACTION_PROPERTY
            // means every frame calls setFraction.
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
            animator.setDuration(333);
            // A null interpolator makes a ValueAnimator linear in time, so all easing comes from
            // the interpolator applied inside setFraction.
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);

            animator.addListener(new DialogDismissListener(this));
        }
        colorUpdatePending = true;
        colorIndex = 1;
        Arrays.fill(
                colors,
                MaterialColors.compositeARGBWithAlpha(
                        spec.indicatorColors[0],
                        drawable.getAlpha()));
        // Colors are reset before starting, so the first frame already draws with them.
        animator.start();
    }

    @Override
    public void requestEnd() {
        // no-op.
    }

    @Override
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void registerCallback(@Nullable BaseProgressIndicator$c callback) {
        // no-op.
    }
    @Override
    public void unregisterCallback() {
        // no-op.
    }

    void setFraction(float fraction) {
        this.fraction = fraction;

        // Converts the fraction to elapsed milliseconds in the 333 ms loop, truncating; for
        // example, fraction 0.5 gives 166.
        int totalDuration = (int) (333 * this.fraction);
        int firstLineTime = totalDuration - 0;
        fractions[0] = 0f;
        // The inner boundary pairs share one value each and run on a 667 ms window, with the
        // second pair offset by 333 ms. At fraction 0.5, the first pair is the curve at 166/667 ≈
        // 0.249 and the second is the curve at 499/667 ≈ 0.748.
        fractions[1] = fractions[2] = interpolator.getInterpolation((float) firstLineTime / 667);
        fractions[3] = fractions[4] = interpolator.getInterpolation((float) (firstLineTime + 333) / 667);
        // The outer boundaries stay pinned to 0 and 1 on every frame.
        fractions[5] = 1f;

        // The shift needs both the pending flag and a second-pair boundary still below 1; clearing
        // the flag afterwards keeps it to a single shift.
        if (colorUpdatePending && fractions[3] < 1f) {
            // The second line has just started.
            colors[2] = colors[1];
            colors[1] = colors[0];
            colors[0] = MaterialColors.compositeARGBWithAlpha(spec.indicatorColors[colorIndex], drawable.getAlpha());
            colorUpdatePending = false;
        }
        // Requests a redraw so the new boundaries and colors appear on this frame.
        drawable.invalidateSelf();
    }

    float getFraction() {
        return fraction;
    }

    /**
     * Exposes the fraction as a Float property named animationFraction, so ObjectAnimator reads
     * and writes it through these methods instead of looking up accessors by reflection.
     */
    static final class DeterminateFractionProperty extends Property<LinearDeterminateDelegate, Float> {
        public DeterminateFractionProperty() {
            super(Float.class, "animationFraction");
        }

        @Override
        public Float get(LinearDeterminateDelegate object) {
            return object.getFraction();
        }

        @Override
        public void set(LinearDeterminateDelegate object, Float value) {
            object.setFraction(value);
        }
    }
}
