/*
 * Data-binding base for one programme card. It exposes the card, the image, the image's progress
 * bar and four text views (tag, programme name, category name and location) as final fields.
 * inflate and bind create NuProgramNgoCauseItemBindingImpl, which finds the seven views and passes
 * them, in order, to the protected constructor.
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
 * Binding of layout nu_program_ngo_cause_item: its views with ids.
 */
public abstract class NuProgramNgoCauseItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardViewRecommendedCause;
    @NonNull
    public final android.widget.ImageView imgRecommendedCause;
    /**
     * The binding only holds this reference and never changes the bar's visibility; callers do.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarImage;
    @NonNull
    public final android.widget.TextView txtRecommendedCauseTag;
    @NonNull
    public final android.widget.TextView txtRecommendedCauseProgramName;
    @NonNull
    public final android.widget.TextView txtRecommendedCauseCategoryName;
    @NonNull
    public final android.widget.TextView txtRecommendedCauseLocation;

    /**
     * The parameter order must match the Impl's casts of bindings[1] through bindings[7]. Swapping
     * two TextView arguments still compiles but binds the wrong views, for example the name into
     * the location field.
     */
    protected NuProgramNgoCauseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, androidx.cardview.widget.CardView cardViewRecommendedCause, android.widget.ImageView imgRecommendedCause, android.widget.ProgressBar progressBarImage, android.widget.TextView txtRecommendedCauseTag, android.widget.TextView txtRecommendedCauseProgramName, android.widget.TextView txtRecommendedCauseCategoryName, android.widget.TextView txtRecommendedCauseLocation) {
        super(bindingComponent, root, localFieldCount);
        this.cardViewRecommendedCause = cardViewRecommendedCause;
        this.imgRecommendedCause = imgRecommendedCause;
        this.progressBarImage = progressBarImage;
        this.txtRecommendedCauseTag = txtRecommendedCauseTag;
        this.txtRecommendedCauseProgramName = txtRecommendedCauseProgramName;
        this.txtRecommendedCauseCategoryName = txtRecommendedCauseCategoryName;
        this.txtRecommendedCauseLocation = txtRecommendedCauseLocation;
    }

    @NonNull
    public static NuProgramNgoCauseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the card layout and binds it at once.
        return bind(inflater.inflate(R.layout.nu_program_ngo_cause_item, root, attachToRoot));
    }

    @NonNull
    public static NuProgramNgoCauseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card's root layout_ attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuProgramNgoCauseItemBinding bind(@NonNull View view) {
        // Creates the binding without a DataBindingComponent.
        return new NuProgramNgoCauseItemBindingImpl(null, view);
    }
}
