/*
 * Fills in the two schedulers the base class leaves abstract: main-thread work goes to Android's
 * main looper and CPU-bound work to RxJava's shared computation pool.
 */
package com.ralnotec.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Android's main thread and RxJava's computation pool.
 */
public class RxSchedulers extends RxSchedulersAbstractBase {

    @Override
    public Scheduler getMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getComputationScheduler() {
        return Schedulers.computation();
    }
}
