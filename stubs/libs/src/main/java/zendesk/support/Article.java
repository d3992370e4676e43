// Stand-in for the Zendesk Support SDK (com.zendesk:support 5.x), which Maven Central does not serve:
// the Help Center reads the marketplace SDK makes (categories, sections, articles), done against the
// Help Center REST API (/api/v2/help_center/...) of the Zendesk address given to Zendesk.init.
package zendesk.support;

import com.google.gson.annotations.SerializedName;

/**
 * A Help Center article, inside one section; its body is HTML.
 */
public class Article {

    private Long id;
    @SerializedName("html_url")
    private String htmlUrl;
    @SerializedName("section_id")
    private Long sectionId;
    private String title;
    private String body;

    public Long getId() {
        return id;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
