package com.ralnotec.sdk.payments.data;

import java.io.Serializable;

/**
 * A payment the SDK asks the partner app to take.
 */
public class NucleiPaymentInitData implements Serializable {

    public NucleiPayment nucleiPayment;
    /** What the partner's payment screen shows of the order: its category and remarks. */
    public CategoryPayload categoryPayload = new CategoryPayload();

    public NucleiPaymentInitData(NucleiPayment nucleiPayment) {
        this.nucleiPayment = nucleiPayment;
    }

    /** The order's category name ("Recharge") and remarks ("Airtel 9812345678"). */
    public static class CategoryPayload implements Serializable {
        public String categoryName;
        public String remarks;
    }
}
