// Stand-in for the SimpleCropView library (com.isseiaoki:simplecropview): the members the app calls.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback extends Callback {
    void onSuccess();
}
