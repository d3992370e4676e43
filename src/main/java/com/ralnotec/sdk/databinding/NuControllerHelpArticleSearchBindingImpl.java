/*
 * Finds the help article search screen's views by id and passes them to the abstract binding's
 * constructor. mapBindings fills an eight-element array using the id-to-slot table. Slots 1 and 6
 * hold the roots of included layouts, which are wrapped in new NuToolbarLayoutBindingImpl and
 * NuLayoutNoContentViewBindingImpl instances. The other slots are cast to their widget types. No
 * variables or observed fields exist, so rebinding only clears the dirty flag.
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
 * NuControllerHelpArticleSearchBinding over the views of its layout, found by id; included layouts get their own bindings.
 */
public class NuControllerHelpArticleSearchBindingImpl extends NuControllerHelpArticleSearchBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Included-layout ids map to slots just like plain views. The constructor decides which
        // slots become nested bindings.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.articleRv, 5);
        sViewsWithIds.put(R.id.noContentView, 6);
        sViewsWithIds.put(R.id.errorView, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public NuControllerHelpArticleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NuControllerHelpArticleSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 6 are the included layouts' root views, each wrapped in a new binding that
        // shares this binding's DataBindingComponent. Slots 2 to 5 and slot 7 are cast directly.
        super(bindingComponent, root, 0
                , new NuToolbarLayoutBindingImpl(bindingComponent, (View) bindings[1])
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , new NuLayoutNoContentViewBindingImpl(bindingComponent, (View) bindings[6])
                , (com.ralnotec.sdk.base.views.ErrorView) bindings[7]);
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
