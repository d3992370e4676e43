package com.ralnotec.provider_sdk.provider.activity;

/**
 * The payment payload of an order, as the payment service sends it in JSON.
 */
public class PaymentPayload {

    public String transactionId;
    public String orderId;
    public double amount;
}
