/*
 * Binds a login popup layout whose root LinearLayout holds two text views and two included
 * sub-layouts, a popup header and a login-details section, and feeds them merchant configuration
 * and user details. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a copy of the bits and clears them, reads the merchant
 * config chain with a null check at each step, and writes the title and content text. It then
 * gives the display name to the header and the user details to the details section, and runs both
 * child bindings in the same pass. The two children are registered as contained bindings, and
 * invalidation, pending-work checks and the lifecycle owner are passed on to them.
 */
package com.calrolin.synapse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolin.synapse.BR;

public class SyLoginPopupLayoutBindingImpl extends SyLoginPopupLayoutBinding {

    /**
     * Tells mapBindings that the view in slot 0 includes the header and details-section layouts,
     * placed in binding slots 3 and 4, out of seven slots in total.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"sy_popup_header", "sy_login_details_section"},
            new int[] {3, 4},
            new int[] {com.calrolin.synapse.R.layout.sy_popup_header,
                com.calrolin.synapse.R.layout.sy_login_details_section});
        // Lets mapBindings find the skip and login buttons by id and place them in slots 5 and 6;
        // slot 0 is the root and slots 1 and 2 are the tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrolin.synapse.R.id.skip_btn, 5);
        sViewsWithIds.put(com.calrolin.synapse.R.id.login_btn, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Bit field laid out as in the flag mapping at the end of the class; it starts with every bit
     * set, and the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and returns an Object[7] indexed by slot, which the
     * private constructor unpacks.
     */
    public SyLoginPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyLoginPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: field 0 is the header and field 1 is the
        // details section, matching the cases in onFieldChange. Views are passed in the
        // superclass's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (com.calrolin.synapse.databinding.SyLoginDetailsSectionBinding) bindings[4]
            , (com.calrolin.synapse.databinding.SyPopupHeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers each included binding as a child of this one, so a rebind that a child
        // requests is routed through this binding.
        setContainedBinding(this.loginDetailsSection);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.popupHeader);
        // Stores this binding on the root view, so a later bind lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x10 full-refresh bit, which falls inside both the 0x18 and the 0x14 masks, so
     * the next pass rereads every input. Both children are also invalidated, so each one rewrites
     * all of its own views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        popupHeader.invalidateAll();
        loginDetailsSection.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own bits are nonzero or when either child reports
     * pending work. The bits are read under the lock because setters change them under the same
     * lock.
     */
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
        if (loginDetailsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id and casts the value to that variable's type, so a value of the wrong
     * type throws ClassCastException. Returns false for an id that matches neither variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userDetails == variableId) {
            setUserDetails((com.calrolin.synapse_interface.models.UserDetails) variable);
        }
        else if (BR.merchantConfig == variableId) {
            setMerchantConfig((synapse.bff.v1.MerchantConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and sets bit 0x4, then notifies property observers; the views change only
     * when executeBindings next runs.
     */
    @Override
    public void setUserDetails(@Nullable com.calrolin.synapse_interface.models.UserDetails UserDetails) {
        this.mUserDetails = UserDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userDetails);
        super.requestRebind();
    }
    /**
     * Same pattern as setUserDetails, using bit 0x8.
     */
    @Override
    public void setMerchantConfig(@Nullable synapse.bff.v1.MerchantConfig MerchantConfig) {
        this.mMerchantConfig = MerchantConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.merchantConfig);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to both included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        popupHeader.setLifecycleOwner(lifecycleOwner);
        loginDetailsSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the header and 1 is the details section, as registered in the constructor;
     * any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopupHeader((com.calrolin.synapse.databinding.SyPopupHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLoginDetailsSection((com.calrolin.synapse.databinding.SyLoginDetailsSectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
     * false and marks nothing.
     */
    private boolean onChangePopupHeader(com.calrolin.synapse.databinding.SyPopupHeaderBinding ViewPopupHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginDetailsSection(com.calrolin.synapse.databinding.SyLoginDetailsSectionBinding ViewLoginDetailsSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a setter that runs during this pass sets
     * its bit for the next pass instead of losing it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrolin.synapse_interface.models.UserDetails userDetails = mUserDetails;
        synapse.bff.v1.MerchantConfig merchantConfig = mMerchantConfig;
        java.lang.String merchantConfigLoginConfigSsoDescriptionTitle = null;
        java.lang.String merchantConfigDisplayName = null;
        java.lang.String merchantConfigLoginConfigSsoDescriptionContent = null;
        synapse.bff.v1.MerchantLoginConfig merchantConfigLoginConfig = null;
        synapse.bff.v1.TextSection merchantConfigLoginConfigSsoDescription = null;

        // Mask 0x18 means merchantConfig (0x8) or a full refresh (0x10). For example, after only
        // setMerchantConfig the flags are 0x8, so this block runs and the 0x14 block below is
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // Each read is guarded, so a null merchant config, login config or SSO description
                // leaves the later strings null, and the text views and header receive null.
                if (merchantConfig != null) {
                    // read merchantConfig.loginConfig
                    merchantConfigLoginConfig = merchantConfig.getLoginConfig();
                    // read merchantConfig.displayName
                    merchantConfigDisplayName = merchantConfig.getDisplayName();
                }


                if (merchantConfigLoginConfig != null) {
                    // read merchantConfig.loginConfig.ssoDescription
                    merchantConfigLoginConfigSsoDescription = merchantConfigLoginConfig.getSsoDescription();
                }


                if (merchantConfigLoginConfigSsoDescription != null) {
                    // read merchantConfig.loginConfig.ssoDescription.title
                    merchantConfigLoginConfigSsoDescriptionTitle = merchantConfigLoginConfigSsoDescription.getTitle();
                    // read merchantConfig.loginConfig.ssoDescription.content
                    merchantConfigLoginConfigSsoDescriptionContent = merchantConfigLoginConfigSsoDescription.getContent();
                }
        }
        // Mask 0x14 means userDetails (0x4) or a full refresh (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.loginDetailsSection.setUserDetails(userDetails);
        }
        // Passing the display name to the header calls its setter, which marks the header dirty
        // before it runs below.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, merchantConfigLoginConfigSsoDescriptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, merchantConfigLoginConfigSsoDescriptionContent);
            this.popupHeader.setDisplayName(merchantConfigDisplayName);
        }
        // Runs each child's pending bindings only after the new values have been pushed into it,
        // so each child shows them in this same pass.
        executeBindingsOn(popupHeader);
        executeBindingsOn(loginDetailsSection);
    }
    /* flag mapping
        flag 0 (0x1L): popupHeader
        flag 1 (0x2L): loginDetailsSection
        flag 2 (0x4L): userDetails
        flag 3 (0x8L): merchantConfig
        flag 4 (0x10L): null
    flag mapping end*/
}
