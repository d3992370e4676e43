/*
 * Stores the view state and the restoring flag that Mosby's Conductor view-state delegate sets and
 * reads through the callback methods, and gives subclasses one CompositeDisposable for their Rx
 * subscriptions. The controller only keeps and returns these values; the delegate decides when to
 * set them. When the controller is destroyed, the disposables are cleared before super.onDestroy
 * runs.
 */
package com.ralnotec.archbase.conductor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby3.conductor.viewstate.delegate.MvpViewStateConductorDelegateCallback;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.conductor.MvpController;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A Mosby controller with a view state, whose subscriptions end with the controller.
 */
public abstract class MvpRxController<V extends MvpView, P extends MvpPresenter<V>, VS extends ViewState<V>>
        extends MvpController<V, P> implements MvpViewStateConductorDelegateCallback<V, P, VS> {

    /**
     * Subscriptions added here last until onDestroy. clear() disposes them but leaves the
     * container usable, so adding to it later still works.
     */
    public final CompositeDisposable lifecycle = new CompositeDisposable();
    protected VS viewState;
    protected boolean restoringViewState;

    public MvpRxController() {
    }

    public MvpRxController(@Nullable Bundle args) {
        super(args);
    }

    @Override
    public VS getViewState() {
        return viewState;
    }

    @Override
    public void setViewState(@NonNull VS viewState) {
        this.viewState = viewState;
    }

    @Override
    public void setRestoringViewState(boolean restoringViewState) {
        this.restoringViewState = restoringViewState;
    }

    @Override
    public boolean isRestoringViewState() {
        return restoringViewState;
    }

    /**
     * Left empty, so a restored view state needs no extra step in this class. Subclasses override
     * it to react to the restore.
     */
    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    }

    @Override
    protected void onDestroy() {
        // Cleared first so that no subscription outlives the controller and then calls into a
        // destroyed view.
        lifecycle.clear();
        super.onDestroy();
    }
}
