/*
 * Shows a form for editing a saved beneficiary, prefilled from the "ACCOUNT DETAILS" parcelable,
 * and sends the edit to the server. The form has two layouts: "within" and "other bank".
 * flowIdentifier picks one, and every later step checks which layout is visible to know which
 * fields to read. A Proceed click checks the visible fields, copies them into beneficiaryModel and
 * opens a ConfirmationFragment that holds this fragment. A positive confirmationProceedClick then
 * posts a modify request, and onResponse sorts the replies by the tag of the request the queue is
 * holding. The network and dialog callbacks are all handled by this same instance, through the
 * listener fields.
 */
package com.sysara.mahaplus.fundTransfer.fragment

import app.listeners.SdkCallbacks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.AddBeneficiaryDataModel
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONException
import org.json.JSONObject

/**
 * One instance is the screen, the click handler, the Volley success and error listener, and the
 * callback for the confirmation, success and custom dialogs, so no separate listener objects are
 * ever created.
 */
class EditBeneficiaryDetailsFragment : Fragment(), View.OnClickListener, ConfirmationProceed,
    Response.ErrorListener, SuccessDialogCallBack,
    Response.Listener<JSONObject>, CustomDialogClick {

    /**
     * The beneficiary being edited, read in onCreate; onCreateView and confirmationProceedClick
     * dereference it with !!, so it must be in the arguments before the view is built.
     */
    var accounts: Beneficiary? = null
    var mCustomDialogClick: CustomDialogClick? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetTag: String? = null
    var bottomeSheetView: View? = null
    var rootView: View? = null
    var dialog: Dialog? = null
    var tvAcctNo: TextView? = null
    var delete_btn: TextView? = null
    var edit_btn: TextView? = null
    var tvActivationStatus: TextView? = null
    var tvPayeeNameVal: TextView? = null
    var tvNote: TextView? = null
    var tvPayeeNickNameVal: TextView? = null
    var tvPayeeTypeVal: TextView? = null
    var tvAcctTypeVal: TextView? = null
    var tvIfscCode: TextView? = null
    var lblBeneNickName: TextView? = null
    var lblAccNum: TextView? = null
    var lblAccType: TextView? = null
    var lbl_ifsc_code: TextView? = null
    var lblBeneName: TextView? = null
    var tv_BeneName: TextView? = null
    var tv_BeneNickName: TextView? = null
    var lblBene_Nick_Name: TextView? = null
    var tv_Bene_Nick_Name: TextView? = null
    /**
     * Holds the edited values and is rebuilt by collectModel on each valid Proceed;
     * confirmationProceedClick reads it with !!, so that method depends on collectModel having run
     * first.
     */
    private var beneficiaryModel: AddBeneficiaryDataModel? = null
    var constraintLayout3: ConstraintLayout? = null
    /**
     * Set to this in onCreateView and passed to ConfirmationFragment, so the confirmation screen
     * holds the same instance whose beneficiaryModel was just filled.
     */
    private var fragmentRef: EditBeneficiaryDetailsFragment? = null
    var tvAppove: TextView? = null
    var tvAppove1: TextView? = null
    var toolbar: Toolbar? = null

    /**
     * Compared case-insensitively with "WithinLVB" in onCreateView; any other value, null
     * included, shows the other-bank layout.
     */
    private var flowIdentifier: String? = null
    var deletePayee: Button? = null

    /**
     * Always this fragment; it is the SuccessDialogCallBack handed to the success dialog, whose OK
     * button reaches handleOkButton.
     */
    private var dialogListener: EditBeneficiaryDetailsFragment? = null

    /**
     * Only the visibility of these two layouts tells onClick, collectModel and
     * buildConfirmationList which set of fields is live, so exactly one must be VISIBLE.
     */
    private var withinLayout: ConstraintLayout? = null
    private var otherLayout: ConstraintLayout? = null

    // Within bank
    private var et_acctNo: EditText? = null
    private var et_bene_name: EditText? = null
    private var et_nickName: EditText? = null
    private var et_bene_mob: EditText? = null


    // Other Bank
    private var et_otherbeneName: EditText? = null
    private var et_OtheracctNo: EditText? = null
    private var et_OtherIfsc: EditText? = null
    private var et_OtherNickName: EditText? = null
    private var et_other_bene_mob: EditText? = null


    companion object {
        /**
         * Stores the two values under "param1" and "param2". onCreate reads "ACCOUNT DETAILS" and
         * "flowIdentifier" instead, so a caller that wants a prefilled form must put those keys in
         * the arguments.
         */
        fun newInstance(param1Value: String?, param2Value: String?) =
            EditBeneficiaryDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1Value)
                    putString("param2", param2Value)
                }
            }
    }

    /**
     * Points both listener fields at this before the arguments are read, so later dialog calls can
     * dereference them with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mCustomDialogClick = this
        this.dialogListener = this
        // Runs only when arguments exist; without them accounts stays null and onCreateView's
        // accounts!! throws.
        arguments?.let {
            accounts = it.getParcelable("ACCOUNT DETAILS")
            flowIdentifier = arguments?.getString("flowIdentifier")


        }
    }

    /**
     * Finds both field sets, sets up the toolbar as the support action bar and prefills only the
     * layout that flowIdentifier selects. The hosting activity must be an AppCompatActivity, or
     * the cast throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_edit_bene_details, container, false)

        withinLayout = rootView!!.findViewById(R.id.cl_within)
        et_acctNo = rootView!!.findViewById(R.id.et_acctNo)
        et_bene_name = rootView!!.findViewById(R.id.et_bene_name)
        et_nickName = rootView!!.findViewById(R.id.et_nickName)
        et_bene_mob = rootView!!.findViewById(R.id.et_bene_mob)

        // Other Bank


        otherLayout = rootView!!.findViewById(R.id.clOther)
        et_otherbeneName = rootView!!.findViewById(R.id.et_otherbeneName)
        et_OtheracctNo = rootView!!.findViewById(R.id.et_OtheracctNo)
        et_OtherIfsc = rootView!!.findViewById(R.id.et_OtherIfsc)
        et_OtherNickName = rootView!!.findViewById(R.id.et_OtherNickName)
        et_other_bene_mob = rootView!!.findViewById(R.id.et_other_bene_mob)





        var btnProceed: Button = rootView!!.findViewById(R.id.btnProceed)
        btnProceed.setOnClickListener(this);
        tvAppove = rootView!!.findViewById(R.id.tvApprove1)
        tvAppove1 = rootView!!.findViewById(R.id.tvApprove)
        fragmentRef = this
        // A local Toolbar from androidx.appcompat is used here, not the android.widget.Toolbar
        // field, because setSupportActionBar needs the appcompat type.
        val toolbar: androidx.appcompat.widget.Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)


        (activity as AppCompatActivity?)!!.supportActionBar!!.title =
            getString(R.string.edit_bene)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // In either branch the beneficiary name field is not prefilled. onResponse fills it later
        // when an account or IFSC lookup reply arrives.
        if (flowIdentifier.equals("WithinLVB", true)) {
            withinLayout!!.visibility = View.VISIBLE
            otherLayout!!.visibility = View.GONE
            et_acctNo!!.setText(accounts!!.beneAccNo)
            et_nickName!!.setText(accounts!!.beneNickName)
            et_bene_mob!!.setText(accounts!!.beneMobile)
        } else {
            withinLayout!!.visibility = View.GONE
            otherLayout!!.visibility = View.VISIBLE
            et_OtheracctNo!!.setText(accounts!!.beneAccNo)
            et_OtherNickName!!.setText(accounts!!.beneNickName)
            et_OtherIfsc!!.setText(accounts!!.beneIfsc)
            et_other_bene_mob!!.setText(accounts!!.beneMobile)
        }
        // Empty listeners make both approve views clickable, but a click does nothing.
        tvAppove!!.setOnClickListener { }
        tvAppove1!!.setOnClickListener { }

        return rootView!!
    }

    /**
     * Volley failures are only logged under Constants.LOGKEY; the user sees no message from this
     * fragment.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Handles three replies: modify, IFSC lookup and account lookup. It does not pick the branch
     * from the response itself. It reads the tag of the request VolleyRequestQueue is currently
     * holding, so the reply is handled by whichever request that shared holder points to. For each
     * reply, status "00" is success, and any other status shows the server's "msg".
     */
    override fun onResponse(response: JSONObject?) {
        try {
            // A null response throws here, outside the JSONException catch. A body wrapped in
            // "data" is unwrapped, so { "data": { "status": "00" } } and { "status": "00" } are
            // handled the same way.
            var data1 = response!!
            if (data1!!.has("data")) {
                data1 = data1.getJSONObject("data")
            }
            // The !! means a missing held request throws NullPointerException, which the catch
            // below does not stop.
            val mVolleyRequest = VolleyRequestQueue.getAppJSONObjectRequest()!!
            val tag = mVolleyRequest.tag.toString()
            if (tag.equals(VolleyRequestTag.MODIFY_BENEFICIARY_DETAILS, true)) {
                // The success dialog appears only when status is "00" and responseParameter is
                // also present. With status "00" and no responseParameter, nothing is shown at
                // all.
                if (data1.has("status") && data1.getString("status") == "00") {
                    val msg = data1.getString("msg")
                    if (data1.has("responseParameter")) {

                        data1.getJSONObject("responseParameter")

                        // Passes dialogListener, so tapping OK reaches handleOkButton and closes
                        // the activity after a successful edit.
                        Utilities.showSuccessDialog(
                            context!!, dialogListener!!,
                            msg, getString(R.string.btn_ok)
                        )

                    }
                } else {
                    val msg = data1.getString("msg")
                    Utilities.showToastMessage(context, msg)
                }
            } else {
                // Reads the same shared request again. If its tag is
                // verifyBeneficiaryEDITIFSCLOOKUP, the other-bank name is set from benefName.
                val mVolleyRequestR = VolleyRequestQueue.getAppJSONObjectRequest()!!
                val tagName = mVolleyRequestR.tag.toString()
                if (tagName.equals(VolleyRequestTag.verifyBeneficiaryEDITIFSCLOOKUP, true)) {
                    // Success needs status "00". The "01" and other branches below do the same
                    // thing: clear the other-bank name and toast the message.
                    if (data1.has("status") && data1.getString("status") == "00") {
                        if (data1.has("responseParameter")) {
                            var responseParameter = data1.getJSONObject("responseParameter");
                            var benebankName = responseParameter.getString("benefName")
                            et_otherbeneName!!.setText(benebankName)

                        }

                    }else if (data1.has("status") && data1.getString("status") == "01") {
                        // Clearing the name makes the later non-empty check in onClick block
                        // Proceed until a lookup succeeds or the user types a name.
                        val msg = data1.getString("msg")
                        et_otherbeneName!!.setText("")
                        Utilities.showToastMessage(activity, "" + msg)

                    } else {
                        val msg = data1.getString("msg")
                        et_otherbeneName!!.setText("")
                        Utilities.showToastMessage(activity, "" + msg)

                    }

                }else {
                    // Last case: an account lookup tagged verifyBeneficiaryET fills the
                    // within-bank name from accountName. Any other tag is ignored without a
                    // message.
                    val mVolleyRequest = VolleyRequestQueue.getAppJSONObjectRequest()!!
                    val tag = mVolleyRequest.tag.toString()
                    if (tag.equals(VolleyRequestTag.verifyBeneficiaryET, true)) {
                        if (data1.has("status") && data1.getString("status") == "00") {
                            if (data1.has("responseParameter")) {
                                var responseParameter = data1.getJSONObject("responseParameter");
                                var beneName = responseParameter.getString("accountName")
                                et_bene_name!!.setText(beneName)

                            }

                        } else if (data1.has("status") && data1.getString("status") == "01") {
                            val msg = data1.getString("msg")
                            et_bene_name!!.setText("")
                            Utilities.showToastMessage(activity, "" + msg)

                        } else {
                            val msg = data1.getString("msg")
                            et_bene_name!!.setText("")
                            Utilities.showToastMessage(activity, "" + msg)

                        }

                    }
                }
            }
        } catch (e: JSONException) {
            // Any missing key, such as "msg" or "status" on a non-success path, lands here and is
            // only logged.
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Called with false, it does nothing. With true, it builds the modify request from
     * beneficiaryModel for the edited fields and from accounts for address1, emailId, relationship
     * and pinccode, which this screen cannot edit.
     */
    override fun confirmationProceedClick(b: Boolean) {
        if (b) {
            // payeeType holds the same resource strings that collectModel wrote, so this
            // comparison picks the branch of the layout that was visible at Proceed.
            if (beneficiaryModel!!.payeeType.equals(
                    getString(R.string.str_hdr_within_bank),
                    true
                )
            ) {

                val mFundTransferJsonBuilder = FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.ModifyBeneficiaryService, BaseRequest.Action.ModifyBeneficiaryService
                )
                // The within-bank request uses "CPI"; payeeIfscCode is the empty string that
                // collectModel set for this layout.
                val data = mFundTransferJsonBuilder.modifyBeneficiaryDetails(
                    "CPI",
                    accounts!!.address1,
                    beneficiaryModel!!.payeeNickName,
                    beneficiaryModel!!.payeeName,
                    beneficiaryModel!!.accountNumber,
                    accounts!!.emailId,
                    accounts!!.relationship,
                    beneficiaryModel!!.payeeMobileNo,
                    accounts!!.pinccode,
                    beneficiaryModel!!.payeeIfscCode
                )
                // The tag MODIFY_BENEFICIARY_DETAILS is what onResponse checks first to show the
                // success dialog.
                sendRequest(
                    activity, data,
                    "",
                    getString(R.string.please_wait),
                    VolleyRequestTag.MODIFY_BENEFICIARY_DETAILS
                )


            } else if (beneficiaryModel!!.payeeType.equals(
                    getString(R.string.str_other_bank),
                    true
                )
            ) {

                val mFundTransferJsonBuilder = FundTransferInnerJson(
                    activity!!,
                    BaseRequest.SubAction.ModifyBeneficiaryService, BaseRequest.Action.ModifyBeneficiaryService
                )
                // Same call as the within-bank branch, with "CPD" and the IFSC the user entered.
                val data = mFundTransferJsonBuilder.modifyBeneficiaryDetails(
                    "CPD",
                    accounts!!.address1,
                    beneficiaryModel!!.payeeNickName,
                    beneficiaryModel!!.payeeName,
                    beneficiaryModel!!.accountNumber,
                    accounts!!.emailId,
                    accounts!!.relationship,
                    beneficiaryModel!!.payeeMobileNo,
                    accounts!!.pinccode,
                    beneficiaryModel!!.payeeIfscCode
                )
                sendRequest(
                    activity, data,
                    "",
                    getString(R.string.please_wait),
                    VolleyRequestTag.MODIFY_BENEFICIARY_DETAILS
                )


            }
        }

    }

    /**
     * Returns true when s's length lies in [minLength, maxLength] inclusive, both given as decimal
     * strings. With "5" and "20", "12345" gives 5 >= 5 and 5 <= 20, so true, while "1234" gives
     * false. If either limit is empty the check passes, and a non-numeric limit makes toInt throw
     * NumberFormatException.
     */
    fun getDyanamicValue(
        s: String,
        minLength: String,
        maxLength: String
    ): Boolean {
        return if (minLength.length > 0 && maxLength.length > 0) {
            (s.length >= minLength.toInt()
                    && s.length <= maxLength.toInt())
        } else {
            true
        }
    }

    /**
     * Only btnProceed is handled. Checks run in order and the first failure shows a snackbar and
     * returns, so only one error message appears at a time.
     */
    override fun onClick(v: View) {

        if (v.id == R.id.btnProceed) {
            // Within-bank order: account non-empty, name non-empty, account 5 to 20 characters
            // after trimming, mobile at least 10 characters.
            if (withinLayout!!.visibility == View.VISIBLE) {
                if (et_acctNo?.text.toString().trim { it <= ' ' }
                        .length == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_account_number)
                    )
                    return
                }
                if (et_bene_name?.text.toString().trim { it <= ' ' }
                        .length == 0) {
                    Utilities.showSnackMessage(
                        rootView, context,
                        getString(R.string.str_enter_bene_name_error)
                    )
                    return
                }
                // The account is trimmed here but not in the emptiness check above, so " 1234 "
                // passes the first check as non-empty and fails here with 4 characters.
                if (!getDyanamicValue(
                        et_acctNo?.text.toString().trim { it <= ' ' },
                        "5", "20"
                    )
                ) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_correct_account_number)
                    )
                    return
                }
                // The == 0 test is already covered by < 10. A 9-digit entry like "987654321" is
                // rejected, while any 10 or more characters pass, since no upper bound or digit
                // check is made.
                if (et_bene_mob!!.text.length == 0 || et_bene_mob!!.text.length < 10) {
                    Utilities.showSnackMessage(
                        rootView, context,
                        getString(R.string.str_enter_bene_mob_number)
                    )
                    return
                }
                // collectModel must run before the confirmation opens, because
                // confirmationProceedClick reads beneficiaryModel with !!.
                collectModel()
                val ii = Bundle()
                val confirmationList = buildConfirmationList()
                ii.putParcelableArrayList("ConfirmationList", confirmationList)
                // ConfirmationFragment gets the rows in the Bundle under "ConfirmationList" and
                // this instance through fragmentRef. The hosting activity must have an
                // accountsContainer view.
                MyFragmentManager.callAddFragmentWithStackHide(
                    activity!!.supportFragmentManager, EditBeneficiaryDetailsFragment(),
                    ConfirmationFragment(fragmentRef), R.id.accountsContainer, ii
                )
            } else if (otherLayout!!.visibility == View.VISIBLE) {
                //If Other Account
                if (et_OtheracctNo?.text.toString().trim { it <= ' ' }
                        .length == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_account_number)
                    )
                    return
                }
                if (!getDyanamicValue(
                        et_OtheracctNo?.text.toString().trim { it <= ' ' },
                        "5", "20"
                    )
                ) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_correct_account_number)
                    )
                    return
                }
                // The name is not trimmed, so a name of only spaces passes. It is usually filled
                // by the IFSC lookup in onResponse.
                if (et_otherbeneName!!.text.length == 0) {
                    Utilities.showSnackMessage(
                        rootView, context,
                        getString(R.string.str_enter_bene_name_error)
                    )
                    return
                }
                if (et_OtherIfsc?.text.toString().trim { it <= ' ' }
                        .length == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.please_enter_ifsc_code)
                    )
                    return
                }

                // The IFSC length is measured untrimmed. Lengths 1 to 10 are rejected, and 11 or
                // more pass with no upper limit. For example, "ABCD012345" (10) fails and
                // "ABCD0123456" (11) passes.
                if (et_OtherIfsc!!.text.length >= 1 && et_OtherIfsc!!.text.length < 11
                ) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_valid_ifsc_code)
                    )
                    return
                }
                // Same at-least-10-characters rule as the within-bank mobile.
                if (et_other_bene_mob!!.text.length == 0 || et_other_bene_mob!!.text.length < 10
                ) {
                    Utilities.showSnackMessage(
                        rootView, context,
                        getString(R.string.str_enter_bene_mob_number)
                    )
                    return
                }



                collectModel()
                val ii = Bundle()
                val confirmationList = buildConfirmationList()
                ii.putParcelableArrayList("ConfirmationList", confirmationList)
                MyFragmentManager.callAddFragmentWithStackHide(
                    activity!!.supportFragmentManager, EditBeneficiaryDetailsFragment(),
                    ConfirmationFragment(fragmentRef), R.id.accountsContainer, ii
                )


            }
        }


    }

    /**
     * sendRequest raises NetworkError when offline, and that negative button closes the whole
     * activity. Other tags are ignored.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        when (tag) {
            Constants.ErrorDialogTag.NetworkError -> {
                activity!!.finish()
            }
            else -> {
            }
        }
    }

    /**
     * Every tag, NetworkError included, is ignored, so pressing "Retry" sends nothing again.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        when (tag) {
            else -> {
            }
        }
    }

    /**
     * Reached from the success dialog after a modify reply with status "00"; it closes the hosting
     * activity rather than popping a fragment.
     */
    override fun handleOkButton() {
        activity!!.finish()
    }

    /**
     * Creates a fresh AddBeneficiaryDataModel each time, so values from an earlier Proceed never
     * carry over. The account, IFSC and mobile values are trimmed, but the name and nickname are
     * stored as typed.
     */
    private fun collectModel() {
        beneficiaryModel = AddBeneficiaryDataModel()
        if (withinLayout!!.visibility == View.VISIBLE) {
            beneficiaryModel!!.payeeType = getString(R.string.str_hdr_within_bank)
            beneficiaryModel!!.payeeName = et_bene_name!!.text.toString()
            beneficiaryModel!!.payeeNickName = et_nickName!!.text.toString()
            beneficiaryModel!!.accountNumber = et_acctNo?.text.toString().trim { it <= ' ' }
            // The within-bank flow has no IFSC field, so an empty string goes into the modify
            // request.
            beneficiaryModel!!.payeeIfscCode = ""
            beneficiaryModel!!.payeeMobileNo = et_bene_mob?.text.toString().trim { it <= ' ' }
        } else {
            beneficiaryModel!!.payeeType = getString(R.string.str_other_bank)
            beneficiaryModel!!.payeeName = et_otherbeneName!!.text.toString()
            beneficiaryModel!!.payeeNickName = et_OtherNickName!!.text.toString()
            beneficiaryModel!!.accountNumber = et_OtheracctNo?.text.toString().trim { it <= ' ' }
            beneficiaryModel!!.payeeIfscCode = et_OtherIfsc?.text.toString().trim { it <= ' ' }
            beneficiaryModel!!.payeeMobileNo = et_other_bene_mob?.text.toString().trim { it <= ' ' }
        }
    }

    /**
     * Builds the label and value rows for ConfirmationFragment from the raw field text: 4 rows for
     * within-bank and 5 for other bank, which adds IFSC. Values are not trimmed here, so the
     * screen may show spaces that collectModel removed from what is sent.
     */
    private fun buildConfirmationList(): ArrayList<ConfirmationModel> {
        val confirmationModelList: ArrayList<ConfirmationModel> = arrayListOf()
        if (withinLayout!!.visibility == View.VISIBLE) {
            confirmationModelList.add(
                ConfirmationModel(
                    "Account Number",
                    et_acctNo?.text.toString()
                )
            )
            confirmationModelList.add(
                ConfirmationModel(
                    "Beneficiary Name",
                    et_bene_name?.text.toString()
                )
            )
            confirmationModelList.add(
                ConfirmationModel(
                    "Beneficiary Nick Name",
                    et_nickName?.text.toString()
                )
            )
            confirmationModelList.add(
                ConfirmationModel(
                    "Mobile Number",
                    et_bene_mob?.text.toString()
                )
            )
        } else {
            confirmationModelList.add(
                ConfirmationModel(
                    "Account Number",
                    et_OtheracctNo?.text.toString()
                )
            )
            confirmationModelList.add(
                ConfirmationModel(
                    "Beneficiary Name",
                    et_otherbeneName?.text.toString()
                )
            )
            confirmationModelList.add(
                ConfirmationModel(
                    "Beneficiary Nick Name",
                    et_OtherNickName?.text.toString()
                )
            )
            confirmationModelList.add(ConfirmationModel("IFSC", et_OtherIfsc?.text.toString()))
            confirmationModelList.add(
                ConfirmationModel(
                    "Mobile Number",
                    et_other_bene_mob?.text.toString()
                )
            )
        }
        return confirmationModelList
    }

    /**
     * Posts data with this fragment as both response and error listener, passing the tag that
     * onResponse later matches. The header argument is not used. Offline, it shows a Retry/Cancel
     * dialog tagged NetworkError instead of sending anything.
     */
    fun sendRequest(
        context: Context?, data: JSONObject?, header: String, message: String,
        tag: String
    ) {
        // context!! throws if the fragment is detached when a request is sent.
        if (Utilities.isNetworkAvailable(context!!)) {
            val aire = VolleyRequestQueue.getInstance(context)!!
            aire.sendJObjRequest(
                tag,
                Request.Method.POST,
                data,
                this,
                this,
                activity,
                rootView,
                message
            )
        } else {
            // mCustomDialogClick is this, so the dialog's buttons come back to onPositivePressed
            // and onNegativePressed above.
            Utilities.showCustomDialog(
                this.context!!,
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }
}
