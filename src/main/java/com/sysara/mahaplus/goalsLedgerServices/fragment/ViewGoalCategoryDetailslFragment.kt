/*
 * Shows goal category details and handles Volley JSON responses. Tapping txtClickHere opens a
 * bottom sheet with fixed text, and both its buttons only dismiss it. onResponse unwraps an
 * optional "data" object and then reads the tag of the request held by VolleyRequestQueue. Only
 * the REGENERATE_PIN_OF_DEBIT_CARD tag is handled: status "00" with a responseParameter shows a
 * success dialog, and any other status toasts "msg". The success dialog's OK returns here through
 * handleOkButton, which presses back. Any exception during parsing shows an error dialog whose
 * positive button finishes the activity. The fragment field is set in onCreate so the response
 * handler can pass this fragment as the dialog callback.
 */
package com.sysara.mahaplus.goalsLedgerServices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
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
import app.adapters.AppLogger
import org.json.JSONObject

class ViewGoalCategoryDetailslFragment : Fragment(),
    SuccessDialogCallBack, View.OnClickListener,
    Response.ErrorListener, Response.Listener<JSONObject> {

    var rootView: View? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned in onCreate; before that it is null and the !! in onResponse would throw.
     */
    private var fragment: ViewGoalCategoryDetailslFragment? = null

        override fun onResponse(response: JSONObject?) {

            AppLogger.log("", response, Constants.LOGKEY)

            try {
                // A null response throws here and lands in the catch block below.
                var mainObject = response!!
                var statusMsg = ""
                // When the payload is wrapped in "data", every later lookup reads the inner
                // object; otherwise it reads the top level.
                if (mainObject.has("data")) {
                    val objectData = mainObject.getJSONObject("data")
                    mainObject = objectData
                }

                // The tag comes from the queue's current request, not from the response itself. A
                // null request throws into the catch block.
                val queueItem = VolleyRequestQueue.getAppJSONObjectRequest()!!

                when {
                    // The comparison ignores case. Any other tag falls through and nothing
                    // happens.
                    queueItem.tag.toString().equals(
                        VolleyRequestTag.REGENERATE_PIN_OF_DEBIT_CARD,
                        true
                    ) -> {

                        // status must equal the string "00". A missing status goes to the else
                        // branch.
                        if (mainObject.has("status") && mainObject.getString("status") == "00") {

                                if (mainObject.has("responseParameter")) {
                                    // The result is discarded, but getJSONObject throws if the
                                    // value is not a JSON object, which sends control to the catch
                                    // block.
                                    mainObject.getJSONObject("responseParameter")
                                    statusMsg = mainObject.getString("msg")

                                    Utilities.showSuccessDialog(context!!, fragment!!, statusMsg, getString(R.string.btn_ok))
                                    if (deletebottomSheetDialog != null) {
                                        deletebottomSheetDialog!!.dismiss()
                                    }

                                }

                        } else {
                            // getString throws JSONException if "msg" is absent, which ends in the
                            // error dialog.
                            statusMsg = mainObject.getString("msg")
                            Utilities.showToastMessage(context, statusMsg)
                        }

                    }

                }

            } catch (e: Exception) {

                // Reached by any exception above, including the null checks. The negative button
                // does nothing.
                var msg = getString(R.string.debitcard_err)
                Utilities.showCustomDialog(context!!, object :
                    CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        activity!!.finish()
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                    }

                }, msg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
            }

        }

        /**
         * Called when OK is pressed on the success dialog shown in onResponse.
         */
        override fun handleOkButton() {
            activity!!.onBackPressed()
        }

    override fun onErrorResponse(error: VolleyError) {

    }

    companion object {

        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept so the anonymous dialog flow in onResponse can pass this fragment as the
        // SuccessDialogCallBack.
        fragment = this

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.view_goal_category_details, container, false)

        // As with the toolbar setup, the host must be an AppCompatActivity.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(resources.getString(R.string.my_goals))

        val txtClickHere = rootView!!.findViewById<TextView>(R.id.txtClickHere)
        txtClickHere.setOnClickListener(this)

        return rootView
    }

    val url="file:///android_asset/kdcc_terms_and_condition.html"
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtClickHere -> {

                // Each tap creates a new dialog and overwrites the field, so onResponse only
                // dismisses the latest one.
                deletebottomSheetDialog = BottomSheetDialog(
                    activity!!,
                    R.style.BottomSheetDialogTheme
                )
                // The root is null unless that id resolves to a ConstraintLayout. With a non-null
                // root, this two-argument inflate attaches the sheet to it and returns the root
                // instead of the sheet.
                val bottomSheetView: View = LayoutInflater.from(context).inflate(
                    R.layout.liquidate_goal_bottom_sheet,
                    rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
                )
                deletebottomSheetDialog!!.setContentView(bottomSheetView)
                deletebottomSheetDialog!!.show()

                deletebottomSheetDialog!!.findViewById<WebView>(R.id.wv_terms)
                var termsAndCondTV = deletebottomSheetDialog!!.findViewById<TextView>(R.id.termsAndCondTV)
                // The !! throws if the sheet layout lacks termsAndCondTV. The text is a fixed
                // literal, not a server value.
                termsAndCondTV!!.text = "Recurring Deposit interate rate ${"500"} penalty will be charged for premature closure of RD Deposit "

                // Yes and No behave the same way: each only closes the sheet.
                bottomSheetView.findViewById<View>(R.id.btn_yes).setOnClickListener {
                    deletebottomSheetDialog!!.dismiss()
                }

                bottomSheetView.findViewById<View>(R.id.btn_no).setOnClickListener {
                    deletebottomSheetDialog!!.dismiss()
                }



            }
        }
    }
}
