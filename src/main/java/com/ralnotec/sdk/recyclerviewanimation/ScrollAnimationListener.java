package com.ralnotec.sdk.recyclerviewanimation;

/**
 * Told when a list's bottom view should slide out (scrolling down) or come back.
 */
public interface ScrollAnimationListener {
    void hideBottomView();

    void showBottomView();
}
