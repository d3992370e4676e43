/*
 * Runs a duplicate-card request screen for the card passed in the fragment arguments. It shows
 * masked account and card numbers, offers reason chips, and fetches card types from the server to
 * fill a second chip group. Both network calls go through webServiceCall and return to the shared
 * onResponse, which tells them apart by the tag of the queue's current request.
 * confirmationProceedClick(true) opens an authentication sheet, and authenticationSuccess then
 * sends the card request built from the chip selections. A success reply opens the common success
 * screen with rows from buildSuccessData.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.cardservices.model.CardTypeModel
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.chipcloud.ChipCloud
import com.sysara.mahaplus.utils.chipcloud.ChipListener
import app.listeners.FragmentClickListener3
import app.listeners3.ErrorLogger
import app.presenter.util.ProfileViewActionFunction
import app.listeners.BillerHelper
import org.json.JSONObject
import java.util.Objects

class DuplicateCardFragment : Fragment(), ConfirmationProceed, AuthenticationInterface, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject> {
    private var rootView: View? = null
    private var proceedButton: Button? = null

    /**
     * Labels shown as reason chips. Index 3 ("Others") reveals the free-text field. Any other
     * index takes selectedReason from UserModel's remarkList at the same index, not from this
     * array, so remarkList must have at least as many entries as the chosen index.
     */
    val reasonOptions: Array<String> =
        arrayOf("New Card", "Forget PIN", "Reset PIN", "Others")
    var cardTypes: ArrayList<CardTypeModel>? = null
    /**
     * Both this and targetFragment are set to this instance in onCreate. targetFragment is the
     * callback target handed to the authentication sheet.
     */
    var hostFragment: DuplicateCardFragment? = null
    var cardModel: CardModel? = null
    var targetFragment: DuplicateCardFragment? = null
    var authSheet: AuthenticationBottomSheetFragment? = null
    var otherReasonInput: TextInputEditText? = null
    var otherReasonLayout: TextInputLayout? = null
    private var reasonChips: ChipCloud? = null
    private var cardTypeChips: ChipCloud? = null
    /**
     * Stays empty until a non-"Others" reason chip is picked and is cleared again on deselect. It
     * is sent as-is, even when empty, by authenticationSuccess.
     */
    var selectedReason = ""
    /**
     * Type code sent with the card request. The matching selectedCardDesc is used only for the
     * success summary.
     */
    var selectedCardType = ""
    private var accNumView: TextView? = null
    private var cardNumView: TextView? = null
    var selectedCardDesc = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostFragment = this
        this.targetFragment = this
        // Throws if the fragment was created without arguments. The "CARDMODEL" parcelable is
        // assumed present, since later code dereferences cardModel with !!.
        val arguments = arguments!!
        cardModel = arguments.getParcelable("CARDMODEL")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_duplicate_card, container, false)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        // The host must be an AppCompatActivity; the casts and !! below throw otherwise.
        Objects.requireNonNull(activity)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title = getString(R.string.card_duplicate_card)
        otherReasonInput = rootView!!.findViewById(R.id.edtOtherReason)
        otherReasonLayout = rootView!!.findViewById(R.id.etOtherReason)
        proceedButton = rootView!!.findViewById(R.id.btnProceed)
        reasonChips = rootView!!.findViewById(R.id.chip_cloud_reason)
        accNumView = rootView!!.findViewById(R.id.tvAccNumVal)
        cardNumView = rootView!!.findViewById(R.id.tvCardNumVal)
        cardTypeChips = rootView!!.findViewById(R.id.chip_cloud_card_type)
        accNumView!!.text = Utilities.maskAccountNumber(cardModel!!.cardAccNum)
        cardNumView!!.text = Utilities.maskAccountNumber(cardModel!!.cardNum)
        reasonChips!!.addChips(reasonOptions)
        // The card-type lookup starts as soon as the view is built. If the request builder returns
        // null, nothing is sent and the card-type chips stay empty.
        if (activity != null) {
            val requestForCardModel = CardServicesInnerJson(
                activity!!,
                BaseRequest.SubAction.GetCardTypesService,
                BaseRequest.Action.GetCardTypesService
            )
            val `object` = requestForCardModel.getCardTypesService(cardModel!!.cardAccNum)
            if (`object` != null) {
                webServiceCall(activity, `object`, getString(R.string.please_wait), VolleyRequestTag.GET_CARD_TYPE_SERVICE)
            }
        }
        proceedButton!!.setOnClickListener(FragmentClickListener3(this, 1))
        reasonChips!!.setChipListener(object : ChipListener {
            override fun chipSelected(index: Int) {
                // Index 3 is "Others": show the free-text reason field
                if (index == 3) {
                    // Clearing the field on every selection keeps text from an earlier "Others"
                    // choice from lingering.
                    otherReasonLayout!!.visibility = View.VISIBLE
                    otherReasonInput!!.setText("")
                } else {
                    otherReasonLayout!!.visibility = View.GONE
                    otherReasonInput!!.setText("")
                    // Example: chip 1 ("Forget PIN") stores remarkList[1], whatever that entry
                    // says.
                    selectedReason = UserModel.getInstance()!!.remarkList[index]
                }
            }

            override fun chipDeselected(index: Int) {
                selectedReason = ""
                otherReasonInput!!.setText("")
                otherReasonLayout!!.visibility = View.GONE
            }
        })
        cardTypeChips?.setChipListener(object: ChipListener {
            override fun chipSelected(index: Int) {
                // The chip index can be used directly on cardTypes because populateCardTypeChips
                // adds exactly one chip per entry, in list order. If no card-type response has
                // arrived yet, cardTypes is null and this throws.
                selectedCardType = cardTypes!![index].cardtype!!
                selectedCardDesc = cardTypes!![index].carddesc!!
            }

            override fun chipDeselected(index: Int) {
                selectedCardType = ""
                selectedCardDesc = ""
            }
        })
        return rootView
    }

    /**
     * Volley errors for both requests end here and trigger no action in this class.
     */
    override fun onErrorResponse(error: VolleyError) {
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // Replies may arrive wrapped in a "data" object or bare. Unwrapping first lets the
            // code below read both shapes the same way.
            var jResponse = response!!
            if (jResponse.has("data")) {
                jResponse = jResponse.getJSONObject("data")
            }
            // Routing relies on the tag of the queue's shared last-request field. The branches
            // assume that tag belongs to the request this response answers.
            val tag = VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
            if (tag.equals(VolleyRequestTag.GET_CARD_TYPE_SERVICE, ignoreCase = true)) {
                val msg: String
                // Status "00" is success and "01" shows the server message as a toast. Any other
                // status, or a missing one, is silently ignored.
                if (jResponse.has("status") && jResponse.getString("status") == "00") {
                    if (jResponse.has("responseParameter")) {
                        val jResParams = jResponse.getJSONObject("responseParameter")
                        if (jResParams.has("cardTypes")) {
                            val jCardTypes = jResParams.getJSONArray("cardTypes")
                            // The list is rebuilt from scratch for each response. Each array
                            // element is parsed by Gson from its JSON string form.
                            cardTypes = ArrayList()
                            for (i in 0 until jCardTypes.length()) {
                                val reqModel = Gson().fromJson(
                                    jCardTypes.getString(i),
                                    CardTypeModel::class.java
                                ) as CardTypeModel
                                cardTypes!!.add(reqModel)
                            }
                        }
                        // Chips are appended to the card-type cloud; nothing here removes chips
                        // added earlier.
                        populateCardTypeChips()
                    }
                } else if (jResponse.has("status") && jResponse.getString("status") == "01") {
                    msg = jResponse.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_REQUEST_FOR_CARD, ignoreCase = true)) {
                val msg: String
                if (jResponse.has("status") && jResponse.getString("status") == "00") {
                    if (jResponse.has("responseParameter")) {
                        msg = jResponse.getString("msg")
                        val jsonResParams = jResponse.getJSONObject("responseParameter")
                        val trxRefNum = jsonResParams.getString(VolleyRequestTag.KEY_RRN)
                        // Reformats the server's yyyyMMddHHmmssSSS timestamp into day, short month
                        // name, two-digit year and 12-hour time for the summary.
                        val dateAndTime = Utilities.convertDate(
                            jsonResParams.getString("transactionTime"),
                            "yyyyMMddHHmmssSSS",
                            "dd MMM yy, hh:mm:ss"
                        )
                        if (jsonResParams.has("response")) {
                            val respObj = jsonResParams.getJSONObject("response")
                            // Only an inner response code of "0" leads to the success screen. Any
                            // other code leaves the user on this screen with no message.
                            if (respObj.getString("code").equals("0", ignoreCase = true)) {
                                val successModel =
                                    SuccessModelWrapper.getInstance().createSuccessCaseModel(
                                        msg,
                                        trxRefNum,
                                        true,
                                        true, true,
                                        buildSuccessData(dateAndTime, trxRefNum)
                                    )
                                val bundle = Bundle()
                                bundle.putParcelable("keySuccessData", successModel)
                                // Shows CommonSuccessFragment in R.id.container, passing the
                                // summary under the "keySuccessData" key.
                                MyFragmentManager.callFragment(
                                    Objects.requireNonNull(activity)!!.supportFragmentManager, CommonSuccessFragment(),
                                    R.id.container, bundle
                                )
                            }
                        }
                    }
                } else if (jResponse.has("status") && jResponse.getString("status") == "01") {
                    msg = jResponse.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            }

        } catch (e: Exception) {
            // Any parse failure, such as a missing key or a null field, is logged under
            // Constants.LOGKEY, and the screen stays as it was.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Adds one chip per card type, using the description passed through regexReplace with a
     * newline pattern and an empty replacement. A null description still adds a null chip, which
     * keeps chip positions aligned with cardTypes indices.
     */
    fun populateCardTypeChips() {
        var chip: String?
        var chipLabels = ArrayList<String>()

        for (i in cardTypes!!.indices) {
            if (cardTypes!![i].carddesc != null) {
                chipLabels.add(cardTypes!![i].carddesc!!)
            }
            chip = if(cardTypes!![i].carddesc != null) BillerHelper.regexReplace("\\n", cardTypes!![i].carddesc!!, "") else null
            cardTypeChips!!.addChip(chip)
        }
    }

    /**
     * Posts the JSON with this fragment as both success and error listener, so every reply lands
     * in onResponse or onErrorResponse. Throws if context is null. When offline, it shows a
     * NetworkError dialog whose buttons go to the empty onPositivePressed and onNegativePressed.
     */
    fun webServiceCall(context: Context?, jo: JSONObject, progressMessage: String, tag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(
                tag,
                Request.Method.POST,
                jo,
                this,
                this,
                activity,
                view,
                progressMessage
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!,
                this,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                getString(R.string.str_ok),
                ""
            )
        }
    }


    /**
     * Only a true value opens the authentication sheet. An IllegalStateException from showing it,
     * such as after the activity state has been saved, is caught and printed instead of crashing.
     */
    override fun confirmationProceedClick(value: Boolean) {
        if (value) {
            try {
                authSheet = AuthenticationBottomSheetFragment.newInstance(targetFragment, false)
                authSheet!!.show(
                    Objects.requireNonNull(activity)!!.supportFragmentManager,
                    "Authentication Dialog Fragment"
                )
            } catch (e: IllegalStateException) {
                Utilities.showStackTrace(e)
            }
        }
    }

    /**
     * Needs authSheet to have been set by confirmationProceedClick, and dismisses it whatever the
     * outcome. On success, it sends the card request with "S", the card's account and card
     * numbers, and the current type and reason selections.
     */
    override fun authenticationSuccess(success: Boolean) {
        authSheet!!.dismiss()
        if (success) {
            if (activity != null) {
                val requestForCardModel = CardServicesInnerJson(
                    activity!!,
                    BaseRequest.SubAction.RequestForCard,
                    BaseRequest.Action.RequestForCard
                )
                val `object` = requestForCardModel.requestForCard(
                    cardModel!!.cardAccNum, "S", cardModel!!.cardNum, selectedCardType, selectedReason
                )
                if (`object` != null) {
                    webServiceCall(
                        activity, `object`, getString(R.string.please_wait), VolleyRequestTag.GET_REQUEST_FOR_CARD
                    )
                }
            }
        }
    }


    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
    /**
     * Returns five summary rows in display order: masked account number, masked card number,
     * newline-stripped card type description, reason and formatted date. A null type or date
     * becomes an empty string.
     */
    fun buildSuccessData(dateAndTime: String?, trxRefNum: String?): List<SuccessModel.Data> {
        val authModelList: MutableList<SuccessModel.Data> = ArrayList()
        val cType = BillerHelper.regexReplace("\\n", selectedCardDesc, "")
        authModelList.add(SuccessModel.Data(SuccessModel.Fields.ACCOUNT_NUMBER, Utilities.maskAccountNumber(cardModel!!.cardAccNum)!!))
        authModelList.add(SuccessModel.Data(SuccessModel.Fields.CARD_NUMBER, Utilities.maskAccountNumber(cardModel!!.cardNum)!!))
        authModelList.add(SuccessModel.Data(SuccessModel.Fields.CARD_TYPE, cType ?: ""))
        authModelList.add(SuccessModel.Data(SuccessModel.Fields.SELECT_REASON, selectedReason))
        authModelList.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, dateAndTime ?: ""))
        return authModelList
    }


}
