/*
 * Shows and updates which channels a debit card may use: domestic and international ATM, POS,
 * e-commerce and contactless, each backed by a checkbox and a raw server flag string. onCreateView
 * reads the card and account from the arguments, binds the views and sends an Authman request.
 * onResponse picks a branch by the tag of the queue's current request. The Authman branch stores
 * the tokens and requests the card details. The card-details branch sets the checkboxes and flag
 * fields, and the update branch opens a success screen. confirmationProceedClick sends the stored
 * flags with the PIN text, and every request goes through webServiceCall, which checks the network
 * first.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.FragmentClickListener2
import app.presenter.util.ProfileViewActionFunction
import app.ui.listeners.ToggleCheckListener
import app.ui.listeners.DomAtmUsageToggleListener
import app.ui.listeners.DomPosUsageToggleListener
import app.ui.listeners.DomEcomUsageToggleListener
import listeners.DomesticContactlessToggleListener
import listeners.InternationalAtmToggleListener
import listeners.InternationalPosToggleListener
import listeners.InternationalEcomToggleListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.Authman
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import app.text.AccountMasker
import org.json.JSONObject

/**
 * The fragment passes itself as both the success and the error listener on every Volley request,
 * so all responses come back to onResponse or onErrorResponse here, whichever request sent them.
 */
