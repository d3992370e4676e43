/*
 * Collects a new beneficiary's name, mobile number, two address lines and pincode, and passes them
 * on to a confirmation screen once they pass validation. onCreateView inflates the form, stores
 * the five fields, makes this fragment the proceed button's listener, and installs the layout's
 * toolbar as the host's action bar. onClick checks the fields in order and stops at the first
 * failure with a snackbar. If every check passes, it puts a beneficiary model and a label/value
 * display list into one Bundle and hands that Bundle to MyFragmentManager together with a new
 * IMTConfirmationFragment. The host activity is cast to AppCompatActivity, so any other host
 * throws a ClassCastException.
 */
package com.sysara.mahaplus.imt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.imt.model.IMTBeneDataModel
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

/**
 * The fragment is its own click listener, and onClick only acts when the view's id is btn_proceed.
 */
class IMTAddNewBeneFragment : Fragment(), View.OnClickListener {

    private var rootView: View? = null

    /**
     * These fields are assigned in onCreateView and read with !! in onClick, so onClick must only
     * run after the view has been created.
     */
    private var beneNameEditText: EditText? = null
    private var beneMobileEditText: EditText? = null
    private var addressOneEditText: EditText? = null
    private var addressTwoEditText: EditText? = null
    private var pincodeEditText: EditText? = null

    /**
     * A new model is built each time proceed succeeds, and it replaces any earlier one.
     */
    private var beneDataModel: IMTBeneDataModel? = null

    /**
     * Only delegates to the superclass; the fragment keeps no state from its arguments or from
     * savedInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_imt_add_new_bene, container, false)

        // Throws if the fragment is not attached; the result is not used
        resources

        beneNameEditText = rootView!!.findViewById(R.id.et_bene_name)
        beneMobileEditText = rootView!!.findViewById(R.id.et_bene_mobile)
        addressOneEditText = rootView!!.findViewById(R.id.et_address_one)
        addressTwoEditText = rootView!!.findViewById(R.id.et_address_two)
        pincodeEditText = rootView!!.findViewById(R.id.et_pincode)

        val proceedButton: Button = rootView!!.findViewById(R.id.btn_proceed)
        proceedButton.setOnClickListener(this)

        // The title is set after setSupportActionBar because the action bar is read back from the
        // activity only once this toolbar is installed.
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.title = resources.getString(R.string.add_new_beneficiary)

        return rootView
    }

    override fun onClick(view: View) {

        if (view.id == R.id.btn_proceed) {
            // This stays true only if no branch in the else-if chain fires. Because of the chain,
            // the user sees one error at a time, in field order.
            var isAllowFetchData = true

            if (beneNameEditText!!.text.length == 0) {
                Utilities.showSnackMessage(this.view, context, getString(R.string.str_enter_bene_name_error))
                isAllowFetchData = false
            } else if (beneMobileEditText!!.text.length == 0 || beneMobileEditText!!.text.length < 10) {
                Utilities.showSnackMessage(this.view, context, getString(R.string.str_enter_bene_mob_number))
                isAllowFetchData = false
            } else if (addressOneEditText!!.text.length == 0) {
                Utilities.showSnackMessage(this.view, context, getString(R.string.str_bene_address_one_error))
                isAllowFetchData = false
            } else if (addressTwoEditText!!.text.length == 0) {
                Utilities.showSnackMessage(this.view, context, getString(R.string.str_bene_address_two_error))
                isAllowFetchData = false
            } else if (pincodeEditText!!.text.length == 0 || pincodeEditText!!.text.length < 6) {
                Utilities.showSnackMessage(this.view, context, getString(R.string.error_invalid_nominee_pinCode))
                isAllowFetchData = false
            }

            if (isAllowFetchData) {
                // The model takes a snapshot of the text as it is at the moment of the tap.
                beneDataModel = IMTBeneDataModel()
                beneDataModel!!.beneName = beneNameEditText!!.text.toString()
                beneDataModel!!.beneMobile = beneMobileEditText!!.text.toString()
                beneDataModel!!.beneAddressOne = addressOneEditText!!.text.toString()
                beneDataModel!!.beneAddressTwo = addressTwoEditText!!.text.toString()
                beneDataModel!!.benePincode = pincodeEditText!!.text.toString()

                val bundle = Bundle()
                val confirmationModelList = ArrayList<ConfirmationModel>()

                // The labels are fixed English strings, and the list keeps the order in which the
                // entries are added here.
                confirmationModelList.add(ConfirmationModel("Beneficiary Name", beneNameEditText!!.text.toString()))
                confirmationModelList.add(ConfirmationModel("Beneficiary Mobile Number", beneMobileEditText!!.text.toString()))
                // The two address lines are joined with a comma and a space, so "A" and "B" become
                // "A, B".
                confirmationModelList.add(ConfirmationModel("Address", addressOneEditText!!.text.toString() + ", " + addressTwoEditText!!.text))
                confirmationModelList.add(ConfirmationModel("Pincode", pincodeEditText!!.text.toString()))

                // These keys must match the ones the next screen reads. The history and complaint
                // screens use the same "ConfirmationList" key.
                bundle.putParcelableArrayList("ConfirmationList", confirmationModelList)
                bundle.putParcelable("BeneDetails", beneDataModel)

                var currentFragment: Fragment? = null

                // The !! throws if the fragment is no longer attached when the tap is handled.
                val fragmentManager = activity?.supportFragmentManager!!

                // A new instance is passed here as the current-fragment argument, not this
                // instance.
                currentFragment = IMTAddNewBeneFragment()

                val imtConfirmationFragment = IMTConfirmationFragment()

                MyFragmentManager.callAddFragmentWithStackHide(fragmentManager, currentFragment, imtConfirmationFragment, R.id.container, bundle)
            }
        }
    }
}
