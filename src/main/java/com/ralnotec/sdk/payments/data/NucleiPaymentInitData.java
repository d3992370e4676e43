package com.ralnotec.sdk.payments.data;

import java.io.Serializable;

/**
 * A payment the SDK asks the partner app to take.
 */
public class NucleiPaymentInitData implements Serializable {

    public NucleiPayment nucleiPayment;

    public NucleiPaymentInitData(NucleiPayment nucleiPayment) {
        this.nucleiPayment = nucleiPayment;
    }
}
