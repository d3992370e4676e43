/*
 * Binds the same attribute-row widgets as ItemLayout, but onto an existing view passed in by the
 * caller instead of inflating its own layout. Views are found once in the constructor; bindData
 * then applies a key map and a value map in the same try-and-log manner. Beyond ItemLayout's
 * behaviour, a key text of "bbpsImage" hides the row base, a value text containing "BBPS_Logo"
 * hides the value text, font sizes are parsed as integers in explicit SP units, and the value map
 * also accepts a "date" data type. Icon taps go to an ItemLayout.FetchBillItemCallBack if one is
 * set.
 */
package com.ralnotec.sdk.base.orderdetail.grpc.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbetra.commonservice.proto.messages.ItemAttribute;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.orderdetail.grpc.utils.OrderDetailUtils;
import com.ralnotec.sdk.base.orderdetail.grpc.view.ItemLayout;
import com.ralnotec.sdk.utilities.DateTimeUtils;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import java.util.Map;

public class ItemLayoutViewHolder {
    /**
     * Log entries from this holder share the ItemLayout tag.
     */
    private static final String TAG = ItemLayout.class.getSimpleName();

    private View parentView;
    private View bottomLine;
    private TextView tvFetchBillKey;
    private ImageView imgFetchBillKey;
    private TextView tvFetchBillValue;
    private ImageView imgFetchBillValue;
    private LinearLayout itemKey, itemValue;
    private LinearLayout llBaseLayout;
    private ItemLayout.FetchBillItemCallBack listener;

    /**
     * parentView must contain item_key and item_value, or initView throws a NullPointerException
     * when it searches inside them.
     */
    public ItemLayoutViewHolder(View parentView) {
        this.parentView = parentView;
        init(NucleiApplication.getInstanceContext());
    }

    private void init(Context context){
        // Views must be looked up before the click listeners are attached to the icons.
        initView(parentView);
        setClickListener();
    }

    private void initView(View itemContainerView) {
        itemKey = itemContainerView.findViewById(R.id.item_key);
        // tv_key and img_icon exist in both cells, so each lookup is scoped to its container.
        tvFetchBillKey = itemKey.findViewById(R.id.tv_key);
        imgFetchBillKey = itemKey.findViewById(R.id.img_icon);
        itemValue = itemContainerView.findViewById(R.id.item_value);
        tvFetchBillValue = itemValue.findViewById(R.id.tv_key);
        imgFetchBillValue = itemValue.findViewById(R.id.img_icon);
        llBaseLayout = itemContainerView.findViewById(R.id.ll_fetch_bill_item);
        bottomLine = itemContainerView.findViewById(R.id.bottom_line);
    }

    /**
     * Using this below call back without orderItemAttribute model.
     */
    public void bindData(String key, String value){
        tvFetchBillKey.setText(key);
        tvFetchBillValue.setText(value);
    }

    public void bindData(ItemAttribute orderItemAttribute) {
        // An absent or empty map leaves that cell untouched, including any visibility set by a
        // previous bind.
        if(!BasicUtils.isNullOrEmpty(orderItemAttribute.getKeyMapMap())) {
            populateKey(orderItemAttribute.getKeyMapMap());
        }
        if(!BasicUtils.isNullOrEmpty(orderItemAttribute.getValueMapMap())) {
            populateValue(orderItemAttribute.getValueMapMap());
        }
    }

