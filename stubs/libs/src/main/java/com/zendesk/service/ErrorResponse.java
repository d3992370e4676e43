// Stand-in for the Zendesk Support SDK (com.zendesk:support 5.x), which Maven Central does not serve:
// the Help Center reads the marketplace SDK makes (categories, sections, articles), done against the
// Help Center REST API (/api/v2/help_center/...) of the Zendesk address given to Zendesk.init.
package com.zendesk.service;

/**
 * Why a Zendesk request failed.
 */
public interface ErrorResponse {

    /** A readable reason: the network error's message or the HTTP status line. */
    String getReason();

    /** The HTTP status, or -1 when no answer came. */
    int getStatus();

    boolean isNetworkError();
}
