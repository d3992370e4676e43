/*
 * Concrete binding for sy_base_popup_layout that resolves its four views with IDs plus the root
 * CoordinatorLayout in one mapBindings pass over a five-slot array. It tracks changes in
 * mDirtyFlags under a lock on this, but executeBindings only clears those flags, so no view here
 * takes a value from the bound flag.
 */
package com.calrolin.synapse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolin.synapse.BR;

public class SyBasePopupLayoutBindingImpl extends SyBasePopupLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrolin.synapse.R.id.bottom_sheet, 1);
        sViewsWithIds.put(com.calrolin.synapse.R.id.popup_drag, 2);
        sViewsWithIds.put(com.calrolin.synapse.R.id.sy_popup_close, 3);
        // Slot numbers index the bindings array read by the private constructor; slot 0 is the
        // root.
        sViewsWithIds.put(com.calrolin.synapse.R.id.content_section, 4);
    }

    public SyBasePopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes are passed, since this layout embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SyBasePopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces whatever was set before and marks a full rebind as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isCloseButtonEnabled == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setIsCloseButtonEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCloseButtonEnabled(@Nullable java.lang.Boolean IsCloseButtonEnabled) {
        this.mIsCloseButtonEnabled = IsCloseButtonEnabled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): isCloseButtonEnabled
    flag mapping end*/
}
