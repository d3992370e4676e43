/*
 * Exposes the nu_controller_help_category layout: a header TextView, a RecyclerView of categories,
 * a ProgressBar, a content LinearLayout and an ErrorView. It also has nested bindings for the
 * included toolbar and no-content layouts. The inflate overloads inflate the layout and pass its
 * root to bind, which builds a NuControllerHelpCategoryBindingImpl. That subclass finds the views,
 * wraps the included roots in their own bindings and hands the seven values to the protected
 * constructor, which keeps them in final fields.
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
 * Binding of layout nu_controller_help_category: its views with ids.
 */
public abstract class NuControllerHelpCategoryBinding extends ViewDataBinding {
    /**
     * Holds the binding built over the included toolbar layout, not a View.
     */
    @NonNull
    public final com.ralnotec.sdk.databinding.NuToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout contentView;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryRv;
    /**
     * Like toolbarLayout, this is a nested binding for the included no-content layout.
     */
    @NonNull
    public final com.ralnotec.sdk.databinding.NuLayoutNoContentViewBinding noContentView;
    @NonNull
    public final com.ralnotec.sdk.base.views.ErrorView errorView;

    protected NuControllerHelpCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, com.ralnotec.sdk.databinding.NuToolbarLayoutBinding toolbarLayout, android.widget.ProgressBar progressBar, android.widget.LinearLayout contentView, android.widget.TextView header, androidx.recyclerview.widget.RecyclerView categoryRv, com.ralnotec.sdk.databinding.NuLayoutNoContentViewBinding noContentView, com.ralnotec.sdk.base.views.ErrorView errorView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.progressBar = progressBar;
        this.contentView = contentView;
        this.header = header;
        this.categoryRv = categoryRv;
        this.noContentView = noContentView;
        this.errorView = errorView;
    }

    @NonNull
    public static NuControllerHelpCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_controller_help_category, root, attachToRoot));
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned binding's
     * root view to a container.
     */
    @NonNull
    public static NuControllerHelpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuControllerHelpCategoryBinding bind(@NonNull View view) {
        return new NuControllerHelpCategoryBindingImpl(null, view);
    }
}
