/*
 * Runs a debit-card request screen as a chain of server calls: on view creation it loads the
 * customer's accounts, choosing an account loads card types for that account, and choosing a card
 * type records its code. Proceed then opens a confirmation sheet, then an authentication sheet,
 * and only a successful authentication sends the card request. Every request goes out through
 * webServiceCall with this fragment as listener, so all replies arrive in one onResponse that
 * branches on a request tag. The dropdown contents and the customerAccounts, cardTypes and
 * selectedCardType fields are shared between these steps, and each step only runs after the one
 * before has filled them.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.cardservices.model.CardTypeModel
import com.sysara.mahaplus.cardservices.model.CustomerAccountListModel
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONObject

class ApplyForNewDebitCard : Fragment(), ConfirmationProceed,CustomDialogClick,AuthenticationInterface,Response.ErrorListener, Response.Listener<JSONObject> {
    var rootView: View? = null
    var proceedButton: Button? = null
    var cardModel: CardModel? = null
    /**
     * Card type code sent with the request; set by the card type dropdown, and "" when the
     * placeholder is picked.
     */
    private var selectedCardType: String? = null
    /**
     * Both listeners are set to this fragment in onCreateView and stay null until then; the
     * confirmation and authentication sheets call back through them.
     */
    private var proceedListener: ApplyForNewDebitCard? = null
    private var authListener: ApplyForNewDebitCard? = null
    private var authSheet: AuthenticationBottomSheetFragment? = null

    /**
     * Filled from the account list reply; each entry with a non-null customerAccount becomes one
     * dropdown row after the placeholder.
     */
    private var customerAccounts:ArrayList<CustomerAccountListModel>? = null
    /**
     * Replaced on every card type reply; its order must match the dropdown rows, which
     * CustomSpinnerListener relies on.
     */
    private var cardTypes: ArrayList<CardTypeModel>? = null

    private var accountSpinner : AutoCompleteDropDown? = null
    private var cardTypeSpinner : AutoCompleteDropDown? = null
    /**
     * Row 0 of each dropdown; a selection at position 0 is treated as "nothing chosen".
     */
    private val accountPlaceholder = "Select Account"
    private val cardPlaceholder = "Select Card"

    /**
     * Handles every reply from the three requests, reading a "data" wrapper when present and then
     * branching on the request tag.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var json = response
            if (response!!.has("data")) {
                json = response.getJSONObject("data")
            }
            // The tag comes from the request the queue holds at this moment, not from the
            // response, so it decides which branch parses this reply.
            val tag = VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
            if (tag.equals(VolleyRequestTag.GET_CUSTOMER_ACCOUNT_LIST, true)) {
                // "00" is handled as success and "01" as a server error whose "msg" is shown as a
                // toast; any other status is ignored.
                if (json!!.has("status") && json.getString("status") == "00") {
                    if (json.has("responseParameter")) {
                        val object1 = json.getJSONObject("responseParameter")
                        if (object1.length() > 0) {
                            // The list is recreated only when responseParameter has keys, so an
                            // empty responseParameter keeps the previous accounts.
                            customerAccounts = ArrayList()
                            if (object1.has("customerAccountDetails")) {
                                val array1 = object1.getJSONArray("customerAccountDetails")
                                if (array1.length() > 0) {
                                    for (c in 0 until array1.length()) {
                                        val accountListModel = Gson().fromJson(array1.getString(c),
                                            CustomerAccountListModel::class.java)
                                        customerAccounts!!.add(accountListModel)
                                    }
                                }
                                // Runs only if "customerAccountDetails" exists, even when it is
                                // empty, leaving just the placeholder row.
                                populateAccountSpinner()
                            }
                        }
                    }
                } else if (json.has("status") && json.getString("status") == "01") {
                    val errorMsg = json.getString("msg")
                    Utilities.showToastMessage(activity, errorMsg)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_CARD_TYPE_SERVICE, true)) {
                if (json!!.has("status") && json.getString("status") == "00") {
                    if (json.has("responseParameter")) {
                        val obj = json.getJSONObject("responseParameter")
                        if (obj.length() > 0 &&  obj.has("cardTypes")) {
                            val array = obj.getJSONArray("cardTypes")
                            // An empty "cardTypes" array leaves cardTypes empty before the
                            // dropdown is rebuilt.
                            cardTypes = ArrayList()
                            if(array.length()>0) {
                                for (c in 0 until array.length()) {
                                    val moduleModel = Gson().fromJson(array.getString(c),
                                        CardTypeModel::class.java)
                                    cardTypes!!.add(moduleModel)
                                }
                            }
                            populateCardTypeSpinner()
                        }
                    }
                } else if (json.has("status") && json.getString("status") == "01") {
                    val errorMsg = json.getString("msg")
                    Utilities.showToastMessage(activity, errorMsg)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_REQUEST_FOR_CARD, true)) {
                // A success needs status "00", a responseParameter and response.code "0" before
                // the success screen opens; any other result gets no message here.
                if (json!!.has("status") && json.getString("status") == "00") {
                    if (json.has("responseParameter")) {
                        val msg = json.getString("msg")
                        val successObj = json.getJSONObject("responseParameter")
                        val rrn = successObj.getString(VolleyRequestTag.KEY_RRN)
                        // Turns a time such as yyyyMMddHHmmssSSS into the dd MMM yy, hh:mm:ss form
                        // shown on the success screen.
                        val dateTime = Utilities.convertDate(successObj.getString("transactionTime"), "yyyyMMddHHmmssSSS", "dd MMM yy, hh:mm:ss")
                        if (successObj.has("response")) {
                            val code = successObj.getJSONObject("response").getString("code")
                            if (code.equals("0",true)) {
                                val successModel = SuccessModelWrapper
                                    .getInstance()
                                    .createSuccessCaseModel(
                                        msg,
                                        rrn,
                                        true,
                                        true,
                                        true,
                                        buildSuccessData(dateTime, rrn)
                                    )

                                // The success model goes to CommonSuccessFragment under the
                                // "keySuccessData" key, placed in R.id.container through
                                // MyFragmentManager.
                                val bundle = Bundle()
                                bundle.putParcelable("keySuccessData", successModel)
                                MyFragmentManager.callFragment(
                                    activity!!.supportFragmentManager,
                                    CommonSuccessFragment(),
                                    R.id.container,
                                    bundle
                                )
                            }
                        }
                    }
                } else if (json.has("status") && json.getString("status") == "01") {
                    val errorMsg = json.getString("msg")
                    Utilities.showToastMessage(activity, errorMsg)
                }
            }
        } catch (exc:Exception){}
    }

    /**
     * Sends the account dropdown's current text as the account for the card type lookup; its reply
     * reaches the GET_CARD_TYPE_SERVICE branch.
     */
    private fun getCardTypesService() {
        if(activity != null) {
            val json = CardServicesInnerJson(activity!!,
                BaseRequest.SubAction.GetCardTypesService, BaseRequest.Action.GetCardTypesService)
                .getCardTypesService(accountSpinner!!.text.toString())
            // A null body from the request builder means nothing is sent and the card type list is
            // left as it is.
            if (json != null) {
                webServiceCall(activity, json, getString(R.string.please_wait), VolleyRequestTag.GET_CARD_TYPE_SERVICE)
            }
        }
    }

    /**
     * Called by the authentication sheet; the sheet is dismissed first whatever the result, and
     * the card request is sent only on success.
     */
    override fun authenticationSuccess(isAuthenticated: Boolean) {
        authSheet!!.dismiss()
        if (isAuthenticated) {
            if (activity != null) {
                val json = CardServicesInnerJson(activity!!, BaseRequest.SubAction.RequestForCard, BaseRequest.Action.RequestForCard)
                    .requestForCard(accountSpinner?.text.toString(),"D","",selectedCardType,"")
                if (json != null) {
                    webServiceCall(activity, json, getString(R.string.please_wait), VolleyRequestTag.GET_REQUEST_FOR_CARD)
                }
            }
        }
    }

    /**
     * Builds the rows for the success screen: the masked account number from the passed-in
     * cardModel (not from the dropdown), the card type text under the card-number field, and the
     * converted time.
     */
    private fun buildSuccessData(dateTime: String, rrn:String) : List<SuccessModel.Data>{
        val successData:ArrayList<SuccessModel.Data> = ArrayList()
        successData.add(
            SuccessModel.Data(
                SuccessModel.Fields.ACCOUNT_NUMBER,
                Utilities.maskAccountNumber(cardModel!!.cardAccNum)!!
            )
        )
        successData.add(SuccessModel.Data(SuccessModel.Fields.CARD_NUMBER, cardTypeSpinner?.text.toString()))
        successData.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, dateTime))

        return successData
    }

    /**
     * Second step after Proceed: a positive answer from the confirmation sheet opens the
     * authentication sheet, whose result arrives in authenticationSuccess.
     */
    override fun confirmationProceedClick(isProceedClicked: Boolean) {
        if(isProceedClicked){
            try {
                authSheet =
                    AuthenticationBottomSheetFragment.newInstance(
                        authListener,
                        false
                    )
                authSheet?.show(
                    activity!!.supportFragmentManager,
                    "Authentication Dialog Fragment"
                )
            } catch (ex: IllegalStateException) {
                Utilities.showStackTrace(ex)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_apply_for_new_debit_card, container, false)

        // The fragment needs a "CARDMODEL" parcelable argument; without arguments this line
        // throws.
        cardModel = arguments!!.getParcelable<CardModel>("CARDMODEL")

        proceedListener = this
        authListener = this
        // Casting the host to AppCompatActivity means the fragment only works inside one.
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar!!
        actionBar.title = getString(R.string.apply_for_new_card)
        proceedButton = rootView!!.findViewById<View>(R.id.btnProceed) as Button?
        accountSpinner = rootView!!.findViewById<View>(R.id.accSpinner) as AutoCompleteDropDown?
        cardTypeSpinner = rootView!!.findViewById<View>(R.id.cardTypeSpinner) as AutoCompleteDropDown?

        val accountItems = ArrayList<String>()
        accountItems.add(accountPlaceholder)
        setSpinnerItems(accountSpinner,accountItems)

        val cardTypeItems = ArrayList<String>()
        cardTypeItems.add(cardPlaceholder)
        setSpinnerItems(cardTypeSpinner,cardTypeItems)

        // Starts the chain: the account list request is sent as soon as the view is built.
        if (activity != null) {
            val json = CardServicesInnerJson(activity!!, BaseRequest.SubAction.GetCustomerAccountList, BaseRequest.Action.GetCustomerAccountList)
                .getCustomerAccountList()
            if (json != null) {
                webServiceCall(activity, json, getString(R.string.please_wait), VolleyRequestTag.GET_CUSTOMER_ACCOUNT_LIST)
            }
        }

        proceedButton!!.setOnClickListener {
            requestForCard()
        }

        // The listener branches on the view id, so one class serves both dropdowns.
        accountSpinner?.setOnItemClickListener(CustomSpinnerListener(accountSpinner!!))
        cardTypeSpinner?.setOnItemClickListener(CustomSpinnerListener(cardTypeSpinner!!))
        return rootView
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * First step of Proceed: both dropdown texts must pass Utilities.validateSpinner before the
     * confirmation sheet opens, with cardModel's account number shown in it.
     */
    private fun requestForCard(){
        if (arguments != null) {
            if(activity != null){
                if (Utilities.validateSpinner(accountSpinner?.text.toString(), "Account",activity) &&
                    Utilities.validateSpinner(cardTypeSpinner?.text.toString(),"Card Type",activity)) {
                    val confirmBottomSheetFragment = ConfirmationBottomSheetFragment.newInstance(
                        getString(R.string.card_request),
                        cardModel!!.cardAccNum, proceedListener
                    )
                    confirmBottomSheetFragment.show(requireActivity().supportFragmentManager, "Confirmation Dialog Fragment")
                }
            }
        }
    }

    /**
     * Rebuilds the account rows as the placeholder plus each non-null customerAccount, in reply
     * order.
     */
    private fun populateAccountSpinner(){
        val accountList = ArrayList<String>()
        accountList.add(accountPlaceholder)
        customerAccounts!!.forEach {
            it.customerAccount?.let { accountList.add(it) }
        }
        setSpinnerItems(accountSpinner,accountList)
    }

    /**
     * Handles dropdown picks: an account pick loads card types, and a card type pick maps the row
     * back to a card type code.
     */
    inner class CustomSpinnerListener(private val view: View) : AdapterView.OnItemClickListener{
        override fun onItemClick(parent: AdapterView<*>?, v: View, position: Int, id: Long) {
            when (view.id) {
                R.id.accSpinner -> {
                    // Picking the placeholder account resets the card type dropdown to its
                    // placeholder only, without touching cardTypes or selectedCardType.
                    if (position == 0) {
                        val accountList = ArrayList<String>()
                        accountList.add(cardPlaceholder)
                        setSpinnerItems(cardTypeSpinner,accountList)
                    } else {
                        getCardTypesService()
                    }
                }
                R.id.cardTypeSpinner -> {
                    // Rows after the placeholder come from cardTypes with a non-null carddesc, so
                    // position - 1 indexes that filtered list; for example with descriptions
                    // [Gold, null, Classic], position 2 gives the third entry's cardtype.
                    selectedCardType = if (position == 0) "" else cardTypes!!.filter { it.carddesc != null }.get(position - 1).cardtype
                }
            }
        }
    }

    /**
     * Builds the card type rows from carddesc with line breaks removed, skipping null
     * descriptions, which keeps the row order that CustomSpinnerListener uses.
     */
    private fun populateCardTypeSpinner(){
        val cardTypeList = ArrayList<String>()
        cardTypeList.add(cardPlaceholder)
        cardTypes!!.forEach {
            val cardType = it.carddesc?.let { it1 -> Regex("\\n").replace(
                it1, "") }
            if (cardType != null) {
                cardTypeList.add(cardType)
            }
        }

        setSpinnerItems(cardTypeSpinner,cardTypeList)
    }

    /**
     * Swaps in a new adapter and shows row 0, the placeholder, as the text; with no context the
     * adapter is null and the text becomes the string "null".
     */
    private fun setSpinnerItems(autoCompleteDropDown: AutoCompleteDropDown?, list: ArrayList<String>){
        val arrayAdapter: ArrayAdapter<String>? = if(context != null) ArrayAdapter(
            context!!, R.layout.spinner_item, list) else null
        arrayAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        autoCompleteDropDown!!.setAdapter(arrayAdapter)
        autoCompleteDropDown.setText(arrayAdapter?.getItem(0).toString(),false)
    }

    /**
     * Volley errors are not acted on in this fragment, so a failed request leaves the screen as it
     * was.
     */
    override fun onErrorResponse(error: VolleyError) {

    }

    /**
     * Posts the JSON with this fragment as both listeners under the given tag, which onResponse
     * later reads back through VolleyRequestQueue.
     */
    private fun webServiceCall(context: Context?, requestJson: JSONObject, message: String, volleyTag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val requestQueue = VolleyRequestQueue.getInstance(context)
            requestQueue?.sendJObjRequest(
                volleyTag,
                Request.Method.POST,
                requestJson,
                this,
                this,
                activity,
                view,
                message
            )
        } else {
            // With no network a dialog with Retry and Cancel appears, but the callback given here
            // ignores both buttons, so nothing is resent from this method.
            Utilities.showCustomDialog(
                this.context!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                    }
                },
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    companion object {
        /**
         * Both parameters are ignored; the caller must still set a "CARDMODEL" argument before the
         * view is created.
         */
        fun newInstance(param1: String?, param2: String?): ApplyForNewDebitCard {
            return ApplyForNewDebitCard()
        }
    }
}
