/*
 * Runs the request flow for either a green PIN or a physical card PIN. The card and the PIN kind
 * come from the fragment arguments, and the screen shows the masked account and card numbers along
 * with a chip list of reasons. When the user confirms, confirmationProceedClick opens an
 * authentication sheet. authenticationSuccess then builds the PIN request and posts it through the
 * shared Volley queue, with this fragment as both listener and error listener. onResponse parses
 * the reply and, on success, opens CommonSuccessFragment with the summary rows from
 * buildSuccessData. cardModel, pinType and selectedReason are the state these steps share.
 */
package com.sysara.mahaplus.cardservices.fragment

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
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.services.ComplaintsInnerJson
import com.sysara.mahaplus.cardservices.model.CardModel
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
import app.clicks3.FragmentClickListener
import app.presenter.util.ProfileViewActionFunction
import org.json.JSONObject
import java.util.Objects

class GreenPinFragment : Fragment(), ConfirmationProceed, AuthenticationInterface, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject> {

    // Const
    companion object {
        const val DEFAULT_INDEX = 0
    }

    // view
    private var authenticationFragment: AuthenticationBottomSheetFragment? = null
    var selfFragment: GreenPinFragment? = null
    /**
     * Set to this in onCreate and passed as the host to
     * AuthenticationBottomSheetFragment.newInstance.
     */
    private var hostFragment: GreenPinFragment? = null
    private var rootView: View? = null
    var otherReasonEditText: TextInputEditText? = null
    var otherReasonLayout: TextInputLayout? = null
    private var reasonChipCloud: ChipCloud? = null
    private var proceedButton: Button? = null
    private var accountNumberView: TextView? = null
    private var cardNumberView: TextView? = null
    /**
     * The last entry opens the free-text field. Any other chip index is used directly as an index
     * into UserModel's remarkList, so the order here must match that list.
     */
    private val reasonOptions = arrayOf("New Card", "Forget PIN", "Reset PIN", "Others")
    private var screenTitle: String? = null

    // model
    var cardModel: CardModel? = null
    /**
     * Holds the remark picked from remarkList for a non-last chip and is reset to empty on
     * deselect. It becomes the REASON row of the success summary.
     */
    var selectedReason = ""
    private var pinType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfFragment = this
        hostFragment = this

        val bundle = requireArguments()
        // The arguments must carry a CardModel under "CARDMODEL". onCreateView and the request
        // code dereference it with !!, so a missing card throws there.
        cardModel = bundle.getParcelable("CARDMODEL")

