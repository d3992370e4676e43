/*
 * Exposes the nu_controller_help_article_search layout: a search EditText, a RecyclerView of
 * articles, a ProgressBar, a content LinearLayout and an ErrorView. It also has two fields holding
 * nested bindings for the included toolbar and no-content layouts. The inflate overloads inflate
 * the layout and pass its root to bind, which builds a NuControllerHelpArticleSearchBindingImpl.
 * That subclass locates the views, wraps the two included roots in their own bindings and hands
 * all seven values to the protected constructor.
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
 * Binding of layout nu_controller_help_article_search: its views with ids.
 */
public abstract class NuControllerHelpArticleSearchBinding extends ViewDataBinding {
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
    public final android.widget.EditText searchInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView articleRv;
    /**
     * Like toolbarLayout, this holds a binding over the included no-content layout, not a View.
     */
    @NonNull
    public final com.ralnotec.sdk.databinding.NuLayoutNoContentViewBinding noContentView;
    @NonNull
    public final com.ralnotec.sdk.base.views.ErrorView errorView;

    /**
     * Stores each argument once. The fields are final, so a binding's views and nested bindings
     * never change after construction.
     */
    protected NuControllerHelpArticleSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, com.ralnotec.sdk.databinding.NuToolbarLayoutBinding toolbarLayout, android.widget.ProgressBar progressBar, android.widget.LinearLayout contentView, android.widget.EditText searchInput, androidx.recyclerview.widget.RecyclerView articleRv, com.ralnotec.sdk.databinding.NuLayoutNoContentViewBinding noContentView, com.ralnotec.sdk.base.views.ErrorView errorView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.progressBar = progressBar;
        this.contentView = contentView;
        this.searchInput = searchInput;
        this.articleRv = articleRv;
        this.noContentView = noContentView;
        this.errorView = errorView;
    }

    @NonNull
    public static NuControllerHelpArticleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_controller_help_article_search, root, attachToRoot));
    }

    @NonNull
    public static NuControllerHelpArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuControllerHelpArticleSearchBinding bind(@NonNull View view) {
        return new NuControllerHelpArticleSearchBindingImpl(null, view);
    }
}
