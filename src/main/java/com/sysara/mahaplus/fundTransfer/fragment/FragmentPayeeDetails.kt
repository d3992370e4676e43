/*
 * Shows one saved fund-transfer beneficiary, refreshes its details from the server, and lets the
 * user edit it or delete it after entering a PIN. onCreateView reads the Beneficiary passed in the
 * arguments, sets up the screen from its active flag and name, then posts a details request. Every
 * Volley reply comes back to onResponse, which picks a branch from the tag of the request returned
 * by VolleyRequestQueue.getAppJSONObjectRequest(). Deletion runs in a fixed order: confirmation
 * sheet, PIN sheet, validatePin, a PIN reply with status "00", requestDeleteBeneficiary, a success
 * dialog, then handleOkButton, which updates the shared UserModel lists. The fields accounts,
 * pinType and the two bottom-sheet dialogs carry state between these steps.
 */
package com.sysara.mahaplus.fundTransfer.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.BaseRequest.SubAction
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.DispatchClickListener
import app.listeners.DispatchingClickListener
import app.listeners.PaymentModeListener
import app.listeners.PaymentOptionClickListener
import app.listeners.PinSubmitListener
import app.listeners.PinTypeClickListener4
import app.listeners.SdkCallbacks
import app.clicks3.ActionClickListener
import app.presenter.util.ProfileViewActionFunction

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own Volley success and error listener, click listener, success-dialog callback and
 * custom-dialog callback, so every request and dialog it starts reports back to methods of this
 * same instance.
 */
