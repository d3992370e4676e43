/*
 * OkHttp interceptor that copies a header map from ConfigHolder's builder onto each outgoing
 * request before passing it down the chain.
 */
package interceptor;

import com.ralnotec.network.ConfigHolder;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers of the network module's builder to every request.
 */
public class HeadersInterceptor implements Interceptor {

    private final ConfigHolder config;

    public HeadersInterceptor(ConfigHolder config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        // The map is read on every request, so changes to it apply to later calls; a null map
        // leaves the request unchanged.
        Map<String, String> headers = config.builder.getHeadersBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    // header() replaces any existing value under that name; entries with a null
                    // key or value are skipped.
                    request.header(header.getKey(), header.getValue());
                }
            }
        }
        return chain.proceed(request.build());
    }
}
