// Stand-in for the Zendesk Support SDK (com.zendesk:support 5.x), which Maven Central does not serve:
// the Help Center reads the marketplace SDK makes (categories, sections, articles), done against the
// Help Center REST API (/api/v2/help_center/...) of the Zendesk address given to Zendesk.init.
package zendesk.support;

import com.google.gson.annotations.SerializedName;

/**
 * A Help Center section, inside one category.
 */
public class Section {

    private Long id;
    @SerializedName("category_id")
    private Long categoryId;
    private String name;

    public Long getId() {
        return id;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
