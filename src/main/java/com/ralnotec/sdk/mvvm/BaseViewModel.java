/*
 * Runs RxJava requests and publishes their progress, result and failure into an LCEState whose
 * channels an activity observes. callApi and callSubApi check connectivity, post 0 to loading,
 * subscribe, and route each item to content and each error to error. Each subscription is kept in
 * a CompositeDisposable that onCleared clears. When there is no connectivity before the call or
 * when an error arrives, an IOException is posted instead, which the activity shows as a network
 * error.
 */
package com.ralnotec.sdk.mvvm;

import androidx.lifecycle.ViewModel;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public abstract class BaseViewModel<T> extends ViewModel {

    /**
     * Created lazily by getLceState, which the activity reads in onCreate; the same instance is
     * returned for the life of the view model.
     */
    private LCEState<T> lceState;

    private CompositeDisposable disposables = new CompositeDisposable();

    public abstract void processData(T data);

    private static void setContent(LCEState lceState, Object data) throws Exception {
        lceState.content.setValue(data);
    }

    private static void setContentValue(LCEState lceState, Object data) throws Exception {
        lceState.content.setValue(data);
    }

    /**
     * The original throwable is replaced by a fresh IOException whenever the device reports no
     * network at the moment the error arrives.
     */
    private void setError(LCEState lceState, Throwable data) throws Exception {
        if (!hasNetwork()) {
            lceState.error.setValue(new IOException());
        } else {
            lceState.error.setValue(data);
        }
    }

    private void setErrorValue(LCEState lceState, Throwable data) throws Exception {
        if (!hasNetwork()) {
            lceState.error.setValue(new IOException());
        } else {
            lceState.error.setValue(data);
        }
    }

    private boolean hasNetwork() {
        return AndroidUtilities.isNetworkConnected(NucleiApplication.getInstanceContext());
    }

    public void callApi(Observable<T> observable, LCEState<T> stateLiveData) {
        if (hasNetwork()) {
            // LiveData.setValue is the main-thread setter, so these calls and the observable's
            // callbacks must run on the main thread.
            stateLiveData.loading.setValue(0);

            if (observable == null) {
                // A null observable skips the request; null content is the activity's no-content
                // sentinel, so only the loading view stays visible.
                stateLiveData.content.setValue(null);
                return;
            }

            Disposable disposable = observable.subscribe(data -> setContentQuietly(stateLiveData, data),
                    throwable -> forwardError(this, stateLiveData, throwable));

            disposables.add(disposable);
        } else
            stateLiveData.error.setValue(new IOException());
    }

    /**
     * Same flow as callApi for a state with another payload type; errors go through setError
     * instead of forwardError, with the same network check.
     */
    public <M> void callSubApi(Observable<M> observable, LCEState<M> stateLiveData) {
        if (hasNetwork()) {
            stateLiveData.loading.setValue(0);

            if (observable == null) {
                stateLiveData.content.setValue(null);
                return;
            }

            Disposable disposable = observable.subscribe(data -> setContentSafely(stateLiveData, data), throwable -> setError(stateLiveData, throwable));
            disposables.add(disposable);

        } else
            stateLiveData.error.setValue(new IOException());
    }

    public LCEState<T> getLceState() {
        if (lceState == null)
            lceState = new LCEState<>();
        return lceState;
    }


    @Override
    public void onCleared() {
        // Disposing the subscriptions stops items from being posted after the view model is
        // discarded.
        disposables.clear();
        super.onCleared();
    }

    /**
     * These public static wrappers call methods that declare throws Exception without declaring it
     * themselves; any failure is rethrown unchanged through sneakyThrow.
     */
    public static void forwardError(BaseViewModel baseViewModel, LCEState lceState, Throwable throwable) {
        try {
            baseViewModel.setErrorValue(lceState, throwable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void setContentSafely(LCEState lceState, Object data) {
        try {
            BaseViewModel.setContentValue(lceState, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void setContentQuietly(LCEState lceState, Object data) {
        try {
            BaseViewModel.setContent(lceState, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
