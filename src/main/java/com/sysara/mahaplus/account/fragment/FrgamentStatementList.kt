/*
 * Shows an account statement for a date range passed in as arguments, and offers a PDF download
 * and delivery by email. Creating the view reads startDate, endDate, accNo and accType, then posts
 * a fetch request. Every request goes through webServiceCall with this fragment as both Volley
 * listeners, so onResponse and onErrorResponse pick a branch from the queue's current request tag.
 * Retry and Cancel dialogs call back into onPositivePressed and onNegativePressed with a tag
 * naming the failed step, and Retry reissues the matching request. The contact-details reply leads
 * to a confirmation fragment, and the PDF reply is written out and handed to a viewer.
 */
package com.sysara.mahaplus.account.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listeners3.ErrorLogger
import app.platform.DeviceHelper
import app.presenter.util.ProfileViewActionFunction
import app.clicks2.ClickDispatcher2
import app.clicks2.FragmentClickListener2
import app.ui.listeners4.MultiCallback

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.adapter.DetailedStatementAdapter
import com.sysara.mahaplus.account.model.DetailedStatementModel
import com.sysara.mahaplus.account.services.AccountInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONObject

/**
 * Implements the dialog callback itself, so its own retry dialogs report back here;
 * DocumentTreeDialogClick also reads this fragment's launcher.
 */
class FrgamentStatementList() : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>,CustomDialogClick {

    private var startDate: String? = null
    private var endDate: String? = null
    private var accNo: String? = null
    private var accType: String? = null
    var vieww: View? = null
    /**
     * Self reference set in onCreate and onCreateView and passed to Utilities.showCustomDialog as
     * the click target, so button presses come back to onPositivePressed and onNegativePressed.
     */
    private var fragment: FrgamentStatementList? = null

    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var statementList: ArrayList<DetailedStatementModel>? = null
    var adapter: DetailedStatementAdapter? = null
    private var downloadButton: TextView? = null
    private var sendMailButton: TextView? = null
    var txtErrorNoTransaction: TextView? = null
    /**
     * Filled from the contact-details reply and reused by buildConfirmationList and
     * accAccountStatementOverEmail; it stays null until that reply arrives.
     */
    private var email: String? = null
    var confirm: TextView? = null
    var cancel: TextView? = null
    /**
     * Request code matched in onRequestPermissionsResult; a grant with this code starts
     * callPDFService.
     */
    var STORAGE_REQUEST = 11
    // for document tree
    var launcher: ActivityResultLauncher<Intent>? = null

