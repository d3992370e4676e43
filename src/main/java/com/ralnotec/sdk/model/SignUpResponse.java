package com.ralnotec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a verified OTP: the SDK user's token.
 */
public class SignUpResponse {

    @SerializedName("auth_token")
    public String authToken;

    @SerializedName("expires_in")
    public long expiresIn;
}
