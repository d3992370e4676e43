/*
 * Finds the two id-mapped views of the help article item and passes them to the base class, then
 * schedules a first binding pass. The layout has no variables and no observed fields. For that
 * reason setVariable always refuses and each pass only clears the dirty flag that invalidateAll
 * set.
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
 * NuItemHelpArticleBinding over the views of its layout, found by id; included layouts get their own bindings.
 */
public class NuItemHelpArticleBindingImpl extends NuItemHelpArticleBinding {

    /**
     * Slot 1 holds layout2 and slot 2 holds categoryTitle, and the private constructor reads them
     * in that order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout2, 1);
        sViewsWithIds.put(R.id.categoryTitle, 2);
    }

    /**
     * Starts with all bits set, and invalidateAll replaces that with 0x1 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NuItemHelpArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2, which is enough for the highest id slot of 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NuItemHelpArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the base class tracks no observable fields.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until that pass clears the flag.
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
            // Reads under the same lock that the writers use, so the answer reflects the latest
            // invalidate or pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No ids are accepted, because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views take bound values, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
