package com.ralnotec.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the SDK runs its work on. Network work always runs on RxJava's IO pool and is
 * delivered on Android's main thread; the main and computation schedulers come from the instance
 * the SDK's graph holds.
 */
public abstract class RxSchedulersAbstractBase {

    public abstract Scheduler getMainThreadScheduler();

    public abstract Scheduler getComputationScheduler();

    public static Scheduler getIOScheduler() {
        return Schedulers.io();
    }

    /**
     * Subscribes upstream on the IO pool and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> getIOToMainTransformer() {
        return upstream -> upstream.subscribeOn(getIOScheduler()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The same for a Single: subscribed on the IO pool, delivered on the main thread.
     */
    public <T> SingleTransformer<T, T> getIOToMainTransformerSingle() {
        return upstream -> upstream.subscribeOn(getIOScheduler()).observeOn(AndroidSchedulers.mainThread());
    }
}
