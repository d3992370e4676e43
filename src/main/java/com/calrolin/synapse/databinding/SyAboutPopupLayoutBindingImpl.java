/*
 * Copies the description and display name of a MerchantConfig into the included popup header of
 * sy_about_popup_layout. mapBindings walks the inflated tree once and fills a six-slot array: slot
 * 0 is the root, slot 1 the header binding, and slots 2 to 5 the views with IDs. Changes are
 * tracked in mDirtyFlags under a lock on this: setting the config or invalidating raises a bit and
 * requests a rebind, and executeBindings later reads and clears the bits and pushes values to the
 * header.
 */
package com.calrolin.synapse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrolin.synapse.BR;

public class SyAboutPopupLayoutBindingImpl extends SyAboutPopupLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six is the total number of binding slots; the include entry says the view at slot 0
        // holds sy_popup_header, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"sy_popup_header"},
            new int[] {1},
            new int[] {com.calrolin.synapse.R.layout.sy_popup_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrolin.synapse.R.id.offer_section_container, 2);
        sViewsWithIds.put(com.calrolin.synapse.R.id.offer_section, 3);
        sViewsWithIds.put(com.calrolin.synapse.R.id.offer_section_bottom_divider, 4);
        sViewsWithIds.put(com.calrolin.synapse.R.id.about_section_text, 5);
    }

    public SyAboutPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyAboutPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the header binding is observed as local field 0 and
        // reported through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ListView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calrolin.synapse.databinding.SyPopupHeaderBinding) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers the header as a child binding so its changes and lifecycle are tied to this
        // one.
        setContainedBinding(this.popupHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x4 stands for a full rebind and overrides any
                // earlier bits.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so it also redraws everything on the next pass.
        popupHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (popupHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.merchantConfig == variableId) {
            setMerchantConfig((synapse.bff.v1.MerchantConfig) variable);
        }
        else {
            // False tells the caller that this layout has no variable with the given ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchantConfig(@Nullable synapse.bff.v1.MerchantConfig MerchantConfig) {
        this.mMerchantConfig = MerchantConfig;
        synchronized(this) {
            // Bit 0x2 marks the config as changed; executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.merchantConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        popupHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // local field 0 is the included popupHeader binding
                if (fieldId == BR._all) {
                    synchronized(this) {
                            // Sets bit 0x1; returning true asks for a rebind, while false ignores
                            // the change.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String merchantConfigDescription = null;
        synapse.bff.v1.MerchantConfig merchantConfig = mMerchantConfig;
        java.lang.String merchantConfigDisplayName = null;

        // Mask 0x6 means config changed (0x2) or full invalidation (0x4); e.g. flags of 0x1 from a
        // header-only change give 0x1 & 0x6 = 0, so the header setters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (merchantConfig != null) {
                    // read merchantConfig.description
                    merchantConfigDescription = merchantConfig.getDescription();
                    // read merchantConfig.displayName
                    merchantConfigDisplayName = merchantConfig.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null config pushes null for both texts.
            this.popupHeader.setDescription(merchantConfigDescription);
            this.popupHeader.setDisplayName(merchantConfigDisplayName);
        }
        // Runs the header's pending bindings in the same pass, whether or not new values were set
        // above.
        executeBindingsOn(popupHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupHeader
        flag 1 (0x2L): merchantConfig
        flag 2 (0x4L): null
    flag mapping end*/
}
