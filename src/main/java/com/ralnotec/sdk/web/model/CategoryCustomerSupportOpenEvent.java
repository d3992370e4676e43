package com.ralnotec.sdk.web.model;

/**
 * Posted when a web page asks for a category's help topics.
 */
public class CategoryCustomerSupportOpenEvent {
    public final int categoryId;
    public final String orderId;

    public CategoryCustomerSupportOpenEvent(int categoryId, String orderId) {
        this.categoryId = categoryId;
        this.orderId = orderId;
    }
}
