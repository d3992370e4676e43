/*
 * Exposes the base Retrofit and three REST APIs; DaggerGraph builds each API once from that same
 * Retrofit and then reuses it.
 */
package com.ralnotec.sdk.dagger.component;

import com.ralnotec.sdk.network.api.CommonServiceApi;
import com.ralnotec.sdk.network.api.PaymentServiceApi;
import com.ralnotec.sdk.network.api.UserApi;

import retrofit2.Retrofit;

/**
 * The SDK's REST services.
 */
public interface NetworkServiceComponent {

    Retrofit baseRetrofit();

    UserApi getUserApi();

    PaymentServiceApi getPaymentServiceApi();

    CommonServiceApi getCommonServiceApi();
}
