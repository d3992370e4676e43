// Stand-in for the Zendesk Support SDK (com.zendesk:support 5.x), which Maven Central does not serve:
// the Help Center reads the marketplace SDK makes (categories, sections, articles), done against the
// Help Center REST API (/api/v2/help_center/...) of the Zendesk address given to Zendesk.init.
package zendesk.core;

import android.content.Context;

/**
 * The Zendesk account the SDK talks to: its address, application id and OAuth client id.
 */
public final class Zendesk {

    public static final Zendesk INSTANCE = new Zendesk();

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;

    private Zendesk() {
    }

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl.endsWith("/") ? zendeskUrl.substring(0, zendeskUrl.length() - 1) : zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public boolean isInitialized() {
        return zendeskUrl != null && !zendeskUrl.isEmpty();
    }

    public String getZendeskUrl() {
        return zendeskUrl;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getOauthClientId() {
        return oauthClientId;
    }
}
