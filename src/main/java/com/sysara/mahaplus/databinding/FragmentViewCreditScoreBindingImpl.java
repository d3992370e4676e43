/*
 * Supplies the concrete credit-score binding. Its public constructor walks the inflated tree once,
 * fills a 19-slot array from view tags and from the ID-to-slot table, and passes the slots to the
 * parent constructor in that parent's parameter order. No variables or observed fields are
 * handled, so the rebinding cycle only moves `mDirtyFlags`: `invalidateAll` sets it and schedules
 * a rebind, `executeBindings` clears it, and `hasPendingBindings` reports whether it is non-zero.
 * Every change to `mDirtyFlags` is made under the instance lock.
 */
package com.sysara.mahaplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysara.mahaplus.R;

public class FragmentViewCreditScoreBindingImpl extends FragmentViewCreditScoreBinding {

    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 and 1 are absent because those
     * two views, the root and `toolbarlayout`, are located through their tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.halfGauge, 4);
        sViewsWithIds.put(R.id.textView9, 5);
        sViewsWithIds.put(R.id.cardView2, 6);
        sViewsWithIds.put(R.id.tvTotalCreditAccts, 7);
        sViewsWithIds.put(R.id.tvTotalCreditAcctsVal, 8);
        sViewsWithIds.put(R.id.tvActiveCreditAcct, 9);
        sViewsWithIds.put(R.id.tvActiveCreditAcctVal, 10);
        sViewsWithIds.put(R.id.tvClosedCreditAcct, 11);
        sViewsWithIds.put(R.id.tvClosedCreditAcctVal, 12);
        sViewsWithIds.put(R.id.tvTotalOutstandingBal, 13);
        sViewsWithIds.put(R.id.tvTotalOutstandingBalVal, 14);
        sViewsWithIds.put(R.id.tvSecureAcctOutstandingBal, 15);
        sViewsWithIds.put(R.id.tvSecureAcctOutstandingBalVal, 16);
        sViewsWithIds.put(R.id.tvUnSecureAcctOutstandingBal, 17);
        sViewsWithIds.put(R.id.tvUnSecureAcctOutstandingBalVal, 18);
    }

    public FragmentViewCreditScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `19` is one more than the highest slot in `sViewsWithIds` (18), so every mapped view has
        // a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentViewCreditScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's parameter types in parameter order, not slot order; for
        // example, `tvActiveCreditAcct` sits in slot 9 but is passed before `tvTotalCreditAccts`
        // in slot 7. The toolbar slot holds a plain view and is wrapped in a `ToolbarBinding`, or
        // passed as null if it stayed empty.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.sysara.mahaplus.utils.HalfGauge) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (bindings[2] != null) ? com.sysara.mahaplus.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the marker tags that `mapBindings` read, now that the bindings array has been
        // built from them. `setRootTag` then records this binding on the root view.
        toolbarlayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set `mDirtyFlags` to all ones, since it runs right
        // after the `super` call returns. `invalidateAll` narrows it to `0x1` and schedules the
        // first rebind.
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
        // Returns true for any `variableId` without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0, so no observable field is registered
        // whose change could require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bits; there are no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
