/*
 * Exposes the nu_controller_add_edit_traveller layout through five public views: a Toolbar, a
 * header TextView, a LinearLayout container, a Button and a footer typed as a plain View. The
 * static inflate overloads inflate that layout and pass the root to bind, which always returns a
 * NuControllerAddEditTravellerBindingImpl. The subclass locates the views and feeds them to the
 * protected constructor, which stores each in a final field.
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
 * Binding of layout nu_controller_add_edit_traveller: its views with ids.
 */
public abstract class NuControllerAddEditTravellerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarFragment;
    @NonNull
    public final android.widget.TextView tvHeaderText;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.Button ctaDone;
    /**
     * Typed as a plain View, so callers get no widget-specific methods on the footer without a
     * cast.
     */
    @NonNull
    public final android.view.View nuPoweredByFooter;

    protected NuControllerAddEditTravellerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, androidx.appcompat.widget.Toolbar toolbarFragment, android.widget.TextView tvHeaderText, android.widget.LinearLayout container, android.widget.Button ctaDone, android.view.View nuPoweredByFooter) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarFragment = toolbarFragment;
        this.tvHeaderText = tvHeaderText;
        this.container = container;
        this.ctaDone = ctaDone;
        this.nuPoweredByFooter = nuPoweredByFooter;
    }

    /**
     * Passing a parent here lets the inflater build layout params for the layout's root from that
     * parent.
     */
    @NonNull
    public static NuControllerAddEditTravellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_controller_add_edit_traveller, root, attachToRoot));
    }

    @NonNull
    public static NuControllerAddEditTravellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuControllerAddEditTravellerBinding bind(@NonNull View view) {
        return new NuControllerAddEditTravellerBindingImpl(null, view);
    }
}
