/*
 * Gives typed access to the logout screen's layout. It exposes no child views, only the root held
 * by the base class and the inflate and bind entry points.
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
 * Binding of layout nu_activity_sdk_logout: its views with ids.
 */
public abstract class NuActivitySdkLogoutBinding extends ViewDataBinding {

    /**
     * There are no view fields to set; the base class keeps the root.
     */
    protected NuActivitySdkLogoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static NuActivitySdkLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_activity_sdk_logout, root, attachToRoot));
    }

    @NonNull
    public static NuActivitySdkLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuActivitySdkLogoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from nu_activity_sdk_logout, with no DataBindingComponent.
        return new NuActivitySdkLogoutBindingImpl(null, view);
    }
}
