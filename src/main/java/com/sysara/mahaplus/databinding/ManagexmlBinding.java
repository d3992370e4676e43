/*
 * Wraps the views of the managexml layout in one object of typed, final fields, so callers reach
 * each input, label, container and the toolbar without looking them up by id. The class offers
 * three ways in. inflate(inflater) builds a detached view tree. inflate(inflater, parent, attach)
 * can also add that tree to a parent. bind(view) works on a tree that already exists. Both inflate
 * paths end in bind, which looks up every child id in a fixed order and calls the constructor only
 * when all of them are present. Otherwise it throws a NullPointerException that names the first id
 * it could not find.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Holds references to the views of one inflated managexml tree. Each instance belongs to the root
 * it was bound from, so it should be dropped when that root is discarded. It is final and
 * implements ViewBinding, so getRoot gives the top view to code that only knows the interface.
 */
public final class ManagexmlBinding implements ViewBinding {
    /**
     * The top view of the layout. bind casts the view passed to it to ScrollView, so this field is
     * only ever set from a ScrollView.
     */
    @NonNull public final ScrollView rootView;

    @NonNull public final TextView accNumberSpinText2;

    @NonNull public final TextView accNumberSpinText3rdrd;

    @NonNull public final TextView accNumberSpinTextrd;

    @NonNull public final AutoCompleteDropDown accSpinner2;

    @NonNull public final AutoCompleteDropDown accSpinnerrd;

    @NonNull public final Button btnProceed;

    @NonNull public final AppCompatEditText edtNomineeAddress;

    @NonNull public final EditText edtNomineeDOB;

    @NonNull public final AppCompatEditText edtNomineeName;

    @NonNull public final AppCompatEditText etAddress;

    @NonNull public final EditText etAmountrd;

    /**
     * A custom PinView field; bind stores whatever view carries the et_atm_pin id, and this class
     * adds no behaviour of its own to it.
     */
    @NonNull public final PinView etAtmPin;

    @NonNull public final AppCompatEditText etCustName;

    @NonNull public final AppCompatEditText etMobNo;

    @NonNull public final EditText etPercentage;

    @NonNull public final AppCompatEditText etReason;

    @NonNull public final LinearLayout fdll;

    @NonNull public final LinearLayout guardianLL;

    @NonNull public final LinearLayout ll;

    @NonNull public final LinearLayout manageLL;

    @NonNull public final RadioButton rb1000;

    @NonNull public final RadioButton rb500;

    @NonNull public final LinearLayout rdll;

    @NonNull public final LinearLayout reasonLL;

    /**
     * Holds the RadioGroup that bind found under the rg_amounts id. The two RadioButton fields
     * above are looked up by their own ids and kept as separate fields, so a caller can read or
     * check either one directly.
     */
    @NonNull public final RadioGroup rgAmounts;

    @NonNull public final AutoCompleteDropDown spnRelationship;

    @NonNull public final AutoCompleteDropDown spnTitle;

    @NonNull public final LinearLayout stepss;

    /**
     * Unlike every other field, this is a nested binding, not a View. bind finds the view with the
     * toolbar id and hands it to ToolbarBinding.bind. The toolbar's own children are therefore
     * reached through this object's fields, and its root view is not stored here.
     */
    @NonNull public final ToolbarBinding toolbar;

    @NonNull public final AppCompatTextView tvAddress;

    @NonNull public final AppCompatTextView tvCustName;

    @NonNull public final AppCompatTextView tvDob;

    @NonNull public final AppCompatTextView tvMobileNumber;

    @NonNull public final AppCompatTextView tvNomineeAddress;

    @NonNull public final AppCompatTextView tvNomineeName;

    @NonNull public final AppCompatTextView tvPercentage;

    @NonNull public final AppCompatTextView tvReason;

    @NonNull public final AppCompatTextView tvRelationship;

    @NonNull public final TextView tvStep1;

    @NonNull public final AppCompatTextView tvTitle;

    @NonNull public final TextView tvTxnPin;

