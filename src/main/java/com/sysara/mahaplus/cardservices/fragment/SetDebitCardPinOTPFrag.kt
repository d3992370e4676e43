/*
 * Shows the card details confirmed on the previous screen, asks for an OTP, and runs a two-minute
 * countdown that reveals a resend link when it ends. The confirmation rows and the card model come
 * from the arguments under "ConfirmationList" and "CARDMODEL", and the rows fill a vertical
 * RecyclerView through ConfirmationAdapter. A non-empty OTP lets the proceed tap through to
 * ClickDispatcher2. onResponse tells replies apart by the tag of the queue's current request. A
 * successful OTP reply opens SetDebitCardPinPinFrag with the card number under "Debit Card
 * Number".
 */
package com.sysara.mahaplus.cardservices.fragment

import app.clicks2.ClickDispatcher2
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject
import java.util.Locale

/**
 * Serves as the Volley success and error listener and the dialog click target, and it owns the
 * countdown that writes into its timerText and resendTextView.
 */
class SetDebitCardPinOTPFrag : Fragment(), Response.ErrorListener,
    Response.Listener<JSONObject>, CustomDialogClick {
    var vie: View? = null
    private var proceedButton: Button? = null
    var cardModel: CardModel? = null
    var otpEditText: EditText? = null
    /**
     * Holds the latest countdown; each resend tap replaces it with a new instance that starts
     * again at two minutes.
     */
    var otpTimer: OtpTimerCountDown? = null
    private var timerText: TextView? = null
    var resendTextView: TextView? = null
    private var fragment: SetDebitCardPinOTPFrag? = null
    private var confirmationRecyclerView: RecyclerView? = null
    private var confirmationAdapter: ConfirmationAdapter? = null
    var confirmationList: ArrayList<ConfirmationModel>? = null

    companion object {
        val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Read here, before onCreateView, because the adapter built there needs the list; with
            // no arguments the list stays null and the !! at adapter setup throws.
            confirmationList = arguments!!.getParcelableArrayList("ConfirmationList")
        }
        fragment = this
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        vie = inflater.inflate(R.layout.fragment_set_debit_card_pin_o_t_p, container, false)
        confirmationRecyclerView = vie!!.findViewById<RecyclerView>(R.id.rvConfirmation)
        // Only cardNum is used later, when an OTP reply succeeds.
        cardModel = arguments!!.getParcelable("CARDMODEL")
        proceedButton = vie!!.findViewById<Button>(R.id.btnProceed)
        timerText = vie!!.findViewById<TextView>(R.id.tv_timer)
        resendTextView = vie!!.findViewById<TextView>(R.id.resendTV)
        otpEditText = vie!!.findViewById<EditText>(R.id.otpET)
        // Starts as soon as the view is built, so the two minutes count from the moment this
        // screen appears.
        otpTimer = OtpTimerCountDown(this)
        otpTimer!!.start()
        resendTextView!!.setOnClickListener {
            // Hides the link again, clears the old OTP and restarts a full two-minute countdown;
            // onFinish shows the link once more.
            resendTextView!!.visibility = View.GONE
            otpEditText!!.setText("")
            otpEditText!!.requestFocus()
            otpTimer = OtpTimerCountDown(this@SetDebitCardPinOTPFrag)
            otpTimer!!.start()
        }
        proceedButton?.setOnClickListener {
            // An empty OTP does nothing and shows no message.
            if (otpEditText!!.text.toString().isNotEmpty()) {
                ClickDispatcher2(this, 4).onClick(it)
            }
        }
        val toolbar: Toolbar = vie!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.set_deb_pin_titl))
        toolbar.setElevation(0f)
        // Lists the rows in the order they were added, which SetDebitCardPinDetailsFrag builds as
        // card number, expiry date, then CVV.
        confirmationRecyclerView!!.layoutManager = LinearLayoutManager(activity)
        confirmationAdapter = ConfirmationAdapter(activity!!, confirmationList!!)
        confirmationRecyclerView!!.adapter = confirmationAdapter
        return vie
    }

    private fun callServiceOtpVal() {
        val jsonObject = JSONObject()
        jsonObject.put("14", otpEditText!!.text.toString())
        try {
            webServiceCall(activity!!, jsonObject, getString(R.string.please_wait),
                VolleyRequestTag.DEBITCARDOTPVALIDATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the JSON through the shared VolleyRequestQueue only when Utilities reports a network,
     * with this fragment as both listeners, so the reply lands in onResponse or onErrorResponse.
     * Without a network it shows a NetworkError dialog and sends nothing.
     */
    fun webServiceCall(context: Context?, jsonObject: JSONObject?, message: String?, requestTag: String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)
                ?.sendJObjRequest(requestTag, 1, jsonObject, this, this, activity, view, message)
        } else {
            Utilities.showCustomDialog(
                this.context!!, fragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, getString(R.string.str_ok), ""
            )
        }
    }

    /**
     * Branches on the tag of VolleyRequestQueue.appJSONObjectRequest, compared ignoring case, so a
     * reply is matched to whichever request the queue holds when the reply arrives.
     */
    override fun onResponse(response: JSONObject?) {
        if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                .equals(VolleyRequestTag.DEBITCARDOTPVALIDATE, true)
        ) {
            // Success is a "status" of exactly "00"; a missing status or any other value shows the
            // server's "msg" under the DebitCardOTPValidation tag.
            if (!response!!.has("status") || response.getString("status") != "00") {
                var getMessage = response.getString("msg")
                Utilities.showCustomDialog(
                    context!!, fragment!!, getMessage,
                    Constants.ErrorDialogTag.DebitCardOTPValidation, getString(R.string.str_ok),
                    ""
                )
            } else {
                if (response.has("responseParameter")) {
                    val responseParameter = response.getJSONObject("responseParameter")
                    val bundle = Bundle()
                    // Passes only the card number string to the PIN screen, not the whole card
                    // model.
                    bundle.putString("Debit Card Number", cardModel!!.cardNum)
                    MyFragmentManager.callFragmentWithTag(
                        activity!!.supportFragmentManager,
                        SetDebitCardPinPinFrag(),
                        R.id.container,
                        bundle,
                         "InnerFrag"
                    )
                }

            }
        }else  if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                .equals(VolleyRequestTag.DEBITCARDSETPINCARDVAL, true)
        ) {
            // This branch uses the same tag as the card check on the details screen. A failure
            // shows its message under DebitCardPinValidation, and a success causes no screen
            // change.
            if (!response!!.has("status") || response.getString("status") != "00") {
                var getMessage = response.getString("msg")
                Utilities.showCustomDialog(
                    context!!, fragment!!, getMessage,
                    Constants.ErrorDialogTag.DebitCardPinValidation, getString(R.string.str_ok),
                    ""
                )
            } else {
                if (response.has("responseParameter")) {
                    val responseParameter = response.getJSONObject("responseParameter")
                }

            }
        }
    }
    override fun onErrorResponse(error: VolleyError?) {}
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}


    /**
     * Counts down 120000 ms in steps of 1000 ms, writes the remaining time as "mm : ss" into the
     * fragment's timer label on each tick, and shows the resend link at the end.
     */
    class OtpTimerCountDown(otpFrag: SetDebitCardPinOTPFrag) : CountDownTimer(120000, 1000) {
        private val otpFrag: SetDebitCardPinOTPFrag
        override fun onTick(millisUntilFinished: Long) {
            // For 95000 ms left, 95000 / 60000 gives 1 minute and 95000 % 60000 / 1000 gives 35
            // seconds, so the label shows "01 : 35". The first tick, near 120000 ms, shows "02 :
            // 00".
            val min = String.format(
                Locale.ENGLISH, "%02d", millisUntilFinished / 60000 % 60)
            val sec = String.format(
                Locale.ENGLISH, "%02d",
                millisUntilFinished % 60000 / 1000 % 60
            )
            otpFrag.timerText!!.text = String.format("%s : %s", min, sec)
            // Set on every tick, so the label becomes visible with the first tick after each
            // start.
            otpFrag.timerText!!.visibility = View.VISIBLE
        }

        override fun onFinish() {
            // This is the only place in the shown code that makes the resend link visible, so it
            // appears only after a full count has run out.
            otpFrag.resendTextView!!.visibility = View.VISIBLE
        }

        init {
            this.otpFrag = otpFrag
        }
    }
}
