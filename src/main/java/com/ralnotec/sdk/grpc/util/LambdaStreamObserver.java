/*
 * Adapts gRPC's StreamObserver to plain lambdas, so callers pass callbacks instead of writing a
 * subclass. Each observer method forwards its argument to the matching stored action. The shorter
 * constructors fill in a no-op completion action. When no error consumer is given, they also fill
 * in one that throws the error wrapped in OnErrorNotImplementedException.
 */
package com.ralnotec.sdk.grpc.util;

import com.google.common.util.concurrent.Runnables;

import io.grpc.stub.StreamObserver;

import java.util.function.Consumer;

public class LambdaStreamObserver<T> implements StreamObserver<T> {
    private Consumer<T> onNextAction;
    private Consumer<Throwable> onErrorAction;
    private Runnable onCompleteAction;

    public LambdaStreamObserver(Consumer<T> onNext, Consumer<Throwable> onError,
                                Runnable onComplete) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
    }

    public LambdaStreamObserver(Consumer<T> onNext, Consumer<Throwable> onError) {
        this(onNext, onError, Runnables.doNothing());
    }

    public LambdaStreamObserver(Consumer<T> onNext) {
        // Without an error consumer, any onError call ends in an exception rather than being
        // ignored.
        this(onNext, LambdaStreamObserver::throwNotImplemented, Runnables.doNothing());
    }

    private static void throwNotImplemented(Throwable e) {
        throw new OnErrorNotImplementedException(e);
    }

    @Override
    public void onCompleted() {
        onCompleteAction.run();
    }

    @Override
    public void onError(Throwable e) {
        onErrorAction.accept(e);
    }

    @Override
    public void onNext(T value) {
        onNextAction.accept(value);
    }


    public static final class OnErrorNotImplementedException extends RuntimeException {
        private OnErrorNotImplementedException(Throwable e) {
            // Keeps the wrapped error's message and sets the error itself as the cause.
            super(e.getMessage(), e);
        }
    }
}
