/*
 * Gives typed access to the views of the layout R.layout.fragment_manage_f_d_r_d, whose root is a
 * ScrollView. Both inflate methods end in bind, which looks each view up by id in a fixed order
 * and builds the holder only when all of them are present. The first absent id stops the search
 * with an exception that names it. The view with id toolbar is not stored as a view: it is passed
 * to ToolbarBinding.bind, and the field toolbar holds that nested binding object. Callers then
 * read the public final fields, and the root through getRoot.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

/**
 * Implements ViewBinding; besides its plain view fields, it nests a second binding object for the
 * toolbar subtree.
 */
public final class FragmentManageFDRDBinding implements ViewBinding {
    /**
     * The top ScrollView, also returned by getRoot; bind casts the passed root to ScrollView, so
     * the layout must use that root type.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView accNumberSpinText2;

    @NonNull
    public final TextView accNumberSpinText3rdrd;

    @NonNull
    public final TextView accNumberSpinTextrd;

    /**
     * The dropdowns use the project's AutoCompleteDropDown class; each lookup assigns the result
     * of findChildViewById straight to that type, and bind checks only that the view is present.
     */
    @NonNull
    public final AutoCompleteDropDown accSpinner2;

    @NonNull
    public final AutoCompleteDropDown accSpinnerrd;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final AppCompatEditText edtNomineeAddress;

    /**
     * Typed as plain EditText, unlike the AppCompatEditText inputs, so only EditText methods are
     * available without a cast.
     */
    @NonNull
    public final EditText edtNomineeDOB;

    @NonNull
    public final AppCompatEditText edtNomineeName;

    @NonNull
    public final AppCompatEditText etAddress;

    @NonNull
    public final EditText etAmountrd;

    /**
     * PinView comes from the project's utils.pinview package; the holder stores it like any other
     * view, and bind checks only that it exists.
     */
    @NonNull
    public final PinView etAtmPin;

    @NonNull
    public final AppCompatEditText etCustName;

    @NonNull
    public final AppCompatEditText etMobNo;

    @NonNull
    public final EditText etPercentage;

    /**
     * Container views are required as well: bind fails if any of them is missing, just as it does
     * for an input.
     */
    @NonNull
    public final LinearLayout fdll;

    @NonNull
    public final LinearLayout guardianLL;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout rdll;

    @NonNull
    public final AutoCompleteDropDown spnRelationship;

    @NonNull
    public final AutoCompleteDropDown spnTitle;

