// Stand-in for the SimpleCropView library (com.isseiaoki:simplecropview), which Maven Central does
// not serve: the members the app calls.
package com.isseiaoki.simplecropview.callback;

public interface Callback {
    void onError(Throwable e);
}