class ManageUsageFragment : Fragment(),
    ConfirmationProceed, Response.ErrorListener,
    Response.Listener<JSONObject>, CustomDialogClick {
    /**
     * Set in onCreateView. It is the snackbar anchor in onErrorResponse and is also handed to the
     * request queue with each call.
     */
    var rootView: View? = null
    private var proceedButton: Button? = null
    var accountSpinner: EditText? = null
    var cardSpinner: EditText? = null
    private var atmCheckBox: CheckBox? = null
    private var posCheckBox: CheckBox? = null
    private var ecomCheckBox: CheckBox? = null
    private var contactlessCheckBox: CheckBox? = null
    private var atmInternationalCheckBox: CheckBox? = null
    private var posInternationalCheckBox: CheckBox? = null
    private var ecomInternationalCheckBox: CheckBox? = null
    private var contactlessInternationalCheckBox: CheckBox? = null
    /**
     * Created empty in onCreate. It is refilled only by the FETCH_DEBIT_CARD_NUMBER branch of
     * onResponse, and only when the returned card array is non-empty.
     */
    private var cardDetailsList: ArrayList<CardModel>? = null
    /**
     * These eight fields hold the raw flag strings from the card-details response, such as "Y",
     * "N" or "" when the key is missing. confirmationProceedClick sends them as they stand, so
     * they must be loaded before an update is sent.
     */
    var domAtmValue: String? = null
    var domPosValue: String? = null
    var domEcomValue: String? = null
    var domConlessValue: String? = null
    var intlAtmValue: String? = null
    var intlPosValue: String? = null
    var intlEcomValue: String? = null
    var intlConlessValue: String? = null
    var casaAccounts: ArrayList<AccountModel>? = null
    /**
     * This only changes visibility. A hidden checkbox keeps its checked state, so
     * getDomesticChannels and getInternationalChannels still include it if it is checked.
     */
    fun hideShow() {
        //Checkbox is hide and show based on virtual and physical card.
        if (isVirtual == true) {
            atmCheckBox?.visibility = View.GONE
            posCheckBox?.visibility = View.GONE
            contactlessCheckBox?.visibility = View.GONE
            atmInternationalCheckBox?.visibility = View.GONE
            posInternationalCheckBox?.visibility = View.GONE
            contactlessInternationalCheckBox?.visibility = View.GONE
        } else if (isVirtual == false) {
            atmCheckBox?.visibility = View.VISIBLE
            posCheckBox?.visibility = View.VISIBLE
            ecomCheckBox?.visibility = View.VISIBLE
            contactlessCheckBox?.visibility = View.VISIBLE
            atmInternationalCheckBox?.visibility = View.VISIBLE
            posInternationalCheckBox?.visibility = View.VISIBLE
            ecomInternationalCheckBox?.visibility = View.VISIBLE
            contactlessInternationalCheckBox?.visibility = View.VISIBLE
        }
    }


    protected inner class CustomSpinnerListener(private val anchorView: View) :
        AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
            anchorView.id
        }
    }

    /**
     * Joins the labels of the checked international boxes in the fixed order ATM, POS, e-commerce,
     * contactless. For example, if only POS and e-commerce are checked with labels "POS" and
     * "Ecom", the result is "POS, Ecom". If none are checked, the result is "". The views must
     * already be bound, because each !! throws before onCreateView has run.
     */
    fun getInternationalChannels(): String {
        var channel = ""

        if (atmInternationalCheckBox!!.isChecked) {
            channel = atmInternationalCheckBox!!.text.toString()
        }
        if (posInternationalCheckBox!!.isChecked) {
            // The empty test stops a leading ", " when an earlier box was unchecked. Each later
            // box follows the same rule.
            channel = if (channel.isEmpty()) posInternationalCheckBox!!.text.toString()
            else "$channel, " + posInternationalCheckBox!!.text
        }
        if (ecomInternationalCheckBox!!.isChecked) {
            channel = if (channel.isEmpty()) ecomInternationalCheckBox!!.text.toString()
            else "$channel, " + ecomInternationalCheckBox!!.text
        }
        if (contactlessInternationalCheckBox!!.isChecked) {
            channel = if (channel.isEmpty()) contactlessInternationalCheckBox!!.text.toString()
            else "$channel, " + contactlessInternationalCheckBox!!.text
        }
        return channel
    }

    /**
     * Same joining rule and order as getInternationalChannels, applied to the four domestic boxes.
     * It returns "" when none are checked.
     */
    fun getDomesticChannels(): String {
        var channel = ""

        if (atmCheckBox!!.isChecked) {
            channel = atmCheckBox!!.text.toString()
        }
        if (posCheckBox!!.isChecked) {
            channel = if (channel.isEmpty()) posCheckBox!!.text.toString()
            else "$channel, " + posCheckBox!!.text
        }
        if (ecomCheckBox!!.isChecked) {
            channel = if (channel.isEmpty()) ecomCheckBox!!.text.toString()
            else "$channel, " + ecomCheckBox!!.text
        }
        if (contactlessCheckBox!!.isChecked) {
            channel = if (channel.isEmpty()) contactlessCheckBox!!.text.toString()
            else "$channel, " + contactlessCheckBox!!.text
        }
        return channel
    }

    //to pack manage usage success data
    private fun buildSuccessData(dateAndTime: String, rrn: String?): List<SuccessModel.Data> {
        val list = ArrayList<SuccessModel.Data>()
        list.add(
            SuccessModel.Data(
                SuccessModel.Fields.CARD_NUMBER,
                "" + Utilities.getMaskedDebitCardNumber(cardNumber)
            )
        )

        list.add(
            SuccessModel.Data(
                SuccessModel.Fields.DOMESTIC_PAYMENT_CHANNEL,
                getDomesticChannels()
            )
        )

        list.add(
            SuccessModel.Data(
                SuccessModel.Fields.INTERNATIONAL_PAYMENT_CHANNEL,
                getInternationalChannels()
            )
        )

        list.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, dateAndTime))

        return list;
    }

    // "Y" means the channel is enabled; anything else (empty, "null", "N") means disabled
    private fun isFlagYes(key: String, cardDetails: JSONObject?): Boolean {
        try {
            val value = cardDetails!!.optString(key)
            if (value.isNotEmpty() && value != "null") {
                if (value == "Y") {
                    return true
                } else if (value == "N") {
                    return false
                }
            }
        } catch (ex: Exception) {
        }
        return false
    }

    /**
     * Runs only on a proceed confirmation. It sends the account, the card, the eight stored flag
     * strings and the PIN text taken from pinView. Nothing is sent on cancel.
     */
    override fun confirmationProceedClick(isProceedClicked: Boolean) {
        if (isProceedClicked) {
            val authManCall = CardServicesInnerJson(
                activity!!,
                BaseRequest.SubAction.ChannelAccessUpdate,
                BaseRequest.Action.ChannelAccessUpdate
            ).updateChannelAccess(
                accountNo, cardNumber,
                domAtmValue, domPosValue, domEcomValue, domConlessValue,
                intlAtmValue, intlPosValue, intlEcomValue, intlConlessValue,
                AccountMasker.textOf(
                    pinView
                )
            )

            // The CHANNEL_ACCESS_UPDATE tag is what sends the reply to the success-screen branch
            // of onResponse.
            webServiceCall(activity,
                authManCall,
                getString(R.string.please_wait),
                VolleyRequestTag.CHANNEL_ACCESS_UPDATE)
        }
    }

    /**
     * If the fragment is no longer attached, getString would throw IllegalStateException, so the
     * error is dropped silently.
     */
    override fun onErrorResponse(error: VolleyError) {
        if (!isAdded) return
        Utilities.showSnackMessage(
            rootView,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    /**
     * The branch is chosen by the tag of the queue's current request, not by anything in the
     * response. This relies on that request being the one that produced this response. Every
     * failure inside, including a missing key read with getString or getJSONObject, falls to the
     * catch at the end.
     */
    override fun onResponse(response: JSONObject?) {
        var responseObj = response
        try {

            // Some replies wrap the payload in a "data" object. It is unwrapped first so every
            // branch reads "status" at the top level.
            if (responseObj!!.has("data")) {
                responseObj = responseObj.getJSONObject("data")
            }
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.FETCH_DEBIT_CARD_NUMBER, true
                )
            ) {
                // Only status "00" counts as success. A missing status takes the error path with
                // the server "msg" or the generic text.
                if (responseObj!!.has("status") && responseObj.getString("status") == "00") {
                    if (responseObj.has("responseParameter")) {
                        val jsonResponse = responseObj.getJSONObject("responseParameter")
                        if (jsonResponse.length() > 0) {
                            if (jsonResponse.has("cardList")) {
                                val cardArray = jsonResponse.getJSONArray("cardList")
                                val listSpinner = ArrayList<String>()
                                listSpinner.add("Select Card")
                                if (cardArray.length() > 0) {
                                    // The list is cleared only when the new array has cards, so an
                                    // empty reply keeps the earlier list.
                                    cardDetailsList!!.clear()
                                    var cardModel: CardModel
                                    var cardObj: JSONObject
                                    val length = cardArray.length()
                                    for (i in 0 until length) {
                                        cardObj = cardArray.getJSONObject(i)
                                        cardModel = CardModel()
                                        cardModel.cardNum=cardObj.optString("cardNo")
                                        cardDetailsList!!.add(cardModel)
                                        listSpinner.add(Utilities.getMaskedDebitCardNumber(cardModel.cardNum!!)!!)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // If "msg" is missing, optString falls back to the generic error string.
                    var ErrorMsg = responseObj.optString(
                        "msg",
                        getString(R.string.str_something_went_wrong)
                    )
                    // dialogFragment is this fragment, and its dialog callbacks are empty, so OK
                    // just closes the dialog and the screen stays.
                    Utilities.showCustomDialog(
                        context!!,
                        dialogFragment!!,
                        ErrorMsg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok),
                        ""
                    )


                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_DEBIT_CARD_DETAILS,
                    true
                )
            ) {
                if (responseObj!!.has("status") && responseObj.getString("status") == "00") {

                    if (responseObj.has("responseParameter")) {
                        val jsonResponse = responseObj.getJSONObject("responseParameter")
                        if (jsonResponse.length() > 0) {
                            if (jsonResponse.has("FetchCardDetails")) {
                                val cardArray = jsonResponse.getJSONObject("FetchCardDetails")
                                if (cardArray.length() > 0) {
                                    // Each pair does two things: it ticks the box through
                                    // isFlagYes and keeps the raw string for the update. For
                                    // example, domAtm "Y" gives a checked box and domAtmValue "Y".
                                    // A missing domAtm gives an unchecked box and domAtmValue "".
                                    // Setting isChecked fires the change listener attached in
                                    // onCreateView when the state actually changes.
                                    atmCheckBox!!.isChecked = isFlagYes("domAtm", cardArray)
                                    domAtmValue = cardArray.optString("domAtm")

                                    posCheckBox!!.isChecked = isFlagYes("domPos", cardArray)
                                    domPosValue = cardArray.optString("domPos")

                                    ecomCheckBox!!.isChecked = isFlagYes("domEcom", cardArray)
                                    domEcomValue = cardArray.optString("domEcom")

                                    contactlessCheckBox!!.isChecked = isFlagYes("domConless", cardArray)
                                    domConlessValue = cardArray.optString("domConless")

                                    atmInternationalCheckBox!!.isChecked = isFlagYes("intlAtm", cardArray)
                                    intlAtmValue = cardArray.optString("intlAtm")

                                    posInternationalCheckBox!!.isChecked = isFlagYes("intlPos", cardArray)
                                    intlPosValue = cardArray.optString("intlPos")

                                    ecomInternationalCheckBox!!.isChecked = isFlagYes("intlEcom", cardArray)
                                    intlEcomValue = cardArray.optString("intlEcom")

                                    contactlessInternationalCheckBox!!.isChecked = isFlagYes("intlConless", cardArray)
                                    intlConlessValue = cardArray.optString("intlConless")
                                }
                            }
                        }
                    }
                } else {
                    var ErrorMsg = responseObj.optString(
                        "msg",
                        getString(R.string.str_something_went_wrong)
                    )
                    Utilities.showCustomDialog(
                        context!!,
                        dialogFragment!!,
                        ErrorMsg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok),
                        ""
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.CHANNEL_ACCESS_UPDATE,
                    true
                )
            ) {
                if (responseObj!!.has("status") && responseObj.getString("status") == "00") {
                    // A missing responseParameter or msg throws here and lands in the catch
                    // dialog, even though the status was "00".
                    val jsonResponse = responseObj.getJSONObject("responseParameter")
                    var msg = responseObj.getString("msg")

                    var dateAndTime = ""
                    var rrn: String? = null
                    // An empty responseParameter leaves rrn null and the date and time as "".
                    // Otherwise both keys must be present, or getString throws.
                    if (jsonResponse.length() > 0) {
                        rrn = jsonResponse.getString(VolleyRequestTag.KEY_RRN)
                        dateAndTime = jsonResponse.getString("transactionTime")
                    }

                    // The message and rrn come from the server. The three booleans and the rows
                    // from buildSuccessData complete the model.
                    val successModel = SuccessModelWrapper.getInstance().createSuccessCaseModel(
                        msg,
                        rrn,
                        true,
                        false,
                        false,
                        buildSuccessData(dateAndTime, rrn)

                    )

                    // The success model is passed to CommonSuccessFragment under "keySuccessData",
                    // and that fragment goes into R.id.container.
                    val args = Bundle()
                    args.putParcelable("keySuccessData", successModel)
                    MyFragmentManager.callFragment(
                        activity!!.supportFragmentManager,
                        CommonSuccessFragment(),
                        R.id.container,
                        args
                    )

                } else {
                    var ErrorMsg = responseObj.optString(
                        "msg",
                        getString(R.string.str_something_went_wrong)
                    )
                    Utilities.showCustomDialog(
                        context!!,
                        dialogFragment!!,
                        ErrorMsg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok),
                        ""
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.AUTHMAN,
                    true
                )
            ) {
                // The tokens are saved to the shared UserModel before the card-details request is
                // built. This order lets the next request run with the session just received.
                if (responseObj!!.has("status") && responseObj.getString("status") == "00") {
                    if (responseObj.has("responseParameter")) {
                        val jsonResponse = responseObj.getJSONObject("responseParameter")
                        if (jsonResponse.length() > 0) {
                            //save to model
                            val authmanDataModel = Authman()
                            authmanDataModel.accessToken = jsonResponse.optString("accessToken")
                            authmanDataModel.idToken = jsonResponse.optString("idToken")
                            authmanDataModel.sessionKey = jsonResponse.optString("sessionKey")
                            UserModel.getInstance()!!.authman = authmanDataModel
                            val authManCall =
                                CardServicesInnerJson(
                                    activity!!,
                                    BaseRequest.SubAction.FetchCardDetails,
                                    BaseRequest.Action.FetchCardDetails
                                ).debitCardDetails(
                                    accountNo, cardNumber
                                )
                            // The GET_DEBIT_CARD_DETAILS tag sends the reply to the branch that
                            // fills the checkboxes.
                            webServiceCall(
                                activity,
                                authManCall,
                                getString(R.string.please_wait),
                                VolleyRequestTag.GET_DEBIT_CARD_DETAILS
                            )
                        }
                    }
                } else {
                    // On an Authman failure, only a toast is shown and no card details are
                    // requested. If "msg" is absent, getString throws and the catch dialog shows
                    // instead.
                    var msg = responseObj.getString("msg")
                    Utilities.showToastMessage(context, msg)
                }
            } else {
                // An unknown tag shows the server message, and OK goes back one step through the
                // activity.
                var ErrorMsg =
                    responseObj!!.optString("msg", getString(R.string.str_something_went_wrong))
                Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        activity!!.onBackPressed()
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                }, ErrorMsg, null, getString(R.string.btn_ok), "")

            }
        } catch (ex: Exception) {
            // Any exception in the parsing above shows the generic error, and OK finishes the
            // whole activity, not just this fragment.
            val errorMsg = getString(R.string.str_something_went_wrong)
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                }
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

            }, errorMsg, Constants.ErrorDialogTag.CommonError,  getString(R.string.btn_ok), "")
        }

    }

    /**
     * fragmentRef and dialogFragment both point at this instance. The list must exist before any
     * FETCH_DEBIT_CARD_NUMBER reply arrives, because that branch uses !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentRef = this
        dialogFragment=this
        cardDetailsList = ArrayList<CardModel>()
    }

    /**
     * These fields are filled from the fragment arguments in onCreateView. They default to false,
     * "" and "" when an argument is missing.
     */
    var isVirtual = false
    var fragmentRef: ManageUsageFragment? = null
    var dialogFragment: ManageUsageFragment? = null
    var pinView: PinView? = null
    var cardNumber: String = ""
    var accountNo: String = ""
    /**
     * The order matters: views are bound, visibility is set, listeners are attached, the toolbar
     * is set up, and only then is the Authman request sent. So the first responses always find
     * bound views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_manage_uses_layout, container, false)

        // A missing arguments Bundle or key gives false or "". An empty card number then gets
        // masked and is later sent as "".
        isVirtual = arguments?.getBoolean("isVirtual") ?: false
        cardNumber = arguments?.getString("cardNumber") ?: ""
        accountNo = arguments?.getString("accountNo") ?: ""

        proceedButton = rootView?.findViewById(R.id.btnProceed)
        atmCheckBox = rootView?.findViewById(R.id.ATMCB)
        posCheckBox = rootView?.findViewById(R.id.POSCB)
        ecomCheckBox = rootView?.findViewById(R.id.EcomCB)
        contactlessCheckBox = rootView?.findViewById(R.id.ContactlessCB)
        atmInternationalCheckBox =
            rootView?.findViewById(R.id.ATMCBInternational)
        posInternationalCheckBox =
            rootView?.findViewById(R.id.POSCBInternational)
        ecomInternationalCheckBox =
            rootView?.findViewById(R.id.EcomCBInternational)
        contactlessInternationalCheckBox =
            rootView?.findViewById(R.id.ContactlessCBInternational)
        // The PIN entry is masked and animated, and its text is read only when the update is sent.
        pinView = rootView!!.findViewById(R.id.et_atm_pin)
        pinView!!.isPasswordHidden = true
        pinView!!.setAnimationEnable(true)
        accountSpinner = rootView!!.findViewById(R.id.spn_accounts)
        cardSpinner = rootView!!.findViewById(R.id.spn_cards)


        // The account and card fields are disabled and only show the values passed in, so the user
        // cannot pick another account or card here.
        accountSpinner?.isEnabled = false
        accountSpinner?.isClickable = false

        cardSpinner?.isEnabled = false
        cardSpinner?.isClickable = false

        casaAccounts = UserModel.getInstance()!!.cASAAccountList

        accountSpinner?.setText(accountNo)
        cardSpinner?.setText(Utilities.getMaskedDebitCardNumber(cardNumber))
        hideShow()

        // The listeners are attached before any card details load. So the isChecked calls in the
        // GET_DEBIT_CARD_DETAILS branch fire them for each box whose state changes.
        atmCheckBox!!.setOnCheckedChangeListener(DomAtmUsageToggleListener(this))
        posCheckBox!!.setOnCheckedChangeListener(DomPosUsageToggleListener(this))
        ecomCheckBox!!.setOnCheckedChangeListener(DomEcomUsageToggleListener(this))
        contactlessCheckBox!!.setOnCheckedChangeListener(DomesticContactlessToggleListener(this))
        atmInternationalCheckBox!!.setOnCheckedChangeListener(InternationalAtmToggleListener(this))
        posInternationalCheckBox!!.setOnCheckedChangeListener(InternationalPosToggleListener(this))
        ecomInternationalCheckBox!!.setOnCheckedChangeListener(InternationalEcomToggleListener(this))
        contactlessInternationalCheckBox!!.setOnCheckedChangeListener(ToggleCheckListener(this, 0))
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity)
            .setSupportActionBar(toolbar)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(
            getActivity() as AppCompatActivity?
        ).setTitle(getString(R.string.manage_channel_usages))
        // The proceed button is wired through FragmentClickListener2 with this fragment and code
        // 1.
        proceedButton!!.setOnClickListener(
            FragmentClickListener2(
                this,
                1
            )
        )
        val listSpinner: MutableList<String> = ArrayList()
        listSpinner.add(getString(R.string.select_account))
        // Each CASA account number is added after the "select account" hint. A null accNum throws
        // at the !!.
        for (i in casaAccounts!!) {
            val accNum = i.accNum
            listSpinner.add(accNum!!)
        }
        val listSpinner2: MutableList<String> = ArrayList()
        listSpinner2.add(getString(R.string.select_card))

        // The Authman call is the first network step. The card details are requested only from its
        // success branch.
        val authManCall =
            CardServicesInnerJson(
                activity!!,
                BaseRequest.SubAction.Authman,
                BaseRequest.Action.Authman
            ).callAuthman()
        webServiceCall(
            activity,
            authManCall,
            getString(R.string.please_wait),
            VolleyRequestTag.AUTHMAN
        )

        return rootView
    }

    /**
     * Every request here is a POST with this fragment as both listeners. The requestTag is what
     * onResponse later matches against.
     */
    private fun webServiceCall(
        context: Context?,
        requestJson: JSONObject?,
        loadingMessage: String,
        requestTag: String
    ) {
        // context!! throws if the fragment is detached when a call is made.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(
                requestTag,
                Request.Method.POST,
                requestJson,
                this,
                this,
                activity,
                rootView,
                loadingMessage
            )
        } else {
            // When offline, nothing is sent. The dialog buttons read Retry and Cancel, but both
            // handlers are empty.
            Utilities.showCustomDialog(getContext()!!, object : CustomDialogClick {
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
            }, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    companion object {
        /**
         * A fixed hint text for the account field, separate from the R.string.select_account
         * resource used when building the account list.
         */
        const val ACCOUNT_HINT = "Select Account"
    }
}
