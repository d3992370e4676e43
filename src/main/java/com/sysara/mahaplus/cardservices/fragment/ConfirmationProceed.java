/*
 * Single-method callback whose only argument is a boolean, declared as authSuccess.
 */
package com.sysara.mahaplus.cardservices.fragment;

public interface ConfirmationProceed {

    void confirmationProceedClick(boolean authSuccess);
}
