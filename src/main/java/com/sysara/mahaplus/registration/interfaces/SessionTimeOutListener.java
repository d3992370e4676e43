/*
 * Listener with a single no-argument hook for session time-out events.
 */
package com.sysara.mahaplus.registration.interfaces;

public interface SessionTimeOutListener {
   void onSessionTimeOut();
}
