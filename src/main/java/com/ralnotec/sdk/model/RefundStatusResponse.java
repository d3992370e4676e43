/*
 * Pairs two RefundObject values, each a group of five string fields. Both the outer and the nested
 * class are mapped from JSON by Gson and made parcelable through Parceler.
 */
package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * @exclude
 */
@Parcel
public class RefundStatusResponse {

    /**
     * The JSON key keyMap fills key and valueMap fills value; either stays null when its key is
     * absent.
     */
    @SerializedName("keyMap")
    @Expose
    public RefundObject key;
    @SerializedName("valueMap")
    @Expose
    public RefundObject value;

    @Override
    public String toString() {
        return "RefundStatusResponse{" +
                "key=" + key +
                ", value=" + value +
                '}';
    }

    /**
     * Static, so it can be built without an outer instance, as the parcel reader does with new
     * RefundObject().
     */
    @org.parceler.Parcel
    public static class RefundObject {
        @SerializedName("font_color")
        @Expose
        public String fontColor;
        @SerializedName("bg")
        @Expose
        public String bg;
        @SerializedName("font_size")
        @Expose
        public String fontSize;
        @SerializedName("text")
        @Expose
        public String text;
        @SerializedName("font_type")
        @Expose
        public String fontType;


        /**
         * Wraps each string in quotes, so a null field prints as 'null'.
         */
        @Override
        public String toString() {
            return "RefundObject{" +
                    "fontColor='" + fontColor + '\'' +
                    ", bg='" + bg + '\'' +
                    ", fontSize='" + fontSize + '\'' +
                    ", text='" + text + '\'' +
                    ", fontType='" + fontType + '\'' +
                    '}';
        }
    }
}
