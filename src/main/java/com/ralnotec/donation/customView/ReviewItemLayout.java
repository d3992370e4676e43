/*
 * A horizontal row showing a key and a value, each a text with an info icon, built from a reused
 * item layout. bindData fills the row either from plain strings or from an ItemAttribute's key and
 * value maps, which give text, font size, font colour and, for the key, a row background. Taps on
 * either icon go to the FetchBillItemCallBack set with setItemListener, if there is one.
 */
package com.ralnotec.donation.customView;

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
import com.ralnotec.donation.R;
import com.ralnotec.sdk.utilities.Logger;

import java.util.Map;

public class ReviewItemLayout extends LinearLayout {

    private LinearLayout llBaseLayout;
    private TextView tvFetchBillKey;
    private TextView tvFetchBillValue;
    private ImageView imgFetchBillKey;
    private ImageView imgFetchBillValue;

    private View itemKey;
    private View itemValue;

    private static final String TAG = "ReviewItemLayout";
    /**
     * Map keys read from an ItemAttribute's key and value maps by populateKey and populateValue.
     */
    private static final String KEY_TEXT = "text";
    private static final String KEY_FONT_SIZE = "font_size";
    public static final String KEY_FONT_COLOR = "font_color";
    private static final String KEY_BG = "bg";

    /**
     * Stays null until setItemListener is called; icon taps before then are ignored.
     */
    private FetchBillItemCallBack listener;

    public ReviewItemLayout(Context context) {
        super(context);
        init(context);
    }

    public ReviewItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReviewItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        final LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflates with attachToRoot true, so the item layout's views become children of this row.
        final View view = mInflater.inflate(R.layout.nu_layout_review_order_item, this, true);
        initView(view);
        setClickListener();
    }

    /**
     * item_key and item_value contain views with the same ids, so each text and icon is looked up
     * inside its own container, not from the root.
     */
    private void initView(View view) {
        itemKey = view.findViewById(R.id.item_key);
        tvFetchBillKey = itemKey.findViewById(R.id.tv_key);
        imgFetchBillKey = itemKey.findViewById(R.id.img_icon);

        itemValue = view.findViewById(R.id.item_value);
        tvFetchBillValue = itemValue.findViewById(R.id.tv_key);
        imgFetchBillValue = itemValue.findViewById(R.id.img_icon);

        llBaseLayout = view.findViewById(R.id.ll_fetch_bill_item);

        // The value text is aligned to the end edge; the key keeps the layout's gravity.
        tvFetchBillValue.setGravity(Gravity.END);
    }

    public void bindData(String key, String value) {
        tvFetchBillKey.setText(key);
        tvFetchBillValue.setText(value);
    }

    /**
     * Only the key map can change the row background; the value map sets text, size and colour
     * only.
     */
    public void bindData(ItemAttribute itemAttribute) {
        populateKey(itemAttribute.getKeyMap());
        populateValue(itemAttribute.getValueMap());
    }

    private void setClickListener() {
        imgFetchBillKey.setOnClickListener(this::keyInfoClickAction);

        imgFetchBillValue.setOnClickListener(this::valueInfoClickAction);
    }

    /** The key info icon's click handler, for the shared click listener. */
    public static void handleKeyInfoClick(ReviewItemLayout layout, View view) {
        layout.keyInfoClickAction(view);
    }

    private void keyInfoClickAction(View view) {
        onKeyInfoIconClick();
    }


    private void valueInfoClickAction(View view) {
        onValueInfoIconClick();
    }

    private void onKeyInfoIconClick() {
        if (listener != null) {
            listener.keyInfoIconClick();
        }
    }

    private void onValueInfoIconClick() {
        if (listener != null) {
            listener.valueInfoIconClick();
        }
    }

    /**
     * The steps run in order and stop at the first failure, which is logged. With text and
     * font_size "14" but no font_color, the text and size are applied, parseColor fails on the
     * null, and the background is not set. Color.parseColor accepts forms like "#RRGGBB" or
     * "#AARRGGBB".
     */
    private void populateKey(Map<String, String> keyMap) {
        try {
            tvFetchBillKey.setText(keyMap.get(KEY_TEXT));
            tvFetchBillKey.setTextSize(Float.parseFloat(keyMap.get(KEY_FONT_SIZE)));
            tvFetchBillKey.setTextColor(Color.parseColor(keyMap.get(KEY_FONT_COLOR)));
            setItemBackground(keyMap.get(KEY_BG));
        } catch (Exception e) {
            Logger.log(TAG, e);
        }
    }

    private void populateValue(Map<String, String> valueMap) {
        try {
            tvFetchBillValue.setText(valueMap.get(KEY_TEXT));
            tvFetchBillValue.setTextSize(Float.parseFloat(valueMap.get(KEY_FONT_SIZE)));
            tvFetchBillValue.setTextColor(Color.parseColor(valueMap.get(KEY_FONT_COLOR)));
        } catch (Exception e) {
            Logger.log(TAG, e);
        }
    }

    private void setItemBackground(String bg) {
        llBaseLayout.setBackgroundColor(Color.parseColor(bg));
    }

    public void showValueInfoIcon() {
        imgFetchBillValue.setVisibility(VISIBLE);
    }

    public void showKeyInfoIcon() {
        imgFetchBillKey.setVisibility(VISIBLE);
    }

    /**
     * Expects a colour resource id, which is resolved through the resources, not a packed ARGB
     * value.
     */
    public void setItemKeyTextColor(int color) {
        this.tvFetchBillKey.setTextColor(getResources().getColor(color));
    }

    public void setItemListener(FetchBillItemCallBack listener) {
        this.listener = listener;
    }

    public interface FetchBillItemCallBack {
        void keyInfoIconClick();
        void valueInfoIconClick();
    }
}
