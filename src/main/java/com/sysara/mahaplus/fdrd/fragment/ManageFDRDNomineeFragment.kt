package com.sysara.mahaplus.fdrd.fragment

import app.presenter.util.ProfileViewActionFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.clicks2.ActionClickListener6
import app.clicks2.ClickDispatcher2
import app.clicks2.FragmentClickListener2
import app.clicks2.FragmentClickListener3
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView

class ManageFDRDNomineeFragment : Fragment() {
    private var fdLayout: LinearLayout? = null
    private var rb500: RadioButton? = null
    var rb1000: RadioButton? = null
    var manageLayout: LinearLayout? = null
    var reasonLayout: LinearLayout? = null
    var reasonEditText: AppCompatEditText? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    var interestPayout: String? = null
    var depositAmount: String? = null
    var maturityAmount: String? = null
    var periodicAmount: String? = null
    var maturityDate: String? = null
    var rateOfInterest: String? = null
    var debitAccount: String? = null
    var tenure: String? = null
    var steps: String? = null
    var atmPin: PinView? = null
    var titleCode: String? = null
    var relationshipCode: String? = null
    private var accountSpinner: AutoCompleteDropDown? = null
    var actnum: String? = null
    private var stepsLayout: LinearLayout? = null
    var ageText: String? = null
    var customerName: AppCompatEditText? = null
    var nomineeAddress: EditText? = null
    var percentage: EditText? = null
    var nomineeName: EditText? = null
    var address: AppCompatEditText? = null
    var mobileNo: AppCompatEditText? = null
    private var proceedButton: Button? = null
    var guardianLayout: LinearLayout? = null
    var titleSpinner: AutoCompleteDropDown? = null
    var selectText: String? = ""
    var dobEditText: EditText? = null
    var guardianVisible = false
    var relationshipSpinner: AutoCompleteDropDown? = null
    lateinit var vieww: View
    private var relationshipList: ArrayList<String>? = null
    var defaultSteps: String? = "Y"
    /**
     * These codes are indexed by relationship spinner position minus one, so their order must
     * follow R.array.relations_option_nominee.
     */
    private val relationCodes = arrayListOf("01", "02", "03", "04", "05", "06")
    private val accountList = ArrayList<String>()
    var productCode = ""

    private val accountModels = ArrayList<AccountModel>()
    private var acct: AccountModel? = null
    private var nomineeRelation = ""
    var termRange = ""
    var typeOfDeposit = ""
    var productType = ""
    var frequency = ""
    var typeOfTerm = ""

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Both bounds are inclusive, so checkinRange(18, 18, 60) and checkinRange(60, 18, 60) are
     * true.
     */
    fun checkinRange(source: Int, min: Int, max: Int): Boolean {
        return if (source in min..max) {
            return true
        } else false
    }

