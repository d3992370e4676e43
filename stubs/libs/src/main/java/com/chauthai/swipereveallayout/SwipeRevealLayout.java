// Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout), which Maven Central
// does not serve: the members the app calls. A row whose last child (the main view) slides left
// on a horizontal drag to reveal the first child (the actions behind it).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    private boolean lockDrag;
    private float downX;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With the drag locked the row stays as it is. */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isOpened() {
        View main = mainView();
        return main != null && main.getTranslationX() < 0;
    }

    /** Slides the main view back over the actions. */
    public void close(boolean animation) {
        slide(0, animation);
    }

    public void open(boolean animation) {
        slide(-revealWidth(), animation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return !lockDrag && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > getResources().getDisplayMetrics().density * 8;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (lockDrag || main == null) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                main.setTranslationX(Math.max(-revealWidth(), Math.min(0, (isOpened() ? -revealWidth() : 0) + dx)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half of the actions' width the row stays open, otherwise it closes.
                slide(main.getTranslationX() < -revealWidth() / 2f ? -revealWidth() : 0, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private void slide(float x, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation) {
            main.animate().translationX(x).start();
        } else {
            main.setTranslationX(x);
        }
    }
}
