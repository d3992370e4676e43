package com.ralnotec.sdk.payments;

import com.ralnotec.sdk.payments.data.NucleiAccountSelectionData;
import com.ralnotec.sdk.payments.data.NucleiPayment;
import com.ralnotec.sdk.payments.data.NucleiPaymentInitData;

/**
 * The partner app takes the payment of an SDK order: it is asked to start one (or to pick an
 * account) and tells the SDK how it ended through finishPayment.
 */
public interface NucleiPaymentCallback {

    void onPaymentInit(NucleiPaymentInitData data);

    void onAccountSelectionInit(NucleiAccountSelectionData data);

    void onPaymentFinish(NucleiPayment payment, int status);
}
