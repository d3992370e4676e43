package com.ralnotec.sdk.user;

/**
 * The SDK user, as the identity service describes them.
 */
public class UserDetails {
    public int userId;
    public String userUid;
    public String mobileNumber;
    public String emailId;
    public int countryCode;
    public int partnerId;
    public String lastAuthData;
    public String cif;
    public String analyticsId;
    public String firstName;
    public String lastName;
}
