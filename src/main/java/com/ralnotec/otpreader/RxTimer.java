/*
 * Counts a timeout down in one-second ticks with RxJava and reports progress and expiry to a
 * Listener. Builder collects the listener, the timeout and the options, and Builder.startTimer()
 * constructs the RxTimer, whose constructor starts counting at once. Ticks are produced on the
 * computation scheduler, cut off once the timeout has passed, and delivered on the main-thread
 * scheduler. Each tick reports the elapsed seconds unless that is disabled, and completion reports
 * the full timeout and then onTimeoutOccurred. stopTimer disposes the running subscription, so no
 * further callbacks arrive.
 */
package com.ralnotec.otpreader;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ralnotec.otpreader.util.Logger;
import com.ralnotec.rx.RxSchedulers;
import com.ralnotec.rx.RxSchedulersAbstractBase;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimer {

    private final String TAG = "RxTimer";

    public interface Listener {
        void timeElapsedSoFarInSec(long timeElapsedInSec);

        void onTimeoutOccurred();
    }

    private final Builder builder;
    private Logger logger;
    private RxSchedulersAbstractBase rxScheduler;
    private CompositeDisposable compositeDisposable;
    private Disposable timerDisposable;

    private RxTimer(Builder builder) {
        this.builder = builder;
        this.compositeDisposable = new CompositeDisposable();

        injectDependencies(builder);
        // Runs after injectDependencies so rxScheduler and logger are already set.
        startTimer(builder.timeOutInSec,rxScheduler, builder.timerListener, builder.disableCallbacksForTimeElapsed);
    }

    private void injectDependencies(Builder builder) {
        this.logger = builder.logger != null ? builder.logger : new Logger();
        this.rxScheduler = builder.rxScheduler != null ? builder.rxScheduler : new RxSchedulers();
    }

    private void startTimer(long timeOutInSec, RxSchedulersAbstractBase rxScheduler, Listener timerListener, boolean disableCallbacksForTimeElapsed) {
        removePreviousTimerDisposable();

        // interval counts from 0 for the tick one second in, so adding 1 gives elapsed seconds:
        // ticks 0, 1 and 2 report 1, 2 and 3.
        timerDisposable = getTimerObservable(timeOutInSec,rxScheduler).subscribe(aLong -> {
                    logger.log(TAG, "timeElapsedInSec:" + (aLong + 1));
                    if (!disableCallbacksForTimeElapsed)
                        timerListener.timeElapsedSoFarInSec(aLong + 1);
                },
                throwable -> logFailure(throwable),
                () -> {
                    logger.log(TAG, "time's up!");

                    // take ends on a time window, so the tick at exactly the timeout can miss the
                    // cut-off; reporting the full timeout here makes it the last elapsed value the
                    // listener sees.
                    if (!disableCallbacksForTimeElapsed)
                        timerListener.timeElapsedSoFarInSec(timeOutInSec);
                    builder.timerListener.onTimeoutOccurred();

                    removePreviousTimerDisposable();
                });

        compositeDisposable.add(timerDisposable);
    }

    /**
     * method to return the rx sequence which will feed to the timer
     *
     * @param timeOutInSec timer completion period
     * @return rx timer observable that feeds the timer
     */
    private Observable<Long> getTimerObservable(long timeOutInSec, RxSchedulersAbstractBase rxScheduler) {
        // The tick interval and the cut-off share the computation scheduler, so a test scheduler
        // passed in controls both.
        return Observable.interval(1, TimeUnit.SECONDS, rxScheduler.getComputationScheduler())
                .take(timeOutInSec, TimeUnit.SECONDS, rxScheduler.getComputationScheduler())
                .observeOn(rxScheduler.getMainThreadScheduler());
    }

    private void logFailure(Throwable th) {
        logger.log(TAG, th.getMessage(), th);
    }

    /**
     * timerDisposable is not cleared afterwards, so a later stopTimer disposes an already disposed
     * subscription again, which has no effect.
     */
    private void removePreviousTimerDisposable() {
        if (timerDisposable != null) {
            compositeDisposable.remove(timerDisposable);
            timerDisposable.dispose();
        }
    }

    public void stopTimer() {
        removePreviousTimerDisposable();
    }

    public static class Builder {

        private final Listener timerListener;
        private long timeOutInSec;
        private boolean disableCallbacksForTimeElapsed;
        private Logger logger;
        private RxSchedulersAbstractBase rxScheduler;

        /**
         * A non-positive timeout is ignored and left at 0.
         */
        public Builder(@NonNull Listener timeRunningListener, long timeOutInSec) {
            this.timerListener = timeRunningListener;
            if (timeOutInSec > 0)
                this.timeOutInSec = timeOutInSec;
        }

        public Builder setDisableCallbacksForTimeElapsed(boolean disableCallbacksForTimeElapsed) {
            this.disableCallbacksForTimeElapsed = disableCallbacksForTimeElapsed;
            return this;
        }

        @VisibleForTesting
        public Builder setLogger(Logger logger) {
            this.logger = logger;
            return this;
        }

        @VisibleForTesting
        public Builder setRxScheduler(RxSchedulersAbstractBase rxScheduler) {
            this.rxScheduler = rxScheduler;
            return this;
        }

        public RxTimer startTimer() {
            return new RxTimer(this);
        }
    }

}
