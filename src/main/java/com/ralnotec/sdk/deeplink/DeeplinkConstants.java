package com.ralnotec.sdk.deeplink;

import java.util.regex.Pattern;

/**
 * A partner's web link into the SDK: scheme, host, the SDK's marker segment and the SDK path
 * (group 4).
 */
public final class DeeplinkConstants {

    public static final Pattern deepLinkRegexPattern =
            Pattern.compile("^([a-z][a-z0-9+.-]*)://([^/]+)/(app\\.example)(/.*)$");

    private DeeplinkConstants() {
    }
}
