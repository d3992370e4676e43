/*
 * Declares the binding for the hamburger menu item layout. It holds one nullable HamburgerItem
 * variable with a getter and an abstract setter, and NuItemHambergerMenuBindingImpl supplies the
 * setter and the binding pass. Both inflate overloads inflate the layout and pass the view to
 * bind, which returns a new Impl with no DataBindingComponent.
 */
package com.ralnotec.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotec.sdk.R;

/**
 * Binding of layout nu_item_hamberger_menu: its views with ids, and its variables.
 */
public abstract class NuItemHambergerMenuBinding extends ViewDataBinding {
    /**
     * The Impl's binding pass reads this item; when it is null, the menu text view ends up empty.
     */
    @Nullable
    protected com.common.master.proto.messages.HamburgerItem mMenuItem;

    protected NuItemHambergerMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations store the item, mark the binding dirty and schedule a rebind, so the view
     * changes later rather than during this call.
     */
    public abstract void setMenuItem(@Nullable com.common.master.proto.messages.HamburgerItem menuItem);

    @Nullable
    public com.common.master.proto.messages.HamburgerItem getMenuItem() {
        return mMenuItem;
    }

    @NonNull
    public static NuItemHambergerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_item_hamberger_menu, root, attachToRoot));
    }

    @NonNull
    public static NuItemHambergerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is not attached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuItemHambergerMenuBinding bind(@NonNull View view) {
        // Every call builds a fresh binding over the given view.
        return new NuItemHambergerMenuBindingImpl(null, view);
    }
}
