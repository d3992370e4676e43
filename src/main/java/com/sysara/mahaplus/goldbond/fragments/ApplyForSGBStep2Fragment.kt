/*
 * Collects the nominee's details as the second step of a gold bond application and passes them on
 * to ApplyForSGBStep3Fragment. onCreate reads the investor model, the tranche model and the token
 * from the arguments. onCreateView binds the views, fills the relationship dropdown and attaches a
 * date picker listener to the birth date field. getAge shows the guardian fields only for a
 * nominee under 18. On submit, onClick checks the fields, copies them into the investor model and
 * sends the model to the next step in R.id.container.
 */
package com.sysara.mahaplus.goldbond.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.CommonHelper
import app.presenter.util.ProfileViewActionFunction
import app.sgb.listeners.DatePickerTouchListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.goldbond.models.InvestorDetailsModel
import com.sysara.mahaplus.goldbond.models.TrancheDetailModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.util.Calendar

class ApplyForSGBStep2Fragment : Fragment(), View.OnClickListener {
    private var investorDetails: InvestorDetailsModel? = null
    private var authToken: String? = null
    /**
     * Position of the chosen entry in relationOptions, where 0 is the placeholder. On submit it is
     * stored as text, so picking "Mother" gives "2".
     */
    private var selectedRelationIndex: Int? = DEFAULT_INDEX
    private var nomineeNameInput: AppCompatEditText? = null
    private var guardianNameLabel: AppCompatTextView? = null
    private var relationshipLabel: AppCompatTextView? = null
    var nomineeDobInput: AppCompatEditText? = null
    private var guardianNameInput: AppCompatEditText? = null
    private var relationSpinner: AutoCompleteDropDown? = null
    private var submitButton: Button? = null
    /**
     * The first entry is a placeholder. onClick compares the dropdown's text with this exact
     * string, so the two must change together.
     */
    private var relationOptions = arrayOf(
        "Select Guardian Relationship...",
        "Father",
        "Mother",
        "Brother",
        "Sister",
        "Other"
    )
    private var rootView: View? = null

    private var trancheDetails: TrancheDetailModel? = null

