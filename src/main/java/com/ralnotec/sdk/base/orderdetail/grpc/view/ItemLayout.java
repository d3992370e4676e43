/*
 * Inflates a two-cell attribute row into itself: a key cell on the start side and a value cell on
 * the end side, each holding a text view and an info icon. Callers bind either two plain strings
 * or an ItemAttribute whose key and value string maps each hold optional style entries. Each entry
 * is applied only when present. A parse failure stops the remaining entries for that side and is
 * logged rather than thrown. Icon taps are forwarded to a FetchBillItemCallBack registered through
 * setItemListener, and are ignored while none is set.
 */
package com.ralnotec.sdk.base.orderdetail.grpc.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.ralnotec.sdk.utilities.DateTimeUtils;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import java.util.Map;

public class ItemLayout extends LinearLayout {
    private static final String TAG = ItemLayout.class.getSimpleName();

    private View bottomLine;
    private TextView tvFetchBillKey;
    private ImageView imgFetchBillKey;
    private TextView tvFetchBillValue;
    private ImageView imgFetchBillValue;
    /**
     * Both containers hold children with the same ids, tv_key and img_icon, so their children must
     * be looked up inside each container.
     */
    private LinearLayout itemKey, itemValue;
    private LinearLayout llBaseLayout;
    /**
     * Stays null until setItemListener is called, so the click handlers check it first.
     */
    private FetchBillItemCallBack listener;

    public ItemLayout(Context context) {
        super(context);
        init(context);
    }

    public ItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout's views become children of this LinearLayout, and the
        // returned view is this object, so the lookups in initView search this view's own tree.
        View itemContainerView = inflater.inflate(R.layout.nu_layout_item_attributes, this, true);

        // initView must run before setClickListener, because setting the listeners dereferences
        // the two image views it assigns.
        initView(itemContainerView);
        setClickListener();
    }

    private void initView(View itemContainerView) {
        itemKey = itemContainerView.findViewById(R.id.item_key);
        // Scoping the search to itemKey, and to itemValue below, picks the right tv_key and
        // img_icon; a search from the root would return the same first match for both cells.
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
        // Only sets text; visibility, gravity and styling stay as the layout or an earlier bind
        // left them.
        tvFetchBillKey.setText(key);
        tvFetchBillValue.setText(value);
    }

    public void bindData(ItemAttribute orderItemAttribute) {
        // A map with no entries is skipped entirely, so that cell keeps its current visibility and
        // alignment.
        if(orderItemAttribute.getKeyMapMap() != null && orderItemAttribute.getKeyMapCount() > 0) {
            populateKey(orderItemAttribute.getKeyMapMap());
        }
        if(orderItemAttribute.getValueMapMap() != null && orderItemAttribute.getValueMapCount() > 0) {
            populateValue(orderItemAttribute.getValueMapMap());
        }
    }

    private void populateKey(Map<String, String> keyMap){
        // Visibility and start alignment are set before any entry is read, so the cell shows even
        // if a later entry fails to parse.
        itemKey.setVisibility(VISIBLE);
        itemKey.setGravity(Gravity.START);
        tvFetchBillKey.setGravity(Gravity.START);
        tvFetchBillKey.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        // One try wraps every entry, so order matters: with font_size "abc", Float.parseFloat
        // throws, and font_color, padding, bg and the rest are not applied, while text already set
        // stays.
        try {
            if(keyMap.containsKey("text")){
                ViewUtils.setText(tvFetchBillKey, keyMap.get("text"));
            }
            if(keyMap.containsKey("font_size")){
                // The one-argument setTextSize takes scaled pixels, so "14" becomes 14sp; decimals
                // such as "14.5" are accepted here.
                tvFetchBillKey.setTextSize(Float.parseFloat(keyMap.get("font_size")));
            }
            if(keyMap.containsKey("font_color")){
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; anything else
                // throws IllegalArgumentException, which ends this method through the catch.
                tvFetchBillKey.setTextColor(Color.parseColor(keyMap.get("font_color")));
            }
            // Padding is applied only when all four sides are given; a partial set is ignored
            // rather than mixed with the current padding.
            if(keyMap.containsKey("padding_start") && keyMap.containsKey("padding_top") &&
                    keyMap.containsKey("padding_end") && keyMap.containsKey("padding_bottom")){
                itemKey.setPadding(OrderDetailUtils.intToDp(Integer.parseInt(keyMap.get("padding_start"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(keyMap.get("padding_top"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(keyMap.get("padding_end"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(keyMap.get("padding_bottom"))));
            }
            if(keyMap.containsKey("bg")){
                // The key map's bg colours the whole row, key and value cells included; the value
                // map has no bg entry.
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

            // Runs after the plain text was set, so "date" and "html" replace it with a
            // reformatted version of the same "text" entry.
            if(keyMap.containsKey("data_type")){
                String dataType = keyMap.get("data_type");
                switch (dataType){
                    case "image":
                        if(keyMap.containsKey("bg_image_url") && keyMap.containsKey("font_size")){
                            // font_size is parsed again here as an integer: "14.5" passed
                            // Float.parseFloat above but throws now, so no image is loaded.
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
        itemValue.setVisibility(VISIBLE);
        itemValue.setGravity(Gravity.END);
        tvFetchBillValue.setGravity(Gravity.END);
        tvFetchBillValue.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        try {
            if(valueMap.containsKey("text")) {
                ViewUtils.setText(tvFetchBillValue, valueMap.get("text"));
            }
            if(valueMap.containsKey("font_size")){
                tvFetchBillValue.setTextSize(Float.parseFloat(valueMap.get("font_size")));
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
        }catch (Exception ex){
            Logger.log(TAG, ex);
        }
    }

    /**
     * The load is asynchronous; the bitmap is requested as a square of fontSize plus
     * DEFAULT_PADDING on each side and set as the key text's background only when onResourceReady
     * fires, after populateKey has returned.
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
     * The same string is parsed for each view; an invalid colour throws on the first call, so none
     * of the three backgrounds change.
     */
    private void setItemBackgroundColor(String colorString){
        llBaseLayout.setBackgroundColor(Color.parseColor(colorString));
        itemValue.setBackgroundColor(Color.parseColor(colorString));
        itemKey.setBackgroundColor(Color.parseColor(colorString));
    }

    private void setUnderlineColor(String colorString){
        bottomLine.setBackgroundColor(Color.parseColor(colorString));
    }

    /**
     * The lambdas go through the public click methods, so a tap and a direct call take the same
     * path to the listener.
     */
    private void setClickListener(){
        imgFetchBillKey.setOnClickListener(view -> onKeyInfoIconClick());
        imgFetchBillValue.setOnClickListener(view -> onValueInfoIconClick());
    }

    public void setItemListener(FetchBillItemCallBack listener){
        this.listener = listener;
    }

    /**
     * Neither bindData overload changes icon visibility directly; callers use these methods to
     * show the icons.
     */
    public void showKeyInfoIcon(){
        imgFetchBillKey.setVisibility(View.VISIBLE);
    }

    public void showValueInfoIcon(){
        imgFetchBillValue.setVisibility(View.VISIBLE);
    }

    public void onKeyInfoIconClick(){
        if(listener != null){
            listener.keyInfoIconClick();
        }
    }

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
