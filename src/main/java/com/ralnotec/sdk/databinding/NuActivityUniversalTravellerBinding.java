/*
 * Exposes the nu_activity_universal_traveller layout as a data-binding object with no view fields,
 * so callers reach only the root through it. Both inflate overloads end in bind, which always
 * returns a NuActivityUniversalTravellerBindingImpl built over the inflated view.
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
 * Binding of layout nu_activity_universal_traveller: its views with ids.
 */
public abstract class NuActivityUniversalTravellerBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0.
     */
    protected NuActivityUniversalTravellerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static NuActivityUniversalTravellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_activity_universal_traveller, root, attachToRoot));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static NuActivityUniversalTravellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuActivityUniversalTravellerBinding bind(@NonNull View view) {
        return new NuActivityUniversalTravellerBindingImpl(null, view);
    }
}
