/*
 * Gives typed access to the fragment_document_detail_step3 layout: two EditText inputs with their
 * labels, a card, a LinearLayout, a verify button and an included toolbar, under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind resolves
 * nine ids in turn, wraps the toolbar in ToolbarWithLogoBinding and hands everything to the
 * constructor. Any absent id aborts binding with an exception naming it, so bind never returns a
 * partly filled object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentDocumentDetailStep3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView aadhaarCardTextTV;

    @NonNull
    public final EditText aadharCardET;

    @NonNull
    public final CardView accountBranchCV;

    @NonNull
    public final TextView documentDetailTextTV;

    @NonNull
    public final EditText panDetailET;

    @NonNull
    public final AppCompatTextView panDetailTextTV;

    @NonNull
    public final LinearLayout stepLL;

    /**
     * A ToolbarWithLogoBinding, not the ToolbarBinding used by the other screens, so the included
     * layout here has to be the one that binding expects.
     */
    @NonNull
    public final ToolbarWithLogoBinding toolbar;

    @NonNull
    public final Button verifyBT;

    /**
     * aadharCardET and panDetailET are both EditText, and the two labels are both
     * AppCompatTextView, so swapping either pair still compiles but binds the wrong view; bind
     * keeps the declared order.
     */
    public FragmentDocumentDetailStep3Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView aadhaarCardTextTV, @NonNull EditText aadharCardET,
            @NonNull CardView accountBranchCV, @NonNull TextView documentDetailTextTV,
            @NonNull EditText panDetailET, @NonNull AppCompatTextView panDetailTextTV,
            @NonNull LinearLayout stepLL, @NonNull ToolbarWithLogoBinding toolbar,
            @NonNull Button verifyBT) {
        this.rootView = rootView;
        this.aadhaarCardTextTV = aadhaarCardTextTV;
        this.aadharCardET = aadharCardET;
        this.accountBranchCV = accountBranchCV;
        this.documentDetailTextTV = documentDetailTextTV;
        this.panDetailET = panDetailET;
        this.panDetailTextTV = panDetailTextTV;
        this.stepLL = stepLL;
        this.toolbar = toolbar;
        this.verifyBT = verifyBT;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentDetailStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate itself never attaches the layout, so the parent only supplies layout parameters;
     * attachToParent true adds the root afterwards, which needs a non-null parent.
     */
    @NonNull
    public static FragmentDocumentDetailStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_document_detail_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids in this layout are camel case, so each R.id name matches its field name exactly,
     * unlike the snake-case ids of the other screens.
     */
    @NonNull
    public static FragmentDocumentDetailStep3Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.aadhaarCardTextTV;
            // Declared as AppCompatTextView, so a view with this id that is not an
            // AppCompatTextView throws ClassCastException at the assignment. documentDetailTextTV
            // below is typed TextView and accepts either class.
            AppCompatTextView aadhaarCardTextTV = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarCardTextTV == null) {
                break missingId;
            }

            id = R.id.aadharCardET;
            EditText aadharCardET = ViewBindings.findChildViewById(rootView, id);
            if (aadharCardET == null) {
                break missingId;
            }

            id = R.id.accountBranchCV;
            CardView accountBranchCV = ViewBindings.findChildViewById(rootView, id);
            if (accountBranchCV == null) {
                break missingId;
            }

            id = R.id.documentDetailTextTV;
            TextView documentDetailTextTV = ViewBindings.findChildViewById(rootView, id);
            if (documentDetailTextTV == null) {
                break missingId;
            }

            id = R.id.panDetailET;
            EditText panDetailET = ViewBindings.findChildViewById(rootView, id);
            if (panDetailET == null) {
                break missingId;
            }

            id = R.id.panDetailTextTV;
            AppCompatTextView panDetailTextTV = ViewBindings.findChildViewById(rootView, id);
            if (panDetailTextTV == null) {
                break missingId;
            }

            id = R.id.stepLL;
            LinearLayout stepLL = ViewBindings.findChildViewById(rootView, id);
            if (stepLL == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The included toolbar is bound before verifyBT is looked up, so whatever
            // ToolbarWithLogoBinding.bind rejects is reported ahead of a missing button.
            ToolbarWithLogoBinding binding_toolbar = ToolbarWithLogoBinding.bind(toolbar);

            id = R.id.verifyBT;
            Button verifyBT = ViewBindings.findChildViewById(rootView, id);
            if (verifyBT == null) {
                break missingId;
            }

            // The root cast is unchecked, so a top view other than a ConstraintLayout fails here
            // after all nine lookups pass.
            return new FragmentDocumentDetailStep3Binding((ConstraintLayout) rootView,
                    aadhaarCardTextTV, aadharCardET, accountBranchCV, documentDetailTextTV,
                    panDetailET, panDetailTextTV, stepLL, binding_toolbar, verifyBT);
        }
        // For example, with the first six views found but stepLL absent, id holds R.id.stepLL when
        // the block is left, and the message ends in ":id/stepLL".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
