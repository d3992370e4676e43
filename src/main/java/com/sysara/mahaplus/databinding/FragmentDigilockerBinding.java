/*
 * Gives typed access to every view of the fragment_digilocker layout: three CardViews, six
 * ImageViews, six TextViews and an included toolbar, all under a ConstraintLayout root. inflate
 * builds the view tree and passes its root to bind. bind resolves the sixteen ids one after
 * another, wraps the toolbar in its own binding and hands everything to the constructor in field
 * order. Callers read the views from the public final fields, and getRoot supplies the root to
 * display. Any absent id aborts binding with an exception, so an object returned by bind holds a
 * reference in every field.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentDigilockerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cvAboutDigilocker;

    @NonNull
    public final CardView cvApplyDigilocker;

    @NonNull
    public final CardView cvFaqDigilocker;

    @NonNull
    public final ImageView ivAboutDigilocker;

    @NonNull
    public final ImageView ivApplyDigilocker;

    @NonNull
    public final ImageView ivApplyDigilockerLogo;

    @NonNull
    public final ImageView ivDigilockerLogo;

    @NonNull
    public final ImageView ivFaqDigilocker;

    @NonNull
    public final ImageView ivFaqDigilockerLogo;

    /**
     * Unlike the other fields, this is a nested binding built from the included toolbar view, not
     * the view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvAboutDigilockerMsg;

    @NonNull
    public final TextView tvAboutDigilockerTitle;

    @NonNull
    public final TextView tvApplyDigilockerMsg;

    @NonNull
    public final TextView tvApplyDigilockerTitle;

    @NonNull
    public final TextView tvFaqDigilockerMsg;

    @NonNull
    public final TextView tvFaqDigilockerTitle;

    /**
     * Takes three CardViews, six ImageViews and six TextViews in long runs of the same type, so
     * swapped arguments still compile but wire the wrong views to fields; bind passes them in the
     * declared order, and nothing here checks them.
     */
    public FragmentDigilockerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvAboutDigilocker, @NonNull CardView cvApplyDigilocker,
            @NonNull CardView cvFaqDigilocker, @NonNull ImageView ivAboutDigilocker,
            @NonNull ImageView ivApplyDigilocker, @NonNull ImageView ivApplyDigilockerLogo,
            @NonNull ImageView ivDigilockerLogo, @NonNull ImageView ivFaqDigilocker,
            @NonNull ImageView ivFaqDigilockerLogo, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvAboutDigilockerMsg, @NonNull TextView tvAboutDigilockerTitle,
            @NonNull TextView tvApplyDigilockerMsg, @NonNull TextView tvApplyDigilockerTitle,
            @NonNull TextView tvFaqDigilockerMsg, @NonNull TextView tvFaqDigilockerTitle) {
        this.rootView = rootView;
        this.cvAboutDigilocker = cvAboutDigilocker;
        this.cvApplyDigilocker = cvApplyDigilocker;
        this.cvFaqDigilocker = cvFaqDigilocker;
        this.ivAboutDigilocker = ivAboutDigilocker;
        this.ivApplyDigilocker = ivApplyDigilocker;
        this.ivApplyDigilockerLogo = ivApplyDigilockerLogo;
        this.ivDigilockerLogo = ivDigilockerLogo;
        this.ivFaqDigilocker = ivFaqDigilocker;
        this.ivFaqDigilockerLogo = ivFaqDigilockerLogo;
        this.toolbar = toolbar;
        this.tvAboutDigilockerMsg = tvAboutDigilockerMsg;
        this.tvAboutDigilockerTitle = tvAboutDigilockerTitle;
        this.tvApplyDigilockerMsg = tvApplyDigilockerMsg;
        this.tvApplyDigilockerTitle = tvApplyDigilockerTitle;
        this.tvFaqDigilockerMsg = tvFaqDigilockerMsg;
        this.tvFaqDigilockerTitle = tvFaqDigilockerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so layout parameters declared on the layout's top element are not
     * applied.
     */
    @NonNull
    public static FragmentDigilockerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, so the parent only supplies layout
     * parameters and the inflated root comes back for bind; attachToParent true then adds that
     * root by hand and needs a non-null parent.
     */
    @NonNull
    public static FragmentDigilockerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_digilocker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById is generic, so each result is cast to the type of its local variable. A
     * view found by id but of another type, such as a TextView under cv_about_digilocker, throws
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public static FragmentDigilockerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every break lands after this labelled block and skips the return, so reaching the lines
        // below means a lookup failed.
        missingId: {
            id = R.id.cv_about_digilocker;
            CardView cvAboutDigilocker = ViewBindings.findChildViewById(rootView, id);
            if (cvAboutDigilocker == null) {
                break missingId;
            }

            id = R.id.cv_apply_digilocker;
            CardView cvApplyDigilocker = ViewBindings.findChildViewById(rootView, id);
            if (cvApplyDigilocker == null) {
                break missingId;
            }

            id = R.id.cv_faq_digilocker;
            CardView cvFaqDigilocker = ViewBindings.findChildViewById(rootView, id);
            if (cvFaqDigilocker == null) {
                break missingId;
            }

            id = R.id.iv_about_digilocker;
            ImageView ivAboutDigilocker = ViewBindings.findChildViewById(rootView, id);
            if (ivAboutDigilocker == null) {
                break missingId;
            }

            id = R.id.iv_apply_digilocker;
            ImageView ivApplyDigilocker = ViewBindings.findChildViewById(rootView, id);
            if (ivApplyDigilocker == null) {
                break missingId;
            }

            id = R.id.iv_apply_digilocker_logo;
            ImageView ivApplyDigilockerLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivApplyDigilockerLogo == null) {
                break missingId;
            }

            id = R.id.iv_digilocker_logo;
            ImageView ivDigilockerLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDigilockerLogo == null) {
                break missingId;
            }

            id = R.id.iv_faq_digilocker;
            ImageView ivFaqDigilocker = ViewBindings.findChildViewById(rootView, id);
            if (ivFaqDigilocker == null) {
                break missingId;
            }

            id = R.id.iv_faq_digilocker_logo;
            ImageView ivFaqDigilockerLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivFaqDigilockerLogo == null) {
                break missingId;
            }

            // The toolbar is looked up and bound between the images and the text views, so
            // whatever ToolbarBinding.bind rejects surfaces before any missing text view is
            // reported.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_about_digilocker_msg;
            TextView tvAboutDigilockerMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutDigilockerMsg == null) {
                break missingId;
            }

            id = R.id.tv_about_digilocker_title;
            TextView tvAboutDigilockerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutDigilockerTitle == null) {
                break missingId;
            }

            id = R.id.tv_apply_digilocker_msg;
            TextView tvApplyDigilockerMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyDigilockerMsg == null) {
                break missingId;
            }

            id = R.id.tv_apply_digilocker_title;
            TextView tvApplyDigilockerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyDigilockerTitle == null) {
                break missingId;
            }

            id = R.id.tv_faq_digilocker_msg;
            TextView tvFaqDigilockerMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqDigilockerMsg == null) {
                break missingId;
            }

            id = R.id.tv_faq_digilocker_title;
            TextView tvFaqDigilockerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqDigilockerTitle == null) {
                break missingId;
            }

            // The root is cast unchecked, so a layout whose top view is not a ConstraintLayout
            // fails here even after all sixteen lookups succeed.
            return new FragmentDigilockerBinding((ConstraintLayout) rootView, cvAboutDigilocker,
                    cvApplyDigilocker, cvFaqDigilocker, ivAboutDigilocker, ivApplyDigilocker,
                    ivApplyDigilockerLogo, ivDigilockerLogo, ivFaqDigilocker, ivFaqDigilockerLogo,
                    binding_toolbar, tvAboutDigilockerMsg, tvAboutDigilockerTitle,
                    tvApplyDigilockerMsg, tvApplyDigilockerTitle, tvFaqDigilockerMsg,
                    tvFaqDigilockerTitle);
        }
        // Only the first gap in lookup order is named. If both cv_faq_digilocker and
        // tv_faq_digilocker_msg are absent, id holds R.id.cv_faq_digilocker when the block is
        // left, and the message ends in ":id/cv_faq_digilocker" with the later gap unmentioned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
