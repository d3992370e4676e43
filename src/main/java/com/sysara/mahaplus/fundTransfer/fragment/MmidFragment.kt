/*
 * Lists MMID payees in a searchable RecyclerView and lets the user add, edit, favourite or delete
 * them. Row taps come back from MmidPayeeAdapter through the customButtonListener callbacks. A
 * favourite tap goes straight to updateFavourite. A delete tap passes through a confirmation sheet
 * and then a pin sheet; when the pin check succeeds, deleteBeneficiary runs. Every request goes
 * through sendRequest to the shared Volley queue with this fragment as listener, and onResponse
 * tells replies apart by the tag of the queue's current request. Row indexes saved at tap time,
 * together with the shared beneficiaries list in the companion object, link each reply back to the
 * row it changes.
 */
package com.sysara.mahaplus.fundTransfer.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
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
import com.sysara.mahaplus.fundTransfer.adapters.MmidPayeeAdapter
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
 * One instance handles the adapter's row callbacks, the add button, Volley success and error
 * replies and the network dialog buttons, so it both sends its requests and receives their
 * results.
 */
class MmidFragment : Fragment, customButtonListener, Response.ErrorListener, View.OnClickListener, Response.Listener<JSONObject>, CustomDialogClick {

    /**
     * Built in onCreateView over the shared list. The search box drives its filter, and updateUI
     * or notify calls redraw rows after server changes.
     */
    public var adapter: MmidPayeeAdapter? = null
    /**
     * Set to this in onCreate. The offline branch of sendRequest dereferences it with !!, so
     * requests must not be sent before onCreate has run.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    /**
     * Row index passed to onButtonClickListner when the tap is not a favourite toggle.
     */
    var selectedPosition = 0
    /**
     * Index of the row whose favourite flag is being changed. The UPDATE_FAVOURATES reply reads
     * beneficiaries at this index, so the list must keep its order until that reply arrives or a
     * different row is flipped.
     */
    var favouritePosition = 0
    /**
     * Set to the string MMID by the add button and passed on in the bundle for the add-payee page.
     */
    var MMID: String? = null
    private var accountType: String? = null
    /**
     * Copied from the tapped payee's isFavourite by both tap callbacks. It holds whatever the
     * model held ("Y", "N" or null), and the latest tap overwrites it.
     */
    var isFavouriteAccount: String? = null
    private var subType: String? = null
    /**
     * This field and the next are filled by onAttachToParentFragment when a child
     * InnerAccountFragment attaches.
     */
    var mDeleteFavourite: DeleteFavourite? = null
    var mUpdateBeneficiary: UpdateBeneficiary? = null
    private var rootView: View? = null
    private var searchEditText: EditText? = null
    private var recyclerView: RecyclerView? = null
    private var emptyTextView: TextView? = null

    private var layoutManager: LinearLayoutManager? = null
    private var searchLayout: ConstraintLayout? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Row index of the payee chosen for deletion. The DELETE_BENEFICIARY reply uses it to find the
     * row to remove and the payee to report to the parent.
     */
    private var clickedPosition = 0
    /**
     * Payee chosen for deletion. It is kept across the confirmation and pin sheets so the
     * pin-check reply can pass it to deleteBeneficiary.
     */
    var objaccount: Beneficiary? = null
    /**
     * Selects which validation call validateTPin builds. It is compared case-insensitively with
     * the tpin, ib_pin and atm_pin strings, and it is reset to the tpin string each time the
     * authentication sheet opens.
     */
    private var pinType: String? = "TPIN"

    /**
     * Lint flags fragments with constructor arguments because the system recreates them through
     * the no-argument constructor. The arguments bundle written below is what survives that
     * recreation.
     */
    @SuppressLint("ValidFragment")
    constructor(accountType: String?, beneficiaries: ArrayList<Beneficiary>, subType: String?) : super() {
        this.accountType = accountType
        // The list lives in the companion object, so every instance shares the list passed to the
        // most recent constructor call. The no-argument constructor leaves it untouched; all three
        // also go into arguments, for a page the system rebuilds in a new process.
        MmidFragment.beneficiaries = beneficiaries
        this.subType = subType
        // The keys written here are the ones onCreate reads back. The list is stored as
        // parcelables, so it is copied into the bundle rather than shared.
        arguments = Bundle().apply {
            putString(ARG_ACCOUNT_TYPE, accountType)
            putParcelableArrayList(ARG_BENEFICIARIES, beneficiaries)
            putString(ARG_SUB_TYPE, subType)
        }
    }

