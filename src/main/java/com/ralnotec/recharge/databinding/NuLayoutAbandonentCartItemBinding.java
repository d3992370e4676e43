/*
 * Holds direct references to the views with ids in nu_layout_abandonent_cart_item, so callers need
 * no view lookups. Each static inflate inflates the layout and passes the result to bind. bind
 * wraps an already inflated view in NuLayoutAbandonentCartItemBindingImpl, with no
 * DataBindingComponent.
 */
package com.ralnotec.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotec.recharge.R;

/**
 * Binding of layout nu_layout_abandonent_cart_item: its views with ids.
 */
public abstract class NuLayoutAbandonentCartItemBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so each stays tied to the view passed at
     * construction.
     */
    @NonNull
    public final android.widget.Button btnRechargeNow;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final android.widget.ImageView imgFlagQR;
    @NonNull
    public final android.widget.ImageView imgOperatorUrl;
    @NonNull
    public final android.widget.RelativeLayout relativeAbandonentCartHeader;
    @NonNull
    public final android.widget.RelativeLayout relativeAbandonentCartItem;
    @NonNull
    public final android.widget.RelativeLayout relativeOperatorImage;
    @NonNull
    public final com.ralnotec.sdk.views.NuTextView txtAbandonentCartHeading;
    @NonNull
    public final com.ralnotec.sdk.views.NuTextView txtAmount;
    @NonNull
    public final com.ralnotec.sdk.views.NuTextView txtBrowsePlan;
    @NonNull
    public final com.ralnotec.sdk.views.NuTextView txtSubtitle;
    @NonNull
    public final com.ralnotec.sdk.views.NuTextView txtTitle;

    protected NuLayoutAbandonentCartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.Button btnRechargeNow, android.widget.ImageView imgClose, android.widget.ImageView imgFlagQR, android.widget.ImageView imgOperatorUrl, android.widget.RelativeLayout relativeAbandonentCartHeader, android.widget.RelativeLayout relativeAbandonentCartItem, android.widget.RelativeLayout relativeOperatorImage, com.ralnotec.sdk.views.NuTextView txtAbandonentCartHeading, com.ralnotec.sdk.views.NuTextView txtAmount, com.ralnotec.sdk.views.NuTextView txtBrowsePlan, com.ralnotec.sdk.views.NuTextView txtSubtitle, com.ralnotec.sdk.views.NuTextView txtTitle) {
        // localFieldCount is how many observable fields the ViewDataBinding base watches for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.btnRechargeNow = btnRechargeNow;
        this.imgClose = imgClose;
        this.imgFlagQR = imgFlagQR;
        this.imgOperatorUrl = imgOperatorUrl;
        this.relativeAbandonentCartHeader = relativeAbandonentCartHeader;
        this.relativeAbandonentCartItem = relativeAbandonentCartItem;
        this.relativeOperatorImage = relativeOperatorImage;
        this.txtAbandonentCartHeading = txtAbandonentCartHeading;
        this.txtAmount = txtAmount;
        this.txtBrowsePlan = txtBrowsePlan;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    /**
     * root supplies the layout params; attachToRoot decides whether the inflated view is added to
     * it.
     */
    @NonNull
    public static NuLayoutAbandonentCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_layout_abandonent_cart_item, root, attachToRoot));
    }

    /**
     * No parent: the row is neither attached nor given layout params from a parent.
     */
    @NonNull
    public static NuLayoutAbandonentCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuLayoutAbandonentCartItemBinding bind(@NonNull View view) {
        return new NuLayoutAbandonentCartItemBindingImpl(null, view);
    }
}
