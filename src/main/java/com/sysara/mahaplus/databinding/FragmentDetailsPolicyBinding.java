/*
 * Gives typed access to the policy details layout, a list and an included toolbar under a
 * ConstraintLayout root. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind looks up both children by id, wraps the toolbar in its own binding and stores
 * everything in final fields, which callers read directly or through getRoot.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentDetailsPolicyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvLeadIds;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Stores the references as given; unlike bind it checks nothing, so every argument has to come
     * from this layout already.
     */
    public FragmentDetailsPolicyBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvLeadIds, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.rvLeadIds = rvLeadIds;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout parameters declared on the layout's top element are not applied to
     * the returned root.
     */
    @NonNull
    public static FragmentDetailsPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailsPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailsPolicyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_lead_ids;
            RecyclerView rvLeadIds = ViewBindings.findChildViewById(rootView, id);
            if (rvLeadIds == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The root is cast without a check, so a layout whose top view is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view message.
            return new FragmentDetailsPolicyBinding((ConstraintLayout) rootView, rvLeadIds,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
