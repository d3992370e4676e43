/*
 * Maps the ten identified views of the web view activity layout into binding slots by id and hands
 * them to the superclass. It has no variables and no observed fields, so setVariable,
 * onFieldChange and executeBindings do only bookkeeping. executeBindings just clears the single
 * dirty bit that invalidateAll sets, and no view is written.
 */
package com.calrolin.synapse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SyWebViewActivityBindingImpl extends SyWebViewActivityBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is given its own slot, 1 to 10, with the root in slot 0. The slot numbers do not
        // follow the superclass's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrolin.synapse.R.id.toolbar, 1);
        sViewsWithIds.put(com.calrolin.synapse.R.id.btn_back, 2);
        sViewsWithIds.put(com.calrolin.synapse.R.id.close_icon, 3);
        sViewsWithIds.put(com.calrolin.synapse.R.id.txt_title, 4);
        sViewsWithIds.put(com.calrolin.synapse.R.id.content, 5);
        sViewsWithIds.put(com.calrolin.synapse.R.id.synapse_webview, 6);
        sViewsWithIds.put(com.calrolin.synapse.R.id.loader_view, 7);
        sViewsWithIds.put(com.calrolin.synapse.R.id.vendor_icon, 8);
        sViewsWithIds.put(com.calrolin.synapse.R.id.pbHeaderProgress, 9);
        sViewsWithIds.put(com.calrolin.synapse.R.id.error_view, 10);
    }

    public SyWebViewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count: the root plus the ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SyWebViewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each cast throws ClassCastException if the layout holds
        // a different view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.calrolin.synapse.view.error_view.SynapseErrorView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (wendu.dsbridge.DWebView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1; the next executeBindings clears it, so hasPendingBindings goes from true
     * to false without any view changing.
     */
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock, because there are no values to push into views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
