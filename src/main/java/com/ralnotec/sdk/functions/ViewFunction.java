package com.ralnotec.sdk.functions;

/**
 * An action on a view with no argument and no result, such as a click handler.
 */
public interface ViewFunction {
    void call();
}
