/*
 * Builds the Retrofit client for the analytics server and keeps one instance, which it replaces
 * whenever a caller passes a different base URL. Both calls send the partner key in a partner_key
 * header, and Gson converts the bodies.
 */
package com.ralnotec.analytics.network;

import com.ralnotec.analytics.NucleiAnalytics;
import com.ralnotec.analytics.model.AnalyticsConfigModel;
import com.ralnotec.analytics.model.AnalyticsEventsModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The analytics server: its sending settings, and event batches.
 */
public final class AnalyticsApiClient {

    public interface AnalyticsApi {
        /**
         * This relative path is resolved against the base URL, and Retrofit requires that base URL
         * to end with a slash.
         */
        @GET("analytics/v1/config")
        Call<AnalyticsConfigModel> getAnalyticsConfig(@Header("partner_key") String partnerKey);

        @POST("analytics/v1/events")
        Call<Void> pushAnalyticsData(@Header("partner_key") String partnerKey, @Body AnalyticsEventsModel payload);
    }

    private static AnalyticsApi api;
    private static String apiBaseUrl;

    private AnalyticsApiClient() {
    }

    public static synchronized AnalyticsApi getAnalyticsApi(NucleiAnalytics.Builder builder) {
        // Suppose the first call uses URL A, which builds a client. A second call with A gets the
        // same client back. A call with URL B builds a new client and replaces the cached one, so
        // later callers receive B's client. Because the method is synchronized, two callers cannot
        // build clients at the same time.
        if (api == null || !builder.getBaseUrl().equals(apiBaseUrl)) {
            apiBaseUrl = builder.getBaseUrl();
            api = new Retrofit.Builder()
                    .baseUrl(apiBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(AnalyticsApi.class);
        }
        return api;
    }
}
