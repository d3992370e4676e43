/*
 * Maps the no-content layout's image and two text views by id, casts them and passes them to the
 * base class, then marks the binding dirty. The layout has no variables and no observed fields.
 * Binding passes therefore only reset the flag, and setVariable refuses every id.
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
 * NuLayoutNoContentViewBinding over the views of its layout, found by id; included layouts get their own bindings.
 */
public class NuLayoutNoContentViewBindingImpl extends NuLayoutNoContentViewBinding {

    /**
     * imgNoContent maps to slot 1 and the two text views map to slots 2 and 3, and the private
     * constructor reads them in that order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgNoContent, 1);
        sViewsWithIds.put(R.id.txtNoContentTitle, 2);
        sViewsWithIds.put(R.id.txtNoContentSubTitle, 3);
    }

    /**
     * Starts with all bits set, until invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NuLayoutNoContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, cover the highest id slot of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NuLayoutNoContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are cast to NuTextView, and any other view type at those ids throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.ralnotec.sdk.views.NuTextView) bindings[2]
                , (com.ralnotec.sdk.views.NuTextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // Requests the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag with the only bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass resets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the caller always gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so the pass ends after clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
