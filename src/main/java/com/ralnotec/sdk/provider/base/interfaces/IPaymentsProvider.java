/*
 * The partner app returns a PaymentInterface. The SDK hands it either the data to start an order's
 * payment or a request to choose an account.
 */
package com.ralnotec.sdk.provider.base.interfaces;

import com.ralnotec.sdk.payments.data.NucleiAccountSelectionData;
import com.ralnotec.sdk.payments.data.NucleiPaymentInitData;

/**
 * Hands an order's payment to the partner app.
 */
public interface IPaymentsProvider {

    PaymentInterface providePaymentInterface();

    interface PaymentInterface {

        void startPayment(NucleiPaymentInitData data);

        void startAccountSelection(NucleiAccountSelectionData data);
    }
}
