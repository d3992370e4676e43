/*
 * Concrete binding for the demo input layout that connects views but binds no variables. The
 * static table maps each view id to a slot index. The public constructor has mapBindings walk the
 * view tree into a seven-slot array, and the private constructor casts each slot to the field the
 * base class expects. Dirty-flag reads and writes happen under synchronized(this), so a rebind
 * request and the pass that runs it agree on what is pending.
 */
package com.calrolin.synapse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolin.synapse.R;

public class SyDemoInputActivityBindingImpl extends SyDemoInputActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.open_mock_merchant, 1);
        sViewsWithIds.put(R.id.merchant_url, 2);
        sViewsWithIds.put(R.id.merchant_name, 3);
        sViewsWithIds.put(R.id.merchant_id, 4);
        sViewsWithIds.put(R.id.merchant_icon_url, 5);
        sViewsWithIds.put(R.id.open_merchant, 6);
    }

    public SyDemoInputActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots because the table fills indices 1 through 6 and index 0 is kept
        // for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SyDemoInputActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the table, not the field order: merchantIconUrl comes from slot 5 and
        // openMockMerchant from slot 1, so changing the table or the casts alone puts views in the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable ids are handled here, so it only marks
                // that a bind pass is due.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed to views, and clearing the flags is what makes hasPendingBindings
        // report false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
