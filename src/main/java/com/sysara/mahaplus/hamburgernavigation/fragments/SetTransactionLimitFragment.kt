/*
 * Lets the user view and change personal transaction limits for a chosen transaction type, within
 * caps sent by the bank. On creation it requests the transaction types. That reply fills the
 * drop-down, selects the first entry and sends the limits request, whose reply sets the seek bars,
 * amount fields, input filters and min/max labels from either the bank or the personal values.
 * Proceed validates the fields and opens a confirmation screen with this fragment as host.
 * Confirming opens an authentication sheet, and a successful authentication sends the new limits,
 * whose reply opens a success screen. Every reply goes to onResponse, which branches on the tag of
 * the request held in VolleyRequestQueue.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import app.adapters.AppLogger

import app.ui.listener.FragmentItemClickListener
import app.ui.listener.TransactionLimitFromFocusListener
import app.ui.listener.TransactionLimitToFocusListener

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.AuthenticationBottomSheetFragment
import com.sysara.mahaplus.cardservices.fragment.AuthenticationInterface
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.hamburgernavigation.model.TransactionTypeModel
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.InputFilterMinMax
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import app.listeners.SdkCallbacks

import org.json.JSONException
import org.json.JSONObject

import kotlin.math.abs

/**
 * The fragment is at once click listener, Volley reply and error listener, dialog callback, and
 * authentication and confirmation host, so every reply sent through webServiceCall and every step
 * of the confirm flow comes back to this one object.
 */
