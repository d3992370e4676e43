package com.ralnotec.sdk.payments.data;

import java.io.Serializable;

/**
 * A payment the SDK asks the partner app to take.
 */
public class NucleiPaymentInitData implements Serializable {

    public NucleiPayment nucleiPayment;
    /** The paid cart's category, as the partner app's payment screen shows it. */
    public CategoryPayload categoryPayload = new CategoryPayload();

    public NucleiPaymentInitData(NucleiPayment nucleiPayment) {
        this.nucleiPayment = nucleiPayment;
    }

    public static class CategoryPayload implements Serializable {
        public String categoryName;
        public String remarks;
    }
}