    /**
     * Used by newInstance and by the system on restore. accountType and subType stay null until
     * onCreate reads them from the arguments.
     */
    constructor(): super() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        if (arguments != null) {
            requireArguments().getString(ARG_PARAM1)
            // The current field value is the default, so a missing key keeps whatever the
            // constructor set. After newInstance both accountType and subType end up null.
            accountType = requireArguments().getString(ARG_ACCOUNT_TYPE, accountType)
            subType = requireArguments().getString(ARG_SUB_TYPE, subType)
            // A page rebuilt in a new process finds the shared list gone and takes its own back.
            if (beneficiaries == null) beneficiaries = requireArguments().getParcelableArrayList(ARG_BENEFICIARIES)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? { // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_favourite_payee_list, container, false)
        // Applies to the host activity's whole window, so the keyboard stays closed on entry until
        // the user taps a field.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        recyclerView = rootView!!.findViewById<View>(R.id.rvBeneficiary) as RecyclerView
        emptyTextView = rootView!!.findViewById<View>(R.id.tvWarning) as TextView
        searchLayout = rootView!!.findViewById<View>(R.id.clSearch) as ConstraintLayout
        searchEditText = rootView!!.findViewById<View>(R.id.et_search) as EditText
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        val addNewMMIDBtn: Button? = rootView!!.findViewById<View>(R.id.addNewBeneficiaryBtn) as Button?
        addNewMMIDBtn!!.setOnClickListener(this@MmidFragment)
        // The adapter needs a non-null list. beneficiaries must already be set, either by the
        // argument constructor or restored in onCreate, or view creation throws here.
        adapter = MmidPayeeAdapter(activity!!, beneficiaries!!, subType, this)
        // Registers this fragment for the row button callbacks (delete, edit and favourite) that
        // arrive below.
        adapter!!.setCustomButtonListner(this)
        val dividerItemDecoration = DividerItemDecoration(recyclerView!!.context, layoutManager!!.orientation)
        recyclerView!!.addItemDecoration(dividerItemDecoration)
        recyclerView!!.adapter = adapter

        // The list-or-empty choice is made once, here. handleErrorView switches the same views
        // later on request.
        if (beneficiaries != null && beneficiaries!!.size > 0) {
            emptyTextView!!.visibility = View.GONE
            recyclerView!!.visibility = View.VISIBLE
            searchLayout!!.visibility = View.VISIBLE
        } else {
            emptyTextView!!.visibility = View.VISIBLE
            searchLayout!!.visibility = View.GONE
            val strEmpty = resources.getString(R.string.str_empty_account_type)
            // Example: an empty list with accountType "MMID" fills the resource's format slot with
            // "MMID Account".
            emptyTextView!!.text = String.format(strEmpty, accountType + " Account")
            recyclerView!!.visibility = View.GONE
        }
        searchEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(wrd: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(wrd: CharSequence, since: Int, before: Int, counts: Int) {
                // Passes the full current text on each keystroke. Android's Filter runs the
                // filtering off the main thread and publishes results later, so a quick burst of
                // typing ends with the last query shown.
                adapter!!.filter.filter(wrd)
            }

            override fun afterTextChanged(wrd: Editable) {}
        })
        return rootView
    }

