package com.ralnotec.sdk.dfp.callback;

/**
 * A banner was tapped.
 */
public interface DfpCallBack {
    void adOnClick(int position);
}
