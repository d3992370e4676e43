// Stand-in for the Mosby Conductor view-state plugin (com.hannesdorfmann.mosby3:mvp-conductor-viewstate
// 3.x), which Maven Central does not serve: the members the marketplace SDK's controllers use.
package com.hannesdorfmann.mosby3.conductor.viewstate.delegate;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.conductor.delegate.MvpConductorDelegateCallback;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

/**
 * What a controller with a view state gives its lifecycle listener.
 */
public interface MvpViewStateConductorDelegateCallback<V extends MvpView, P extends MvpPresenter<V>, VS extends ViewState<V>>
        extends MvpConductorDelegateCallback<V, P> {

    VS getViewState();

    void setViewState(VS viewState);

    VS createViewState();

    void setRestoringViewState(boolean restoringViewState);

    boolean isRestoringViewState();

    void onViewStateInstanceRestored(boolean instanceStateRetained);

    void onNewViewStateInstance();
}
