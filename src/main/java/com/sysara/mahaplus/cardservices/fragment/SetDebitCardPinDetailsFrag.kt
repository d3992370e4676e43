/*
 * Collects a debit card's CVV and expiry date for setting its PIN, checks that both are filled in,
 * and passes the proceed tap to ClickHandler. It also takes JSON replies tagged
 * DEBITCARDSETPINCARDVAL. On status "00" with a responseParameter, it packs the card model and a
 * three-row confirmation list into a Bundle and opens SetDebitCardPinOTPFrag in R.id.container.
 * Any other status shows the reply's message in a dialog. The card model must arrive in the
 * fragment arguments under "CARDMODEL".
 */
package com.sysara.mahaplus.cardservices.fragment

import app.listeners.ClickHandler
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.text.AccountMasker
import org.json.JSONObject

/**
 * Acts as its own Volley success and error listener and as the click target of its dialogs, so
 * replies and dialog button presses all come back to this instance.
 */
class SetDebitCardPinDetailsFrag : Fragment(), Response.ErrorListener,
    Response.Listener<JSONObject>, CustomDialogClick {
    var vie: View? = null
    private var proceedButton: Button? = null
    /**
     * Read from the "CARDMODEL" argument in onCreateView and passed on unchanged to the OTP screen
     * on success; the masked number on screen comes from its cardNum.
     */
    var cardModel: CardModel? = null
    var cvvEditText: AppCompatEditText? = null
    var expiryDateEditText: AppCompatEditText? = null
    private var cardNumberText: TextView? = null
    var eyeIcon: ImageView? = null
    /**
     * Self reference set in onCreate and handed to every dialog as its CustomDialogClick.
     */
    var fragment: SetDebitCardPinDetailsFrag? = null
    var yesValue = "YES"

    companion object {
        val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragment = this
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        vie = inflater.inflate(R.layout.fragment_set_debit_card_pin_details, container, false)
        proceedButton = vie!!.findViewById<Button>(R.id.btnProceed)
        // The !! requires the fragment to be created with arguments; without them this line throws
        // NullPointerException.
        cardModel = arguments!!.getParcelable("CARDMODEL")
        cardNumberText = vie!!.findViewById<TextView>(R.id.tvCardNumVal)
        cvvEditText = vie!!.findViewById<AppCompatEditText>(R.id.et_cvv)
        eyeIcon = vie!!.findViewById<ImageView>(R.id.iv_new_eye)
        expiryDateEditText = vie!!.findViewById<AppCompatEditText>(R.id.et_address)
        cvvEditText?.let {
            // The CVV starts hidden; the eye icon click handler below switches between hidden and
            // shown.
            it.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        expiryDateEditText!!.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Inserts the "/" separator of the expiry date once three characters are typed
                val expDat = expiryDateEditText!!.text.toString()
                // Typing 1, 2, 2 gives "122": the length is 3 with no slash, so "/" goes in at
                // index 2, giving "12/2". The setText call re-enters this listener, but the new
                // length is 4, so it does not loop. Deleting back to "12/" keeps the slash and
                // changes nothing, while deleting only the slash from "12/2" leaves "122" and the
                // slash is put back.
                if (expiryDateEditText!!.text!!.length == 3 && !expDat.contains("/")) {
                    expiryDateEditText!!.setText(StringBuilder(expiryDateEditText!!.text.toString())
                        .insert(expDat.length - 1, "/").toString())
                    // Moves the cursor after the last character so typing continues at the end of
                    // the reformatted text.
                    expiryDateEditText!!.setSelection(expiryDateEditText!!.text!!.length)
                }

            }
        })
        // Toggles the visibility of the CVV
        eyeIcon?.setOnClickListener {
            // Tests the field's current transformation rather than a stored flag, so each tap
            // flips whatever is shown; HideReturnsTransformationMethod displays the digits in
            // plain text.
            if (cvvEditText?.transformationMethod is PasswordTransformationMethod) {
                cvvEditText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                cvvEditText?.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        // Shows the number as masked by Utilities; onResponse later reads this displayed text back
        // for the first confirmation row.
        cardNumberText!!.text = Utilities.getMaskedDebitCardNumber(cardModel?.cardNum)
        // Valid card details go to the bank's card check (ClickHandler kind 4).
        proceedButton?.setOnClickListener {
            // An empty CVV or expiry date stops here with the dialog raised inside isValid.
            if (isValid()) ClickHandler(this, 4).onClick(it)
        }
        // The host activity must be an AppCompatActivity, or the casts below throw;
        // supportActionBar is only non-null because the toolbar is set as the action bar first.
        val toolbar: Toolbar = vie!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.set_deb_pin_titl))
        toolbar.setElevation(0f)
        return vie
    }

    /**
     * Checks the CVV first, then the expiry date, and stops at the first empty one with its own
     * error dialog. Only emptiness is tested, so inputs such as "1" or "12/" pass as they are.
     */
    private fun isValid():Boolean{
        return if(cvvEditText!!.text.toString().isEmpty()){
            Utilities.showCustomDialog(context!!, fragment!!, getString(R.string.error_cvv),
                Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), "")
            false
        }else if(expiryDateEditText!!.text.toString().isEmpty()){
            Utilities.showCustomDialog(context!!, fragment!!, getString(R.string.str_dat_msg_v),
                Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), "")
            false
        }else{
            true
        }
    }

    /**
     * Acts only when the tag of the queue's shared current request matches DEBITCARDSETPINCARDVAL,
     * ignoring case; replies for any other tag are ignored.
     */
    override fun onResponse(response: JSONObject?) {
        if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                .equals(VolleyRequestTag.DEBITCARDSETPINCARDVAL, true)
        ) {
            // Success means a "status" of exactly "00"; a missing status or any other value shows
            // the reply's "msg" text instead.
            if (!response!!.has("status") || response.getString("status") != "00") {
                var getMessage = response.getString("msg")
                Utilities.showCustomDialog(
                    context!!, fragment!!, getMessage,
                    Constants.ErrorDialogTag.AccountStatement, getString(R.string.str_ok),
                    ""
                )
            } else {
                // A successful reply without responseParameter leaves the user on this screen with
                // no message.
                if (response.has("responseParameter")) {
                    val responseParameter = response.getJSONObject("responseParameter")
                    val bundle = Bundle()
                    bundle.putParcelable("CARDMODEL", cardModel)
                    val confirmationList = ArrayList<ConfirmationModel>()
                    // Row one is the displayed card number masked again by maskAccountNumber; rows
                    // two and three are the expiry date and the CVV exactly as typed.
                    confirmationList.add(ConfirmationModel(resources.getString(R.string.str_debitcard_number),
                        Utilities.maskAccountNumber(AccountMasker.textOf(cardNumberText))))
                    confirmationList.add(ConfirmationModel(resources.getString(R.string.debt_card_dat),
                        expiryDateEditText?.text.toString()))
                    confirmationList.add(ConfirmationModel(resources.getString(R.string.cvv_numb),
                        cvvEditText?.text.toString()))
                    // SetDebitCardPinOTPFrag reads "CARDMODEL" and "ConfirmationList" from its
                    // arguments, so these key names must match on both sides.
                    bundle.putParcelableArrayList("ConfirmationList", confirmationList)
                    MyFragmentManager.callFragmentWithTag(
                        activity!!.supportFragmentManager,
                        SetDebitCardPinOTPFrag(),
                        R.id.container,
                        bundle,
                         "InnerFrag"
                    )
                }

            }
        }
    }
    /**
     * Every Volley error gets the same generic message; context?.let skips the dialog when the
     * fragment has no context.
     */
    override fun onErrorResponse(error: VolleyError?) {
        context?.let {
            Utilities.showCustomDialog(it, fragment!!, getString(R.string.str_something_went_wrong),
                Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), "")
        }
    }
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        when (tag) {
            Constants.ErrorDialogTag.PassBookViewRecordsService -> {
            }
            else -> {
            }
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}



}
