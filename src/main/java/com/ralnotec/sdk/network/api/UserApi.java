package com.ralnotec.sdk.network.api;

import com.google.gson.JsonObject;
import com.ralnotec.sdk.model.SignUpResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The SDK's own login: an OTP sent to the user's mobile, then the OTP exchanged for a token.
 */
public interface UserApi {

    @POST("user/v1/otp/generate")
    Observable<JsonObject> generateOtp(@HeaderMap Map<String, String> headers, @Body Map<String, String> params);

    @POST("user/v1/otp/resend")
    Observable<JsonObject> resendOtpRequest(@HeaderMap Map<String, String> headers, @Body Map<String, String> params);

    @POST("user/v1/otp/verify")
    Observable<SignUpResponse> submitOtp(@HeaderMap Map<String, String> headers, @Body Map<String, String> params);
}
