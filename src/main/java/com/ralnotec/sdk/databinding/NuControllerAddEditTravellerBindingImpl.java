/*
 * Builds the add/edit traveller binding by looking up five views by id in the inflated tree and
 * passing them, cast to their field types, to the abstract class's constructor. The static
 * sViewsWithIds table assigns the ids to slots 1 to 5 of the array that mapBindings returns. The
 * private constructor reads those slots in the superclass parameter order. Afterwards the root is
 * tagged with this binding and marked dirty.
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
 * NuControllerAddEditTravellerBinding over the views of its layout, found by id; included layouts get their own bindings.
 */
public class NuControllerAddEditTravellerBindingImpl extends NuControllerAddEditTravellerBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_fragment, 1);
        sViewsWithIds.put(R.id.tvHeaderText, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ctaDone, 4);
        // The footer's slot is cast to View, so any view type with this id is accepted.
        sViewsWithIds.put(R.id.nu_powered_by_footer, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public NuControllerAddEditTravellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five mapped ids occupy slots 1 to 5, and the constructor does not read
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NuControllerAddEditTravellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.view.View) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules a rebind. Until executeBindings runs,
        // hasPendingBindings reports true.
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
