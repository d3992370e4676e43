/*
 * Data-binding base for the footer progress layout. The layout has no views with ids and no
 * variables, so this class exposes no fields. Both inflate overloads inflate the layout and pass
 * the view to bind, which wraps it in NuFooterProgressBarLayoutBindingImpl.
 */
package com.ralnotec.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotec.donation.R;

/**
 * Binding of layout nu_footer_progress_bar_layout: its views with ids.
 */
public abstract class NuFooterProgressBarLayoutBinding extends ViewDataBinding {

    protected NuFooterProgressBarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static NuFooterProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view goes straight to bind, with no DataBindingComponent.
        return bind(inflater.inflate(R.layout.nu_footer_progress_bar_layout, root, attachToRoot));
    }

    @NonNull
    public static NuFooterProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuFooterProgressBarLayoutBinding bind(@NonNull View view) {
        return new NuFooterProgressBarLayoutBindingImpl(null, view);
    }
}
