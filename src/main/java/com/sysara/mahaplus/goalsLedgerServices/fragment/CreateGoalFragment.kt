/*
 * Shows the create-goal screen, whose proceed button opens ConfirmationFragment with a list of
 * goal field labels. It passes this fragment to ConfirmationFragment as its ConfirmationProceed
 * callback. onCreateView sets up the toolbar and the button listener, and onClick builds the list
 * into a bundle and adds the next screen through MyFragmentManager. onResponse handles only
 * responses tagged REGENERATE_PIN_OF_DEBIT_CARD: on status "00" with a responseParameter it shows
 * a success dialog, and on any other status it shows a toast. handleOkButton, the
 * SuccessDialogCallBack method, presses back.
 */
package com.sysara.mahaplus.goalsLedgerServices.fragment

import app.adapters.AppLogger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONObject

class CreateGoalFragment : Fragment(),
    SuccessDialogCallBack,
    View.OnClickListener,
    ConfirmationProceed,
    Response.ErrorListener,
    Response.Listener<JSONObject> {
    private var rootView: View? =null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned in onCreateView and handed to ConfirmationFragment as the ConfirmationProceed
     * receiver.
     */
    private var goalFragment: CreateGoalFragment? = null
    val url: String= "file:///android_asset/kdcc_terms_and_condition.html"
    /**
     * Assigned in onCreate and passed to showSuccessDialog as its callback, so handleOkButton here
     * is what runs.
     */
    private var activeFragment: CreateGoalFragment? = null



    override fun onCreate(savedInstanceState: Bundle?) {

        activeFragment = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_create_goal, container, false)

        // Casts the host to AppCompatActivity, which throws ClassCastException in any other
        // activity.
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = resources.getString(R.string.create_goal)
        val proceedButton = rootView!!.findViewById<Button>(R.id.btnProceed)

        goalFragment = this
        proceedButton!!.setOnClickListener(this@CreateGoalFragment)


        return rootView
    }

    override fun confirmationProceedClick(proceed: Boolean) {
    }

    override fun handleOkButton() {
        activity!!.onBackPressed()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnProceed) {
            val bundle = Bundle()

            // Each entry pairs a goal field label with an empty value, and all seven go into the
            // bundle.
            val confirmationList = ArrayList<ConfirmationModel>()
            confirmationList.add(ConfirmationModel("Goal Category",""))
            confirmationList.add(ConfirmationModel("Goal Name",""))
            confirmationList.add(ConfirmationModel("Target Amount",""))
            confirmationList.add(ConfirmationModel("Frequency",""))
            confirmationList.add(ConfirmationModel("From Funding Source Account",""))
            confirmationList.add(ConfirmationModel("Monthly Recurring Deposit Installment Day",""))
            confirmationList.add(ConfirmationModel("Tenure",""))

            // The list goes into the bundle under the key "ConfirmationList", so the receiving
            // screen must read that same key.
            bundle.putParcelableArrayList("ConfirmationList",confirmationList)
           // A new CreateGoalFragment instance is passed as the second argument, while the
           // callback given to ConfirmationFragment is this instance (goalFragment).
           MyFragmentManager.callAddFragmentWithStackHide(
                activity!!.supportFragmentManager, CreateGoalFragment(),
                ConfirmationFragment(goalFragment), R.id.container, bundle
            )
        }
    }

    override fun onErrorResponse(error: VolleyError) {}

    override fun onResponse(response: JSONObject?) {
        // Logs the raw response under Constants.LOGKEY with an empty message before any parsing.
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var data = response
            // The payload may be wrapped in "data", and it is unwrapped only when that key exists.
            if (data!!.has("data")) {
                data = data.getJSONObject("data")
            }

            // Only a response whose current queue tag is REGENERATE_PIN_OF_DEBIT_CARD is handled;
            // any other tag is dropped silently.
            val requestTag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            if (requestTag.equals(VolleyRequestTag.REGENERATE_PIN_OF_DEBIT_CARD, true)) {
                if (data!!.has("status") && data.getString("status").equals("00")) {
                    // A "00" status without "responseParameter" shows nothing at all.
                    if (data!!.has("responseParameter")) {
                        data.getJSONObject("responseParameter")
                        val responseMessage = data.getString("msg")
                        Utilities.showSuccessDialog(
                            context!!, activeFragment!!,
                            responseMessage,
                            getString(R.string.btn_ok)
                        )
                       // The safe call skips the dismiss when no bottom sheet was assigned.
                       deletebottomSheetDialog?.dismiss()

                    }
                } else {
                    // Any status other than "00" shows the server's "msg" as a toast.
                    val responseMessage = data!!.getString("msg")
                    Utilities.showToastMessage(context, responseMessage)
                }
            }
        } catch (ex: Exception) {
            // Any exception, such as a null response or a missing key, opens an error dialog whose
            // positive button finishes the whole host activity.
            Utilities.showCustomDialog(
                context!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        activity!!.finish()
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                        //do Nothing
                    }
                },
                getString(R.string.debitcard_err),
                Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok), ""
            )
        }
    }
}
