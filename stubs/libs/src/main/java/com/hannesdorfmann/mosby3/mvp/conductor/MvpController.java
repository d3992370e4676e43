// Stand-in for the Mosby Conductor plugin (com.hannesdorfmann.mosby3:mvp-conductor 3.x), which
// Maven Central does not serve: the members the marketplace SDK's controllers use.
package com.hannesdorfmann.mosby3.mvp.conductor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.Controller;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.conductor.delegate.MvpConductorDelegateCallback;
import com.hannesdorfmann.mosby3.mvp.conductor.delegate.MvpConductorLifecycleListener;

/**
 * A Conductor controller with a Mosby presenter, bound by the lifecycle listener the controller
 * registers on construction.
 */
public abstract class MvpController<V extends MvpView, P extends MvpPresenter<V>> extends Controller
        implements MvpView, MvpConductorDelegateCallback<V, P> {

    protected P presenter;

    public MvpController() {
        this(null);
    }

    public MvpController(@Nullable Bundle args) {
        super(args);
        addLifecycleListener(getMosbyLifecycleListener());
    }

    protected LifecycleListener getMosbyLifecycleListener() {
        return new MvpConductorLifecycleListener<>(this);
    }

    @NonNull
    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(@NonNull P presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public V getMvpView() {
        return (V) this;
    }
}
