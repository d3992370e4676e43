/*
 * Decides which navigations the WebView follows itself. A URL containing any caller-given
 * substring, or whose host contains sdkhost.example, is loaded in the same view. Anything else is
 * reported as handled and is not opened. WebSDKActivity builds this client from
 * getAllowedUrlSubstrings and an error callback.
 */
package com.ralnotec.websdk;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.List;

public class WebSDKWebViewClient extends WebViewClient {
    /**
     * Each entry is matched with String.contains against the whole URL, so it can match anywhere,
     * query included; an empty list leaves only the host rule.
     */
    private final List<String> allowedUrlSubstrings;
    private WebViewErrorCallback errorCallback;
    private static final String TAG = "WebSDKWebViewClient";

    public WebSDKWebViewClient(List<String> allowedUrlSubstrings, WebViewErrorCallback errorCallback) {
        this.allowedUrlSubstrings = allowedUrlSubstrings;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * Returning true tells the WebView the app handled the URL, so an unmatched link is simply not
     * opened.
     */
    @RequiresApi(21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        WebSDKLogger.logD(TAG, "in shouldOverrideUrlLoading url: " + request.getUrl());
        // Allowed substrings are checked before the host rule, and the first match ends the loop.
        for (String s : allowedUrlSubstrings) {
            if (request.getUrl().toString().contains(s)) {
                view.loadUrl(request.getUrl().toString());
                return false;
            }
        }
        String requestHost = request.getUrl().getHost();
        // The host test is also a substring check, so both sub.sdkhost.example and
        // sdkhost.example.org pass; URLs without an authority, such as mailto links, give a null
        // host, hence the guard.
        if (requestHost != null && requestHost.contains("sdkhost.example")) {
            view.loadUrl(request.getUrl().toString());
            return false;
        }
        return true;
    }

    @RequiresApi(api = 23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        error.getErrorCode();
    }

    /**
     * String-based counterpart applying the same two rules, for platform versions that call this
     * overload.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebSDKLogger.logD(TAG, "in shouldOverrideUrlLoading url: " + url);
        for (String s : allowedUrlSubstrings) {
            if (url.contains(s)) {
                view.loadUrl(url);
                return false;
            }
        }
        // Uri.parse does not throw on malformed text; a URL with no host yields null and falls
        // through to return true.
        String host = Uri.parse(url).getHost();
        if (host != null && host.contains("sdkhost.example")) {
            view.loadUrl(url);
            return false;
        }

        return true;
    }

    @RequiresApi(api = 21)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }
}