    /**
     * Stores each argument in the field of the same name and does nothing else: no checks,
     * listeners or view changes. Everything is annotated NonNull, and bind is the path shown that
     * calls this. It makes sure every argument exists before the call, so a caller that builds the
     * object by hand takes on that duty.
     */
    public ManagexmlBinding(@NonNull ScrollView rootView, @NonNull TextView accNumberSpinText2,
            @NonNull TextView accNumberSpinText3rdrd, @NonNull TextView accNumberSpinTextrd,
            @NonNull AutoCompleteDropDown accSpinner2, @NonNull AutoCompleteDropDown accSpinnerrd,
            @NonNull Button btnProceed, @NonNull AppCompatEditText edtNomineeAddress,
            @NonNull EditText edtNomineeDOB, @NonNull AppCompatEditText edtNomineeName,
            @NonNull AppCompatEditText etAddress, @NonNull EditText etAmountrd,
            @NonNull PinView etAtmPin, @NonNull AppCompatEditText etCustName,
            @NonNull AppCompatEditText etMobNo, @NonNull EditText etPercentage,
            @NonNull AppCompatEditText etReason, @NonNull LinearLayout fdll,
            @NonNull LinearLayout guardianLL, @NonNull LinearLayout ll,
            @NonNull LinearLayout manageLL, @NonNull RadioButton rb1000, @NonNull RadioButton rb500,
            @NonNull LinearLayout rdll, @NonNull LinearLayout reasonLL,
            @NonNull RadioGroup rgAmounts, @NonNull AutoCompleteDropDown spnRelationship,
            @NonNull AutoCompleteDropDown spnTitle, @NonNull LinearLayout stepss,
            @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvCustName, @NonNull AppCompatTextView tvDob,
            @NonNull AppCompatTextView tvMobileNumber, @NonNull AppCompatTextView tvNomineeAddress,
            @NonNull AppCompatTextView tvNomineeName, @NonNull AppCompatTextView tvPercentage,
            @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvRelationship,
            @NonNull TextView tvStep1, @NonNull AppCompatTextView tvTitle,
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
        this.etReason = etReason;
        this.fdll = fdll;
        this.guardianLL = guardianLL;
        this.ll = ll;
        this.manageLL = manageLL;
        this.rb1000 = rb1000;
        this.rb500 = rb500;
        this.rdll = rdll;
        this.reasonLL = reasonLL;
        this.rgAmounts = rgAmounts;
        this.spnRelationship = spnRelationship;
        this.spnTitle = spnTitle;
        this.stepss = stepss;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCustName = tvCustName;
        this.tvDob = tvDob;
        this.tvMobileNumber = tvMobileNumber;
        this.tvNomineeAddress = tvNomineeAddress;
        this.tvNomineeName = tvNomineeName;
        this.tvPercentage = tvPercentage;
        this.tvReason = tvReason;
        this.tvRelationship = tvRelationship;
        this.tvStep1 = tvStep1;
        this.tvTitle = tvTitle;
        this.tvTxnPin = tvTxnPin;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods without
     * a cast. It returns the same object that was passed to the constructor, not a fresh lookup.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attach. The returned tree is
     * detached, so the caller must add getRoot() to a window or container itself, as an activity
     * does with setContentView.
     */
    @NonNull
    public static ManagexmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, can attach the result to parent, then binds its children. Passing a
     * parent while attachToParent is false still lets the inflater build layout params from that
     * parent, and the view is not added to it. An adapter creating a row view would use this form.
     */
    @NonNull
    public static ManagexmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed on purpose even when attaching is wanted. With true, LayoutInflater
        // would return the parent instead of the new layout root, and bind would then search the
        // wrong tree and cast the parent to ScrollView.
        View root = inflater.inflate(R.layout.managexml, parent, false);
        // When attachToParent is true, parent must not be null. Otherwise the addView call below
        // throws a NullPointerException before any binding takes place.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to a tree that already exists, such as one inflated elsewhere. It searches for
     * children by id and does not inflate anything. The view must be the ScrollView root of a
     * managexml tree. If a required id is absent, it throws a NullPointerException naming that id.
     * If the root is some other type, it throws a ClassCastException once all lookups have passed.
     */
    @NonNull
    public static ManagexmlBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // A labeled block replaces a chain of nested ifs. Any failed lookup breaks out of the
        // block and lands on the error code after it. Only the return statement at the end of the
        // block exits normally, so the two outcomes stay apart without extra flags.
        missingId: {
            // id is set before each lookup and is declared outside the block, so after a break it
            // still holds the id that failed. For example, if only rb_500 is missing, every lookup
            // through rb_1000 succeeds, id becomes R.id.rb_500, the lookup returns null, and the
            // error message names rb_500. Lookups after that one are never attempted.
            id = R.id.accNumberSpinText2;
            // ViewBindings.findChildViewById returns null when no view with the id is found. The
            // result is assigned to the declared widget type with no check, so a view of the wrong
            // class under this id would fail with a ClassCastException rather than take the
            // missing-id path.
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

            id = R.id.et_reason;
            AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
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

            id = R.id.manageLL;
            LinearLayout manageLL = ViewBindings.findChildViewById(rootView, id);
            if (manageLL == null) {
                break missingId;
            }

            id = R.id.rb_1000;
            RadioButton rb1000 = ViewBindings.findChildViewById(rootView, id);
            if (rb1000 == null) {
                break missingId;
            }

            id = R.id.rb_500;
            RadioButton rb500 = ViewBindings.findChildViewById(rootView, id);
            if (rb500 == null) {
                break missingId;
            }

            id = R.id.rdll;
            LinearLayout rdll = ViewBindings.findChildViewById(rootView, id);
            if (rdll == null) {
                break missingId;
            }

            id = R.id.reasonLL;
            LinearLayout reasonLL = ViewBindings.findChildViewById(rootView, id);
            if (reasonLL == null) {
                break missingId;
            }

            id = R.id.rg_amounts;
            RadioGroup rgAmounts = ViewBindings.findChildViewById(rootView, id);
            if (rgAmounts == null) {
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

            id = R.id.stepss;
            LinearLayout stepss = ViewBindings.findChildViewById(rootView, id);
            if (stepss == null) {
                break missingId;
            }

            // Stored as a plain View first because the field type is ToolbarBinding, not a widget
            // class. The null check here covers only the toolbar's own root view. Any exception
            // thrown inside ToolbarBinding.bind for its own children passes straight out of this
            // method.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs in the middle of the lookup order, so a failure in the nested binding stops the
            // tv_address lookup and all the others after it.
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

            id = R.id.tv_reason;
            AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_relationship;
            AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationship == null) {
                break missingId;
            }

            id = R.id.tvStep1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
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

            // Reached only when all lookups have returned non-null, which is why every constructor
            // argument can be NonNull. The cast happens last, so a wrong root type is found only
            // after the child search has fully succeeded.
            return new ManagexmlBinding((ScrollView) rootView, accNumberSpinText2,
                    accNumberSpinText3rdrd, accNumberSpinTextrd, accSpinner2, accSpinnerrd,
                    btnProceed, edtNomineeAddress, edtNomineeDOB, edtNomineeName, etAddress,
                    etAmountrd, etAtmPin, etCustName, etMobNo, etPercentage, etReason, fdll,
                    guardianLL, ll, manageLL, rb1000, rb500, rdll, reasonLL, rgAmounts,
                    spnRelationship, spnTitle, stepss, binding_toolbar, tvAddress, tvCustName,
                    tvDob, tvMobileNumber, tvNomineeAddress, tvNomineeName, tvPercentage, tvReason,
                    tvRelationship, tvStep1, tvTitle, tvTxnPin);
        }
        // getResourceName turns the numeric id back into its package:type/entry form, for example
        // com.sysara.mahaplus:id/tv_txn_pin. The message therefore shows a readable name and not a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, not a null return, so callers either get a fully built
        // binding or an exception, never a partly filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
