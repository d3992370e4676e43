/*
 * Gives typed access to the views of the edit-bill-reminder layout so callers need not look each
 * one up themselves. Either inflate overload inflates the layout without attaching it, optionally
 * adds the root to the parent, and passes the root to bind. bind resolves every required child by
 * id in a fixed order and wraps the included toolbar in its own ToolbarBinding. If all lookups
 * succeed it builds an instance whose final fields never change; if any fails it throws naming the
 * first missing id. Callers therefore get either a fully populated binding or an exception, never
 * a partly filled one.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;

/**
 * Instances are immutable holders. bind is the path that checks every reference exists before
 * building one, while the public constructor itself checks nothing.
 */
public final class FragmentEditBillReminderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final AppCompatCheckBox cbReminderDate;

    @NonNull
    public final ConstraintLayout clAcctNo;

    @NonNull
    public final ConstraintLayout clReminderNote;

    @NonNull
    public final CardView cvBillerCreation;

    @NonNull
    public final TextInputEditText etNickName;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageButton ibLogo;

    @NonNull
    public final TextInputLayout layoutShortName;

    @NonNull
    public final LinearLayout mlayout;

    @NonNull
    public final RelativeLayout rlBillerCategory;

    @NonNull
    public final RelativeLayout rlBillerName;

    @NonNull
    public final RelativeLayout rlReminderDate;

    @NonNull
    public final Spinner spnBillerCategory;

    @NonNull
    public final Spinner spnBillerName;

    @NonNull
    public final Spinner spnReminderDate;

    @NonNull
    public final ScrollView svMain;

    /**
     * Held as a ToolbarBinding rather than a View because the toolbar is an included layout with
     * its own binding, so its inner views are reached through this object.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvBillerName;

    @NonNull
    public final TextView tvFromAccount;

    @NonNull
    public final TextView tvReminderDate;

    /**
     * Stores each reference as given, with no null or type checks. bind calls it only after every
     * lookup has returned a non-null view.
     */
    public FragmentEditBillReminderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
                                            @NonNull AppCompatCheckBox cbReminderDate,
                                            @NonNull ConstraintLayout clAcctNo,
                                            @NonNull ConstraintLayout clReminderNote,
                                            @NonNull CardView cvBillerCreation,
                                            @NonNull TextInputEditText etNickName, @NonNull Guideline guideline,
                                            @NonNull LinearLayout header, @NonNull ImageButton ibLogo,
                                            @NonNull TextInputLayout layoutShortName, @NonNull LinearLayout mlayout,
                                            @NonNull RelativeLayout rlBillerCategory,
                                            @NonNull RelativeLayout rlBillerName,
                                            @NonNull RelativeLayout rlReminderDate,
                                            @NonNull Spinner spnBillerCategory, @NonNull Spinner spnBillerName,
                                            @NonNull Spinner spnReminderDate, @NonNull ScrollView svMain,
                                            @NonNull ToolbarBinding toolbar, @NonNull TextView tvBillerName,
                                            @NonNull TextView tvFromAccount, @NonNull TextView tvReminderDate) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.cbReminderDate = cbReminderDate;
        this.clAcctNo = clAcctNo;
        this.clReminderNote = clReminderNote;
        this.cvBillerCreation = cvBillerCreation;
        this.etNickName = etNickName;
        this.guideline = guideline;
        this.header = header;
        this.ibLogo = ibLogo;
        this.layoutShortName = layoutShortName;
        this.mlayout = mlayout;
        this.rlBillerCategory = rlBillerCategory;
        this.rlBillerName = rlBillerName;
        this.rlReminderDate = rlReminderDate;
        this.spnBillerCategory = spnBillerCategory;
        this.spnBillerName = spnBillerName;
        this.spnReminderDate = spnReminderDate;
        this.svMain = svMain;
        this.toolbar = toolbar;
        this.tvBillerName = tvBillerName;
        this.tvFromAccount = tvFromAccount;
        this.tvReminderDate = tvReminderDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can
        // use layout-specific methods without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentEditBillReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no parent to resolve against,
        // and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditBillReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Always inflates with attach set to false, so LayoutInflater returns the layout's own
        // root rather than the parent. A non-null parent still supplies layout params for that
        // root.
        View root = inflater.inflate(R.layout.fragment_edit_bill_reminder, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the inflated layout, which
            // is what bind expects to receive.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditBillReminderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block and is reported.
        int id;
        // A labeled block stands in for a chain of ifs. Any break skips the return and falls to
        // the throw, with id still holding the lookup that failed.
        missingId:
        {
            // Lookups run in this order, so only the first missing view is reported. For example,
            // if btn_proceed is found but cb_reminder_date is not, id equals R.id.cb_reminder_date
            // at the break and the message names that resource.
            id = R.id.btn_proceed;
            // The result type is inferred from the variable, so a view with this id but a
            // different class fails with ClassCastException at this assignment rather than
            // returning null.
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.cb_reminder_date;
            AppCompatCheckBox cbReminderDate = ViewBindings.findChildViewById(rootView, id);
            if (cbReminderDate == null) {
                break missingId;
            }

            id = R.id.cl_AcctNo;
            ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
            if (clAcctNo == null) {
                break missingId;
            }

            id = R.id.cl_reminder_note;
            ConstraintLayout clReminderNote = ViewBindings.findChildViewById(rootView, id);
            if (clReminderNote == null) {
                break missingId;
            }

            id = R.id.cv_biller_creation;
            CardView cvBillerCreation = ViewBindings.findChildViewById(rootView, id);
            if (cvBillerCreation == null) {
                break missingId;
            }

            id = R.id.et_NickName;
            TextInputEditText etNickName = ViewBindings.findChildViewById(rootView, id);
            if (etNickName == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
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

            id = R.id.layoutShortName;
            TextInputLayout layoutShortName = ViewBindings.findChildViewById(rootView, id);
            if (layoutShortName == null) {
                break missingId;
            }

            id = R.id.mlayout;
            LinearLayout mlayout = ViewBindings.findChildViewById(rootView, id);
            if (mlayout == null) {
                break missingId;
            }

            id = R.id.rl_biller_category;
            RelativeLayout rlBillerCategory = ViewBindings.findChildViewById(rootView, id);
            if (rlBillerCategory == null) {
                break missingId;
            }

            id = R.id.rl_biller_name;
            RelativeLayout rlBillerName = ViewBindings.findChildViewById(rootView, id);
            if (rlBillerName == null) {
                break missingId;
            }

            id = R.id.rl_reminder_date;
            RelativeLayout rlReminderDate = ViewBindings.findChildViewById(rootView, id);
            if (rlReminderDate == null) {
                break missingId;
            }

            id = R.id.spn_biller_category;
            Spinner spnBillerCategory = ViewBindings.findChildViewById(rootView, id);
            if (spnBillerCategory == null) {
                break missingId;
            }

            id = R.id.spn_biller_name;
            Spinner spnBillerName = ViewBindings.findChildViewById(rootView, id);
            if (spnBillerName == null) {
                break missingId;
            }

            id = R.id.spn_reminder_date;
            Spinner spnReminderDate = ViewBindings.findChildViewById(rootView, id);
            if (spnReminderDate == null) {
                break missingId;
            }

            id = R.id.sv_main;
            ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
            if (svMain == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because only the included layout's root is needed here. Its
            // typed children come from the nested binding built next.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups run, so it is built even
            // when a later view turns out to be missing and the method throws.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

            id = R.id.tv_reminder_date;
            TextView tvReminderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderDate == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout. A wrong root
            // type fails here with ClassCastException, only after all child lookups have
            // succeeded.
            return new FragmentEditBillReminderBinding((ConstraintLayout) rootView, btnProceed, cbReminderDate,
                    clAcctNo, clReminderNote, cvBillerCreation, etNickName, guideline, header, ibLogo,
                    layoutShortName, mlayout, rlBillerCategory, rlBillerName, rlReminderDate, spnBillerCategory,
                    spnBillerName, spnReminderDate, svMain, binding_toolbar, tvBillerName, tvFromAccount,
                    tvReminderDate);
        }
        // Resources.getResourceName turns the numeric id into its full package:type/entry name,
        // which makes the failure message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException, so callers that catch only the
        // Resources lookup exception will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
