package com.ralnotec.provider_sdk.provider.interfaces;

import java.util.Map;

/**
 * The partner user's profile modes (e.g. personal, business) and the categories each mode may not
 * open.
 */
public interface ProfileModeCallback {

    String getCurrentUserProfileMode();

    Map<String, String> getPartnerRegisteredUserModes();

    Map<String, Map<String, String>> getBlockedCategoriesByProfileModes();
}
