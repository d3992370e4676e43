package com.ralnotec.sdk.datafetcher.userdatafetcher.callback;

import com.ralnotec.sdk.user.UserDetails;

/**
 * The callback of a fetch nobody waits for: the results are only stored by the fetcher.
 */
public class NullableUserDataFetcherCallback implements UserDataFetcherCallback {

    @Override
    public void onUserDetailsAvailable(UserDetails userDetails) {
    }

    @Override
    public void onUserDetailsFailure(Throwable throwable) {
    }
}
