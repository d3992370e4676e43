/*
 * Shows the details of a standing instruction and deletes it after the user confirms with a PIN in
 * a bottom sheet. onCreate reads the flow name, the display rows and one of two detail parcels
 * from the arguments, and onCreateView lists the rows and sets up the toolbar. A tap on the delete
 * button opens the sheet and binds et_mtpin. The sheet's yes button calls
 * confirmationProceedClick, which builds the intra or other-bank JSON and sends it through Volley
 * with a matching tag. onResponse uses that tag to pick the branch and, on status "00", replaces
 * the container with CommonSuccessFragment showing a summary.
 */
package com.sysara.mahaplus.standingInstruction.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.standingInstruction.adapter.SIDetailsAdapter
import com.sysara.mahaplus.standingInstruction.model.SIIntraDetailsModel
import com.sysara.mahaplus.standingInstruction.model.SIOtherBankDetailsModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import app.listeners.BillerHelper
import app.listeners.SdkCallbacks
import org.json.JSONException
import org.json.JSONObject
import app.platform.DeviceHelper
import app.presenter.util.ProfileViewActionFunction

/**
 * The fragment is its own Volley success and error listener, its own dialog-click handler and the
 * confirmation and success-dialog callback, so the network and dialog results all come back to the
 * methods below.
 */