    /**
     * Holds the nested binding built from the view with id toolbar, not that view itself; bind
     * creates it partway through the lookups, right after the toolbar view is found.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvCustName;

    @NonNull
    public final AppCompatTextView tvDob;

    @NonNull
    public final AppCompatTextView tvMobileNumber;

    @NonNull
    public final AppCompatTextView tvNomineeAddress;

    @NonNull
    public final AppCompatTextView tvNomineeName;

    @NonNull
    public final AppCompatTextView tvPercentage;

    @NonNull
    public final AppCompatTextView tvRelationship;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvTxnPin;

    /**
     * Assigns each argument to its field with no checks; bind is the route that ensures every
     * argument, the toolbar binding included, is non-null and comes from the same root.
     */
    public FragmentManageFDRDBinding(@NonNull ScrollView rootView, @NonNull TextView accNumberSpinText2,
            @NonNull TextView accNumberSpinText3rdrd, @NonNull TextView accNumberSpinTextrd,
            @NonNull AutoCompleteDropDown accSpinner2, @NonNull AutoCompleteDropDown accSpinnerrd,
            @NonNull Button btnProceed, @NonNull AppCompatEditText edtNomineeAddress, @NonNull EditText edtNomineeDOB,
            @NonNull AppCompatEditText edtNomineeName, @NonNull AppCompatEditText etAddress,
            @NonNull EditText etAmountrd, @NonNull PinView etAtmPin, @NonNull AppCompatEditText etCustName,
            @NonNull AppCompatEditText etMobNo, @NonNull EditText etPercentage, @NonNull LinearLayout fdll,
            @NonNull LinearLayout guardianLL, @NonNull LinearLayout ll, @NonNull LinearLayout rdll,
            @NonNull AutoCompleteDropDown spnRelationship, @NonNull AutoCompleteDropDown spnTitle,
            @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvCustName, @NonNull AppCompatTextView tvDob,
            @NonNull AppCompatTextView tvMobileNumber, @NonNull AppCompatTextView tvNomineeAddress,
            @NonNull AppCompatTextView tvNomineeName, @NonNull AppCompatTextView tvPercentage,
            @NonNull AppCompatTextView tvRelationship, @NonNull AppCompatTextView tvTitle,
            @NonNull TextView tvTxnPin) {
        this.rootView = rootView;
        this.accNumberSpinText2 = accNumberSpinText2;
        this.accNumberSpinText3rdrd = accNumberSpinText3rdrd;
        this.accNumberSpinTextrd = accNumberSpinTextrd;
        this.accSpinner2 = accSpinner2;
        this.accSpinnerrd = accSpinnerrd;
        this.btnProceed = btnProceed;
        this.edtNomineeAddress = edtNomineeAddress;
        this.edtNomineeDOB = edtNomineeDOB;
        this.edtNomineeName = edtNomineeName;
        this.etAddress = etAddress;
        this.etAmountrd = etAmountrd;
        this.etAtmPin = etAtmPin;
        this.etCustName = etCustName;
        this.etMobNo = etMobNo;
        this.etPercentage = etPercentage;
        this.fdll = fdll;
        this.guardianLL = guardianLL;
        this.ll = ll;
        this.rdll = rdll;
        this.spnRelationship = spnRelationship;
        this.spnTitle = spnTitle;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCustName = tvCustName;
        this.tvDob = tvDob;
        this.tvMobileNumber = tvMobileNumber;
        this.tvNomineeAddress = tvNomineeAddress;
        this.tvNomineeName = tvNomineeName;
        this.tvPercentage = tvPercentage;
        this.tvRelationship = tvRelationship;
        this.tvTitle = tvTitle;
        this.tvTxnPin = tvTxnPin;
    }

