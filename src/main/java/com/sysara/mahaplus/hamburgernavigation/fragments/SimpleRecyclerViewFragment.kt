/*
 * Shows a titled list of options passed in the fragment arguments, and for four specific option
 * titles asks for confirmation in a bottom sheet. The tapped title and URL are stored in fields so
 * that a later JSON response can use them. When that response is tagged as a data-encoder request
 * and has status "00", its encoded object is sent with the stored URL and title to
 * WebViewActivity. The fragment is its own list click listener and Volley response listener, so an
 * option must be tapped before the matching response arrives.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.utils.CommonListAdapter
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import app.fundtransfer.click.RemarkAndUrlClickListener
import app.listeners5.BottomSheetDismissClickListener
import org.json.JSONObject

class SimpleRecyclerViewFragment : Fragment(), CommonListClickListner, Response.ErrorListener, Response
.Listener<JSONObject>, CustomDialogClick {
    var rvVas: RecyclerView? = null
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    var mCustomDialogClick: CustomDialogClick? = null
    // URL of the last tapped option; it is set in listOptionClicked, read in onResponse, and stays
    // null until an option is tapped.
    private var webUrl: String? = null
    // Title of the last tapped option; it chooses the dialog message and is passed on to
    // WebViewActivity.
    private var activityTitle: String? = null
    // Parallel to optionArray: a row's URL is taken from the same index as its label.
    private var optionUrls: ArrayList<String>? = null
    private var optionArray: ArrayList<String>? = null
    private var toolbarName: String? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_vas, container, false)
        mCustomDialogClick = this
        val bundle = arguments
        if (bundle != null) {
            optionUrls = ArrayList()
            optionArray = ArrayList()
            // getStringArrayList gives null for a missing key, and optionArray must be non-null by
            // the time the adapter is built below.
            optionUrls = bundle.getStringArrayList("optionUrl")
            optionArray = bundle.getStringArrayList("optionArray")
            toolbarName = bundle.getString("toolbarName")
        }
        resources
        rvVas = rootView!!.findViewById(R.id.rv_vas)
        // The host must be an AppCompatActivity, because this toolbar becomes its support action
        // bar, with an up arrow and toolbarName as its title.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = toolbarName
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvVas!!.layoutManager = linearLayoutManager
        // The adapter gets this fragment as its click listener, so row taps reach
        // listOptionClicked with the row index.
        val commonListAdapter = CommonListAdapter(activity!!, optionArray!!, this)
        rvVas!!.adapter = commonListAdapter
        rvVas!!.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        return rootView
    }

    override fun listOptionClicked(position: Int) {
        // -1 is ignored; any other index must be valid for both optionArray and optionUrls.
        if (position != -1) {
            activityTitle = optionArray!![position]
            webUrl = optionUrls!![position]
            // Titles are matched case-insensitively against four string resources. The two
            // settlement calendars share one message and the two NPS entries share another, while
            // any other title does nothing.
            if (activityTitle!!.equals(resources!!.getString(R.string.str_bse_settlement_calender), true)) {
                showConfirmationSheet(webUrl!!, activityTitle!!, resources!!.getString(R.string.str_dialog_msg))
            } else if (activityTitle!!.equals(resources!!.getString(R.string.str_nse_settlement_calender), true)) {
                showConfirmationSheet(webUrl!!, activityTitle!!, resources!!.getString(R.string.str_dialog_msg))
            } else if (activityTitle!!.equals(resources!!.getString(R.string.str_open_nps), true)) {
                showConfirmationSheet(webUrl!!, activityTitle!!, resources!!.getString(R.string.str_nps_dialog_msg))
            } else if (activityTitle!!.equals(resources!!.getString(R.string.str_transact_nps), true)) {
                showConfirmationSheet(webUrl!!, activityTitle!!, resources!!.getString(R.string.str_nps_dialog_msg))
            }
        }
    }

    fun showConfirmationSheet(URL: String, title: String, bodyContent: String) {
        val vasBottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val layoutInflater = LayoutInflater.from(context)
        // The parent only supplies layout parameters, since attachToRoot is false; as? yields null
        // if the view is missing or is not a ConstraintLayout.
        val bottomLayout: ConstraintLayout? = view!!.findViewById<View>(R.id.eFilingCL) as? ConstraintLayout
        val bottomSheet = layoutInflater.inflate(R.layout.e_filing_bottom_sheet, bottomLayout, false)
        vasBottomSheetDialog.setContentView(bottomSheet)
        vasBottomSheetDialog.show()
        bottomSheet.findViewById<TextView>(R.id.eFilingTextTV).text = title
        bottomSheet.findViewById<TextView>(R.id.text).text = bodyContent
        val yes_button: View = bottomSheet.findViewById(R.id.btn_yes)
        // The yes button gets the dialog, the option URL and this fragment, while the no button
        // gets only the dialog.
        yes_button.setOnClickListener(RemarkAndUrlClickListener(3, vasBottomSheetDialog,
                URL, this))
        val no_button: View = bottomSheet.findViewById(R.id.btn_no)
        no_button.setOnClickListener(BottomSheetDismissClickListener(vasBottomSheetDialog, 3))
    }

    override fun onResponse(responseData: JSONObject?) {
        try {
            var postData: String? = null
            var response = responseData
            // A top-level "data" object, when present, replaces the response, so
            // {"data":{"status":"00"}} is read the same as {"status":"00"}.
            if (response!!.has("data")) response = response.getJSONObject("data")
            // The kind of request comes from the tag on the queue's current request object, not
            // from this response, and responses with any other tag are dropped silently.
            val type = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            if (type.equals(VolleyRequestTag.DATA_ENCODER, true)) {
                if (response!!.has("status") && response.getString("status") == "00") {
                    // With status "00" but no responseParameter, nothing happens.
                    if (response.has("responseParameter")) {
                        val responseParameter: JSONObject = response.getJSONObject("responseParameter")
                        postData = responseParameter.getString("EncodedObject")
                        val intent = Intent(activity, WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("WEBURL", webUrl)
                        bundle.putString("activityTitle", activityTitle)
                        // The encoded object goes out as keyPostData together with the URL and
                        // title stored by the last listOptionClicked.
                        bundle.putString("keyPostData", postData)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } else {
                    // Any status other than "00" is shown as the server's msg in a snackbar; if
                    // msg is missing, getString throws and the catch below only logs it.
                    val failureMessage: String = response.getString("msg")
                    Utilities.showSnackMessage(rootView, context, failureMessage)
                }
            }
        } catch (e: Exception) {
            // JSON and null failures only reach the log, so the user sees nothing.
            Utilities.showLogE(Constants.LOGKEY, "" + e.message)
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showLogE(Constants.LOGKEY, "" + error?.message)
    }

    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {
    }
}
