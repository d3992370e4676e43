package com.ralnotec.sdk.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * What the sign-in screen hands to the OTP screen.
 */
public class SignupData implements Serializable {
    public String mobileNumber;
    public CountryBo country;
    public String deviceId;
    public String partnerKey;
    public Locale locale;
}
