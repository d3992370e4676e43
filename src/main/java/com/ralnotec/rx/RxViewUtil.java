/*
 * Wraps RxBinding view and text streams with rate limiting and delivery on the Android main
 * thread, so callers get at most one click, long click or touch per window and only settled text
 * edits. Each method builds a fresh observable from the view, and nothing is shared between calls.
 * The two disableClick variants subscribe at once with an empty handler, so clicks are swallowed.
 */
package com.ralnotec.rx;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RxViewUtil {


    /**
     * throttleFirst passes the first click and drops the rest for one second. For example, taps at
     * 0, 300 and 1200 ms yield only the 0 and 1200 ms clicks.
     */
    public static Observable<Object> click(View view) {
        return RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Object> longClick(View view) {
        // Unlike the overload taking seconds, long clicks here are not throttled.
        return RxView.longClicks(view).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<TextViewTextChangeEvent> textChange(EditText editText) {
        // skip(1) drops the current-text event RxBinding emits on subscription, and debounce waits
        // for 200 ms without typing before passing the latest change.
        return RxTextView.textChangeEvents(editText)
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<MotionEvent> touches(View view) {
        return RxView.touches(view).throttleFirst(500, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The throttle window is in whole seconds, unlike the millisecond overloads.
     */
    public static Observable<Object> longClick(View view, int second) {
        return RxView.longClicks(view).throttleFirst(second, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Object> click(View view, long ms) {
        return RxView.clicks(view).throttleFirst(ms, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public static void disableClick(View view) {
        // Subscribes immediately with a no-op consumer, and the returned Disposable is not stored,
        // which the lint suppression allows.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxViewUtil::disableClickLambda0);
    }

    private static void disableClickLambda0(Object object) throws Exception {
    }

    @SuppressLint("CheckResult")
    public static void disableClick(View view, long ms) {
        RxView.clicks(view).throttleFirst(ms, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> disableClickLambda1(o));
    }

    public static void disableClickLambda1(Object object) throws Exception {
    }

    public static Observable<MotionEvent> touches(View view, long ms) {
        return RxView.touches(view).throttleFirst(ms, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<TextViewTextChangeEvent> textChange(EditText editText, long duration) {
        return RxTextView.textChangeEvents(editText)
                .skip(1)
                .debounce(duration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