class DeleteSIFragment : Fragment(), View.OnClickListener, ConfirmationProceed,
    Response.ErrorListener,
    SuccessDialogCallBack, Response.Listener<JSONObject?>, CustomDialogClick {
    var rootView: View? = null
    var dialog: Dialog? = null
    var deletePayee: Button? = null
    var tvAcctNo: TextView? = null
    var tvActivationStatus: TextView? = null
    var tvNote: TextView? = null
    var rv_si_details: RecyclerView? = null
    var accounts: Beneficiary? = null
    var tv_BeneName: TextView? = null
    /**
     * Set from the arguments. Only the exact, case-sensitive value "Intra" selects the intra
     * delete; any other value, including null, takes the other-bank path.
     */
    var flowIdentifier: String? = null
    var delete_btn: TextView? = null
    var edit_btn: TextView? = null
    var toolbar: Toolbar? = null
    /**
     * Assigned only in onClick when the bottom sheet is built. confirmationProceedClick
     * dereferences it with !!, so the sheet must have been opened first.
     */
    var et_mtpin: PinView? = null
    var selfFragment: DeleteSIFragment? = null
    /**
     * Holds this fragment so sendDeleteRequest can pass it as the offline dialog's click target;
     * onNegativePressed and onPositivePressed receive those clicks.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Replaced by a new sheet on every delete tap. It is dismissed on a successful response or in
     * handleOkButton, and the safe calls there cover a sheet that was never opened.
     */
    var deletebottomSheetDialog: BottomSheetDialog? = null
    var bottomeSheetView: View? = null
    /**
     * Starts empty and is replaced by the "siDetailsList" argument. The same list instance is
     * given to the adapter in onCreateView.
     */
    var confirmationList: ArrayList<ConfirmationModel> = ArrayList()
    /**
     * The intra path dereferences this with !! both when building the request and in
     * buildIntraSuccessList. The other-bank path instead passes siOtherBankDetails to
     * deleteOtherSI as it is, possibly null.
     */
    var siIntraDetails: SIIntraDetailsModel? = null
    var siOtherBankDetails: SIOtherBankDetailsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        selfFragment = this
        // With no arguments, every field keeps its default: an empty list, a null flow and null
        // details.
        if (arguments != null) {
            flowIdentifier = requireArguments().getString("flowIdentifier")
            // The !! throws if the bundle has no "siDetailsList". newInstance puts an empty list
            // under that key, so fragments built through it pass this check.
            confirmationList = requireArguments().getParcelableArrayList<ConfirmationModel>("siDetailsList")!!
            siIntraDetails = requireArguments().getParcelable("SI_DETAILS_INTRA")
            siOtherBankDetails = requireArguments().getParcelable("SI_DETAILS_OTHER")
        }
    }

    /**
     * Must run after onCreate, because the adapter is built from confirmationList, which onCreate
     * fills from the arguments.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_delete_si, container, false)
        rv_si_details = rootView!!.findViewById(R.id.rv_si_details)
        delete_btn = rootView!!.findViewById(R.id.delete_btn)
        delete_btn!!.setOnClickListener(this)
        val toolbar: androidx.appcompat.widget.Toolbar = rootView!!.findViewById(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        // The title and the up arrow can only be set after setSupportActionBar above has installed
        // the toolbar as the action bar.
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(resources.getString(R.string.str_standing_instruction))
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val layoutManager = LinearLayoutManager(activity)
        rv_si_details!!.layoutManager = layoutManager
        val siDetailsAdapter = SIDetailsAdapter(activity, confirmationList)
        rv_si_details!!.adapter = siDetailsAdapter
        return rootView
    }

    /**
     * A false flag does nothing. With true, the PIN is read from the sheet and trimmed, the body
     * is built for the current flow, and it is sent with a tag that onResponse later matches.
     */
    override fun confirmationProceedClick(flag: Boolean) {
        if (flag) {
            // String?.equals is null-safe in Kotlin, so a null flowIdentifier gives false here and
            // falls through to the other-bank branch.
            if (flowIdentifier.equals("Intra")) {
                val fundTransferInnerJson = FundTransferInnerJson(
                    requireActivity(),
                    BaseRequest.SubAction.SiDeleteIntraService, BaseRequest.Action.SiDeleteIntraService
                )
                val responseObject =
                    fundTransferInnerJson.deleteIntraSI(DeviceHelper.getUserInfoValue(
                        UserInfoData.Companion, "FKDC"
                    ),
                        siIntraDetails!!.debitAccountNo,
                        siIntraDetails!!.startnext, siIntraDetails!!.accountNumber,
                        siIntraDetails!!.siEndDate,
                        et_mtpin!!.text.toString().trim(),
                        siIntraDetails!!)
                // The message argument is an empty string. The last argument is the request tag
                // constant; onResponse compares the current request's tag with it to choose the
                // intra branch.
                sendDeleteRequest(
                    requireActivity(),
                    responseObject,
                    "",
                    getString(R.string.please_wait),
                    VolleyRequestTag.DELETE_SI_INTRA
                )
            } else {
                val fundTransferInnerJson = FundTransferInnerJson(
                    requireActivity(),
                    BaseRequest.SubAction.StandingInstructionDeleteService, BaseRequest.Action.StandingInstructionDeleteService
                )
                val responseObject = fundTransferInnerJson.deleteOtherSI(
                    DeviceHelper.getUserInfoValue(
                        UserInfoData.Companion, "FKDC"
                    ),
                    et_mtpin!!.text.toString().trim(),
                    siOtherBankDetails
                )
                // Sent with the other-bank tag, so onResponse routes the reply to its second
                // branch.
                sendDeleteRequest(
                    requireActivity(),
                    responseObject,
                    "",
                    getString(R.string.please_wait),
                    VolleyRequestTag.DELETE_SI_OTHER_BANK
                )
            }

        }

    }

    /**
     * With a network, the request goes to the shared queue with this fragment as both listeners;
     * content, the please-wait text here, and rootView are passed along with it. Offline, no
     * request is made and a Retry/Cancel dialog tagged NetworkError is shown instead.
     */
    private fun sendDeleteRequest(
        context: Context, jsonObject: JSONObject?,
        message: String, content: String, url: String
    ) {
        if (Utilities.isNetworkAvailable(context)) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                url,
                Request.Method.POST,
                jsonObject,
                this,
                this,
                activity,
                rootView,
                content
            )
        } else {
            Utilities.showCustomDialog(
                requireContext(),
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Failures are only logged. No message is shown, and the bottom sheet stays open so the user
     * can tap yes again.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Goes back first and then dismisses the delete sheet if one was opened.
     */
    override fun handleOkButton() {
        requireActivity().onBackPressed()
        deletebottomSheetDialog?.dismiss()
    }

    /**
     * Only a Cancel on the offline dialog closes the whole activity; any other tag is ignored.
     */
    override fun onNegativePressed(errorTag: Constants.ErrorDialogTag?) {
        if (errorTag == Constants.ErrorDialogTag.NetworkError) {
            requireActivity().finish()
        }
    }

    override fun onPositivePressed(errorTag: Constants.ErrorDialogTag?) {

    }

    /**
     * Each tap builds a new bottom sheet and overwrites deletebottomSheetDialog. Cross and No only
     * dismiss it, while Yes starts the delete.
     */
    override fun onClick(v: View) {
        if(v.id == R.id.delete_btn){
            deletebottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
            var inflater: LayoutInflater = LayoutInflater.from(context);
            // The safe cast gives null if that id is missing or is not a ConstraintLayout, and the
            // layout is then inflated without a parent.
            var view: View = inflater.inflate(R.layout.delete_si_bottom_sheet, rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout);
            deletebottomSheetDialog!!.setContentView(view);
            // The cast throws ClassCastException if the view the helper returns is not a PinView.
            et_mtpin = BillerHelper.showDialogAndFindView(deletebottomSheetDialog,view, R.id.et_mtpin) as PinView;
            view.findViewById<View>(R.id.et_mtpin);
            var btnNo : View
            var rightView : View
            var crossImage : View
            btnNo = view.findViewById(R.id.btn_no);
            rightView = view.findViewById(R.id.btn_yes);
            crossImage = view.findViewById(R.id.cancelLL);
            crossImage.setOnClickListener { deletebottomSheetDialog?.dismiss() };
            btnNo.setOnClickListener { deletebottomSheetDialog?.dismiss() };
            // The sheet stays open while the request runs, so each tap on Yes sends another delete
            // request.
            rightView.setOnClickListener { confirmationProceedClick(true) };
        }
    }

    /**
     * Builds the summary rows in display order. The frequency row appears only for the codes "M",
     * "W" or "D" and is left out for any other value. For example, amount "1500" is parsed to
     * 1500.0 before formatting. A null amount fails the !!, and non-numeric text throws
     * NumberFormatException. The date comes from the server response and may be empty.
     */
    fun buildIntraSuccessList(date:String) :ArrayList<SuccessModel.Data> {
        val items = ArrayList<SuccessModel.Data>()
        items.add(SuccessModel.Data(SuccessModel.Fields.DEBIT_ACCOUNT, siIntraDetails!!.debitAccountNo))
        items.add(SuccessModel.Data(SuccessModel.Fields.CREDIT_ACCT, siIntraDetails!!.accountNumber))
        items.add(SuccessModel.Data(SuccessModel.Fields.SI_START_DATE, siIntraDetails!!.startnext))
        items.add(SuccessModel.Data(SuccessModel.Fields.SI_END_DATE, siIntraDetails!!.siEndDate))
        if (siIntraDetails!!.frequencyCode.equals("M") )
        {
            items.add(SuccessModel.Data(SuccessModel.Fields.PAYMENT_FREQUENCY, "Monthly"))
        }
        else if (siIntraDetails!!.frequencyCode.equals("W") )
        {
            items.add(SuccessModel.Data(SuccessModel.Fields.PAYMENT_FREQUENCY, "Weekly"))
        }
        else if (siIntraDetails!!.frequencyCode.equals("D") )
        {
            items.add(SuccessModel.Data(SuccessModel.Fields.PAYMENT_FREQUENCY, "Daily"))
        }
        items.add(SuccessModel.Data(SuccessModel.Fields.AMOUNT, Utilities.getFormattedAmount(siIntraDetails!!.amount!!.toDouble())))
        items.add(SuccessModel.Data(SuccessModel.Fields.REMARKS, siIntraDetails!!.remark))
        items.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, date))
        return items
    }

    /**
     * Same as the intra list, but it reads the other-bank field names, adds a beneficiary-name row
     * and takes the remarks from info1.
     */
    fun buildOtherBankSuccessList(date:String) :ArrayList<SuccessModel.Data> {
        val items = ArrayList<SuccessModel.Data>()
        items.add(SuccessModel.Data(SuccessModel.Fields.DEBIT_ACCOUNT, siOtherBankDetails!!.remitAcct))
        items.add(SuccessModel.Data(SuccessModel.Fields.CREDIT_ACCT, siOtherBankDetails!!.benfAccNo))
        items.add(SuccessModel.Data(SuccessModel.Fields.BENE_NAME, siOtherBankDetails!!.benfName))
        items.add(SuccessModel.Data(SuccessModel.Fields.SI_START_DATE, siOtherBankDetails!!.siStartDate))
        items.add(SuccessModel.Data(SuccessModel.Fields.SI_END_DATE, siOtherBankDetails!!.siEndDate))
        if (siOtherBankDetails!!.frequency.equals("M") )
        {
            items.add(SuccessModel.Data(SuccessModel.Fields.PAYMENT_FREQUENCY, "Monthly"))
        }
        else if (siOtherBankDetails!!.frequency.equals("W") )
        {
            items.add(SuccessModel.Data(SuccessModel.Fields.PAYMENT_FREQUENCY, "Weekly"))
        }
        else if (siOtherBankDetails!!.frequency.equals("D") )
        {
            items.add(SuccessModel.Data(SuccessModel.Fields.PAYMENT_FREQUENCY, "Daily"))
        }
        items.add(SuccessModel.Data(SuccessModel.Fields.AMOUNT, Utilities.getFormattedAmount(siOtherBankDetails!!.amount!!.toDouble())))
        items.add(SuccessModel.Data(SuccessModel.Fields.REMARKS, siOtherBankDetails!!.info1))
        items.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, date))
        return items
    }


    /**
     * The payload is unwrapped from "data" when present; otherwise the top-level object is used. A
     * null response fails the !!, and that NullPointerException, like the NumberFormatException
     * from the list builders, is not caught by these JSONException handlers.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var responseObject: JSONObject? = response
            if(response!!.has("data")){
                responseObject = response!!.getJSONObject("data")
            }
            // The branch is chosen by comparing the queue's current request tag with the constant
            // used when sending, ignoring case. A tag matching neither constant leaves the
            // response unhandled.
            if(VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.DELETE_SI_INTRA, true)){
                try {
                    // Only a "status" string of exactly "00" counts as success. Any other status
                    // shows the server's "msg" as a toast, and a missing "msg" throws
                    // JSONException, which is caught below.
                    if(responseObject!!.has("status") && responseObject.getString("status").equals("00"))
                    {
                        // The sheet is dismissed before parsing. If "responseParameter" is
                        // missing, getJSONObject throws, the sheet is already closed and no
                        // success screen is shown.
                        deletebottomSheetDialog?.dismiss()
                        var responseParameter = responseObject?.getJSONObject("responseParameter")
                        val responseDescription: String = responseObject.getString("msg")
                        var transactionId: String? = null
                        var dateTime:String? = ""
                        // An empty responseParameter leaves transactionId null and dateTime "".
                        // optString returns "" for a missing key, and the key looked up includes
                        // the trailing colon.
                        if (responseParameter!!.length() > 0) {
                            transactionId =
                                responseParameter.optString(VolleyRequestTag.KEY_RRN)
                            dateTime = responseParameter.optString("date&Time:")
                        }
                        val model = SuccessModelWrapper.getInstance()
                            .createSuccessCaseModel(
                                responseDescription,
                                transactionId,
                                true,
                                false,
                                false,
                                buildIntraSuccessList(dateTime!!)
                            )
                        val bundle = Bundle()
                        // The raw, unformatted amount string goes alongside the model into the
                        // success screen's arguments.
                        bundle.putString("Amount", siIntraDetails!!.amount)
                        bundle.putParcelable("keySuccessData", model)
                        MyFragmentManager.callFragment(
                            requireActivity().supportFragmentManager, CommonSuccessFragment(),
                            R.id.accountsContainer, bundle
                        )
                    }else{
                        Utilities.showToastMessage(
                            context,
                            responseObject!!.getString("msg")
                        )
                    }
                }catch (ex: JSONException){
                    Utilities.showStackTrace(ex)
                }
            }
            else{
                if(VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.DELETE_SI_OTHER_BANK, true)){
                    try {
                        // Same success rule as the intra branch, applied to the other-bank reply.
                        if(responseObject!!.has("status") && responseObject.getString("status").equals("00"))
                        {
                            deletebottomSheetDialog?.dismiss()
                            var responseParameter = responseObject?.getJSONObject("responseParameter")
                            val responseDescription: String = responseObject.getString("msg")
                            var transactionId: String? = null
                            var dateTime :String? = ""
                            // As in the intra branch: an empty object gives a null id and an empty
                            // date.
                            if (responseParameter!!.length() > 0) {
                                transactionId =
                                    responseParameter.optString(VolleyRequestTag.KEY_RRN)
                                dateTime = responseParameter.optString("date&Time:")
                            }
                            val model = SuccessModelWrapper.getInstance()
                                .createSuccessCaseModel(
                                    responseDescription,
                                    transactionId,
                                    true,
                                    false,
                                    false,
                                    buildOtherBankSuccessList(dateTime!!)
                                )
                            val bundle = Bundle()
                            // Reads the amount from siOtherBankDetails, which is unchecked on the
                            // send path but dereferenced with !! here.
                            bundle.putString("Amount", siOtherBankDetails!!.amount)
                            bundle.putParcelable("keySuccessData", model)
                            MyFragmentManager.callFragment(
                                requireActivity().supportFragmentManager, CommonSuccessFragment(),
                                R.id.accountsContainer, bundle
                            )
                        }else{
                            Utilities.showToastMessage(
                                context,
                                responseObject!!.getString("msg")
                            )
                        }
                    }catch (ex: JSONException){
                        Utilities.showStackTrace(ex)
                    }
                }
            }
        }catch (ex: JSONException){
            Utilities.showStackTrace(ex)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DeleteSIFragment.
         */
        fun newInstance(param1: String?, param2: String?): DeleteSIFragment {
            // The empty "siDetailsList" satisfies the !! in onCreate. No "flowIdentifier" or
            // detail parcels are stored, so a fragment built this way shows no rows and would take
            // the other-bank path.
            val fragment = DeleteSIFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            args.putParcelableArrayList("siDetailsList", ArrayList<ConfirmationModel>())
            fragment.arguments = args
            return fragment
        }
    }
}
