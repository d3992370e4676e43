package com.ralnotec.archbase.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.CallSuper;

import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.archbase.base.MvpLceView;

/**
 * Activity which participates in presentation of the model,
 * using the MVP (Model-View-Presenter) pattern with different content views:
 * LOADING, NO_CONTENT, CACHE_CONTENT, CONTENT, NETWORK_ERROR, ERROR.
 * <br>
 * Only one of these views is visible at a time; switching to the content view
 * is animated, all other switches are immediate.
 *
 * @param <V> The type of the view which implements {@link MvpLceView}
 * @param <P> The type of the presenter which manages the model and controls the view.
 * @param <T> The type of the content shown.
 */
public abstract class MvpLceActivity<V extends MvpLceView<T>, P extends MvpLcePresenter<V, T>, T>
        extends MvpRxActivity implements MvpLceView<T> {

    private static final String TAG = "MvpLceFragment";


    // internal states for the toggler
    private final static int STATE_LOADING = 1;
    public final static int STATE_NO_CONTENT = 2;
    private final static int STATE_CACHE_CONTENT = 3;
    private final static int STATE_CONTENT = 4;
    private final static int STATE_NETWORK_ERROR = 5;
    public final static int STATE_ERROR = 6;
    // current state
    private int state = STATE_LOADING;

    @Override
    @CallSuper
    public void onLoadStart() {
        changeState(STATE_LOADING);
    }

    @Override
    @CallSuper
    public void onNoContent() {
        changeState(STATE_NO_CONTENT);
    }

    @Override
    @CallSuper
    public void setContent(T data) {
        changeState(STATE_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @CallSuper
    public void onNetworkError(Throwable throwable) {
        // Errors never replace content already on screen: once cached or fresh content is shown,
        // the error is ignored and only states without content switch to the network-error view.
        if (state != STATE_CACHE_CONTENT && state != STATE_CONTENT) {
            changeState(STATE_NETWORK_ERROR);
        }
    }

    @Override
    @CallSuper
    public void onError(Throwable throwable) {
        // Same rule as network errors: shown content, cached or fresh, stays visible when an error
        // arrives.
        if (state != STATE_CACHE_CONTENT && state != STATE_CONTENT) {
            changeState(STATE_ERROR);
        }
    }

    /**
     * Display the view depending on animation
     *
     * @param fromView View hide
     * @param toView   View represent
     */
    private void animateStateChange(View fromView, View toView) {
        // The outgoing view is made visible again at full opacity after being hidden, so it can
        // fade out over the incoming view.
        toView.setAlpha(0);
        toView.setVisibility(View.VISIBLE);
        fromView.setAlpha(1);
        fromView.setVisibility(View.VISIBLE);

        // Both fades wait 300 ms; the new view is fully shown after 700 ms, the old one gone after
        // 900 ms. Clearing the listener drops one left on this view's animator by an earlier
        // fade-out.
        toView.animate().setStartDelay(300).alpha(1.0f).setDuration(400).setListener(null);

        fromView.animate().setStartDelay(300).alpha(0.0f).setDuration(600).setListener(new HideViewOnAnimationEnd(fromView));
    }

    /**
     * Display view with no animation
     *
     * @param fromView View hide
     * @param toView   View represent
     */
    private void stateChange(View fromView, View toView) {
        // Hiding before showing means a change to the same state still leaves that view visible.
        fromView.setVisibility(View.GONE);
        toView.setVisibility(View.VISIBLE);
    }

    private View getViewForState(int state) {

        switch (state) {
            case STATE_LOADING:
                return getLoadingView();
            case STATE_NO_CONTENT:
                return getNoContentView();
            case STATE_CACHE_CONTENT:
                return getCacheContentView();
            case STATE_CONTENT:
                return getContentView();
            case STATE_NETWORK_ERROR:
                return getNetworkErrorView();
        }
        // Any state outside 1 to 5, including unknown values, falls back to the error view.
        return getErrorView();
    }

    /**
     * Hides all state views, then shows the view for the given state
     *
     * @param state one of the following values [1,2,3,4,5,6]
     */
    public void changeState(int state) {

        Log.d(TAG, "change state: " + state);
        //hide all views of the State
        getLoadingView().setVisibility(View.GONE);
        getNoContentView().setVisibility(View.GONE);
        getCacheContentView().setVisibility(View.GONE);
        getContentView().setVisibility(View.GONE);
        getNetworkErrorView().setVisibility(View.GONE);
        getErrorView().setVisibility(View.GONE);

        // get the view depending on the toggler state
        View fromView = getViewForState(this.state);
        View toView = getViewForState(state);

        if (STATE_CONTENT == state && fromView != toView) {
            animateStateChange(fromView, toView);
        } else {
            stateChange(fromView, toView);
        }

        // store the current state
        this.state = state;

    }

    /**
     * Method to verify of the state is loading
     *
     * @return true if the state is Loading
     */
    public boolean isLoading() {
        // True before any callback, since the state starts as loading.
        return state == STATE_LOADING;
    }
}
