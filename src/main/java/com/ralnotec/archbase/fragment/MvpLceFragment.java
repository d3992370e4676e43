/*
 * Fragment base that drives a load-content-error screen through six integer states and shows one
 * of six views for each in changeState. The view callbacks map directly to states. Error callbacks
 * are ignored while content or cached content is shown, so a failed refresh keeps data on screen.
 * It also forwards onResume and onPause to the presenter before the fragment's own handling.
 */
package com.ralnotec.archbase.fragment;

import android.view.View;

import androidx.annotation.CallSuper;

import com.ralnotec.archbase.base.BaseMvpLceView;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.archbase.base.MvpLceView;

public abstract class MvpLceFragment<V extends BaseMvpLceView<T>, P extends MvpLcePresenter<V, T>, T>
        extends MvpRxFragment<V, P>
        implements MvpLceView<T> {

    private static final String TAG = MvpLceFragment.class.getSimpleName();

    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_CONTENT = 2;
    /**
     * No callback here sets STATE_CACHE_CONTENT; subclasses reach it by calling changeState
     * directly.
     */
    public static final int STATE_CACHE_CONTENT = 3;
    public static final int STATE_CONTENT = 4;
    public static final int STATE_NETWORK_ERROR = 5;
    public static final int STATE_ERROR = 6;
    /**
     * Starts as loading. Only changeState writes it, so isLoading stays true until the first state
     * change.
     */
    private int state = STATE_LOADING;

    @Override
    public void onLoadStart() {
        changeState(STATE_LOADING);
    }

    @Override
    public void onNoContent() {
        changeState(STATE_NO_CONTENT);
    }

    @Override
    public void setContent(final T data) {
        changeState(STATE_CONTENT);
    }

    @Override
    public void onNetworkError(final Throwable t) {
        // Content, whether cached or live, stays visible. For example, state 3 or 4 returns here,
        // while state 1 switches to 5.
        if (state == STATE_CACHE_CONTENT || state == STATE_CONTENT) {
            return;
        }

        changeState(STATE_NETWORK_ERROR);
    }

    @CallSuper
    @Override
    public void onError(final Throwable e) {
        if (state == STATE_CACHE_CONTENT || state == STATE_CONTENT) {
            return;
        }

        changeState(STATE_ERROR);
    }

    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    public boolean isStateContentLoaded() {
        return state == STATE_CONTENT;
    }

    /**
     * Hides all six views before showing the one for the new code, so exactly one is visible for
     * codes 1 to 6 and none for any other value. Each getter must return a view from the layout.
     */
    public void changeState(int state) {
        this.state = state;
        getLoadingView().setVisibility(View.GONE);
        getNoContentView().setVisibility(View.GONE);
        getCacheContentView().setVisibility(View.GONE);
        getContentView().setVisibility(View.GONE);
        getNetworkErrorView().setVisibility(View.GONE);
        getErrorView().setVisibility(View.GONE);

        switch (state) {
            case STATE_CONTENT:
                getContentView().setVisibility(View.VISIBLE);
                break;
            case STATE_CACHE_CONTENT:
                getCacheContentView().setVisibility(View.VISIBLE);
                break;
            case STATE_ERROR:
                getErrorView().setVisibility(View.VISIBLE);
                break;
            case STATE_LOADING:
                getLoadingView().setVisibility(View.VISIBLE);
                break;
            case STATE_NETWORK_ERROR:
                getNetworkErrorView().setVisibility(View.VISIBLE);
                break;
            case STATE_NO_CONTENT:
                getNoContentView().setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        // The presenter is notified before super.onResume, and in onPause before super.onPause.
        // getPresenter must return a presenter by this point.
        P presenter = getPresenter();
        presenter.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        P presenter = getPresenter();
        presenter.onPause();
        super.onPause();
    }

}
