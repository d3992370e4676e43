/*
 * Wraps R.layout.activity_manage_mmid in a holder with two ConstraintLayout references: the root,
 * and a required child with id container. The inflate overloads create the tree and delegate to
 * bind, which does the lookup, so every route fails the same way when the child is absent.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ActivityManageMmidBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * findChildViewById searches beneath the root, so this is a view distinct from rootLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public static ActivityManageMmidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageMmidBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_manage_mmid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public ActivityManageMmidBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull ConstraintLayout container) {
        this.rootLayout = rootLayout;
        this.container = container;
    }

    @NonNull
    public static ActivityManageMmidBinding bind(@NonNull View rootView) {
        int containerId = R.id.container;
        // Throws ClassCastException if the view carrying this id is not a ConstraintLayout.
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, containerId);
        if (container == null) {
            String missingId = rootView.getResources().getResourceName(containerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the container check passes, so a missing child is reported
        // before a wrong root type.
        return new ActivityManageMmidBinding((ConstraintLayout) rootView,
                container);
    }
}
