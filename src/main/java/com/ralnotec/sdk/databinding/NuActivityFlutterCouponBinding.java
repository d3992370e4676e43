/*
 * Gives typed access to the coupon screen's layout. It inflates the layout, or wraps a view
 * already inflated from it, and then exposes the frame container as a field, so no lookup by id is
 * needed.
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
 * Binding of layout nu_activity_flutter_coupon: its views with ids.
 */
public abstract class NuActivityFlutterCouponBinding extends ViewDataBinding {
    /**
     * Set once, in the constructor, from the view tree the binding was made over.
     */
    @NonNull
    public final android.widget.FrameLayout couponFragment;

    protected NuActivityFlutterCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.FrameLayout couponFragment) {
        super(bindingComponent, root, localFieldCount);
        this.couponFragment = couponFragment;
    }

    @NonNull
    public static NuActivityFlutterCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_activity_flutter_coupon, root, attachToRoot));
    }

    /**
     * Inflates with no parent and unattached, so LayoutInflater drops the layout_ attributes of
     * the root; pass a parent to keep them.
     */
    @NonNull
    public static NuActivityFlutterCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from this layout; the views are found by the Impl and no
     * DataBindingComponent is used.
     */
    @NonNull
    public static NuActivityFlutterCouponBinding bind(@NonNull View view) {
        return new NuActivityFlutterCouponBindingImpl(null, view);
    }
}
