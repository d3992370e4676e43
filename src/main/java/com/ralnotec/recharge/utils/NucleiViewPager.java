/*
 * A ViewPager whose height follows one chosen page and whose swiping can be switched off.
 * measureCurrentView stores the page and requests layout. onMeasure then sizes the pager to that
 * page's natural height plus a fixed margin, animating the layout height toward it over 200 ms
 * when it changes. mAnimStarted stops the layout passes that a running animation triggers from
 * starting new animations.
 */
package com.ralnotec.recharge.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.viewpager.widget.ViewPager;

public class NucleiViewPager extends ViewPager {
    private boolean isPagingEnabled = true;
    private View mCurrentView;

    private Boolean mAnimStarted = false;

    public NucleiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NucleiViewPager(Context context) {
        super(context);
    }

    public void measureCurrentView(View cView) {
        mCurrentView = cView;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int height = 0;
        // An UNSPECIFIED height lets the page report its full content height.
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        int h = mCurrentView.getMeasuredHeight();
        // Example: a 300 px page at density 2 gets 32 px of margin and a target of 332 px. A page
        // measuring 0 gets a target of 0, with no margin.
        int paddingFixed = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
        if (h > 0) {
            height = paddingFixed + h;
        }
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        // Each animation frame calls requestLayout, which comes back into onMeasure, so the
        // mAnimStarted check keeps those passes from stacking further animations.
        if (!mAnimStarted && getAdapter() != null && getLayoutParams().height != 0 && heightMeasureSpec != heightMeasureSpec2) {
            final int targetHeight = height;
            final int currentHeight = getLayoutParams().height;
            final int heightChange = targetHeight - currentHeight;

            Animation a = new Animation() {
                @Override
                public void applyTransformation(float interpolatedTime, Transformation t) {

                    if (interpolatedTime >= 1) {
                        getLayoutParams().height = targetHeight;
                    } else {
                        int stepHeight = (int) (heightChange * interpolatedTime);
                        getLayoutParams().height = currentHeight + stepHeight;
                    }
                    requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    mAnimStarted = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mAnimStarted = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            a.setDuration(200);
            startAnimation(a);
            // The flag is set right away so that onMeasure passes running before the listener's
            // start callback do not start a second animation.
            mAnimStarted = true;
        }

        // Whether or not an animation starts, the pager measures itself at exactly the target
        // height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec2);
    }

    public void setPagingEnabled(boolean enabled) {
        this.isPagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because && short-circuits, ViewPager never sees the event while paging is disabled and
        // no swipe begins; interception below works the same way.
        return this.isPagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.isPagingEnabled && super.onInterceptTouchEvent(event);
    }
}
