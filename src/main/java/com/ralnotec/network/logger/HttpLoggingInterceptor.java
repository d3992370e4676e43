/*
 * Logs each OkHttp call at a level that can be changed at any time. At NONE the call passes
 * through untouched. BASIC logs the request line and then the response code, URL and elapsed
 * milliseconds. HEADERS adds the request headers, and BODY adds the request and response bodies.
 */
package com.ralnotec.network.logger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each HTTP call of the network module: request line, then with HEADERS the headers, with
 * BODY the request and response bodies.
 */
public final class HttpLoggingInterceptor implements Interceptor {

    public enum Level {NONE, BASIC, HEADERS, BODY}

    public interface Logger {
        void log(String message);

        void fileLog(String report);
    }

    private final Logger logger;
    /**
     * The field is volatile so that a level set on one thread is seen by calls running on other
     * threads; it starts at NONE.
     */
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        // This relies on the enum order NONE, BASIC, HEADERS, BODY, so both HEADERS and BODY log
        // the headers.
        if (level.compareTo(Level.HEADERS) >= 0) {
            logger.log(request.headers().toString());
        }
        RequestBody body = request.body();
        if (level == Level.BODY && body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            logger.log(buffer.readString(StandardCharsets.UTF_8));
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + " " + request.url() + " ("
                + (System.nanoTime() - start) / 1_000_000 + "ms)");
        if (level == Level.BODY && response.body() != null) {
            ResponseBody responseBody = response.body();
            MediaType type = responseBody.contentType();
            String text = responseBody.string();
            logger.log(text);
            // string() consumes the body, so a new body is built from the text with the same
            // content type; returning the old response would leave the caller nothing to read.
            return response.newBuilder().body(ResponseBody.create(text, type)).build();
        }
        return response;
    }
}
