package com.ralnotec.sdk.base.orderdetail.grpc.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbetra.commonservice.proto.messages.ItemAttribute;

import java.util.Map;

/**
 * Renders the server's item attributes (ItemAttribute key/value maps: text, font_size, font_color,
 * font_type, icon_id, …) onto the order details' views.
 */
public final class OrderDetailUtils {

    /** Pixels added to an attribute's font size for a background image's side. */
    public static final int DEFAULT_PADDING = 10;

    /** icon_id 1: info, 2: warning, 3: success; anything else hides the icon. */
    public static final int ICON_INFO = 1;
    public static final int ICON_WARNING = 2;
    public static final int ICON_SUCCESS = 3;

    private OrderDetailUtils() {
    }

    public static int intToDp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    /** "bold", "italic", "bold_italic"; anything else is normal. */
    public static void setFontType(TextView textView, String fontType) {
        if (textView == null) {
            return;
        }
        int style;
        switch (fontType == null ? "" : fontType.toLowerCase()) {
            case "bold":
                style = Typeface.BOLD;
                break;
            case "italic":
                style = Typeface.ITALIC;
                break;
            case "bold_italic":
                style = Typeface.BOLD_ITALIC;
                break;
            default:
                style = Typeface.NORMAL;
        }
        textView.setTypeface(Typeface.create(textView.getTypeface(), style));
    }

    public static void setInfoIconImage(ImageView imageView, int iconId) {
        if (imageView == null) {
            return;
        }
        int drawable;
        switch (iconId) {
            case ICON_INFO:
                drawable = android.R.drawable.ic_dialog_info;
                break;
            case ICON_WARNING:
                drawable = android.R.drawable.ic_dialog_alert;
                break;
            case ICON_SUCCESS:
                drawable = android.R.drawable.checkbox_on_background;
                break;
            default:
                imageView.setVisibility(View.GONE);
                return;
        }
        imageView.setImageResource(drawable);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the attribute's key text (HTML allowed) in its font color and background; an attribute
     * without text hides the view.
     */
    public static void populateInfoText(TextView textView, ItemAttribute infoText) {
        if (textView == null) {
            return;
        }
        Map<String, String> map = infoText == null ? null : infoText.getKeyMapMap();
        if (map == null || map.get("text") == null || map.get("text").isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(Html.fromHtml(map.get("text")));
        try {
            if (map.containsKey("font_color")) {
                textView.setTextColor(Color.parseColor(map.get("font_color")));
            }
            if (map.containsKey("bg")) {
                textView.setBackgroundColor(Color.parseColor(map.get("bg")));
            }
            if (map.containsKey("font_type")) {
                setFontType(textView, map.get("font_type"));
            }
        } catch (IllegalArgumentException e) {
            // a bad color leaves the text as the layout styles it
        }
    }
}
