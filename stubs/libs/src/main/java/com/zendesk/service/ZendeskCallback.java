// Stand-in for the Zendesk Support SDK (com.zendesk:support 5.x), which Maven Central does not serve:
// the Help Center reads the marketplace SDK makes (categories, sections, articles), done against the
// Help Center REST API (/api/v2/help_center/...) of the Zendesk address given to Zendesk.init.
package com.zendesk.service;

/**
 * Receives the result of one Zendesk request, on the main thread.
 */
public abstract class ZendeskCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
