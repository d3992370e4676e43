/*
 * Renders one key/value row of a cart review from style maps, and forwards taps on its two info
 * icons to an optional callback. Each constructor inflates the row layout into this view, looks up
 * the key and value sub-views and attaches the icon click listeners. After that, either `bindData`
 * overload fills the texts. The `ItemAttribute` overload also applies font size, font color and
 * row background taken from string maps. Icon taps reach the callback only when one is assigned,
 * and are otherwise ignored.
 */
package com.ralnotec.sdk.web.helper.cartreview.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torverio.billpayments.v1.messages.ItemAttribute;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.utilities.Logger;

import java.util.Map;

public class ReviewItemLayout extends LinearLayout {
    private static final String TAG = "ReviewItemLayout";
    private static final String KEY_FONT_SIZE = "font_size";
    public static final String KEY_FONT_COLOR = "font_color";
    private static final String KEY_BG_COLOR = "bg";
    private static final String KEY_TEXT = "text";

    private View keyContainer;
    private View valueContainer;
    private TextView keyText, valueText;
    private ImageView keyIcon, valueIcon;
    private LinearLayout fetchBillItemContainer;
    private FetchBillItemCallBack callBack;

    public interface FetchBillItemCallBack {
        void keyInfoIconClick();

        void valueInfoIconClick();
    }

    public ReviewItemLayout(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ReviewItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ReviewItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflated children are added to this layout and the
        // returned view is this layout itself, so `bindViews` searches this view's own tree.
        View view = inflater.inflate(R.layout.nu_layout_review_order_item, this, true);
        bindViews(view);
        setClickListeners();
    }

    private void setClickListeners() {
        keyIcon.setOnClickListener(v -> notifyKeyInfoIconClick());
        valueIcon.setOnClickListener(v -> notifyValueInfoIconClick());
    }

    public void notifyKeyInfoIconClick() {
        if (callBack != null) {
            callBack.keyInfoIconClick();
        }
    }

    public void notifyValueInfoIconClick() {
        if (callBack != null) {
            callBack.valueInfoIconClick();
        }
    }

    /**
     * Key and value styling run in separate try blocks, so a bad key entry does not stop the value
     * text from being set.
     */
    public void bindData(ItemAttribute itemAttributes) {
        setKeyAttributes(itemAttributes.getKeyMap());
        setValueAttributes(itemAttributes.getValueMap());
    }

    private void setItemBackground(String s) {
        fetchBillItemContainer.setBackgroundColor(Color.parseColor(s));
    }

    private void setValueAttributes(Map<String, String> valueMap) {
        try {
            valueText.setText(valueMap.get(KEY_TEXT));
            if (valueMap.containsKey(KEY_FONT_SIZE)) {
                // `setTextSize(float)` treats the number as scaled pixels (sp), so "14" gives
                // 14sp. A missing or non-numeric value throws and is logged.
                valueText.setTextSize(Float.parseFloat(valueMap.get(KEY_FONT_SIZE)));
            }
            if (valueMap.containsKey(KEY_FONT_COLOR)) {
                valueText.setTextColor(Color.parseColor(valueMap.get(KEY_FONT_COLOR)));
            }
        } catch (Exception e) {
            Logger.log(TAG, e);
        }
    }

    private void setKeyAttributes(Map<String, String> keyMap) {
        try {
            // Text is set before any parsing. If `font_size` is "abc", the `NumberFormatException`
            // is logged, the text stays, and `font_color` and `bg` are skipped.
            keyText.setText(keyMap.get(KEY_TEXT));
            if (keyMap.containsKey(KEY_FONT_SIZE)) {
                keyText.setTextSize(Float.parseFloat(keyMap.get(KEY_FONT_SIZE)));
            }
            if (keyMap.containsKey(KEY_FONT_COLOR)) {
                keyText.setTextColor(Color.parseColor(keyMap.get(KEY_FONT_COLOR)));
            }
            // Only the key map can set the row background, because `setValueAttributes` never
            // reads `bg`.
            if (keyMap.containsKey(KEY_BG_COLOR)) {
                setItemBackground(keyMap.get(KEY_BG_COLOR));
            }
        } catch (Exception e) {
            Logger.log(TAG, e);
        }
    }

    private void bindViews(View view) {
        keyContainer = view.findViewById(R.id.item_key);
        keyText = keyContainer.findViewById(R.id.tv_key);
        keyIcon = keyContainer.findViewById(R.id.img_icon);

        valueContainer = view.findViewById(R.id.item_value);
        // Both containers reuse the ids `tv_key` and `img_icon`, so each lookup is scoped to its
        // own container to reach the right copy.
        valueText = valueContainer.findViewById(R.id.tv_key);
        valueIcon = valueContainer.findViewById(R.id.img_icon);

        fetchBillItemContainer = view.findViewById(R.id.ll_fetch_bill_item);
        // The cast requires `item_key`'s sibling `item_value` to be a `LinearLayout`. Gravity END
        // pushes the value content to the row's end.
        LinearLayout viewContainer = (LinearLayout) this.valueContainer;
        viewContainer.setGravity(Gravity.END);

    }

    /**
     * The argument is passed to `getResources().getColor`, so it must be a color resource id. A
     * raw ARGB int fails the resource lookup.
     */
    public void setItemKeyTextColor(int color) {
        keyText.setTextColor(getResources().getColor(color));
    }

    /**
     * Only the texts change here, so sizes, colors and background from an earlier map-based bind
     * stay in place.
     */
    public void bindData(String keyValue, String value) {
        keyText.setText(keyValue);
        valueText.setText(value);
    }
}
