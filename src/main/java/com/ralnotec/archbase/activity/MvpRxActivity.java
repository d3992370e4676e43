/*
 * Ties a Mosby presenter to the activity's life. In onCreate the activity creates the presenter
 * and attaches itself as the view. In onDestroy it disposes its subscriptions, then detaches and
 * destroys the presenter. Subclasses supply the presenter and the views for each screen state.
 */
package com.ralnotec.archbase.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * An activity with a Mosby presenter: made in onCreate, attached to this view, detached and
 * destroyed with the activity. Its subscriptions end with it, and it names its state views.
 */
public abstract class MvpRxActivity<V extends MvpView, P extends MvpPresenter<V>> extends AppCompatActivity
        implements MvpView {

    /**
     * Subscriptions added here are disposed in onDestroy, and clear() leaves the container usable
     * afterwards.
     */
    public final CompositeDisposable lifecycle = new CompositeDisposable();
    protected P presenter;

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    public V getMvpView() {
        // The cast is unchecked: a subclass must itself implement V for the presenter to get a
        // usable view.
        return (V) this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter is created on every onCreate, so an activity that is recreated gets a
        // fresh presenter and does not reuse the old one.
        presenter = createPresenter();
        if (presenter == null) {
            throw new NullPointerException("createPresenter() returned null in " + getClass().getName());
        }
        presenter.attachView(getMvpView());
    }

    @Override
    protected void onDestroy() {
        lifecycle.clear();
        // The presenter can be null here if onCreate failed to set it, for example when
        // createPresenter returned null.
        if (presenter != null) {
            presenter.detachView();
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
