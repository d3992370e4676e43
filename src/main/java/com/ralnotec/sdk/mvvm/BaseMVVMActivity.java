/*
 * Drives which of an activity's four views is visible from the three LiveData channels of its view
 * model's LCE state. onCreate subscribes one handler per channel. Each handler ignores its
 * sentinel value (-1 for loading, null for error and content). Otherwise it switches the visible
 * view through currentState and calls the matching MVVMLCECallbacks hook. IOExceptions go to the
 * network view and every other throwable to the generic error view.
 */
package com.ralnotec.sdk.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralnotec.sdk.base.BaseActivity;

import java.io.IOException;

public abstract class BaseMVVMActivity<T> extends BaseActivity implements MVVMLCECallbacks<T> {

    /**
     * Sentinel for the loading channel that handleLoading skips, so any other integer, such as the
     * 0 posted when a request starts, shows the loading view.
     */
    private final int noLoadingValue = -1;
    private final T noContent = null;
    private final Throwable nullError = null;

    @Override
    public boolean isNoContent(T data) {
        return data == noContent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are bound to this activity's lifecycle, and LiveData delivers each channel's
        // current value once it is active, so the last state set before recreation is shown again.
        getViewModel().getLceState().loading.observe(this, this::handleLoading);
        getViewModel().getLceState().error.observe(this, this::handleError);
        getViewModel().getLceState().content.observe(this, this::handleData);
    }

    public void currentState(ViewState2 viewState) {
        // All four views are hidden first so that exactly one is visible after the switch.
        getErrorView().setVisibility(View.GONE);
        getLoadingView().setVisibility(View.GONE);
        getContentView().setVisibility(View.GONE);
        getNetworkView().setVisibility(View.GONE);

        View view = getView(viewState);
        view.setVisibility(View.VISIBLE);

        // Resets the other channels to their sentinels so a recreated activity does not replay a
        // stale state.
        updateLceViews(viewState);
    }

    public View getView(ViewState2 viewState) {
        switch (viewState) {
            case LOADING:
                return getLoadingView();
            case NETWORK_ERROR:
                return getNetworkView();
            case ERROR:
                return getErrorView();
            case DATA:
                return getContentView();
        }
        return null;
    }

    @Override
    public void onSetContent(T data) {
        getViewModel().processData(data);
    }

    @Override
    public void onLoadingData(int progress) {
        // The progress value is not used; only the loading view's visibility changes.
        getLoadingView().setVisibility(View.VISIBLE);
    }


    private void handleLoading(Integer progress) {
        if (progress != noLoadingValue) {
            currentState(ViewState2.LOADING);
            onLoadingData(progress);
        }
    }

    private void handleError(Throwable throwable) {
        if (throwable != nullError) {
            // An IOException, including the one the view model posts when no network is detected,
            // selects the network-error view and onNetworkError.
            if (throwable instanceof IOException) {
                currentState(ViewState2.NETWORK_ERROR);
                onNetworkError(throwable);
            } else {
                currentState(ViewState2.ERROR);
                onError(throwable);
            }
        }
    }

    private void handleData(T data) {
        if (data != noContent) {
            currentState(ViewState2.DATA);
            // Null was already filtered above, and the default isNoContent accepts only null, so
            // onNoContent runs only when a subclass's isNoContent accepts a non-null value.
            if (isNoContent(data)) {
                onNoContent();
            } else
                onSetContent(data);

        }
    }

    private void updateLceViews(ViewState2 viewState) {
        switch (viewState) {
            case DATA:
                // Example: after content arrives, error becomes null and loading -1; both
                // observers fire on those values and ignore them, so the content view stays
                // visible.
                getViewModel().getLceState().error.setValue(nullError);
                getViewModel().getLceState().loading.setValue(noLoadingValue);
                break;
            case NETWORK_ERROR:
            case ERROR:
                getViewModel().getLceState().content.setValue(noContent);
                getViewModel().getLceState().loading.setValue(noLoadingValue);
                break;
            case LOADING:
                getViewModel().getLceState().content.setValue(noContent);
                getViewModel().getLceState().error.setValue(nullError);
                break;

        }
    }

    public enum ViewState2 {
        LOADING,
        DATA,
        ERROR,
        NETWORK_ERROR,
    }


}
