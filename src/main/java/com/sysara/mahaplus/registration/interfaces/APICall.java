/*
 * Callback that reports whether an operation succeeded, plus an optional error message.
 */
package com.sysara.mahaplus.registration.interfaces;

import org.jetbrains.annotations.Nullable;

public interface APICall {
   void oncompleted( boolean result, @Nullable String errorMsg);
}
