/*
 * Holds typed references to the views of the loan-application details layout. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind finds the home button, the
 * list and the included toolbar by id, wraps the toolbar in its own binding and passes all of them
 * to the constructor. getRoot gives the outer ConstraintLayout to whatever shows the screen, and
 * the first absent view stops binding with an exception instead of returning a half-filled object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentDetailsLoanApplicationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final RecyclerView rvLeadIds;

    /**
     * A nested binding built from the included toolbar view rather than a view itself; the
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    public FragmentDetailsLoanApplicationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnHome, @NonNull RecyclerView rvLeadIds, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnHome = btnHome;
        this.rvLeadIds = rvLeadIds;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailsLoanApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false even when a parent is given, so the parent only shapes the
     * layout parameters and inflate returns the inflated root for bind; attachToParent true then
     * adds that root by hand, which requires a non-null parent.
     */
    @NonNull
    public static FragmentDetailsLoanApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details_loan_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailsLoanApplicationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_home;
            Button btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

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

            return new FragmentDetailsLoanApplicationBinding((ConstraintLayout) rootView, btnHome,
                    rvLeadIds, binding_toolbar);
        }
        // For example, with btn_home found but rv_lead_ids absent, id still holds R.id.rv_lead_ids
        // here, and the message ends in ":id/rv_lead_ids".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
