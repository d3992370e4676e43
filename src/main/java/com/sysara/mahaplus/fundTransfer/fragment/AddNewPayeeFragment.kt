/*
 * Collects the details of a new payee in one of three forms (within-bank account, other-bank
 * account with IFSC, or MMID with mobile number) and sends them to the server as an
 * add-beneficiary request. It can also open with the form prefilled from a Beneficiary passed in
 * the arguments. onCreate turns the arguments into one selected payee mode, and onCreateView binds
 * the views, shows the matching form and fills it when editing. A Proceed click validates the
 * visible form, then buildBeneficiaryModel copies it into an AddBeneficiaryDataModel, and
 * addBeneficiary turns that into JSON and posts it through sendBeneficiaryRequest. onResponse
 * picks a branch by the tag of the request held in VolleyRequestQueue, and a successful add ends
 * in a dialog whose OK closes the activity. Validation, model building and the request all depend
 * on which of the three form containers is currently visible.
 */
package com.sysara.mahaplus.fundTransfer.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.clicks2.ClickDispatcher2
import app.clicks2.FragmentClickListener2

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.model.AddBeneficiaryDataModel
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.CustomRadionButtonGroup
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONObject

/**
 * The same instance serves as click handler, Volley success listener, Volley error listener and
 * dialog callback, so sendBeneficiaryRequest can pass `this` for both listener slots and dialogs
 * can report back here.
 */
