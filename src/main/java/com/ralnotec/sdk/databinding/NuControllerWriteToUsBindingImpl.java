/*
 * Wraps an inflated write-to-us screen in a binding that exposes nine of its views by id. The
 * first of those views is the root of an included toolbar layout, and it gets its own
 * NuToolbarLayoutBindingImpl. The public constructor walks the view tree once through mapBindings.
 * The private constructor casts each slot to its view type, hands the set to the base class and
 * then marks the binding dirty. The layout has no variables and no observed fields, so each
 * binding pass only clears the dirty flag.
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
 * NuControllerWriteToUsBinding over the views of its layout, found by id; included layouts get their own bindings.
 */
public class NuControllerWriteToUsBindingImpl extends NuControllerWriteToUsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; the private constructor
     * reads slots 1 to 9 and never reads slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.transactionIdView, 2);
        sViewsWithIds.put(R.id.transactionValue, 3);
        sViewsWithIds.put(R.id.transactionDetail, 4);
        sViewsWithIds.put(R.id.emailAddress, 5);
        sViewsWithIds.put(R.id.txtEmailError, 6);
        sViewsWithIds.put(R.id.descriptionLayout, 7);
        sViewsWithIds.put(R.id.descriptionEditText, 8);
        sViewsWithIds.put(R.id.submitBtn, 9);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the single bit
     * this class uses; any non-zero value means a binding pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NuControllerWriteToUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 covers indexes 0 to 9, which matches the highest slot in the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NuControllerWriteToUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of an included layout, so it is wrapped in a binding instead of
        // being passed as a plain view; the 0 means no observed local fields.
        super(bindingComponent, root, 0
                , new NuToolbarLayoutBindingImpl(bindingComponent, (View) bindings[1])
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.Button) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, and until that pass runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and assigning it instead of OR-ing it also drops the
            // initial all-ones value.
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
        // The layout declares no variables, so every id is refused and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
