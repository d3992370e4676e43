/*
 * Lists the user's other-bank payees in a searchable RecyclerView and runs the favourite, edit,
 * add and delete actions on them through server requests. The adapter calls back into the
 * customButtonListener methods. These store the tapped position and payee in fields, then open
 * AddNewPayeeFragment, send an update-favourite request, or show a delete confirmation sheet.
 * Every request goes through sendRequest with a Volley tag, and onResponse branches on the tag of
 * VolleyRequestQueue.appJSONObjectRequest. Each reply is therefore handled using the fields
 * written by the tap that started it, so those fields must not change while a request is pending.
 * Changes are passed up to the parent InnerAccountFragment, and that parent sends favourite
 * changes back through onUpdatedFromFavouriteFragment and onDeletedFromFavouriteFragment.
 */
package com.sysara.mahaplus.fundTransfer.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks3.OtpSheetDismissListener
import app.listeners.PinSubmitClickListener
import app.listeners.PinTypeClickListener
import app.listeners.PinTypeClickListener2
import app.listeners4.MultiActionClickListener
import app.listeners5.BottomSheetDismissClickListener
import app.transfer.listeners.PinEditorActionListener
import app.transfer.listeners.RemarkResetClickListener
import app.transfer.listeners.TransferPinSubmitListener
import app.ui.listeners.DialogDismissClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.InnerAccountFragment
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.DeleteFavourite
import com.sysara.mahaplus.fundTransfer.UpdateBeneficiary
import com.sysara.mahaplus.fundTransfer.adapters.OtherPayeeAdapter
import com.sysara.mahaplus.fundTransfer.listeners.customButtonListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the adapter's button listener, the Volley success and error listener, the click
 * listener and the dialog callback, so one instance receives every event and reply of this screen.
 */
