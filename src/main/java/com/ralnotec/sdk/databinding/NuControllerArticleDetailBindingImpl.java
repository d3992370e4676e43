/*
 * Looks up the article detail screen's four views by id and passes them to the abstract binding's
 * constructor. sViewsWithIds gives each id a slot, and mapBindings fills a five-element array from
 * the root's tree. The private constructor casts slots 1 to 4 in the superclass parameter order,
 * two of them to NuTextView. The binding has no variables or observed fields, so its only state is
 * the dirty flag.
 */
package com.ralnotec.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotec.sdk.BR;
import com.ralnotec.sdk.R;

/**
 * NuControllerArticleDetailBinding over the views of its layout, found by id; included layouts get their own bindings.
 */
public class NuControllerArticleDetailBindingImpl extends NuControllerArticleDetailBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.article_title, 2);
        sViewsWithIds.put(R.id.description_web_view, 3);
        sViewsWithIds.put(R.id.writeToUs, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public NuControllerArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If the view under article_title or writeToUs is not a NuTextView, the cast below throws
        // ClassCastException during construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NuControllerArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.ralnotec.sdk.views.NuTextView) bindings[2]
                , (android.webkit.WebView) bindings[3]
                , (com.ralnotec.sdk.views.NuTextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag, and true again
        // after each invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
