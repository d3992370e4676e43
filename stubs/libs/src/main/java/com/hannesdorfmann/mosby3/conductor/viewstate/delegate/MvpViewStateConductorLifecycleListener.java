// Stand-in for the Mosby Conductor view-state plugin (com.hannesdorfmann.mosby3:mvp-conductor-viewstate
// 3.x), which Maven Central does not serve: the members the marketplace SDK's controllers use.
package com.hannesdorfmann.mosby3.conductor.viewstate.delegate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.conductor.delegate.MvpConductorLifecycleListener;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

/**
 * Binds the presenter as its parent does, and keeps the controller's view state: a new one the
 * first time the view is made (onNewViewStateInstance), applied again when the view is made anew,
 * saved to and restored from the view's bundle when it is restorable.
 */
public class MvpViewStateConductorLifecycleListener<V extends MvpView, P extends MvpPresenter<V>, VS extends ViewState<V>>
        extends MvpConductorLifecycleListener<V, P> {

    private final MvpViewStateConductorDelegateCallback<V, P, VS> viewStateCallback;
    private boolean restoredFromBundle;

    public MvpViewStateConductorLifecycleListener(MvpViewStateConductorDelegateCallback<V, P, VS> callback) {
        super(callback);
        this.viewStateCallback = callback;
    }

    @Override
    public void postCreateView(@NonNull Controller controller, @NonNull View view) {
        super.postCreateView(controller, view);
        VS viewState = viewStateCallback.getViewState();
        if (viewState == null) {
            viewState = viewStateCallback.createViewState();
            if (viewState == null) {
                throw new NullPointerException("createViewState() returned null in " + controller);
            }
            viewStateCallback.setViewState(viewState);
            viewStateCallback.onNewViewStateInstance();
            return;
        }
        viewStateCallback.setRestoringViewState(true);
        viewState.apply(viewStateCallback.getMvpView(), !restoredFromBundle);
        viewStateCallback.setRestoringViewState(false);
        viewStateCallback.onViewStateInstanceRestored(!restoredFromBundle);
        restoredFromBundle = false;
    }

    @Override
    public void onSaveViewState(@NonNull Controller controller, @NonNull Bundle outState) {
        VS viewState = viewStateCallback.getViewState();
        if (viewState instanceof RestorableViewState) {
            ((RestorableViewState) viewState).saveInstanceState(outState);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRestoreViewState(@NonNull Controller controller, @NonNull Bundle savedViewState) {
        VS viewState = viewStateCallback.getViewState();
        if (viewState == null) {
            viewState = viewStateCallback.createViewState();
        }
        if (viewState instanceof RestorableViewState) {
            VS restored = (VS) ((RestorableViewState) viewState).restoreInstanceState(savedViewState);
            if (restored != null) {
                viewStateCallback.setViewState(restored);
                restoredFromBundle = true;
            }
        }
    }
}
