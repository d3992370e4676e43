/*
 * Ties a Mosby presenter to the fragment's lifecycle. The presenter is created on the first
 * onViewCreated and attached to the fragment each time a view is made. It is detached in
 * onDestroyView and destroyed in onDestroy. The presenter field survives the loss of the view, so
 * a fragment whose view is recreated keeps the same presenter.
 */
package com.ralnotec.archbase.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * A fragment with a Mosby presenter: made once, attached to the fragment's view while it exists,
 * destroyed with the fragment. It names its state views.
 */
public abstract class MvpRxFragment<V extends MvpView, P extends MvpPresenter<V>> extends RxFragment
        implements MvpView {

    protected P presenter;

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    public V getMvpView() {
        // This unchecked cast is correct only when the subclass itself implements V.
        return (V) this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first view creation builds a presenter; later ones reattach the existing one.
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.attachView(getMvpView());
    }

    @Override
    public void onDestroyView() {
        // The presenter is still null here if no view was ever created, so the guard avoids a
        // NullPointerException.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    public abstract View getLoadingView();

    public abstract View getNoContentView();

    public abstract View getCacheContentView();

    public abstract View getContentView();

    public abstract View getNetworkErrorView();

    public abstract View getErrorView();
}
