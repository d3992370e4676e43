package com.ralnotec.sdk.mvvm;

import android.view.View;

/**
 * What a BaseMVVMActivity screen supplies and is told: its view model, its four state views, and
 * the loading, content, empty and error events.
 */
public interface MVVMLCECallbacks<T> {

    BaseViewModel<T> getViewModel();

    View getLoadingView();

    View getContentView();

    View getErrorView();

    View getNetworkView();

    boolean isNoContent(T data);

    void onLoadingData(int progress);

    void onSetContent(T data);

    void onNoContent();

    void onError(Throwable throwable);

    void onNetworkError(Throwable throwable);
}
