/*
 * Fills the landing binding from one mapBindings pass, casting each slot to its field type. With
 * no variables or observed fields, rebinding only clears the dirty flag.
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
 * NuActivityLandingBinding over the views of its layout, found by id; included layouts get their own bindings.
 */
public class NuActivityLandingBindingImpl extends NuActivityLandingBinding {

    /**
     * These slot numbers must match the indexes the private constructor reads; adding a view needs
     * a new entry here, a larger slot count and a new cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.controller_container, 3);
        sViewsWithIds.put(R.id.navigationView, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.drawerMenu, 6);
        sViewsWithIds.put(R.id.txtNucleiVersion, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public NuActivityLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7; slot 0 is the root, which the constructor casts to
        // DrawerLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NuActivityLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 5 hold the top views of the toolbar and header layouts, each wrapped in its
        // own Impl that maps that layout's views.
        super(bindingComponent, root, 0
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , new NuToolbarLayoutBindingImpl(bindingComponent, (View) bindings[2])
                , (android.widget.FrameLayout) bindings[3]
                , (com.google.android.material.navigation.NavigationView) bindings[4]
                , new NuNavHeaderBindingImpl(bindingComponent, (View) bindings[5])
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit and schedules a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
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
        // No variables are declared, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
