/*
 * Listens for incoming SMS and hands the first OTP from the expected sender to an
 * OtpReaderListener, optionally alongside a countdown. Builder collects the context, sender key,
 * listener and options, and Builder.bind() constructs the reader. Its constructor at once
 * registers an SmsReceiver for SMS_RECEIVED_ACTION and, if a positive countdown was set, starts an
 * RxTimer. SmsReceiver calls onSmsReceived, while the timer calls timeElapsedSoFarInSec and
 * onTimeoutOccurred, which are relayed to the listener. unbind() unregisters the receiver, stops
 * the timer and drops the listener; it runs by itself only after an OTP is delivered, and a
 * timeout does not unbind.
 */
package com.ralnotec.otpreader;

import android.content.Context;
import android.content.IntentFilter;
import android.provider.Telephony;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ralnotec.otpreader.util.Logger;
import com.ralnotec.otpreader.util.Util;
import com.ralnotec.rx.RxSchedulers;
import com.ralnotec.rx.RxSchedulersAbstractBase;

public class OtpReader implements SmsReceiver.Listener, RxTimer.Listener {

    public interface OtpReaderListener {
        void onOtpReceived(String senderId,String otp);
        void timeElapsedSoFarInSec(long secInSec);
        void onTimerExpired();
    }

    private final String TAG = "OtpReader";

    private final Context context;
    private Logger logger;
    private SmsReceiver smsReceiver;
    private String senderKey;
    private RxTimer timer;

    private OtpReaderListener otpListener;
    private final boolean disableCallbackTimeElapsed;
    private final Long countDownTimeInSec;
    private Util util;
    private RxSchedulersAbstractBase rxSchedulerBase;

    /**
     * injectDependencies must run first, because bind() at the end uses the logger and scheduler
     * it sets up.
     */
    private OtpReader(Builder builder) {
        injectDependencies(builder);
        this.context = builder.context;
        this.otpListener = builder.otpListener;
        this.senderKey = builder.senderKey;
        this.countDownTimeInSec = builder.countDownTimeInSec;
        this.disableCallbackTimeElapsed = builder.disableCallbackForTimeElapsed;

        bind();
    }

    private void bind() {
        smsReceiver = registerReceiver(context,this,logger);

        // The value is boxed from the builder's primitive long, so it is never null here; the
        // builder's default of 0 means no timer is started.
        if (countDownTimeInSec != null && countDownTimeInSec != 0)
            timer = startCountdownTimer(this, countDownTimeInSec, disableCallbackTimeElapsed, logger, rxSchedulerBase);
    }

    private void injectDependencies(Builder builder) {
        logger = builder.logger != null ? builder.logger : new Logger();
        rxSchedulerBase = builder.rxSchedulerBase != null ? builder.rxSchedulerBase : new RxSchedulers();
        util = new Util();
    }

    @Override
    public void onSmsReceived(@NonNull String senderId, @NonNull String message) {
        // Messages from other senders, or without an extractable OTP, are only logged, and the
        // reader keeps listening.
        if (util.isValidSender(senderKey, senderId)) {
            String otp = util.extractOtpFromMessage(message);
            if (otp != null) {
                otpListener.onOtpReceived(senderId,otp);
                // Unbinding after the first OTP stops the timer and unregisters the receiver, so
                // later messages produce no further callbacks.
                unbind();
            } else {
                logger.log(TAG, "no OTP found");
            }
        } else {
            logger.log(TAG, "not valid sender");
        }
    }

    @Override
    public void onTimeoutOccurred() {
        otpListener.onTimerExpired();
    }

    @Override
    public void timeElapsedSoFarInSec(long elapsedTimeInSecSoFar) {
        otpListener.timeElapsedSoFarInSec(elapsedTimeInSecSoFar);
    }

    /**
     * The receiver is registered on the same context that unbind later uses to unregister it.
     */
    private SmsReceiver registerReceiver(@NonNull Context context, @NonNull SmsReceiver.Listener smsReceiverListener, @NonNull Logger logger) {
        SmsReceiver smsReceiver = new SmsReceiver(smsReceiverListener, logger);
        context.registerReceiver(smsReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
        return smsReceiver;
    }

    private RxTimer startCountdownTimer(RxTimer.Listener timerListener,
                                        long timeOutInSec,
                                        boolean disableCallbacksForElapsedTime,
                                        Logger logger,
                                        RxSchedulersAbstractBase rxSchedulerBase) {
        return new RxTimer.Builder(timerListener, timeOutInSec)
                .setDisableCallbacksForTimeElapsed(disableCallbacksForElapsedTime)
                .setLogger(logger)
                .setRxScheduler(rxSchedulerBase)
                .startTimer();
    }

    /**
     * Safe to call more than once: after the first call smsReceiver is null, so later calls only
     * log "already unbound".
     */
    public void unbind() {
        if (smsReceiver != null) {
            context.unregisterReceiver(smsReceiver);

            smsReceiver = null;
            otpListener = null;
            senderKey = null;

            if (timer != null)
                timer.stopTimer();
        } else logger.log(TAG, "already unbound");
    }

    public static class Builder {

        private final Context context;
        private final OtpReaderListener otpListener;
        private final String senderKey;
        /**
         * Stays 0 unless a positive value is set, which leaves the reader running without a timer.
         */
        private long countDownTimeInSec;
        private boolean disableCallbackForTimeElapsed;
        private Logger logger;
        private RxSchedulersAbstractBase rxSchedulerBase;

        public Builder(@NonNull Context context, @NonNull String senderKey, @NonNull OtpReaderListener listener) {
            this.context = context;
            this.senderKey = senderKey;
            this.otpListener = listener;
        }

        /**
         * Each call creates a new reader and registers another receiver, so call it once per
         * reader.
         */
        public OtpReader bind() {
            return new OtpReader(this);
        }

        /**
         * Non-positive values are ignored and the previous value is kept, e.g. setting 30 and then
         * -5 leaves 30.
         */
        public Builder setCountDownTimeInSec(long countDownTimeInSec) {
            if (countDownTimeInSec > 0)
                this.countDownTimeInSec = countDownTimeInSec;
            return this;
        }

        /**
         * When true, the timer reports only the timeout and no per-second progress.
         */
        public Builder setDisableCallbackForTimeElapsed(boolean disableCallbackForTimeElapsed) {
            this.disableCallbackForTimeElapsed = disableCallbackForTimeElapsed;
            return this;
        }

        @VisibleForTesting
        public Builder setLogger(Logger logger) {
            this.logger = logger;
            return this;
        }

        @VisibleForTesting
        public Builder setScheduler(RxSchedulersAbstractBase rxSchedulerBase) {
            this.rxSchedulerBase = rxSchedulerBase;
            return this;
        }
    }
}
