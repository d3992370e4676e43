/*
 * Shows a confirmation list for a positive pay cheque entry, submits that cheque to the server,
 * and opens a success screen once the server accepts it. onCreate takes the list of rows from the
 * arguments, and onCreateView sets up the toolbar, buttons and list. onCreateView also copies the
 * cheque fields from the same arguments. The confirm button and any dialog's Retry button both
 * call ppsacctdetailService, which posts the request through the shared Volley queue with this
 * fragment as both listeners. onResponse then either builds the success data from the stored
 * fields or shows a retry dialog, so those fields must be set before a request is sent.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class PositivePayConfirmation : Fragment(), CustomDialogClick,
        Response.ErrorListener, Response.Listener<JSONObject> {

    private var chequeNumber :String? = null

    private var accountNumber :String? = null

    private var chequeDate : String? = null

    private var amount : String? = null

    private var payeeName : String? = null

    private var micrCode : String? = null

    companion object {
        const val ZERO = 0
    }

    var rootView: View? = null

    private var recyclerView: RecyclerView? = null

    var confirmBTN: android.widget.Button? = null
    var cancel_button: android.widget.Button? = null

    private var confirmationList: ArrayList<ConfirmationModel>? = null
    private var confirmationAdapter: ConfirmationAdapter? = null

    /**
     * Set to this fragment in onCreate, so it exists before any dialog is shown. Every dialog's
     * button presses come back to onPositivePressed and onNegativePressed below.
     */
    private lateinit var dialogListener: CustomDialogClick

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogListener = this
        val bundle = arguments
        if (bundle != null) {
            // Stays null if the key is missing, and the non-null assertion when the adapter is
            // built in onCreateView then throws.
            confirmationList = bundle.getParcelableArrayList("ConfirmationList")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_positive_pay_confirmation, container, false)
        this.rootView = rootView

        recyclerView = rootView.findViewById(R.id.rvConfirmation)
        confirmBTN = rootView.findViewById(R.id.confirmBTN)
        cancel_button = rootView.findViewById(R.id.cancel_button)

        // The casts and assertions require the host to be an AppCompatActivity with a support
        // action bar; otherwise a cast or null-assertion exception is thrown.
        val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.confirmation)
        toolbar.elevation = 0f

        confirmBTN!!.setOnClickListener {
            ppsacctdetailService()
        }

        cancel_button!!.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val layoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager

        confirmationAdapter = ConfirmationAdapter(requireActivity(), confirmationList!!)
        recyclerView!!.adapter = confirmationAdapter

         // These argument values feed both the request body and the success screen. A missing key
         // leaves its field null, and buildSuccessData asserts every field except the date.
         chequeNumber = arguments?.getString("et_cheque_number")
         accountNumber = arguments?.getString("acc_spinner")
         chequeDate = arguments?.getString("enddate")
         amount = arguments?.getString("et_amount")
         payeeName = arguments?.getString("et_payee_name")
         micrCode = arguments?.getString("et_micr_no")

        return rootView
    }

    /**
     * Volley errors stop here with no dialog. Only a response whose status is not "00" offers
     * Retry.
     */
    override fun onErrorResponse(error: VolleyError?) {

    }

    @RequiresApi(22)
    override fun onResponse(response: JSONObject?) {
        try {
            // The queue holds a single current request. Its tag must match the positive pay tag,
            // or the response is ignored.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.PPSACCTSERVICE, ignoreCase = true)) {
                // A status of "00" means success. Any other status, including a missing one, takes
                // the else branch, and that branch still needs a "msg" field.
                if (response!!.has("status") && response.getString("status") == "00") {
                    // On a success status without responseParameter, nothing happens and the user
                    // stays on this screen.
                    if (response.has("responseParameter")) {
                        val responseObject = response.getJSONObject("responseParameter")
                        // Falls back to an empty reference id when the key is absent or cannot be
                        // read as a string.
                        val referenceId = try {
                            if (responseObject.has("referenceId")) {
                                responseObject.getString("referenceId")
                            }else{
                                ""
                            } } catch (e: Exception) {""}

                        // getString throws JSONException when "msg" is absent. The outer catch
                        // logs it, and the success screen is not opened.
                        val message = response.getString("msg")

                        // Uses the default locale, giving day, short month name and year, then a
                        // comma and the time in 24-hour form with seconds.
                        val currentTime = SimpleDateFormat("dd MMM yyyy , HH:mm:ss").format(Date())

                        val successModel = SuccessModelWrapper.getInstance()
                            .createSuccessCaseModel(
                                resources.getString(R.string.pos_pay_msg),
                                referenceId,
                                true,
                                false,
                                false,
                                buildSuccessData(currentTime)
                            )
                        val bundle = Bundle().apply {
                            putParcelable("keySuccessData", successModel)
                            putBoolean("hideToolbar", true)
                        }

                        val commonSuccessFragment = CommonSuccessFragment()
                        // The bundle asks the success screen to hide its toolbar. The fragment is
                        // placed in R.id.container of the activity's fragment manager.
                        MyFragmentManager.callFragment(
                            requireActivity().supportFragmentManager,
                            commonSuccessFragment,
                            R.id.container,
                            bundle
                        )
                    }
                } else {
                    // The server's message is shown with Retry and Cancel. Retry sends the same
                    // stored fields again through onPositivePressed.
                    val message = response.getString("msg")
                    Utilities.showCustomDialog(
                        requireContext(),
                        dialogListener,
                        message,
                        Constants.ErrorDialogTag.AccountStatement,
                        "Retry",
                        "Cancel"
                    )
                }
            }
        } catch (e: JSONException) {
            // Only JSON errors are caught, and they are only logged, so the user sees no feedback.
            Log.d(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Every field except chequeDate is asserted non-null, so each matching argument must have been
     * supplied. Entries are added in the order they are listed here. The cheque date is converted
     * from the picker's dd-MM-yyyy to dd MMM yyyy for display.
     */
    fun buildSuccessData(currentTime: String): List<SuccessModel.Data> {
        // Builds seven rows in total; the submission timestamp passed in by onResponse is always
        // the last one.
        return mutableListOf<SuccessModel.Data>().apply {
            add(SuccessModel.Data(SuccessModel.Fields.ACCOUNT_NUMBER, accountNumber!!))
            add(
                SuccessModel.Data(
                    SuccessModel.Fields.CHEQUE_NUMBER,
                    chequeNumber!!
                )
            )
            add(
                SuccessModel.Data(
                    SuccessModel.Fields.CHEQUE_DATE,
                    Utilities.convertDate(chequeDate, "dd-MM-yyyy", "dd MMM yyyy")
                )
            )
            add(
                SuccessModel.Data(
                    SuccessModel.Fields.AMOUNT,
                    amount!!
                )
            )
            add(SuccessModel.Data(SuccessModel.Fields.PAYEE_NAME, payeeName!!))
            add(
                SuccessModel.Data(
                    SuccessModel.Fields.MICR_CODE,
                    micrCode!!
                )
            )
            add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, currentTime))
        }
    }

    /**
     * This handles both the failure dialog and the no-network dialog, since the tag is not
     * checked. Either way the request is rebuilt and sent again.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        ppsacctdetailService()
    }

    /**
     * Cancel triggers no action in this fragment.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    fun ppsacctdetailService() {
        // The request sends the cheque date as dd-MMM-yy, while the success screen shows dd MMM
        // yyyy. Both start from the picker's dd-MM-yyyy string, and the builder's result is
        // asserted non-null.
        val requestJSON: JSONObject = HambugerInnerJson(
            requireActivity(),
            BaseRequest.SubAction.PPSAccountDetailSaveService,
            BaseRequest.Action.PPSAccountDetailSaveService
        ).PPSActDetailsSaveService(
            accountNumber,
            chequeNumber,
            Utilities.convertDate(chequeDate, "dd-MM-yyyy", "dd-MMM-yy"),
            amount,
            payeeName,
            micrCode
        )!!

        val message = getString(R.string.please_wait)
        val tag = VolleyRequestTag.PPSACCTSERVICE
        val activity = requireActivity()
        // Without a network connection no request is sent, and a NetworkError dialog offers Retry
        // instead.
        if (Utilities.isNetworkAvailable(activity)) {
            // This fragment is passed as both the success and error listener. The tag given here
            // is what onResponse later compares, and rootView and the please-wait text are passed
            // along with it.
            VolleyRequestQueue.getInstance(activity)!!
                .sendJObjRequest(
                    tag,
                    Request.Method.POST,
                    requestJSON,
                    this,
                    this,
                    activity,
                    rootView,
                    message
                )
        } else {
            Utilities.showCustomDialog(
                requireContext(),
                dialogListener,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }
}
