/*
 * Exposes the nu_controller_article_detail layout through a Toolbar, two NuTextView fields for a
 * title and a write-to-us entry, and a WebView for the description. The inflate overloads inflate
 * that layout and hand its root to bind, which always builds a
 * NuControllerArticleDetailBindingImpl. That subclass looks up the four views and passes them to
 * the protected constructor, which keeps them in final fields.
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
 * Binding of layout nu_controller_article_detail: its views with ids.
 */
public abstract class NuControllerArticleDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.ralnotec.sdk.views.NuTextView articleTitle;
    /**
     * Holds the WebView found in the layout. The binding neither loads content into it nor
     * configures it.
     */
    @NonNull
    public final android.webkit.WebView descriptionWebView;
    @NonNull
    public final com.ralnotec.sdk.views.NuTextView writeToUs;

    protected NuControllerArticleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, androidx.appcompat.widget.Toolbar toolbar, com.ralnotec.sdk.views.NuTextView articleTitle, android.webkit.WebView descriptionWebView, com.ralnotec.sdk.views.NuTextView writeToUs) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.articleTitle = articleTitle;
        this.descriptionWebView = descriptionWebView;
        this.writeToUs = writeToUs;
    }

    @NonNull
    public static NuControllerArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_controller_article_detail, root, attachToRoot));
    }

    @NonNull
    public static NuControllerArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes a null DataBindingComponent, so no custom binding adapters are supplied to the new
     * binding.
     */
    @NonNull
    public static NuControllerArticleDetailBinding bind(@NonNull View view) {
        return new NuControllerArticleDetailBindingImpl(null, view);
    }
}
