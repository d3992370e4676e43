/*
 * Recognizes app deep links by a substring check plus a full match of a shared regex, rewrites
 * partner links to the app's own host, and decides whether a link is blocked for the current
 * user's profile mode. That decision uses the per-mode blocked categories from the application's
 * base provider and the link's first path segment.
 */
package com.ralnotec.sdk.utilities

import android.net.Uri
import android.text.TextUtils
import com.ralnotec.sdk.NucleiApplication
import com.ralnotec.sdk.deeplink.DeeplinkConstants
import java.util.Locale

/**
 * Deeplink utility functions.
 */
class DeeplinkUtil {
    companion object {
        private const val TAG = "DeeplinkUtil"

        /**
         * Returns the fixed scheme and host followed by the regex's fourth group when the link
         * matches, and returns anything else, including an empty string, unchanged. This match
         * uses the original casing, unlike isNucleiDeepLink.
         */
        fun getNucleiDeepLinkFromPartnerDeepLink(deepLink: String): String {
            if (!TextUtils.isEmpty(deepLink) && deepLink.contains("/app.example/")) {
                val matcher = DeeplinkConstants.deepLinkRegexPattern.matcher(deepLink)
                if (matcher.matches() && matcher.groupCount() == 4) {
                    return String.format(
                        "%s%s", "exampleapp://app.example", matcher.group(4)
                    )
                }
            }
            return deepLink
        }

        fun getProfileModeFromDeeplink(deepLink: Uri): String {
            var profileMode = ""
            if (isNucleiDeepLink("$deepLink")) {
                // A recognized link without profile_mode yields an empty string, which the
                // blocking check treats as no mode restriction.
                profileMode = deepLink.getQueryParameter("profile_mode").orEmpty()
            }
            Logger.log(TAG, String.format("getProfileModeFromDeeplink for deeplink: %s is %s", deepLink, profileMode))
            return profileMode
        }

        /**
         * Returns true when the link names a different profile mode or starts with a category
         * blocked for the current mode, and returns false whenever no current mode is set. For
         * example, with current mode kids, a link with profile_mode=KIDS passes the
         * case-insensitive test, and its first path segment is then looked up among the entries
         * stored under the exact key kids.
         */
        fun isCurrentProfileModeBlocking(deepLink: Uri): Boolean {
            val baseAppProvider = NucleiApplication.getInstance().providerComponent.baseAppProvider
            val currentLoginMode = baseAppProvider.currentUserProfileMode.trim()
            if (!TextUtils.isEmpty(currentLoginMode)) {
                //check if this is a profile mode withstanding deeplink
                val profileMode = getProfileModeFromDeeplink(deepLink)
                if (!TextUtils.isEmpty(profileMode)) {
                    //compare case insensitively
                    val isMatch = profileMode.equals(currentLoginMode, true)
                    if (!isMatch) {
                        Logger.log(TAG, "The current login mode do not support this deeplink")
                        return true
                    }
                }
                // Lookup failures are logged and treated as not blocked.
                try {
                    val userProfileBasedBlockedCategories = baseAppProvider.blockedCategoriesByProfileModes
                    val blockedCategoriesForCurrentMode = userProfileBasedBlockedCategories[currentLoginMode]
                    val categoryDeeplinkPrefixes =
                        blockedCategoriesForCurrentMode?.map { categoryDeepLinkPrefix -> categoryDeepLinkPrefix.value }
                    val categoryDeeplinkPrefix = deepLink.pathSegments?.firstOrNull() ?: ""
                    // for current login mode, check if the deeplink is blocked or not
                    if (categoryDeeplinkPrefixes?.contains(categoryDeeplinkPrefix) == true) {
                        Logger.log(TAG, "Detected blocked deeplink : $deepLink")
                        return true
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }
            return false
        }

        fun isNucleiDeepLink(deepLink: String): Boolean {
            if (!TextUtils.isEmpty(deepLink) && deepLink.contains("/app.example/")) {
                val matcher = DeeplinkConstants.deepLinkRegexPattern.matcher(deepLink.lowercase(Locale.getDefault()))
                return matcher.matches() && matcher.groupCount() == 4
            }
            return false
        }
    }
}
