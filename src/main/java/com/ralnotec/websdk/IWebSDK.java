package com.ralnotec.websdk;

import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * What a web SDK screen supplies: its layout, the URLs it may load, extra headers, the JavaScript
 * objects of its bridge, and how it retries and hears interaction.
 */
public interface IWebSDK {

    int getLayoutResId();

    View getLayoutView();

    List<String> getAllowedUrlSubstrings();

    Map<String, String> getAdditionalHeaders();

    Map<String, Object> getJavaScriptObjectsMap();

    void retryOnError(String categoryDeeplink, String failingUrl);

    void userInteractionCallback();
}
