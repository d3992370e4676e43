package com.ralnotec.archbase.base;

/**
 * An LCE view of the SDK, which also logs.
 */
public interface BaseMvpLceView<M> extends MvpLceView<M> {

    void log(String message);

    void logException(Throwable throwable);
}
