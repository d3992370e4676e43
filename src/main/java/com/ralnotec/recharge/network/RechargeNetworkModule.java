package com.ralnotec.recharge.network;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The recharge REST API, on the SDK's base Retrofit.
 */
@Module
public class RechargeNetworkModule {

    @Provides
    public RechargeApi provideRechargeApi(Retrofit retrofit) {
        return retrofit.create(RechargeApi.class);
    }
}