    /**
     * month is passed straight to Calendar.set, so it is zero-based (0 is January). Sets ageText
     * as a side effect.
     */
    fun getAge(year: Int, month: Int, day: Int): Int {
        val dob = java.util.Calendar.getInstance()
        val today = java.util.Calendar.getInstance()

        dob.set(year, month, day)

        var age = today.get(java.util.Calendar.YEAR) - dob.get(java.util.Calendar.YEAR)

        // The age drops by one when this year's birthday has not yet been reached. For birth day
        // 200 of the year and today day 150, a 24-year difference becomes 23.
        if (today.get(java.util.Calendar.DAY_OF_YEAR) < dob.get(java.util.Calendar.DAY_OF_YEAR)) {
            age--
        }
        ageText = age.toString()

        return age
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?): View? {

        vieww = inflater.inflate(R.layout.managexml, container, false)
        stepsLayout = vieww.findViewById(R.id.stepss)
        fdLayout = vieww.findViewById(R.id.fdll)
        accountSpinner = vieww.findViewById(R.id.accSpinner2)
        titleSpinner = vieww.findViewById(R.id.spn_title)
        percentage = vieww.findViewById(R.id.et_percentage)
        rb500 = vieww.findViewById(R.id.rb_500)
        rb1000 = vieww.findViewById(R.id.rb_1000)
        manageLayout =  vieww.findViewById(R.id.manageLL)
        reasonLayout =  vieww.findViewById(R.id.reasonLL)
        percentage?.setText("100 %")
        dobEditText = vieww.findViewById(R.id.edtNomineeDOB)
        relationshipSpinner = vieww.findViewById(R.id.spn_relationship)
        customerName = vieww.findViewById(R.id.et_cust_name)
        nomineeName = vieww.findViewById(R.id.edtNomineeName)
        address = vieww.findViewById(R.id.et_address)
        mobileNo = vieww.findViewById(R.id.et_mob_no)
        proceedButton = vieww.findViewById(R.id.btn_proceed)
        atmPin = vieww.findViewById(R.id.et_atm_pin)
        // PIN digits are masked from the start.
        atmPin!!.setPasswordHidden(true)
        nomineeAddress = vieww.findViewById(R.id.edtNomineeAddress)
        reasonEditText =  vieww.findViewById(R.id.et_reason)
        guardianLayout = vieww.findViewById(R.id.guardianLL)
        selectText = resources.getString(R.string.select)

        val bundle = this.arguments
        // actnum falls back to "", so adding it to accountList with !! cannot throw.
        actnum = bundle?.getString("actnum")?:""
        steps = bundle?.getString("Steps")

        // Deposit details are read only when "Steps" is exactly "Y". A missing "Steps" compares as
        // false, and the nullable fields then stay null while the others stay "".
        if (steps.equals("Y")) {
            fdLayout?.visibility = View.GONE
            tenure = bundle?.getString("term")?:""
            interestPayout = bundle?.getString("interestpayout")?:""
            termRange = bundle?.getString("termrange")?:""
            typeOfDeposit = bundle?.getString("typeOfDeposit")?:""
            depositAmount = bundle?.getString("depositamount")?:""
            maturityAmount = bundle?.getString("maturityamount")?:""
            periodicAmount = bundle?.getString("periodicamount")?:""
            productCode = bundle?.getString("productCode")?:""
            maturityDate = bundle?.getString("maturitydate")?:""
            rateOfInterest = bundle?.getString("rateofinterest")?:""
            debitAccount = bundle?.getString("debitaccount")?:""
            productType = bundle?.getString("producttype")?:""
            frequency = bundle?.getString("frequency")?:""
            typeOfTerm = bundle?.getString("typeOfTerm")?:""
        }


        // The 500 option starts selected. Both radio buttons share click code 5.
        rb500?.isChecked = true;
        rb500?.setOnClickListener(FragmentClickListener2(
                this, 5
        ))

        rb1000?.setOnClickListener(ClickDispatcher2(
                this,
                5
        ))
        if (steps.equals("Y")) {
            stepsLayout?.visibility = View.VISIBLE
        } else {
            stepsLayout?.visibility = View.GONE
        }

        // The account spinner offers only the account passed in the arguments.
        accountList.add(actnum!!)

        setupSpinner(accountSpinner, accountList)

        val toolbar = vieww.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val actionBar = ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
        actionBar.title = activity?.resources?.getString(R.string.manage_nom)

        accountSpinner?.onItemClickListener = CustomSpinnerListener(accountSpinner!!)
        titleSpinner?.onItemClickListener = CustomSpinnerListener(titleSpinner!!)

        dobEditText!!.setOnClickListener(ActionClickListener6(this,
                2
        ))
        accountModels.addAll(
            UserModel.getInstance()!!.getFilteredAccTypeList("SBA")
        )
        accountModels.addAll(
            UserModel.getInstance()!!.getFilteredAccTypeList("CAA")
        )
        accountModels.addAll(
            UserModel.getInstance()!!.getFilteredAccTypeList("CCA")
        )
        accountModels.addAll(
            UserModel.getInstance()!!.getFilteredAccTypeList("ODA")
        )

        accountModels.add(AccountModel())

        val relationshipList2 = ArrayList<String>()
        relationshipList = relationshipList2
        // The prompt must stay at index 0; the relationship listener subtracts one from the
        // position to reach relationCodes.
        relationshipList2.add(resources.getString(R.string.str_select_nominee_relationship))

        java.util.Collections.addAll(
            relationshipList!!, *resources.getStringArray(R.array.relations_option_nominee)
        )

        setupSpinner(relationshipSpinner, relationshipList!!)
        relationshipSpinner?.onItemClickListener = CustomSpinnerListener(relationshipSpinner!!)

        val list: ArrayList<String> = ArrayList()
        selectText?.let { list.add(it) }
        java.util.Collections.addAll(
            list, *resources.getStringArray(R.array.title_nominee)
        )

        setupSpinner(titleSpinner, list)
        proceedButton?.setOnClickListener(FragmentClickListener3(
                this,
                3
        ))
        return vieww
    }


