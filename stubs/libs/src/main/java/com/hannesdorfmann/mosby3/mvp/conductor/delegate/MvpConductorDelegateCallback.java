// Stand-in for the Mosby Conductor plugin (com.hannesdorfmann.mosby3:mvp-conductor 3.x), which
// Maven Central does not serve: the members the marketplace SDK's controllers use.
package com.hannesdorfmann.mosby3.mvp.conductor.delegate;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * What a controller gives its Mosby lifecycle listener: its presenter and its view.
 */
public interface MvpConductorDelegateCallback<V extends MvpView, P extends MvpPresenter<V>> {

    P createPresenter();

    P getPresenter();

    void setPresenter(P presenter);

    V getMvpView();
}
