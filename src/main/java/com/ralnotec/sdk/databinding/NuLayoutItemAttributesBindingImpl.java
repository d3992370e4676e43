/*
 * Finds the six id-mapped views of the item attributes layout through mapBindings and casts each
 * one to its declared type. It hands them to the base class and then schedules a first binding
 * pass. The layout has no variables and no observed fields, so setVariable refuses every id. Each
 * pass only clears the dirty flag that invalidateAll set.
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
 * NuLayoutItemAttributesBinding over the views of its layout, found by id; included layouts get their own bindings.
 */
public class NuLayoutItemAttributesBindingImpl extends NuLayoutItemAttributesBinding {

    /**
     * The ids map to slots 1 to 6, and the slot numbers must match the indexes the private
     * constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_key, 1);
        sViewsWithIds.put(R.id.tv_key, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.item_value, 4);
        sViewsWithIds.put(R.id.ll_fetch_bill_item, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
    }

    /**
     * Starts with all bits set, and invalidateAll overwrites that with 0x1 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NuLayoutItemAttributesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 covers indexes 0 to 6, which is one more than the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NuLayoutItemAttributesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type, and a mismatched view in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[6]);
        // Clears the root's plain tag, and setRootTag then records this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first pass, and hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit this class uses.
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
        // Refuses every id, because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag under the lock is all the pass does.
            mDirtyFlags = 0;
        }
    }
}
