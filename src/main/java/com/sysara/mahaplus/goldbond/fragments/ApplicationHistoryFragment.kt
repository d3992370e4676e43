/*
 * Shows a user's gold bond account history in a list and opens the certificate PDF for any entry.
 * Requests chain one after another: onCreateView asks for investor details, the handler of that
 * response stores panNo and asks for the history, and the history handler builds the list whose
 * adapter reports download taps back through DownloadClickListener. All requests go through
 * webServiceCall with this fragment as both listeners, so onResponse handles every reply and picks
 * the branch by one shared request field rather than by the reply itself. The token argument must
 * be present before the history and download calls are made.
 */
package com.sysara.mahaplus.goldbond.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AppLogger
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.goldbond.adapters.HistoryDetailAdapter
import com.sysara.mahaplus.goldbond.interfaces.HistoryDownloadListener
import com.sysara.mahaplus.goldbond.models.HistoryDetailModel
import com.sysara.mahaplus.goldbond.services.SgbInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject
import app.platform.DeviceHelper

class ApplicationHistoryFragment : Fragment(), HistoryDownloadListener, CustomDialogClick,
    com.android.volley.Response.Listener<JSONObject>, com.android.volley.Response.ErrorListener,
    View.OnClickListener {
    /**
     * Receives a layout manager and adapter only when a successful history reply has at least one
     * entry.
     */
    var rv_history_details: RecyclerView? = null
    @JvmField
    var rootView: View? = null
    @JvmField
    var toolbar: Toolbar? = null
    @JvmField
    var historyList: ArrayList<HistoryDetailModel>? = null
    @JvmField
    var cardNoItem: CardView? = null
    /**
     * Sent with both the history and the certificate requests.
     */
    @JvmField
    var token: String? = ""
    /**
     * Stays empty until the investor details reply sets it.
     */
    @JvmField
    var panNo: String? = ""
    /**
     * Self reference passed as the click handler of the offline dialog in webServiceCall.
     */
    @JvmField
    var fragment: ApplicationHistoryFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragment = this
        val args = this.arguments
        if (args != null) {
            args.getString("flowIdentifier")
            // Bundle.getString returns null when the key is missing, which replaces the empty
            // default.
            token = args.getString("token")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_application_history, container, false)
        rv_history_details = rootView!!.findViewById<RecyclerView>(R.id.rv_history_details)
        toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        cardNoItem = rootView!!.findViewById<CardView>(R.id.card_no_item)
        // Hidden until a reply shows that there are no entries.
        cardNoItem!!.visibility = View.GONE
        // The history call needs panNo, which only this first reply supplies, so the history
        // request is sent from its handler and not from here.
        val mGetInvestorDetailsJson = SgbInnerJson(
            activity!!,
            BaseRequest.SubAction.FetchUserDataFromCBS,
            BaseRequest.Action.FetchUserDataFromCBS
        ).getInvestordetals()
        webServiceCall(activity!!, mGetInvestorDetailsJson, getString(R.string.please_wait), VolleyRequestTag.SGB_INVESTOR_DETAILS)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(getString(
            R.string.application_history))
        return rootView
    }

    /**
     * Sends token and panNo for the account history; called from the investor details branch right
     * after panNo is set, since an earlier call would send the empty default.
     */
    fun fetchHistoryDetails(){
        val mGetAccountDetailsJson = SgbInnerJson(
            activity!!,
            BaseRequest.SubAction.GetAccountDetails,
            BaseRequest.Action.GetAccountDetails
        ).getSGBHistoryDetails(token, panNo)
        webServiceCall(activity!!, mGetAccountDetailsJson, getString(R.string.please_wait), VolleyRequestTag.SGB_HISTORY_DETAILS)
    }

    /**
     * Only logs the failure, so the list stays empty and the no-item card stays hidden.
     */
    override fun onErrorResponse(e: VolleyError?) {
        Utilities.showLogE(Constants.LOGKEY, e!!.message ?: "")
    }

    /**
     * Unwraps a "data" object when present, so the checks below work on both wrapped and bare
     * bodies.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var jsonObject = response
            if (jsonObject!!.has("data")) {
                jsonObject = jsonObject.getJSONObject("data")
            }
            // The tag of the pending request tells which call this response belongs to
            val action = VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
            if (action.equals(VolleyRequestTag.SGB_HISTORY_DETAILS, true)) {
                // Any status other than "00" takes the message branch below.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val resParam = jsonObject.getJSONObject("responseParameter")
                        historyList = ArrayList()
                        val sgbjsonArray = resParam.getJSONArray("SGBAccountDetails")
                        // An empty "SGBAccountDetails" array shows the no-item card.
                        if (sgbjsonArray.length() > 0) {
                            this.historyList!!.clear()
                            for (i in 0 until sgbjsonArray.length()) {
                                // Each array element is read back as a JSON string and mapped by
                                // Gson onto HistoryDetailModel.
                                val historylist = Gson().fromJson(
                                    sgbjsonArray.getString(i),
                                    HistoryDetailModel::class.java
                                )
                                historyList!!.add(historylist)
                            }
                            if (historyList!!.isEmpty()) {
                                cardNoItem!!.visibility = View.VISIBLE
                            } else {
                                cardNoItem!!.visibility = View.GONE
                                rv_history_details!!.layoutManager = LinearLayoutManager(
                                    activity
                                ).apply { orientation = RecyclerView.VERTICAL }
                                // Passing this as the listener routes each row's download tap to
                                // DownloadClickListener.
                                rv_history_details!!.adapter =
                                    HistoryDetailAdapter(activity!!, historyList!!, this)

                            }
                        } else {
                            cardNoItem!!.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // getString throws when "msg" is absent, which lands in the catch block and
                    // its error dialog.
                    val message = jsonObject.getString("msg")
                    Utilities.showSnackMessage(view, activity, message)
                }
            } else if(VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.SGB_INVESTOR_DETAILS, true)){

                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val resParam = jsonObject.getJSONObject("responseParameter")

                        // optString gives an empty string when the key is missing, and the history
                        // request is still sent with it.
                        this.panNo = resParam.optString("panNo")
                        fetchHistoryDetails()

                    }
                } else {
                    val message = jsonObject.getString("msg")
                    Utilities.showSnackMessage(view, activity, message)
                }
            }
            else if(VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.SGB_HISTORY_DOWNLOAD, true)){
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val resParam = jsonObject.getJSONObject("responseParameter")

                        // A missing "SGBCertificate" key throws here and ends in the error dialog
                        // instead of opening anything.
                        val certificate = resParam.getString("SGBCertificate")

                        openCertificate(certificate)

                    }
                } else {
                    val message = jsonObject.getString("msg")
                    Utilities.showSnackMessage(view, activity, message)
                }
            }
        } catch (e: Exception) {
            // Any parse failure or null reply in the branches above shows this dialog, and
            // pressing OK finishes the hosting activity.
            val errMsg = getString(R.string.str_something_went_wrong)
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                }
            }, errMsg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        TODO("Not yet implemented")
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
    }


    /**
     * Called by the adapter with the tapped row; the certificate for that row's acntNo is
     * requested, and the reply is handled under the download tag.
     */
    override fun DownloadClickListener(selectedData: HistoryDetailModel) {
        val mGetSGBDownloadJson = SgbInnerJson(
            activity!!,
            BaseRequest.SubAction.GetSGBCertificate,
            BaseRequest.Action.GetSGBCertificate
        ).getSGBHistoryDownload(token, selectedData.acntNo)
        webServiceCall(activity!!, mGetSGBDownloadJson, getString(R.string.please_wait), VolleyRequestTag.SGB_HISTORY_DOWNLOAD)

    }

    /**
     * Posts the JSON body to the shared Volley queue when a network is available, with this
     * fragment as both the success and the error listener. A null context throws at the first
     * line.
     */
    fun webServiceCall(context: Context?, jsonObject: JSONObject?, message: String?, requestTag: String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val queue = VolleyRequestQueue.getInstance(context)
            // If no queue instance is returned, nothing is sent and the user sees no message.
            if (queue != null) {
                queue.sendJObjRequest(requestTag, Request.Method.POST, jsonObject, this, this, activity, rootView, message)
            }
        } else {
            // The offline dialog uses this fragment as its click handler.
            Utilities.showCustomDialog(
                getContext()!!,
                fragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                getString(R.string.btn_ok),
                ""
            )
        }
    }

    /**
     * Turns the certificate string into a PDF through Utilities and opens it in a PDF viewer.
     */
    fun openCertificate(certificate: String?) {
        val fileStoragePath =
            DeviceHelper.getUserValue(UserInfoData.Companion, "FILESTORAGEURIPATH")
        var fileUri: Uri? = null
        // A null or empty stored path leaves fileUri null, and the null is passed on to the
        // conversion.
        if (fileStoragePath != null && fileStoragePath.isNotEmpty()) {
            fileUri = Uri.parse(UserInfoData.getInstance()!!.getValue("FILESTORAGEURIPATH"))
        }
        val finalUri = Utilities.convertToPdfAndOpen(
            activity!!,
            "Certificate_",
            certificate,
            fileUri
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The read grant lets the outside viewer open the returned URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(finalUri, "application/pdf")
        try {
            if (activity != null) {
                activity!!.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            Utilities.showStackTrace(e)
        }
    }
}
