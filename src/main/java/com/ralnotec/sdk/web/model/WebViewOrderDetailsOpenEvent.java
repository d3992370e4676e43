package com.ralnotec.sdk.web.model;

/**
 * Posted (or handed to a new web view) when an order's details are to open in the web view.
 */
public class WebViewOrderDetailsOpenEvent {
    public final int categoryId;
    public final String orderId;
    public final boolean gifted;
    /** True when the web view is started for this event rather than already open. */
    public final boolean startActivity;

    public WebViewOrderDetailsOpenEvent(int categoryId, String orderId, boolean gifted) {
        this(categoryId, orderId, gifted, false);
    }

    public WebViewOrderDetailsOpenEvent(int categoryId, String orderId, boolean gifted, boolean startActivity) {
        this.categoryId = categoryId;
        this.orderId = orderId;
        this.gifted = gifted;
        this.startActivity = startActivity;
    }
}
