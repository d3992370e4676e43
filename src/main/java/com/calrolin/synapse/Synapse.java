package com.calrolin.synapse;

import java.util.Map;

/**
 * The merchant web SDK as the marketplace SDK reaches it: the "powered by" flag of its pages and the
 * payment results of its orders, handed to the merchant flow that waits for them.
 */
public final class Synapse {

    /** The merchant flow that waits for a payment's result. */
    public interface PaymentResultListener {
        void onPaymentResult(Map<String, String> result, boolean aborted);
    }

    private static Synapse instance;
    private boolean poweredByNuclei = true;
    private PaymentResultListener paymentResultListener;

    private Synapse() {
    }

    public static synchronized Synapse getInstance() {
        if (instance == null) {
            instance = new Synapse();
        }
        return instance;
    }

    public void setPoweredByNuclei(boolean poweredByNuclei) {
        this.poweredByNuclei = poweredByNuclei;
    }

    public boolean isPoweredByNuclei() {
        return poweredByNuclei;
    }

    public void setPaymentResultListener(PaymentResultListener listener) {
        this.paymentResultListener = listener;
    }

    /** True while a merchant flow waits for payment results. */
    public boolean isInitialized() {
        return paymentResultListener != null;
    }

    public void onFinishPayment(Map<String, String> result) {
        if (paymentResultListener != null) {
            paymentResultListener.onPaymentResult(result, false);
        }
    }

    public void onPaymentAbort(Map<String, String> result) {
        if (paymentResultListener != null) {
            paymentResultListener.onPaymentResult(result, true);
        }
    }
}
