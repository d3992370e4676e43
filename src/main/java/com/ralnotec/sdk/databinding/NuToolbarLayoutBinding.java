/*
 * Exposes the inflated toolbar layout and its toolbar view, either by inflating the layout or by
 * wrapping a view that is already inflated; both paths end in bind, which hands the root to
 * NuToolbarLayoutBindingImpl to find the views by id.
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
 * Binding of layout nu_toolbar_layout: its views with ids.
 */
public abstract class NuToolbarLayoutBinding extends ViewDataBinding {
    /**
     * The layout's toolbar, found by its id when the binding is built.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected NuToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static NuToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_toolbar_layout, root, attachToRoot));
    }

    @NonNull
    public static NuToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuToolbarLayoutBinding bind(@NonNull View view) {
        return new NuToolbarLayoutBindingImpl(null, view);
    }
}
