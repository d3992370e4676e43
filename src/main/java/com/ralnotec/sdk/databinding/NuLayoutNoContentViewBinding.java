/*
 * Declares the binding for the no-content layout, which holds an ImageView and two NuTextView
 * views found by id. The constructor assigns them to final fields once. The inflate overloads
 * inflate the layout and pass the view to bind, which wraps it in a new
 * NuLayoutNoContentViewBindingImpl with no DataBindingComponent.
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
 * Binding of layout nu_layout_no_content_view: its views with ids.
 */
public abstract class NuLayoutNoContentViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgNoContent;
    /**
     * Typed as the SDK's NuTextView, so a layout with a different view class at this id fails the
     * Impl's cast.
     */
    @NonNull
    public final com.ralnotec.sdk.views.NuTextView txtNoContentTitle;
    @NonNull
    public final com.ralnotec.sdk.views.NuTextView txtNoContentSubTitle;

    /**
     * The Impl's slots 1 to 3 supply these views, in the order of these parameters.
     */
    protected NuLayoutNoContentViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.ImageView imgNoContent, com.ralnotec.sdk.views.NuTextView txtNoContentTitle, com.ralnotec.sdk.views.NuTextView txtNoContentSubTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgNoContent = imgNoContent;
        this.txtNoContentTitle = txtNoContentTitle;
        this.txtNoContentSubTitle = txtNoContentSubTitle;
    }

    @NonNull
    public static NuLayoutNoContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view is bound right away, so every call yields a new binding.
        return bind(inflater.inflate(R.layout.nu_layout_no_content_view, root, attachToRoot));
    }

    @NonNull
    public static NuLayoutNoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller has to add the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuLayoutNoContentViewBinding bind(@NonNull View view) {
        // Passes a null component, so only default binding behavior applies.
        return new NuLayoutNoContentViewBindingImpl(null, view);
    }
}
