package com.ralnotec.sdk.web.model;

/**
 * Posted when a web page asks for a category's transactions.
 */
public class CategoryTransactionsOpenEvent {
    public final int categoryId;
    public final String categoryName;

    public CategoryTransactionsOpenEvent(int categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }
}
