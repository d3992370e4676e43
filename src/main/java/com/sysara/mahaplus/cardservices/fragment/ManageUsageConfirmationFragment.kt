/*
 * Shows a confirmation screen that lists the items passed in the fragment arguments in a
 * RecyclerView, under a toolbar set up as the host activity's action bar. The fragment also acts
 * as a Volley listener. onResponse logs the reply and unwraps an optional "data" envelope. It then
 * handles only replies whose current app request is tagged AUTHMAN: on a status other than "00" it
 * shows a dialog whose OK pops every fragment. onCreate must fill confirmationList before
 * onCreateView builds the adapter. showAlertBottomSheet separately offers an alert sheet whose
 * buttons only close it.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.adapters.AppLogger
import org.json.JSONObject

class ManageUsageConfirmationFragment : Fragment(), ConfirmationProceed, AuthenticationInterface, Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * Set in onCreateView; onErrorResponse uses it as the snackbar anchor.
     */
    var rootView: View? = null
    var confirmationAdapter: ConfirmationAdapter? = null
    var recyclerView: RecyclerView? = null
    /**
     * Read from the "ConfirmationList" argument; onCreateView dereferences it with !!, so callers
     * must supply that argument.
     */
    var confirmationList: ArrayList<ConfirmationModel>? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle the list stays null.
        if (arguments != null) {
            confirmationList =
                requireArguments().getParcelableArrayList("ConfirmationList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.fragment_manage_uses_confirmation_layout,
            container,
            false
        )
        // The host must be an AppCompatActivity, because the casts below require it and the up
        // arrow relies on the action bar this call installs.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar!!.title =
            getString(R.string.confirmation)
        recyclerView = rootView!!.findViewById(R.id.rvConfirmation)
        val confirmBtn: Button = rootView!!.findViewById(R.id.btn_yes)
        confirmBtn.setOnClickListener { }
        val llm = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = llm
        confirmationAdapter = ConfirmationAdapter(requireActivity(), confirmationList!!)
        recyclerView!!.adapter = confirmationAdapter

        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {
        // A reply can arrive after the fragment is detached, and getString needs an attached
        // fragment, so such replies are dropped.
        if (!isAdded) return
        Utilities.showSnackMessage(
            rootView,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    override fun onResponse(response: JSONObject?) {

        AppLogger.log("", response, Constants.LOGKEY)
        try {
            // A null reply throws here and ends in the catch at the bottom, so nothing is shown.
            var closeJson: JSONObject = response!!
            // Unwrap the "data" envelope when present
            if (closeJson.has("data")) {
                // For example, {"data":{"status":"00"}} is read as {"status":"00"}, while a flat
                // {"status":"00"} is used as is.
                closeJson = closeJson.getJSONObject("data")
            }
            // The queue's current app request decides which call this reply belongs to. Its tag is
            // compared to AUTHMAN ignoring case, and any other tag leaves the reply unhandled.
            val closeAppRequest = VolleyRequestQueue.getAppJSONObjectRequest()
            if (closeAppRequest!!.tag.toString().equals(
                    VolleyRequestTag.AUTHMAN,
                    true
                )
            ) {

                // Only the exact string "00" counts as success; a missing status falls to the
                // error dialog.
                if (closeJson.has("status") && closeJson.getString("status") == "00") {
                    if (closeJson.has("responseParameter")) {
                        // getString throws JSONException if any of the three keys is absent, and
                        // that exception is caught below.
                        val closeSession = closeJson.getJSONObject("responseParameter")
                        val accessToken = closeSession.getString("accessToken")
                        val idToken = closeSession.getString("idToken")
                        val sessionKey = closeSession.getString("sessionKey")
                    }
                } else {
                    // If the reply has no "msg", the generic error text is shown.
                    val errorMessage: String = closeJson.optString(
                        "msg",
                        getString(R.string.str_something_went_wrong)
                    )
                    Utilities.showCustomDialog(
                        requireContext(), object : CustomDialogClick {
                            override fun onPositivePressed(reason: Constants.ErrorDialogTag?) {
                                // OK clears the whole fragment back stack.
                                MyFragmentManager.popAllFragment(requireFragmentManager())
                            }

                            override fun onNegativePressed(reason: Constants.ErrorDialogTag?) {}
                        },
                        errorMessage, null, getString(R.string.btn_ok), ""
                    )
                }

            }

        } catch (e: Exception) {
        }
    }

    fun showAlertBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(
            requireActivity(
            ),
            R.style.BottomSheetDialogTheme
        )
        // requireView() means this may only be called once the fragment's view exists; the safe
        // cast gives null when that id is missing or is not a ConstraintLayout.
        val bottomSheetView = LayoutInflater.from(context).inflate(
            R.layout.delete_schedule_payment_bottom_sheet,
            requireView().findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
        )
        bottomSheetDialog.setContentView(bottomSheetView)
        val tvDeleteBeneficiaryText = bottomSheetView.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
        val tvDeleteBeneficiaryTitle =
            bottomSheetView.findViewById<TextView>(R.id.termsAndCondTV)
        tvDeleteBeneficiaryText.text = resources.getString(R.string.msg_alert)
        tvDeleteBeneficiaryTitle.text = resources.getString(R.string.hotlist_alert)
        // The no, yes and cancel controls all just dismiss the sheet.
        bottomSheetView.findViewById<View>(R.id.btn_no)
            .setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetView.findViewById<View>(R.id.btn_yes)
            .setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetView.findViewById<View>(R.id.cancelLL).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    override fun confirmationProceedClick(confirmProceed: Boolean) {

    }


    override fun authenticationSuccess(status: Boolean) {

    }

}
