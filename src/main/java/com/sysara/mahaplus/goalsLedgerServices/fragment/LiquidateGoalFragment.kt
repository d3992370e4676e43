/*
 * Shows the liquidate-goal screen. onCreateView only inflates the layout and installs the toolbar
 * as action bar with an up arrow and title. onResponse handles only responses whose shared-queue
 * tag is REGENERATE_PIN_OF_DEBIT_CARD. On status "00" with a responseParameter, it shows msg in a
 * success dialog and dismisses deletebottomSheetDialog; on other statuses it toasts msg. Any
 * exception shows an error dialog whose OK finishes the activity, while OK on the success dialog
 * goes back.
 */
package com.sysara.mahaplus.goalsLedgerServices.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import app.presenter.util.ProfileViewActionFunction.Companion.requireActionBar
import org.json.JSONObject

class LiquidateGoalFragment : Fragment(),SuccessDialogCallBack,View.OnClickListener,Response.ErrorListener,Response.Listener<JSONObject>{
    private var rootView: View? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    val url="file:///android_asset/kdcc_terms_and_condition.html"
    private var dialogCallbackFragment: SuccessDialogCallBack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the success dialog callback is ready before any response
        // arrives.
        dialogCallbackFragment=this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_liquidate_goal, container, false)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActionBar(activity as AppCompatActivity?).setTitle(resources.getString(R.string.liquidate_goal))
        return rootView
    }

    override fun onErrorResponse(error: VolleyError){

    }

    override fun onResponse(response: JSONObject?) {
        // Logs the raw response before it is unwrapped.
        Log.e(Constants.LOGKEY, "" + response)
        try {
            var response = response
            // Unwraps an outer data object when present, so status and msg are read from the inner
            // object.
            if (response!!.has("data")) {
                response = response.getJSONObject("data")
            }
            // Responses carrying any other tag are ignored.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.REGENERATE_PIN_OF_DEBIT_CARD, true)) {
                if (response!!.has("status") && response.getString("status").equals("00")) {
                    if (response.has("responseParameter")) {
                        response.getJSONObject("responseParameter")
                        // The success text comes from msg beside status, not from inside
                        // responseParameter.
                        val jsonValue = response.getString("msg")
                        Utilities.showSuccessDialog(requireContext(), dialogCallbackFragment!!, jsonValue, getString(R.string.btn_ok))
                        // The safe call skips dismissal when no bottom sheet is set.
                        deletebottomSheetDialog?.dismiss()

                    }

                } else {
                    // Failure is shown as a toast rather than a dialog.
                    val jsonValue = response.getString("msg")
                    Utilities.showToastMessage(context,jsonValue)
                }
            }
        }catch (e: Exception) {
            // Catches every exception, including JSON errors and the NullPointerException from a
            // null response, and shows the debitcard_err text.
            val messages=getString(R.string.debitcard_err);
            Utilities.showCustomDialog(requireContext(), object : CustomDialogClick {
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                }

                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    // OK on the error dialog closes the whole activity.
                    requireActivity().finish()

                }
            }, messages, Constants.ErrorDialogTag.CommonError,getString(R.string.btn_ok),"")

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun handleOkButton() {
        // OK on the success dialog goes back one step.
        requireActivity().onBackPressed()
    }
}
