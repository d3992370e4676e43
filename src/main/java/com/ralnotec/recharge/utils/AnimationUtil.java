/*
 * Animates a view's height between two pixel values over 250 ms with an accelerate-decelerate
 * curve. slideView runs an integer ValueAnimator inside an AnimatorSet, with a
 * PinEntryAnimationDispatcher built from the view and 2 as its update listener. updateSlideHeight
 * writes one frame's value into the view's layout params.
 */
package com.ralnotec.recharge.utils;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.pinentry.PinEntryAnimationDispatcher;

public class AnimationUtil {

    public static void updateSlideHeight(View view, ValueAnimator modifiedValueAnimator) {
        applyHeight(view, modifiedValueAnimator);
    }

    /**
     * The cast needs an int-valued animator such as one made by ofInt, and requestLayout is what
     * makes the new height take effect.
     */
    private static void applyHeight(View view, ValueAnimator animation) {
        Integer height = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.requestLayout();
    }

    public static void slideView(View view, int currentHeight, int newHeight) {

        ValueAnimator slideAnimator = ValueAnimator
                .ofInt(currentHeight, newHeight)
                .setDuration(250);

        slideAnimator.addUpdateListener(new PinEntryAnimationDispatcher(view, 2));

        final AnimatorSet animationSet = new AnimatorSet();
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animationSet.play(slideAnimator);
        animationSet.start();
    }
}
