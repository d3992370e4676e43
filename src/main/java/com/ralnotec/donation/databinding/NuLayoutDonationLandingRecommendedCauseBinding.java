/*
 * Data-binding base for the landing screen's recommended-programmes section, exposing its
 * RecyclerView and its view-all Button as final fields. The inflate overloads inflate the layout
 * and pass the view to bind. bind builds NuLayoutDonationLandingRecommendedCauseBindingImpl, which
 * finds both views by id and hands them to this constructor.
 */
package com.ralnotec.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotec.donation.R;

/**
 * Binding of layout nu_layout_donation_landing_recommended_cause: its views with ids.
 */
public abstract class NuLayoutDonationLandingRecommendedCauseBinding extends ViewDataBinding {
    /**
     * Filled from mapped slot 1. The NonNull holds only while the layout keeps this id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewRecommendedCause;
    /**
     * Filled from mapped slot 2, in the same way.
     */
    @NonNull
    public final android.widget.Button btnViewAllRecommendedCause;

    /**
     * localFieldCount is the number of observed fields. The Impl passes 0 because the layout
     * observes nothing.
     */
    protected NuLayoutDonationLandingRecommendedCauseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewRecommendedCause, android.widget.Button btnViewAllRecommendedCause) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerViewRecommendedCause = recyclerViewRecommendedCause;
        this.btnViewAllRecommendedCause = btnViewAllRecommendedCause;
    }

    @NonNull
    public static NuLayoutDonationLandingRecommendedCauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_layout_donation_landing_recommended_cause, root, attachToRoot));
    }

    @NonNull
    public static NuLayoutDonationLandingRecommendedCauseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuLayoutDonationLandingRecommendedCauseBinding bind(@NonNull View view) {
        return new NuLayoutDonationLandingRecommendedCauseBindingImpl(null, view);
    }
}
