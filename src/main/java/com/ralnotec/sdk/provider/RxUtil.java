/*
 * Schedules one-shot callbacks after a delay in seconds, and builds a repeating counter stream for
 * polling, all on RxJava schedulers. initWithDelay moves back to the Android main thread before
 * calling the Executor. doInBackground calls it on the thread that ran the delay, which for
 * RxJava's delay is the computation scheduler by default. Failures on either path go to
 * logInitError. The subscriptions are not kept, so a scheduled callback cannot be cancelled once
 * it is scheduled.
 */
package com.ralnotec.sdk.provider;

import android.annotation.SuppressLint;

import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxUtil {

    /**
     * Default delays in seconds for the one-argument overloads; they are not final, so changing
     * them affects every later call.
     */
    public static long DELAY_IN_FOREGROUND = 1;
    public static long DELAY_IN_BACKGROUND = 2;

    public static void onLifeCycleUnsubscribe(CompositeDisposable disposables) {
        Observable.just(Boolean.TRUE).subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean signal) {
                        // A null container is ignored; clear disposes every subscription it holds
                        // but leaves the container usable for new ones, unlike dispose.
                        if (disposables != null) {
                            disposables.clear();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void initWithDelay(Executor executor) {
        initWithDelay(DELAY_IN_FOREGROUND, executor);
    }

    @SuppressLint("CheckResult")
    public static void initWithDelay(long delay, Executor executor) {
        Observable.just(1)
                .delay(delay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(table -> notifyOnInit(executor, table), RxUtil::logInitError);
    }

    public static void doInBackground(Executor executor) {
        doInBackground(DELAY_IN_BACKGROUND, executor);
    }

    @SuppressLint("CheckResult")
    public static void doInBackground(long delay, Executor executor) {
        Observable.just(1)
                .delay(delay, TimeUnit.SECONDS)
                .subscribe(table -> notifyOnBackground(executor, table), RxUtil::logInitError);
    }

    private static void logInitError(Throwable error) {
        Logger.logException("RxUtil", error);
    }

    public static void notifyOnInit(Executor executor, Integer table) {
        executor.doNext();
    }

    public static void notifyOnBackground(Executor executor, Integer table) {
        executor.doNext();
    }

    public static Observable<Integer> poll(long interval, Observable<Boolean> cancel) {
        // One CounterSource instance is shared across resubscriptions, so each repeat emits the
        // next count: 0, then 1 after interval milliseconds, then 2, and so on until cancel emits
        // and takeUntil ends the stream.
        return Observable.create(new CounterSource())
                .repeatWhen(n -> n.delay(interval, TimeUnit.MILLISECONDS))
                .takeUntil(cancel);
    }

    public static final class CounterSource implements ObservableOnSubscribe<Integer> {
        public int count = 0;

        @Override
        public final void subscribe(ObservableEmitter<Integer> e) {
            e.onNext(count++);
            e.onComplete();
        }
    }

    public interface Executor {
        void doNext();
    }
}
