/*
 * Collects a credit card closure request: a reason from a fixed list, a card number that is masked
 * once 16 digits are typed, and a PIN. On Proceed, the inputs are checked and a confirmation
 * screen is shown. When the user confirms, a JSON request goes out through Volley. A status of
 * "00" in the reply opens a success screen, and "01" shows the server message. onCreate must run
 * before onClick, because it stores this fragment as the callback that the confirmation screen
 * later reports to.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import app.presenter.util.ProfileViewActionFunction
import app.ui.listener.ReasonSelectionListener
import org.json.JSONObject

/**
 * Used both as the dropdown's hint and as a value that onClick rejects, so a selection equal to
 * this text counts as no reason chosen.
 */
var REASON_HINT = "Select Reason for Closure"

// Screen state is kept at file level and shared by every instance of the fragment
private var closureView: View? = null
private var reasonDropDown: AutoCompleteDropDown? = null
private var submitButton: Button? = null
// First six digits of the entered card number
private var cardPrefix = ""
private var pinView: PinView? = null
private var confirmationProceed: ConfirmationProceed? = null
var accountEditText: EditText? = null
private var remarksEditText: EditText? = null
private var requestQueue: VolleyRequestQueue? = null
private var accountHint: String? = null
private var beneList: List<*>? = null
private var switchButton: Switch? = null
private var customDialogClick: CustomDialogClick? = null