    override fun onClick(view: View) {
        if (view.id == R.id.addNewBeneficiaryBtn) {
            MMID = "MMID"
            val bundle = Bundle()
            bundle.putString("ISJNK", MMID)
            val accountsFragment = AddNewPayeeFragment()
            val fragmentManager = (activity as AppCompatActivity?)!!.supportFragmentManager
            // Opens AddNewPayeeFragment in accountsContainer with the MMID value in its bundle.
            // The edit path in onButtonEditClick uses different bundle keys.
            MyFragmentManager.callFragment(fragmentManager, accountsFragment, R.id.accountsContainer, bundle)
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
    /**
     * Only the network-error dialog reacts. Its negative button closes the whole host activity,
     * not just this page.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }

    /**
     * Handles successful replies for three request tags. Status "00" is checked once for all of
     * them, and any other status shows the server's msg as a snackbar.
     */
    override fun onResponse(response: JSONObject?) {
        var jsonObject = response
        try {
            // Unwraps a "data" envelope when present, so both wrapped and flat replies reach the
            // same checks.
            if (jsonObject!!.has("data")) {
                jsonObject = jsonObject.getJSONObject("data")
            }
            if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                // The branch is chosen from the tag of the request the shared queue last recorded,
                // compared case-insensitively. Routing relies on that recorded request being the
                // one that produced this reply.
                if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.DELETE_BENEFICIARY, true)) {
                    val msg = jsonObject.getString("msg")
                    if (bottomSheetDialog != null) {
                        // Closes the authentication sheet stored by showAuthanticationBottomSheet.
                        // The confirmation sheet was already dismissed when Yes was tapped.
                        bottomSheetDialog!!.dismiss()
                    }
                    Utilities.showToastMessage(context, msg)
                    // The row changes only when the reply carries responseParameter. A "00" reply
                    // without it shows the toast and leaves the list as it was.
                    if (jsonObject.has("responseParameter")) {
                        UserModel.instance!!.isRefreshRequired = true
                        // onButtonClick sets isFavouriteAccount and clickedPosition for the payee
                        // being deleted. When the flag is "Y", the parent is told about that row
                        // too.
                        if (isFavouriteAccount != null && isFavouriteAccount == "Y") {
                            (parentFragment as InnerAccountFragment).onFavouriteDeleteFromOthers(beneficiaries!![clickedPosition])
                        }
                        // The parent is notified first, and then the adapter drops or redraws the
                        // same payee object taken from the shared list.
                        adapter!!.updateUI(beneficiaries!![clickedPosition])
                    }
                } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.UPDATE_FAVOURATES, true)) {
                    Utilities.showLogE(VolleyRequestTag.UPDATE_FAVOURATES, jsonObject.toString())
                    var isFavourate = false
                    val msg = jsonObject.getString("msg")
                    if (jsonObject.has("responseParameter")) {
                        // The local flag is flipped only after the server confirms. Example: a
                        // payee holding "Y" becomes "N", and the parent gets false; any other
                        // value becomes "Y", and the parent gets true.
                        val beneficiary: Beneficiary = beneficiaries!![favouritePosition]
                        val isFavourites = beneficiary.isFavourite!!
                        if (isFavourites == "Y") {
                            beneficiary.isFavourite = "N"
                            isFavourate = false
                            (parentFragment as InnerAccountFragment).onBeneUpdated(beneficiary, "MMID", isFavourate)
                        } else {
                            beneficiary.isFavourite = "Y"
                            isFavourate = true
                            (parentFragment as InnerAccountFragment).onBeneUpdated(beneficiary, "MMID", isFavourate)
                        }
                    }
                    // The refresh flag is set on every successful favourite reply, whether or not
                    // responseParameter was present.
                    UserModel.instance!!.isRefreshRequired = true
                    Utilities.showSnackMessage(rootView, context, msg)
                } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, true)) {
                    if (jsonObject.has("status") && jsonObject.getString("status") == "00") {
                        // A successful pin check continues the delete flow with objaccount, the
                        // payee saved in onButtonClick.
                        deleteBeneficiary(objaccount)
                    } else if (jsonObject.has("status") && jsonObject.getString("status") == "01") {
                        Utilities.showToastMessage(activity, jsonObject.getString("msg"))
                    } else {
                        Utilities.showToastMessage(activity, jsonObject.getString("msg"))
                    }
                }
            } else {
                // If msg is missing here, getString throws a JSONException. The catch below only
                // logs it.
                Utilities.showSnackMessage(rootView, context, jsonObject.getString("msg"))
            }
        } catch (e: JSONException) {
            // A malformed reply is logged only. No message is shown, and any open sheet stays
            // open.
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Switches between the list and the empty text. The text is set to the fixed "No data found"
     * in both cases, even when it is being hidden.
     */
    fun handleErrorView(isError: Boolean) {
        recyclerView!!.visibility = if (isError) View.GONE else View.VISIBLE
        emptyTextView!!.visibility = if (isError) View.VISIBLE else View.GONE
        emptyTextView!!.text = "No data found"
    }

    /**
     * Volley failures are only logged. The user sees no message, and any open sheet stays as it
     * is.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showLogE(Constants.LOGKEY, "volley error msg: " + error.message)
    }

    /**
     * Both casts must succeed. If the second cast fails after the first one succeeded,
     * mDeleteFavourite stays set when the rethrown exception leaves.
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
     * Called for fragments attached as children of this one. Only InnerAccountFragment children
     * are wired to the two interface fields.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        val fragment = if (childFragment is InnerAccountFragment) childFragment else null
        if (fragment != null) {
            onAttachToParentFragment(fragment)
        }
    }

    /**
     * The adapter's isFavourite argument picks the path. False opens the pin dialog. True sends
     * the opposite of the payee's current flag: a payee holding "Y" is sent "N".
     */
    override fun onButtonClickListner(position: Int, beneficiary: Beneficiary?, isFavourite: Boolean) {
        isFavouriteAccount = beneficiary!!.isFavourite
        if (!isFavourite) {
            selectedPosition = position
            showAuthenticationDialog(beneficiary)
        } else {
            favouritePosition = position
            // isFavourite is dereferenced with !!, so a payee whose flag is null throws here.
            if (beneficiary.isFavourite!!.equals("Y")) {
                updateFavourite(beneficiary, "N")
            } else {
                updateFavourite(beneficiary, "Y")
            }
        }
    }

    /**
     * Opens AddNewPayeeFragment in edit mode. The flow name goes under flowIdentifier and the
     * payee goes as a parcelable under "ACCOUNT DETAILS".
     */
    override fun onButtonEditClick(position: Int, beneficiary: Beneficiary?) {
        val bundle = Bundle()
        bundle.putString("flowIdentifier", "MMID")
        bundle.putParcelable("ACCOUNT DETAILS", beneficiary)
        val fundTransferActivity = AddNewPayeeFragment()
        val fragmentManager = (activity as AppCompatActivity?)!!.supportFragmentManager
        MyFragmentManager.callFragment(fragmentManager, fundTransferActivity, R.id.accountsContainer, bundle)
    }

    /**
     * Starts the delete chain: confirmation sheet, then pin sheet, then validateTPin, then the pin
     * reply in onResponse, then deleteBeneficiary, then the DELETE_BENEFICIARY reply.
     */
    override fun onButtonClick(position: Int, beneficiary: Beneficiary?) {
        clickedPosition = position
        objaccount = beneficiary
        isFavouriteAccount = beneficiary?.isFavourite
        showDeleteBeneficiaryBottomSheet(beneficiary)
    }

    /**
     * Builds the delete request from the payee's nickname, transaction type, payee id and group
     * id. A null payee throws at the !! before anything is sent.
     */
    fun deleteBeneficiary(beneficiary: Beneficiary?) {
        val innerJson = FundTransferInnerJson(activity!!, BaseRequest.SubAction.DeleteBeneficiary, BaseRequest.Action.DeleteBeneficiary)
        val jsonObject = innerJson.deleteWithinBeneficiary(beneficiary!!.beneNickName, beneficiary.transactionType, beneficiary.payeeId, beneficiary.groupId)
        sendRequest(activity, jsonObject, "", getString(R.string.delete_beneficiary), VolleyRequestTag.DELETE_BENEFICIARY)
    }

    /**
     * status is the new value being requested. The local copy and the parent are updated only in
     * onResponse after the server agrees.
     */
    fun updateFavourite(beneficiary: Beneficiary?, status: String?) {
        val innerJson = FundTransferInnerJson(activity!!, BaseRequest.SubAction.UpdateFavourates, BaseRequest.Action.UpdateFavourates)
        // Reads a stored session value from UserInfoData and passes it as the first field of the
        // update request.
        val JKN = UserInfoData.getInstance()!!.getValue("FKDC")
        val jsonObject = innerJson.UpdateFavourites(JKN, beneficiary!!.beneNickName, beneficiary.beneBankId, beneficiary.transactionType, status, beneficiary.beneAccNo, beneficiary.beneMmid)
        sendRequest(activity, jsonObject, "", getString(R.string.please_wait), VolleyRequestTag.UPDATE_FAVOURATES)
    }

    /**
     * Every request in this page funnels through here. This fragment is passed as both the success
     * and the error listener, and rootView and message go to the queue with the request.
     */
    fun sendRequest(activity: Context?, jsonObject: JSONObject?, title: String?, message: String, tag: String) {
        if (Utilities.isNetworkAvailable(activity!!)) {
            VolleyRequestQueue.getInstance(activity)!!
                    .sendJObjRequest(tag, Request.Method.POST, jsonObject,
                            this, this@MmidFragment, this.activity, rootView, message)
        } else {
            // Offline, no request is queued. The dialog is tagged NetworkError, so its negative
            // button reaches onNegativePressed and closes the activity.
            Utilities.showCustomDialog(context!!,
                    mCustomDialogClick!!,
                    resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * Marks one pin option as selected with the orange background and the outline circle icon.
     */
    fun setLightOrange(linearLayoutCB: CheckBox) {
        linearLayoutCB.setBackgroundResource(R.drawable.light_orange_curve)
        linearLayoutCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
    }

    // Resets both options to the unselected icon and unchecked state
    private fun setDrawableStart(first: CheckBox, second: CheckBox) {
        first.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        first.isChecked = false
        second.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        second.isChecked = false
    }

    /**
     * Gives the two unselected pin options the grey background.
     */
    private fun setWhiteColor(first: CheckBox, second: CheckBox) {
        first.setBackgroundResource(R.drawable.gray_curve)
        second.setBackgroundResource(R.drawable.gray_curve)
    }

    // Sends the entered pin for validation according to the selected pin type
    private fun validateTPin(pin: String) {
        // Each branch sends its own validation call with the purpose string "AddBeneficiary" under
        // the same VALIDATE_TPIN_SERVICE tag, so onResponse handles all three pin types alike.
        if (pinType != null && pinType.equals(getString(R.string.tpin), true)) {
            val jsonObject = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
                    .validateTPin(pin, "AddBeneficiary")
            sendRequest(activity, jsonObject, "", getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        } else if (pinType != null && pinType.equals(getString(R.string.ib_pin), true)) {
            val jsonObject = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
                    .validateIBPin(pin, "AddBeneficiary")
            sendRequest(activity, jsonObject, "", getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        } else if (pinType != null && pinType.equals(getString(R.string.atm_pin), true)) {
            val jsonObject = FundTransferInnerJson(activity!!, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate)
                    .validateATMPin(pin, "AddBeneficiary")
            sendRequest(activity, jsonObject, "", getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        }
    }

    /**
     * Stores the sheet in the field, not a local, so the DELETE_BENEFICIARY reply can dismiss it.
     * Opening it again replaces the stored reference.
     */
    fun showAuthanticationBottomSheet(beneficiary: Beneficiary?) {
        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(context)
        val authenticationLayout = rootView!!.findViewById<View>(R.id.authenticationCL)
        // If authenticationCL is not found, the as? cast yields null and inflate returns the sheet
        // layout unattached. If it is found, the layout is attached to it and that parent view is
        // returned instead.
        val authenticationView = inflater.inflate(R.layout.authentication_bottom_sheet,
                authenticationLayout as? ConstraintLayout)
        bottomSheetDialog!!.setContentView(authenticationView)
        bottomSheetDialog!!.show()
        val tPinCheckBox = authenticationView.findViewById<View>(R.id.tPinCB) as CheckBox
        val ibPinCheckBox = authenticationView.findViewById<View>(R.id.ibPinCB) as CheckBox
        val atmPinCheckBox = authenticationView.findViewById<View>(R.id.atmPinCB) as CheckBox
        val selectedPinTextView = authenticationView.findViewById<View>(R.id.selectedPinTV) as TextView
        val pinEditText = authenticationView.findViewById<View>(R.id.pinET) as EditText
        val otpEditText = authenticationView.findViewById<View>(R.id.otpET) as EditText
        val personalDetailButton = authenticationView.findViewById<View>(R.id.personalDetailBT) as Button
        val otpTextView = authenticationView.findViewById<View>(R.id.otpTV) as TextView
        val resendTextView = authenticationView.findViewById<View>(R.id.resendTV) as TextView
        val tv_timer = authenticationView.findViewById<View>(R.id.tv_timer) as TextView
        val cancel = authenticationView.findViewById<View>(R.id.cancelLL)
        cancel.setOnClickListener { bottomSheetDialog!!.dismiss() }
        // Every time the sheet opens, the checkboxes start with TPIN selected and the other two
        // cleared, and pinType starts as TPIN with them.
        tPinCheckBox.isChecked = true
        pinType = getString(R.string.tpin)
        setLightOrange(tPinCheckBox)
        ibPinCheckBox.setBackgroundResource(R.drawable.gray_curve)
        atmPinCheckBox.setBackgroundResource(R.drawable.gray_curve)
        ibPinCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        ibPinCheckBox.isChecked = false
        atmPinCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        atmPinCheckBox.isChecked = false
        // A click on a checked CheckBox would toggle it off. Setting isChecked back to true keeps
        // one option selected, so tapping the current choice again changes nothing.
        tPinCheckBox.setOnClickListener {
            tPinCheckBox.isChecked = true
            setLightOrange(tPinCheckBox)
            setWhiteColor(ibPinCheckBox, atmPinCheckBox)
            setDrawableStart(ibPinCheckBox, atmPinCheckBox)
            pinType = getString(R.string.tpin)
            // The label follows each click. It is not set when the sheet opens, even though TPIN
            // is preselected.
            selectedPinTextView.text = pinType
        }
        ibPinCheckBox.setOnClickListener {
            ibPinCheckBox.isChecked = true
            setLightOrange(ibPinCheckBox)
            setWhiteColor(tPinCheckBox, atmPinCheckBox)
            setDrawableStart(tPinCheckBox, atmPinCheckBox)
            pinType = getString(R.string.ib_pin)
            selectedPinTextView.text = pinType
        }
        atmPinCheckBox.setOnClickListener {
            atmPinCheckBox.isChecked = true
            setLightOrange(atmPinCheckBox)
            setWhiteColor(tPinCheckBox, ibPinCheckBox)
            setDrawableStart(tPinCheckBox, ibPinCheckBox)
            pinType = getString(R.string.atm_pin)
            selectedPinTextView.text = pinType
        }
        personalDetailButton.setOnClickListener {
            // One option is always checked by the handlers above, so this passes the pin field's
            // text, as typed, to validateTPin.
            if (tPinCheckBox.isChecked || ibPinCheckBox.isChecked || atmPinCheckBox.isChecked) {
                validateTPin(pinEditText.text.toString())
            }
        }
        pinEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Pin sheet for the non-favourite tap. Both the Done key and the confirm button run the same
     * three-way check: empty text, fewer than 4 characters, or otherwise the success toast.
     */
    fun showAuthenticationDialog(beneficiary: Beneficiary?) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_pin_authentication, null)
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val btn_confirm = dialogView.findViewById<Button>(R.id.btnConfirmPayee)
        val btn_close = dialogView.findViewById<ImageView>(R.id.btnClose)
        val etAddPayeePin = dialogView.findViewById<PinEntryEditText>(R.id.etAddPayeePin)
        val mTPIN = dialogView.findViewById<TextView>(R.id.tvMTPIN)
        btn_close.setOnClickListener { dialog.dismiss() }
        etAddPayeePin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val enteredMPIN = etAddPayeePin.text.toString()
                // The hint disappears when exactly 4 characters are present. Nothing shows it
                // again afterwards.
                if (enteredMPIN.length == 4) {
                    mTPIN.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        etAddPayeePin.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (etAddPayeePin.getText().toString() == "") {
                    Toast.makeText(context, getString(R.string.str_EnterTPIN), Toast.LENGTH_SHORT).show()
                } else if (etAddPayeePin.getText().toString().length < 4) {
                    Toast.makeText(context, getString(R.string.str_TPIN_should_be_length), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, getText(R.string.str_tpinSuccessMsg), Toast.LENGTH_SHORT).show()
                }
            }
            // Returning false leaves the Done action unconsumed, so the keyboard's default
            // handling still runs after the toast.
            false
        }
        btn_confirm.setOnClickListener(View.OnClickListener { v: View? ->
            if (etAddPayeePin.getText().toString() == "") {
                Toast.makeText(context, getString(R.string.str_EnterTPIN), Toast.LENGTH_SHORT).show()
            } else if (etAddPayeePin.getText().toString().length < 4) {
                Toast.makeText(context, getString(R.string.str_TPIN_should_be_length), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, getText(R.string.str_tpinSuccessMsg), Toast.LENGTH_SHORT).show()
            }
        })
        dialog.setContentView(dialogView)
        // Back presses and taps outside do not close this sheet. Only btnClose dismisses it.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun showDeleteBeneficiaryBottomSheet(beneficiary: Beneficiary?) {
        // A local that shadows the field. The delete reply's dismiss therefore targets the
        // authentication sheet, not this confirmation sheet.
        val bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(context)
        val deleteConstrainLayout = rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout)
        val deleteBeneficiary = inflater.inflate(R.layout.delete_beneficiary_bottom_sheet,
                deleteConstrainLayout as? ConstraintLayout)
        bottomSheetDialog.setContentView(deleteBeneficiary)
        bottomSheetDialog.show()
        val btn_No = deleteBeneficiary.findViewById<View>(R.id.btn_no)
        btn_No.setOnClickListener { bottomSheetDialog.dismiss() }
        val btn_Yes = deleteBeneficiary.findViewById<View>(R.id.btn_yes)
        // The pin sheet opens before this sheet is dismissed, so the user moves straight from
        // confirming to entering a pin.
        btn_Yes.setOnClickListener {
            showAuthanticationBottomSheet(beneficiary)
            bottomSheetDialog.dismiss()
        }
        val cancel = deleteBeneficiary.findViewById<View>(R.id.cancelLL)
        cancel.setOnClickListener { view: View? -> bottomSheetDialog.dismiss() }
    }

    /**
     * Lets another page report a deleted payee. The object is handed to the adapter, which updates
     * its rows for that payee.
     */
    fun onDeletedFromFavouriteFragment(beneficiary: Beneficiary) {
        adapter!!.updateUI(beneficiary)
    }

    /**
     * Syncs a favourite change made on another page. If the updated payee is MMID, rows are
     * matched by beneName among MMID rows; otherwise they are matched by beneAccNo. Each matching
     * row gets "Y" or "N". Example: rows [acc 111 IMPS, name X MMID] updated with name X MMID and
     * true give row 1 the value "Y", and position ends as 1.
     */
    fun onUpdatedFromFavouriteFragment(beneToUpdate: Beneficiary, isFavourite: Boolean) {
        try {
            if (beneficiaries != null) {
                if (beneficiaries!!.size > 0) {
                    val beneId = beneToUpdate.beneAccNo
                    val transferType = beneToUpdate.transactionType
                    val nickName = beneToUpdate.beneName
                    var position = -1
                    var i = 0
                    val n = beneficiaries!!.size
                    while (i < n) {
                        val accId = beneficiaries!![i].beneAccNo
                        val transferTypes = beneficiaries!![i].transactionType
                        val nickNames = beneficiaries!![i].beneName
                        // Type and name comparisons use String.equals, so they are case-sensitive.
                        // A type of "mmid" takes the account-number path.
                        if (transferType != null && transferType.equals("MMID")) {
                            if (transferTypes != null && transferTypes.equals("MMID")) {
                                if (nickName != null && nickNames != null && nickName.equals(nickNames)) {
                                    position = i
                                    if (isFavourite) {
                                        beneficiaries!![i].isFavourite = "Y"
                                    } else {
                                        beneficiaries!![i].isFavourite = "N"
                                    }
                                }
                            }
                        } else {
                            if (beneId != null && accId != null && beneId.equals(accId)) {
                                position = i
                                if (isFavourite) {
                                    beneficiaries!![i].isFavourite = "Y"
                                } else {
                                    beneficiaries!![i].isFavourite = "N"
                                }
                            }
                        }
                        i++
                    }
                    // position holds the last match, or -1 when nothing matched. The following
                    // notifyDataSetChanged redraws every row regardless.
                    adapter!!.notifyItemChanged(position)
                    adapter!!.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            // Any exception in the sync, such as a missing adapter, is logged and otherwise
            // ignored.
            Utilities.showLogE(Constants.LOGKEY, "Exception Catch - $e")
        }
    }

    companion object {

        /**
         * Shared by every instance while the process lives. The argument constructor overwrites
         * it, and onCreate refills it from arguments only when it is null.
         */
        @JvmField
        var beneficiaries: ArrayList<Beneficiary>? = null

        @JvmField
        val ARG_PARAM1 = "param1"
        private const val ARG_ACCOUNT_TYPE = "accountType"
        private const val ARG_BENEFICIARIES = "beneficiaries"
        private const val ARG_SUB_TYPE = "subType"

        /**
         * The bundle holds only param1, so accountType and subType stay null after onCreate, and
         * the list must already be in the companion field before the view is created.
         */
        fun newInstance(param1: String?, subType: String?): MmidFragment {
            val fragment = MmidFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
