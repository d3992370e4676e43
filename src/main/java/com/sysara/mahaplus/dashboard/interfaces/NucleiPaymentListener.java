/*
 * Two callbacks: a no-argument keep-alive signal, and one that takes non-null
 * NucleiPaymentInitData.
 */
package com.sysara.mahaplus.dashboard.interfaces;

import com.ralnotec.sdk.payments.data.NucleiPaymentInitData;

import org.jetbrains.annotations.NotNull;

public interface NucleiPaymentListener {

    void nucleiKeepMeAlive();

    void paymentInitialised(@NotNull NucleiPaymentInitData data);

}
