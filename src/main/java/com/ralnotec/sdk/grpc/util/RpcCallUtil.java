/*
 * Turns a blocking unary gRPC call into an RxJava Observable that emits the call's single result
 * and then completes. Subscribing to the Observable from getObservableNoScheduler runs emitSafely,
 * which runs emit; getObservableIOToMain adds the app's IO-to-main scheduler transformer. emit
 * routes a failure one of three ways: an UNAUTHENTICATED status logs the user out, an
 * undeliverable error goes to RxJava's global handler, and any other error reaches the
 * subscriber's onError. Two small helpers test a ResponseStatus for SUCCESS or FAILED.
 */
package com.ralnotec.sdk.grpc.util;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.torverio.proto.message.ResponseCode;
import com.torverio.proto.message.ResponseStatus;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.grpc.function.RpcUnaryCallFunction;
import com.ralnotec.sdk.utilities.Logger;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

public class RpcCallUtil {

    private static String logTag = "RpcCallUtil";

    private static void emit(final RpcUnaryCallFunction function, ObservableEmitter emitter) throws Exception {
        try {
            emitter.onNext(function.apply());
            emitter.onComplete();
        } catch (Throwable e) {
            Logger.logException(e);
            // In the unauthenticated case the subscriber receives neither a value nor an error,
            // only the logout.
            if (isUnauthenticated(e)) {
                NucleiApplication.getInstance().logout();
            } else if (e instanceof UndeliverableException || emitter.isDisposed()) {
                RxJavaPlugins.onError(e);
            } else {
                emitter.onError(e);
            }
        }
    }

    private static boolean isUnauthenticated(Throwable e) {
        if (e instanceof StatusRuntimeException) {
            StatusRuntimeException statusRuntimeException = (StatusRuntimeException) e;
            Status status = statusRuntimeException.getStatus();
            return status.getCode() == Status.UNAUTHENTICATED.getCode();
        }
        return false;
    }

    public static void emitSafely(RpcUnaryCallFunction function, ObservableEmitter emitter) {
        try{
            emit(function, emitter);
        }catch(Throwable e){ throw rethrowUnchecked(e); }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it, because the generic cast is
     * erased at runtime. The declared RuntimeException return type only lets callers write
     * "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable; // rely on vacuous cast
    }

    //For rx android
    @UiThread
    public static <T> Observable<T> getObservableIOToMain(RpcUnaryCallFunction<T> function) {
        return getObservableNoScheduler(function)
                .compose(NucleiApplication.getInstance().getComponent().getRxSchedular().getIOToMainTransformer());
    }

    public static <T> Observable<T> getObservableNoScheduler(RpcUnaryCallFunction<T> function) {
        return Observable.create(emitter -> emitSafely(function, emitter));
    }


    public static boolean isFailure(@NonNull ResponseStatus responseStatus) {
        return responseStatus.getResponseCode() == ResponseCode.FAILED;
    }

    public static boolean isSuccess(@NonNull ResponseStatus responseStatus) {
        return responseStatus.getResponseCode() == ResponseCode.SUCCESS;
    }
}
