/*
 * Callback that passes a single boolean authentication outcome to its implementer.
 */
package com.sysara.mahaplus.cardservices.fragment;

public interface AuthenticationInterface {

    void authenticationSuccess(boolean authSuccess);
}
