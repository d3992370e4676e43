/*
 * Copies nine fields of the identity service's user-details response into a new UserDetails, one
 * by one, and leaves the response unchanged.
 */
package com.ralnotec.sdk.datafetcher.userdatafetcher;

import com.ralnotec.sdk.user.UserDetails;
import com.torbetra.proto.messages.TorbetraIamMessages;

/**
 * The identity service's user details as the SDK keeps them.
 */
public final class UserDetailsMapper {

    /**
     * Private, so the class is only used through its static method.
     */
    private UserDetailsMapper() {
    }

    /**
     * Each call builds a new UserDetails, so callers can change the result without touching the
     * response.
     */
    public static UserDetails convert(TorbetraIamMessages.UserDetailsResponse response) {
        UserDetails details = new UserDetails();
        details.userId = response.getUserId();
        details.userUid = response.getUserUid();
        details.partnerId = response.getPartnerId();
        details.firstName = response.getFirstName();
        details.lastName = response.getLastName();
        details.emailId = response.getEmail();
        details.mobileNumber = response.getMobile();
        details.countryCode = response.getCountryCode();
        details.analyticsId = response.getAnalyticsId();
        return details;
    }
}
