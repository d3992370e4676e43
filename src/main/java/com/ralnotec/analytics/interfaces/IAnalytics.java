/*
 * Describes an event as string key-value pairs stored in a Properties table. Each setter returns
 * the builder so calls can be chained, and NucleiAnalytics reads the public properties field when
 * it tracks the event.
 */
package com.ralnotec.analytics.interfaces;

import java.util.Properties;

/**
 * An analytics event as the SDK's screens describe it: category, description and up to fifteen
 * details.
 */
public interface IAnalytics {

    class Builder {
        /**
         * Keys are the literal names set below, such as event_category and desc_1, and setting a
         * key twice keeps only the last value.
         */
        public final Properties properties = new Properties();

        private String get(String key) {
            // A key that was never set returns null, while a key set to null returns an empty
            // string, because of how set stores values.
            return properties.getProperty(key);
        }

        private Builder set(String key, String value) {
            // Properties is a Hashtable, which rejects null values, so null is stored as an empty
            // string: setDesc1(null) followed by getDesc1() returns "".
            properties.setProperty(key, value == null ? "" : value);
            return this;
        }

        public String getEventCategory() {
            return get("event_category");
        }

        public Builder setEventCategory(String category) {
            return set("event_category", category);
        }

        public String getEventDesc() {
            return get("event_desc");
        }

        public Builder setEventDesc(String description) {
            return set("event_desc", description);
        }

        public String getDesc1() {
            return get("desc_1");
        }

        public Builder setDesc1(String detail) {
            return set("desc_1", detail);
        }

        public String getDesc2() {
            return get("desc_2");
        }

        public Builder setDesc2(String detail) {
            return set("desc_2", detail);
        }

        public String getDesc3() {
            return get("desc_3");
        }

        public Builder setDesc3(String detail) {
            return set("desc_3", detail);
        }

        public String getDesc4() {
            return get("desc_4");
        }

        public Builder setDesc4(String detail) {
            return set("desc_4", detail);
        }

        /**
         * From desc_5 on there are setters only, so these details can be read back only through
         * the properties field.
         */
        public Builder setDesc5(String detail) {
            return set("desc_5", detail);
        }

        public Builder setDesc6(String detail) {
            return set("desc_6", detail);
        }

        public Builder setDesc7(String detail) {
            return set("desc_7", detail);
        }

        public Builder setDesc8(String detail) {
            return set("desc_8", detail);
        }

        public Builder setDesc9(String detail) {
            return set("desc_9", detail);
        }

        public Builder setDesc10(String detail) {
            return set("desc_10", detail);
        }

        public Builder setDesc11(String detail) {
            return set("desc_11", detail);
        }

        public Builder setDesc12(String detail) {
            return set("desc_12", detail);
        }

        public Builder setDesc13(String detail) {
            return set("desc_13", detail);
        }

        public Builder setDesc14(String detail) {
            return set("desc_14", detail);
        }

        public Builder setDesc15(String detail) {
            return set("desc_15", detail);
        }
    }
}
