/*
 * Binds the app_bar_dash_navigation layout, whose only exposed view is its ConstraintLayout root,
 * available both as rootView and as cldashActivity. bind performs no child lookups, so it fails
 * only on a null root or a root that is not a ConstraintLayout.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysara.mahaplus.R;

public final class AppBarDashNavigationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same instance as rootView; no separate child view is looked up.
     */
    @NonNull
    public final ConstraintLayout cldashActivity;

    public AppBarDashNavigationBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout cldashActivity) {
        this.rootView = rootView;
        this.cldashActivity = cldashActivity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarDashNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarDashNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root rather than the parent; attaching
        // via addView needs a non-null parent.
        View root = inflater.inflate(R.layout.app_bar_dash_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarDashNavigationBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path, so this explicit check is the only
        // NullPointerException bind throws itself, with the parameter name as its message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        ConstraintLayout cldashActivity = (ConstraintLayout) rootView;

        return new AppBarDashNavigationBinding((ConstraintLayout) rootView, cldashActivity);
    }
}
