package com.ralnotec.sdk.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class Utility {

    /**
     * This method returns a placeholder interceptor that passes each request
     * through unchanged.
     *
     * @return placeholder interceptor
     */
    public static Interceptor getStethoInterceptor(){
        // Forwards every request unchanged, so adding this to a client does not alter traffic.
        return chain -> {
            Request request = chain.request();
            return chain.proceed(request);
        };
    }
}