    // Guardian fields are shown only when the nominee is under 18.
    fun getAge(year: Int, month: Int, day: Int) {
        // Needs the guardian views bound by onCreateView first, because the visibility lines below
        // use !!.
        val now = Calendar.getInstance()
        val dob = Calendar.getInstance()
        // Sets YEAR, MONTH and DAY_OF_MONTH together, so month uses Calendar's zero-based months.
        dob[year, month] = day
        var yearDiff = now[Calendar.YEAR] - dob[Calendar.YEAR]
        // Subtracts one year when this year's birthday has not been reached, judged by day of
        // year. For example, a year difference of 18 with today at day 70 and the birthday at day
        // 171 gives 17, so the guardian fields are shown.
        if (now[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) yearDiff--
        if (yearDiff < 18) {
            guardianNameLabel!!.visibility = View.VISIBLE
            relationshipLabel!!.visibility = View.VISIBLE
            guardianNameInput!!.visibility = View.VISIBLE
            relationSpinner!!.visibility = View.VISIBLE
        } else {
            guardianNameLabel!!.visibility = View.GONE
            relationshipLabel!!.visibility = View.GONE
            guardianNameInput!!.visibility = View.GONE
            relationSpinner!!.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_submit -> {
                val flowIdentifier = "APPLY_GOLD_BOND"
                // Stays false unless every check passes. Only the first failing check shows its
                // message.
                var shouldProceed = false
                // The guardian checks apply only while those fields are visible, which getAge
                // allows only for a nominee under 18.
                if (guardianNameInput!!.visibility == View.VISIBLE && CommonHelper.getTrimmedLength(
                        guardianNameInput
                    ) == 0
                ) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        "Please enter the Guardian\u2019s Name"
                    )
                } else if (relationSpinner!!.visibility == View.VISIBLE &&
                    relationSpinner!!.text.toString() == "Select Guardian Relationship..."
                ) {
                    // Reached when the dropdown still shows the placeholder text from
                    // relationOptions.
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        "Please select the Guardian Relationship with Nominee."
                    )
                } else if (CommonHelper.getTrimmedLength(nomineeNameInput) == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        "Please enter the Nominee's Name."
                    )
                } else if (CommonHelper.getTrimmedLength(nomineeDobInput) == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        "Please enter the Nominee's Date of Birth."
                    )
                } else {
                    shouldProceed = true
                }
                if (shouldProceed) {
                    investorDetails!!.nomineeDOB = nomineeDobInput!!.text.toString()
                    investorDetails!!.nomineeName = nomineeNameInput!!.text.toString()
                    // Guardian values are written only when both guardian fields are visible.
                    // Otherwise the model keeps the values it already had.
                    if (relationSpinner!!.visibility == View.VISIBLE && guardianNameInput!!.visibility == View.VISIBLE) {
                        investorDetails!!.nomineeGuardianRelation =
                            selectedRelationIndex.toString()
                        investorDetails!!.guardianName = guardianNameInput!!.text.toString()
                    }
                    // Uses the same keys that onCreate reads, so the next step can read the same
                    // arguments. flowIdentifier is always the constant above.
                    val b = Bundle()
                    b.putString("token", authToken)
                    b.putParcelable("trancheDetailModel", trancheDetails)
                    b.putString("flowIdentifier", flowIdentifier)
                    b.putParcelable("investorDetailModel", investorDetails)
                    // Opens step 3 in the same container with the filled model. activity!! needs
                    // the fragment to be attached when the button is pressed.
                    MyFragmentManager.callFragment(
                        activity!!.supportFragmentManager,
                        ApplyForSGBStep3Fragment(),
                        R.id.container,
                        b
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The value is read but not kept. The flow identifier sent on submit comes from
            // onClick.
            args.getString("flowIdentifier")
            investorDetails =
                args.getParcelable<InvestorDetailsModel>("investorDetailModel")
            trancheDetails =
                args.getParcelable<TrancheDetailModel>("trancheDetailModel")
            authToken = args.getString("token")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(R.layout.fragment_apply_for_sgb_step2, container, false)
        // Every view used with !! elsewhere is bound here, so the other methods depend on this
        // running first.
        nomineeNameInput = rootView!!.findViewById(R.id.edt_nominee_details)
        nomineeDobInput = rootView!!.findViewById(R.id.etnomineeDOB)
        guardianNameLabel =
            rootView!!.findViewById(R.id.tv_guardian_name)
        relationshipLabel =
            rootView!!.findViewById(R.id.tv_relationship)
        guardianNameInput = rootView!!.findViewById(R.id.edt_guardian_name)
        relationSpinner = rootView!!.findViewById(R.id.spn_relation_cata)
        submitButton = rootView!!.findViewById(R.id.btn_submit)

        // Passes the dropdown itself as the anchor, so its id matches the spn_relation_cata branch
        // in onItemClick.
        relationSpinner?.onItemClickListener =
            relationSpinner?.let { CustomSpinnerListener(it) }

        // The cast to AppCompatActivity means the host activity must be an AppCompatActivity.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction
            .requireActionBar(
                activity as AppCompatActivity?
            ).setTitle(
                getString(R.string.apply_for_sovereign_gold_bond)
            )
        val context = context
        // The adapter is made only when a context exists.
        var adapter: ArrayAdapter<String>? = null
        if (context != null) {
            adapter = ArrayAdapter<String>(
                context,
                R.layout.spinner_item,
                relationOptions
            )
        }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        relationSpinner!!.setAdapter(adapter)
        // Shows the placeholder as the first text. Passing false sets the text without filtering
        // the dropdown list.
        relationSpinner!!.setText(adapter?.getItem(0).toString(), false)
        submitButton!!.setOnClickListener(this)
        // The birth date field is filled through DatePickerTouchListener, which gets this
        // fragment.
        nomineeDobInput!!.setOnTouchListener(DatePickerTouchListener(this))
        return rootView
    }

    override fun onResume() {
        // Clears the birth date each time the fragment resumes, so the date must be picked again
        // before submitting. It runs before super.onResume.
        nomineeDobInput!!.setText("")
        super.onResume()
    }

    private inner class CustomSpinnerListener(private val anchorView: View) :
        AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, v: View, position: Int, id: Long) {
            // Matches on the anchor's id, so an item click changes selectedRelationIndex only for
            // the relationship dropdown.
            when (anchorView.id) {
                R.id.spn_relation_cata -> {
                    selectedRelationIndex = position
                }
            }
        }
    }

    companion object {
        /**
         * Start value for selectedRelationIndex. It is the placeholder's position in
         * relationOptions.
         */
        const val DEFAULT_INDEX = 0
    }
}
