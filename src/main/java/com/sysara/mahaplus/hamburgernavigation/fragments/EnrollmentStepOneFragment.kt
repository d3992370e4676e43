/*
 * Collects the address and consent part of an enrollment form and hands the filled model to a
 * second step. onCreateView reads a flow name and a PMSBY_PMJJBY_Model from the arguments,
 * prefills four fields from the model and picks the toolbar title by flow name. onClick validates
 * the fields in a fixed order, writes the entered values back into the same model, and passes the
 * flow name and model on to EnrollmentStepTwoFragment in R.id.container. An inner spinner listener
 * can record a chosen account from the user's CASA list.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.CommonHelper
import app.presenter.util.ProfileViewActionFunction
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.hamburgernavigation.model.PMSBY_PMJJBY_Model
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

class EnrollmentStepOneFragment : Fragment(), CustomDialogClick, View.OnClickListener {
    var rootView: View? = null
    private var submitButton: Button? = null
    private var selectedAccount: AccountModel? = null
    private var casaAccounts: ArrayList<AccountModel>? = null
    private var debitCardEdit: AppCompatEditText? = null
    private var premiumAmountEdit: AppCompatEditText? = null
    private var schemeNameEdit: AppCompatEditText? = null
    private var customerNameEdit: AppCompatEditText? = null
    private var addressEdit: AppCompatEditText? = null
    private var stateEdit: AppCompatEditText? = null
    private var districtEdit: AppCompatEditText? = null
    private var cityEdit: AppCompatEditText? = null
    private var agreeCheckBox: CheckBox? = null
    /**
     * Required: onCreateView and onClick force-unwrap it, so the fragment must be created with a
     * PMSBY_DATA parcelable in its arguments.
     */
    var pmsbyModel: PMSBY_PMJJBY_Model? = null
    private var yesRadio: RadioButton? = null
    /**
     * Decides the toolbar title and is forwarded unchanged to step two.
     */
    var flowIdentifier: String? = null
    private var accNum: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_enrollment_step_one, container, false)
        debitCardEdit = rootView!!.findViewById(R.id.edtDebitCard)
        premiumAmountEdit = rootView!!.findViewById(R.id.edtPremiumAmount)
        schemeNameEdit = rootView!!.findViewById(R.id.edtSchemeName)
        customerNameEdit = rootView!!.findViewById(R.id.edtCustName)
        addressEdit = rootView!!.findViewById(R.id.edtAddress)
        stateEdit = rootView!!.findViewById(R.id.edtState)
        districtEdit = rootView!!.findViewById(R.id.edtDistrict)
        cityEdit = rootView!!.findViewById(R.id.edtCity)
        agreeCheckBox = rootView!!.findViewById(R.id.cbAgree)
        yesRadio = rootView!!.findViewById(R.id.yes_rb)
        val noRadio =
            rootView!!.findViewById<RadioButton>(R.id.no_rb)
        submitButton = rootView!!.findViewById(R.id.btnSubmit)
        // Fetched from the UserModel singleton each time the view is created; the spinner listener
        // indexes into this list.
        casaAccounts = UserModel.getInstance()!!.cASAAccountList
        submitButton!!.setOnClickListener(this)
        val bundle = arguments
        if (bundle != null) {
            flowIdentifier = bundle.getString("flowIdentifier")
            pmsbyModel = bundle.getParcelable("PMSBY_DATA")
        }
        // The prefilled fields come straight from the model. If the model lacks these values, the
        // fields stay empty and submit stops at the first of them.
        debitCardEdit!!.setText(pmsbyModel!!.accountNo)
        premiumAmountEdit!!.setText(pmsbyModel!!.premiumAmount)
        schemeNameEdit!!.setText(pmsbyModel!!.scheme)
        customerNameEdit!!.setText(pmsbyModel!!.customerName)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The nullable String equals handles null. With no flowIdentifier argument the comparison
        // is false and the PMJJBY title is shown. Only the exact, case-sensitive text PMSBY
        // Enrollment gives the PMSBY title.
        if (flowIdentifier.equals("PMSBY Enrollment")) {
            ProfileViewActionFunction.requireActionBar(
                activity as AppCompatActivity?
            ).title = getString(R.string.str_pmsby_enrollment)
        } else {
            ProfileViewActionFunction.requireActionBar(
                activity as AppCompatActivity?
            ).title = getString(R.string.str_pmjjby_enrollment)
        }
        return rootView
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btnSubmit) {
            var isValid = true
            // The checks form one else-if chain, so only the first failing field is reported. With
            // both address and city blank, only the address message appears, and city is checked
            // on a later tap.
            if (CommonHelper.getTrimmedLength(debitCardEdit) == 0) {
                Utilities.showSnackMessage(
                    rootView,
                    context,
                    getString(R.string.error_empty_debit_account)
                )
                isValid = false
            } else if (CommonHelper.getTrimmedLength(premiumAmountEdit) == 0) {
                Utilities.showSnackMessage(
                    rootView,
                    context,
                    getString(R.string.error_empty_premium_amount)
                )
                isValid = false
            } else if (CommonHelper.getTrimmedLength(schemeNameEdit) == 0) {
                Utilities.showSnackMessage(
                    rootView,
                    context,
                    getString(R.string.error_empty_scheme_name)
                )
                isValid = false
            } else if (CommonHelper.getTrimmedLength(customerNameEdit) == 0) {
                Utilities.showSnackMessage(
                    rootView,
                    context,
                    getString(R.string.error_empty_cust_name)
                )
                isValid = false
            } else if (CommonHelper.getTrimmedLength(addressEdit) == 0) {
                Utilities.showSnackMessage(
                    rootView,
                    context,
                    getString(R.string.error_empty_address)
                )
                isValid = false
            } else if (CommonHelper.getTrimmedLength(stateEdit) == 0) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.error_empty_state))
                isValid = false
            } else if (CommonHelper.getTrimmedLength(districtEdit) == 0) {
                Utilities.showSnackMessage(
                    rootView,
                    context,
                    getString(R.string.error_empty_district)
                )
                isValid = false
            } else if (CommonHelper.getTrimmedLength(cityEdit) == 0) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.error_empty_city))
                isValid = false
            } else if (!agreeCheckBox!!.isChecked) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.error_empty_agress))
                isValid = false
            }
            if (isValid) {
                // Entered values are trimmed before being stored. The four prefilled fields are
                // not written back, so edits made to them are not carried into the model.
                pmsbyModel!!.address = addressEdit!!.text!!.trim().toString()
                pmsbyModel!!.state = stateEdit!!.text!!.trim().toString()
                pmsbyModel!!.district = districtEdit!!.text!!.trim().toString()
                pmsbyModel!!.city = cityEdit!!.text!!.trim().toString()
                // Auto-renewal is set to Yes on every submit, since no control on this screen
                // changes it. Disability is Y only when the yes radio is checked, so leaving both
                // radios unchecked also gives N.
                pmsbyModel!!.autoRenewal = "Yes"
                pmsbyModel!!.disability = if (yesRadio!!.isChecked) "Y" else "N"
                // Uses the same two keys that this fragment reads from its own arguments.
                val bundle = Bundle()
                bundle.putString("flowIdentifier", flowIdentifier)
                bundle.putParcelable("PMSBY_DATA", pmsbyModel)
                // activity is force-unwrapped, so a tap that arrives after the fragment has
                // detached throws.
                MyFragmentManager.callFragment(
                    (activity)!!.supportFragmentManager,
                    EnrollmentStepTwoFragment(),
                    R.id.container,
                    bundle
                )
            }
        }
    }


    override fun onPositivePressed(type: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(type: Constants.ErrorDialogTag?) {
    }

    /**
     * Maps a tap on the accounts spinner to an entry of casaAccounts. Taps on any other view
     * passed as spinnerView are ignored.
     */
    inner class CustomSpinnerListener(private val spinnerView: View) :
        AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
            // Position 0 is the spinner's placeholder entry
            if (spinnerView.id == R.id.spn_accounts && i != 0) {
                // Shifts by one for the placeholder, so tapping position 3 selects
                // casaAccounts[2]. The list must hold at least i entries, or this throws.
                selectedAccount = casaAccounts!![i - 1]
                accNum = selectedAccount!!.accNum
            }
        }
    }

    companion object
}
