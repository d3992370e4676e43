package com.ralnotec.sdk.payments.data;

import java.io.Serializable;

/**
 * An order for which the partner app lets its user pick the paying account.
 */
public class NucleiAccountSelectionData implements Serializable {

    public String orderId;
    public double amount;
    public CategoryPayload categoryPayload = new CategoryPayload();

    public static class CategoryPayload implements Serializable {
        public int categoryId;
    }
}
