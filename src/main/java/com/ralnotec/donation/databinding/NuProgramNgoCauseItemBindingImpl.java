/*
 * Maps the card layout into eight slots: the LinearLayout root at 0 and seven id views at 1 to 7,
 * as listed in sViewsWithIds. Those seven slots are cast and passed, in order, to the base
 * constructor. No variables or expressions exist, so binding only sets and clears a single dirty
 * flag.
 */
package com.ralnotec.donation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnotec.donation.R;

public class NuProgramNgoCauseItemBindingImpl extends NuProgramNgoCauseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings places each id's view into the slot given here. Renumbering an entry means
        // changing the matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewRecommendedCause, 1);
        sViewsWithIds.put(R.id.imgRecommendedCause, 2);
        sViewsWithIds.put(R.id.progressBarImage, 3);
        sViewsWithIds.put(R.id.txtRecommendedCauseTag, 4);
        sViewsWithIds.put(R.id.txtRecommendedCauseProgramName, 5);
        sViewsWithIds.put(R.id.txtRecommendedCauseCategoryName, 6);
        sViewsWithIds.put(R.id.txtRecommendedCauseLocation, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NuProgramNgoCauseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eight slots: the root plus seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NuProgramNgoCauseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type. If a view's type changes in the layout, a
        // ClassCastException is thrown here when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root has no id and sits only at slot 0. It must be a LinearLayout for this cast to
        // succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which only clears the flag.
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
        // Returns true for any id, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