        // A missing "PIN" argument is null, and the nullable equals returns false for null, so it
        // falls through to "P". Only "GreenPin", in any letter case, gives "G".
        val pin = bundle.getString("PIN")
        // "G" for green PIN, "P" for physical PIN
        pinType =
            if (pin.equals("GreenPin", ignoreCase = true)) "G" else "P"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_green_pin, container, false)

        // The title follows pinType, so onCreate must have run first.
        screenTitle =
            if (pinType == "G") getString(R.string.card_green_pin) else getString(R.string.card_physical_pin)

        // The toolbar has to be installed with setSupportActionBar before supportActionBar is
        // read. Until then it can be null, and requireNonNull would throw.
        val toolBar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolBar)
        Objects.requireNonNull((requireActivity() as AppCompatActivity).supportActionBar)!!
            .setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(requireActivity() as AppCompatActivity).title =
            screenTitle

        otherReasonEditText = rootView!!.findViewById(R.id.edtOtherReason)
        otherReasonLayout = rootView!!.findViewById(R.id.etOtherReason)
        proceedButton = rootView!!.findViewById(R.id.btnProceed)
        reasonChipCloud = rootView!!.findViewById(R.id.chip_cloud_reason)
        accountNumberView = rootView!!.findViewById(R.id.tvAccNumVal)
        cardNumberView = rootView!!.findViewById(R.id.tvCardNumVal)

        proceedButton!!.setOnClickListener(FragmentClickListener(this, 4))

        // Both numbers are masked for display. The same masking is applied again to the success
        // summary rows.
        accountNumberView!!.text = Utilities.maskAccountNumber(cardModel!!.cardAccNum)
        cardNumberView!!.text = Utilities.maskAccountNumber(cardModel!!.cardNum)

        reasonChipCloud!!.addChips(reasonOptions)

        reasonChipCloud!!.setChipListener(object : ChipListener {
            override fun chipSelected(index: Int) {
                // With four options, index 3 ("Others") shows the free-text layout. For example,
                // index 1 ("Forget PIN") hides it and reads remarkList[1], so remarkList needs at
                // least three entries.
                if (index == (reasonOptions.size - 1)) {
                    otherReasonLayout!!.visibility = View.VISIBLE
                    otherReasonEditText!!.setText("")
                } else {
                    otherReasonLayout!!.visibility = View.GONE
                    otherReasonEditText!!.setText("")

                    selectedReason = UserModel.getInstance()!!.remarkList[index]
                }
            }

            // Deselecting any chip clears both the stored reason and the typed text and hides the
            // free-text layout.
            override fun chipDeselected(index: Int) {
                selectedReason = ""
                otherReasonEditText!!.setText("")

                otherReasonLayout!!.visibility = View.GONE
            }
        })

        return rootView
    }


    /**
     * The sheet is dismissed first on either outcome. authenticationFragment must already have
     * been set by confirmationProceedClick, or the !! throws. A false result does nothing further.
     */
    override fun authenticationSuccess(success: Boolean) {
        authenticationFragment!!.dismiss()
        if (success) {
            val complaintsInnerJson = ComplaintsInnerJson(
                requireActivity(),
                BaseRequest.SubAction.RequestForPin,
                BaseRequest.Action.RequestForPin
            )
            // The request carries the card's account number, card number and the "G"/"P" pin type
            // from onCreate.
            val requestForPinJson = complaintsInnerJson.RequestForPin(
                cardModel!!.cardAccNum,
                cardModel!!.cardNum,
                pinType
            )
            val progressText = getString(R.string.please_wait)
            val volleyRequestTag: String = VolleyRequestTag.REQUEST_FOR_PIN_SERVICE
            // The request is sent only when the network check passes. Otherwise a
            // connection-failed dialog is shown with the NetworkError tag, and this fragment's
            // dialog callbacks ignore it.
            if (activity?.let { Utilities.isNetworkAvailable(it) }!!) {
                val instance = activity?.let { VolleyRequestQueue.getInstance(it) }
                // This tag is checked again in onResponse to tell which request the reply belongs
                // to. Passing this twice routes the success and failure callbacks here.
                instance?.sendJObjRequest(
                    volleyRequestTag, Request.Method.POST, requestForPinJson,
                    this, this, activity, view, progressText
                )
            } else {
                Utilities.showCustomDialog(
                    context!!,
                    this,
                    resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError,
                    getString(R.string.str_ok),
                    ""
                )
            }
        }
    }

    /**
     * Builds the four success rows in this fixed order: masked account number, masked card number,
     * selected reason, then the formatted date and time.
     */
    private fun buildSuccessData(
        dateTime: String,
        transactionRefNum: String?
    )
            : MutableList<SuccessModel.Data> {
        val arrData: MutableList<SuccessModel.Data> =
            ArrayList()

        arrData.add(
            SuccessModel.Data(
                SuccessModel.Fields.ACCOUNT_NUMBER,
                Utilities.maskAccountNumber(cardModel!!.cardAccNum)!!
            )
        )
        arrData.add(
            SuccessModel.Data(
                SuccessModel.Fields.CARD_NUMBER,
                Utilities.maskAccountNumber(cardModel!!.cardNum)!!
            )
        )
        arrData.add(SuccessModel.Data(SuccessModel.Fields.REASON, selectedReason))
        arrData.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, dateTime))

        return arrData
    }


    /**
     * A declined confirmation does nothing. Each confirmed click creates a new authentication
     * sheet. An IllegalStateException from showing it, for example after the activity's state is
     * saved, is caught and logged instead of crashing.
     */
    override fun confirmationProceedClick(isConfirmed: Boolean) {
        if (isConfirmed) {
            try {
                authenticationFragment = AuthenticationBottomSheetFragment.newInstance(
                    hostFragment, false
                )
                authenticationFragment!!
                    .show(requireActivity().supportFragmentManager, "Authentication Dialog Fragment")
            } catch (ex: IllegalStateException) {
                Utilities.showStackTrace(ex)
            }
        }
    }

    // Base Interface Implementations


    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {
    }

    /**
     * Both dialog buttons are no-ops, so the network error dialog only closes.
     */
    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
    }

    /**
     * getString needs an attached context, so a reply that arrives after the fragment is detached
     * is dropped before it can throw.
     */
    override fun onErrorResponse(error: VolleyError) {
        if (!isAdded) return
        Utilities.showSnackMessage(
            view,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    override fun onResponse(response: JSONObject?) {
        // If the reply has a "data" object, parsing continues inside it; otherwise the top-level
        // object is used as is.
        var responseFinal = response
        var rrn: String? = ""
        var dateAndTime = ""

        try {
            if (responseFinal!!.has("data")) {
                responseFinal = responseFinal.getJSONObject("data")
            }

            // Compares against the tag of the request VolleyRequestQueue currently holds. A reply
            // whose tag differs is ignored.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag
                    .toString().equals(VolleyRequestTag.REQUEST_FOR_PIN_SERVICE, ignoreCase = true)
            ) {
                // Status "00" is the success path, and "01" shows the server's msg as a toast. Any
                // other status, or a missing one, produces no feedback.
                if (responseFinal!!.has("status") && responseFinal.getString("status") == "00") {
                    if (responseFinal.has("responseParameter")) {
                        val msg = responseFinal.getString("msg")
                        val rpParams = responseFinal.getJSONObject("responseParameter")
                        rrn = rpParams.getString(VolleyRequestTag.KEY_RRN)
                        val transactionTime = rpParams.getString("transactionTime")
                        // Converts a yyyyMMddHHmmssSSS timestamp into a 12-hour "dd MMM yy,
                        // hh:mm:ss" string, dropping the milliseconds.
                        dateAndTime = Utilities.convertDate(
                            transactionTime,
                            "yyyyMMddHHmmssSSS",
                            "dd MMM yy, hh:mm:ss"
                        )
                        if (rpParams.has("response")) {
                            val respObj = rpParams.getJSONObject("response")
                            val responseCode = respObj.getString("code")
                            // Navigation happens only when the inner response code is "0". Other
                            // codes, or a missing "response" object, leave the screen unchanged
                            // without a message.
                            if (responseCode.equals("0", ignoreCase = true)) {
                                val successModel = SuccessModelWrapper.getInstance()
                                    .createSuccessCaseModel(
                                        msg, rrn, true, true,
                                        true, buildSuccessData(dateAndTime, rrn)
                                    )

                                val bundle = Bundle()
                                bundle.putParcelable("keySuccessData", successModel)
                                // The success model travels under "keySuccessData", the key
                                // CommonSuccessFragment is handed, and is shown in R.id.container.
                                MyFragmentManager.callFragment(
                                    requireActivity().supportFragmentManager,
                                    CommonSuccessFragment(), R.id.container, bundle
                                )
                            }

                        }
                    }
                } else if (responseFinal.has("status") && responseFinal.getString("status") == "01") {
                    val msg = responseFinal.getString("msg")
                    Utilities.showToastMessage(
                        activity, msg
                    )
                }
            }
        } catch (e: Exception) {
            // Missing keys (getString and getJSONObject throw JSONException) or a null reply or
            // request end here. The generic snackbar is shown only while the fragment is attached.
            if (!isAdded) return
            Utilities.showSnackMessage(
                view,
                activity,
                getString(R.string.str_something_went_wrong)
            )
        }
    }

}
