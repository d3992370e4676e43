package com.ralnotec.sdk.payments.data;

import java.io.Serializable;

/**
 * One payment of an SDK order, handed to the partner app and back through finishPayment.
 * destination 0 returns to the SDK's order details; extraPayload is the merchant's payload of a
 * Synapse (category 29) order.
 */
public class NucleiPayment implements Serializable {

    public int categoryId;
    public String orderId;
    public String transactionId;
    public double totalAmount;
    public int destination;
    public String extraPayload;

    public NucleiPayment() {
    }

    public NucleiPayment(int categoryId, String orderId, String transactionId, double totalAmount,
                         String extraPayload) {
        this.categoryId = categoryId;
        this.orderId = orderId;
        this.transactionId = transactionId;
        this.totalAmount = totalAmount;
        this.extraPayload = extraPayload;
    }
}
