// Stand-in for the Zendesk Support SDK (com.zendesk:support 5.x), which Maven Central does not serve:
// the Help Center reads the marketplace SDK makes (categories, sections, articles), done against the
// Help Center REST API (/api/v2/help_center/...) of the Zendesk address given to Zendesk.init.
package zendesk.support;

import com.google.gson.annotations.SerializedName;

/**
 * A Help Center category.
 */
public class Category {

    private Long id;
    private String name;
    private String description;
    @SerializedName("html_url")
    private String htmlUrl;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }
}
