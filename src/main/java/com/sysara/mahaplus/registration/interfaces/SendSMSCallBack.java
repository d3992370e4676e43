/*
 * Callback that takes a send-SMS flag and returns a boolean answer.
 */
package com.sysara.mahaplus.registration.interfaces;

public interface SendSMSCallBack {
   boolean isSendSMS( boolean isSendSMS);
}
