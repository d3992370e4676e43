package com.ralnotec.archbase.base;

/**
 * An LCE view that names the ids of its state views in its layout.
 */
public interface MvpLceIdView<M> extends MvpLceView<M> {

    int getLoadingViewId();

    int getNoContentViewId();

    int getContentViewId();

    int getErrorViewId();

    int getNetworkErrorViewId();
}
