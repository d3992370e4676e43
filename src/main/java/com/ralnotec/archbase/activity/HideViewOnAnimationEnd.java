package com.ralnotec.archbase.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the given view once its animation ends.
 * @see AnimatorListenerAdapter
 */

public final class HideViewOnAnimationEnd extends AnimatorListenerAdapter {

    public final View view;

    public HideViewOnAnimationEnd(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Using GONE rather than alpha 0 frees the layout space and stops touch handling.
        view.setVisibility(View.GONE);
    }

}
