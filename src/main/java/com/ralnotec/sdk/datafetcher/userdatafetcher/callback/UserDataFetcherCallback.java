package com.ralnotec.sdk.datafetcher.userdatafetcher.callback;

import com.ralnotec.sdk.user.UserDetails;

/**
 * Told when the user's details have been fetched, or could not be.
 */
public interface UserDataFetcherCallback {

    void onUserDetailsAvailable(UserDetails userDetails);

    void onUserDetailsFailure(Throwable throwable);
}
