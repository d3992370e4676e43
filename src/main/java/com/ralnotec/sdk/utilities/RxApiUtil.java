package com.ralnotec.sdk.utilities;

import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.dagger.module.NetworkModule;

import io.reactivex.Observable;

/**
 * An API call made ready for a screen: run on the io scheduler, delivered on the main thread, and
 * its failures logged (they still reach the subscriber).
 */
public final class RxApiUtil {

    private RxApiUtil() {
    }

    public static <T> Observable<T> build(Observable<T> call) {
        return call.compose(RxSchedulersAbstractBase.<T>getIOToMainTransformer())
                .compose(NetworkModule.<T>common());
    }
}