class FragmentPayeeDetails : Fragment(), View.OnClickListener, Response.ErrorListener, SuccessDialogCallBack,
    Response.Listener<JSONObject>, CustomDialogClick {

    /**
     * Inflated layout; every view lookup, including the bottom-sheet containers, goes through it,
     * so it must be set by onCreateView before any click or reply is handled.
     */
    var rootView: View? = null


    var dialog: Dialog? = null
    var deletePayee: Button? = null
    var tvAcctNo: TextView? = null
    var tvActivationStatus: TextView? = null

    var tvNote: TextView? = null
    var tvPayeeNameVal: TextView? = null
    var tvPayeeNickNameVal: TextView? = null
    var tvPayeeTypeVal: TextView? = null
    var tvAcctTypeVal: TextView? = null
    var lblAccNum: TextView? = null
    var lblAccType: TextView? = null
    var tvIfscCode: TextView? = null
    var lbl_ifsc_code: TextView? = null
    /**
     * Beneficiary being shown. It is first read from the arguments, then replaced by the server
     * copy in the details reply. Its nickname or MMID is what the delete request and
     * handleOkButton match on.
     */
    var accounts: Beneficiary? = null

    var tv_BeneName: TextView? = null
    var lblBeneName: TextView? = null
    var tv_BeneNickName: TextView? = null
    var lblBeneNickName: TextView? = null
    var lblBene_Nick_Name: TextView? = null
    var tv_Bene_Nick_Name: TextView? = null
    var constraintLayout3: ConstraintLayout? = null


    var delete_btn: TextView? = null
    var edit_btn: TextView? = null
    var toolbar: Toolbar? = null
    private var flowIdentifier: String? = null
    /**
     * Holds this instance so that the success dialog shown after deletion calls back into
     * handleOkButton.
     */
    private var successCallback: FragmentPayeeDetails? = null
    /**
     * Set to this in onCreate; receives the Retry or Cancel choice from the no-network dialog.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    /**
     * PIN sheet, built again on each call to showAuthanticationBottomSheet.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Delete-confirmation sheet, kept in a field so the delete reply and handleOkButton can
     * dismiss it after the flow has moved on to other dialogs.
     */
    var deletebottomSheetDialog:BottomSheetDialog?=null
    var bottomeSheetView: View? = null
    /**
     * PIN type the user chose. validatePin compares it, ignoring case, with the tpin, ib_pin and
     * atm_pin string resources. Opening the PIN sheet replaces this initial value with the tpin
     * resource.
     */
    var pinType: String? = "TPIN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        successCallback = this
        // If there are no arguments, nothing here runs and accounts stays null, but onCreateView
        // dereferences it. The fragment therefore needs a bundle holding a Beneficiary under
        // "ACCOUNT DETAILS".
        arguments?.let {
            val mParam1 = it.getString(ARG_PARAM1)
            val mParam2 = it.getString(ARG_PARAM2)
            accounts = requireArguments().getParcelable("ACCOUNT DETAILS")
            val beneMmid = requireArguments().getString("beneMmid")
            val withinLvbList: List<*>? =
                requireArguments().getParcelableArrayList<Parcelable>("withinAccountList")
            // flowIdentifier decides which captions populateBeneficiaryDetails writes, and it is
            // passed on to the edit screen.
            flowIdentifier = requireArguments().getString("flowIdentifier")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_payee_detail, container, false)
        tvAcctNo = rootView!!.findViewById(R.id.tv_AcctNo)
        lblAccNum = rootView!!.findViewById(R.id.lblAcctNo)


        tv_BeneName = rootView!!.findViewById(R.id.tv_BeneName)
        lblBeneName = rootView!!.findViewById(R.id.lblBeneName)
        tv_BeneNickName = rootView!!.findViewById(R.id.tv_BeneNickName)
        lblBeneNickName = rootView!!.findViewById(R.id.lblBeneNickName)
        lblBene_Nick_Name = rootView!!.findViewById(R.id.lblBene_Nick_Name)
        tv_Bene_Nick_Name = rootView!!.findViewById(R.id.tv_Bene_Nick_Name)
        constraintLayout3 = rootView!!.findViewById(R.id.constraintLayout3)
        tvActivationStatus = rootView!!.findViewById(R.id.tvActivationStatus)
        tvNote = rootView!!.findViewById(R.id.tvNote)

        // isActive "A" and any value other than "I" give the same layout: status and note hidden,
        // constraintLayout3 shown. "I" shows an orange "• Activation Pending" badge and the note,
        // and hides constraintLayout3.
        if(accounts!!.isActive!! == "A"){
            tvActivationStatus!!.visibility=View.GONE
            tvNote!!.visibility=View.GONE
            constraintLayout3!!.visibility=View.VISIBLE
        }else if(accounts!!.isActive!! == "I"){
            tvActivationStatus!!.text="• Activation Pending"
            tvActivationStatus!!.setTextColor(ContextCompat.getColor(context!!,R.color.lightOrange))
            tvActivationStatus!!.visibility=View.VISIBLE
            tvActivationStatus!!.setBackgroundResource(R.drawable.bg_orange_curv)
            tvNote!!.visibility=View.VISIBLE

            constraintLayout3!!.visibility=View.GONE
        }else{
            tvActivationStatus!!.visibility=View.GONE
            tvNote!!.visibility=View.GONE
            constraintLayout3!!.visibility=View.VISIBLE
        }

        delete_btn = rootView!!.findViewById(R.id.delete_btn)
        delete_btn!!.setOnClickListener(this)
        edit_btn = rootView!!.findViewById(R.id.edit_btn)
        edit_btn!!.setOnClickListener(this)
        // The layout's toolbar becomes the activity's support action bar before the title is set,
        // so the title and up arrow appear on this screen's toolbar.
        val supportToolbar: androidx.appcompat.widget.Toolbar = rootView!!.findViewById(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(supportToolbar)
        val actionBar = ProfileViewActionFunction.requireActionBar(requireActivity() as AppCompatActivity)
        // A null beneName gives an empty title rather than the text "null".
        var titleAcc=""
        if(accounts!!.beneName==null){
            titleAcc=""
        }else{
            titleAcc= accounts!!.beneName.toString()
        }
        actionBar.setTitle(titleAcc)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Details are requested by beneNickName as soon as the views are found. The reply replaces
        // accounts and fills the rows, so until it arrives the rows keep their layout text.
        val json = FundTransferInnerJson(
            requireActivity(),
            SubAction.ViewBeneficiaryDetails,
            BaseRequest.Action.ViewBeneficiaryDetails
        ).viewBeneficiaryDetails(accounts!!.beneNickName)
        sendRequest(
            requireActivity(),
            json,
            "",
            getString(R.string.str_bene_details),
            VolleyRequestTag.BENEFICIARY_DETAILS
        )


        return rootView!!
    }


    /**
     * Posts jsonBody under the given tag, with this fragment as both success and error listener,
     * and passes the message, activity and rootView to the queue. With no network it sends nothing
     * and shows a Retry/Cancel dialog tagged NetworkError; Cancel then finishes the activity
     * through onNegativePressed.
     */
    private fun sendRequest(
        context: Context?,
        jsonBody: JSONObject?,
        type: String,
        str_message: String,
        TAG: String
    ) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue: VolleyRequestQueue = VolleyRequestQueue.getInstance(context)!!
            volleyRequestQueue.sendJObjRequest(
                TAG,
                Request.Method.POST,
                jsonBody,
                this,
                this,
                activity,
                rootView,
                str_message
            )
        } else {
            Utilities.showCustomDialog(
                requireContext(),
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * A reply may wrap its payload in a "data" object, which is unwrapped when present; otherwise
     * the top level is used. Only JSONException is caught, so a failing reply with no "msg" is
     * passed to showStackTrace and the user sees no message.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var data = response
            if (data!!.has("data")) {
                data = data.getJSONObject("data")
            }
            // The branch is chosen from the tag of the request held by VolleyRequestQueue,
            // compared ignoring case, not from the reply's content. The tag given to sendRequest
            // therefore decides how a reply is handled.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, ignoreCase = true)
            ) {
                // All three PIN types are sent under VALIDATE_TPIN_SERVICE, so any PIN check that
                // returns status "00" goes straight on to the delete request. Status "01" and
                // every other status show "msg" as a toast in the same way.
                if (data!!.has("status") && data.getString("status")=="00") {
                    requestDeleteBeneficiary()
                } else if (data.has("status") && data.getString("status")=="01") {
                    val message = data.getString("msg")
                    Utilities.showToastMessage(
                        activity,
                        message
                    )
                } else {
                    val message = data.getString("msg")
                    Utilities.showToastMessage(
                        activity,
                        message
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.DELETE_BENEFICIARY, ignoreCase = true)
            ) {
                if (data!!.has("status") && data.getString("status")=="00") {
                    val message = data.getString("msg")

                    // The confirmation sheet is dismissed before the success dialog opens; that
                    // dialog's OK button later calls handleOkButton.
                    if(deletebottomSheetDialog!=null){
                        deletebottomSheetDialog!!.dismiss()
                    }

                    Utilities.showSuccessDialog(
                        context!!,
                        successCallback!!,
                        message,
                        getString(R.string.btn_ok)
                    )

                } else {
                    val message = data.getString("msg")
                    Utilities.showToastMessage(
                        context,
                        message
                    )
                }
            } else  if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.BENEFICIARY_DETAILS, ignoreCase = true)){
                // Only the first element of getBeneficiaryDetails is read. An empty
                // responseParameter or an empty array leaves accounts and the rows unchanged.
                if (data!!.has("status") && data.getString("status")=="00") {
                    val responseParameter = data.getJSONObject("responseParameter")
                    if(responseParameter.length()>0){
                        if(responseParameter.has("getBeneficiaryDetails")){
                            val getBeneficiaryDetails = responseParameter.getJSONArray("getBeneficiaryDetails")
                            if(getBeneficiaryDetails.length()>0){
                                 // accounts is replaced as a whole, so any later edit or delete
                                 // works on the server copy rather than the one passed in the
                                 // arguments.
                                 accounts = Gson().fromJson(
                                    getBeneficiaryDetails.getString(0),
                                    Beneficiary::class.java
                                )
                                populateBeneficiaryDetails()

                            }
                        }
                    }

                } else {
                    val message = data.getString("msg")
                    Utilities.showToastMessage(
                        context,
                        message
                    )
                }

            }
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Errors are only logged under Constants.LOGKEY; no message is shown to the user.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.delete_btn -> {
                 // A new confirmation sheet is built on each tap and stored in
                 // deletebottomSheetDialog, replacing any earlier reference.
                 deletebottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
                val inflater = LayoutInflater.from(context)
                val bottomSheetContainer = rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
                // The layout is inflated with the container found in rootView as its parent; the
                // container is null if it is absent or not a ConstraintLayout. apply makes the
                // returned view the sheet's content.
                val bottomSheetView = inflater.inflate(R.layout.delete_beneficiary_bottom_sheet ,bottomSheetContainer).apply {
                    deletebottomSheetDialog!!.setContentView(this)
                }
                val cancel = BillerHelper.showDialogAndFindView(deletebottomSheetDialog, bottomSheetView, R.id.btn_no)
                cancel.setOnClickListener(DispatchClickListener(this, 2))

                // Yes opens the PIN sheet on top of this one. The confirmation sheet stays open
                // until the delete reply or handleOkButton dismisses it.
                bottomSheetView.findViewById<View>(R.id.btn_yes).setOnClickListener({
                    showAuthanticationBottomSheet()
                })
                val cancelLL = bottomSheetView.findViewById<View>(R.id.cancelLL)
                cancelLL.setOnClickListener(
                    ActionClickListener(
                        this,
                        6
                    )
                )



            }
            R.id.edit_btn -> {
                // The edit screen receives the current accounts, which is the server copy once the
                // details reply has arrived, and the same flowIdentifier. It replaces the content
                // of accountsContainer.
                val bundleArg = Bundle()
                bundleArg.putString("flowIdentifier", flowIdentifier)
                bundleArg.putParcelable("ACCOUNT DETAILS", accounts)
                MyFragmentManager.callFragment(
                    (activity as AppCompatActivity?)!!.supportFragmentManager,
                    EditBeneficiaryDetailsFragment(),
                    R.id.accountsContainer,
                    bundleArg
                )
            }
        }

    }

    /**
     * newInstance stores param1 and param2 under ARG_PARAM1 and ARG_PARAM2; onCreate reads both
     * keys along with the other arguments.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        fun newInstance(param1: String?, param2: String?): FragmentPayeeDetails {
            val fragment = FragmentPayeeDetails()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Cancel on the no-network dialog closes the whole activity, not only this screen.
     */
    override fun onNegativePressed(tag: ErrorDialogTag?) {
        if (tag == ErrorDialogTag.NetworkError) {
            requireActivity().finish()
        }
    }

    override fun onPositivePressed(tag: ErrorDialogTag?) {}
    /**
     * Runs after OK is pressed on the delete success dialog. It removes the deleted beneficiary
     * from the cached UserModel list and then goes back; if that list is null, it finishes the
     * activity instead. Only the first match is removed, because removeAt is followed by break,
     * which also keeps the loop index valid after the list shrinks.
     */
    override fun handleOkButton() {
        if (UserModel.getInstance()!!.beneficiaries!= null) {
            for (j in 0 until UserModel.getInstance()!!.beneficiaries!!.size) {
                // Entries whose transactionType is "MMID", ignoring case, are matched on beneMmid;
                // all other entries are matched on beneNickName.
                if (UserModel.getInstance()!!.beneficiaries!!.get(j).transactionType
                        .equals("MMID", ignoreCase = true)
                ) {
                    // Both sides become strings through "" +, so two null MMIDs both turn into
                    // "null" and match. For example, "1234" matches "1234" but not "01234".
                    if (("" + UserModel.getInstance()!!.beneficiaries!!.get(j)
                            .beneMmid) == "" + accounts!!.beneMmid
                    ) {
                        // An entry marked favourite with "Y", case-sensitive, is also removed from
                        // favouriteBeneList before it is removed from beneficiaries.
                        if (UserModel.getInstance()!!.beneficiaries!!
                                .get(j)
                                .isFavourite
                                .equals("Y", ignoreCase = false)
                        ) {
                            UserModel.getInstance()!!.favouriteBeneList
                                .remove(UserModel.getInstance()!!.beneficiaries!!.get(j))
                        }
                        UserModel.getInstance()!!.beneficiaries!!.removeAt(j)
                        break
                    }
                } else {
                    // Nickname matching needs both values to be non-null and is case-sensitive, so
                    // "Home" does not match "home".
                    if (UserModel.getInstance()!!.beneficiaries!!.get(j).beneNickName != null && accounts!!
                            .beneNickName != null
                    ) {
                        if (UserModel.getInstance()!!.beneficiaries!!.get(j)
                                .beneNickName.equals(
                                    accounts!!
                                        .beneNickName,
                                    ignoreCase = false
                                )
                        ) {
                            if (UserModel.getInstance()!!.beneficiaries!!
                                    .get(j)
                                    .isFavourite
                                    .equals("Y", ignoreCase = false)
                            ) {
                                UserModel.getInstance()!!.favouriteBeneList
                                    .remove(UserModel.getInstance()!!.beneficiaries!!.get(j))
                            }
                            UserModel.getInstance()!!.beneficiaries!!.removeAt(j)
                            break
                        }
                    }
                }
            }

            requireActivity().onBackPressed();
        } else {
            requireActivity().finish();
        }

        // Dismissed on both paths in case the confirmation sheet is still showing.
        if (deletebottomSheetDialog != null) {
            deletebottomSheetDialog!!.dismiss()
        }
    }


    /**
     * Used for the preselected TPIN box; styles the checkbox through CheckBoxStyler with the
     * light-orange curve background and the outline circle drawable.
     */
    fun  setLightOrange( cb: CheckBox) {
        CheckBoxStyler.styleCheckBox(
            cb,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline,
            0, 0, 0
        )
    }

    /**
     * Builds the PIN sheet with TPIN preselected: tPinCB checked and styled, pinType set to the
     * tpin string, and the IB and ATM boxes grayed and unchecked. Switching type and submitting
     * are handed to listener objects that receive this fragment and the other boxes. validatePin
     * reads pinType, so pinType must match the checked box when a PIN is submitted.
     */
    @SuppressLint("WrongViewCast")
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(context)
        val bottomSheetContainer = rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout

        val  bottomSheetView = inflater.inflate(R.layout.authentication_bottom_sheet ,bottomSheetContainer)
            .apply {
            bottomSheetDialog!!.setContentView(this)
        }

        // The helper's result is cast to CheckBox, so R.id.tPinCB must be a CheckBox in
        // authentication_bottom_sheet.
        val tPinCB =BillerHelper.showDialogAndFindView(bottomSheetDialog,bottomSheetView,R.id.tPinCB) as CheckBox
        val ibPinCB = bottomSheetView.findViewById<CheckBox>(R.id.ibPinCB)
        val atmPinCB = bottomSheetView.findViewById<CheckBox>(R.id.atmPinCB)
        val selectedPinTV = bottomSheetView.findViewById<TextView>(R.id.selectedPinTV)
        val pinET = bottomSheetView.findViewById<EditText>(R.id.pinET)
        val btSubmitPin = bottomSheetView.findViewById<Button>(R.id.personalDetailBT)

        val cancel = bottomSheetView.findViewById<View>(R.id.cancelLL)
        cancel.setOnClickListener(DispatchingClickListener(this, 3))

        tPinCB.isChecked =true
        // Reset every time the sheet opens, so a type chosen in an earlier sheet does not carry
        // over.
        pinType = getString(R.string.tpin)

        setLightOrange(tPinCB)

        ibPinCB!!.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB!!.setBackgroundResource(R.drawable.gray_curve)
        resetCheckBoxes(ibPinCB,atmPinCB)


        tPinCB.setOnClickListener(PaymentModeListener(tPinCB, this, ibPinCB, atmPinCB, selectedPinTV,4))
        ibPinCB.setOnClickListener(PinTypeClickListener4(ibPinCB, this, tPinCB, atmPinCB, selectedPinTV,4))
        atmPinCB.setOnClickListener(PaymentOptionClickListener(atmPinCB, this, tPinCB, ibPinCB, selectedPinTV, 3))

        btSubmitPin.setOnClickListener(PinSubmitListener(tPinCB,pinET, this, ibPinCB, atmPinCB, 1))

        pinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * In this class it is called only from the successful PIN-check branch, so deletion is
     * requested only after a PIN check succeeds. It identifies the beneficiary by beneNickName and
     * uses the DELETE_BENEFICIARY tag so the reply reaches the delete branch of onResponse.
     */
    fun requestDeleteBeneficiary(){
        val json = FundTransferInnerJson(
            requireActivity(),
            SubAction.DeleteBeneficiary,
            BaseRequest.Action.DeleteBeneficiary
        ).deleteBomWithinBeneficiary(accounts!!.beneNickName)
        sendRequest(
            requireActivity(),
            json,
            "",
            getString(R.string.delete_beneficiary),
            VolleyRequestTag.DELETE_BENEFICIARY
        )
    }


    /**
     * Fills the rows from accounts after the details reply. The tv* views receive caption strings
     * and the lbl* views receive values; a null account number or mobile number shows "NA". A
     * flowIdentifier that is null, or is not WithinLVB, OTHER or MMID, leaves every row as it was.
     */
    private fun populateBeneficiaryDetails() {
        if (flowIdentifier.equals("WithinLVB", ignoreCase = true) || flowIdentifier.equals(
                "OTHER",
                ignoreCase = true
            )
        ) {
            tvAcctNo!!.text = getString(R.string.str_account_number)

            lblAccNum!!.text = if(accounts!!.beneAccNo==null) "NA" else accounts!!.beneAccNo

            tv_BeneName!!.text = getString(R.string.str_bene_name)

            // Name and nickname share one line. For example, beneName "X" and beneNickName "Y"
            // give "X (Y)"; a null part appears as "null".
            lblBeneName!!.text = "${accounts!!.beneName} (${accounts!!.beneNickName})"

            // WithinLVB hides the second row and shows the mobile number in the third row. OTHER
            // shows the IFSC in the third row and the mobile number in the second row.
            if (flowIdentifier.equals("WithinLVB", ignoreCase = true)) {
                tv_BeneNickName!!.visibility = View.GONE
                lblBeneNickName!!.visibility = View.GONE
                tv_Bene_Nick_Name!!.text = getString(R.string.mobile_number)
                lblBene_Nick_Name!!.text = if(accounts!!.beneMobile==null) "NA" else accounts!!.beneMobile
            } else {
                tv_BeneNickName!!.visibility = View.VISIBLE
                lblBeneNickName!!.visibility = View.VISIBLE
                tv_Bene_Nick_Name!!.text = getString(R.string.str_ifsc)
                lblBene_Nick_Name!!.text =accounts!!.beneIfsc
                tv_BeneNickName!!.text = getString(R.string.mobile_number)
                lblBeneNickName!!.text = if(accounts!!.beneMobile==null) "NA" else accounts!!.beneMobile
            }
        } else if (flowIdentifier.equals("MMID", ignoreCase = true)) {
            // MMID shows the MMID where the account number would go and the plain name without the
            // nickname; the third row is not touched.
            tvAcctNo!!.text = getString(R.string.str_mmid)
            lblAccNum!!.text = accounts!!.beneMmid
            tv_BeneName!!.text = getString(R.string.str_bene_name)
            lblBeneName!!.text = accounts!!.beneName
            tv_BeneNickName!!.text = getString(R.string.mobile_number)
            lblBeneNickName!!.text = if(accounts!!.beneMobile==null) "NA" else accounts!!.beneMobile
        }

    }


    /**
     * Unchecks both boxes and sets the dry_clean drawable at their start edge. When called from
     * the PIN sheet, the first parameter receives the IB PIN box.
     */
    fun resetCheckBoxes(
        chboth: CheckBox, atmPinCB: CheckBox) {
        chboth.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        chboth.isChecked = false

        atmPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        atmPinCB.isChecked = false
    }


    /**
     * Sends the PIN to the validator that matches pinType, ignoring case; if pinType matches none
     * of the three resources, nothing is sent. Every type uses the VALIDATE_TPIN_SERVICE tag, so
     * onResponse handles all the replies the same way, and status "00" triggers
     * requestDeleteBeneficiary.
     */
    fun validatePin(pin:String){
        if (pinType!=null && pinType.equals(getString(R.string.tpin), ignoreCase = true)) {
            val json =
                FundTransferInnerJson(
                    requireActivity(),
                    SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateTPin(pin,"AddBeneficiary")

            sendRequest(
                requireActivity(), json, "",
                getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )

        } else if (pinType!=null && pinType.equals(
                getString(R.string.ib_pin),
                ignoreCase = true
            )
        ) {


            val json =
                FundTransferInnerJson(
                    requireActivity(),
                    SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateIBPin(pin,"AddBeneficiary")
            sendRequest(
                requireActivity(), json, "",
                getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (pinType!=null && pinType.equals(
                getString(R.string.atm_pin),
                ignoreCase = true
            )
        ) {
            val json =
                FundTransferInnerJson(
                    requireActivity(),
                    SubAction.PinValidate,
                    BaseRequest.Action.PinValidate
                ).validateATMPin(pin,"AddBeneficiary")
            sendRequest(
                requireActivity(), json, "",
                getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }


}
