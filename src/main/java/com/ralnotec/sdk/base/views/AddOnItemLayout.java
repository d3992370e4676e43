/*
 * Inflates a row with a key side and a value side, then fills them either from two strings or from
 * attribute maps whose string entries set text, size, color, padding, font, icons, background and
 * divider. init inflates the layout, finds the views, creates the disposable container and
 * subscribes the two info icons; each constructor calls it, so bindData can run right after
 * construction. populateKey and populateValue apply the map keys they know in a fixed order, and
 * the value side can become a tappable link. Clicks on the icons or on link text are forwarded to
 * the AddOnItemCallBack set with setItemListener, which is checked for null at click time.
 */
package com.ralnotec.sdk.base.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torverio.addon.v1.messages.ItemAttribute;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.orderdetail.grpc.utils.OrderDetailUtils;
import com.ralnotec.sdk.utilities.DateTimeUtils;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class AddOnItemLayout extends LinearLayout {
    /**
     * Two inflated copies of one sub-layout; the text and icon of each are found by the same ids
     * inside that copy.
     */
    private LinearLayout itemKey, itemValue;
    private TextView tvFetchBillKey, tvFetchBillValue;
    private ImageView imgFetchBillKey, imgFetchBillValue;
    private LinearLayout llBaseLayout;
    private View bottomLine;
    final static private String TAG = "ItemLayout";
    /**
     * Shown in place of the value text when the value map's text is a valid URL.
     */
    private ImageView imgItemValue;

    private AddOnItemCallBack addOnItemCallBack;

    /**
     * Holds every click subscription made by setClickListener and populateValue.
     */
    private CompositeDisposable lifeCycle;

    public AddOnItemLayout(Context context) {
        super(context);
        init(context);
    }

    public void bindData(String key, String value) {
        tvFetchBillKey.setText(key);
        tvFetchBillValue.setText(value);
    }

    public AddOnItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Each side is populated only when its map has entries, so an empty side keeps its inflated
     * look. The overload below does the same for the flight message type.
     */
    public void bindData(ItemAttribute itemAttribute) {
        if (itemAttribute.getKeyMapMap() != null && itemAttribute.getKeyMapCount() > 0) {
            populateKey(itemAttribute.getKeyMapMap());
        }
        if (itemAttribute.getValueMapMap() != null && itemAttribute.getValueMapCount() > 0) {
            populateValue(itemAttribute.getValueMapMap());
        }
    }

    public AddOnItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public void bindData(com.ralnotec.flight.v1.ItemAttribute itemAttribute) {
        if (itemAttribute.getKeyMapMap() != null && itemAttribute.getKeyMapCount() > 0) {
            populateKey(itemAttribute.getKeyMapMap());
        }
        if (itemAttribute.getValueMapMap() != null && itemAttribute.getValueMapCount() > 0) {
            populateValue(itemAttribute.getValueMapMap());
        }
    }

    private void initView(View view) {
        itemKey = (LinearLayout) (view).findViewById(R.id.item_key);
        // The key and value rows reuse the same child ids, so each lookup is scoped to its own row
        // rather than to the whole view.
        tvFetchBillKey = (TextView) itemKey.findViewById(R.id.tv_key);
        imgFetchBillKey = itemKey.findViewById(R.id.img_icon);

        itemValue = (LinearLayout) (view).findViewById(R.id.item_value);
        tvFetchBillValue = (TextView) itemValue.findViewById(R.id.tv_key);
        imgFetchBillValue = (ImageView) itemValue.findViewById(R.id.img_icon);

        llBaseLayout = (LinearLayout) (view).findViewById(R.id.ll_fetch_bill_item);
        bottomLine = (view).findViewById(R.id.bottom_line);
        imgItemValue = (ImageView) (view).findViewById(R.id.imgAddonItem);
    }

    private void invokeKeyInfoIconClick(Object object) throws Exception {
        onKeyInfoIconClick();
    }

    private void invokeValueInfoIconClick(Object object) throws Exception {
        onValueInfoIconClick();
    }

    private void onKeyInfoIconClick() {
        if (addOnItemCallBack != null) {
            addOnItemCallBack.keyInfoIconClick();
        }
    }

    private void onValueInfoIconClick() {
        if (addOnItemCallBack != null) {
            addOnItemCallBack.valueInfoIconClick();
        }
    }

    /**
     * Entries are applied in order inside one try block, so the first bad value, such as a number
     * or color that fails to parse, stops the rest while earlier settings stay. Some later entries
     * override earlier ones: a date or html data_type replaces the text set from text, and
     * font_type wins over font-type when both exist.
     */
    private void populateKey(Map<String, String> map) {
        itemKey.setGravity(Gravity.START);

        tvFetchBillKey.setGravity(Gravity.START);
        tvFetchBillKey.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        try {
            // Html.fromHtml followed by toString keeps only the plain text and drops the markup
            // styling.
            if (map.containsKey("text"))
                ViewUtils.setText(tvFetchBillKey, Html.fromHtml(map.get("text")).toString());
            if (map.containsKey("font_size"))
                tvFetchBillKey.setTextSize(Float.parseFloat(map.get("font_size")));
            if (map.containsKey("font_color"))
                tvFetchBillKey.setTextColor(Color.parseColor(map.get("font_color")));
            // Padding is applied only when all four sides are given, and each value goes through
            // OrderDetailUtils.intToDp.
            if (map.containsKey("padding_start")
                    && map.containsKey("padding_top")
                    && map.containsKey("padding_end")
                    && map.containsKey("padding_bottom")) {
                itemKey.setPadding(
                        OrderDetailUtils.intToDp(Integer.parseInt(map.get("padding_start"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(map.get("padding_top"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(map.get("padding_end"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(map.get("padding_bottom"))));
            }
            if (map.containsKey("bg"))
                setItemBackgroundColor(map.get("bg"));
            if (map.containsKey("underline_color"))
                setUnderlineColor(map.get("underline_color"));
            if (map.containsKey("font-type"))
                OrderDetailUtils.setFontType(tvFetchBillKey, map.get("font-type"));
            if (map.containsKey("font_type"))
                OrderDetailUtils.setFontType(tvFetchBillKey, map.get("font_type"));
            if (map.containsKey("icon_id"))
                OrderDetailUtils.setInfoIconImage(imgFetchBillKey, Integer.parseInt(map.get("icon_id")));
            if (map.containsKey("data_type")) {
                switch (map.get("data_type")) {
                    case "date":
                        ViewUtils.setText(tvFetchBillKey, DateTimeUtils.getFormattedDate(map.get("text")));
                        break;
                    case "image":
                        // For image rows the font_size entry also serves as the bitmap height and
                        // must be a whole number here, unlike the float parse above; a value of
                        // 14.5 would throw and skip is_divider.
                        if (map.containsKey("bg_image_url") && map.containsKey("font_size")) {
                            setItemBackgroundImage(map.get("bg_image_url"), Integer.parseInt(map.get("font_size")));
                        }
                        break;
                    case "html":
                        // Unlike the plain text set earlier, this keeps the HTML styling as a
                        // Spanned.
                        tvFetchBillKey.setText(Html.fromHtml(map.get("text")));
                        break;
                }
            }
            if (map.containsKey("is_divider")) {
                // Boolean.valueOf is true only for "true" in any letter case; any other value
                // hides the divider.
                if (Boolean.valueOf(map.get("is_divider"))) {
                    ViewUtils.setVisible(bottomLine);
                } else
                    ViewUtils.setInVisible(bottomLine);
            }
        } catch (Exception e) {
            Logger.log(TAG, e);
        }
    }

    /**
     * Follows the same pattern as populateKey, with the value aligned to the end. Both sides are
     * capped at 10 ems, so the limit also reaches the key when only the value map is bound.
     */
    private void populateValue(Map<String, String> map) {
        itemValue.setGravity(Gravity.END);

        tvFetchBillValue.setGravity(Gravity.END);
        tvFetchBillValue.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);


        tvFetchBillKey.setMaxEms(10);
        tvFetchBillValue.setMaxEms(10);

        try {
            if (map.containsKey("text")) {
                // A text that is a valid URL is treated as an image address: the image view loads
                // it through Glide and the text view is set to GONE.
                if (URLUtil.isValidUrl(map.get("text"))) {
                    imgItemValue.setVisibility(View.VISIBLE);
                    tvFetchBillValue.setVisibility(GONE);
                    Glide.with(getContext())
                            .load(map.get("text"))
                            .into(imgItemValue);

                } else {
                    imgItemValue.setVisibility(GONE);
                    ViewUtils.setText(tvFetchBillValue, Html.fromHtml(map.get("text")).toString());
                }

            }
            if (map.containsKey("font_size"))
                tvFetchBillValue.setTextSize(Float.parseFloat(map.get("font_size")));
            if (map.containsKey("font_color"))
                tvFetchBillValue.setTextColor(Color.parseColor(map.get("font_color")));
            if (map.containsKey("padding_start")
                    && map.containsKey("padding_top")
                    && map.containsKey("padding_end")
                    && map.containsKey("padding_bottom")) {
                itemValue.setPadding(
                        OrderDetailUtils.intToDp(Integer.parseInt(map.get("padding_start"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(map.get("padding_top"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(map.get("padding_end"))),
                        OrderDetailUtils.intToDp(Integer.parseInt(map.get("padding_bottom"))));
            }
            if (map.containsKey("font-type"))
                OrderDetailUtils.setFontType(tvFetchBillValue, map.get("font-type"));
            if (map.containsKey("font_type"))
                OrderDetailUtils.setFontType(tvFetchBillValue, map.get("font_type"));
            if (map.containsKey("icon_id"))
                OrderDetailUtils.setInfoIconImage(imgFetchBillValue, Integer.parseInt(map.get("icon_id")));
            // is_url turns the value text into a link, colored with the theme's colorPrimary and
            // given a touch-feedback background. A tap sends the map's url entry rather than its
            // text, and that entry is null when url is absent.
            if (map.containsKey("is_url")) {
                if (Boolean.valueOf(map.get("is_url"))) {
                    tvFetchBillValue.setTextColor(
                            AndroidUtilities.getColor(R.attr.colorPrimary, getContext()));
                    setSelectableItemBackground(tvFetchBillValue);

                    // Each bind with is_url true adds another subscription to lifeCycle on the
                    // same text view.
                    lifeCycle.add(
                            RxViewUtil.click(tvFetchBillValue, 1000L)
                                    .subscribe(o -> {
                                        if (addOnItemCallBack != null) {
                                            addOnItemCallBack.onValueClicked(map.get("url"));
                                        }
                                    })
                    );
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, e);
        }
    }

    /**
     * Called once from init; the handlers read addOnItemCallBack on each click, so the callback
     * can be set after construction.
     */
    private void setClickListener() {
        lifeCycle.add(
                RxViewUtil.click(imgFetchBillKey)
                        .subscribe(this::invokeKeyInfoIconClick)
        );

        lifeCycle.add(
                RxViewUtil.click(imgFetchBillValue)
                        .subscribe(this::invokeValueInfoIconClick)
        );
    }

    private void setItemBackgroundColor(String hexcolor) {
        llBaseLayout.setBackgroundColor(Color.parseColor(hexcolor));
    }

    /**
     * Loads the URL as a bitmap into a square target whose side is the height plus
     * OrderDetailUtils.DEFAULT_PADDING, using the application context. The result becomes the key
     * text's background, not the row's.
     */
    private void setItemBackgroundImage(String url, int height) {
        int width = OrderDetailUtils.DEFAULT_PADDING;

        Glide.with(NucleiApplication.getInstanceContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(height + width, height + width) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable ob = new BitmapDrawable(NucleiApplication.getInstanceContext().getResources(), resource);
                        tvFetchBillKey.setBackground(ob);
                    }
                });
    }

    private void setSelectableItemBackground(TextView textView) {
        TypedValue outValue = new TypedValue();
        // resolveAttribute with true follows references, so resourceId holds the theme's
        // selectable background drawable.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        textView.setBackgroundResource(outValue.resourceId);
    }

    private void setUnderlineColor(String hexcolor) {
        bottomLine.setBackgroundColor(Color.parseColor(hexcolor));
    }

    /**
     * Runs from each constructor; calling it again inflates a second copy into this layout and
     * replaces the view fields and lifeCycle.
     */
    public void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.nu_addon_item_layout, this, true);

        lifeCycle = new CompositeDisposable();
        initView(view);
        setClickListener();
    }

    public void setItemListener(AddOnItemCallBack addOnItemCallBack) {
        this.addOnItemCallBack = addOnItemCallBack;
    }

    public void showKeyInfoIcon() {
        imgFetchBillKey.setVisibility(VISIBLE);
    }

    public void showValueInfoIcon() {
        imgFetchBillValue.setVisibility(VISIBLE);
    }

    /**
     * Receives the row's clicks; its methods are called only once it has been set through
     * setItemListener.
     */
    public interface AddOnItemCallBack {
        void keyInfoIconClick();

        void valueInfoIconClick();

        void onValueClicked(String url);
    }

    /** Runs invokeKeyInfoIconClick for the stream that subscribes it. */
    public static void invokeKeyInfoIconClick(AddOnItemLayout owner, Object object) throws Exception {
        // The object argument is passed along and ignored by the private handler.
        owner.invokeKeyInfoIconClick(object);
    }

    /** Runs invokeValueInfoIconClick for the stream that subscribes it. */
    public static void invokeValueInfoIconClick(AddOnItemLayout owner, Object object) throws Exception {
        owner.invokeValueInfoIconClick(object);
    }
}
