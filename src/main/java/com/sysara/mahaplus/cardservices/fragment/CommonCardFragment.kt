/*
 * Lets the user act on one debit card: block it permanently, block or unblock it temporarily, or
 * regenerate its PIN. The action is picked by the "flowIdentifier" argument, which is compared
 * against string resources. onCreateView reads the card and the flow from the arguments, shows the
 * masked card number and a PIN field, and wires the Proceed button. Proceed checks the PIN and
 * opens a confirmation bottom sheet; that sheet's Yes button either posts a request through
 * webServiceCall or passes the click to ClickDispatcher. onResponse picks its branch from the
 * stored request's tag, then shows a success dialog or the server message. The shared
 * deletebottomSheetDialog is dismissed on error, on success and in handleOkButton.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.adapters.AppLogger
import app.clicks3.ClickDispatcher
import app.presenter.util.ProfileViewActionFunction

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView

import org.json.JSONObject

/**
 * The fragment implements the listener interfaces itself, so webServiceCall can pass it as both
 * the Volley success listener and the error listener, and onResponse can pass it to
 * Utilities.showSuccessDialog as the callback.
 */
class CommonCardFragment : Fragment(), ConfirmationProceed, SuccessDialogCallBack,
    AuthenticationInterface, Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * Set in onCreateView; showDeleteConfirmationBottomSheet dereferences it with !!, so that
     * method only works after the view has been created.
     */
    var rootView: View? = null
    /**
     * Holds the last sheet built by showDeleteConfirmationBottomSheet so that onErrorResponse,
     * onResponse and handleOkButton can dismiss it; each call replaces it, and
     * showAlertBottomSheet uses its own local dialog instead.
     */
    var deletebottomSheetDialog: BottomSheetDialog? = null
    companion object {
        const val INITIAL_CODE = 0
    }
    var cardModel: CardModel? = null
    private var cardNumberView: TextView? = null
    private var txnPinView: TextView? = null
    var title: String? = null
    var secondaryTitle: String? = null
    var messageText: String? = null
    /**
     * Assigned in onCreate and passed with !! to Utilities.showSuccessDialog, so responses handled
     * before onCreate would throw.
     */
    private var fragmentInstance: CommonCardFragment? = null
    /**
     * Read from the "flowIdentifier" argument and matched against localized strings to select the
     * flow; it is also used as the action bar title. A value that matches none of the strings gets
     * no PIN setup, and Proceed then does nothing.
     */
    var flowIdentifier: String? = null
    /**
     * Its text is read when Yes is pressed, not when Proceed is pressed, so the permanent-block
     * request carries whatever PIN is in the field at that moment.
     */
    var pinView: PinView? = null


    override fun authenticationSuccess(success: Boolean) {
    }

    /**
     * Dismisses the sheet even when the fragment is detached; the toast is shown only while the
     * fragment is added, because getString needs an attached fragment.
     */
    override fun onErrorResponse(error: VolleyError) {
        deletebottomSheetDialog?.dismiss()
        if (!isAdded) return
        Utilities.showToastMessage(context, getString(R.string.debitcard_err))
    }

    /**
     * Unwraps an optional "data" object before reading fields. For example,
     * {"data":{"status":"00","msg":"Done","responseParameter":{}}} makes output the inner object
     * and shows a success dialog reading "Done"; without "data", the top-level object is read
     * directly.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.printLogResponse("", response, Constants.LOGKEY)
        if (!isAdded) return
        try {
            var output: JSONObject? = null
            if (response!!.has("data")) {
                output = response.getJSONObject("data")
            } else {
                output = response
            }
            // The branch comes from the tag of VolleyRequestQueue.appJSONObjectRequest, compared
            // case-insensitively, and not from anything in the response body.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.PERMANENT_BLOCK_DEBIT_CARD, true
                )
            ) {
                // Success needs status to equal the string "00". The dialog and the dismissal then
                // also require "responseParameter", whose value is read and discarded; if that
                // value is not a JSON object, getJSONObject throws and the catch block runs.
                if (output!!.has("status") && output.getString("status") == "00") {
                    if (output.has("responseParameter")) {
                        output.getJSONObject("responseParameter")
                        val successMessage = output.getString("msg")
                        Utilities.showSuccessDialog(
                            context!!,
                            fragmentInstance!!,
                            successMessage,
                            getString(R.string.btn_ok)
                        )
                        deletebottomSheetDialog?.dismiss()
                    }
                } else {
                    // Any other status, or a missing status, shows "msg" as a toast; if "msg" is
                    // absent, getString throws and the catch block's error dialog appears instead.
                    val errorMessage = output.getString("msg")
                    Utilities.showToastMessage(context, errorMessage)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.TEMP_BLOCK_DEBIT_CARD, true
                )
            ) {
                if (output!!.has("status") && output.getString("status") == "00") {
                    if (output.has("responseParameter")) {
                        output.getJSONObject("responseParameter")
                        val successMessage = output.getString("msg")
                        Utilities.showSuccessDialog(
                            context!!,
                            fragmentInstance!!,
                            successMessage,
                            getString(R.string.btn_ok)
                        )
                        deletebottomSheetDialog?.dismiss()
                    }
                } else {
                    val errorMessage = output.getString("msg")
                    Utilities.showToastMessage(context, errorMessage)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.TEMP_UN_BLOCK_DEBIT_CARD, true
                )
            ) {
                if (output!!.has("status") && output.getString("status") == "00") {
                    if (output.has("responseParameter")) {
                        output.getJSONObject("responseParameter")
                        val successMessage = output.getString("msg")
                        Utilities.showSuccessDialog(
                            context!!,
                            fragmentInstance!!,
                            successMessage,
                            getString(R.string.btn_ok)
                        )
                        deletebottomSheetDialog?.dismiss()
                    }
                } else {
                    val errorMessage = output.getString("msg")
                    Utilities.showToastMessage(context, errorMessage)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.REGENERATE_PIN_OF_DEBIT_CARD, true
                )
            ) {
                if (output!!.has("status") && output.getString("status") == "00") {
                    if (output.has("responseParameter")) {
                        output.getJSONObject("responseParameter")
                        val successMessage = output.getString("msg")
                        Utilities.showSuccessDialog(
                            context!!,
                            fragmentInstance!!,
                            successMessage,
                            getString(R.string.btn_ok)
                        )
                        deletebottomSheetDialog?.dismiss()
                    }
                } else {
                    val errorMessage = output.getString("msg")
                    Utilities.showToastMessage(context, errorMessage)
                }
            }
        } catch (e: Exception) {
            // Reached for any exception in the block above, such as a null response or request
            // hitting !!, or a missing JSON key; pressing OK finishes the host activity.
            val message = getString(R.string.debitcard_err)
            Utilities.showCustomDialog(
                context!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(dialogName: Constants.ErrorDialogTag?) {
                        activity!!.finish()
                    }

                    override fun onNegativePressed(dialogName: Constants.ErrorDialogTag?) {
                    }
                }, message, Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok), ""
            )
        }
    }


    /**
     * message is shown in termsAndCondTV and message1 in deleteBeneficiaryTextTV. For a temporary
     * block, Proceed passes the action text with the masked number as message and " ?" as
     * message1.
     */
    fun showDeleteConfirmationBottomSheet(message: String?, message1: String?) {
        deletebottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)

        // If no ConstraintLayout with that id is found in rootView, the as? cast yields null and
        // the layout is inflated with no parent.
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.delete_beneficiary_bottom_sheet,
                rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
            )
        deletebottomSheetDialog!!.setContentView(view)

        view.findViewById<View>(R.id.btn_no).setOnClickListener {
            deletebottomSheetDialog?.dismiss()
        }

        // These lookups go through the dialog, so they only find views after setContentView above
        // has installed the inflated layout.
        val deleteBenefText =
            deletebottomSheetDialog!!.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
        val termsAndConditionTxt =
            deletebottomSheetDialog!!.findViewById<TextView>(R.id.termsAndCondTV)
        val noTxt =
            deletebottomSheetDialog!!.findViewById<TextView>(R.id.btn_no)

        termsAndConditionTxt!!.text = message
        deleteBenefText!!.text = message1
        noTxt!!.text = "No"
        // Chooses the Yes action by matching flowIdentifier again. The permanent block is the only
        // case sent directly from here, tagged PERMANENT_BLOCK_DEBIT_CARD so that onResponse takes
        // its matching branch.
        view.findViewById<View>(R.id.btn_yes).setOnClickListener {
            when (flowIdentifier) {
                activity!!.getString(R.string.str_permanent_block_debit_card) -> {
                    // The body is built from the card number and the current PIN text, using the
                    // CardHotListingService action and sub-action; getString(R.string.please_wait)
                    // is passed as the title argument.
                    webServiceCall(activity, CardServicesInnerJson(activity!!, BaseRequest.SubAction.CardHotListingService, BaseRequest.Action.CardHotListingService)
                        .permanentBlockDebitCard(cardModel!!.cardNum, pinView!!.text.toString()), getString(R.string.please_wait), VolleyRequestTag.PERMANENT_BLOCK_DEBIT_CARD)
                }
                activity!!.getString(R.string.str_temp_block_debit_card) -> {
                    // Temporary block and unblock hand the clicked Yes view to a ClickDispatcher
                    // created with this fragment and 4.
                    ClickDispatcher(this@CommonCardFragment, 4).onClick(it)
                }
                activity!!.getString(R.string.str_temp_unblock_debit_card) -> {
                    ClickDispatcher(this@CommonCardFragment, 4).onClick(it)
                }
                activity!!.getString(R.string.set_deb_pin_titl) -> {
                }
            }
        }

        // The cancel area closes the sheet just as No does, without sending anything.
        view.findViewById<View>(R.id.cancelLL).setOnClickListener {
            deletebottomSheetDialog?.dismiss()
        }
        deletebottomSheetDialog!!.show()

    }

    override fun confirmationProceedClick(proceed: Boolean) {
    }


    /**
     * Runs as the SuccessDialogCallBack handler: it navigates back through the activity first,
     * then dismisses the confirmation sheet if it is still open.
     */
    override fun handleOkButton() {
        activity!!.onBackPressed()
        deletebottomSheetDialog?.dismiss()
    }

    /**
     * Builds a sheet with the alert texts msg_alert and hotlist_alert; its No and cancel handlers
     * dismiss only this local dialog, never the shared field.
     */
    fun showAlertBottomSheet() {

        val deletebottomSheetDialog =
            BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val view =
            LayoutInflater.from(context)
                .inflate(
                    R.layout.delete_schedule_payment_bottom_sheet,
                    view!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
                )
        deletebottomSheetDialog.setContentView(view)

        view.findViewById<View>(R.id.btn_no).setOnClickListener {
            deletebottomSheetDialog.dismiss()
        }

        val deleteBenefText =
            view.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
        val termsAndConditionTxt =
            view.findViewById<TextView>(R.id.termsAndCondTV)

        deleteBenefText.text = getString(R.string.msg_alert)
        termsAndConditionTxt.text = getString(R.string.hotlist_alert)
        view.findViewById<View>(R.id.btn_yes).setOnClickListener {
        }

        view.findViewById<View>(R.id.cancelLL).setOnClickListener {
            deletebottomSheetDialog.dismiss()
        }

    }

    /**
     * Needs a non-null context for the connectivity check. When online, it queues a POST with the
     * given tag and passes this fragment as both listeners, with title as the extra text argument.
     */
    fun webServiceCall(context: Context?, requestBody: JSONObject?, title: String?, tag: String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(
                tag, Request.Method.POST, requestBody, this@CommonCardFragment,
                this, activity, view, title
            )
        } else {
            // When offline, no request is queued; the connection-failed dialog's Retry and Cancel
            // handlers are both empty here.
            Utilities.showCustomDialog(
                this.context!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(dialogName: Constants.ErrorDialogTag?) {
                    }

                    override fun onNegativePressed(dialogName: Constants.ErrorDialogTag?) {
                    }
                }, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Stores the self-reference used later as the success-dialog callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentInstance = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if the fragment was created without a Bundle; "CARDMODEL" may
        // still be absent, which leaves cardModel null.
        rootView = inflater.inflate(R.layout.card_option_common_layout, container, false)
        cardModel = requireArguments().getParcelable("CARDMODEL")

        flowIdentifier = requireArguments().getString("flowIdentifier")

        cardNumberView = rootView!!.findViewById(R.id.tvCardNumVal)
        txnPinView = rootView!!.findViewById(R.id.tv_txn_pin)
        pinView = rootView!!.findViewById(R.id.et_atm_pin)
        // Masks the PIN digits as they are typed.
        pinView!!.isPasswordHidden = true

        // All four recognized flows show the masked number and the PIN views and clear the field;
        // equals on a null flowIdentifier is simply false, so no branch runs.
        if (flowIdentifier.equals(getString(R.string.str_permanent_block_debit_card))) {
            cardNumberView!!.text = Utilities.getMaskedDebitCardNumber(cardModel?.cardNum)
            pinView!!.visibility = View.VISIBLE
            txnPinView!!.visibility = View.VISIBLE
            pinView!!.setText("")
        } else if (flowIdentifier.equals(getString(R.string.set_deb_pin_titl))) {
            cardNumberView!!.text = Utilities.getMaskedDebitCardNumber(cardModel?.cardNum)
            pinView!!.visibility = View.VISIBLE
            txnPinView!!.visibility = View.VISIBLE
            pinView!!.setText("")
        } else if (flowIdentifier.equals(getString(R.string.str_temp_block_debit_card))) {
            cardNumberView!!.text = Utilities.getMaskedDebitCardNumber(cardModel?.cardNum)
            pinView!!.visibility = View.VISIBLE
            txnPinView!!.visibility = View.VISIBLE
            pinView!!.setText("")
        } else if (flowIdentifier.equals(getString(R.string.str_temp_unblock_debit_card))) {
            cardNumberView!!.text = Utilities.getMaskedDebitCardNumber(cardModel?.cardNum)
            pinView!!.visibility = View.VISIBLE
            txnPinView!!.visibility = View.VISIBLE
            pinView!!.setText("")
        }

        // The casts to AppCompatActivity throw if the host is a plain activity; the title set
        // below is the flowIdentifier string itself.
        val mToolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(mToolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity).setTitle(
            flowIdentifier
        )

        // Each flow validates the PIN the same way: empty shows entr_pin_err, shorter than 4 shows
        // pls_enter_pin, and otherwise the confirmation sheet opens. For example, "12" has length
        // 2, so it gets a toast, while "1234" passes; no upper length is checked here.
        rootView?.findViewById<Button>(R.id.btnProceed)!!.setOnClickListener {
            when (flowIdentifier) {

                activity!!.getString(R.string.str_permanent_block_debit_card) -> {
                    if (pinView!!.text!!.isEmpty())
                        Utilities.showToastMessage(
                            activity,
                            getString(R.string.entr_pin_err)
                        )
                    else if (pinView!!.text!!.length < 4)
                        Utilities.showToastMessage(
                            activity,
                            getString(R.string.pls_enter_pin)
                        )
                    else {
                        // message1 goes to the terms text and message2 to the main text, for
                        // example "<msg2> <masked number> ?".
                        var message1 = getString(R.string.str_permantly_block_msg1)
                        var message2 =
                            getString(R.string.str_permantly_block_msg2) + " " + Utilities.getMaskedDebitCardNumber(
                                cardModel?.cardNum
                            ) + " ?"
                        showDeleteConfirmationBottomSheet(message1, message2)
                    }
                }
                activity!!.getString(R.string.set_deb_pin_titl) -> {
                    if (pinView!!.text!!.isEmpty()) {
                        Utilities.showToastMessage(
                            activity,
                            getString(R.string.entr_pin_err)
                        )
                    } else if (pinView!!.text!!.length < 4) {
                        Utilities.showToastMessage(
                            activity,
                            getString(R.string.pls_enter_pin)
                        )
                    } else {
                        // The PIN-regeneration confirmation uses two fixed strings and includes no
                        // card number.
                        var message1 = getString(R.string.str_regenerate_pin_msg_one)
                        var message2 =
                            getString(R.string.str_regenerate_pin_msg_two)
                        showDeleteConfirmationBottomSheet(message1, message2)
                    }
                }
                activity!!.getString(R.string.str_temp_block_debit_card) -> {
                    if (pinView!!.text!!.isEmpty()) {
                        Utilities.showToastMessage(
                            activity,
                            getString(R.string.entr_pin_err)
                        )
                    } else if (pinView!!.text!!.length < 4) {
                        Utilities.showToastMessage(
                            activity,
                            getString(R.string.pls_enter_pin)
                        )
                    } else {
                        // For a temporary block, the card number goes in the first text and the
                        // second text is only " ?".
                        var message1 =
                            getString(R.string.str_tempr_block_de_card) + " " + Utilities.getMaskedDebitCardNumber(
                                cardModel?.cardNum
                            )
                        var message2 = " ?"
                        showDeleteConfirmationBottomSheet(message1, message2)
                    }
                }
                activity!!.getString(R.string.str_temp_unblock_debit_card) -> {
                    if (pinView!!.text!!.isEmpty()) {
                        Utilities.showToastMessage(
                            activity,
                            getString(R.string.entr_pin_err)
                        )
                    } else if (pinView!!.text!!.length < 4) {
                        Utilities.showToastMessage(
                            activity,
                            getString(R.string.pls_enter_pin)
                        )
                    } else {
                        // Unblocking follows the same layout as the temporary block, with unblock
                        // wording before the masked number.
                        var message1 =
                            getString(R.string.str_unblock_card_msg_one) + " " + Utilities.getMaskedDebitCardNumber(
                                cardModel?.cardNum
                            )
                        var message2 = " ?"
                        showDeleteConfirmationBottomSheet(message1, message2)
                    }

                }
            }

        }

        // The view returned here is the same rootView that later lookups in
        // showDeleteConfirmationBottomSheet depend on.
        return rootView;
    }

}
