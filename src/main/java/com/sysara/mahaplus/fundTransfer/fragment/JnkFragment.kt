/*
 * Shows a searchable list of beneficiaries and handles the delete, favourite-toggle, edit and add
 * actions that the adapter and the add button report back. The list lives in the companion
 * object's beneficiaryList, so every instance reads and changes the same list. Button callbacks
 * first save the clicked position, model and favourite flag in fields, then open a bottom sheet or
 * send a request through sendRequest, which passes this fragment as both Volley listeners.
 * onResponse tells the replies apart by the tag of the shared
 * VolleyRequestQueue.appJSONObjectRequest, then reads the saved fields back. A PIN validation
 * reply with status "00" leads on to deleteBeneficiary(objaccount), and delete and favourite
 * changes are passed to the parent fragment, which is cast to InnerAccountFragment.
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
import com.sysara.mahaplus.fundTransfer.adapters.JnkAdapter
import com.sysara.mahaplus.fundTransfer.listeners.customButtonListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.SdkCallbacks
import app.listeners3.ErrorLogger
import app.clicks3.BottomSheetDismissListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes the adapter's button callbacks, the add-button click, both Volley listener roles and the
 * error dialog callbacks itself, so each of these places is handed `this` as its listener.
 */
class JnkFragment : Fragment, customButtonListener, View.OnClickListener, Response.ErrorListener,
    Response.Listener<JSONObject>, CustomDialogClick {


    /**
     * Created in onCreateView; most methods below dereference it with !!, so calling them before
     * the view exists throws a NullPointerException.
     */
    var adapter: JnkAdapter? = null
    /**
     * Row index of the last non-favourite button click, the one that opens the PIN dialog.
     */
    var selectedPosition = 0
    /**
     * Index into beneficiaryList that the UPDATE_FAVOURATES reply reads to flip that row's flag;
     * it must still point to the same row when the reply arrives.
     */
    var favouritePosition = 0
    /**
     * Holds the clicked model's "Y"/"N" flag; on a delete reply, "Y" also notifies the parent
     * fragment.
     */
    var isFavouriteAccount: String? = null
    /**
     * Set only in onAttachToParentFragment, together with mUpdateBeneficiary, from the same child
     * fragment.
     */
    var mDeleteFavourite: DeleteFavourite? = null
    var mUpdateBeneficiary: UpdateBeneficiary? = null
    /**
     * Assigned to this in onCreate and used by sendRequest's no-network dialog, so sendRequest
     * before onCreate fails at its !!.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    /**
     * Set only by showAuthanticationBottomSheet; the delete sheet uses a local dialog of the same
     * name, so the delete reply dismisses only the dialog held here.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Beneficiary from the last onButtonClick; it is the row that gets deleted once PIN validation
     * returns "00".
     */
    var objaccount: Beneficiary? = null

    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var warningTextView: TextView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var searchEditText: EditText? = null
    private var beneficiaryLayout: ConstraintLayout? = null

    /**
     * Row whose delete button was pressed; the delete reply reads beneficiaryList at this index,
     * so the list must not shift between click and reply.
     */
    var buttonPosition = 0
    var flowIdentifier = ""


    /**
     * Compared case-insensitively with the tpin, ib_pin and atm_pin string resources in
     * validateTPin; a value matching none of them sends no request.
     */
    var pinType: String? = "TPIN"

    /**
     * Android uses the no-argument constructor when it recreates a fragment; that leaves
     * accountType and source null, while the shared beneficiaryList stays as it was.
     */
    constructor() : super()
    /**
     * Keeps its values in fields rather than in the arguments bundle, and writes beneficiaries
     * into the companion list, which replaces that list for every instance.
     */
    @SuppressLint("ValidFragment")
    constructor(
        accountType: String?,
        beneficiaries: ArrayList<Beneficiary>?,
        str_callFrom: String?
    ) : super() {
        this.accountType = accountType
        beneficiaryList = beneficiaries
        source = str_callFrom
    }

    /**
     * Only used to build the empty-list warning text in onCreateView.
     */
    private var accountType: String? = null
    private var source: String? = null

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Makes the fragment its own dialog callback for the offline dialog raised in sendRequest.
        mCustomDialogClick = this
        if (arguments != null) {
            arguments!!.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_favourite_payee_list, container, false)

        // Keeps the soft keyboard hidden when the list opens, even though the search field can
        // take focus.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        recyclerView = rootView!!.findViewById<View>(R.id.rvBeneficiary) as RecyclerView
        warningTextView = rootView!!.findViewById<View>(R.id.tvWarning) as TextView
        beneficiaryLayout = rootView!!.findViewById<View>(R.id.cl_bene) as ConstraintLayout
        searchEditText = rootView!!.findViewById<View>(R.id.et_search) as EditText
        val addNewBeneficiaryBtn = rootView!!.findViewById<View>(R.id.addNewBeneficiaryBtn) as Button


        addNewBeneficiaryBtn.setOnClickListener(this)

        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        // beneficiaryList!! throws if no list was supplied; the adapter gets this fragment both as
        // its host and as its listener.
        adapter = JnkAdapter(activity!!, beneficiaryList!!, source, this)
        adapter!!.setCustomButtonListner(this)
        recyclerView!!.adapter = adapter

        val dividerItemDecoration =
            DividerItemDecoration(recyclerView!!.context, layoutManager!!.orientation)

        recyclerView!!.addItemDecoration(dividerItemDecoration)
        adapter!!.notifyDataSetChanged()

        // Picks the visible state from the list size. Example: an empty list with accountType
        // "Savings" formats "Savings Account" into str_empty_account_type and hides the list and
        // search layout.
        if (beneficiaryList != null && beneficiaryList!!.size > 0) {
            warningTextView!!.visibility = View.GONE
            recyclerView!!.visibility = View.VISIBLE
            beneficiaryLayout!!.visibility = View.VISIBLE
        } else {
            warningTextView!!.visibility = View.VISIBLE
            beneficiaryLayout!!.visibility = View.GONE
            val emptyAccountType = this.resources.getString(R.string.str_empty_account_type)
            warningTextView!!.text =
                String.format(emptyAccountType, *arrayOf<Any>("$accountType Account"))
            recyclerView!!.visibility = View.GONE
        }

        // Each keystroke passes the whole current text to the adapter's filter, which then calls
        // handleErrorView with the result.
        searchEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter!!.getFilter().filter(s)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Only InnerAccountFragment children are wired for delete and update callbacks; other children
     * are ignored.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is InnerAccountFragment) {
            onAttachToParentFragment(childFragment)
        }
    }

    /**
     * Both interfaces are required; if either cast fails, a ClassCastException naming the fragment
     * is thrown.
     */
    fun onAttachToParentFragment(fragment: Fragment) {
        try {
            mDeleteFavourite = fragment as DeleteFavourite
            mUpdateBeneficiary = fragment as UpdateBeneficiary
        } catch (e: ClassCastException) {
            throw ClassCastException("$fragment must implement Delete and Update call")
        }
    }

    /**
     * Saves position, model and flag before showing the confirmation sheet, because the later
     * delete reply reads them from the fields.
     */
    override fun onButtonClick(position: Int, model: Beneficiary?) {
        buttonPosition = position
        objaccount = model
        isFavouriteAccount = model?.isFavourite
        showDeleteBeneficiaryBottomSheet(model, position)
    }

    /**
     * isFavourite false opens the PIN dialog; true asks the server for the opposite flag. Example:
     * a model with "Y" sends "N". A null model or a null flag throws at !!.
     */
    override fun onButtonClickListner(position: Int, model: Beneficiary?, isFavourite: Boolean) {
        isFavouriteAccount = model!!.isFavourite
        if (!isFavourite) {
            selectedPosition = position
            showAuthenticationDialog(model)
        } else {
            favouritePosition = position
            if (model.isFavourite!! == "Y") {
                updateFavourite(model, "N")
            } else {
                updateFavourite(model, "Y")
            }
        }
    }

    /**
     * Opens AddNewPayeeFragment in accountsContainer with the chosen beneficiary under "ACCOUNT
     * DETAILS", so it opens filled in for editing.
     */
    override fun onButtonEditClick(position: Int, model: Beneficiary?) {
        val bundle = Bundle()
        bundle.putString("flowIdentifier", "WithinLVB")
        bundle.putParcelable("ACCOUNT DETAILS", model)
        val appCompatActivity = activity as AppCompatActivity?
        val supportFragmentManager = appCompatActivity!!.supportFragmentManager
        MyFragmentManager.callFragment(
            supportFragmentManager,
            AddNewPayeeFragment(),
            R.id.accountsContainer,
            bundle
        )
    }

    /**
     * Opens the same fragment with no beneficiary, passing "WithinLVB" under the "ISJNK" key.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.addNewBeneficiaryBtn) {
            flowIdentifier = "WithinLVB"
            val bundle = Bundle()
            bundle.putString("ISJNK", flowIdentifier)
            val appCompatActivity = activity as AppCompatActivity?
            val supportFragmentManager = appCompatActivity!!.supportFragmentManager
            MyFragmentManager.callFragment(
                supportFragmentManager,
                AddNewPayeeFragment(),
                R.id.accountsContainer,
                bundle
            )
        }
    }

    /**
     * Called by the adapter after filtering: an empty result hides the list and shows the warning.
     */
    fun handleErrorView(isEmpty: Boolean) {
        // The warning text is set in both cases but is shown only when the filtered result is
        // empty.
        recyclerView!!.visibility = if (isEmpty) View.GONE else View.VISIBLE
        warningTextView!!.visibility = if (isEmpty) View.VISIBLE else View.GONE
        warningTextView!!.text = "No data found"
    }

    /**
     * Applies the selected style to one PIN-type box through CheckBoxStyler.
     */
    fun setLightOrange(checkBox: CheckBox) {

        CheckBoxStyler.styleCheckBox(
            checkBox, "linearLayoutCB",
            R.drawable.light_orange_curve, R.drawable.ic_circle_shape_outline, 0, 0, 0
        )
    }

    /**
     * Puts two boxes back into the unselected state: plain start icon and unchecked.
     */
    fun setDrawableStart(firstBox: CheckBox, secondBox: CheckBox) {
        firstBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        firstBox.isChecked = false
        secondBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        secondBox.isChecked = false
    }

    /**
     * Gives two boxes the unselected gray background.
     */
    fun setWhiteColor(firstBox: CheckBox, secondBox: CheckBox) {
        firstBox.setBackgroundResource(R.drawable.gray_curve)
        secondBox.setBackgroundResource(R.drawable.gray_curve)
    }

    // Validates the entered pin according to the selected pin type
    fun validateTPin(pin: String) {
        // All three branches send the same action and tag and differ only in the builder method,
        // so the reply is handled as VALIDATE_TPIN_SERVICE whichever PIN type was chosen.
        if (pinType != null && pinType.equals(getString(R.string.tpin), ignoreCase = true)) {
            val currentActivity = activity
            val request = FundTransferInnerJson(
                activity!!, BaseRequest.SubAction.PinValidate,
                BaseRequest.Action.PinValidate
            ).validateTPin(pin, "AddBeneficiary")
            sendRequest(
                currentActivity, request, "",
                getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (pinType != null && pinType.equals(getString(R.string.ib_pin), ignoreCase = true)) {
            val currentActivity = activity
            val request = FundTransferInnerJson(
                activity!!, BaseRequest.SubAction.PinValidate,
                BaseRequest.Action.PinValidate
            ).validateIBPin(pin, "AddBeneficiary")
            sendRequest(
                currentActivity, request, "",
                getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (pinType != null && pinType.equals(getString(R.string.atm_pin), ignoreCase = true)) {
            val currentActivity = activity
            val request = FundTransferInnerJson(
                activity!!, BaseRequest.SubAction.PinValidate,
                BaseRequest.Action.PinValidate
            ).validateATMPin(pin, "AddBeneficiary")
            sendRequest(
                currentActivity, request, "",
                getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }

    /**
     * Brings the favourite flag of matching rows in line with a change made elsewhere, then
     * refreshes the adapter; any exception is logged and not rethrown.
     */
    fun onUpdatedFromFavouriteFragment(model: Beneficiary, isFavourite: Boolean) {

        try {
            if (beneficiaryList != null) {
                if (beneficiaryList!!.size > 0) {
                    val fKDC = model.beneAccNo
                    val tranType = model.transactionType
                    val beneficiaryName = model.beneName
                    // Holds the last matching index; if nothing matches it stays -1 when passed to
                    // notifyItemChanged.
                    var pos = -1
                    // MMID beneficiaries are matched by name, all others by account number
                    for (i in beneficiaryList!!.indices) {
                        val f = beneficiaryList!![i].beneAccNo
                        val t = beneficiaryList!![i].transactionType
                        val n = beneficiaryList!![i].beneName
                        // Every matching row is updated, not just the first. Example: an MMID
                        // model named "A" updates every MMID row named "A"; a non-MMID model
                        // updates every row with the same beneAccNo, whatever its type.
                        if (tranType != null && tranType == "MMID") {
                            if (t != null && t == "MMID" && beneficiaryName != null && n != null) {
                                if (beneficiaryName == n) {
                                    if (isFavourite) {
                                        beneficiaryList!![i].isFavourite = "Y"
                                    } else {
                                        beneficiaryList!![i].isFavourite = "N"
                                    }
                                    pos = i
                                }
                            }
                        } else if (fKDC != null && f != null && fKDC == f) {
                            if (isFavourite) {
                                beneficiaryList!![i].isFavourite = "Y"
                            } else {
                                beneficiaryList!![i].isFavourite = "N"
                            }
                            pos = i
                        }
                    }
                    adapter!!.notifyItemChanged(pos)
                    // Redraws every row, so rows changed before the last match are shown too.
                    adapter!!.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder("Exception Catch - "), Constants.LOGKEY)
        }
    }

    fun onDeletedFromFavouriteFragment(beneficiary: Beneficiary) {
        // Hands the removed beneficiary to the adapter, which updates its own data.
        adapter!!.updateUI(beneficiary)
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // Only the NetworkError dialog, the one sendRequest shows when offline, finishes the
        // activity from this button.
        if (tag === Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // Failed requests are only logged; no message is shown to the user.
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    override fun onResponse(response: JSONObject?) {
        try {
            var responseObject = response
            // Replies may wrap their fields in "data". Example:
            // {"data":{"status":"00","msg":"Done"}} is read as the inner object.
            if (responseObject!!.has("data")) {
                responseObject = responseObject.getJSONObject("data")
            }

            // Only status "00" goes into the tag checks; any other status, or none, shows "msg" in
            // the else branch below.
            if (responseObject!!.has("status")
                && responseObject.getString("status") == "00"
            ) {
                // The tag comes from the shared request object and is compared case-insensitively.
                if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                        VolleyRequestTag.DELETE_BENEFICIARY,
                        true
                    )
                ) {
                    val message = responseObject.getString("msg")
                    // Dismisses only the field's dialog; the delete sheet itself was a local in
                    // showDeleteBeneficiaryBottomSheet.
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog!!.dismiss()
                    }
                    Utilities.showToastMessage(context, message)
                    // The list and the refresh flag change only when the reply has
                    // "responseParameter"; without it, only the toast shows.
                    if (responseObject.has("responseParameter")) {
                        val userModel = UserModel.getInstance()!!
                        userModel.isRefreshRequired = true
                        // The deleted beneficiary is read at buttonPosition. A favourite is also
                        // reported to the parent, which must be an InnerAccountFragment.
                        if (isFavouriteAccount != null && isFavouriteAccount == "Y") {
                            (this.parentFragment as InnerAccountFragment?)!!.onFavouriteDeleteFromOthers(
                                beneficiaryList!![buttonPosition]
                            )
                        }
                        adapter!!.updateUI(beneficiaryList!![buttonPosition])
                    }
                } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                        VolleyRequestTag.UPDATE_FAVOURATES,
                        true
                    )
                ) {

                    Utilities.showLogE(
                        VolleyRequestTag.UPDATE_FAVOURATES,
                        responseObject.toString()
                    )
                    // Read before the branch, so a reply without "msg" throws here and is caught
                    // below.
                    val msg = responseObject.getString("msg")

                    if (responseObject.has("responseParameter")) {
                        // Flips the row's current flag rather than using the value that was sent.
                        // Example: "Y" becomes "N", and the parent gets onBeneUpdated(beneficiary,
                        // "INT", false).
                        val beneficiary = beneficiaryList!![favouritePosition]
                        if (beneficiary.isFavourite!! == "Y") {
                            beneficiary.isFavourite = "N"
                            (this.parentFragment as InnerAccountFragment?)!!.onBeneUpdated(
                                beneficiary,
                                "INT",
                                false
                            )

                        } else {
                            beneficiary.isFavourite = "Y"
                            (this.parentFragment as InnerAccountFragment?)!!.onBeneUpdated(
                                beneficiary,
                                "INT",
                                true
                            )
                        }
                    }
                    // Asks for a refresh even when the reply has no "responseParameter".
                    val userModel = UserModel.getInstance()!!
                    userModel.isRefreshRequired = true
                    Utilities.showSnackMessage(rootView, context, msg)
                } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                        VolleyRequestTag.VALIDATE_TPIN_SERVICE,
                        true
                    )
                ) {
                    if (responseObject.has("status") && responseObject.getString("status") == "00") {


                        // A passed PIN check deletes objaccount, the beneficiary saved by the last
                        // onButtonClick.
                        deleteBeneficiary(objaccount)
                    } else if (responseObject.has("status") && responseObject.getString("status") == "01"
                    ) {
                        val message = responseObject.getString("msg")
                        Utilities.showSnackMessage(rootView, activity, message)
                    } else {
                        val message = responseObject.getString("msg")
                        Utilities.showSnackMessage(rootView, activity, message)
                    }
                }

            } else {
                // getString throws JSONException when "msg" is missing; the catch below then
                // prints the stack trace and shows nothing.
                val message = responseObject.getString("msg")
                Utilities.showSnackMessage(rootView, context, message)
            }
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

    }

    /**
     * Sends the nickname, transaction type, payee id and group id, with delete_beneficiary as the
     * wait text; a null model throws at !!.
     */
    fun deleteBeneficiary(model: Beneficiary?) {
        val currentActivity = activity
        val fundJsonRequest = FundTransferInnerJson(
            activity!!, BaseRequest.SubAction.DeleteBeneficiary,
            BaseRequest.Action.DeleteBeneficiary
        )

        val request = fundJsonRequest.deleteWithinBeneficiary(
            model!!.beneNickName, model.transactionType, model.payeeId,
            model.groupId
        )
        sendRequest(
            currentActivity, request, "",
            this.getString(R.string.delete_beneficiary), VolleyRequestTag.DELETE_BENEFICIARY
        )
    }

    /**
     * favourite is the requested new state, "Y" or "N"; the reply handler flips the row at
     * favouritePosition instead of reading this argument back.
     */
    fun updateFavourite(model: Beneficiary?, favourite: String) {
        val currentActivity = activity
        val fundJsonRequest = FundTransferInnerJson(
            activity!!, BaseRequest.SubAction.UpdateFavourates,
            BaseRequest.Action.UpdateFavourates
        )

        // Adds the stored "FKDC" value to the request; UserInfoData.getInstance() is asserted
        // non-null.
        val value = UserInfoData.getInstance()!!.getValue("FKDC")
        val request = fundJsonRequest.UpdateFavourites(
            value,
            model!!.beneNickName, model.beneBankId, model.transactionType,
            favourite, model.beneAccNo, model.beneMmid
        )
        sendRequest(
            currentActivity,
            request,
            "",
            this.getString(R.string.please_wait),
            VolleyRequestTag.UPDATE_FAVOURATES
        )
    }

    /**
     * Posts the request tagged with tag; this fragment gets both the reply and the error, and
     * message is passed along with activity and rootView.
     */
    fun sendRequest(
        mContext: Context?,
        request: JSONObject?,
        dialogTag: String,
        message: String,
        tag: String
    ) {
        // mContext!! throws if the fragment is not attached, since callers pass activity.
        if (Utilities.isNetworkAvailable(mContext!!)) {

            VolleyRequestQueue.getInstance(mContext)!!
                .sendJObjRequest(
                    tag,
                    Request.Method.POST,
                    request,
                    this,
                    this,
                    activity,
                    rootView,
                    message
                )
        } else {

            // When offline, nothing is sent and a Retry/Cancel dialog tagged NetworkError is shown
            // instead; its clicks come back to onPositivePressed and onNegativePressed.
            Utilities.showCustomDialog(
                context!!, mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }


    /**
     * Builds a PIN entry sheet that cannot be cancelled, so it is closed only through the close
     * button's listener or by code in the other listeners.
     */
    fun showAuthenticationDialog(beneficiary: Beneficiary?) {
        val dialogBinding = R.layout.dialog_pin_authentication

        val view: View = layoutInflater.inflate(dialogBinding, null)

        val authenticationBottomSheetDialog =
            BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)

        val btnConfirmPayee: Button = view.findViewById<View>(R.id.btnConfirmPayee) as Button
        val btnClose: ImageView = view.findViewById<View>(R.id.btnClose) as ImageView

        val etAddPayeePin: PinEntryEditText = view.findViewById<View>(R.id.etAddPayeePin) as PinEntryEditText
        val tvMTPIN: TextView = view.findViewById<View>(R.id.tvMTPIN) as TextView


        btnClose.setOnClickListener(
            BottomSheetDismissListener(
                authenticationBottomSheetDialog,
                1
            )
        )
        // The watcher, editor action and confirm listeners each get the PIN field and this
        // fragment, so what they do with the PIN goes through methods of this class.
        etAddPayeePin.addTextChangedListener(
            AuthPinTextWatcher(
                tvMTPIN,
                this,
                etAddPayeePin
            )
        )
        etAddPayeePin.setOnEditorActionListener(
            AuthPinEditorActionListener(
                etAddPayeePin,
                this
            )
        )
        btnConfirmPayee.setOnClickListener(AuthPinConfirmClickListener(etAddPayeePin, this))


        authenticationBottomSheetDialog.setContentView(view)
        authenticationBottomSheetDialog.setCancelable(false)
        authenticationBottomSheetDialog.show()
    }

    fun showAuthanticationBottomSheet(beneficiary: Beneficiary?) {
        // Stored in the field so that the delete reply in onResponse can dismiss it.
        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(context)
        val container =
            rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        val view: View = inflater.inflate(R.layout.authentication_bottom_sheet, container)

        bottomSheetDialog!!.setContentView(view)
        val tPinBox: CheckBox =
            BillerHelper.showDialogAndFindView(bottomSheetDialog, view, R.id.tPinCB) as CheckBox
        val ibPinBox = view.findViewById<CheckBox>(R.id.ibPinCB)
        val atmPinBox: CheckBox = view.findViewById<View>(R.id.atmPinCB) as CheckBox
        val tvSelectedPin = view.findViewById<TextView>(R.id.selectedPinTV)
        val mPinEditText: EditText = view.findViewById<View>(R.id.pinET) as EditText
        val otpEditText: EditText = view.findViewById<View>(R.id.otpET) as EditText
        val confirmBtn: Button = view.findViewById<View>(R.id.personalDetailBT) as Button
        val generateOTPTextView: TextView = view.findViewById<View>(R.id.otpTV) as TextView
        val resendOTPTextView: TextView = view.findViewById<View>(R.id.resendTV) as TextView
        val counterTextView: TextView = view.findViewById<View>(R.id.tv_timer) as TextView

        view.findViewById<View>(R.id.cancelLL)
            .setOnClickListener(View.OnClickListener { bottomSheetDialog!!.dismiss() })

        // Opens with TPIN selected and pinType set to match. The other two boxes start gray and
        // unchecked.
        tPinBox.isChecked = true
        pinType = getString(R.string.tpin)
        setLightOrange(tPinBox)
        ibPinBox.setBackgroundResource(R.drawable.gray_curve)
        atmPinBox.setBackgroundResource(R.drawable.gray_curve)

        ibPinBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        ibPinBox.isChecked = false
        atmPinBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        atmPinBox.isChecked = false
        // Each box listener gets its own box, this fragment, the other two boxes and
        // tvSelectedPin, so one selection can reset the others.
        tPinBox.setOnClickListener(
            TPinBoxClickListener(
                tPinBox,
                this,
                ibPinBox,
                atmPinBox,
                tvSelectedPin
            )
        )

        ibPinBox.setOnClickListener(
            IbPinBoxClickListener(
                ibPinBox,
                this,
                tPinBox,
                atmPinBox,
                tvSelectedPin
            )
        )

        atmPinBox.setOnClickListener(
            AtmPinBoxClickListener(
                atmPinBox,
                this,
                tPinBox,
                ibPinBox,
                tvSelectedPin
            )
        )
        // Gets all three boxes and the PIN field, so the chosen type and entered PIN are read when
        // confirm is pressed.
        confirmBtn.setOnClickListener(
            PinConfirmClickListener(
                tPinBox,
                mPinEditText,
                this,
                ibPinBox,
                atmPinBox
            )
        )
        mPinEditText.addTextChangedListener(PinTextWatcher())
    }

    /**
     * The buttonPosition parameter shadows the field of the same name, and the dialog is a local,
     * so neither field is changed here.
     */
    fun showDeleteBeneficiaryBottomSheet(
        model: Beneficiary?,
        buttonPosition: Int
    ) {
        val bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(context)
        val container =
            rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
        val view: View = inflater.inflate(R.layout.delete_beneficiary_bottom_sheet, container)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

        view.findViewById<View>(R.id.btn_no).setOnClickListener(DeleteNoClickListener(bottomSheetDialog))
        // Yes gets the dialog, this fragment and the model, so the delete can go on from this
        // fragment.
        view.findViewById<View>(R.id.btn_yes).setOnClickListener(DeleteYesClickListener(
            bottomSheetDialog,
            this,
            model
        )
        )
        view.findViewById<View>(R.id.cancelLL)
            .setOnClickListener(DeleteCancelClickListener(bottomSheetDialog))
    }



    companion object {
        private val ARG_PARAM1 = "param1"
        private val JNK_TAG = "KDCC"
        @JvmField
        var beneficiaryList: ArrayList<Beneficiary>? = null
        fun getJNK_TAG(): String {
            return JNK_TAG
        }

        /**
         * Puts only param1 into the arguments under ARG_PARAM1; the list and account type still
         * have to come from the other constructor or the shared field.
         */
        fun newInstance(param1: String?, param2: String?): JnkFragment {
            val fragment = JnkFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)

            fragment.arguments = args
            return fragment
        }
    }
}
