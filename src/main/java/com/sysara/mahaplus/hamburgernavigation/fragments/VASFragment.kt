/*
 * Shows a vertical list of fifteen feature titles and acts on each tap according to its list
 * position: it opens a fragment, opens an in-app web view, shows a confirmation dialog, or posts
 * an encoder request. For the encoder entries, the tap stores the target URL and title in fields
 * and then sends a request through the shared Volley queue. When the reply arrives, onResponse
 * reads those fields and starts WebViewActivity with the encoded payload as post data. Dialog
 * callbacks return through onPositivePressed, which acts only on the tax-credit tag.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.goalsLedgerServices.fragment.MyGoalsFragment
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.nli.fragment.ReferFriendFragment
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.CommonListAdapter
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * Implements the list-tap, Volley success, Volley error and dialog-button callbacks, so the
 * adapter, the request queue and the dialogs all call back into this one instance.
 */
class VASFragment : Fragment(), CommonListClickListner, Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
    var rvVas: RecyclerView? = null
    /**
     * Built in onCreateView. Each item's index is the position that listOptionClicked switches on,
     * so reordering the adds changes what every tap does.
     */
    var vasFeaturesList: ArrayList<String>? = null
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    /**
     * Set to this in onCreateView and passed to the dialog helpers, so the dialog buttons land in
     * onPositivePressed or onNegativePressed.
     */
    var mCustomDialogClick: CustomDialogClick? = null

    /**
     * Written by listOptionClicked before an encoder request and read in onResponse, so the reply
     * opens whichever URL was stored most recently.
     */
    private var webUrl: String? = null
    private var selectedTitle: String? = null

    /**
     * Opened in an external app, not in WebViewActivity, and only after the user confirms the
     * dialog.
     */
    private var taxCreditUrl: String? = "https://www.tdscpc.gov.in/app/login.xhtml"
    private var fdCalculatorUrl: String? = "https://api.bank.example/refer/FDCalculator.aspx"
    private var lockerUrl: String? = "https://bank.example/locker/default.aspx"
    private var sovereignGoldUrl: String? = "https://bank.example/sovereign-gold-bond-scheme"
    /**
     * Handles replies whose body may or may not be wrapped in a "data" object. Any thrown
     * exception, such as a missing key or a null body, is only logged, so the user sees nothing.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var responseObject = response
            if (response!!.has("data")) {
                responseObject = response.getJSONObject("data")
            }
            // The tag comes from the request object held on VolleyRequestQueue, not from the
            // response, and it decides whether this reply is treated as an encoder result.
            val appJSONObjectRequest = VolleyRequestQueue.appJSONObjectRequest!!
                    .getTag()

            // The comparison ignores case, so a tag that differs only in letter case still
            // matches.
            if (appJSONObjectRequest.toString().equals(
                            VolleyRequestTag.DATA_ENCODER, true)) {
                // A missing "status" also falls to the else branch. If "msg" is missing there too,
                // getString throws and the catch only logs it.
                if (responseObject!!.has("status")
                        && responseObject.getString("status") == "00") {
                    // On success without "responseParameter", nothing is opened and nothing is
                    // shown.
                    if (responseObject.has("responseParameter")) {
                        val respPara = responseObject.getJSONObject("responseParameter")

                        // The encoded string is passed under "keyPostData" next to the URL and
                        // title stored when the item was tapped.
                        val postData = respPara.getString("EncodedObject")
                        val i: Intent = Intent(activity, WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("WEBURL", webUrl)
                        bundle.putString("activityTitle", selectedTitle)
                        bundle.putString("keyPostData", postData)
                        i.putExtras(bundle)
                        startActivity(i)
                    }
                } else {
                    val msg = responseObject.getString("msg")
                    Utilities.showSnackMessage(rootView, context, msg)
                }
            }
        } catch (e: Exception) {
            Utilities.showLogE(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * The position indexes vasFeaturesList. For example, position 1 is the locker title: it stores
     * lockerUrl and waits for onResponse, instead of opening a page directly.
     */
    override fun listOptionClicked(position: Int) {

        // Ignores a position of -1, which would make the index lookup below throw.
        if (position == -1)
            return

        // The title is stored before the branch so the later encoder reply can use it. webUrl is
        // cleared so no URL is left over from an earlier tap.
        selectedTitle = vasFeaturesList!![position]
        webUrl = null

        when (position) {
            1 -> {
                webUrl = lockerUrl
                sendDataEncoderRequest()
            }
            7 -> {
                // Unlike the other fragment branches, this one reaches the fragment manager by
                // casting context, so the host must be an AppCompatActivity.
                MyFragmentManager.callFragment((context as AppCompatActivity).supportFragmentManager,
                        ReferFriendFragment(), R.id.container, null)
            }
            8 -> {
                val bundle = Bundle()
                // The same CommonServiceListFragment is reused for positions 2, 4 and 8. Only this
                // "flowIdentifier" string differs between them.
                bundle.putString("flowIdentifier", "Card Services VAS")
                MyFragmentManager.callFragment(
                        activity!!.supportFragmentManager, CommonServiceListFragment(),
                        R.id.container, bundle
                )
            }
            10 -> {
                // Opens a fixed page with only a URL and title, without the encoded post data that
                // positions 1 and 9 send.
                var i: Intent = Intent(context, WebViewActivity::class.java)
                i.putExtra("WEBURL",
                        "https://bank.example/maha-asba-plus")
                i.putExtra("activityTitle", getString(R.string.str_asba))
                startActivity(i)
            }
            9 -> {
                // Like position 1, this sets the URL and then relies on onResponse to start the
                // web view.
                webUrl = fdCalculatorUrl
                sendDataEncoderRequest()
            }
            6 -> {
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, MyGoalsFragment(), R.id.container, null)
            }
            5 -> {
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, DigiLockerFragment(), R.id.container, null)
            }
            11 -> {
                var i: Intent = Intent(context, WebViewActivity::class.java)
                i.putExtra("WEBURL",
                        "https://bank.example/demat-services")
                i.putExtra("activityTitle", getString(R.string.str_demat_services))
                startActivity(i)
            }
            4 -> {
                val bundle = Bundle()
                bundle.putString("flowIdentifier", "National Pension System")
                MyFragmentManager.callFragment(
                        activity!!.supportFragmentManager, CommonServiceListFragment(),
                        R.id.container, bundle
                )
            }
            0 -> {
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, MobilePassbookFragment(), R.id.container, null)
            }
            12 -> {
                var i: Intent = Intent(context, WebViewActivity::class.java)
                i.putExtra("WEBURL",
                        "https://bank.example/pradhan-mantri-mudra-yojana")
                i.putExtra("activityTitle", getString(R.string.str_mudra))
                startActivity(i)
            }
            3 -> {
                // Asks for confirmation before opening the tax credit site in the browser
                Utilities.showCustomDialogWithHeader(context!!, mCustomDialogClick!!, getString(R.string.tax_credit_statement), getString(R.string.str_dialog_msg), Constants.ErrorDialogTag.TaxCredit, getString(R.string.str_yes), getString(R.string.str_no))
            }
            13 -> {
                var i: Intent = Intent(context, WebViewActivity::class.java)
                i.putExtra("WEBURL",
                        "https://bank.example/domestic-term-deposits")
                i.putExtra("activityTitle", getString(R.string.str_term_deposit))
                startActivity(i)
            }
            14 -> {
                var i: Intent = Intent(context, WebViewActivity::class.java)
                // Opens the stored URL directly, without going through the encoder request.
                i.putExtra("WEBURL", sovereignGoldUrl)
                i.putExtra("activityTitle", getString(R.string.str_sovereign_gold))
                startActivity(i)
            }

            2 -> {
                val bundle = Bundle()
                bundle.putString("flowIdentifier", "SETTLEMENT_CALENDER")
                MyFragmentManager.callFragment(
                        activity!!.supportFragmentManager, CommonServiceListFragment(),
                        R.id.container, bundle
                )
            }
            else -> {
                // Positions outside 0 to 14 show a coming-soon snackbar.
                Utilities.showSnackMessage(view, context, getString(R.string.str_coming_soon))
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_vas, container, false)
        // Must be set before any tap that shows a dialog, because both dialog calls force-unwrap
        // this field.
        mCustomDialogClick = this
        resources
        rvVas = rootView!!.findViewById(R.id.rv_vas)
        toolbar = rootView!!.findViewById(R.id.toolbar)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).getSupportActionBar()!!.setTitle(resources.getString(R.string.str_value_added_services))

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvVas!!.setLayoutManager(linearLayoutManager)

        // The order of these fifteen adds fixes positions 0 to 14 used in listOptionClicked.
        vasFeaturesList = ArrayList()
        vasFeaturesList!!.add(getString(R.string.str_mobile_passbook))
        vasFeaturesList!!.add(getString(R.string.str_locker))
        vasFeaturesList!!.add(getString(R.string.str_view_settlement_calender))
        vasFeaturesList!!.add(getString(R.string.str_tax_credit_statement))
        vasFeaturesList!!.add(getString(R.string.str_nps))
        vasFeaturesList!!.add(getString(R.string.str_digilocker))
        vasFeaturesList!!.add(getString(R.string.my_goals))
        vasFeaturesList!!.add(getString(R.string.str_refer_frnd))
        vasFeaturesList!!.add(getString(R.string.str_vas_card_service))
        vasFeaturesList!!.add(getString(R.string.str_fd_rd_calculator))
        vasFeaturesList!!.add(getString(R.string.str_maha_asba_plus))
        vasFeaturesList!!.add(getString(R.string.str_demat_services))
        vasFeaturesList!!.add(getString(R.string.str_mudra))
        vasFeaturesList!!.add(getString(R.string.str_term_deposit))
        vasFeaturesList!!.add(getString(R.string.str_sovereign_gold))
        vasFeaturesList = vasFeaturesList as ArrayList<String>

        // The adapter gets this fragment as its click listener, so row taps call listOptionClicked
        // with the row index.
        val commonListAdapter = CommonListAdapter(activity!!, vasFeaturesList!!, this)
        rvVas!!.setAdapter(commonListAdapter)
        rvVas!!.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))


        return rootView
    }

    /**
     * Failed requests are only logged, so no message reaches the user.
     */
    override fun onErrorResponse(error: VolleyError?) {

        Utilities.showLogE(Constants.LOGKEY, "" + error?.message)

    }

    // Requests an encoded payload; the WebView for webUrl is opened from onResponse
    fun sendDataEncoderRequest() {
        // Stops quietly when the fragment has no activity, such as after it is detached.
        val ctx = activity ?: return
        // Builds the encoder request body from an empty input string. A null result ends the
        // method at the next check, without any message.
        val jsonObject = NLIInnerJson(
                ctx,
                BaseRequest.SubAction.DataEncoder,
                BaseRequest.Action.DataEncoder
        ).getdataDecoder("")

        jsonObject ?: return
        val pleaseWaitMessage = getString(R.string.please_wait)
        val requestTag = VolleyRequestTag.DATA_ENCODER
        // With no network, a Retry or Cancel dialog tagged NetworkError is shown instead of
        // sending the request.
        if (Utilities.isNetworkAvailable(ctx)) {
            val requestQueue = VolleyRequestQueue.getInstance(ctx)
            // This fragment is passed as both the success listener and the error listener,
            // together with the root view and the please-wait text for the queue to use.
            requestQueue?.sendJObjRequest(requestTag,
                    Request.Method.POST,
                    jsonObject,
                    this,
                    this,
                    activity,
                    rootView, pleaseWaitMessage
            )

        } else {
        Utilities.showCustomDialog(context!!, mCustomDialogClick!!, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")

        }
    }

    /**
     * Only the tax-credit confirmation leads to an action. Other tags, including NetworkError, are
     * ignored here.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.TaxCredit) {
            // The URL is parsed, rebuilt without changes and parsed again, then handed to
            // ACTION_VIEW so an external app opens it.
            val builder: Uri.Builder = Uri.parse(taxCreditUrl)
                    .buildUpon()
            val url: String = builder.build().toString()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Choosing the negative button on any dialog takes no action here.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }
}
