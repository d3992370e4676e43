// Stand-in for the Zendesk Support SDK (com.zendesk:support 5.x), which Maven Central does not serve:
// the Help Center reads the marketplace SDK makes (categories, sections, articles), done against the
// Help Center REST API (/api/v2/help_center/...) of the Zendesk address given to Zendesk.init.
package zendesk.support;

import zendesk.core.Zendesk;

/**
 * Entry to the Support providers, once init has been given an initialised Zendesk.
 */
public final class Support {

    public static final Support INSTANCE = new Support();

    private ProviderStore providerStore;

    private Support() {
    }

    public void init(Zendesk zendesk) {
        providerStore = new ProviderStore(new HelpCenterProvider(zendesk));
    }

    public boolean isInitialized() {
        return providerStore != null;
    }

    /** The providers, or null before init. */
    public ProviderStore provider() {
        return providerStore;
    }
}
