/*
 * Hosts a web category's page in the web SDK's activity: page loads carry the SDK's request
 * headers, and one JavaScript bridge object is exposed. While started, the activity handles events
 * raised from the page on the default EventBus. Each handler turns one event into a native action:
 * showing the content, opening a deep link, the cart review, an in-app web view or the browser.
 * Started instances are pushed on a shared activity stack, and on destroy the instance is removed
 * and the bridge is disposed.
 */
package com.ralnotec.sdk.web;

import android.net.Uri;

import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.network.RequestHeader;
import com.ralnotec.sdk.web.constants.WebSDKEventType;
import com.ralnotec.sdk.web.helper.ModuleActivityContextStack;
import com.ralnotec.sdk.web.helper.WebAppInterface;
import com.ralnotec.sdk.web.helper.cartreview.activity.CartReviewActivity;
import com.ralnotec.sdk.web.model.CartReviewEvent;
import com.ralnotec.sdk.web.model.CategoryCustomerSupportOpenEvent;
import com.ralnotec.sdk.web.model.CategoryTransactionsOpenEvent;
import com.ralnotec.sdk.web.model.WebSDKEventData;
import com.ralnotec.sdk.web.model.WebSDKLoadedEvent;
import com.ralnotec.sdk.web.model.WebViewOpenEvent;
import com.ralnotec.websdk.WebSDKActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The web SDK screen of a web category ("webUri"): its page talks to the app through
 * WebAppInterface, and the native screens a page asks for open from here.
 */
public class MwaActivity extends WebSDKActivity {

    private WebAppInterface webAppInterface;

    @Override
    public Map<String, Object> getJavaScriptObjectsMap() {
        // The bridge is built on the first request and then reused, so onDestroy disposes that
        // same instance.
        if (webAppInterface == null) {
            webAppInterface = new WebAppInterface(this);
        }
        return Collections.singletonMap("", webAppInterface);
    }

    @Override
    public Map<String, String> getAdditionalHeaders() {
        // A new HashMap each call, so the result can be changed without touching the map that
        // RequestHeader returns.
        return new HashMap<>(RequestHeader.getHeaders());
    }

    @Override
    public void retryOnError(String categoryDeeplink, String failingUrl) {
        showProgressLoader();
        // Falls back to the category's start URL when no failing URL is given, and reloads with
        // the same headers.
        webView.loadUrl(failingUrl != null ? failingUrl : webUri, getAdditionalHeaders());
    }

    @Override
    public void userInteractionCallback() {
        NucleiAnalyticsTracker.sendNucleiHeartBeat();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ModuleActivityContextStack.getInstance().push(this);
        // The check avoids the exception EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Events posted while the screen is stopped are not delivered here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        ModuleActivityContextStack.getInstance().remove(this);
        if (webAppInterface != null) {
            webAppInterface.dispose();
        }
        super.onDestroy();
    }

    @Subscribe
    public void onWebSDKLoaded(WebSDKLoadedEvent event) {
        showContentView();
        event.handler.complete("loaded");
    }

    @Subscribe
    public void onCategoryTransactionsOpen(CategoryTransactionsOpenEvent event) {
        DeepLinkHandler.openDeeplink("torverio://torverio/user/transactions?category_id=" + event.categoryId);
    }

    @Subscribe
    public void onCategoryCustomerSupportOpen(CategoryCustomerSupportOpenEvent event) {
        // The order id is URL-encoded and added only when present: category 7 with order "A 1"
        // gives category_id=7&arg_transaction=A%201.
        DeepLinkHandler.openDeeplink("torverio://torverio/common/help/category?category_id=" + event.categoryId
                + (event.orderId == null ? "" : "&arg_transaction=" + Uri.encode(event.orderId)));
    }

    @Subscribe
    public void onCartReview(CartReviewEvent event) {
        CartReviewActivity.start(this, event.cartRequest);
    }

    @Subscribe
    public void onWebViewOpen(WebViewOpenEvent event) {
        WebViewActivity.Companion.start(this, event.webUrl, event.title);
    }

    @Subscribe
    public void onWebSDKEvent(WebSDKEventData event) {
        // Only the external-URL event type is acted on; other web SDK events are ignored here.
        if (event.getEventType() == WebSDKEventType.OPEN_EXTERNAL_WEB_URL) {
            loadUrlOnBrowser(event.getData());
        }
    }
}
