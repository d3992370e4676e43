/*
 * Declares the binding for the help article item layout. It keeps two views found by id, a
 * LinearLayout and a TextView, in final fields that the constructor sets once. The static inflate
 * overloads inflate the layout and hand the view to bind, which wraps it in a new
 * NuItemHelpArticleBindingImpl with no DataBindingComponent.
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
 * Binding of layout nu_item_help_article: its views with ids.
 */
public abstract class NuItemHelpArticleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.TextView categoryTitle;

    /**
     * The Impl passes the views already cast, in the order of its id slots.
     */
    protected NuItemHelpArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.LinearLayout layout2, android.widget.TextView categoryTitle) {
        super(bindingComponent, root, localFieldCount);
        this.layout2 = layout2;
        this.categoryTitle = categoryTitle;
    }

    @NonNull
    public static NuItemHelpArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view goes straight to bind, so the result always wraps a new Impl.
        return bind(inflater.inflate(R.layout.nu_item_help_article, root, attachToRoot));
    }

    @NonNull
    public static NuItemHelpArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuItemHelpArticleBinding bind(@NonNull View view) {
        return new NuItemHelpArticleBindingImpl(null, view);
    }
}
