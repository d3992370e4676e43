/*
 * Draws the cart review footer as a compound `LinearLayout`: a pay button plus either a detailed
 * amount block, with optional info icon, or a compact top amount. `initData` must be called
 * exactly once to install the pay handler and first data; a second call throws, while `updateData`
 * repopulates text and visibility as often as needed without touching the handlers. Click
 * listeners read the handler fields when a tap happens, not when they are installed.
 */
package com.ralnotec.sdk.base.cartreviewgrpc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotec.sdk.R;

import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class CartReviewBottomBar extends LinearLayout {
    private NuTextView tvTitle, tvSubtitle;
    private TextView tvToptitle, tvTopAmount;
    private Button btnPayNow;
    /**
     * Besides holding the handler, this field serves as the "initialized" marker that `initData`
     * checks.
     */
    public ViewFunction onPayNowClick;
    private ImageView ivInfo;
    private View layoutAmtInfo, layoutTopAmtInfo;
    @Nullable
    public ViewFunction onInfoClick;

    public CartReviewBottomBar(Context context) {
        super(context);
        init(context);
    }

    public CartReviewBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartReviewBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** The pay-now button was tapped, for the shared click listener. */
    public static void dispatchPayNowClick(CartReviewBottomBar bar, View view) {
        // The null check makes a tap before `initData` do nothing.
        if (bar.onPayNowClick != null) {
            bar.onPayNowClick.call();
        }
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_bottom_bar_cart_review, this, true);
        initViews(view);
    }

    private void initViews(View view) {
        btnPayNow = view.findViewById(R.id.btn_pay_now);
        layoutAmtInfo = view.findViewById(R.id.layout_amt_info);
        tvTitle = layoutAmtInfo.findViewById(R.id.tv_title);
        ivInfo = layoutAmtInfo.findViewById(R.id.iv_info_icon);
        tvSubtitle = layoutAmtInfo.findViewById(R.id.tv_subtitle);
        layoutTopAmtInfo = view.findViewById(R.id.layout_top_amount_info);
        tvToptitle = layoutTopAmtInfo.findViewById(R.id.tv_top_title);
        tvTopAmount = layoutTopAmtInfo.findViewById(R.id.tv_top_amount);
    }

    public void initData(CartReviewBottomBarData data, @NonNull ViewFunction payNowClick) {
        // Both `initData` overloads accept only the first call; any later call throws
        // `IllegalStateException`.
        if (onPayNowClick == null) {
            onPayNowClick = payNowClick;
            populateBottomBarData(data);
        } else {
            throwException();
        }
    }

    public void initData(CartReviewBottomBarData data, @NonNull ViewFunction payNowClick,
                         @Nullable ViewFunction onInfoClick) {
        if (onPayNowClick == null) {
            onPayNowClick = payNowClick;
            this.onInfoClick = onInfoClick;
            populateBottomBarData(data);
        } else {
            throwException();
        }
    }

    private void throwException() {
        throw new IllegalStateException("you are not supposed to initialize this component");
    }

    private void populateBottomBarData(CartReviewBottomBarData data) {
        setupPayNowCta(data.ctaText);
        setupAmountInfoLayout(data);
    }

    private void setupAmountInfoLayout(CartReviewBottomBarData data) {
        // With no amount info, both amount layouts are hidden. With `enableDetailedView` set, the
        // detailed block shows the title and subtitle. Otherwise the compact layout shows only the
        // title.
        if (data.amountInfo == null) {
            ViewUtils.setVisibility(layoutAmtInfo, GONE);
            ViewUtils.setVisibility(layoutTopAmtInfo, GONE);
        } else if (data.enableDetailedView) {
            ViewUtils.setVisibility(layoutAmtInfo, VISIBLE);
            ViewUtils.setVisibility(layoutTopAmtInfo, GONE);
            ViewUtils.setText(tvTitle, data.amountInfo.title);
            ViewUtils.setText(tvSubtitle, data.amountInfo.subTitle);
            setLayoutClickHandling(data.amountInfo.showIcon);
        } else {
            ViewUtils.setVisibility(layoutTopAmtInfo, VISIBLE);
            ViewUtils.setVisibility(layoutAmtInfo, GONE);
            ViewUtils.setText(tvTopAmount, data.amountInfo.title);
        }
    }

    private void setLayoutClickHandling(boolean showInfoIcon) {
        // The icon and the tap-through appear only when the data asks for the icon and an info
        // handler was given at init.
        if (showInfoIcon && onInfoClick != null) {
            ViewUtils.setVisibility(ivInfo, VISIBLE);
            layoutAmtInfo.setOnClickListener(view -> onInfoClick.call());
        } else {
            ViewUtils.setVisibility(ivInfo, GONE);
            // Swallows taps so they don't reach views below
            layoutAmtInfo.setOnClickListener(view -> noop());
        }
    }

    private void noop() {}

    private void setupPayNowCta(String data) {
        ViewUtils.setText(btnPayNow, data);
        // The lambda reads `onPayNowClick` when tapped, so it always calls the handler set in
        // `initData`.
        btnPayNow.setOnClickListener(view -> onPayNowClick.call());
    }

    public void updateData(CartReviewBottomBarData data) {
        // Repopulates only text and visibility, so it is safe to call repeatedly after `initData`,
        // including on every cart refresh.
        populateBottomBarData(data);
    }

    public void disablePayNowBtn() {
        btnPayNow.setEnabled(false);
    }
}
