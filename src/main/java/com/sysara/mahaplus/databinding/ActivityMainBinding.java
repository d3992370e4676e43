/*
 * Gives typed access to the views of R.layout.activity_main. Both inflate overloads build the view
 * tree and hand it to bind, which checks for the one required child and packs the references into
 * a holder with final fields. Both LinearLayout fields refer to the root itself, and getRoot
 * returns that same object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * bind fills this with the same root object as rootLayout, so a change made through either
     * field affects one view.
     */
    @NonNull
    public final LinearLayout activityMainConstraint;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent with false lets the inflater take layout parameters from parent without
        // attaching the root. Attaching happens below only when requested, and then parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public ActivityMainBinding(@NonNull LinearLayout rootLayout,
                               @NonNull LinearLayout activityMainConstraint,
                               @NonNull FrameLayout container) {
        this.rootLayout = rootLayout;
        this.activityMainConstraint = activityMainConstraint;
        this.container = container;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout's top element is not a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) rootView;

        int containerId = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, containerId);
        // A missing container stops binding. getResourceName makes the message name the resource
        // in the form package:id/container.
        if (container == null) {
            String missingId = rootView.getResources().getResourceName(containerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityMainBinding(rootLayout,
                rootLayout,
                container);
    }
}
