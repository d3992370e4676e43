// Stand-in for the Zendesk Support SDK (com.zendesk:support 5.x), which Maven Central does not serve:
// the Help Center reads the marketplace SDK makes (categories, sections, articles), done against the
// Help Center REST API (/api/v2/help_center/...) of the Zendesk address given to Zendesk.init.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zendesk.core.Zendesk;

/**
 * Reads the Help Center: GET {url}/api/v2/help_center/categories.json, .../categories/{id}/sections.json
 * and .../sections/{id}/articles.json, each answering a JSON object whose list is under "categories",
 * "sections" or "articles". Callbacks run on the main thread.
 */
public class HelpCenterProvider {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final Zendesk zendesk;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    HelpCenterProvider(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public void getCategories(ZendeskCallback<List<Category>> callback) {
        get("/api/v2/help_center/categories.json", "categories",
                new TypeToken<List<Category>>() { }.getType(), callback);
    }

    public void getSections(Long categoryId, ZendeskCallback<List<Section>> callback) {
        get(String.format(Locale.US, "/api/v2/help_center/categories/%d/sections.json", categoryId), "sections",
                new TypeToken<List<Section>>() { }.getType(), callback);
    }

    public void getArticles(Long sectionId, ZendeskCallback<List<Article>> callback) {
        get(String.format(Locale.US, "/api/v2/help_center/sections/%d/articles.json", sectionId), "articles",
                new TypeToken<List<Article>>() { }.getType(), callback);
    }

    private <T> void get(String path, String listKey, Type listType, ZendeskCallback<List<T>> callback) {
        // The request carries only the Accept header, with no access token or SDK client headers
        // and without the application id or OAuth client id given to Zendesk.init, unlike the
        // Zendesk Support SDK, whose Help Center requests are sent under the identity set on
        // Zendesk.
        Request request = new Request.Builder()
                .url(zendesk.getZendeskUrl() + path)
                .header("Accept", "application/json")
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                fail(callback, new Error(String.valueOf(e.getMessage()), -1, true));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(callback, new Error(response.code() + " " + response.message(), response.code(), false));
                        return;
                    }
                    JsonObject json = GSON.fromJson(body.string(), JsonObject.class);
                    List<T> items = GSON.fromJson(json.get(listKey), listType);
                    mainHandler.post(() -> callback.onSuccess(items));
                } catch (Exception e) {
                    fail(callback, new Error("unreadable answer: " + e.getMessage(), response.code(), false));
                }
            }
        });
    }

    private <T> void fail(ZendeskCallback<T> callback, ErrorResponse error) {
        mainHandler.post(() -> callback.onError(error));
    }

    private static final class Error implements ErrorResponse {
        private final String reason;
        private final int status;
        private final boolean networkError;

        Error(String reason, int status, boolean networkError) {
            this.reason = reason;
            this.status = status;
            this.networkError = networkError;
        }

        @Override
        public String getReason() {
            return reason;
        }

        @Override
        public int getStatus() {
            return status;
        }

        @Override
        public boolean isNetworkError() {
            return networkError;
        }
    }
}