class CreditCardClosureRequestFragment : Fragment(), View.OnClickListener, CustomDialogClick,ConfirmationProceed,
    Response.ErrorListener, Response.Listener<JSONObject>,SuccessDialogCallBack {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onClick hands this value to ConfirmationFragment, which uses it to call
        // confirmationProceedClick once the user answers.
        confirmationProceed = this
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        closureView = inflater.inflate(R.layout.fragment_credit_card_closure_request, container, false)
        val context = context
        accountHint = context?.resources?.getString(R.string.select).toString()
        // Despite its name, accountEditText is bound to etCustomReason, while remarksEditText
        // below holds the credit card number used in validation, the request and the success data.
        accountEditText = closureView!!.findViewById(R.id.etCustomReason)
        remarksEditText = closureView!!.findViewById(R.id.credit_card_number)
        reasonDropDown = closureView!!.findViewById(R.id.spn_acc)
        pinView = closureView!!.findViewById(R.id.et_mtpin)
        submitButton = closureView!!.findViewById(R.id.btn_proceed)
        // Throws if UserModel has no instance yet.
        beneList = UserModel.instance!!.withinBeneList
        switchButton = closureView!!.findViewById(R.id.switch_btn)

        remarksEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Example: typing "1234567890123456" reaches length 16 with no '*', so cardPrefix
                // becomes "123456" and the field is replaced by the masked form, which onClick
                // later rejects because that prefix is not accepted. Text pasted already masked
                // never sets the prefix.
                if (sequence != null) {
                    // Once a full 16-digit number is typed, remember its prefix and show it masked
                    if (sequence.length == 16 && !sequence.contains("*")) {
                        cardPrefix = sequence.subSequence(0, 6).toString()
                        val str = Utilities.maskCardNumber(sequence.toString())
                        // The watcher is detached while the masked text is written, so that
                        // setText does not call onTextChanged again on the replacement.
                        remarksEditText?.removeTextChangedListener(this)
                        remarksEditText?.setText(str)
                        // Moves the cursor to the end of the masked text.
                        remarksEditText?.setSelection(str.length)
                        remarksEditText?.addTextChangedListener(this)
                    } else if (sequence.length < 16) {
                        // Any edit that drops the text below 16 characters forgets the prefix, so
                        // the card must be typed fully again to pass onClick.
                        cardPrefix = ""
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        val toolbar: Toolbar = closureView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity).title =
            getString(R.string.credit_card_closure_request)

        // Hardcoded values
        val reasons = listOf("High Annual Fees", "Unfavorable Terms", "Switching to Another Bank", "Low Usage", "Others")
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, reasons)
        reasonDropDown!!.setAdapter(adapter)
        reasonDropDown!!.hint = REASON_HINT
        // Passing false as the filter argument clears the text without opening filtered
        // suggestions, so the field starts empty and shows REASON_HINT.
        reasonDropDown!!.setText("",false)

        reasonDropDown!!.onItemClickListener =ReasonSelectionListener(reasons)
        submitButton!!.setOnClickListener(this)

        return closureView
    }

    /**
     * Checks run in a fixed order: reason, then PIN, then card number present, then prefix and
     * length. The first check that fails shows its own snackbar and stops. For example, a PIN of
     * "123" fails the length check and shows empty_tpin.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId == R.id.btn_proceed) {
            if (reasonDropDown!!.text.toString().trim().isNotEmpty() && reasonDropDown!!.text.toString().trim() != REASON_HINT) {
                if (pinView!!.text.toString().isNotEmpty() && pinView!!.text.toString().length >= 4) {

                    // Check for credit card number validation
                    if (remarksEditText?.text.toString().isEmpty()) {
                        Utilities.showSnackMessage(
                            closureView,
                            context,
                            getString(R.string.enter_credit_card_number)
                        )
                        return
                    }

                    // Only these two prefixes pass. The minimum of 19 characters applies to the
                    // field's current text, so a raw 16-digit entry cannot pass by itself.
                    if ((cardPrefix=="417851" ||cardPrefix == "652901")  && remarksEditText?.text.toString().length >= 19) {
                        val bundle = Bundle()
                        val confirmationModelArrayList: ArrayList<ConfirmationModel> = java.util.ArrayList()
                        val acc: String = remarksEditText!!.text.toString()
                        confirmationModelArrayList.add(
                            ConfirmationModel(
                                "Credit Card Number",
                                acc
                            )
                        )

                        val reasonForClosure: String = reasonDropDown!!.text.toString()
                        confirmationModelArrayList.add(
                            ConfirmationModel(
                                "Reason for Closure",reasonForClosure
                            )
                        )

                        // The confirmation screen receives two label/value rows under
                        // "ConfirmationList": the card number as displayed and the chosen reason.
                        bundle.putParcelableArrayList("ConfirmationList", confirmationModelArrayList)
                        // Passing confirmationProceed ties the confirmation screen's answer back
                        // to this fragment's confirmationProceedClick.
                        MyFragmentManager.callAddFragmentWithStackHide(
                            requireActivity().supportFragmentManager,
                            CreditCardClosureRequestFragment(),
                            ConfirmationFragment(confirmationProceed),
                            R.id.container,
                            bundle
                        )
                    } else {
                        Utilities.showSnackMessage(closureView, context, getString(R.string.invalid_credit_card_number))
                    }
                } else {
                    Utilities.showSnackMessage(closureView, context, getString(R.string.empty_tpin))
                }
            } else {
                Utilities.showSnackMessage(closureView, context, getString(R.string.Select_Reason_forCloser))
            }
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Runs when the network-failure dialog's positive button is pressed, because this fragment
        // is passed as that dialog's callback. The PIN is cleared so it has to be entered again.
        pinView!!.setText("");
    }

    override fun handleOkButton() {
        // Called from the success screen's OK action and leaves the screen through normal back
        // navigation.
        requireActivity().onBackPressed()
    }

    /**
     * A confirmed request is built from the card number text as displayed (its masked form, once
     * masking has run), the reason text, an empty string and the PIN. It is sent only when a
     * network is available; otherwise a connection dialog is shown. Declining only clears the PIN,
     * so the other fields stay filled for another attempt.
     */
    override fun confirmationProceedClick(isConfirm: Boolean) {
        var responseJSON: JSONObject? = null
        var jsonObj: JSONObject? = null
        if (isConfirm) {
            if (activity != null) {
                val cardClosureRequestForm = HambugerInnerJson(
                    activity!!,
                    BaseRequest.SubAction.creditCardClosureRequest,
                    BaseRequest.Action.creditCardClosureRequest
                )
                responseJSON = cardClosureRequestForm.creditCardClosureRequest(
                    remarksEditText?.text.toString(),
                    reasonDropDown?.text.toString(),
                    "",
                    pinView!!.text.toString()
                )
                jsonObj = responseJSON
            }
            val message = getString(R.string.please_wait)
            if (Utilities.isNetworkAvailable(activity!!)) {
                requestQueue = VolleyRequestQueue.getInstance(activity!!)
                // The tag "creditCardClosureRequest" must match the one onResponse compares
                // against, or the reply is ignored. This fragment acts as both the success
                // listener and the error listener.
                requestQueue!!.sendJObjRequest("creditCardClosureRequest", 1,
                    jsonObj, this
                , this, activity, closureView, message)

            } else Utilities.showCustomDialog(
                requireContext(), this,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, getString(R.string.str_ok), ""
            )
        } else {
            pinView?.text?.clear()
        }

    }

    override fun onErrorResponse(error: VolleyError?) {
        // Every Volley error gives the same generic snackbar, and the entered fields are left as
        // they are.
        Utilities.showSnackMessage(closureView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // Replies are handled only while the queue's current request carries this tag,
            // compared without regard to case.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals("creditCardClosureRequest", true)
            ) {
                // Only "00" and "01" are handled. Any other status, or a reply without "status",
                // does nothing.
                if (response!!.has("status") && response.getString("status") == "00") {
                    val msg = response.getString("msg")
                    val responseParameter = response.getJSONObject("responseParameter")
                    val arg = Bundle()
                    var rrn: String? = null
                    var dateAndTime = ""
                    // When responseParameter is empty, the rrn stays null and the date/time stays
                    // empty, and both are passed on in that state.
                    if (responseParameter.length() > 0) {
                        dateAndTime = responseParameter.getString("transactionTime")
                        // If a non-empty responseParameter lacks either key, getString throws, and
                        // the catch below only prints the error, so no screen change happens.
                        rrn = responseParameter.getString(VolleyRequestTag.KEY_RRN)
                    }
                    arg.apply {
                        putParcelable(
                            "keySuccessData", SuccessModelWrapper.getInstance().createSuccessCaseModel(
                                msg, rrn, true,
                                false, false, buildSuccessData(dateAndTime)
                            )
                        )
                    }
                    MyFragmentManager.callFragment(
                        requireActivity().supportFragmentManager,
                        CommonSuccessFragment(), R.id.container, arg
                    )
                } else if (response.has("status") && response.getString("status") == "01") {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, msg)
                }
            }
        } catch (e: Exception) {
            // Any exception in this method, including one from a null response reaching the !!
            // above, is printed and otherwise ignored.
            e.printStackTrace()
        }
    }

    /**
     * Returns three rows in a fixed order: the card number text as displayed, the reason text, and
     * the transaction time taken from the response. The first two are read from the current views
     * when the reply arrives.
     */
    private fun buildSuccessData(dateAndTime: String):List<SuccessModel.Data> {
        val data = arrayListOf<SuccessModel.Data>()
        data.add(SuccessModel.Data(SuccessModel.Fields.CREDIT_CARD_NO,remarksEditText?.text.toString()))
        data.add(SuccessModel.Data(SuccessModel.Fields.Reason_for_Closure,reasonDropDown?.text.toString()))
        data.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME,dateAndTime))
        return data
    }
}
