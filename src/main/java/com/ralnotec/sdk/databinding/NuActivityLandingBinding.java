/*
 * Gives typed access to the landing screen's layout. It inflates the layout, or wraps a view
 * already inflated from it, and exposes the drawer, toolbar, content frame, navigation view,
 * header, drawer menu and version text as fields. The toolbar and header fields are bindings over
 * their own layouts, not plain views.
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
 * Binding of layout nu_activity_landing: its views with ids.
 */
public abstract class NuActivityLandingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * A binding, not a view: reach the toolbar's own views through its fields.
     */
    @NonNull
    public final com.ralnotec.sdk.databinding.NuToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final android.widget.FrameLayout controllerContainer;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    /**
     * Also a binding; the header's views are reached through it.
     */
    @NonNull
    public final com.ralnotec.sdk.databinding.NuNavHeaderBinding header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView drawerMenu;
    @NonNull
    public final android.widget.TextView txtNucleiVersion;

    /**
     * Takes views already found in the tree; the Impl passes them in the slot order of its id map.
     */
    protected NuActivityLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerLayout, com.ralnotec.sdk.databinding.NuToolbarLayoutBinding toolbarLayout, android.widget.FrameLayout controllerContainer, com.google.android.material.navigation.NavigationView navigationView, com.ralnotec.sdk.databinding.NuNavHeaderBinding header, androidx.recyclerview.widget.RecyclerView drawerMenu, android.widget.TextView txtNucleiVersion) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.toolbarLayout = toolbarLayout;
        this.controllerContainer = controllerContainer;
        this.navigationView = navigationView;
        this.header = header;
        this.drawerMenu = drawerMenu;
        this.txtNucleiVersion = txtNucleiVersion;
    }

    @NonNull
    public static NuActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_activity_landing, root, attachToRoot));
    }

    @NonNull
    public static NuActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the root's layout_ attributes are dropped; use the
        // three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuActivityLandingBinding bind(@NonNull View view) {
        return new NuActivityLandingBindingImpl(null, view);
    }
}
