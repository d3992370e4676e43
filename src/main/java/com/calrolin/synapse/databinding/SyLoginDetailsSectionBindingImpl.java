/*
 * Concrete binding for the login details section that turns three variables into view state.
 * mobileNumber and emailId decide whether two LinearLayout rows are VISIBLE or GONE. userDetails
 * supplies a phone number and an email, which are masked through DataMaskingUtil and set on two
 * TextViews. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and updates only the views whose variable bit,
 * or the full-refresh bit 0x8, is set.
 */
package com.calrolin.synapse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrolin.synapse.BR;
import com.calrolin.synapse.R;
import com.calrolin.synapse.util.DataMaskingUtil;
import com.calrolin.synapse_interface.models.UserDetails;

public class SyLoginDetailsSectionBindingImpl extends SyLoginDetailsSectionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only partner_icon is found by id; the four bound views in slots 1 to 4 are located
        // through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.partner_icon, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public SyLoginDetailsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0, four tagged views at 1 to 4, and partner_icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SyLoginDetailsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each bound view's tag is cleared once it is captured, as the root's was just above,
        // because the tags were only needed to locate the views.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask checked in executeBindings (0x9, 0xa and 0xc), so one
                // pass refreshes all views; assigning it replaces any pending bits, and the full
                // pass covers all of them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values are cast to the setter's type, so a boolean variable must be passed as a non-null
        // Boolean or unboxing throws; an id matching none of the three leaves variableSet false.
        if (BR.mobileNumber == variableId) {
            setMobileNumber((boolean) variable);
        }
        else if (BR.userDetails == variableId) {
            setUserDetails((com.calrolin.synapse_interface.models.UserDetails) variable);
        }
        else if (BR.emailId == variableId) {
            setEmailId((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDetails(@Nullable com.calrolin.synapse_interface.models.UserDetails UserDetails) {
        this.mUserDetails = UserDetails;
        synchronized(this) {
            // Bit 0x2 belongs to userDetails, and only the two TextViews depend on it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told of the change first; requestRebind then schedules
        // executeBindings instead of updating views here.
        notifyPropertyChanged(BR.userDetails);
        super.requestRebind();
    }
    @Override
    public void setEmailId(boolean EmailId) {
        this.mEmailId = EmailId;
        synchronized(this) {
            // emailId uses 0x4 and mobileNumber uses 0x1; with 0x2 and 0x8, these are the only
            // bits the setters and invalidateAll write.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emailId);
        super.requestRebind();
    }
    @Override
    public void setMobileNumber(boolean MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mobileNumber);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so every branch below sees the same values.
        boolean mobileNumber = mMobileNumber;
        UserDetails userDetails = mUserDetails;
        boolean emailId = mEmailId;
        int mobileNumberVisibility = 0;
        int emailIdVisibility = 0;
        String maskedMobileNumber = null;
        String maskedEmailId = null;

        // For example, after setMobileNumber(false) the flags hold 0x1, and 0x1 & 0x9 is non-zero,
        // so the phone row becomes GONE; 0x1 & 0xa and 0x1 & 0xc are zero, so the texts and the
        // email row are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            if (mobileNumber) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // read mobileNumber ? View.VISIBLE : View.GONE
            mobileNumberVisibility = mobileNumber ? View.VISIBLE : View.GONE;
        }
        // Masking runs only when userDetails changed or a full pass is due, so toggling a
        // visibility flag does not recompute the masked strings.
        if ((dirtyFlags & 0xaL) != 0) {
            String userDetailsMobileNumber = null;
            String userDetailsEmailId = null;
            // With null details both strings stay null; a null string is shown empty, not masked.
            if (userDetails != null) {
                userDetailsMobileNumber = userDetails.getMobileNumber();
                userDetailsEmailId = userDetails.getEmailId();
            }
            // The masking methods are only ever called with non-null input.
            DataMaskingUtil maskingUtil = DataMaskingUtil.INSTANCE;
            maskedMobileNumber = userDetailsMobileNumber == null ? null : maskingUtil.maskPhoneNumber(userDetailsMobileNumber);
            maskedEmailId = userDetailsEmailId == null ? null : maskingUtil.maskEmailId(userDetailsEmailId);
        }
        // Same rule as for mobileNumber: true gives VISIBLE and false gives GONE, so the email row
        // is removed from layout rather than just made invisible.
        if ((dirtyFlags & 0xcL) != 0) {
            if (emailId) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // read emailId ? View.VISIBLE : View.GONE
            emailIdVisibility = emailId ? View.VISIBLE : View.GONE;
        }

    // The apply masks match the compute masks, so a view is touched only when its values were
    // recomputed; otherwise the local would still hold its default of 0, which equals
    // View.VISIBLE.
    if ((dirtyFlags & 0x9L) != 0) {
        this.mboundView1.setVisibility(mobileNumberVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Both texts are set together because both come from the same userDetails bit.
        TextViewBindingAdapter.setText(this.mboundView2, maskedMobileNumber);
        TextViewBindingAdapter.setText(this.mboundView4, maskedEmailId);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.mboundView3.setVisibility(emailIdVisibility);
    }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