class AddNewPayeeFragment : Fragment(), View.OnClickListener, Response.ErrorListener,
    Response.Listener<JSONObject>, CustomDialogClick, SuccessDialogCallBack {
    /**
     * Set to `this` in onCreate and passed as the success-dialog callback in onResponse, so it is
     * null until onCreate has run.
     */
    private var self: AddNewPayeeFragment? = null
    /**
     * Only onCreate changes these three mode flags, and it sets exactly one of them. If no mode is
     * recognised, the defaults leave only the within-bank flag true. onCreateView reads the flags
     * to choose the form to show first.
     */
    var isJNKChecked = true
    var isOtherBankChecked = false
    var isMMidChecked = false
    var isFavourite = false
    var icon: Drawable? = null
    /**
     * Radio group for the payee type. Clicks on the radio buttons are forwarded to its onClick to
     * mark the selection. buildBeneficiaryModel also reads its visibility to decide whether to
     * copy group and payee ids from editAccounts.
     */
    var payeeTypeGroup: CustomRadionButtonGroup? = null

    /**
     * Beneficiary read from the "ACCOUNT DETAILS" argument, and null when none was passed. The
     * edit flows in onCreateView and the hidden-group case in buildBeneficiaryModel dereference it
     * with `!!`, so those paths need it to be present.
     */
    var editAccounts: Beneficiary? = null
    private var beneNameInput: EditText? = null
    private var nickNameInput: EditText? = null
    var acctNoInput: EditText? = null
    private var reAcctNoInput: EditText? = null
    private var beneMobInput: EditText? = null

    private var mmidBeneNameInput: EditText? = null
    private var mmidMobNoInput: EditText? = null
    private var mmidNoInput: EditText? = null
    private var mmidNickNameInput: EditText? = null

    private var otherBeneNameInput: EditText? = null
    var otherAcctNoInput: EditText? = null
    private var otherReAcctNoInput: EditText? = null
    var otherIfscInput: EditText? = null
    private var otherNickNameInput: EditText? = null
    private var otherBeneMobInput: EditText? = null
    private var mmidCheckBox: CheckBox? = null
    /**
     * These lateinit views are bound in onCreateView. The two verify branches of onResponse show
     * or hide the layouts and write the looked-up name into the text views, so reaching those
     * branches before onCreateView throws.
     */
    lateinit var mat_amt0: TextView
    lateinit var mat_amt1: TextView
    lateinit var muturitydetailsLL: LinearLayout
    lateinit var muturitydetailsLL1: LinearLayout


    /**
     * Rebuilt on every valid Proceed click by buildBeneficiaryModel. addBeneficiary dereferences
     * it with `!!`, so it must be built first. The EFRMS_SERVICE success branch calls
     * addBeneficiary again with whatever model was built last.
     */
    private var addBeneficiaryModel: AddBeneficiaryDataModel? = null
    private var payeeMode: String? = null
    /**
     * Starts as "" but is replaced by the "flowIdentifier" argument, which may be null.
     * "WithinLVB", "OTHER" and "MMID" (compared ignoring case) select the edit-and-prefill flows
     * in onCreateView, and any other value gives the add-new title.
     */
    private var flowIdentifier: String? = ""

    var rootView: View? = null
    /**
     * Holds the same instance as self. It is the CustomDialogClick target for the error and
     * network dialogs, so its button callbacks land in onPositivePressed and onNegativePressed.
     */
    private var dialogFragment: AddNewPayeeFragment? = null
    /**
     * The three form containers. The show methods keep exactly one of them visible, and onClick
     * and buildBeneficiaryModel test their visibility to know which form's fields to read.
     */
    private var withinLayout: ConstraintLayout? = null
    private var otherLayout: ConstraintLayout? = null
    private var mmidLayout: ConstraintLayout? = null

    companion object {
        const val TAG = "confirmPayee"
        var IDENTIFIER_VALUE = "AddPayee"
        /**
         * Argument keys written by newInstance. onCreate reads PAYEE_TYPE only when the "ISJNK"
         * argument is absent.
         */
        const val PAYEE_TYPE = "PayeeType"
        const val IS_FAV = "IsFav"

        /**
         * Either string may be null. A null or unrecognised payee type leaves the within-bank
         * defaults in place when onCreate runs.
         */
        fun newInstance(payeeType: String?, isFav: String?): AddNewPayeeFragment {
            val fragment = AddNewPayeeFragment()

            val args = Bundle()
            args.putString(PAYEE_TYPE, payeeType)
            args.putString(IS_FAV, isFav)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * The branch is not chosen from the response body but from the tag of the request that
     * VolleyRequestQueue currently holds, compared to four request tags ignoring case. Any
     * exception in the handling, such as a missing "msg" key, a null response or a null view, is
     * caught at the end and only logged.
     */
    override fun onResponse(inputResponse: JSONObject?) {

        try {
            // A null response throws here, and the catch below only logs it, so nothing is shown
            // to the user.
            var response = inputResponse!!
            // When the payload is wrapped in "data", every later read sees the inner object
            // instead.
            if (response.has("data")) {
                response = response.getJSONObject("data")
            }
            // Comes from the request object held by VolleyRequestQueue, not from the response. The
            // branch taken therefore depends on what that object is when the callback runs.
            val responseTag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            if (responseTag.equals(
                    VolleyRequestTag.ADD_BENEFICIARY, true
                )
            ) {
                Utilities.showLogE(VolleyRequestTag.ADD_BENEFICIARY, response.toString())

                // Status "00" shows a success dialog only when "responseParameter" is present;
                // without it nothing is shown. Status "01" and any other or missing status both
                // toast the "msg" value.
                if (response.has("status") && response.getString("status") == "00") {
                    val msg = response.getString("msg")
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        // The OK button of this dialog reaches handleOkButton through self, which
                        // finishes the host activity.
                        Utilities.showSuccessDialog(context!!, self!!, msg, getString(R.string.btn_ok))
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                }

            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.EFRMS_SERVICE, true
                )
            ) {
                // Nothing happens unless "responseParameter" is present. Status "00" then goes on
                // to send the add request with the model built earlier. Otherwise an error dialog
                // appears only when EVENT_STATUS is "0", and any other event status is ignored.
                Utilities.hideSoftKeyboard(activity!!)
                if (response.has("responseParameter")) {
                    if (response.optString("status", "") == "00") {
                        addBeneficiary()
                    } else {

                        val innerJson = response.getJSONObject("responseParameter")
                        val responseMsgCode = innerJson.getString("EVENT_STATUS")
                        if (responseMsgCode == "0") {
                            val msg = response.getString("msg")
                            Utilities.showCustomDialog(
                                activity!!, dialogFragment!!, msg, Constants.ErrorDialogTag.CommonError,
                                resources.getString(R.string.str_okay), ""

                            )
                        }
                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag
                    .toString().equals(VolleyRequestTag.verifyBeneficiary, true)
            ) {
                // On success the server's "accountName" fills the within-bank name field and the
                // name panel is shown. Any failure hides the panel and clears both the panel text
                // and the name field, so a stale name cannot be kept.
                if (response.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        val benefName = responseParameter.getString("accountName")

                        muturitydetailsLL.setVisibility(View.VISIBLE)
                        beneNameInput!!.setText(benefName)
                        mat_amt0.text = benefName
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    val msg = response.getString("msg")
                    muturitydetailsLL.setVisibility(View.GONE)
                    mat_amt0.text = ""
                    beneNameInput!!.setText("")
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response.getString("msg")
                    muturitydetailsLL.setVisibility(View.GONE)
                    mat_amt0.text = ""
                    beneNameInput!!.setText("")
                    Utilities.showToastMessage(activity, "" + msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag
                    .toString().equals(VolleyRequestTag.verifyBeneficiaryIFSCLOOKUP, true)
            ) {
                // Same pattern as the verify branch above, except that the name is read from
                // "benefName" and written to the other-bank fields.
                if (response.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        val benefName = responseParameter.getString("benefName")

                        muturitydetailsLL1.setVisibility(View.VISIBLE)
                        otherBeneNameInput!!.setText(benefName)
                        mat_amt1.text = benefName
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    val msg = response.getString("msg")
                    muturitydetailsLL1.setVisibility(View.GONE)
                    otherBeneNameInput!!.setText("")
                    mat_amt1.text = ""
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response.getString("msg")
                    muturitydetailsLL1.setVisibility(View.GONE)
                    otherBeneNameInput!!.setText("")
                    mat_amt1.text = ""
                    Utilities.showToastMessage(activity, "" + msg)
                }
            }
        } catch (e: Exception) {
            // All failures end here, so a malformed response leaves the screen unchanged apart
            // from this log entry.
            Log.e(Constants.LOGKEY, "" + e.message)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both references are set before any view or request exists, since dialogs and the success
        // callback dereference them with `!!`.
        dialogFragment = this@AddNewPayeeFragment
        self = this

        if (arguments != null) {
            val args = requireArguments()

            // The mode is read from the "ISJNK" argument, or from PAYEE_TYPE when that is absent,
            // ignoring case. A missing or unknown value keeps the defaults above, so the
            // within-bank type stays selected.
            payeeMode = args.getString("ISJNK") ?: args.getString(PAYEE_TYPE)
            args.getString(IS_FAV)

            flowIdentifier = args.getString("flowIdentifier")
            // Only the edit flows need this; it stays null when adding a new payee.
            editAccounts = args.getParcelable("ACCOUNT DETAILS")
            // Each check compares ignoring case. For example, "other" selects the other-bank form
            // and "mmid" selects the MMID form.
            if (payeeMode != null && payeeMode.equals("WithinLVB", true)) {
                isJNKChecked = true
                isOtherBankChecked = false
                isMMidChecked = false
            } else if (payeeMode != null && payeeMode.equals("OTHER", true)) {
                isJNKChecked = false
                isOtherBankChecked = true
                isMMidChecked = false
            } else if (payeeMode != null && payeeMode.equals("MMID", true)) {
                isJNKChecked = false
                isOtherBankChecked = false
                isMMidChecked = true
            }
        }
    }

    /**
     * Each of the three show methods makes one container visible and hides the other two. They
     * dereference the containers with `!!`, so they may only be called after onCreateView has
     * bound them.
     */
    fun showWithinLayout() {
        withinLayout!!.visibility = View.VISIBLE
        otherLayout!!.visibility = View.GONE
        mmidLayout!!.visibility = View.GONE
    }

    fun showMmidLayout() {
        withinLayout!!.visibility = View.GONE
        otherLayout!!.visibility = View.GONE
        mmidLayout!!.visibility = View.VISIBLE
    }

    fun showOtherLayout() {
        withinLayout!!.visibility = View.GONE
        otherLayout!!.visibility = View.VISIBLE
        mmidLayout!!.visibility = View.GONE
    }

    /**
     * When the device is online, this posts the JSON with this fragment as both success and error
     * listener, tagged so that onResponse can pick the branch. When offline, it shows a
     * NetworkError dialog instead. onPositivePressed has no branch for that tag, so neither button
     * sends a request again.
     */
    fun sendBeneficiaryRequest(
        context: Context?, jsonRequest: JSONObject?,
        progressTitle: String, progressMessage: String, tag: String
    ) {
        // A null context throws here before any request is built.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                tag,
                Request.Method.POST, jsonRequest, this, this, activity, rootView, progressMessage
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!, dialogFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }

    }

    /**
     * Returns true when the length of s lies between minLength and maxLength inclusive, or when
     * either bound string is empty, which skips the check. Example with bounds "5" and "20":
     * "1234" gives 4 < 5 and returns false, while "12345" returns true. A non-numeric bound throws
     * NumberFormatException.
     */
    fun getDyanamicValue(s: String, minLength: String, maxLength: String): Boolean {
        var b = false
        if (minLength.length != 0 && maxLength.length != 0) {
            if (s.length >= Integer.parseInt(minLength) && s.length <= Integer.parseInt(
                    maxLength
                )
            ) {
                b = true
            }
        } else {
            b = true
        }
        return b
    }

    /**
     * Both approve views are bound in onCreateView and get click listeners built from this
     * fragment and the number 6.
     */
    lateinit var tvApprove1: TextView

    lateinit var tvApprove: TextView

    /**
     * Called from the success dialog shown after a beneficiary is added, and closes the whole host
     * activity.
     */
    override fun handleOkButton() {
        activity?.finish()
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag === Constants.ErrorDialogTag.AddPayeeError) {
            throw NullPointerException()
        }
    }



    /**
     * The order of steps matters here. The containers and fields are bound first, because the show
     * methods and the prefill dereference them with `!!`. The mode flags then choose the first
     * form. The edit flow runs last, so its show call overrides the form the flags chose.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView = inflater.inflate(R.layout.fragment_add_payee, container, false)

        // Fetched before anything else, because every show method assumes all three are non-null.
        withinLayout = rootView?.findViewById<ConstraintLayout>(R.id.clwithin)
        otherLayout = rootView?.findViewById<ConstraintLayout>(R.id.clOther)
        mmidLayout = rootView?.findViewById<ConstraintLayout>(R.id.clMMID)

        rootView?.findViewById<RadioButton>(R.id.payeeTypeOther_rb)!!.setOnClickListener(this)
        rootView?.findViewById<RadioButton>(R.id.payeeTypeJnk_rb)!!.setOnClickListener(this)
        rootView?.findViewById<RadioButton>(R.id.mmid_rb)!!.setOnClickListener(this)


        beneNameInput = rootView?.findViewById<EditText>(R.id.et_beneName)
        nickNameInput = rootView?.findViewById<EditText>(R.id.et_nickName)
        acctNoInput = rootView?.findViewById<EditText>(R.id.et_acctNo)
        reAcctNoInput = rootView?.findViewById<EditText>(R.id.et_acctNo1)
        // The tick on the re-entry field is re-evaluated only when the re-entry text changes, so
        // editing the first account field afterwards leaves the icon as it was. This watcher has
        // no empty check, so an empty re-entry next to an empty account field also shows the tick.
        reAcctNoInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Exact string comparison with no trimming, so "12345 " and "12345" do not match.
                if ((s.toString() == acctNoInput?.text.toString())) {
                    reAcctNoInput?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_green_solid), null
                    )
                } else {
                    reAcctNoInput?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null, null, null
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        beneMobInput = rootView?.findViewById<EditText>(R.id.et_bene_mob)

        rootView?.findViewById<TextView>(R.id.tv_mmidbeneName)
        mmidBeneNameInput = rootView?.findViewById<EditText>(R.id.et_mmidbeneName)
        rootView?.findViewById<TextView>(R.id.tv_mmidbeneMobNo)
        mmidMobNoInput = rootView?.findViewById<EditText>(R.id.et_mmidMobNo)
        rootView?.findViewById<TextView>(R.id.tv_mmidNo)
        mmidNoInput = rootView?.findViewById<EditText>(R.id.et_mmidNo)
        rootView?.findViewById<TextView>(R.id.tv_mmidNickName)
        mmidNickNameInput = rootView?.findViewById<EditText>(R.id.et_mmidNickName)

        otherBeneNameInput = rootView?.findViewById<EditText>(R.id.et_otherbeneName)
        otherAcctNoInput = rootView?.findViewById<EditText>(R.id.et_OtheracctNo)
        otherReAcctNoInput = rootView?.findViewById<EditText>(R.id.et_OtheracctNo1)
        // Shows the tick only when the re-entry is non-empty and equal to the other-bank account
        // field. An empty re-entry always clears the icon.
        otherReAcctNoInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    if ((s.toString() == otherAcctNoInput?.text.toString())) {
                        otherReAcctNoInput?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_green_solid), null
                        )
                    } else {
                        otherReAcctNoInput?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null, null, null
                        )
                    }
                } else {
                    otherReAcctNoInput?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null, null, null
                    )
                }

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Runs in every flow, not just the edit flows. With no editAccounts the safe call yields
        // null, which leaves both fields empty. The re-entry value triggers the watcher above, so
        // a prefilled pair shows the tick.
        otherAcctNoInput!!.setText(editAccounts?.beneAccNo)
        otherReAcctNoInput!!.setText(editAccounts?.beneAccNo)
        otherIfscInput = rootView?.findViewById<EditText>(R.id.et_OtherIfsc)
        otherNickNameInput = rootView?.findViewById<EditText>(R.id.et_OtherNickName)
        otherBeneMobInput = rootView?.findViewById<EditText>(R.id.et_other_bene_mob)
        rootView?.findViewById<TextView>(R.id.beneficiaryTypeTV)

        mmidCheckBox = rootView?.findViewById<CheckBox>(R.id.checkBoxMMID)

        rootView?.findViewById<Button>(R.id.procedBtn)!!.setOnClickListener(this)
        payeeTypeGroup = rootView?.findViewById<CustomRadionButtonGroup>(R.id.payeeTypeGroup)


        // Looked up with `!!`, so a layout without these ids fails here rather than later in
        // onResponse.
        muturitydetailsLL1 = rootView?.findViewById<LinearLayout>(R.id.muturitydetailsLL1)!!
        muturitydetailsLL = rootView?.findViewById<LinearLayout>(R.id.muturitydetailsLL)!!
        mat_amt1 = rootView?.findViewById<TextView>(R.id.mat_amt1)!!
        mat_amt0 = rootView?.findViewById<TextView>(R.id.mat_amt0)!!
        tvApprove1 = rootView?.findViewById<TextView>(R.id.tvApprove1)!!
        tvApprove = rootView?.findViewById<TextView>(R.id.tvApprove)!!
        // The three checks are independent, but onCreate leaves exactly one flag true. Forwarding
        // the radio view to the group marks the matching button without calling the onClick
        // handler below, so the fields are not cleared.
        if (isJNKChecked) {
            showWithinLayout()
            payeeTypeGroup!!.onClick(rootView!!.findViewById<View>(R.id.payeeTypeJnk_rb))
        }

        if (isOtherBankChecked) {
            showOtherLayout()
            payeeTypeGroup!!.onClick(rootView!!.findViewById<View>(R.id.payeeTypeOther_rb))
        }

        if (isMMidChecked) {
            showMmidLayout()
            payeeTypeGroup!!.onClick(rootView!!.findViewById<View>(R.id.mmid_rb))
        }

        // Both approve views use the same number 6, but through two different listener classes.
        tvApprove1.setOnClickListener(FragmentClickListener2(this, 6))
        tvApprove.setOnClickListener(ClickDispatcher2(this, 6))

        var toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        // A host that is not an AppCompatActivity fails the cast here, and a null activity fails
        // on the next line.
        val globalActivity = activity as AppCompatActivity?
        globalActivity!!.setSupportActionBar(toolbar)
        globalActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The edit flows title the screen with the beneficiary's name, or "" when it is null. They
        // dereference editAccounts, so an edit flow without the parcelable throws. Any other flow
        // gets the add-new title.
        if (flowIdentifier != null && flowIdentifier.equals("WithinLVB", true)) {
            globalActivity.supportActionBar!!.setTitle(if (editAccounts!!.beneName != null) editAccounts!!.beneName else "")
        } else if (flowIdentifier != null && flowIdentifier.equals("OTHER", true)) {
            globalActivity.supportActionBar!!.setTitle(if (editAccounts!!.beneName != null) editAccounts!!.beneName else "")
        } else if (flowIdentifier != null && flowIdentifier.equals("MMID", true)) {
            globalActivity.supportActionBar!!.setTitle(if (editAccounts!!.beneName != null) editAccounts!!.beneName else "")
        } else {
            globalActivity.supportActionBar!!.setTitle(resources.getString(R.string.str_add_new_payee))
        }
        toolbar.elevation = 0f

        // Edit prefill: the matching form is shown again and its fields are filled from
        // editAccounts. The nickname field is locked so it cannot be changed.
        if (flowIdentifier != null && flowIdentifier.equals("WithinLVB", true)) {
            showWithinLayout()
            acctNoInput!!.setText(editAccounts!!.beneAccNo)
            reAcctNoInput!!.setText(editAccounts!!.beneAccNo)
            beneNameInput!!.setText(editAccounts!!.beneName)
            nickNameInput!!.setText(editAccounts!!.beneNickName)
            nickNameInput!!.isEnabled = false

            // A null isFavourite compares as not equal, so only "Y" or "y" marks the payee as a
            // favourite. The flag is later sent as the favourite value of the within-bank model.
            if (editAccounts!!.isFavourite.equals("Y", true)) {
                favouriteFlag = "Y"
            }
        } else if (flowIdentifier != null && flowIdentifier.equals("OTHER", true)) {
            showOtherLayout()
            otherBeneNameInput!!.setText(editAccounts!!.beneName)
            otherAcctNoInput!!.setText(editAccounts!!.beneAccNo)
            otherReAcctNoInput!!.setText(editAccounts!!.beneAccNo)
            otherIfscInput!!.setText(editAccounts!!.beneIfsc)
            otherNickNameInput!!.setText(editAccounts!!.beneNickName)
            otherNickNameInput!!.isEnabled = false
        } else if (flowIdentifier != null && flowIdentifier.equals("MMID", true)) {
            showMmidLayout()
            mmidBeneNameInput!!.setText(editAccounts!!.beneName)
            mmidMobNoInput!!.setText(editAccounts!!.beneMobile)
            mmidNoInput!!.setText(editAccounts!!.beneMmid)
            mmidNickNameInput!!.setText(editAccounts!!.beneNickName)
            mmidNickNameInput!!.isEnabled = false
            // MMID favourites are carried by the checkbox instead of favouriteFlag.
            // buildBeneficiaryModel sends "Y" whenever the box is ticked.
            if (editAccounts!!.isFavourite.equals("Y", true)) {
                mmidCheckBox!!.isChecked = true
            }
        }

        return rootView
    }

    /**
     * Picks the request layout by matching the model's payeeType against the three type strings,
     * ignoring case. If none match, nothing is sent. Every branch calls AddBeneficiary with the
     * same argument order and the same tag. They differ in the fixed codes in the fifth and
     * seventh positions, in whether an IFSC code or an MMID is filled, and in the MMID branch
     * passing "" as the account number.
     */
    fun addBeneficiary() {
        if (addBeneficiaryModel!!.payeeType.equals(
                getString(R.string.str_hdr_within_bank), true
            )
        ) {
            // Within-bank requests send empty IFSC and MMID values, because that form has neither
            // field.
            val addBeneficiaryJSON = FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.AddBeneficiary, BaseRequest.Action.AddBeneficiary
            )
            val jsonRequest = addBeneficiaryJSON.AddBeneficiary(
                addBeneficiaryModel!!.payeeName,
                addBeneficiaryModel!!.accountNumber,
                addBeneficiaryModel!!.payeeNickName,
                addBeneficiaryModel!!.favourite,
                "CPI",
                "",
                "CPI",
                "",
                addBeneficiaryModel!!.payeeMobileNo
            )
            sendBeneficiaryRequest(
                activity, jsonRequest, getString(R.string.str_adding_bene),
                getString(R.string.please_wait),
                VolleyRequestTag.ADD_BENEFICIARY
            )
        } else if (addBeneficiaryModel!!.payeeType.equals(
                getString(R.string.str_other_bank), true)) {
            val addBeneficiaryJSON = FundTransferInnerJson(activity!!,
                BaseRequest.SubAction.AddBeneficiary, BaseRequest.Action.AddBeneficiary)
            val jsonRequest =
                addBeneficiaryJSON.AddBeneficiary(addBeneficiaryModel!!.payeeName,addBeneficiaryModel!!.accountNumber,
                    addBeneficiaryModel!!.payeeNickName,addBeneficiaryModel!!.favourite,"CPD", addBeneficiaryModel!!.payeeIfscCode,
                    "CPD","", addBeneficiaryModel!!.payeeMobileNo)
            sendBeneficiaryRequest(
                activity, jsonRequest, getString(R.string.str_adding_bene),
                getString(R.string.please_wait), VolleyRequestTag.ADD_BENEFICIARY)
        } else if (addBeneficiaryModel!!.payeeType.equals(
                getString(R.string.str_label_mmid_ft), true)) {
            val addBeneficiaryJSON = FundTransferInnerJson(activity!!,
                BaseRequest.SubAction.AddBeneficiary, BaseRequest.Action.AddBeneficiary)
            val jsonRequest = addBeneficiaryJSON.AddBeneficiary(addBeneficiaryModel!!.payeeName,"",
                addBeneficiaryModel!!.payeeNickName,
                addBeneficiaryModel!!.favourite, "CPD","","CPD",addBeneficiaryModel!!.payeeMMID,addBeneficiaryModel!!.payeeMobileNo)
            sendBeneficiaryRequest(
                activity, jsonRequest, getString(R.string.str_adding_bene),
                getString(R.string.please_wait), VolleyRequestTag.ADD_BENEFICIARY)
        }
    }

    /**
     * The three radio branches switch the visible form and wipe the shared fields, so nothing
     * typed for one payee type carries over into another. The Proceed branch validates only the
     * visible form, stops at the first failing check with a snackbar, and sends the request only
     * when every check passes.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.payeeTypeJnk_rb -> {
                showWithinLayout()
                clearFields()
                // Also reset by clearFields. Switching type always drops a favourite flag that was
                // set while editing.
                favouriteFlag = "N"
                payeeTypeGroup!!.onClick(rootView!!.findViewById<View>(R.id.payeeTypeJnk_rb))
            }
            R.id.payeeTypeOther_rb -> {
                showOtherLayout()
                clearFields()
                favouriteFlag = "N"
                payeeTypeGroup!!.onClick(rootView!!.findViewById<View>(R.id.payeeTypeOther_rb))
            }
            R.id.mmid_rb -> {
                showMmidLayout()
                clearFields()
                favouriteFlag = "N"
            }
            // Visibility decides which form is validated. Because the show methods keep one
            // container visible, exactly one of the three branches runs.
            R.id.procedBtn -> if (withinLayout!!.visibility == View.VISIBLE) {

                // Trimming with `it <= ' '` strips spaces and control characters from both ends,
                // so an all-blank account number counts as empty.
                if (acctNoInput?.text.toString().trim { it <= ' ' }.length == 0) {

                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_account_number)
                    )
                    return
                }
                if (beneNameInput?.text.toString().trim { it <= ' ' }.length == 0) {

                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_bene_name_error)
                    )
                    return
                }

                // Requires 5 to 20 characters after trimming. For example, "1234" and a 21-digit
                // number are both rejected with the correct-account message.
                if (!getDyanamicValue(
                        acctNoInput?.text.toString().trim { it <= ' ' }, "5", "20"
                    )
                ) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_correct_account_number)
                    )
                    return
                }
                if (reAcctNoInput!!.length() == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        "Please re-enter Account Number"
                    )
                    return
                }


                // Compares the raw, untrimmed texts, so a stray trailing space in one field fails
                // this check even after the trimmed length check above has passed.
                if (reAcctNoInput?.text.toString() != acctNoInput!!.text.toString()) {
                    Utilities.showSnackMessage(
                        rootView, context,
                        "Re-enter Account Number do not match"
                    )
                    return
                }

                // Length counts raw characters, so a nickname made only of spaces passes this
                // check.
                if (nickNameInput!!.length() == 0) {
                    Utilities.showSnackMessage(
                        rootView, context, getString(R.string.str_enter_correct_nick_name)
                    )

                    return
                }
                // Any length below 10 is rejected, which already covers the empty case. This
                // branch sets no upper limit.
                if (beneMobInput!!.length() == 0 || beneMobInput!!.length() < 10) {

                    Utilities.showSnackMessage(
                        rootView, context,
                        getString(R.string.str_enter_bene_mob_number)
                    )
                    return
                }
                buildBeneficiaryModel()

                addBeneficiary()
            } else if (otherLayout!!.visibility == View.VISIBLE) {
                // Other-bank checks run in this order: account number present, account length 5 to
                // 20, re-entry present and matching, then name, nickname, IFSC and mobile number.
                if (otherAcctNoInput?.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(
                        rootView, context,
                        getString(R.string.str_enter_account_number)
                    )
                    return
                }

                if (!getDyanamicValue(
                        otherAcctNoInput?.text.toString().trim { it <= ' ' }, "5", "20"
                    )
                ) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_correct_account_number)
                    )
                    return
                }
                if (otherReAcctNoInput!!.length() == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        "Please re-enter Account Number"
                    )
                    return
                }

                if (otherReAcctNoInput?.text.toString() != otherAcctNoInput!!.text.toString()) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        "Re-enter Account Number do not match "
                    )
                    return
                }
                if (otherBeneNameInput!!.length() == 0) {
                    Utilities.showSnackMessage(
                        rootView, context,
                        getString(R.string.str_enter_bene_name_error)
                    )
                    return
                }


                if (otherNickNameInput!!.length() == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_correct_nick_name)
                    )
                    return
                }

                if (otherIfscInput?.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.please_enter_ifsc_code)
                    )
                    return
                }

                // Only the raw length is checked. Ten or fewer characters are rejected, and longer
                // values are accepted here.
                if (otherIfscInput!!.length() < 11) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_valid_ifsc_code)
                    )
                    return
                }
                if (otherBeneMobInput!!.length() == 0 || otherBeneMobInput!!.length() < 10) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_bene_mob_number)
                    )
                    return
                }
                buildBeneficiaryModel()

                addBeneficiary()
            } else if (mmidLayout!!.visibility == View.VISIBLE) {
                // The MMID form needs a name, a mobile number of at least 10 characters, a trimmed
                // MMID of at least 7 characters and a nickname. For example, an MMID of "123456"
                // (6 characters) is rejected.
                if (mmidBeneNameInput!!.length() == 0) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_bene_name_error)
                    )
                    return
                }


                if (mmidMobNoInput!!.length() == 0 || mmidMobNoInput!!.length() < 10) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_bene_mob_number)
                    )
                    return
                }

                if (mmidNoInput?.text.toString().trim { it <= ' ' }.length == 0 || mmidNoInput?.text.toString().trim { it <= ' ' }.length < 7) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_enter_valid_mmid)
                    )
                    return
                }

                if (mmidNickNameInput!!.length() == 0) {
                    Utilities.showSnackMessage(
                        rootView, context,
                        getString(R.string.str_enter_correct_nick_name)
                    )
                    return
                }

                // The model is rebuilt from the visible MMID fields just before sending, so it
                // always reflects the current input.
                buildBeneficiaryModel()
                addBeneficiary()
            }
        }
    }

    /**
     * Clears the name, nickname, account, IFSC and MMID fields of all three forms and resets the
     * favourite flag. The two re-entry fields, the two account-form mobile fields and the MMID
     * checkbox keep their contents.
     */
    fun clearFields() {
        beneNameInput!!.setText("")
        nickNameInput!!.setText("")
        acctNoInput!!.setText("")
        mmidBeneNameInput!!.setText("")
        mmidMobNoInput!!.setText("")
        mmidNoInput!!.setText("")
        mmidNickNameInput!!.setText("")
        otherBeneNameInput!!.setText("")
        otherAcctNoInput!!.setText("")
        otherIfscInput!!.setText("")
        otherNickNameInput!!.setText("")
        favouriteFlag = "N"
    }

    var transactionType = "INT"
    /**
     * This stays empty until a type switch or clearFields sets it to "N", or editing a within-bank
     * favourite sets it to "Y". It is sent as the favourite value; a ticked MMID checkbox sends
     * "Y" instead.
     */
    private var favouriteFlag = ""
    /**
     * Never changed in this class, so the other-bank model always gets "" here.
     */
    private var payeeAccountType = ""

    /**
     * Creates a fresh model on each call, so values from an earlier payee type cannot leak into
     * it. When the type group is hidden, the group and payee ids are copied from editAccounts,
     * which must then be non-null. Otherwise both ids are "". The visible form then decides which
     * fields are copied and which payeeType string addBeneficiary will later match.
     */
    fun buildBeneficiaryModel() {
        addBeneficiaryModel = AddBeneficiaryDataModel()
        if (payeeTypeGroup!!.visibility == View.GONE) {
            addBeneficiaryModel!!.groupId = editAccounts!!.groupId
            addBeneficiaryModel!!.payeeId = editAccounts!!.payeeId
        } else {
            addBeneficiaryModel!!.groupId = ""
            addBeneficiaryModel!!.payeeId = ""
        }
        if (withinLayout!!.visibility == View.VISIBLE) {

            // The payeeType values are the same resource strings that addBeneficiary compares
            // against, which keeps the two methods in step.
            addBeneficiaryModel!!.payeeType = getString(R.string.str_hdr_within_bank)
            addBeneficiaryModel!!.payeeName = beneNameInput!!.text.toString()
            addBeneficiaryModel!!.payeeNickName = nickNameInput!!.text.toString()
            addBeneficiaryModel!!.accountNumber =
                acctNoInput?.text.toString().trim { it <= ' ' }
            addBeneficiaryModel!!.payeeMobileNo =
                beneMobInput?.text.toString().trim { it <= ' ' }
            addBeneficiaryModel!!.favourite = favouriteFlag

        } else if (mmidLayout!!.visibility == View.VISIBLE) {
            addBeneficiaryModel!!.payeeType = getString(R.string.str_label_mmid_ft)
            addBeneficiaryModel!!.payeeName = mmidBeneNameInput!!.text.toString()
            addBeneficiaryModel!!.payeeMobileNo =
                mmidMobNoInput?.text.toString().trim { it <= ' ' }
            addBeneficiaryModel!!.payeeMMID = mmidNoInput?.text.toString().trim { it <= ' ' }
            addBeneficiaryModel!!.payeeNickName = mmidNickNameInput!!.text.toString()
            // A ticked checkbox always sends "Y". Otherwise the current favouriteFlag is sent,
            // which may be "", "N" or "Y".
            addBeneficiaryModel!!.favourite = if (mmidCheckBox!!.isChecked) "Y" else favouriteFlag
        } else if (otherLayout!!.visibility == View.VISIBLE) {
            addBeneficiaryModel!!.payeeType = getString(R.string.str_other_bank)
            addBeneficiaryModel!!.payeeName = otherBeneNameInput!!.text.toString()
            addBeneficiaryModel!!.payeeNickName = otherNickNameInput!!.text.toString()
            addBeneficiaryModel!!.accountNumber =
                otherAcctNoInput?.text.toString().trim { it <= ' ' }
            addBeneficiaryModel!!.payeeIfscCode =
                otherIfscInput?.text.toString().trim { it <= ' ' }
            addBeneficiaryModel!!.payeeMobileNo =
                otherBeneMobInput?.text.toString().trim { it <= ' ' }
            // Only the other-bank branch sets the account type and IFSC code. The other two
            // branches leave the model's own defaults for those fields.
            addBeneficiaryModel!!.payeeAccountType = payeeAccountType
            addBeneficiaryModel!!.favourite = favouriteFlag
        }
    }

    override fun onErrorResponse(error: VolleyError) {

    }
}
