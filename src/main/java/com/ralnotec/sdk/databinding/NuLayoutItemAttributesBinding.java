/*
 * Declares the binding for the item attributes layout. It keeps six views found by id, four of
 * them containers and two of them a text view and an icon, in final fields that the constructor
 * sets once. The inflate overloads inflate the layout and pass the result to bind. bind always
 * builds a new NuLayoutItemAttributesBindingImpl with no DataBindingComponent.
 */
package com.ralnotec.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotec.sdk.R;

/**
 * Binding of layout nu_layout_item_attributes: its views with ids.
 */
public abstract class NuLayoutItemAttributesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemKey;
    @NonNull
    public final android.widget.TextView tvKey;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.LinearLayout itemValue;
    @NonNull
    public final android.widget.LinearLayout llFetchBillItem;
    /**
     * Held as a plain View, because the code uses it only as a generic view.
     */
    @NonNull
    public final android.view.View bottomLine;

    /**
     * The Impl passes the views from its slots 1 to 6, in exactly this parameter order.
     */
    protected NuLayoutItemAttributesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.LinearLayout itemKey, android.widget.TextView tvKey, android.widget.ImageView imgIcon, android.widget.LinearLayout itemValue, android.widget.LinearLayout llFetchBillItem, android.view.View bottomLine) {
        super(bindingComponent, root, localFieldCount);
        this.itemKey = itemKey;
        this.tvKey = tvKey;
        this.imgIcon = imgIcon;
        this.itemValue = itemValue;
        this.llFetchBillItem = llFetchBillItem;
        this.bottomLine = bottomLine;
    }

    @NonNull
    public static NuLayoutItemAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view is passed straight to bind, which creates the binding around it.
        return bind(inflater.inflate(R.layout.nu_layout_item_attributes, root, attachToRoot));
    }

    @NonNull
    public static NuLayoutItemAttributesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuLayoutItemAttributesBinding bind(@NonNull View view) {
        // The null component means no custom binding adapters are used.
        return new NuLayoutItemAttributesBindingImpl(null, view);
    }
}