    private void populateKey(Map<String, String> keyMap){
        ViewUtils.setVisible(itemKey);
        itemKey.setGravity(Gravity.START);
        tvFetchBillKey.setGravity(Gravity.START);
        tvFetchBillKey.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        try {
            if(keyMap.containsKey("text")){
                // The match ignores case, so "BBPSIMAGE" also hides llBaseLayout and leaves the
                // key text unchanged; the else branch shows the row again, which matters when the
                // same holder is rebound with ordinary text.
                if(keyMap.get("text").equalsIgnoreCase("bbpsImage")){
                    llBaseLayout.setVisibility(View.GONE);
                } else {
                    llBaseLayout.setVisibility(View.VISIBLE);
                    ViewUtils.setText(tvFetchBillKey, keyMap.get("text"));
                }
            }
            if(keyMap.containsKey("font_size")){
                // Integer.parseInt rejects "14.5", which ends the method before colour, padding
                // and the other entries; "14" gives 14sp.
                tvFetchBillKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(keyMap.get("font_size")));
            }
            if(keyMap.containsKey("font_color")){
                tvFetchBillKey.setTextColor(Color.parseColor(keyMap.get("font_color")));
            }
            if(keyMap.containsKey("padding_start") && keyMap.containsKey("padding_top") &&
                    keyMap.containsKey("padding_end") && keyMap.containsKey("padding_bottom")){
                // Padding goes on the key container, not the text view, and only when all four
                // sides are present.
                itemKey.setPadding(OrderDetailUtils.intToDp(Integer.parseInt(keyMap.get("padding_start"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(keyMap.get("padding_top"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(keyMap.get("padding_end"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(keyMap.get("padding_bottom"))));
            }
            if(keyMap.containsKey("bg")){
                // bg from the key map colours the row base and both cells.
                setItemBackgroundColor(keyMap.get("bg"));
            }
            if(keyMap.containsKey("underline_color")){
                setUnderlineColor(keyMap.get("underline_color"));
            }
            if(keyMap.containsKey("font_type")){
                OrderDetailUtils.setFontType(tvFetchBillKey, keyMap.get("font_type"));
            }
            if(keyMap.containsKey("icon_id")){
                OrderDetailUtils.setInfoIconImage(imgFetchBillKey, Integer.parseInt(keyMap.get("icon_id")));
            }

            // Runs after the plain text step, so "date" and "html" overwrite it using the same
            // "text" entry.
            if(keyMap.containsKey("data_type")){
                String dataType = keyMap.get("data_type");
                switch (dataType){
                    case "image":
                        if(keyMap.containsKey("bg_image_url") && keyMap.containsKey("font_size")){
                            // font_size already passed parseInt above, so reaching here means this
                            // parse succeeds.
                            setItemBackgroundImage(keyMap.get("bg_image_url"), Integer.parseInt(keyMap.get("font_size")));
                        }
                        break;
                    case "date":
                        ViewUtils.setText(tvFetchBillKey, DateTimeUtils.getFormattedDate(keyMap.get("text")));
                        break;
                    case "html":
                        tvFetchBillKey.setText(Html.fromHtml(keyMap.get("text")));
                        break;
                    default:
                        break;
                }
            }


        }catch (Exception ex){
            Logger.log(TAG, ex);
        }
    }

    private void populateValue(Map<String, String> valueMap){
        ViewUtils.setVisible(itemValue);
        itemValue.setGravity(Gravity.END);
        tvFetchBillValue.setGravity(Gravity.END);
        // TEXT_END aligns to the end of the text's own direction, whereas ItemLayout uses the
        // view's layout direction.
        tvFetchBillValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        try {
            if(valueMap.containsKey("text")) {
                // The check is case-sensitive and matches anywhere in the text, so
                // "icons/BBPS_Logo.png" hides only the value text; the value cell itself stays
                // visible.
                if(valueMap.get("text").contains("BBPS_Logo")){
                    tvFetchBillValue.setVisibility(View.GONE);
                } else {
                    // Shown again explicitly so a reused holder does not keep the text hidden from
                    // an earlier bind.
                    tvFetchBillValue.setVisibility(View.VISIBLE);
                    ViewUtils.setText(tvFetchBillValue, valueMap.get("text"));
                }
            }
            if(valueMap.containsKey("font_size")){
                tvFetchBillValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(valueMap.get("font_size")));
            }
            if(valueMap.containsKey("font_color")){
                tvFetchBillValue.setTextColor(Color.parseColor(valueMap.get("font_color")));
            }
            if(valueMap.containsKey("padding_start") && valueMap.containsKey("padding_top") &&
                    valueMap.containsKey("padding_end") && valueMap.containsKey("padding_bottom")){
                itemValue.setPadding(OrderDetailUtils.intToDp(Integer.parseInt(valueMap.get("padding_start"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(valueMap.get("padding_top"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(valueMap.get("padding_end"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(valueMap.get("padding_bottom"))));
            }
            if(valueMap.containsKey("font_type")){
                OrderDetailUtils.setFontType(tvFetchBillValue, valueMap.get("font_type"));
            }
            if(valueMap.containsKey("icon_id")){
                OrderDetailUtils.setInfoIconImage(imgFetchBillValue, Integer.parseInt(valueMap.get("icon_id")));
            }
            // Only "date" is handled for values; it replaces the text set above with a reformatted
            // version of the same entry.
            if(valueMap.containsKey("data_type")){
                String dataType = valueMap.get("data_type");
                switch (dataType){
                    case "date":
                        ViewUtils.setText(tvFetchBillValue, DateTimeUtils.getFormattedDate(valueMap.get("text")));
                        break;
                    default:
                        break;
                }
            }
        }catch (Exception ex){
            Logger.log(TAG, ex);
        }
    }

    /**
     * Asynchronous: the key text's background changes only when the bitmap, sized fontSize plus
     * DEFAULT_PADDING square, is ready.
     */
    private void setItemBackgroundImage(String imageUrl, int fontSize){
       Glide.with(NucleiApplication.getInstanceContext())
               .asBitmap()
               .load(imageUrl)
               .into(new SimpleTarget<Bitmap>(fontSize + OrderDetailUtils.DEFAULT_PADDING, fontSize + OrderDetailUtils.DEFAULT_PADDING) {
                   @Override
                   public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                       BitmapDrawable bitmapDrawable = new BitmapDrawable(NucleiApplication.getInstanceContext().getResources(), resource);
                       tvFetchBillKey.setBackground(bitmapDrawable);
                   }
               });
    }

    /**
     * An invalid colour throws on the first parse, so none of the three views change and
     * populateKey stops there.
     */
    private void setItemBackgroundColor(String colorString){
        llBaseLayout.setBackgroundColor(Color.parseColor(colorString));
        itemKey.setBackgroundColor(Color.parseColor(colorString));
        itemValue.setBackgroundColor(Color.parseColor(colorString));
    }

    private void setUnderlineColor(String colorString){
        bottomLine.setBackgroundColor(Color.parseColor(colorString));
    }

    private void setClickListener(){
        // Both icons route through the same methods that outside code can reach, so every path
        // ends in the null check on listener.
        imgFetchBillKey.setOnClickListener(view -> onKeyInfoIconClick());
        imgFetchBillValue.setOnClickListener(view -> onValueInfoIconClick());
    }

    public void setItemListener(ItemLayout.FetchBillItemCallBack listener){
        this.listener = listener;
    }

    /**
     * bindData does not change icon visibility directly; callers show the icons with these
     * methods.
     */
    public void showKeyInfoIcon(){
        imgFetchBillKey.setVisibility(View.VISIBLE);
    }

    public void showValueInfoIcon(){
        imgFetchBillValue.setVisibility(View.VISIBLE);
    }

    /** The key's info icon was tapped, for the shared click listener. */
    public static void dispatchKeyInfoIconClick(ItemLayoutViewHolder holder, View view) {
        // Lets code holding only a holder reference reach the private key handler.
        holder.onKeyInfoIconClick();
    }

    /**
     * Reached from the key icon's click listener or from dispatchKeyInfoIconClick; does nothing
     * until setItemListener has supplied a listener.
     */
    private void onKeyInfoIconClick(){
        if(listener != null){
            listener.keyInfoIconClick();
        }
    }

    /**
     * Reached from the value icon's click listener; does nothing without a listener.
     */
    public void onValueInfoIconClick(){
        if(listener != null){
            listener.valueInfoIconClick();
        }
    }

    public interface FetchBillItemCallBack{
        void keyInfoIconClick();
        void valueInfoIconClick();
    }
}
