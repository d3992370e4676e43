/*
 * Puts the name of the current HamburgerItem into a TextView that is found by its tag. Either
 * setMenuItem or setVariable stores the item, sets the dirty bit and schedules a rebind. The later
 * binding pass clears the bit and writes the text. The setter and the pass share the item field
 * and the dirty flag, and the flag is read and written only under the instance lock.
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
 * NuItemHambergerMenuBinding over the views of its layout, found by id; included layouts get their own bindings.
 */
public class NuItemHambergerMenuBindingImpl extends NuItemHambergerMenuBinding {

    /**
     * The table is empty because the layout keeps no views by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public NuItemHambergerMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots cover indexes 0 and 1; the text view is looked up by its tag during each
        // pass rather than read from this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NuItemHambergerMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped array is not kept, and the 0 means no observed fields.
        super(bindingComponent, root, 0);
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
        // BR.menuItem is the only id accepted; passing any other type under that id makes the cast
        // throw ClassCastException.
        if (BR.menuItem == variableId) {
            setMenuItem((com.common.master.proto.messages.HamburgerItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMenuItem(@Nullable com.common.master.proto.messages.HamburgerItem menuItem) {
        // The item is stored before the flag is raised, so the pass that follows reads the new
        // item.
        this.mMenuItem = menuItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that menuItem changed; the view itself
        // updates only in the scheduled pass.
        notifyPropertyChanged(BR.menuItem);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock first. Then the TextView tagged binding_1 is looked
        // up from the root and given the item's name, and a null item gives null text, which
        // empties the view. For example, an item named Home shows Home after the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ((android.widget.TextView) getRoot().findViewWithTag("binding_1")).setText(mMenuItem == null ? null : mMenuItem.getName());
    }
}
