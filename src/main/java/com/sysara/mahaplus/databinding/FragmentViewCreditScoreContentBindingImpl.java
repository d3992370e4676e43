/*
 * Concrete binding for the credit-score content layout. The public constructor maps the inflated
 * tree into an 11-slot array, hands the slots to the parent constructor and then schedules the
 * first rebind. No variables or observable fields are processed, so rebinding only sets and clears
 * `mDirtyFlags` under the instance lock.
 */
package com.sysara.mahaplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysara.mahaplus.R;

public class FragmentViewCreditScoreContentBindingImpl extends FragmentViewCreditScoreContentBinding {

    /**
     * ID-to-slot table for `mapBindings`. Slot 0 (the root `ConstraintLayout`) and slot 1
     * (`toolbarlayout`) are left out because they are located by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.nestedScrollView2, 4);
        sViewsWithIds.put(R.id.Cq1, 5);
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.cb_agree, 7);
        sViewsWithIds.put(R.id.txtTerms, 8);
        sViewsWithIds.put(R.id.linearLayout3, 9);
        sViewsWithIds.put(R.id.btn_proceed, 10);
    }

    public FragmentViewCreditScoreContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `11` is one more than the highest slot in `sViewsWithIds`, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentViewCreditScoreContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order: `Cq1` from slot 5 is passed first and
        // `btnProceed` from slot 10 second. The toolbar slot is wrapped in a `ToolbarBinding`, or
        // passed as null when empty.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (bindings[2] != null) ? com.sysara.mahaplus.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        toolbarlayout.setTag(null);
        setRootTag(root);
        // `mDirtyFlags` holds all ones from its initializer at this point. `invalidateAll` sets it
        // to `0x1` and requests a rebind; once `executeBindings` resets it to 0,
        // `hasPendingBindings` returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every `variableId` and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
