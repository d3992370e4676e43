/*
 * Single-method callback; onSessionTimeout takes no arguments and returns nothing.
 */
package com.cysazo.upi.psp.session;

public interface SessionTimeOutListener {
    void onSessionTimeout();
}
