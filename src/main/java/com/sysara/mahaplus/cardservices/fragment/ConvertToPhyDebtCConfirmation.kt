/*
 * Shows a confirmation screen for converting a virtual debit card to a physical one and handles
 * the server's reply. Fragment arguments supply the rows listed in the RecyclerView and the card,
 * account and tpin values, which must be present before the view is built. When a Volley response
 * arrives, onResponse matches it against the tag of the request stored in VolleyRequestQueue, then
 * either shows an error dialog or builds a success model and replaces the container with
 * CommonSuccessFragment. Network failures show a generic error dialog instead.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks3.DispatchClickListener
import app.ui.listeners.SwitchClickListener
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

class ConvertToPhyDebtCConfirmation : Fragment(), CustomDialogClick, Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * Points at this same instance once onCreate runs; onResponse passes it as the dialog
     * callback, so it is null before then.
     */
    var currentFragment: ConvertToPhyDebtCConfirmation? = null
    var rootView: View? = null
    private var confirmationList: ArrayList<ConfirmationModel>? = null
    private var confirmationAdapter: ConfirmationAdapter? = null
    private var recyclerView: RecyclerView? = null
    var confirmBTN: Button? = null
    var cancel_button: Button? = null
    /**
     * Read from arguments in onCreateView and later masked for the success screen, where a null
     * value becomes an empty string.
     */
    private var selectedCardNumber: String? = null
    var acctType: String? = null
    var vpan: String? = null
    var accNum: String? = null
    var tpin: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = this
        arguments?.let {
            // This argument is required in practice: onCreateView dereferences the list with !!,
            // so a missing key crashes when the view is created.
            confirmationList = it.getParcelableArrayList("ConfirmationList")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_convert_to_phy_debt_c_confirmation, container, false)
        recyclerView = rootView!!.findViewById(R.id.rvConfirmation)
        confirmBTN = rootView!!.findViewById(R.id.confirmBTN)
        cancel_button = rootView!!.findViewById(R.id.cancel_button)
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)

        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title =
                getString(R.string.confirmation)
        toolbar.elevation = 0F
        confirmBTN!!.setOnClickListener(SwitchClickListener(this, 0))
        cancel_button!!.setOnClickListener(DispatchClickListener(this, 1))

        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        // Both activity and the list are forced non-null here, so creating the view while detached
        // or without "ConfirmationList" throws.
        confirmationAdapter = ConfirmationAdapter(activity!!, confirmationList!!)
        recyclerView!!.adapter = confirmationAdapter
        // Each value is read from arguments independently; a missing key simply leaves its field
        // null.
        selectedCardNumber = arguments?.getString("selectedCardNumber")
        acctType = arguments?.getString("acctType")
        vpan = arguments?.getString("vpan")
        accNum = arguments?.getString("accNum")
        tpin = arguments?.getString("tpin")


        return rootView
    }

    /**
     * Both branches are empty, so pressing the positive button of any dialog raised here triggers
     * no extra action.
     */
    override fun onPositivePressed(dialogTag: Constants.ErrorDialogTag?) {
        when (dialogTag) {
            Constants.ErrorDialogTag.PassBookViewRecordsService -> {
            }
            else -> {

            }
        }
    }

    override fun onNegativePressed(dialogTag: Constants.ErrorDialogTag?) {
    }


    /**
     * A null context means the fragment is detached, where getString would throw, so the error is
     * dropped without a dialog.
     */
    override fun onErrorResponse(error: VolleyError?) {
        val ctx = context ?: return
        Utilities.showCustomDialog(
            ctx,
            this,
            getString(R.string.str_something_went_wrong),
            Constants.ErrorDialogTag.AccountStatementPDF,
            getString(R.string.btn_ok),
            ""
        )
    }

    override fun onResponse(response: JSONObject?) {
        // The response carries no tag of its own, so the request is identified through the shared
        // static appJSONObjectRequest; the !! throws if none is stored, and a tag from a different
        // request makes the whole response be ignored.
        val object1 = VolleyRequestQueue.appJSONObjectRequest
        // The tag comparison ignores case because of the true argument.
        if (object1!!.tag.toString().equals(
                VolleyRequestTag.virtualToPhysicalCardServiceS,
                true
            )
        ) {
            // A missing status or any value other than "00" counts as failure; for example status
            // "05" shows its "msg" text, or the generic message when "msg" is absent.
            if (!response!!.has("status") || response.getString("status") != "00") {
                Utilities.showCustomDialog(
                    context!!,
                    currentFragment!!,
                    response.optString("msg", getString(R.string.str_something_went_wrong)),
                    Constants.ErrorDialogTag.AccountStatementPDF,
                    getString(R.string.btn_ok),
                    ""
                )
            } else {
                // JSON errors such as a missing "rrn" or "transactionTime" are only printed, so
                // the user stays on this screen with no feedback.
                try {

                    if (response.has("responseParameter")) {
                        val parsedObject = response.getJSONObject("responseParameter")

                        // A missing or empty responseParameter object also leaves the screen
                        // unchanged.
                        if (parsedObject.length() > 0) {
                            val successModelWrapper: SuccessModelWrapper = SuccessModelWrapper.getInstance()
                            var successDataModel: SuccessModel
                            // The status text comes from the top-level "msg", while the reference
                            // number and time come from the nested object.
                            val status = response.getString("msg")
                            val txnRefNo = parsedObject.getString("rrn")
                            val transactionDateTime = parsedObject.getString("transactionTime")
                            val fields: ArrayList<SuccessModel.Data> = ArrayList()
                            // The card number is masked before display; a null masking result is
                            // shown as an empty string.
                            fields.add(SuccessModel.Data(SuccessModel.Fields.VIRT_DEBT_NUM,
                                    (Utilities.getMaskedDebitCardNumber(selectedCardNumber ?: "") ?: "")))
                            fields.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, transactionDateTime))

                            successDataModel = successModelWrapper.createSuccessCaseModel(
                                    status, txnRefNo, true, true, true, fields)

                            val data = Bundle()
                            data.putParcelable("keySuccessData", successDataModel)
                            // Passed along so the success screen can hide its toolbar.
                            data.putBoolean("hideToolbar", true)
                            // The success screen is placed in R.id.container of the hosting
                            // activity, which must be attached here or the !! throws.
                            MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                    CommonSuccessFragment(),
                                    R.id.container,
                                    data)
                        } }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }
    }



    companion object {
         const val DEFAULT_FLAG = 0
    }
}
