/*
 * Callback contract that reports only whether an operation succeeded, as one boolean.
 */
package com.sysara.mahaplus.bbps.services;

public interface BBPSNetworkAPICall {
    public void oncompleted(boolean success);
}