    inner class CustomSpinnerListener(private val anchor: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?, clickedView: View, position: Int, rowId: Long,
        ) {
            // The branch is chosen by the anchor's id, so each listener must be built with the
            // same view it is attached to.
            when (anchor.id) {
                R.id.accSpinner2 -> {
                    // The position is used as an index into accountModels.
                    acct = accountModels[position]
                }

                R.id.spn_relationship -> {
                    // position 0 is the "select relationship" prompt
                    relationshipCode = if (position > 0) relationCodes[position - 1] else null

                }

                R.id.spn_title -> {
                    // titleCode stores the raw spinner position as text, so "0" means the select
                    // prompt is still chosen and the third title gives "3".
                    position.toString()
                        .also { titleCode = it }

                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Guardian visibility is restored from guardianVisible on every resume, so the flag must
        // be set before the fragment resumes.
        if (guardianVisible) {
            guardianLayout!!.visibility = View.VISIBLE
        } else {
            guardianLayout!!.visibility = View.GONE
        }

    }

    fun setupSpinner(spinner: AutoCompleteDropDown?, list: ArrayList<String>) {
        val arrayAdapter: ArrayAdapter<String>? =
            context?.let { ArrayAdapter<String>(it, R.layout.spinner_item, list) }
        arrayAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        spinner!!.setAdapter(arrayAdapter)
        // Item 0, which is the prompt or the single account, is shown as the initial text, so the
        // list must not be empty. spinner must be non-null because of the !! above.
        spinner.setText(arrayAdapter?.getItem(0).toString(), false)
    }

    fun confirmationItems(): ArrayList<ConfirmationModel>? {
        // Items are added in display order.
        val alConfirmation = ArrayList<ConfirmationModel>()

        alConfirmation.add(ConfirmationModel(resources.getString(R.string.interst_payout), interestPayout))
        alConfirmation.add(ConfirmationModel(resources.getString(R.string.product_type), productType))
        alConfirmation.add(ConfirmationModel(resources.getString(R.string.tenure), tenure))
        // Only typeOfDeposit "FD" gets the FD amount label; every other value, including "", uses
        // the RD label.
        if (typeOfDeposit == "FD") {
            alConfirmation.add(ConfirmationModel(resources.getString(R.string.fd_amt), depositAmount))
        } else {
            alConfirmation.add(ConfirmationModel(resources.getString(R.string.rd_amt), depositAmount))
        }

        alConfirmation.add(ConfirmationModel("Debit Account Details", debitAccount))
        alConfirmation.add(ConfirmationModel(resources.getString(R.string.maturity_amount), maturityAmount))
        // Converts the date from dd/MM/yyyy to dd MMM yyyy, for example from slashed digits to
        // day, short month name and year.
        alConfirmation.add(ConfirmationModel(
                resources.getString(R.string.maturity_date),
                Utilities.convertDate(maturityDate, "dd/MM/yyyy", "dd MMM yyyy")
        )
        )
        alConfirmation.add(ConfirmationModel(resources.getString(R.string.periodic_payout), periodicAmount))
        alConfirmation.add(ConfirmationModel(resources.getString(R.string.str_Rate_of_Interest), rateOfInterest))

        return alConfirmation
    }
}