class SetTransactionLimitFragment(): Fragment(), View.OnClickListener, Response.ErrorListener, Response.Listener<JSONObject>,CustomDialogClick, AuthenticationInterface,ConfirmationProceed {
    var rootView:View?=null
    var toolbar:Toolbar?=null
    var proceedButton:Button?=null
    var dailyLimitSeekBar:SeekBar?=null
    var transactionLimitSeekBar:SeekBar?=null
    var transactionTypeDropDown:AutoCompleteDropDown?=null
    var dailyLimitEditText:EditText?=null
    var transactionLimitEditText:EditText?=null
    var transactionCountEditText:EditText?=null
    var transactionCountMaxView:TextView?=null
    var minDailyLimitView:TextView?=null
    var maxDailyLimitView:TextView?=null
    var minTransactionLimitView:TextView?=null
    var maxTransactionLimitView:TextView?=null
    /**
     * Rows for the confirmation screen, rebuilt on each Proceed press that passes validation.
     */
    var confirmationList:ArrayList<ConfirmationModel>?=null
    /**
     * Transaction type names in the order the server sent them; the entry at index DEFAULT_STATE
     * (0) is the one selected by default.
     */
    var transactionTypes:ArrayList<String>?=null
    var transactionTime:String?=null
    var maxTransactionAttempts:String?=null
    var personalDayAttempts:String?=null
    /**
     * The limit fields keep the raw strings from the limits reply, read with optString, so a
     * missing key gives an empty string; applyBankLimits and applyPersonalLimits turn empty or
     * "null" into "1" before parsing them with toInt.
     */
    var bankDailyLimit:String?=null
    var personalDailyLimit:String?=null
    var bankPerTransactionLimit:String?=null
    var personalPerTransactionLimit:String?=null
    /**
     * Lower bound for both seek bars and for the Proceed checks; it stays null until the limits
     * reply has been handled.
     */
    var minimumAmount:String?=null
    /**
     * Reference number from the save reply, passed on to the success screen.
     */
    var rrn:String?=null
    var authenticationSheet: AuthenticationBottomSheetFragment?=null
    /**
     * Both hosts are set to this fragment in onCreateView and are handed to the authentication
     * sheet and the confirmation screen as their callback targets.
     */
    var authenticationHost:SetTransactionLimitFragment?=null
    var confirmationHost:SetTransactionLimitFragment?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Views are looked up once here, and every other method reaches them through these fields
        // with !!, so all of them rely on onCreateView having run first.
        rootView=inflater.inflate(R.layout.fragment_set_transaction_limit,container,false)
        authenticationHost=this@SetTransactionLimitFragment
        confirmationHost=this@SetTransactionLimitFragment
        toolbar=rootView!!.findViewById(R.id.toolbar)
        proceedButton=rootView!!.findViewById(R.id.btnProceed)
        transactionTypeDropDown=rootView!!.findViewById(R.id.transactionTypeSPN)
        dailyLimitEditText=rootView!!.findViewById(R.id.dailyLimitET)
        transactionLimitEditText=rootView!!.findViewById(R.id.transactionLimitET)
        transactionCountEditText=rootView!!.findViewById(R.id.numberTransactionET)
        transactionCountMaxView=rootView!!.findViewById(R.id.numberTransactionMaxTV)
        dailyLimitSeekBar=rootView!!.findViewById(R.id.dailyLimitSeekBar)
        transactionLimitSeekBar=rootView!!.findViewById(R.id.transactionLimitSeekBar)
        minDailyLimitView=rootView!!.findViewById(R.id.minLimitTV)
        maxDailyLimitView=rootView!!.findViewById(R.id.maxLimitTV)
        minTransactionLimitView=rootView!!.findViewById(R.id.transactionMinLimitTV)
        maxTransactionLimitView=rootView!!.findViewById(R.id.transactionMaxLimitTV)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_set_transaction_limit)
        proceedButton!!.setOnClickListener(this)
        transactionTypeDropDown!!.onItemClickListener= FragmentItemClickListener(this,1)
        // Each seek bar mirrors its amount field: releasing the bar writes its progress into the
        // field, and each edit of the field moves the bar. Progress during a drag is not used.
        dailyLimitSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // minimumAmount is read on every touch. Before the limits reply it is null and the
                // minimum is left as it is.
                minimumAmount?.let { dailyLimitSeekBar!!.min=it.toInt() }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Setting the text fires the field's afterTextChanged, which sets the same
                // progress back on the bar, so the pair stays in step without changing the value
                // again.
                dailyLimitEditText!!.setText(seekBar.progress.toString())
            }
        })
        transactionLimitSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                minimumAmount?.let { transactionLimitSeekBar!!.min=it.toInt() }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                transactionLimitEditText!!.setText(seekBar.progress.toString())
            }
        })
        // Empty text moves the bar to minimumAmount, or does nothing while the limits have not
        // arrived. For example, clearing the field with minimumAmount "100" sets progress 100.
        // SeekBar clamps progress to its min and max.
        dailyLimitEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                var limitValue:String=s.toString()
                if (limitValue == "") {
                    limitValue=minimumAmount ?: return
                }
                dailyLimitSeekBar!!.setProgress(limitValue.toInt())
            }
        })
        transactionLimitEditText!!.onFocusChangeListener= TransactionLimitFromFocusListener(this)
        dailyLimitEditText!!.onFocusChangeListener=TransactionLimitToFocusListener(this)
        // Same mirroring as the daily field, here for the per-transaction bar.
        transactionLimitEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                var limitValue:String=s.toString()
                if (limitValue == "") {
                    limitValue=minimumAmount ?: return
                }
                transactionLimitSeekBar!!.setProgress(limitValue.toInt())
            }
        })




        // First request of the chain; its reply fills the transaction types and then starts the
        // limits request.
        var hambugerInnerJson= HambugerInnerJson(activity!!,BaseRequest.SubAction.GetTransactionType,BaseRequest.Action.GetTransactionType)
        var jobReq=hambugerInnerJson.getTransactionType()
        webServiceCall(activity,
            jobReq!!,resources.getString(R.string.please_wait),
            VolleyRequestTag.GET_TRANSACTION_TYPE
        )

        return rootView
    }

    /**
     * Errors are only logged. No message is shown and no retry is made, so the screen keeps
     * whatever it already shows.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Handles the replies to all three requests: transaction types, current limits and saving the
     * limits.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("",response,Constants.LOGKEY)
        try {
            var checkResponse=response
            // A reply may wrap its payload in "data"; when that key exists, the inner object is
            // checked instead of the top level.
            if (response!!.has("data")) {
                checkResponse=response.getJSONObject("data")
            }
            // Only status "00" counts as success; any other status shows the reply's "msg" in a
            // snackbar.
            if (checkResponse!!.has("status") && checkResponse.getString("status") == "00") {
                when {
                    // Which request this reply answers is taken from the tag of the request stored
                    // in VolleyRequestQueue.appJSONObjectRequest, not from the reply itself, so
                    // the branch depends on that field still holding the request that produced
                    // this response.
                    VolleyRequestQueue.appJSONObjectRequest!!
                        .tag.toString().equals(VolleyRequestTag.GET_TRANSACTION_TYPE, true) -> {
                        if (checkResponse.has("responseParameter")) {
                            var data = checkResponse.getJSONObject("responseParameter")
                            // The list is replaced on each reply. If responseParameter is empty or
                            // transactionTypeList has no items, the drop-down stays unfilled and
                            // no limits request follows.
                            transactionTypes = ArrayList()
                            if (data.length() > 0) {
                                var jsonArray = data.getJSONArray("transactionTypeList")
                                if (jsonArray.length() > 0) {
                                    for (i in 0 until jsonArray.length()) {
                                        var transactionTypeModel = TransactionTypeModel()
                                        transactionTypeModel.transactionName= jsonArray.getString(i)
                                        transactionTypes!!.add(transactionTypeModel.transactionName!!)
                                    }
                                    transactionTypeDropDown!!.setAdapter(
                                        ArrayAdapter(
                                            activity!!,
                                            R.layout.spinner_item,
                                            transactionTypes!!
                                        ).also { adapter ->
                                            adapter.setDropDownViewResource(R.layout.spinner_item_inside)
                                        })
                                    (transactionTypeDropDown!!.adapter as ArrayAdapter<String>).also { adapter
                                        -> transactionTypeDropDown!!.setText(adapter.getItem(DEFAULT_STATE).toString(),false) }
                                    // This must come after the setText above, because the limits
                                    // request reads the drop-down's text as the transaction type.
                                    requestPersonalLimit()
                                }
                            }
                        }
                    }
                    VolleyRequestQueue.appJSONObjectRequest!!
                        .tag.toString().equals(VolleyRequestTag.GET_PERSONAL_LISE_LIMIT, true) ->if (checkResponse.has("responseParameter")) {
                        // bankLimits gives the caps and the minimum. The key for the attempts
                        // count is read from a string resource, not written as a literal.
                        var data = checkResponse.getJSONObject("responseParameter")
                        if (data.has("bankLimits")) {
                            var bankLimitData = data.getJSONObject("bankLimits")
                            maxTransactionAttempts =
                                bankLimitData.optString(resources.getString(R.string.str_per_day_transaction_attempts))
                            bankDailyLimit = bankLimitData.optString("transactionDailyLimit")
                            bankPerTransactionLimit =
                                bankLimitData.optString("perTransactionAmountLimit")
                            minimumAmount = bankLimitData.optString("minimumAmount")
                        }
                        // Personal values are read only when personaliseLimit is not the
                        // not-available text. This comparison is case-sensitive, while the one
                        // below ignores case.
                        if (data.has("personaliseLimit") &&
                            (data.optString("personaliseLimit") != "Limits is not available.")) {
                            var personalLimitData = data.getJSONObject("personaliseLimit")
                            personalDailyLimit =
                                personalLimitData.optString("transactionDailyLimit")
                            personalPerTransactionLimit =
                                personalLimitData.optString("perTransactionAmountLimit")
                            personalDayAttempts =
                                personalLimitData.optString("perDayTransactionAttempts")
                        }

                        // Example: personaliseLimit "Limits is not available." makes the fields
                        // start at the bank caps; an object makes them start at the personal
                        // values, with the bank caps still as bounds. getString throws when the
                        // key is absent, which ends in the catch below without applying either
                        // set.
                        if (data.getString("personaliseLimit").equals(
                                "Limits is not available.", true)
                        ) {
                            applyBankLimits()
                        } else {
                            applyPersonalLimits()
                        }
                    }
                    VolleyRequestQueue.appJSONObjectRequest!!
                        .tag.toString().equals(VolleyRequestTag.SET_PERSONAL_LISE_LIMIT, true) -> {
                        // Save reply: rrn, time and the saved PersonaliseLimit values feed the
                        // success screen. Without responseParameter or PersonaliseLimit, nothing
                        // further happens.
                        Utilities.showLogE(VolleyRequestTag.SET_PERSONAL_LISE_LIMIT, checkResponse.toString())
                        if (checkResponse.has("status")
                            && checkResponse.getString("status") == "00") {
                            var responseData = checkResponse.getString("msg")
                            if (checkResponse.has("responseParameter")) {
                                var data = checkResponse.getJSONObject("responseParameter")
                                // getString throws if rrn is missing, and the catch below then
                                // takes over.
                                rrn = data.getString("rrn")
                                if (data.has("PersonaliseLimit")) {
                                    var personalLimitData = data.getJSONObject("PersonaliseLimit")
                                    var type = personalLimitData.optString("transactionType")
                                    var personalLimit =
                                        personalLimitData.optString("transactionDailyLimit")
                                    // Despite its name, this holds the saved per-transaction
                                    // amount from PersonaliseLimit.
                                    var bankLimitData =
                                        personalLimitData.optString("perTransactionAmountLimit")
                                    var perDayAttempt =
                                        personalLimitData.optString("perDayTransactionAttempts")
                                    // transactionTime has to be set before buildSuccessData runs,
                                    // because that method reads it with !!.
                                    transactionTime = data.optString("transactionTime")
                                    var bundle = Bundle()
                                    bundle.putParcelable(
                                        "keySuccessData",
                                        SuccessModelWrapper.getInstance().createSuccessCaseModel(
                                            responseData,
                                            rrn,
                                            true,
                                            true,
                                            true,
                                            buildSuccessData(
                                                type,
                                                personalLimit,
                                                bankLimitData,
                                                perDayAttempt
                                            )
                                        )
                                    )
                                    // The success screen is placed in R.id.container and receives
                                    // the hideToolbar flag.
                                    bundle.putBoolean("hideToolbar",true)
                                    MyFragmentManager.callFragment(
                                        activity!!.supportFragmentManager,
                                        CommonSuccessFragment(),R.id.container,bundle)

                                }
                            }
                        }
                    }
                }
            }else{
                // getString throws JSONException if "msg" is missing; the catch below then only
                // prints the stack trace.
                var msg = checkResponse.getString("msg")
                Utilities.showSnackMessage(rootView, context, msg)
            }
        } catch (je: JSONException) {
            // JSON errors from any branch go only to Utilities.showStackTrace, and the screen is
            // left as it was.
            Utilities.showStackTrace(je)
        }
    }

    /**
     * Both dialog callbacks do nothing here, whatever tag they receive.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Asks for the limits of the type currently shown in the drop-down; the reply arrives in the
     * GET_PERSONAL_LISE_LIMIT branch of onResponse.
     */
    fun requestPersonalLimit() {
        var hambugerInnerJson=HambugerInnerJson(activity!!,BaseRequest.SubAction.GetPersonaliseLimitService,BaseRequest.Action.GetPersonaliseLimitService)
        webServiceCall(activity,
            hambugerInnerJson.GetPersonaliseLimitService(transactionTypeDropDown!!.text.toString())!!,resources.getString(R.string.please_wait),
            VolleyRequestTag.GET_PERSONAL_LISE_LIMIT
        )
    }

    /**
     * All three requests go through here as POSTs on the shared queue, with this fragment as both
     * reply and error listener. The caller's tag is what onResponse later matches, and message is
     * the wait text. Without a network no request is sent; a connection-failed dialog tagged
     * NetworkError is shown with Retry and Cancel.
     */
    fun webServiceCall(context:Context?,requestParameter:JSONObject,message:String,requestTag:String){
       if(Utilities.isNetworkAvailable(context!!)){
           VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
               requestTag, Request.Method.POST, requestParameter,
               this, this, activity,rootView,message
           )
       }else{
           Utilities.showCustomDialog(getContext()!!
               ,null
               ,resources.getString(R.string.str_connection_failed),Constants.ErrorDialogTag.NetworkError,
               "Retry","Cancel")
       }
    }

    /**
     * Starts every field at the bank caps. An empty or "null" value (any case) becomes "1" before
     * toInt, so a missing minimumAmount gives bars that start at 1.
     */
    fun applyBankLimits() {
        minimumAmount =
            if (minimumAmount!!.length == DEFAULT_STATE || minimumAmount.equals(
                    "null",
                    true
                )
            ) "1" else minimumAmount
        bankDailyLimit =
            if (bankDailyLimit!!.length == DEFAULT_STATE || bankDailyLimit.equals(
                    "null",
                    true
                )
            ) "1" else bankDailyLimit
        bankPerTransactionLimit =
            if (bankPerTransactionLimit!!.length == DEFAULT_STATE || bankPerTransactionLimit.equals(
                    "null",
                    true
                )
            ) "1" else bankPerTransactionLimit
        maxTransactionAttempts =
            if (maxTransactionAttempts!!.length == DEFAULT_STATE || maxTransactionAttempts.equals(
                    "null",
                    true
                )
            ) "1" else maxTransactionAttempts
        // Example: minimum "100" and cap "200000" give a bar from 100 to 200000, a field filter
        // from 1 to 200000, and labels "100" and "2.0 lac". The filter's lower end is "1", not
        // minimumAmount; Proceed rejects lower values.
        dailyLimitSeekBar!!.setMin(minimumAmount!!.toInt())
        dailyLimitSeekBar!!.setMax(bankDailyLimit!!.toInt())
        dailyLimitEditText!!.setFilters(
            arrayOf<InputFilter>(
                InputFilterMinMax(
                    "1",
                    bankDailyLimit!!
                )
            )
        )
        // Setting the text also moves the bar through the field's watcher.
        dailyLimitEditText!!.setText(bankDailyLimit)
        minDailyLimitView!!.setText(formatAmount(minimumAmount))
        maxDailyLimitView!!.setText(formatAmount(bankDailyLimit))
        transactionLimitSeekBar!!.setMin(minimumAmount!!.toInt())
        transactionLimitSeekBar!!.setMax(bankPerTransactionLimit!!.toInt())
        transactionLimitEditText!!.setFilters(
            arrayOf<InputFilter>(
                InputFilterMinMax(
                    "1",
                    bankPerTransactionLimit!!
                )
            )
        )
        transactionLimitEditText!!.setText(bankPerTransactionLimit)
        minTransactionLimitView!!.setText(formatAmount(minimumAmount))
        maxTransactionLimitView!!.setText(formatAmount(bankPerTransactionLimit))
        // The label reads the resource text, a space, then the attempts cap.
        transactionCountMaxView!!.setText(
            String.format(
                "%s %s",
                getString(R.string.maximum_number_of_transaction_is),
                maxTransactionAttempts
            )
        )
        // The count field accepts values from 1 up to the attempts cap and starts at that cap.
        transactionCountEditText!!.setFilters(
            arrayOf<InputFilter>(
                InputFilterMinMax(
                    "1",
                    maxTransactionAttempts!!
                )
            )
        )
        transactionCountEditText!!.setText(maxTransactionAttempts)
    }

    /**
     * Uses the same bank caps for bars, filters and labels as applyBankLimits, but the fields
     * start at the personal values. personalDayAttempts is not normalised and is set as received.
     */
    fun applyPersonalLimits() {
        minimumAmount =
            if (minimumAmount!!.length == DEFAULT_STATE || minimumAmount.equals(
                    "null",
                    true
                )
            ) "1" else minimumAmount
        bankDailyLimit =
            if (bankDailyLimit!!.length == DEFAULT_STATE || bankDailyLimit.equals(
                    "null",
                    true
                )
            ) "1" else bankDailyLimit
        personalDailyLimit =
            if (personalDailyLimit!!.length == DEFAULT_STATE || personalDailyLimit.equals(
                    "null",
                    true
                )
            ) "1" else personalDailyLimit
        bankPerTransactionLimit =
            if (bankPerTransactionLimit!!.length == DEFAULT_STATE || bankPerTransactionLimit.equals(
                    "null",
                    true
                )
            ) "1" else bankPerTransactionLimit
        personalPerTransactionLimit =
            if (personalPerTransactionLimit!!.length == DEFAULT_STATE || personalPerTransactionLimit.equals(
                    "null",
                    true
                )
            ) "1" else personalPerTransactionLimit
        maxTransactionAttempts =
            if (maxTransactionAttempts!!.length == DEFAULT_STATE || maxTransactionAttempts.equals(
                    "null",
                    true
                )
            ) "1" else maxTransactionAttempts
        // Bounds still come from the bank caps, so a personal value above a cap leaves the bar at
        // its maximum.
        dailyLimitSeekBar!!.setMin(minimumAmount!!.toInt())
        dailyLimitSeekBar!!.setMax(bankDailyLimit!!.toInt())
        dailyLimitEditText!!.setFilters(arrayOf<InputFilter>(InputFilterMinMax("1", bankDailyLimit!!)))
        // The starting text is the personal daily limit, which the watcher also applies to the
        // bar.
        dailyLimitEditText!!.setText(personalDailyLimit)
        minDailyLimitView!!.setText(formatAmount(minimumAmount))
        maxDailyLimitView!!.setText(formatAmount(bankDailyLimit))
        transactionLimitSeekBar!!.setMin(minimumAmount!!.toInt())
        transactionLimitSeekBar!!.setMax(bankPerTransactionLimit!!.toInt())
        transactionLimitEditText!!.setFilters(arrayOf<InputFilter>(InputFilterMinMax("1", bankPerTransactionLimit!!)))
        transactionLimitEditText!!.setText(personalPerTransactionLimit)
        minTransactionLimitView!!.setText(formatAmount(minimumAmount))
        maxTransactionLimitView!!.setText(formatAmount(bankPerTransactionLimit))
        transactionCountMaxView!!.setText(String.format("%s %s", getString(R.string.maximum_number_of_transaction_is), maxTransactionAttempts))
        transactionCountEditText!!.setFilters(arrayOf<InputFilter>(InputFilterMinMax("1", maxTransactionAttempts!!)))
        transactionCountEditText!!.setText(personalDayAttempts)
    }

    /**
     * Builds the five rows of the success screen in fixed order: type, daily limit,
     * per-transaction limit, attempts, time. Amounts get a rupee sign and a space, so "50000"
     * becomes "₹ 50000". The time comes from the transactionTime field, not from a parameter.
     */
    fun buildSuccessData(type:String,personalLimit:String,
                         bankTransactionLimit:String,maxAttempt:String) : ArrayList<SuccessModel.Data>{
        var arrdata=ArrayList<SuccessModel.Data>()
        arrdata.add(SuccessModel.Data(SuccessModel.Fields.TRANSACTION_TYPE, type))
        arrdata.add(SuccessModel.Data(SuccessModel.Fields.DAILY_LIMIT, "\u20B9 " +personalLimit))
        arrdata.add(SuccessModel.Data(SuccessModel.Fields.PER_TRANSACTION_LIMIT, "\u20B9 " +bankTransactionLimit))
        arrdata.add(SuccessModel.Data(SuccessModel.Fields.NUMBER_OF_TRANSACTION_PER_DAY, maxAttempt))
        arrdata.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, transactionTime!!))
        return arrdata
    }

    /**
     * The sheet is dismissed whatever the result, and only a true result sends the save request.
     * The four values are read from the fields at that moment, not from the confirmation rows.
     */
    override fun authenticationSuccess(value: Boolean) {
        authenticationSheet!!.dismiss()
        if (value) {

            var hambugerInnerJson=HambugerInnerJson(activity!!,BaseRequest.SubAction.SetPersonaliseLimitService,BaseRequest.Action.SetPersonaliseLimitService)
            var reqObj=hambugerInnerJson.SetPersonaliseLimitService(transactionTypeDropDown!!.getText().toString(),dailyLimitEditText!!.getText().toString(), transactionLimitEditText!!.getText().toString(),
                transactionCountEditText!!.text.toString())
            webServiceCall(activity, reqObj!!, resources.getString(R.string.please_wait), VolleyRequestTag.SET_PERSONAL_LISE_LIMIT)
        }
    }

    /**
     * value is not read, so any confirmation opens the sheet. The sheet gets authenticationHost,
     * so its result comes back to authenticationSuccess. IllegalStateException from show, thrown
     * when a fragment transaction is not allowed in the current state, is caught.
     */
    override fun confirmationProceedClick(value: Boolean) {
        try {
            authenticationSheet= AuthenticationBottomSheetFragment.newInstance(authenticationHost,false)
            authenticationSheet!!.show(activity!!.supportFragmentManager, "Authentication Dialog Fragment")
        } catch (e: IllegalStateException) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Checks run in order and the first failure shows its snackbar: count empty, per-transaction
     * empty, daily empty, daily below minimum, per-transaction below minimum, per-transaction
     * above daily.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.btnProceed->{
                var validated=true
                if(transactionCountEditText!!.text.toString().equals("",true)){
                    validated=false
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_please_enter_number_of_transaction_per_day))
                }else if(transactionLimitEditText!!.text.length==0){
                    validated=false
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_please_enter_per_transaction_limit))
                }else if(dailyLimitEditText!!.text.length ==0){
                    validated=false
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_please_enter_daily_limit))
                }else if (dailyLimitEditText!!.getText().toString().toInt() <
                            minimumAmount!!.toInt()) {
                    validated=false
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_please_enter_correct_daily_limit))
                } else if ((transactionLimitEditText!!.getText().toString().toInt() < minimumAmount!!.toInt())) {
                    validated=false
                    Utilities.showSnackMessage(rootView, context,  getString(R.string.str_please_enter_correct_per_transaction_limit))
                } else if (transactionLimitEditText!!.getText().toString().toInt() > dailyLimitEditText!!.getText().toString().toInt()) {
                    validated=false
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_per_transaction_limit_not_greater_then_daily_limit))
                }

                // The confirmation rows repeat the drop-down text and both amounts with a rupee
                // sign; the count is not listed.
                if(validated){
                    var data=Bundle()
                    confirmationList=ArrayList()
                    confirmationList!!.add(ConfirmationModel( "Transaction Type", transactionTypeDropDown!!.text.toString()))
                    confirmationList!!.add(ConfirmationModel("Daily Limit","\u20B9 "+ dailyLimitEditText!!.text))
                    confirmationList!!.add(ConfirmationModel("Per Transaction Limit","\u20B9 "+transactionLimitEditText!!.text))
                    data.putParcelableArrayList("ConfirmationList",confirmationList as ArrayList<ConfirmationModel>)
                    // The confirmation screen gets confirmationHost, so its proceed callback
                    // returns to confirmationProceedClick. A new SetTransactionLimitFragment
                    // instance is passed along with it.
                    MyFragmentManager.callAddFragmentWithStackHide(activity!!.supportFragmentManager
                        ,SetTransactionLimitFragment(),ConfirmationFragment(confirmationHost),R.id.container,data)
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the index of the default drop-down item and as the length that marks an
         * empty limit string.
         */
        const val DEFAULT_STATE = 0

        // Shortens an amount to lac or thousand units
        @JvmStatic
        fun formatAmount(amountLimit: String?): String {
            // Examples: "250000" gives "2.5 lac"; "5500" gives "5 k", because integer division
            // drops the 500; "999" stays "999". A null input fails at !!, and text that is not a
            // number throws NumberFormatException.
            var amountLimit = amountLimit!!
            amountLimit =
                if (abs(amountLimit.toInt() / 100000) >= 1) (amountLimit.toFloat() / 100000).toString() + " lac" else if (abs(
                        amountLimit.toInt() / 1000
                    ) >= 1
                ) (amountLimit.toInt() / 1000).toString() + " k" else amountLimit
            return amountLimit.format("%.2f")
        }
    }
}