    /**
     * Narrows ViewBinding's return type to ScrollView, so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as passing no parent and false, so the root's XML layout parameters are not resolved
     * against any parent.
     */
    @NonNull
    public static FragmentManageFDRDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that root is the ScrollView itself, then attaches by hand when
     * asked; a true attachToParent needs a non-null parent, because addView is called on it
     * without a check.
     */
    @NonNull
    public static FragmentManageFDRDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here keeps inflate from returning the parent, which would make bind search
        // the wrong view.
        View root = inflater.inflate(R.layout.fragment_manage_f_d_r_d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view in the order written and stops at the first one that is absent. For
     * example, if spn_title is missing, all twenty lookups before it succeed, id then holds
     * R.id.spn_title, the break skips the rest, and the message names spn_title.
     * ToolbarBinding.bind never runs in that case, because the toolbar lookup comes later.
     */
    @NonNull
    public static FragmentManageFDRDBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Only a break can reach the code after this block, since finishing the block normally
        // always ends in the return.
        missingId: {
            id = R.id.accNumberSpinText2;
            TextView accNumberSpinText2 = ViewBindings.findChildViewById(rootView, id);
            if (accNumberSpinText2 == null) {
                break missingId;
            }

            id = R.id.accNumberSpinText3rdrd;
            TextView accNumberSpinText3rdrd = ViewBindings.findChildViewById(rootView, id);
            if (accNumberSpinText3rdrd == null) {
                break missingId;
            }

            id = R.id.accNumberSpinTextrd;
            TextView accNumberSpinTextrd = ViewBindings.findChildViewById(rootView, id);
            if (accNumberSpinTextrd == null) {
                break missingId;
            }

            id = R.id.accSpinner2;
            AutoCompleteDropDown accSpinner2 = ViewBindings.findChildViewById(rootView, id);
            if (accSpinner2 == null) {
                break missingId;
            }

            id = R.id.accSpinnerrd;
            AutoCompleteDropDown accSpinnerrd = ViewBindings.findChildViewById(rootView, id);
            if (accSpinnerrd == null) {
                break missingId;
            }

            id = R.id.btn_proceed;
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.edtNomineeAddress;
            AppCompatEditText edtNomineeAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtNomineeAddress == null) {
                break missingId;
            }

            id = R.id.edtNomineeDOB;
            EditText edtNomineeDOB = ViewBindings.findChildViewById(rootView, id);
            if (edtNomineeDOB == null) {
                break missingId;
            }

            id = R.id.edtNomineeName;
            AppCompatEditText edtNomineeName = ViewBindings.findChildViewById(rootView, id);
            if (edtNomineeName == null) {
                break missingId;
            }

            id = R.id.et_address;
            AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etAmountrd;
            EditText etAmountrd = ViewBindings.findChildViewById(rootView, id);
            if (etAmountrd == null) {
                break missingId;
            }

            id = R.id.et_atm_pin;
            PinView etAtmPin = ViewBindings.findChildViewById(rootView, id);
            if (etAtmPin == null) {
                break missingId;
            }

            id = R.id.et_cust_name;
            AppCompatEditText etCustName = ViewBindings.findChildViewById(rootView, id);
            if (etCustName == null) {
                break missingId;
            }

            id = R.id.et_mob_no;
            AppCompatEditText etMobNo = ViewBindings.findChildViewById(rootView, id);
            if (etMobNo == null) {
                break missingId;
            }

            id = R.id.et_percentage;
            EditText etPercentage = ViewBindings.findChildViewById(rootView, id);
            if (etPercentage == null) {
                break missingId;
            }

            id = R.id.fdll;
            LinearLayout fdll = ViewBindings.findChildViewById(rootView, id);
            if (fdll == null) {
                break missingId;
            }

            id = R.id.guardianLL;
            LinearLayout guardianLL = ViewBindings.findChildViewById(rootView, id);
            if (guardianLL == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.rdll;
            LinearLayout rdll = ViewBindings.findChildViewById(rootView, id);
            if (rdll == null) {
                break missingId;
            }

            id = R.id.spn_relationship;
            AutoCompleteDropDown spnRelationship = ViewBindings.findChildViewById(rootView, id);
            if (spnRelationship == null) {
                break missingId;
            }

            id = R.id.spn_title;
            AutoCompleteDropDown spnTitle = ViewBindings.findChildViewById(rootView, id);
            if (spnTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View, because only its presence is checked here; the next step
            // hands it to ToolbarBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only once the toolbar view has been found, and before the remaining lookups.
            // Anything ToolbarBinding.bind throws leaves this method unchanged and does not reach
            // the missing-id path below.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_cust_name;
            AppCompatTextView tvCustName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustName == null) {
                break missingId;
            }

            id = R.id.tv_dob;
            AppCompatTextView tvDob = ViewBindings.findChildViewById(rootView, id);
            if (tvDob == null) {
                break missingId;
            }

            id = R.id.tv_mobile_number;
            AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tv_nominee_address;
            AppCompatTextView tvNomineeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvNomineeAddress == null) {
                break missingId;
            }

            id = R.id.tv_nominee_name;
            AppCompatTextView tvNomineeName = ViewBindings.findChildViewById(rootView, id);
            if (tvNomineeName == null) {
                break missingId;
            }

            id = R.id.tv_percentage;
            AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }

            id = R.id.tv_relationship;
            AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationship == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_txn_pin;
            TextView tvTxnPin = ViewBindings.findChildViewById(rootView, id);
            if (tvTxnPin == null) {
                break missingId;
            }

            // The cast to ScrollView is checked only at runtime: another root type raises
            // ClassCastException after every lookup has succeeded. binding_toolbar fills the
            // toolbar field.
            return new FragmentManageFDRDBinding((ScrollView) rootView, accNumberSpinText2, accNumberSpinText3rdrd,
                    accNumberSpinTextrd, accSpinner2, accSpinnerrd, btnProceed, edtNomineeAddress, edtNomineeDOB,
                    edtNomineeName, etAddress, etAmountrd, etAtmPin, etCustName, etMobNo, etPercentage, fdll,
                    guardianLL, ll, rdll, spnRelationship, spnTitle, binding_toolbar, tvAddress, tvCustName, tvDob,
                    tvMobileNumber, tvNomineeAddress, tvNomineeName, tvPercentage, tvRelationship, tvTitle, tvTxnPin);
        }
        // id still holds the failed lookup, because each step sets it before searching;
        // getResourceName turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException, so no holder with missing views is ever returned to
        // inflate or its callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
