// Stand-in for the Zendesk Help Center the marketplace's help screens read (part of the
// market-server stand-in): the Help Center REST API's category, section and article lists under
// /api/v2/help_center/, served on the market server's REST port from what a test adds. The app
// finds it through zendesk.url in src/main/assets/server.properties.
package stubs.market;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HelpCenterBackend {

    private static final Map<MarketServer, HelpCenterBackend> BACKENDS = new WeakHashMap<>();
    private static final Pattern SECTIONS = Pattern.compile("/api/v2/help_center/categories/(\\d+)/sections\\.json");
    private static final Pattern ARTICLES = Pattern.compile("/api/v2/help_center/sections/(\\d+)/articles\\.json");

    private final List<JsonObject> categories = new CopyOnWriteArrayList<>();
    private final List<JsonObject> sections = new CopyOnWriteArrayList<>();
    private final List<JsonObject> articles = new CopyOnWriteArrayList<>();

    private HelpCenterBackend() {
    }

    /** Serves the Help Center on the given server (call before start). */
    public static synchronized HelpCenterBackend register(MarketServer server) {
        HelpCenterBackend backend = new HelpCenterBackend();
        server.addRest("/api/v2/help_center/", backend::rest);
        BACKENDS.put(server, backend);
        return backend;
    }

    public static synchronized HelpCenterBackend of(MarketServer server) {
        return BACKENDS.get(server);
    }

    /**
     * A category; the SDK reads its own settings from the description, a JSON object: name,
     * iconUrl, categoryId (the SDK category it helps with) and partnerKeyMap (partner ids as keys).
     */
    public HelpCenterBackend addCategory(long id, String name, int sdkCategoryId, int partnerId) {
        JsonObject description = new JsonObject();
        description.addProperty("name", name);
        description.addProperty("categoryId", sdkCategoryId);
        JsonObject partners = new JsonObject();
        partners.addProperty(String.valueOf(partnerId), true);
        description.add("partnerKeyMap", partners);
        JsonObject category = new JsonObject();
        category.addProperty("id", id);
        category.addProperty("name", name);
        category.addProperty("description", description.toString());
        categories.add(category);
        return this;
    }

    public HelpCenterBackend addSection(long id, long categoryId, String name) {
        JsonObject section = new JsonObject();
        section.addProperty("id", id);
        section.addProperty("category_id", categoryId);
        section.addProperty("name", name);
        sections.add(section);
        return this;
    }

    public HelpCenterBackend addArticle(long id, long sectionId, String title, String body) {
        JsonObject article = new JsonObject();
        article.addProperty("id", id);
        article.addProperty("section_id", sectionId);
        article.addProperty("title", title);
        article.addProperty("body", body);
        article.addProperty("html_url", "https://help.example.com/articles/" + id);
        articles.add(article);
        return this;
    }

    private void rest(HttpExchange exchange) throws IOException {
        // Only the path is read, so query parameters such as page and per_page are ignored and
        // every matching record comes back in one response, whereas the real Help Center API pages
        // its lists and adds fields such as count and next_page.
        String path = exchange.getRequestURI().getPath();
        JsonObject answer = new JsonObject();
        int code = 200;
        Matcher sectionsOf = SECTIONS.matcher(path);
        Matcher articlesOf = ARTICLES.matcher(path);
        // Paths that carry a locale, such as /api/v2/help_center/en-us/categories.json, get a 404
        // here, though the real API accepts them.
        if (path.equals("/api/v2/help_center/categories.json")) {
            answer.add("categories", list(categories, null, 0));
        } else if (sectionsOf.matches()) {
            answer.add("sections", list(sections, "category_id", Long.parseLong(sectionsOf.group(1))));
        } else if (articlesOf.matches()) {
            answer.add("articles", list(articles, "section_id", Long.parseLong(articlesOf.group(1))));
        } else {
            code = 404;
            answer.addProperty("error", "RecordNotFound");
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonArray list(List<JsonObject> items, String parentKey, long parentId) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            if (parentKey == null || item.get(parentKey).getAsLong() == parentId) {
                array.add(item);
            }
        }
        return array;
    }
}