class OtherFragment : Fragment, customButtonListener,
    Response.ErrorListener, View.OnClickListener, Response.Listener<JSONObject>,
    CustomDialogClick {

    private var param1: String? = null
    var adapter: OtherPayeeAdapter? = null
    /**
     * Position of the last row reported through onButtonClickListner with isFavouriteIv false.
     */
    var selectedPosition: Int = 0
    /**
     * Row whose favourite flag was last toggled; when the UPDATE_FAVOURATES reply arrives,
     * onResponse flips the flag of the payee at this index, so the index must still point at the
     * same payee by then.
     */
    var favouritePosition: Int = 0
    /**
     * Copied from the tapped payee's isFavourite and read again by onResponse after a delete
     * succeeds.
     */
    var isFavouriteAccount: String? = null
    /**
     * Set to this in onCreate and passed to the no-network dialog, so sendRequest needs onCreate
     * to have run first.
     */
    var mCustomDialogClick: CustomDialogClick? = null

    /**
     * Both this field and mUpdateBeneficiary are filled by onAttachToParentFragment from the same
     * parent fragment.
     */
    var mDeleteFavourite: DeleteFavourite? = null
    var mUpdateBeneficiary: UpdateBeneficiary? = null


    private var rootView: View? = null


    private var recyclerView: RecyclerView? = null
    private var warningText: TextView? = null
    private var layoutManager: LinearLayoutManager? = null

    private var beneficiaryLayout: ConstraintLayout? = null

    private var searchEditText: EditText? = null
    /**
     * Holds the authentication sheet from showAuthanticationBottomSheet so a successful delete
     * reply can close it; the delete confirmation sheet is a separate local dialog and is not
     * stored here.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Row index stored by onButtonClick; onResponse reads it again to pick the deleted payee out
     * of beneficiaryList.
     */
    private var clickedPosition: Int = 0
    /**
     * Payee stored by onButtonClick; deleteBeneficiary is called with it once a PIN validation
     * reply succeeds.
     */
    var objaccount: Beneficiary? = null
    /**
     * validatePin compares this case-insensitively with the tpin, ib_pin and atm_pin strings; any
     * other value sends no request.
     */
    var pinType: String? = "TPIN"
    private var flowType: String = ""
    /**
     * Account type from the three-argument constructor, used only to build the empty-list message.
     */
    private var accountType: String? = null
    /**
     * Filter value handed to OtherPayeeAdapter when the adapter is created.
     */
    private var payeeFilter: String? = null

    companion object {
        /**
         * Lives in the companion object, so one list is shared by every instance and Java sees it
         * as a static field. Each three-argument construction replaces it, and onCreateView
         * requires it to be non-null.
         */
        @JvmField
        var beneficiaryList: ArrayList<Beneficiary>? = null

        /**
         * Stores param1 in the arguments bundle, which onCreate reads back; this path does not set
         * beneficiaryList, accountType or payeeFilter.
         */
        fun newInstance(param1: String?, param2: String?) =
            OtherFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)

                }
            }
    }

    /**
     * Keeps the account type and payee filter in fields and the list in the shared companion
     * field, not in the arguments bundle.
     */
    @SuppressLint("ValidFragment")
    constructor(
        param1: String?,
        list: ArrayList<Beneficiary>,
        param2: String?
    ) : super() {
        this.accountType = param1
        beneficiaryList = list
        this.payeeFilter = param2

    }

    /**
     * No-argument constructor; beneficiaryList keeps whatever value was last assigned to it.
     */
    constructor()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mCustomDialogClick = this
        arguments?.let {
            param1 = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView =
            inflater.inflate(R.layout.fragment_favourite_payee_list, container, false)
        // Keeps the soft keyboard hidden when the screen opens, even though the layout has a
        // search field.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        recyclerView = rootView!!.findViewById(R.id.rvBeneficiary)
        beneficiaryLayout = rootView!!.findViewById(R.id.cl_bene)
        warningText = rootView!!.findViewById(R.id.tvWarning)
        searchEditText = rootView!!.findViewById(R.id.et_search)
        val addNewButton = rootView!!.findViewById<Button>(R.id.addNewBeneficiaryBtn)
        // The add button is handled by onClick on this fragment.
        addNewButton!!.setOnClickListener(this)
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager // set LayoutManager to RecyclerView

        //creating our adapter
        adapter =
            OtherPayeeAdapter(
                activity!!,
                beneficiaryList!!,
                payeeFilter,
                this
            )

        // Registers this fragment through the adapter's setter, in addition to passing it to the
        // adapter's constructor.
        adapter!!.setCustomButtonListner(this)
        // The divider lines use the same vertical orientation as the layout manager.
        val dividerItemDecoration = DividerItemDecoration(
            recyclerView!!.context,
            layoutManager!!.orientation
        )
        recyclerView!!.addItemDecoration(dividerItemDecoration)
        recyclerView!!.adapter = adapter

        // A non-empty list shows the RecyclerView and its container; a null or empty list hides
        // both and shows the warning text instead.
        if (null != beneficiaryList && beneficiaryList!!.size > 0) {
            warningText!!.visibility = View.GONE
            recyclerView!!.visibility = View.VISIBLE
            beneficiaryLayout!!.visibility = View.VISIBLE
        } else {
            warningText!!.visibility = View.VISIBLE
            beneficiaryLayout!!.visibility = View.GONE
            // For an accountType of "Savings" the format argument becomes "Savings Account"; a
            // null accountType gives "null Account".
            warningText!!.text = String.format(
                resources.getString(R.string.str_empty_account_type),
                "$accountType Account"
            )
            recyclerView!!.visibility = View.GONE
        }
        //Search
        searchEditText!!.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each change passes the whole current text to the adapter's Android Filter, which
                // filters on a background thread and publishes the result to the adapter later.
                adapter!!.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        return rootView

    }

    /**
     * The parent must implement both DeleteFavourite and UpdateBeneficiary; if either cast fails,
     * the ClassCastException is rethrown with the parent's toString in its message.
     */
    fun onAttachToParentFragment(fragment: Fragment) {
        try {
            mDeleteFavourite = fragment as DeleteFavourite
            mUpdateBeneficiary = fragment as UpdateBeneficiary
        } catch (e: ClassCastException) {
            throw ClassCastException(
                fragment.toString() + " must implement Delete and Update call"
            )
        }

    }

    /**
     * When isEmpty is true, the list is hidden and the warning is shown; the "No data found" text
     * is set in both cases, even when the warning stays hidden.
     */
    fun handleErrorView(isEmpty: Boolean) {
        recyclerView!!.visibility = if (isEmpty) View.GONE else View.VISIBLE
        warningText!!.visibility = if (isEmpty) View.VISIBLE else View.GONE
        warningText!!.text = "No data found"
    }


    /**
     * Delete tap from a row. Stores the position, the payee and its favourite flag for onResponse
     * and deleteBeneficiary, then asks for confirmation.
     */
    override fun onButtonClick(position: Int, beneficiary: Beneficiary?) {
        clickedPosition = position
        objaccount = beneficiary
        isFavouriteAccount = beneficiary?.isFavourite
        showDeleteBeneficiaryBottomSheet(beneficiary)
    }

    /**
     * Row callback. With isFavouriteIv false, only the position is recorded. With true, the
     * position is kept in favouritePosition and a request for the opposite flag is sent. The local
     * flag is not changed here; onResponse changes it when the reply arrives.
     */
    override fun onButtonClickListner(
        position: Int,
        beneficiary: Beneficiary?,
        isFavouriteIv: Boolean
    ) {
        isFavouriteAccount = beneficiary!!.isFavourite
        if (!isFavouriteIv) {
            selectedPosition = position
        } else {
            favouritePosition = position
            // Only the exact value "Y" counts as favourite, so "Y" sends "N", while "N" or any
            // other non-null value sends "Y".
            if (beneficiary.isFavourite!! == "Y") {
                updateFavourite(beneficiary, "N")
            } else {
                updateFavourite(beneficiary, "Y")
            }
        }

    }

    /**
     * Opens AddNewPayeeFragment in accountsContainer with flowIdentifier OTHER and the tapped
     * payee as a parcel under "ACCOUNT DETAILS", so that screen receives an existing payee.
     */
    override fun onButtonEditClick(position: Int, beneficiary: Beneficiary?) {
        val bundle = Bundle()
        bundle.putString("flowIdentifier", "OTHER")
        bundle.putParcelable("ACCOUNT DETAILS", beneficiary)
        MyFragmentManager.callFragment(
            (activity as AppCompatActivity?)!!.supportFragmentManager,
            AddNewPayeeFragment(), R.id.accountsContainer, bundle
        )
    }

    /**
     * Only the add-new button is routed here; it opens the same screen with ISJNK set to OTHER and
     * no payee parcel.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.addNewBeneficiaryBtn) {
            flowType = "OTHER"
            val bundle = Bundle()
            bundle.putString("ISJNK", flowType)
            MyFragmentManager.callFragment(
                (activity as AppCompatActivity?)!!.supportFragmentManager,
                AddNewPayeeFragment(), R.id.accountsContainer, bundle
            )
        }
    }


    /**
     * Builds the update-favourite body from the payee's fields, the requested status and the FKDC
     * value kept in UserInfoData. The UPDATE_FAVOURATES tag lets onResponse recognise the reply.
     */
    fun updateFavourite(beneficiary: Beneficiary?, status: String?) {

        val updateFavJSON = FundTransferInnerJson(
            activity!!,
            BaseRequest.SubAction.UpdateFavourates,
            BaseRequest.Action.UpdateFavourates
        )


        val fKDC = UserInfoData.instance!!.getValue("FKDC")


        val request: JSONObject? = updateFavJSON.UpdateFavourites(
            fKDC, beneficiary!!.beneNickName,
            beneficiary.beneBankId, beneficiary.transactionType,
            status, beneficiary.beneAccNo, beneficiary.beneMmid
        )

        val message = this@OtherFragment.getString(R.string.please_wait)
        sendRequest(
            activity,
            request,
            "",
            message,
            VolleyRequestTag.UPDATE_FAVOURATES
        )
    }

    /**
     * Sends the payee's nick name, transaction type, payee id and group id as a delete request
     * tagged DELETE_BENEFICIARY.
     */
    fun deleteBeneficiary(beneficiary: Beneficiary?) {

        val deleteBeneficiaryJSON = FundTransferInnerJson(
            activity!!,
            BaseRequest.SubAction.DeleteBeneficiary,
            BaseRequest.Action.DeleteBeneficiary
        )


        val request: JSONObject? = deleteBeneficiaryJSON.deleteWithinBeneficiary(
            beneficiary!!.beneNickName, beneficiary.transactionType, beneficiary.payeeId,
            beneficiary.groupId
        )

        val message = this@OtherFragment.getString(R.string.delete_beneficiary)
        sendRequest(
            activity,
            request,
            "",
            message,
            VolleyRequestTag.DELETE_BENEFICIARY
        )
    }

    /**
     * Replies are routed by the tag of the request in VolleyRequestQueue.appJSONObjectRequest, not
     * by their content. A body wrapped in "data" is unwrapped first, and only a status of "00"
     * counts as success; any other status shows the server's msg in a snackbar. A missing msg or
     * other key throws JSONException, which is only logged.
     */
    override fun onResponse(response: JSONObject?) {
        var response: JSONObject? = response
        try {
            if (response!!.has("data")) {
                response = response.getJSONObject("data")
            }
            if (response!!.has("status") && response.getString("status") == "00") {
                val message: String
                if (VolleyRequestQueue.appJSONObjectRequest!!
                        .tag.toString()
                        .equals(VolleyRequestTag.DELETE_BENEFICIARY, true)
                ) {
                    message = response.getString("msg")
                    // Closes the authentication sheet if one was shown; the safe call makes this a
                    // no-op when bottomSheetDialog is null.
                    bottomSheetDialog?.dismiss()
                    Utilities.showToastMessage(context, message)
                    if (response.has("responseParameter")) {
                        // The shared UserModel is flagged for refresh only when the reply carries
                        // responseParameter.
                        val userModel: UserModel = UserModel.getInstance()!!
                        userModel.isRefreshRequired = true
                        // For a payee flagged as favourite, the parent is told about the row at
                        // clickedPosition as well. In both cases the row at clickedPosition is removed.
                        if (isFavouriteAccount != null && isFavouriteAccount == "Y") {
                            (parentFragment as InnerAccountFragment?)!!.onFavouriteDeleteFromOthers(
                                beneficiaryList!![clickedPosition]
                            )
                        }
                        adapter!!.updateUI(beneficiaryList!![clickedPosition])
                    }
                } else if (VolleyRequestQueue.appJSONObjectRequest!!
                        .tag.toString()
                        .equals(VolleyRequestTag.UPDATE_FAVOURATES, true)
                ) {
                    Utilities.showLogE(
                        VolleyRequestTag.UPDATE_FAVOURATES,
                        response.toString()
                    )
                    message = response.getString("msg")
                    if (response.has("responseParameter")) {

                        // The local flag is flipped only when the reply carries responseParameter.
                        // The parent receives the payee with "ACC" and true when the payee became
                        // "Y", or false when it became "N".
                        val beneficiary = beneficiaryList!![favouritePosition]
                        if (beneficiary.isFavourite!! == "Y") {
                            beneficiary.isFavourite = "N"
                            (parentFragment as InnerAccountFragment?)!!.onBeneUpdated(
                                beneficiary, "ACC", false
                            )
                        } else {
                            beneficiary.isFavourite = "Y"
                            (parentFragment as InnerAccountFragment?)!!.onBeneUpdated(
                                beneficiary, "ACC", true
                            )
                        }
                    }
                    // Unlike the delete branch, a refresh is requested here even when
                    // responseParameter is absent.
                    val userModel: UserModel? = UserModel.getInstance()
                    userModel!!.isRefreshRequired = true
                    Utilities.showSnackMessage(rootView, context, message)
                } else if (VolleyRequestQueue.appJSONObjectRequest!!
                        .tag.toString()
                        .equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, true)
                ) {
                    // A passed PIN check continues with the delete of objaccount, the payee stored
                    // when its delete button was tapped.
                    if (response.has("status")
                        && response.getString("status") == "00"
                    ) {
                        deleteBeneficiary(objaccount)
                    } else if (response.has("status")
                        && response.getString("status") == "01"
                    ) {
                        message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    } else {
                        message = response.getString("msg")
                        Utilities.showToastMessage(activity, message)
                    }
                }
            } else {
                val message = response.getString("msg")
                Utilities.showSnackMessage(rootView, context, message)
            }
        } catch (e: JSONException) {
            Utilities.showLogE(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Errors are only logged, and no message is shown to the user.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showLogE(Constants.LOGKEY, "" + error.message)
    }

    /**
     * The positive choice on the error dialog takes no action.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    /**
     * The negative choice on a NetworkError dialog finishes the hosting activity; other tags are
     * ignored.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.NetworkError) activity!!.finish()

    }

    /**
     * Posts requestObject as a POST. This fragment is both the success and the error listener, and
     * the activity, rootView and message are passed to the queue. Without a network, a
     * connection-failed dialog tagged NetworkError is shown instead, so no request is queued.
     */
    private fun sendRequest(
        context: Context?, requestObject: JSONObject?,
        title: String, message: String, tag: String
    ) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!
                .sendJObjRequest(
                    tag, Request.Method.POST, requestObject,
                    this, this, activity, rootView, message
                )
        } else {
            Utilities.showCustomDialog(
                this@OtherFragment.context!!, mCustomDialogClick!!, resources.getString(
                    R.string.str_connection_failed
                ), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Picks the builder call from pinType, compared ignoring case with the tpin, ib_pin and
     * atm_pin string resources. Each branch sends the PIN with the purpose "AddBeneficiary" under
     * the same VALIDATE_TPIN_SERVICE tag, so onResponse handles all three replies alike. A null
     * pinType, or one that matches none of the three strings, sends nothing.
     */
    fun validatePin(pin: String?) {
        if (null != pinType && pinType.equals(
                getString(R.string.tpin), true
            )
        ) {
            val tPinValidateJSON = FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.PinValidate,
                BaseRequest.Action.PinValidate
            )


            val request: JSONObject? = tPinValidateJSON.validateTPin(
                pin,
                "AddBeneficiary"
            )

            val message = this@OtherFragment.getString(R.string.please_wait)
            sendRequest(
                activity,
                request,
                "",
                message,
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (null != pinType && pinType.equals(
                getString(R.string.ib_pin), true
            )
        ) {
            val tPinValidateJSON = FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.PinValidate,
                BaseRequest.Action.PinValidate
            )


            val request: JSONObject? = tPinValidateJSON.validateIBPin(
                pin,
                "AddBeneficiary"
            )

            val message = this@OtherFragment.getString(R.string.please_wait)
            sendRequest(
                activity,
                request,
                "",
                message,
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (null != pinType && pinType.equals(
                getString(R.string.atm_pin), true
            )
        ) {
            val tPinValidateJSON = FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.PinValidate,
                BaseRequest.Action.PinValidate
            )


            val request: JSONObject? = tPinValidateJSON.validateATMPin(
                pin,
                "AddBeneficiary"
            )

            val message = this@OtherFragment.getString(R.string.please_wait)
            sendRequest(
                activity,
                request,
                "",
                message,
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }

    /**
     * Called for a payee deleted from the favourites side; it goes to the same adapter updateUI
     * call that a delete reply here uses.
     */
    fun onDeletedFromFavouriteFragment(beneficiary: Beneficiary) {
        adapter!!.updateUI(beneficiary)
    }

    /**
     * Finds every row matching beneToUpdate and sets its flag to "Y" when status is true, or "N"
     * otherwise; position ends at the last match, or stays -1 when none matches.
     */
    fun onUpdatedFromFavouriteFragment(beneToUpdate: Beneficiary, status: Boolean) {
        try {
            if (null != beneficiaryList && beneficiaryList!!.size > 0) {
                var position = -1
                for (i in beneficiaryList!!.indices) {
                    var matched = false
                    val accNo = beneToUpdate.beneAccNo
                    val txnType = beneToUpdate.transactionType
                    val beneName = beneToUpdate.beneName
                    val accNo2 = beneficiaryList!![i].beneAccNo
                    val txnType2 = beneficiaryList!![i].transactionType
                    val beneName2 = beneficiaryList!![i].beneName
                    // MMID payees are matched by name, all others by account number
                    if (txnType != null && txnType == "MMID") {
                        // An MMID payee named "X" matches only rows that are also MMID and named
                        // "X". A non-MMID payee with account "123" matches any row, MMID or not,
                        // whose account number is "123".
                        if (txnType2 != null && txnType2 == "MMID") {
                            if (beneName != null && beneName2 != null && beneName == beneName2) {
                                matched = true
                            }


                        }
                    } else {
                        if (accNo != null && accNo2 != null && accNo == accNo2) {
                            matched = true
                        }
                    }
                    if (matched) {
                        if (status) beneficiaryList!![i].isFavourite = "Y" else beneficiaryList!![i].isFavourite =
                            "N"
                        position = i
                    }
                }
                adapter!!.notifyItemChanged(position)
                // Redraws every row whatever position holds, so the single-item notification above
                // does not decide what is shown.
                adapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // Any exception in the search or the adapter calls is logged and dropped, so the list
            // may stay unchanged.
            Utilities.showLogE(Constants.LOGKEY, "Exception Catch - " + e.message)
        }
    }

    /**
     * Marks a PIN-type box as selected with a light orange background and an outlined circle as
     * its start drawable.
     */
    fun setLightOrange(linearLayoutCB: CheckBox) {
        linearLayoutCB.setBackgroundResource(R.drawable.light_orange_curve)
        linearLayoutCB.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_circle_shape_outline,
            0,
            0,
            0
        )
    }

    /**
     * Shows the PIN type chooser and entry sheet with TPIN preselected. Each box's listener
     * receives the other two boxes and the selected-type label, and the submit listener receives
     * the PIN field and all three boxes. The sheet is kept in bottomSheetDialog so that a later
     * successful delete can close it.
     */
    fun showAuthanticationBottomSheet(beneficiary: Beneficiary?) {
        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val layoutInflater = LayoutInflater.from(context)
        val bottomSheetView = rootView!!.findViewById<View>(R.id.authenticationCL)

        // The safe cast gives a null root when authenticationCL is absent or is not a
        // ConstraintLayout.
        val view = layoutInflater.inflate(
            R.layout.authentication_bottom_sheet,
            bottomSheetView as? ConstraintLayout
        )
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.show()

        val tPinType = view.findViewById<CheckBox>(R.id.tPinCB)
        val ibPinType = view.findViewById<CheckBox>(R.id.ibPinCB)
        val atmPinType = view.findViewById<CheckBox>(R.id.atmPinCB)
        val type = view.findViewById<TextView>(R.id.selectedPinTV)
        val pins = view.findViewById<EditText>(R.id.pinET)
        val submitBTN = view.findViewById<Button>(R.id.personalDetailBT)

        val cancel = view.findViewById<View>(R.id.cancelLL)
        cancel.setOnClickListener { v ->
            if (v.id == R.id.cancelLL) {
                bottomSheetDialog!!.dismiss()
            }
        }

        // TPIN starts selected and pinType is set to match. The other two start grey and
        // unchecked.
        tPinType!!.isChecked = true
        // validatePin reads this field, not the box states, so it is set together with the
        // preselected box.
        pinType = getString(R.string.tpin)
        setLightOrange(tPinType)
        ibPinType!!.setBackgroundResource(R.drawable.gray_curve)
        atmPinType!!.setBackgroundResource(R.drawable.gray_curve)
        resetCheckBoxes(ibPinType, atmPinType)

        tPinType.setOnClickListener(
            PinTypeClickListener(
                tPinType,
                this,
                ibPinType,
                atmPinType,
                type,
                2
            )
        )
        ibPinType.setOnClickListener(
            PinTypeClickListener2(
                ibPinType,
                this,
                tPinType,
                atmPinType,
                type,
                1
            )
        )
        atmPinType.setOnClickListener(
            PinSubmitClickListener(
                atmPinType,
                this,
                tPinType,
                ibPinType,
                type
            )
        )
        submitBTN!!.setOnClickListener(
            TransferPinSubmitListener(
                tPinType,
                pins,
                this,
                ibPinType,
                atmPinType
            )
        )
        pins.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Gives both boxes the unselected look: a dry_clean start drawable and unchecked state.
     * Backgrounds are left alone, so callers set them separately.
     */
    fun resetCheckBoxes(ibPinCB: CheckBox, atmRadioButton: CheckBox) {
        ibPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
        ibPinCB.isChecked = false
        atmRadioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
        atmRadioButton.isChecked = false
    }

    /**
     * Builds a PIN entry sheet for adding a payee. setCancelable(false) stops back presses and
     * outside taps from closing it, which leaves closing to the listeners on its buttons.
     */
    private fun showAuthenticationDialog(beneficiary: Beneficiary?) {
        val viewDialog =
            this@OtherFragment.layoutInflater.inflate(R.layout.dialog_pin_authentication, null)
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val confirmPayeebtn = viewDialog!!.findViewById<Button>(R.id.btnConfirmPayee)

        val btnCross = viewDialog.findViewById<ImageView>(R.id.btnClose)
        val authPin: PinEntryEditText = viewDialog.findViewById(R.id.etAddPayeePin)
        btnCross!!.setOnClickListener(OtpSheetDismissListener(dialog, 1))

        /*Listeners*/
        authPin
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

        // The keyboard action and the confirm button both hand the PIN field and this fragment to
        // their listeners.
        authPin.setOnEditorActionListener(PinEditorActionListener(authPin, this))
        confirmPayeebtn.setOnClickListener(
            MultiActionClickListener(
                1,
                authPin,
                this
            )
        )
        dialog.setContentView(viewDialog)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Asks for confirmation of a delete. The No and cancel areas get listeners holding the sheet,
     * and Yes hands the sheet, this fragment and the payee to RemarkResetClickListener.
     */
    private fun showDeleteBeneficiaryBottomSheet(beneficiary: Beneficiary?) {
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val layoutInflater = LayoutInflater.from(context)
        val bottomSheetView = rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout)

        // With attachToRoot false, the found ConstraintLayout only supplies layout parameters;
        // setContentView below puts the view into the dialog.
        val view = layoutInflater.inflate(
            R.layout.delete_beneficiary_bottom_sheet,
            bottomSheetView as? ConstraintLayout, false
        )
        dialog.setContentView(view)
        dialog.show()
        val onBtnNo = view.findViewById<View>(R.id.btn_no)
        onBtnNo.setOnClickListener(BottomSheetDismissClickListener(dialog, 2))
        val onBtnYes = view.findViewById<View>(R.id.btn_yes)
        onBtnYes.setOnClickListener(
            RemarkResetClickListener(
                0,
                dialog,
                this,
                beneficiary
            )
        )

        val cancel = view.findViewById<View>(R.id.cancelLL)
        cancel.setOnClickListener(DialogDismissClickListener(dialog, 1))
    }


}
