/*
 * Collects typed references to the views of the fragment_openppf_account layout so callers can
 * reach every child without their own lookups. Either inflate overload builds the view tree from
 * that layout and passes it to bind. bind finds each required child by id, wraps the toolbar child
 * in its own ToolbarBinding, and passes everything to the constructor. The only state is these
 * final references, so an instance stays tied to the one tree it was bound to. If an expected
 * child is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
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
 * Every field is final and set once in the constructor. When the object is built through bind,
 * none of them is null, because bind throws before construction if any lookup fails.
 */
public final class FragmentOpenppfAccountBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the root it is given to ScrollView, so the layout's
     * outermost element must be a ScrollView or binding fails after all child lookups succeed.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView accNumberSpinText2;

    @NonNull
    public final TextView accNumberSpinText3rdrd;

    @NonNull
    public final TextView accNumberSpinTextrd;

    @NonNull
    public final AutoCompleteDropDown accSpinner2;

    @NonNull
    public final AutoCompleteDropDown accSpinnerrd;

    /**
     * Looked up under id btn_proceed. Field names follow the layout ids with underscores removed
     * and the next letter raised, so et_atm_pin becomes etAtmPin and tv_deposit_Amount becomes
     * tvDepositAmount.
     */
    @NonNull
    public final Button btnProceed;

    @NonNull
    public final AppCompatEditText edtNomineeAddress;

    /**
     * Declared as plain EditText, while its nominee neighbours are AppCompatEditText. Each field's
     * type only has to be the layout widget's class or a supertype of it.
     */
    @NonNull
    public final EditText edtNomineeDOB;

    @NonNull
    public final AppCompatEditText edtNomineeName;

    @NonNull
    public final AppCompatEditText etAddress;

    @NonNull
    public final AppCompatEditText etAddressN;

    @NonNull
    public final EditText etAmountrd;

    @NonNull
    public final PinView etAtmPin;

    @NonNull
    public final AppCompatEditText etCustName;

    @NonNull
    public final AppCompatEditText etDepositAmount;

    @NonNull
    public final AppCompatEditText etFullName;

    @NonNull
    public final AppCompatEditText etMobNo;

    @NonNull
    public final AppCompatEditText etNomineTitle;

    @NonNull
    public final EditText etPercentage;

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
     * Unlike the other fields, this is a nested binding rather than a View. Its children are
     * reached as fields of toolbar, not through this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvAddressN;

    @NonNull
    public final AppCompatTextView tvCustName;

    @NonNull
    public final AppCompatTextView tvDepositAmount;

    @NonNull
    public final AppCompatTextView tvDepositLimit;

    @NonNull
    public final AppCompatTextView tvDob;

    @NonNull
    public final AppCompatTextView tvFullName;

    @NonNull
    public final AppCompatTextView tvMobileNumber;

    @NonNull
    public final AppCompatTextView tvNomineTitle;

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
     * Only assigns; it does no lookup or null check itself, and the NonNull annotations are not
     * enforced at runtime. Callers other than bind must therefore supply views that really belong
     * to rootView's tree.
     */
    public FragmentOpenppfAccountBinding(@NonNull ScrollView rootView, @NonNull TextView accNumberSpinText2,
                                          @NonNull TextView accNumberSpinText3rdrd, @NonNull TextView accNumberSpinTextrd,
                                          @NonNull AutoCompleteDropDown accSpinner2, @NonNull AutoCompleteDropDown accSpinnerrd,
                                          @NonNull Button btnProceed, @NonNull AppCompatEditText edtNomineeAddress,
                                          @NonNull EditText edtNomineeDOB, @NonNull AppCompatEditText edtNomineeName,
                                          @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etAddressN,
                                          @NonNull EditText etAmountrd, @NonNull PinView etAtmPin,
                                          @NonNull AppCompatEditText etCustName, @NonNull AppCompatEditText etDepositAmount,
                                          @NonNull AppCompatEditText etFullName, @NonNull AppCompatEditText etMobNo,
                                          @NonNull AppCompatEditText etNomineTitle, @NonNull EditText etPercentage,
                                          @NonNull LinearLayout fdll, @NonNull LinearLayout guardianLL,
                                          @NonNull LinearLayout ll, @NonNull LinearLayout rdll,
                                          @NonNull AutoCompleteDropDown spnRelationship, @NonNull AutoCompleteDropDown spnTitle,
                                          @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvAddress,
                                          @NonNull AppCompatTextView tvAddressN, @NonNull AppCompatTextView tvCustName,
                                          @NonNull AppCompatTextView tvDepositAmount, @NonNull AppCompatTextView tvDepositLimit,
                                          @NonNull AppCompatTextView tvDob, @NonNull AppCompatTextView tvFullName,
                                          @NonNull AppCompatTextView tvMobileNumber, @NonNull AppCompatTextView tvNomineTitle,
                                          @NonNull AppCompatTextView tvNomineeAddress, @NonNull AppCompatTextView tvNomineeName,
                                          @NonNull AppCompatTextView tvPercentage, @NonNull AppCompatTextView tvRelationship,
                                          @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTxnPin) {
        // Many parameters share a type, so an argument swapped by a caller still compiles and
        // silently puts one view under another's name. bind's call has to keep this exact
        // parameter order.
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
        this.etAddressN = etAddressN;
        this.etAmountrd = etAmountrd;
        this.etAtmPin = etAtmPin;
        this.etCustName = etCustName;
        this.etDepositAmount = etDepositAmount;
        this.etFullName = etFullName;
        this.etMobNo = etMobNo;
        this.etNomineTitle = etNomineTitle;
        this.etPercentage = etPercentage;
        this.fdll = fdll;
        this.guardianLL = guardianLL;
        this.ll = ll;
        this.rdll = rdll;
        this.spnRelationship = spnRelationship;
        this.spnTitle = spnTitle;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvAddressN = tvAddressN;
        this.tvCustName = tvCustName;
        this.tvDepositAmount = tvDepositAmount;
        this.tvDepositLimit = tvDepositLimit;
        this.tvDob = tvDob;
        this.tvFullName = tvFullName;
        this.tvMobileNumber = tvMobileNumber;
        this.tvNomineTitle = tvNomineTitle;
        this.tvNomineeAddress = tvNomineeAddress;
        this.tvNomineeName = tvNomineeName;
        this.tvPercentage = tvPercentage;
        this.tvRelationship = tvRelationship;
        this.tvTitle = tvTitle;
        this.tvTxnPin = tvTxnPin;
    }

    /**
     * Returns the ScrollView stored at construction, typed narrower than ViewBinding's View so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * For use when no container is known: passes a null parent and no attach, so the returned root
     * gets no layout params from a container until something adds it to one.
     */
    @NonNull
    public static FragmentOpenppfAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root. A null parent combined with false is accepted.
     */
    @NonNull
    public static FragmentOpenppfAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested, so
        // LayoutInflater returns the layout's own root rather than the parent. Passing parent
        // still lets it shape the root's layout params.
        View root = inflater.inflate(R.layout.fragment_openppf_account, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the layout's own top view,
            // which is what bind needs as its cast target.
            parent.addView(root);
        }
        // Binding runs after any attach, so if bind throws, the inflated tree has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains these ids, including one inflated elsewhere. It
     * inflates nothing itself and is the path here that checks every child before construction.
     */
    @NonNull
    public static FragmentOpenppfAccountBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id, which is reported below.
        int id;
        // The labeled block avoids one nested if per view: a break jumps to the error code after
        // the block, while success returns from inside it. Normal execution never falls out of the
        // bottom.
        missingId: {
            // id is assigned before each lookup rather than after, so at any break it still holds
            // the id that failed. Swapping those two steps would report the wrong view.
            id = R.id.accNumberSpinText2;
            // findChildViewById searches below rootView. Assigning to a typed local inserts a
            // cast, so a widget of an incompatible class fails with ClassCastException instead of
            // breaking out with a missing-id message.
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

            id = R.id.et_addressN;
            AppCompatEditText etAddressN = ViewBindings.findChildViewById(rootView, id);
            if (etAddressN == null) {
                break missingId;
            }

            id = R.id.etAmountrd;
            EditText etAmountrd = ViewBindings.findChildViewById(rootView, id);
            if (etAmountrd == null) {
                break missingId;
            }

            // The project PinView goes through the same generic lookup as stock widgets; it only
            // has to match the class used in the layout.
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

            id = R.id.et_Deposit_Amount;
            AppCompatEditText etDepositAmount = ViewBindings.findChildViewById(rootView, id);
            if (etDepositAmount == null) {
                break missingId;
            }

            id = R.id.et_full_name;
            AppCompatEditText etFullName = ViewBindings.findChildViewById(rootView, id);
            if (etFullName == null) {
                break missingId;
            }

            id = R.id.et_mob_no;
            AppCompatEditText etMobNo = ViewBindings.findChildViewById(rootView, id);
            if (etMobNo == null) {
                break missingId;
            }

            id = R.id.et_Nomine_title;
            AppCompatEditText etNomineTitle = ViewBindings.findChildViewById(rootView, id);
            if (etNomineTitle == null) {
                break missingId;
            }

            id = R.id.et_percentage;
            EditText etPercentage = ViewBindings.findChildViewById(rootView, id);
            if (etPercentage == null) {
                break missingId;
            }

            // Container layouts are required just like inputs, since every id in this block is
            // treated as mandatory. Removing one from the layout makes bind throw.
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
            // Looked up as a bare View because the field stores only the nested binding built from
            // it, not this view.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs before the remaining lookups, so a failure inside it
            // surfaces ahead of any later missing view such as tv_address.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_addressN;
            AppCompatTextView tvAddressN = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressN == null) {
                break missingId;
            }

            id = R.id.tv_cust_name;
            AppCompatTextView tvCustName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustName == null) {
                break missingId;
            }

            id = R.id.tv_deposit_Amount;
            AppCompatTextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositAmount == null) {
                break missingId;
            }

            id = R.id.tv_deposit_limit;
            AppCompatTextView tvDepositLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositLimit == null) {
                break missingId;
            }

            id = R.id.tv_dob;
            AppCompatTextView tvDob = ViewBindings.findChildViewById(rootView, id);
            if (tvDob == null) {
                break missingId;
            }

            id = R.id.tv_full_name;
            AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tv_mobile_number;
            AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tv_Nomine_title;
            AppCompatTextView tvNomineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNomineTitle == null) {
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

            // Final lookup; the binding is built only after it succeeds. A layout missing several
            // ids reports just the first in this order: lacking both et_mob_no and tv_dob reports
            // et_mob_no.
            id = R.id.tv_txn_pin;
            TextView tvTxnPin = ViewBindings.findChildViewById(rootView, id);
            if (tvTxnPin == null) {
                break missingId;
            }

            // This cast is the only check on rootView's own type. A root that is not a ScrollView
            // fails here with ClassCastException even though every child was found.
            return new FragmentOpenppfAccountBinding((ScrollView) rootView, accNumberSpinText2,
                    accNumberSpinText3rdrd, accNumberSpinTextrd, accSpinner2, accSpinnerrd, btnProceed,
                    edtNomineeAddress, edtNomineeDOB, edtNomineeName, etAddress, etAddressN, etAmountrd,
                    etAtmPin, etCustName, etDepositAmount, etFullName, etMobNo, etNomineTitle, etPercentage,
                    fdll, guardianLL, ll, rdll, spnRelationship, spnTitle, binding_toolbar, tvAddress,
                    tvAddressN, tvCustName, tvDepositAmount, tvDepositLimit, tvDob, tvFullName,
                    tvMobileNumber, tvNomineTitle, tvNomineeAddress, tvNomineeName, tvPercentage,
                    tvRelationship, tvTitle, tvTxnPin);
        }
        // Reached only through a break. getResourceName turns the int id into a package:type/entry
        // name, so a missing tv_txn_pin yields a name ending in id/tv_txn_pin rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with an absent
        // field. The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