    // Listners
    override fun onResponse(response: JSONObject?) {
        try {
            // The branch is picked by the tag of the request the queue reports as current, not by
            // anything in the response.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.FETCH_ACC_STATEMENT_DATA, true)) {
                Utilities.showLogE(VolleyRequestTag.FETCH_ACC_STATEMENT_DATA, response.toString())
                // Only status "00" can fill the list; any other status, or a missing one, shows
                // the no-transaction text instead.
                if (response!!.has("status") && response.getString("status") == "00") {
                    val responseMsg = response.getString("msg")
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        // A fresh list is built for each reply, so a retry replaces the rows
                        // rather than appending to them. Each array element is read as a string
                        // and mapped by Gson onto DetailedStatementModel.
                        statementList = ArrayList<DetailedStatementModel>()
                        if (responseParameter.has("accountStatement")) {
                            val jsonArray = responseParameter.getJSONArray("accountStatement")
                            for (i in 0 until jsonArray.length()) {
                                val model = Gson().fromJson(jsonArray.getString(i), DetailedStatementModel::class.java)
                                statementList!!.add(model)
                            }
                        }
                        // An empty or absent accountStatement array takes the else path, which
                        // hides the list and shows the no-transaction text.
                        if (statementList!!.size > 0) {
                            adapter = DetailedStatementAdapter(activity!!, statementList!!)
                            recyclerView!!.adapter = adapter
                            recyclerView!!.visibility = View.VISIBLE
                            txtErrorNoTransaction!!.visibility = View.GONE
                        } else {
                            recyclerView!!.visibility = View.GONE
                            txtErrorNoTransaction!!.visibility = View.VISIBLE
                        }
                    }
                } else {
                    recyclerView!!.visibility = View.GONE
                    txtErrorNoTransaction!!.visibility = View.VISIBLE
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.ACCOUNT_STATEMENT_PDF_SERVICE, true)) {
                // The PDF reply may wrap its fields in a data object; when that object is present
                // it is unwrapped, otherwise the top-level object is read directly.
                var jsonObject: JSONObject? = response
                if (jsonObject!!.has("data")) {
                    jsonObject = jsonObject.getJSONObject("data")
                }
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    val responseParam = jsonObject.getJSONObject("responseParameter")
                    val statmentPdf = responseParam.getString("statmentPdf")
                    openStatementPdf(statmentPdf)
                } else {
                    val message = jsonObject.getString("msg")
                    // The AccountStatementPDF tag makes the Retry button call callPDFService again
                    // through onPositivePressed.
                    Utilities.showCustomDialog(context!!, fragment!!, message, Constants.ErrorDialogTag.AccountStatementPDF, "Retry", "Cancel")
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.ACCOUNT_STATEMENT_CONTACT_SERVICE, true)) {
                // Success and failure both open FragStatementConfirmation with the same arguments;
                // only the mail argument differs.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParam = response.getJSONObject("responseParameter")
                        email = responseParam.getString("emailId")
                        val args = Bundle()
                        args.putString("startDate", startDate)
                        args.putString("endDate", endDate)
                        args.putString("accNo", accNo)
                        args.putString("accType", accType)
                        args.putString("mail", email)
                        args.putParcelableArrayList("ConfirmationList", buildConfirmationList())
                        MyFragmentManager.callFragmentWithTag(activity!!.supportFragmentManager, FragStatementConfirmation(), R.id.accountsContainer, args, "InnerFrag")
                    }
                } else {
                    // The mail argument is blank here, while buildConfirmationList still reads the
                    // email field, which this branch leaves unchanged.
                    val args = Bundle()
                    args.putString("startDate", startDate)
                    args.putString("endDate", endDate)
                    args.putString("accNo", accNo)
                    args.putString("accType", accType)
                    args.putString("mail", "")
                    args.putParcelableArrayList("ConfirmationList", buildConfirmationList())
                    MyFragmentManager.callFragmentWithTag(activity!!.supportFragmentManager, FragStatementConfirmation(), R.id.accountsContainer, args, "InnerFrag")
                }
            }
        } catch (e: Exception) {
            // Any exception raised by parsing or by the !! checks lands here: its text is shown in
            // a toast and logged, and the view is left as it was.
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Only a failed statement fetch is handled, and only while a context is attached; failures of
     * the PDF, contact or email requests produce no feedback here. The AccountStatement tag ties
     * the dialog's Retry to fetchStatement and its Cancel to leaving the screen.
     */
    override fun onErrorResponse(error: VolleyError?) {
        // Error of Webservice Call Responce
        if (VolleyRequestQueue.getAppJSONObjectRequest()?.tag?.toString().equals(VolleyRequestTag.FETCH_ACC_STATEMENT_DATA, true) && context != null) {
            recyclerView?.visibility = View.GONE
            txtErrorNoTransaction?.visibility = View.VISIBLE
            Utilities.showCustomDialog(context!!, fragment!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.AccountStatement, "Retry", "Cancel")
        }
    }

    fun accAccountStatementOverEmail() {
        // The dates arrive as yyyy-MM-dd and are reformatted to dd/MM/yyyy for this request only;
        // the PDF and fetch requests send them unchanged.
        var requestObject = AccountInnerJson(activity!!, BaseRequest.SubAction.AccountStatementOverEmail, BaseRequest.Action.AccountStatementOverEmail)
                .accountStatementOverEmail(accNo,
                        Utilities.convertDate(startDate, "yyyy-MM-dd", "dd/MM/yyyy"),
                        Utilities.convertDate(endDate, "yyyy-MM-dd", "dd/MM/yyyy"),
                        email)
        webServiceCall(activity, requestObject, getString(R.string.please_wait), VolleyRequestTag.ACCOUNT_STATEMENT_OVER_MAIL)
    }

    fun acctstatementContactDetails() {
        // The reply decides which email the confirmation screen shows; see the contact branch of
        // onResponse.
        var requestObject = AccountInnerJson(activity!!, BaseRequest.SubAction.AccountStatementContactDetails, BaseRequest.Action.AccountStatementContactDetails)
                .accountStatementContactDetails(accNo)
        webServiceCall(activity, requestObject, getString(R.string.please_wait), VolleyRequestTag.ACCOUNT_STATEMENT_CONTACT_SERVICE)
    }

    private fun openStatementPdf(statement: String) {
        var filePath: Uri? = null
        // A stored storage location, if there is one, is passed to the PDF writer. With none
        // stored, null is passed and the choice of location is left to
        // Utilities.convertToPdfAndOpen.
        if (!DeviceHelper.getUserInfoValue(UserInfoData, "FILESTORAGEURIPATH").isNullOrEmpty()){
            filePath = Uri.parse(UserInfoData.getInstance()!!.getValue("FILESTORAGEURIPATH"))
        }
        var pdfUrl = Utilities.convertToPdfAndOpen(activity!!, "Statement_", statement, filePath)
        var objIntent = Intent(Intent.ACTION_VIEW)
        objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The read grant lets the receiving viewer read the Uri returned by the PDF writer.
        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        objIntent.setDataAndType(pdfUrl, "application/pdf")
        // startActivity throws ActivityNotFoundException when no installed app handles PDF
        // viewing; the exception is only printed, so the user sees nothing.
        try {
            activity?.startActivity(objIntent)
        } catch (e: ActivityNotFoundException) {
            Utilities.showStackTrace(e)
        }
    }

    fun callPDFService() {
        var requestObject = AccountInnerJson(activity!!, BaseRequest.SubAction.AccountStatementPDFService, BaseRequest.Action.AccountStatementPDFService)
                .accountStatementPDF(startDate, endDate, accNo)
        webServiceCall(activity, requestObject, getString(R.string.please_wait), VolleyRequestTag.ACCOUNT_STATEMENT_PDF_SERVICE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragment = this
        // registerForActivityResult has to be called before the fragment is created, so it runs
        // here rather than on a click. DocumentTreeDialogClick later launches the folder picker
        // through this launcher, and results go to MultiCallback.
        launcher=(registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            MultiCallback(this)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        vieww = inflater.inflate(R.layout.activity_statement_confirmation, container, false)
        recyclerView = vieww!!.findViewById(R.id.rvStatement) as RecyclerView
        downloadButton = vieww!!.findViewById(R.id.downloadtatebtn)
        sendMailButton = vieww!!.findViewById(R.id.senovermailbtn)
       fragment = this
        // The layout's own toolbar becomes the activity's action bar, so the title and up button
        // set here apply to the hosting AppCompatActivity; a host of any other type makes these
        // casts throw.
        var toolbar = vieww!!.findViewById(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity)
                .title = getString(R.string.statement)
        toolbar.elevation = 0f
        layoutManager = LinearLayoutManager(activity)
        (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.visibility = View.VISIBLE
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // The arguments are read before fetchStatement, which needs accNo, startDate and endDate;
        // a missing key yields null.
        startDate = arguments?.getString("startDate")
        endDate = arguments?.getString("endDate")
        accNo = arguments?.getString("accNo")
        accType = arguments?.getString("accType")
        // The list stays hidden until onResponse decides between showing rows and showing the
        // no-transaction text.
        recyclerView!!.visibility = View.GONE
        fetchStatement()
        txtErrorNoTransaction = vieww!!.findViewById<TextView>(R.id.txtErrorNoTransaction)
        // Both buttons hand their clicks to helper listeners built with this fragment and
        // DEFAULT_CODE.
        downloadButton?.setOnClickListener(FragmentClickListener2(this, DEFAULT_CODE))
        sendMailButton?.setOnClickListener(ClickDispatcher2(this, DEFAULT_CODE))
        return vieww
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Each dialog tag reissues the request that failed; other tags, such as NetworkError from
        // webServiceCall, do nothing.
        if (tag == Constants.ErrorDialogTag.ContactDetails) {
            acctstatementContactDetails()
        }  else if (tag == Constants.ErrorDialogTag.AccountStatementPDF){
            callPDFService()
        } else if (tag == Constants.ErrorDialogTag.AccountStatement) {
            fetchStatement()
        }
    }

    private fun fetchStatement() {
        // The FKDC value comes from stored user info and is passed first, ahead of the account
        // number and the date range.
        var requestObject = AccountInnerJson(activity!!, BaseRequest.SubAction.FetchingAccountStatementData, BaseRequest.Action.FetchingAccountStatementData)
                .accountStatement(
                        DeviceHelper.getUserInfoValue(UserInfoData, "FKDC"),
                        accNo,
                        startDate,
                        endDate)
        webServiceCall(activity, requestObject, getString(R.string.please_wait), VolleyRequestTag.FETCH_ACC_STATEMENT_DATA)
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // Cancel after a failed statement fetch leaves the screen, since there is nothing to show;
        // other tags are ignored.
        if (tag == Constants.ErrorDialogTag.AccountStatement){
            activity!!.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_REQUEST) {
            // Only the first result is checked. A denial, or the empty result array Android
            // delivers when the request is cancelled, does nothing.
            if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                callPDFService()
            }
        }
    }

    private fun buildConfirmationList(): ArrayList<ConfirmationModel> {
        var items = ArrayList<ConfirmationModel>()
        // Builds two rows for the confirmation screen: the period as "start to end" text, and the
        // email, which is null if no contact reply has set it.
        items.add(ConfirmationModel(resources.getString(R.string.acct_stat_per), "$startDate to $endDate"))
        items.add(ConfirmationModel(resources.getString(R.string.reg_email_id), email))
        return items
    }

    fun webServiceCall(context: Context?, jsonObject: JSONObject?, progressMessage: String?, tag: String?) {
        // context!! throws when the fragment is detached and activity is null. With a connection,
        // the request is sent as a POST whose success and error both return to this fragment.
        // Without one, a Retry/Cancel dialog tagged NetworkError is shown and nothing is sent.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!
                    .sendJObjRequest(tag,
                            Request.Method.POST, jsonObject, this, this, activity, vieww, progressMessage)
        } else {
            Utilities.showCustomDialog(activity!!, fragment!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    companion object {
        /**
         * Code passed to both button click helpers in onCreateView.
         */
        const val DEFAULT_CODE = 0
    }

}
