package com.ralnotec.sdk.base.cartreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of a cart's price breakup: the label (key) and the amount (value), each with its text
 * style.
 */
public class PriceBreakupModel implements Serializable {
    @SerializedName("key")
    @Expose
    private KeyValueMap keyMap;
    @SerializedName("value")
    @Expose
    private KeyValueMap valueMap;

    public KeyValueMap getKeyMap() {
        return keyMap;
    }

    public KeyValueMap getValueMap() {
        return valueMap;
    }

    /** Text with its colour (#RRGGBB), size (sp) and type ("bold" or "regular"). */
    public static class KeyValueMap implements Serializable {
        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("font_color")
        @Expose
        private String font_color;
        @SerializedName("font_size")
        @Expose
        private float font_size;
        @SerializedName("font_type")
        @Expose
        private String font_type;

        public String getText() {
            return text;
        }

        public String getFont_color() {
            return font_color;
        }

        public float getFont_size() {
            return font_size;
        }

        public String getFont_type() {
            return font_type;
        }
    }
}
