/*
 * Implements the navigation header binding, which keeps three id-mapped views and writes two
 * strings into views tagged binding_1 and binding_2. setAppName and setMainMenuTitle, whether
 * called directly or through setVariable, store their value, set the one shared dirty bit, notify
 * observers and schedule a rebind. The later binding pass clears the bit and writes both strings,
 * so setting one value also refreshes the other. The dirty flag is read and written only under the
 * instance lock.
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
 * NuNavHeaderBinding over the views of its layout, found by id; included layouts get their own bindings.
 */
public class NuNavHeaderBindingImpl extends NuNavHeaderBinding {

    /**
     * The ids start at slot 3 because slots 1 and 2 belong to the two tagged text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menuHeader, 3);
        sViewsWithIds.put(R.id.subMenuHeader, 4);
        sViewsWithIds.put(R.id.back_button, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public NuNavHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 covers indexes 0 to 5: the root slot, two tagged views and three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NuNavHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 3 to 5 are kept as fields; the tagged text views are found again by tag in
        // every pass.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The ids are checked in turn, and an accepted id returns true after delegating to its
        // setter.
        if (BR.appName == variableId) {
            setAppName((java.lang.String) variable);
            return true;
        }
        // A String variable passed under mainMenuTitle with the wrong type fails the cast with
        // ClassCastException.
        if (BR.mainMenuTitle == variableId) {
            setMainMenuTitle((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAppName(@Nullable java.lang.String appName) {
        // The value is stored before the flag is raised, so the pending pass sees it.
        this.mAppName = appName;
        synchronized (this) {
            // Both setters OR in the same bit, so the pass cannot tell which value changed and
            // writes both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appName);
        requestRebind();
    }

    @Override
    public void setMainMenuTitle(@Nullable java.lang.String mainMenuTitle) {
        // Follows the same order as setAppName: store, mark dirty, notify, then rebind.
        this.mMainMenuTitle = mainMenuTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear about the change before the view updates.
        notifyPropertyChanged(BR.mainMenuTitle);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock first, then the two tagged TextViews each get their
        // string, and null clears that view. For example, setting appName to Wallet updates
        // binding_1, and binding_2 is rewritten with the current title.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ((android.widget.TextView) getRoot().findViewWithTag("binding_1")).setText(mAppName);
        ((android.widget.TextView) getRoot().findViewWithTag("binding_2")).setText(mMainMenuTitle);
    }
}
