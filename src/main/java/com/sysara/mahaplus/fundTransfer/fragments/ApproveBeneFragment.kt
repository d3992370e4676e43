/*
 * Shows the nickname and transfer type of a beneficiary passed in the arguments, together with a
 * PIN entry and a submit button, and handles the JSON reply to an approve-beneficiary request.
 * onCreate must read the Beneficiary before onCreateView runs, because the view setup dereferences
 * it. The fragment is itself the Volley success and error listener and the success-dialog
 * callback. A reply with status "00" leads to a success dialog whose OK finishes the activity.
 * Other statuses show the server message as a toast, and any exception while parsing shows an
 * error dialog that also finishes the activity.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.clicks2.MultiActionClickListener
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.R.id as ViewIds
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import app.presenter.util.ProfileViewActionFunction
import app.adapters.AppLogger
import org.json.JSONObject

/**
 * Both the Volley listener and the dialog callback are implemented here, so every reply path ends
 * in a toast or a dialog shown from this fragment.
 */
class ApproveBeneFragment : Fragment(), SuccessDialogCallBack, Response.ErrorListener,
    Response.Listener<JSONObject?> {
    private lateinit var submitButton: TextView
    private lateinit var currentFragment: ApproveBeneFragment
    private lateinit var toolbar: Toolbar
    var beneficiary: Beneficiary? = null
    lateinit var beneTypeText: TextView
    private lateinit var beneNickNameText: TextView
    lateinit var pinView: PinView

    lateinit var rootView: View


    override fun onCreate(savedInstanceState: Bundle?) {
        currentFragment = this
        if (arguments != null) {
            // A missing key yields null. A stored Parcelable of another type makes the cast throw.
            beneficiary = requireArguments().getParcelable<Parcelable>("ACCOUNT DETAILS") as Beneficiary?
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_approve_bene, container, false)
        toolbar = rootView.findViewById(ViewIds.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(resources.getString(R.string.str_approve_bene))
        beneTypeText = rootView.findViewById(ViewIds.txt_bene_type)
        beneNickNameText = rootView.findViewById(ViewIds.txt_bene_nick_name)
        pinView = rootView.findViewById(ViewIds.et_tpin)
        pinView.setAnimationEnable(true)
        submitButton = rootView.findViewById(ViewIds.btnSubmit)
        // Throws if the arguments were absent or lacked "ACCOUNT DETAILS", since beneficiary stays
        // null.
        beneNickNameText.text = beneficiary!!.beneNickName
        // Only the exact value "INT" maps to "Within Bank". Any other value, including null, shows
        // "Other Bank".
        beneTypeText.text =
            if (beneficiary!!.transactionType == "INT") "Within Bank" else "Other Bank"

        // The submit click goes to MultiActionClickListener with this fragment and the code 4.
        submitButton.setOnClickListener(MultiActionClickListener(this, 4))
        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {
        // getString needs an attached fragment, so errors that arrive after detach are dropped
        // silently.
        if (isAdded) {
            Utilities.showToastMessage(context, getString(R.string.debitcard_err))
        }
    }

    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var response = response!!
            // Unwraps an optional "data" envelope. For example, {"data":{"status":"00"}} is read
            // as {"status":"00"}, while a flat object is used as is.
            if (response!!.has("data")) {
                response = response.getJSONObject("data")
            }
            // Reads the request held by VolleyRequestQueue. If it is null, the !! throws and the
            // catch block below shows the error dialog.
            val jsonObjectRequest = VolleyRequestQueue.appJSONObjectRequest!!
            // The tag is compared ignoring case. Replies to any other tag are ignored without
            // feedback.
            if (jsonObjectRequest.tag.toString().equals(VolleyRequestTag.APPROVE_BENEFICIARY, true)) {
                // Only status "00" counts as success. A missing status falls to the else branch.
                if (response.has("status") && response.getString("status") == "00") {
                    // With status "00" but no "responseParameter", nothing is shown to the user.
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        val msg = response.getString("msg")
                        Utilities.showSuccessDialog(
                            requireContext(),
                            currentFragment, msg,
                            getString(R.string.btn_ok)
                        )
                    }
                } else {
                    // If "msg" is missing, getString throws a JSONException, which the catch below
                    // turns into the error dialog.
                    val errorMessage = response.getString("msg")
                    Utilities.showToastMessage(context, errorMessage)
                }
            }
        }
        catch (e: Exception) {
            // Any failure lands here, such as a null response, missing fields or a null queued
            // request.
            val errorMessage = getString(R.string.debitcard_err)
            Utilities.showCustomDialog(
                requireContext(),
                object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        requireActivity().finish()
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                },
                errorMessage,
                Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok),
                ""
            )
        }
    }

    /**
     * Called through the SuccessDialogCallBack passed to showSuccessDialog. The safe call makes it
     * do nothing when the fragment is detached.
     */
    override fun handleOkButton() {
        activity?.finish()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
