/*
 * Connects the edit-biller screen layout to one typed, final field per view so callers need no
 * view lookups of their own. Both inflate overloads inflate R.layout.fragment_edit_biller and pass
 * the resulting root to bind. bind finds each required child by its resource id, wraps the
 * included toolbar in its own ToolbarBinding, and hands everything to the constructor, which only
 * stores the references. If any id cannot be found, bind throws before any binding exists, so a
 * returned binding never holds a null view. getRoot returns the root view that the hosting
 * fragment or activity displays.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.CustomRadionButtonGroup;

/**
 * Holds references to the views of one inflated instance of the layout; each instance belongs to
 * the single view tree it was bound from, and its fields are set once in the constructor and never
 * reassigned.
 */
public final class FragmentEditBillerBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it was given to ConstraintLayout and stores it
     * here, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout autoPayLl;

    @NonNull
    public final SwitchMaterial autoPaySwitch;

    @NonNull
    public final TextInputLayout autopayAmount;

    @NonNull
    public final TextView autopayValidity;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final ConstraintLayout clAcctNo;

    @NonNull
    public final CardView cvAutoPay;

    @NonNull
    public final CardView cvBillerCreation;

    @NonNull
    public final TextInputEditText endDateTextET;

    @NonNull
    public final TextInputEditText etAutopayAmount;

    @NonNull
    public final TextInputEditText etShortName;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RadioButton halfyearlyRb;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageButton ibLogo;

    @NonNull
    public final TextInputLayout layoutEndDate;

    @NonNull
    public final TextInputLayout layoutShortName;

    @NonNull
    public final TextInputLayout layoutStartDate;

    @NonNull
    public final LinearLayout mlayout;

    @NonNull
    public final RadioButton monthlyRb;

    /**
     * Declared with the app's own CustomRadionButtonGroup type, so the view at this id in the
     * layout must be that class or a subclass, or the lookup in bind fails its cast.
     */
    @NonNull
    public final CustomRadionButtonGroup payeeTypeGroup;

    @NonNull
    public final RadioButton quarterlyRb;

    @NonNull
    public final RelativeLayout rlAutoPaymentLayout;

    @NonNull
    public final RelativeLayout rlBillerCategory;

    @NonNull
    public final RelativeLayout rlBillerLocation;

    @NonNull
    public final RelativeLayout rlBillerName;

    @NonNull
    public final Spinner spnAutopaymentAccount;

    @NonNull
    public final Spinner spnBillerCategory;

    @NonNull
    public final Spinner spnBillerLocation;

    @NonNull
    public final Spinner spnBillerName;

    @NonNull
    public final TextInputEditText startDateTextET;

    @NonNull
    public final ScrollView svMain;

    @NonNull
    public final TextView textView5;

    /**
     * Holds the nested binding for the toolbar's own views, not the raw toolbar view; bind creates
     * it from the view found under R.id.toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvAutopayAcc;

    @NonNull
    public final TextView tvAutopayFrequency;

    @NonNull
    public final TextView tvBillerLocation;

    @NonNull
    public final TextView tvBillerName;

    @NonNull
    public final TextView tvFromAccount;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvSwitchStatus;

    /**
     * Typed only as View, so callers get just the View API for the element with id view, whatever
     * its concrete class.
     */
    @NonNull
    public final View view;

    @NonNull
    public final RadioButton yearlyRb;

    public FragmentEditBillerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout autoPayLl, @NonNull SwitchMaterial autoPaySwitch,
            @NonNull TextInputLayout autopayAmount, @NonNull TextView autopayValidity,
            @NonNull Button btnProceed, @NonNull ConstraintLayout clAcctNo,
            @NonNull CardView cvAutoPay, @NonNull CardView cvBillerCreation,
            @NonNull TextInputEditText endDateTextET, @NonNull TextInputEditText etAutopayAmount,
            @NonNull TextInputEditText etShortName, @NonNull Guideline guideline,
            @NonNull RadioButton halfyearlyRb, @NonNull LinearLayout header,
            @NonNull ImageButton ibLogo, @NonNull TextInputLayout layoutEndDate,
            @NonNull TextInputLayout layoutShortName, @NonNull TextInputLayout layoutStartDate,
            @NonNull LinearLayout mlayout, @NonNull RadioButton monthlyRb,
            @NonNull CustomRadionButtonGroup payeeTypeGroup, @NonNull RadioButton quarterlyRb,
            @NonNull RelativeLayout rlAutoPaymentLayout, @NonNull RelativeLayout rlBillerCategory,
            @NonNull RelativeLayout rlBillerLocation, @NonNull RelativeLayout rlBillerName,
            @NonNull Spinner spnAutopaymentAccount, @NonNull Spinner spnBillerCategory,
            @NonNull Spinner spnBillerLocation, @NonNull Spinner spnBillerName,
            @NonNull TextInputEditText startDateTextET, @NonNull ScrollView svMain,
            @NonNull TextView textView5, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvAutopayAcc, @NonNull TextView tvAutopayFrequency,
            @NonNull TextView tvBillerLocation, @NonNull TextView tvBillerName,
            @NonNull TextView tvFromAccount, @NonNull TextView tvNote,
            @NonNull TextView tvSwitchStatus, @NonNull View view,
            @NonNull RadioButton yearlyRb) {
        // Plain field assignments; their order has no effect because no field reads another.
        this.rootView = rootView;
        this.autoPayLl = autoPayLl;
        this.autoPaySwitch = autoPaySwitch;
        this.autopayAmount = autopayAmount;
        this.autopayValidity = autopayValidity;
        this.btnProceed = btnProceed;
        this.clAcctNo = clAcctNo;
        this.cvAutoPay = cvAutoPay;
        this.cvBillerCreation = cvBillerCreation;
        this.endDateTextET = endDateTextET;
        this.etAutopayAmount = etAutopayAmount;
        this.etShortName = etShortName;
        this.guideline = guideline;
        this.halfyearlyRb = halfyearlyRb;
        this.header = header;
        this.ibLogo = ibLogo;
        this.layoutEndDate = layoutEndDate;
        this.layoutShortName = layoutShortName;
        this.layoutStartDate = layoutStartDate;
        this.mlayout = mlayout;
        this.monthlyRb = monthlyRb;
        this.payeeTypeGroup = payeeTypeGroup;
        this.quarterlyRb = quarterlyRb;
        this.rlAutoPaymentLayout = rlAutoPaymentLayout;
        this.rlBillerCategory = rlBillerCategory;
        this.rlBillerLocation = rlBillerLocation;
        this.rlBillerName = rlBillerName;
        this.spnAutopaymentAccount = spnAutopaymentAccount;
        this.spnBillerCategory = spnBillerCategory;
        this.spnBillerLocation = spnBillerLocation;
        this.spnBillerName = spnBillerName;
        this.startDateTextET = startDateTextET;
        this.svMain = svMain;
        this.textView5 = textView5;
        this.toolbar = toolbar;
        this.tvAutopayAcc = tvAutopayAcc;
        this.tvAutopayFrequency = tvAutopayFrequency;
        this.tvBillerLocation = tvBillerLocation;
        this.tvBillerName = tvBillerName;
        this.tvFromAccount = tvFromAccount;
        this.tvNote = tvNote;
        this.tvSwitchStatus = tvSwitchStatus;
        this.view = view;
        this.yearlyRb = yearlyRb;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the
     * root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditBillerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated detached and without layout
        // params from any container; the caller must attach it itself.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is then added to it
     * directly and a null parent throws NullPointerException.
     */
    @NonNull
    public static FragmentEditBillerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to inflate even when attaching. The parent is still used to build
        // the root's layout params, and the attach happens in the next step.
        View root = inflater.inflate(R.layout.fragment_edit_biller, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child of parent, using the layout params built
            // during inflation.
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing id throws even though the root may
        // already be in the parent.
        return bind(root);
    }

    /**
     * rootView must be the root of a tree inflated from this layout. If it is not a
     * ConstraintLayout, the final cast throws ClassCastException. If it lacks any of the expected
     * ids, this method throws NullPointerException naming the first missing one.
     */
    @NonNull
    public static FragmentEditBillerBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here first, so after a break it holds exactly the id that was
        // not found, for the error message below.
        int id;
        // Labeled block used as an early exit. Any failed lookup breaks straight to the error code
        // after the block, and success returns from inside, so the code after the block runs only
        // on failure.
        missingId: {
            // Lookups run in alphabetical order of field name and stop at the first missing id. If
            // both btn_proceed and tv_note were absent, only btn_proceed would be reported.
            id = R.id.auto_pay_ll;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none matches. The result is cast to the declared local type, so a view of the
            // wrong class at that id throws ClassCastException here.
            ConstraintLayout autoPayLl = ViewBindings.findChildViewById(rootView, id);
            if (autoPayLl == null) {
                break missingId;
            }

            id = R.id.auto_pay_switch;
            SwitchMaterial autoPaySwitch = ViewBindings.findChildViewById(rootView, id);
            if (autoPaySwitch == null) {
                break missingId;
            }

            id = R.id.autopay_amount;
            TextInputLayout autopayAmount = ViewBindings.findChildViewById(rootView, id);
            if (autopayAmount == null) {
                break missingId;
            }

            id = R.id.autopay_validity;
            TextView autopayValidity = ViewBindings.findChildViewById(rootView, id);
            if (autopayValidity == null) {
                break missingId;
            }

            // The same find-then-check pattern repeats for every field. Adding a view means one
            // more block here, one more constructor parameter and one more field, all kept in the
            // same order.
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

            id = R.id.cv_auto_pay;
            CardView cvAutoPay = ViewBindings.findChildViewById(rootView, id);
            if (cvAutoPay == null) {
                break missingId;
            }

            id = R.id.cv_biller_creation;
            CardView cvBillerCreation = ViewBindings.findChildViewById(rootView, id);
            if (cvBillerCreation == null) {
                break missingId;
            }

            id = R.id.endDateTextET;
            TextInputEditText endDateTextET = ViewBindings.findChildViewById(rootView, id);
            if (endDateTextET == null) {
                break missingId;
            }

            id = R.id.et_autopay_amount;
            TextInputEditText etAutopayAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAutopayAmount == null) {
                break missingId;
            }

            id = R.id.et_shortName;
            TextInputEditText etShortName = ViewBindings.findChildViewById(rootView, id);
            if (etShortName == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.halfyearly_rb;
            RadioButton halfyearlyRb = ViewBindings.findChildViewById(rootView, id);
            if (halfyearlyRb == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ib_logo;
            ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
            if (ibLogo == null) {
                break missingId;
            }

            id = R.id.layoutEndDate;
            TextInputLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutEndDate == null) {
                break missingId;
            }

            id = R.id.layoutShortName;
            TextInputLayout layoutShortName = ViewBindings.findChildViewById(rootView, id);
            if (layoutShortName == null) {
                break missingId;
            }

            id = R.id.layoutStartDate;
            TextInputLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutStartDate == null) {
                break missingId;
            }

            id = R.id.mlayout;
            LinearLayout mlayout = ViewBindings.findChildViewById(rootView, id);
            if (mlayout == null) {
                break missingId;
            }

            id = R.id.monthly_rb;
            RadioButton monthlyRb = ViewBindings.findChildViewById(rootView, id);
            if (monthlyRb == null) {
                break missingId;
            }

            // The cast target is the app's custom group class, so a plain RadioGroup at this id in
            // the layout would fail here instead of returning null.
            id = R.id.payeeTypeGroup;
            CustomRadionButtonGroup payeeTypeGroup = ViewBindings.findChildViewById(rootView, id);
            if (payeeTypeGroup == null) {
                break missingId;
            }

            id = R.id.quarterly_rb;
            RadioButton quarterlyRb = ViewBindings.findChildViewById(rootView, id);
            if (quarterlyRb == null) {
                break missingId;
            }

            id = R.id.rl_auto_payment_layout;
            RelativeLayout rlAutoPaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlAutoPaymentLayout == null) {
                break missingId;
            }

            id = R.id.rl_biller_category;
            RelativeLayout rlBillerCategory = ViewBindings.findChildViewById(rootView, id);
            if (rlBillerCategory == null) {
                break missingId;
            }

            id = R.id.rl_biller_location;
            RelativeLayout rlBillerLocation = ViewBindings.findChildViewById(rootView, id);
            if (rlBillerLocation == null) {
                break missingId;
            }

            id = R.id.rl_biller_name;
            RelativeLayout rlBillerName = ViewBindings.findChildViewById(rootView, id);
            if (rlBillerName == null) {
                break missingId;
            }

            id = R.id.spn_autopayment_account;
            Spinner spnAutopaymentAccount = ViewBindings.findChildViewById(rootView, id);
            if (spnAutopaymentAccount == null) {
                break missingId;
            }

            id = R.id.spn_biller_category;
            Spinner spnBillerCategory = ViewBindings.findChildViewById(rootView, id);
            if (spnBillerCategory == null) {
                break missingId;
            }

            id = R.id.spn_biller_location;
            Spinner spnBillerLocation = ViewBindings.findChildViewById(rootView, id);
            if (spnBillerLocation == null) {
                break missingId;
            }

            id = R.id.spn_biller_name;
            Spinner spnBillerName = ViewBindings.findChildViewById(rootView, id);
            if (spnBillerName == null) {
                break missingId;
            }

            // Paired with endDateTextET above. Both date fields are required, so a layout variant
            // that drops either one cannot be bound.
            id = R.id.startDateTextET;
            TextInputEditText startDateTextET = ViewBindings.findChildViewById(rootView, id);
            if (startDateTextET == null) {
                break missingId;
            }

            id = R.id.sv_main;
            ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
            if (svMain == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // The toolbar is an included layout, so it is looked up as a plain View and converted
            // to its own binding, not stored as a typed widget.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the null check, so ToolbarBinding.bind always gets a non-null view;
            // any missing id inside the toolbar is left for that method to handle.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_autopay_acc;
            TextView tvAutopayAcc = ViewBindings.findChildViewById(rootView, id);
            if (tvAutopayAcc == null) {
                break missingId;
            }

            id = R.id.tv_autopay_frequency;
            TextView tvAutopayFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvAutopayFrequency == null) {
                break missingId;
            }

            id = R.id.tv_biller_location;
            TextView tvBillerLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvBillerLocation == null) {
                break missingId;
            }

            id = R.id.tv_biller_name;
            TextView tvBillerName = ViewBindings.findChildViewById(rootView, id);
            if (tvBillerName == null) {
                break missingId;
            }

            id = R.id.tv_from_account;
            TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvFromAccount == null) {
                break missingId;
            }

            // Ids here mix naming styles such as tv_note, tv_switchStatus and cl_AcctNo. Each must
            // match its layout id exactly, because lookup is by generated R.id constant.
            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_switchStatus;
            TextView tvSwitchStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchStatus == null) {
                break missingId;
            }

            // Looked up as a plain View because the field is untyped, so any view class with this
            // id is accepted.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means all ids resolved.
            id = R.id.yearly_rb;
            RadioButton yearlyRb = ViewBindings.findChildViewById(rootView, id);
            if (yearlyRb == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many share a type,
            // such as the TextViews, RadioButtons and Spinners, so the compiler would not catch a
            // swap between two of them. The toolbar slot receives binding_toolbar, not the raw
            // toolbar view.
            return new FragmentEditBillerBinding((ConstraintLayout) rootView, autoPayLl,
                    autoPaySwitch, autopayAmount, autopayValidity, btnProceed, clAcctNo, cvAutoPay,
                    cvBillerCreation, endDateTextET, etAutopayAmount, etShortName, guideline,
                    halfyearlyRb, header, ibLogo, layoutEndDate, layoutShortName, layoutStartDate,
                    mlayout, monthlyRb, payeeTypeGroup, quarterlyRb, rlAutoPaymentLayout,
                    rlBillerCategory, rlBillerLocation, rlBillerName, spnAutopaymentAccount,
                    spnBillerCategory, spnBillerLocation, spnBillerName, startDateTextET, svMain,
                    textView5, binding_toolbar, tvAutopayAcc, tvAutopayFrequency, tvBillerLocation,
                    tvBillerName, tvFromAccount, tvNote, tvSwitchStatus, view, yearlyRb);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // package:type/entry form, for example package:id/btn_proceed, for the message. It throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException with the resource name appended.
        // Callers see this only at bind time, never later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
