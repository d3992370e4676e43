/*
 * Immutable tile data built through Builder. The name is fixed when the builder is created, and
 * the icon URL, deep link and description are optional and stay null if never set.
 */
package com.ralnotec.sdk.model;

/**
 * A category tile of the SDK's grid, as a partner app shows it.
 */
public class SDKGridItem {

    public final String name;
    public final String iconUrl;
    public final String deepLink;
    public final String description;

    private SDKGridItem(Builder builder) {
        name = builder.name;
        iconUrl = builder.iconUrl;
        deepLink = builder.deepLink;
        description = builder.description;
    }

    public static class Builder {
        private final String name;
        private String iconUrl;
        private String deepLink;
        private String description;

        public Builder(String name) {
            this.name = name;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder deepLink(String deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * Each build copies the builder's current values into a new item, so one builder can make
         * several items and later setter calls don't change items already built.
         */
        public SDKGridItem build() {
            return new SDKGridItem(this);
        }
    }
}
