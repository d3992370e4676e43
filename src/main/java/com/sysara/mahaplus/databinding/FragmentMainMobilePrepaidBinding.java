/*
 * Gives typed access to the views of the layout R.layout.fragment_main_mobile_prepaid, whose root
 * is a ConstraintLayout, so callers need no id lookups of their own. Both inflate methods end in
 * bind, and a caller can also pass an already inflated root to bind directly. bind looks up each
 * child by id in a fixed order and builds the holder only once every view has been found. The
 * first absent id stops the search and is reported by its resource name. Callers then read the
 * views from the public final fields, and the root from getRoot.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing the
 * concrete view types held here.
 */
public final class FragmentMainMobilePrepaidBinding implements ViewBinding {
    /**
     * The layout's top view, and the same object getRoot returns; bind casts the passed root to
     * ConstraintLayout without checking, so the layout must use that root type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final ConstraintLayout clAcctNo;

    @NonNull
    public final CardView cvBillerCreation;

    @NonNull
    public final TextInputEditText etAmount;

    @NonNull
    public final TextInputLayout etAmountLayout;

    @NonNull
    public final TextInputEditText etMobNo;

    /**
     * Kept like every other view because it carries an id; bind fails if it is absent, even though
     * callers may never touch it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextInputLayout layoutMobileNumber;

    /**
     * Typed only as View, so any subclass-specific method needs a cast by the caller.
     */
    @NonNull
    public final View mobView;

    @NonNull
    public final RelativeLayout rlCircle;

    @NonNull
    public final RelativeLayout rlOperators;

    @NonNull
    public final Spinner spnCircle;

    @NonNull
    public final Spinner spnOperators;

    @NonNull
    public final TextView tvBillerLocation;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvCircle;

    @NonNull
    public final TextView tvViewPlans;

    @NonNull
    public final View viewPlan;

    /**
     * Stores each argument as given, with no lookups or checks; going through bind is what ensures
     * every reference is non-null and found under the same root.
     */
    public FragmentMainMobilePrepaidBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
            @NonNull ConstraintLayout clAcctNo, @NonNull CardView cvBillerCreation,
            @NonNull TextInputEditText etAmount, @NonNull TextInputLayout etAmountLayout,
            @NonNull TextInputEditText etMobNo, @NonNull Guideline guideline,
            @NonNull TextInputLayout layoutMobileNumber, @NonNull View mobView, @NonNull RelativeLayout rlCircle,
            @NonNull RelativeLayout rlOperators, @NonNull Spinner spnCircle, @NonNull Spinner spnOperators,
            @NonNull TextView tvBillerLocation, @NonNull TextView tvChange, @NonNull TextView tvCircle,
            @NonNull TextView tvViewPlans, @NonNull View viewPlan) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.clAcctNo = clAcctNo;
        this.cvBillerCreation = cvBillerCreation;
        this.etAmount = etAmount;
        this.etAmountLayout = etAmountLayout;
        this.etMobNo = etMobNo;
        this.guideline = guideline;
        this.layoutMobileNumber = layoutMobileNumber;
        this.mobView = mobView;
        this.rlCircle = rlCircle;
        this.rlOperators = rlOperators;
        this.spnCircle = spnCircle;
        this.spnOperators = spnOperators;
        this.tvBillerLocation = tvBillerLocation;
        this.tvChange = tvChange;
        this.tvCircle = tvCircle;
        this.tvViewPlans = tvViewPlans;
        this.viewPlan = viewPlan;
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing no parent and false, so the XML layout parameters of the root are not
     * resolved against any parent.
     */
    @NonNull
    public static FragmentMainMobilePrepaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent only so layout parameters can be resolved, and always passes false to
     * inflate so that root is the inflated layout itself; a true attachToParent needs a non-null
     * parent, because parent.addView is reached without a check.
     */
    @NonNull
    public static FragmentMainMobilePrepaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_mobile_prepaid, parent, false);
        // Attaching here, rather than passing true to inflate, matters because inflate would then
        // return the parent, and bind would search the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child through ViewBindings.findChildViewById, which searches the views below
     * rootView. For example, if et_amount is missing, the btn_proceed, cl_AcctNo and
     * cv_biller_creation lookups succeed, id is then set to R.id.et_amount, the null result breaks
     * out, and the exception names that resource; no partly filled holder is ever returned.
     */
    @NonNull
    public static FragmentMainMobilePrepaidBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Leaving this block by break is the only way to reach the throw below, since finishing it
        // normally always returns.
        missingId: {
            id = R.id.btn_proceed;
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.cl_AcctNo;
            ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
            if (clAcctNo == null) {
                break missingId;
            }

            id = R.id.cv_biller_creation;
            CardView cvBillerCreation = ViewBindings.findChildViewById(rootView, id);
            if (cvBillerCreation == null) {
                break missingId;
            }

            id = R.id.et_amount;
            TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.et_amount_layout;
            TextInputLayout etAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (etAmountLayout == null) {
                break missingId;
            }

            id = R.id.et_mob_no;
            TextInputEditText etMobNo = ViewBindings.findChildViewById(rootView, id);
            if (etMobNo == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.layoutMobileNumber;
            TextInputLayout layoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutMobileNumber == null) {
                break missingId;
            }

            id = R.id.mob_view;
            View mobView = ViewBindings.findChildViewById(rootView, id);
            if (mobView == null) {
                break missingId;
            }

            id = R.id.rl_circle;
            RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
            if (rlCircle == null) {
                break missingId;
            }

            id = R.id.rl_operators;
            RelativeLayout rlOperators = ViewBindings.findChildViewById(rootView, id);
            if (rlOperators == null) {
                break missingId;
            }

            id = R.id.spn_circle;
            Spinner spnCircle = ViewBindings.findChildViewById(rootView, id);
            if (spnCircle == null) {
                break missingId;
            }

            id = R.id.spn_operators;
            Spinner spnOperators = ViewBindings.findChildViewById(rootView, id);
            if (spnOperators == null) {
                break missingId;
            }

            id = R.id.tv_biller_location;
            TextView tvBillerLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvBillerLocation == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_circle;
            TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvCircle == null) {
                break missingId;
            }

            id = R.id.tv_view_plans;
            TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
            if (tvViewPlans == null) {
                break missingId;
            }

            id = R.id.viewPlan;
            View viewPlan = ViewBindings.findChildViewById(rootView, id);
            if (viewPlan == null) {
                break missingId;
            }

            // The cast is checked only at runtime: a root of another type raises
            // ClassCastException here, after all the lookups have passed.
            return new FragmentMainMobilePrepaidBinding((ConstraintLayout) rootView, btnProceed, clAcctNo,
                    cvBillerCreation, etAmount, etAmountLayout, etMobNo, guideline, layoutMobileNumber, mobView,
                    rlCircle, rlOperators, spnCircle, spnOperators, tvBillerLocation, tvChange, tvCircle, tvViewPlans,
                    viewPlan);
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind and inflate never receive a holder
        // with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
