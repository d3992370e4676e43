package com.ralnotec.archbase.base;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.ralnotec.rx.RxSchedulers;

import java.io.IOException;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads a view's content (M) from the server and tells the view what to show: loading, then the
 * content, no content, a network error (no connection, or the server not reachable) or an error.
 */
public abstract class MvpLcePresenter<V extends MvpLceView<M>, M> extends MvpBasePresenter<V> {

    /** The presenter's subscriptions, ended when it is destroyed. */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The SDK's schedulers, reachable from every LCE presenter by the class's own name, as in
     * RxSchedulersAbstractBase.getIOToMainTransformer() (a field, so a subclass's imports of the
     * type itself keep meaning the type).
     */
    @SuppressWarnings("FieldNamingConvention")
    protected final com.ralnotec.rx.RxSchedulersAbstractBase RxSchedulersAbstractBase = new RxSchedulers();

    public abstract Observable<M> loadFromServer();

    public abstract boolean isNoContent(M data);

    public void loadData() {
        ifViewAttached(MvpLceView::onLoadStart);
        compositeDisposable.add(loadFromServer().subscribe(this::onContent, this::onFailure));
    }

    /** Fetches the content again, keeping what is on screen until the new content arrives. */
    public void reload() {
        compositeDisposable.add(loadFromServer().subscribe(this::onContent, this::onFailure));
    }

    public void retry() {
        loadData();
    }

    protected void onContent(M data) {
        ifViewAttached(view -> {
            if (data == null || isNoContent(data)) {
                view.onNoContent();
            } else {
                view.setContent(data);
            }
        });
    }

    protected void onFailure(Throwable throwable) {
        ifViewAttached(view -> {
            if (isNetworkError(throwable)) {
                view.onNetworkError(throwable);
            } else {
                view.onError(throwable);
            }
        });
    }

    /** No connection, or a server that cannot be reached. */
    public static boolean isNetworkError(Throwable throwable) {
        return throwable instanceof IOException || throwable instanceof StatusRuntimeException
                && ((StatusRuntimeException) throwable).getStatus().getCode() == Status.Code.UNAVAILABLE;
    }

    /** The view came to the front. */
    public void onResume() {
    }

    /** The view left the front. */
    public void onPause() {
    }

    @Override
    public void destroy() {
        compositeDisposable.clear();
        super.destroy();
    }
}
