/*
 * Provides the shared presenter state for the onboarding screens. The constructor attaches the
 * view, keeps the given disposable container, and takes the schedulers and user API from the
 * application component graph. Subclasses guard view calls with ifViewAttached, which does nothing
 * once either detachView overload has cleared the view.
 */
package com.ralnotec.onboarding.presenter;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.dagger.component.Graph;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.network.api.UserApi;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.disposables.CompositeDisposable;

public class BaseMvpPresenter<V extends MvpView> implements MvpPresenter<V> {
    public final CompositeDisposable compositeDisposable;
    public final Graph appComponents;
    public final RxSchedulersAbstractBase schedulars;
    public final UserApi userApi;
    /**
     * Null after detachView, so async callbacks should reach it through ifViewAttached.
     */
    public V view;

    public BaseMvpPresenter(V view, CompositeDisposable compositeDisposable) {
        // Attaching here sets the view before any subclass constructor code runs.
        attachView(view);
        this.compositeDisposable = compositeDisposable;
        appComponents = NucleiApplication.getInstance().getComponent();
        schedulars = appComponents.getRxSchedular();
        userApi = appComponents.getUserApi();
    }

    @Override
    public void attachView(@NonNull V view) {
        this.view = view;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void detachView(boolean retainInstance) {
        view = null;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void ifViewAttached(ViewFunction function) {
        if (view != null) {
            function.call();
        }
    }

    public void log(String message) {
        // The tag is the runtime subclass's simple name, so OtpVerifyPresenter messages appear
        // under that name rather than BaseMvpPresenter.
        Logger.log(this.getClass().getSimpleName(), message);
    }

    public void logException(Throwable throwable) {
        Logger.logException(this.getClass().getSimpleName(), throwable);
    }
}
