/*
 * Runs the PIN management screen for one card passed in the fragment arguments, showing its masked
 * account and card numbers above a tabbed pager of three PIN pages. When the user confirms,
 * confirmationProceedClick opens an authentication bottom sheet, and authenticationSuccess then
 * builds a JSON request chosen by mode and hands it to webServiceCall. webServiceCall posts it
 * through the shared Volley queue with this fragment as both listener and error listener, so
 * replies arrive in onResponse. onResponse reads the tag of the queue's current request to decide
 * how to parse the reply, and on success opens the common success screen.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.clicks2.ClickDispatcher
import app.clicks2.SwitchClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.tabs.TabLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.services.ComplaintsInnerJson
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.adapter.AccountPagerAdapter
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

class PInManagementFragment : Fragment(), ConfirmationProceed, AuthenticationInterface, Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {

    var proceedButton: Button? = null
    var mCustomDialogClick: CustomDialogClick? = null
    /**
     * Self reference handed to AuthenticationBottomSheetFragment so that its result comes back to
     * authenticationSuccess.
     */
    var proceedListener: PInManagementFragment? = null
    /**
     * Null until confirmationProceedClick runs with true; authenticationSuccess dereferences it
     * with !!, so authentication must start from that method.
     */
    var authenticationFragment: AuthenticationBottomSheetFragment? = null
    var pinManagementFragment: PInManagementFragment? = null
    var rootView: View? = null
    var accountNumberText: TextView? = null
    var cardNumberText: TextView? = null
    var cardModel: CardModel? = null
    var tabLayout: TabLayout? = null
    var eyeCheckBox: CheckBox? = null
    /**
     * Sent as the PIN argument of RequestForPin in DEFAULT_MODE.
     */
    var pin: String? = null
    var cardViewPager: ViewPager? = null
    /**
     * Picks the request in authenticationSuccess: DEFAULT_MODE (0) builds a RequestForPin call, 1
     * builds a debit card PIN change, and any other value sends nothing.
     */
    var mode = DEFAULT_MODE
    var adapter: AccountPagerAdapter? = null

    companion object {
        internal const val DEFAULT_MODE = 0
    }

    /**
     * Arguments must hold a CardModel parcelable under "CARDMODEL"; if the arguments are absent,
     * !! throws, and a missing card fails later in onCreateView.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardModel = arguments!!.getParcelable("CARDMODEL")
        // These self assignments must run before onCreateView, because the dialogs and the
        // authentication sheet read them.
        mCustomDialogClick = this
        proceedListener = this
        pinManagementFragment = this
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(
                R.layout.fragment_p_in_management,
                container,
                false
        )
        resources
        accountNumberText = rootView?.findViewById(R.id.tvAccNumVal)
        eyeCheckBox = rootView?.findViewById(R.id.eyeIM)
        cardNumberText = rootView?.findViewById(R.id.tvCardNumVal)
        tabLayout = rootView?.findViewById(R.id.cardTBL)
        cardViewPager = rootView?.findViewById(R.id.cardVP)
        proceedButton = rootView?.findViewById(R.id.btnProceed)

        // The host must be an AppCompatActivity, since the casts and !! throw otherwise; the
        // toolbar becomes its action bar with an up arrow.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val mActionBar = (activity as AppCompatActivity?)!!.supportActionBar!!
        mActionBar.title = resources.getString(R.string.str_pin_management)

        // Both fields are masked by Utilities before display, and cardModel must not be null here.
        accountNumberText!!.text = Utilities.startMaskAccountNumber(cardModel!!.cardAccNum)
        cardNumberText!!.text = Utilities.maskDebitCardNumber(cardModel!!.cardNum)

        proceedButton?.setOnClickListener(ClickDispatcher(this, 3))
        eyeCheckBox!!.setOnClickListener(SwitchClickListener(this, 2))
        // The tabs are linked before the adapter is set; TabLayout takes its titles from the
        // adapter's page titles, which are the second argument of addFrag.
        tabLayout!!.setupWithViewPager(cardViewPager)
        adapter = AccountPagerAdapter(childFragmentManager)
        // The order of addFrag fixes the tab positions: duplicate PIN at 0, change PIN at 1 and
        // reset PIN at 2.
        adapter!!.addFrag(DuplicatePinFragment(), context?.resources?.getString(R.string.str_duplicate_pin)!!)
        adapter!!.addFrag(ChangePinFragment(), context?.resources?.getString(R.string.str_change_pin)!!)
        adapter!!.addFrag(ResetPinFragment(), context?.resources?.getString(R.string.str_reset_pin)!!)
        cardViewPager!!.adapter = adapter
        // With only three pages, a limit of 3 keeps every page alive, so switching tabs never
        // destroys a page's input.
        cardViewPager!!.offscreenPageLimit = 3
        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {
    }

    /**
     * Unwraps an outer "data" object when present, so both {"data":{"status":...}} and
     * {"status":...} are read the same way.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var jsonObject: JSONObject? = response
            if (jsonObject!!.has("data")) jsonObject =
                    jsonObject.getJSONObject("data")

            // The reply carries no request name, so the tag of the queue's shared current request
            // decides which API it belongs to; only REQUEST_FOR_PIN_SERVICE is handled, compared
            // ignoring case.
            val apiRequest = VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
            if (apiRequest.equals(
                            VolleyRequestTag.REQUEST_FOR_PIN_SERVICE,
                            true
                    )
            ) {
                // Success needs status "00", a responseParameter object and a response.code of "0"
                // before it navigates; a missing key in that chain throws JSONException, which is
                // caught below.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val message = jsonObject.getString("msg")
                        val responseParameter =
                                jsonObject.getJSONObject("responseParameter")
                        val rrn = responseParameter.getString(VolleyRequestTag.KEY_RRN)
                        // Reformats transactionTime from the compact yyyyMMddHHmmssSSS pattern
                        // into the "dd MMM yy, hh:mm:ss" form shown on the success screen.
                        val dateAndTime = Utilities.convertDate(
                                responseParameter.getString("transactionTime"),
                                "yyyyMMddHHmmssSSS",
                                "dd MMM yy, hh:mm:ss"
                        )
                        if (responseParameter.has("response")) {
                            val responseObject =
                                    responseParameter.getJSONObject("response")
                            val statusCode = responseObject.getString("code")
                            if (statusCode.equals("0", true)) {
                                // The message and RRN go into the success model together with the
                                // three detail rows built by buildSuccessDataList.
                                val successModel =
                                        SuccessModelWrapper.getInstance().createSuccessCaseModel(
                                                message,
                                                rrn,
                                                true,
                                                true,
                                                true,
                                                buildSuccessDataList(dateAndTime, rrn)
                                        )
                                val bundle = Bundle()
                                bundle.putParcelable("keySuccessData", successModel)
                                // Opens CommonSuccessFragment in R.id.container of the activity,
                                // passing the model under "keySuccessData".
                                val fragmentManager = activity!!.supportFragmentManager
                                MyFragmentManager.callFragment(
                                        fragmentManager,
                                        CommonSuccessFragment(),
                                        R.id.container,
                                        bundle
                                )
                            }
                        }
                    }
                } else if (jsonObject.has("status") && jsonObject.getString("status") == "01") {
                    // Status "01" shows the server's msg as a toast and stays on this screen.
                    val message = jsonObject.getString("msg")
                    Utilities.showToastMessage(activity, message)
                }
            }
        } catch (e: JSONException) {
        }
    }


    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Does nothing when isConfirmed is false. show throws IllegalStateException if the activity
     * has already saved its state, and that case is only logged.
     */
    override fun confirmationProceedClick(isConfirmed: Boolean) {
        if (isConfirmed) {
            try {
                authenticationFragment = AuthenticationBottomSheetFragment.newInstance(
                        proceedListener,
                        false
                )
                authenticationFragment!!.show(
                        activity!!.supportFragmentManager,
                        "Authentication Dialog Fragment"
                )
            } catch (ex: IllegalStateException) {
                Utilities.showStackTrace(ex)
            }
        }
    }

    /**
     * The sheet is dismissed whether or not authentication succeeded; on failure nothing else
     * happens.
     */
    override fun authenticationSuccess(isSuccess: Boolean) {
        authenticationFragment!!.dismiss() // It will dismiss the authentication dialog fragment.

        if (isSuccess) {
            var jsonObj: JSONObject? = null
            val fragmentActivity: FragmentActivity?
            var waitMsg: String
            when (mode) {
                DEFAULT_MODE -> {
                    fragmentActivity = activity
                    jsonObj = ComplaintsInnerJson(
                            activity!!,
                            BaseRequest.SubAction.RequestForPin,
                            BaseRequest.Action.RequestForPin
                    ).RequestForPin(cardModel!!.cardAccNum, cardModel!!.cardNum, pin)
                    waitMsg = getString(R.string.please_wait)
                    webServiceCall(fragmentActivity, jsonObj, waitMsg, VolleyRequestTag.REQUEST_FOR_PIN_SERVICE)
                }
                1 -> {
                    val debitCardNumber = cardModel!!.cardNum
                    if (debitCardNumber != null) {
                        // The old and new PINs are read from static fields on Constants, which
                        // must be filled before this point, or !! throws.
                        val oldPIN = Constants.old_card_pin!!
                        val newPIN = Constants.new_card_pin!!

                        fragmentActivity = activity
                        // jsonObj becomes null if the fragment is detached; it is still passed on
                        // to webServiceCall.
                        jsonObj = activity?.let {
                            CardServicesInnerJson(it, BaseRequest.SubAction.DebitCardPinChange, BaseRequest.Action.DebitCardPinChange)
                                    .debitCardPinChange(debitCardNumber, oldPIN, newPIN)
                        }
                        waitMsg = getString(R.string.please_wait)
                        webServiceCall(fragmentActivity, jsonObj, waitMsg, VolleyRequestTag.DEBIT_CARD_PIN_CHANGE)
                    }
                }
            }
        }
    }

    /**
     * When the network is available, it posts jsonObj under the given tag, with this fragment as
     * both success and error listener. The tag is what onResponse later reads back from the queue.
     * Otherwise it shows a connection-failed dialog tagged NetworkError, whose buttons call back
     * through mCustomDialogClick.
     */
    fun webServiceCall(context: Context?, jsonObj: JSONObject?, waitMsg: String?, tag: String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            volleyRequestQueue?.sendJObjRequest(
                    tag,
                    Request.Method.POST,
                    jsonObj,
                    this,
                    this,
                    activity,
                    view,
                    waitMsg
            )
        } else {
            Utilities.showCustomDialog(
                    this.context!!,
                    mCustomDialogClick!!, resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError,
                    getString(R.string.str_ok), ""
            )
        }
    }


    /**
     * Builds the detail rows of the success screen in a fixed order: account number, card number,
     * then date and time.
     */
    private fun buildSuccessDataList(
            transactionDateAndTime: String,
            referenceNumber: String
    ): MutableList<SuccessModel.Data> {
        // Here we are passing data - account #, card #,date and time
        val list: MutableList<SuccessModel.Data> = mutableListOf()
        list.add(
                SuccessModel.Data(
                        SuccessModel.Fields.ACCOUNT_NUMBER,
                        Utilities.maskAccountNumber(cardModel!!.cardAccNum)!!
                )
        )
        // The card number is masked with maskAccountNumber here, unlike the header in
        // onCreateView, which uses maskDebitCardNumber.
        list.add(
                SuccessModel.Data(
                        SuccessModel.Fields.CARD_NUMBER,
                        Utilities.maskAccountNumber(cardModel!!.cardNum)!!
                )
        )
        list.add(
                SuccessModel.Data(
                        SuccessModel.Fields.DATE_AND_TIME,
                        transactionDateAndTime
                )
        )
        return list;
    }
}
