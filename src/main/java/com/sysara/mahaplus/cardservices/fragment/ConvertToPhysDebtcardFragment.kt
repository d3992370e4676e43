/*
 * Shows a form for converting a debit card, fed by the account number, vpan and card number passed
 * as arguments. onCreate reads those arguments and creates the empty card list, and onCreateView
 * then fills read-only account and card fields and wires the button and terms text, so onCreate
 * must run first. Volley replies arrive in onResponse, which picks its branch from the tag of the
 * request VolleyRequestQueue currently holds. A card-details reply refills the card list and
 * field, and every other outcome shows a dialog whose OK goes back or finishes the activity.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.clicks3.MultiClickListener
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject

/**
 * The fragment is its own Volley success and error listener and its own dialog callback, though
 * its dialog handlers and confirmationProceedClick do nothing.
 */
class ConvertToPhysDebtcardFragment : Fragment(), ConfirmationProceed, Response.ErrorListener, Response.Listener<JSONObject>,
    CustomDialogClick {

    var agreeChkBox: CheckBox? = null
    private var confirmChardeTextView: TextView? = null
    private var convertToPhysicalCardBtn: Button? = null
    var accountSpinnerFrom: EditText? = null
    var cardSpinner: EditText? = null
    private var accountItemsList: ArrayList<AccountModel>? = null
    var accountModel: AccountModel? = null
    /**
     * Starts as the "vpan" argument, or an empty string when absent, and is replaced by the first
     * card's vpan when card details arrive.
     */
    var selectedVpan: String? = null
    var mPinEditTextString: PinView? = null
    var accountNumberSelected: String? = null
    /**
     * Created empty in onCreate so that onResponse can clear and refill it; entry i matches the
     * i-th masked card built next to it.
     */
    private var cardItemsList: ArrayList<CardModel>? = null
    private var selectedCardNumber: String? = null
    private var accountNo: String = ""
    var cardNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key yields an empty string, so these fields never hold null.
        accountNo = arguments?.getString("accountNo")?: ""
        selectedVpan = arguments?.getString("vpan")?: ""
        cardNumber = arguments?.getString("cardNumber")?: ""
        cardItemsList = arrayListOf<CardModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored in the class-level vie field so that onErrorResponse can anchor its snackbar on
        // it later.
        vie = inflater.inflate(R.layout.fragment_convert_to_phys_debtcard, container, false)
        convertToPhysicalCardBtn = vie!!.findViewById(R.id.btnProceed)
        accountSpinnerFrom = vie!!.findViewById(R.id.spn_accounts)
        cardSpinner = vie!!.findViewById(R.id.spn_cards)
        agreeChkBox = vie!!.findViewById(R.id.cb_agree)
        confirmChardeTextView = vie!!.findViewById(R.id.txtTerms)
        mPinEditTextString = vie!!.findViewById(R.id.et_atm_pin)
        mPinEditTextString!!.isPasswordHidden = true

        // Both fields are display-only: they show the first account and the passed card and cannot
        // be edited.
        accountSpinnerFrom?.apply {isEnabled=false; isClickable=false}
        cardSpinner?.apply {isEnabled=false; isClickable=false}
        // Needs UserModel's instance and its CASA list to be non-null here, or the !! throws.
        accountItemsList = UserModel.getInstance()!!.cASAAccountList

        val toolbar = vie!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.convert_to_phy)

        convertToPhysicalCardBtn?.setOnClickListener {
            Utilities.hideKeyboard(activity)
            MultiClickListener(this, 1).onClick(it)
        }
        // Tapping the terms text opens the bank charge dialog with this fragment as callback,
        // whose handlers are empty.
        confirmChardeTextView!!.setOnClickListener { Utilities.showBankChargeDialog(context, this@ConvertToPhysDebtcardFragment) }



        // Account numbers are collected in list order, and any null accNum throws at the !!; with
        // accounts [A, B] the field shows A.
        val accounts = ArrayList<String>()
        for (model in accountItemsList!!) {
            accounts.add(model.accNum!!)
        }
        if (!accounts.isEmpty()) {
            accountSpinnerFrom?.setText(accounts[0])
        }

        // The card field shows the masked cardNumber argument, not an entry from cardItemsList.
        cardSpinner?.setText(Utilities.getMaskedDebitCardNumber(cardNumber))
        // Stays null when there are no CASA accounts.
        accountModel = accountItemsList!!.getOrNull(0)
        // The selected account number comes from the argument, not from accountModel.
        accountNumberSelected = accountNo

        return vie
    }



    override fun confirmationProceedClick(cancel: Boolean) {
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Stops once the fragment is detached, since getString needs an attached fragment.
        if (!isAdded) return
        Utilities.showSnackMessage(vie, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onResponse(response: JSONObject?) {
        Log.d(Constants.LOGKEY, "" + response)
        // A reply may wrap its payload in "data"; when that key is present the inner object is
        // used, otherwise the top level.
        var responseObj: JSONObject? = response
        try {
            if (response!!.has("data")) {
                responseObj = response.getJSONObject("data")
            }
            // The branch depends on the tag of the queue's current request, compared ignoring
            // case, not on anything in the reply.
            val jsonObjReq = VolleyRequestQueue.getAppJSONObjectRequest()
            if (jsonObjReq!!.tag.toString().equals(VolleyRequestTag.GET_CUSTOMER_CARD_DETAILS_FIS, true)) {

                // Only status "00" is parsed; any other or missing status shows the reply's msg
                // and goes back on OK.
                if (responseObj!!.has("status") && responseObj.getString("status")=="00"){
                    if (responseObj.has("responseParameter")){
                        val responseParameterObj = responseObj.getJSONObject("responseParameter")
                        if (responseParameterObj.length() > 0 && responseParameterObj.has("CardData")){
                            val cardDataArray = responseParameterObj.getJSONArray("CardData")
                            val cards = ArrayList<String>()
                            // Old cards are cleared only when the new array has entries, so an
                            // empty array keeps the previous list; two cards give masked entries
                            // [c0, c1] and the field shows c0.
                            if (cardDataArray.length() > 0){
                                cardItemsList!!.clear()
                                for (i in 0 until cardDataArray.length()) {
                                    val cardObj = cardDataArray.getJSONObject(i)
                                    val cardModel = CardModel()
                                    cardModel.cardNum = cardObj.optString("cardNo")
                                    cardModel.vpan = cardObj.optString("vpan")
                                    cardItemsList!!.add(cardModel)
                                    cards.add(Utilities.getMaskedDebitCardNumber(cardModel.cardNum!!)!!)
                                    // Keeps the vpan of the first card, which is the card the
                                    // field shows.
                                    if (i == 0) selectedVpan = cardModel.vpan
                                }
                                if (!cards.isEmpty()) {
                                    cardSpinner?.setText(cards[0])
                                } else {
                                    cardSpinner?.apply {isEnabled=false; isClickable=false}
                                }
                            } else {
                                // cards is always empty on this path, so the card field is
                                // disabled.
                                if (!cards.isEmpty()) {
                                    cardSpinner?.setText(cards[0])
                                } else {
                                    cardSpinner?.apply {isEnabled=false; isClickable=false}
                                }
                            }

                        }
                    }
                }else{
                    val msg = responseObj.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                        override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                            activity?.onBackPressed()
                        }

                        override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                    }, msg, Constants.ErrorDialogTag.AccountStatementPDF, getString(R.string.btn_ok), "")
                }


            } else {
                // A reply for any other request tag shows its msg, or the generic text, and OK
                // goes back.
                val msg = responseObj!!.optString("msg", getString(R.string.str_something_went_wrong))
                Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        activity!!.onBackPressed()
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                }, msg, null, getString(R.string.btn_ok), "")
            }
        } catch (e: Exception) {
            // Any exception in the try, including a null unwrap, shows the generic message, and OK
            // finishes the whole activity instead of going back.
            val msg = getString(R.string.str_something_went_wrong)
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
            }, msg, Constants.ErrorDialogTag.AccountDetails, getString(R.string.btn_ok), "")
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    var vie: View? = null

    /**
     * Maps a tapped position onto the selection fields according to which view the listener was
     * built for; the position indexes the same lists the fields came from.
     */
    inner class CustomSpinnerListener(private val spinnerView: View) : AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

            when (spinnerView.id) {
                // Position 0 is applied only when the field text differs from the select-account
                // placeholder, while other positions apply directly; either way the account number
                // comes from the argument.
                R.id.spn_accounts -> if (position == 0) {
                    if (accountSpinnerFrom!!.text.toString() != getString(R.string.select_account)) {
                        accountModel = accountItemsList!![position]

                        accountNumberSelected = accountNo
                    }
                } else {
                    accountModel = accountItemsList!![position]

                    accountNumberSelected = accountNo
                }

                R.id.spn_cards -> {
                    // The same placeholder check guards position 0 for cards, and the tapped card
                    // sets both the card number and the vpan.
                    if (position == 0) {
                        if (cardSpinner!!.text.toString() != getString(R.string.select_card)) {
                            selectedCardNumber = cardItemsList!![position].cardNum

                            selectedVpan = cardItemsList!![position].vpan
                        }
                    } else {
                        selectedCardNumber = cardItemsList!![position].cardNum

                        selectedVpan = cardItemsList!![position].vpan
                    }
                }
            }
        }
    }

    companion object {
        const val ACCOUNT_HINT: String = "Select Account"
    }
}
