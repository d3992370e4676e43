/*
 * Shows the header's display name in one text view and its description in the other, with the
 * description's visibility driven by isDescriptionVisible. Each setter stores its value, sets one
 * bit and requests a rebind. executeBindings takes a copy of the bits, clears them and updates
 * only the views whose inputs changed. The binding observes no fields, so onFieldChange always
 * returns false.
 */
package com.calrolin.synapse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolin.synapse.BR;

public class SyPopupHeaderBindingImpl extends SyPopupHeaderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The vendor icon is found by id in slot 3; slots 1 and 2 are the tagged text views, out
        // of four slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrolin.synapse.R.id.vendor_icon, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public SyPopupHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SyPopupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x8 full-refresh bit, which falls inside each of the masks 0x9, 0xa and 0xc,
     * so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches on the BR id and casts to String or Boolean, so a wrong type throws
     * ClassCastException; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.displayName == variableId) {
            setDisplayName((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.isDescriptionVisible == variableId) {
            setIsDescriptionVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayName(@Nullable java.lang.String DisplayName) {
        this.mDisplayName = DisplayName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayName);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setIsDescriptionVisible(@Nullable java.lang.Boolean IsDescriptionVisible) {
        this.mIsDescriptionVisible = IsDescriptionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDescriptionVisible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits are copied and cleared under the lock, so a setter that runs during the pass sets its
     * bit for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayName = mDisplayName;
        java.lang.String description = mDescription;
        java.lang.Boolean isDescriptionVisible = mIsDescriptionVisible;
        int isDescriptionVisibleViewGONEViewVISIBLE = 0;
        boolean isDescriptionVisibleBoolean = false;

        // Mask 0xc means isDescriptionVisible (0x4) or a full refresh. safeUnbox turns null into
        // false, so setIsDescriptionVisible(null) gives flags 0x4 and the description becomes
        // GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                isDescriptionVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDescriptionVisible);
            if((dirtyFlags & 0xcL) != 0) {
                if(isDescriptionVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // GONE removes the description from layout entirely, instead of keeping its space
                // as INVISIBLE would.
                if(isDescriptionVisibleBoolean) {
                    isDescriptionVisibleViewGONEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    isDescriptionVisibleViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        // Mask 0x9 means displayName or a full refresh. After only setDescription the flags are
        // 0x2, so just the 0xa block runs: the text changes but the visibility is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(isDescriptionVisibleViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8. Field
     * initializers run before the rest of the constructor body, so this value does not overwrite
     * that call.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayName
        flag 1 (0x2L): description
        flag 2 (0x4L): isDescriptionVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
