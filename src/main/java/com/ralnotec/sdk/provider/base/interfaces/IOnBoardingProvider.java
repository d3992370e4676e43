package com.ralnotec.sdk.provider.base.interfaces;

/**
 * How an SDK user logs in: by a partner token (seamless) or the SDK's own OTP screens.
 */
public interface IOnBoardingProvider {

    boolean isSeamlessLogin();
}
