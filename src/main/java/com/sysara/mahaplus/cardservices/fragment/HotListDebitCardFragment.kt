/*
 * Hotlists a debit card: a reason is chosen from chips for the card passed in the "CARDMODEL"
 * argument, the user authenticates in a bottom sheet, and the fragment then posts the hotlist
 * request and shows the result. onCreateView must run first, because it reads the card and wires
 * the chips that fill selectedReason. confirmationProceedClick(true) must run before
 * authenticationSuccess, because it creates the sheet that authenticationSuccess dismisses. The
 * fragment is both listeners of the Volley request, and onResponse recognises the reply by the tag
 * on the shared VolleyRequestQueue.appJSONObjectRequest. A success opens CommonSuccessFragment,
 * while server rejections, transport errors and parse failures each get their own dialog.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.chipcloud.ChipCloud
import com.sysara.mahaplus.utils.chipcloud.ChipListener
import app.adapters.AppLogger
import app.presenter.util.ProfileViewActionFunction
import app.ui.listeners.DialogDismissClickListener
import app.ui.listeners.FragmentClickListener2
import app.ui.listeners.MultiActionClickListener
import app.listeners5.BottomSheetDismissClickListener
import org.json.JSONObject

class HotListDebitCardFragment : Fragment(), ConfirmationProceed, AuthenticationInterface,
    Response.ErrorListener, Response.Listener<JSONObject> {
    var rootView: View? = null
    /**
     * Order matters: the chip listener treats the last index as the case that shows the free-text
     * field, so with three entries index 2 reveals it.
     */
    val reasons = arrayOf("Lost", "Damage", "Stolen")
    var otherReasonEditText: TextInputEditText? = null
    var reasonChipCloud: ChipCloud? = null
    var proceedButton: Button? = null
    var cardModel: CardModel? = null
    var otherReasonLayout: TextInputLayout? = null
    var cardNumberView: TextView? = null
    var confirmationModels: ArrayList<ConfirmationModel>? = null
    /**
     * Null until a chip is picked, and "" after a deselect; whichever value it holds is sent as
     * the reason.
     */
    var selectedReason: String? = null
    var selfFragment: HotListDebitCardFragment? = null
    var authenticationListener: HotListDebitCardFragment? = null
    /**
     * Kept so authenticationSuccess can dismiss the sheet that confirmationProceedClick opened.
     */
    var authenticationSheet: AuthenticationBottomSheetFragment? = null

    override fun onResponse(apiResponse: JSONObject?) {
        AppLogger.log("", apiResponse, Constants.LOGKEY)
        try {
            // Replies may or may not wrap their payload in "data", so the object falls back to the
            // top level when that key is absent.
            var dataJSONObject = apiResponse
            if (apiResponse!!.has("data")) {
                dataJSONObject = apiResponse.getJSONObject("data")
            }
            // The tag comes from the queue's last request rather than from this reply, so any
            // other request sent through the queue in between changes which branch runs.
            val requestTag = VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
            // Replies carrying any other tag are ignored without a dialog.
            if (requestTag.equals(VolleyRequestTag.HOT_LIST_DEBIT_CARD, ignoreCase = true)) {
                // Only status "00" counts as success. With "00" but no "responseParameter" object,
                // nothing is shown at all.
                if (dataJSONObject!!.has("status") && dataJSONObject.getString("status") == "00") {
                    if (dataJSONObject.has("responseParameter")) {
                        val jsonObject = dataJSONObject.getJSONObject("responseParameter")
                        CardModel()
                        // Missing fields become "" rather than failing, so the success screen may
                        // show blank rows.
                        val cardNumber = jsonObject.optString("cardNumber", "")
                        val transactionTime = jsonObject.optString("transactionTime", "")
                        val rrn = jsonObject.optString("rrn", "")
                        val reason = jsonObject.optString("reason", "")
                        val msg = dataJSONObject.optString("msg", "")
                        val successWrapper = SuccessModelWrapper.instance
                        val supportingData = ArrayList<SuccessModel.Data>()
                        supportingData.add(
                            SuccessModel.Data(
                                SuccessModel.Fields.CARD_NUMBER,
                                cardNumber
                            )
                        )
                        supportingData.add(
                            SuccessModel.Data(
                                SuccessModel.Fields.REASON,
                                reason
                            )
                        )
                        supportingData.add(
                            SuccessModel.Data(
                                SuccessModel.Fields.DATE_AND_TIME,
                                transactionTime
                            )
                        )
                        // msg and rrn come from different levels: msg sits next to status, while
                        // rrn sits inside responseParameter.
                        val successModel =
                            successWrapper.createSuccessCaseModel(
                                msg, rrn,
                                true, true, true, supportingData
                            )
                        // CommonSuccessFragment reads the model under "keySuccessData";
                        // "hideToolbar" is passed as true.
                        val bundle = Bundle()
                        bundle.putParcelable("keySuccessData", successModel)
                        bundle.putBoolean("hideToolbar", true)
                        MyFragmentManager.callFragment(
                            requireActivity().supportFragmentManager,
                            CommonSuccessFragment(),
                            R.id.container,
                            bundle
                        )
                    }
                } else {
                    // The server's own message is shown when present; otherwise the generic
                    // fallback string is used.
                    val msg =
                        dataJSONObject.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(
                        requireContext(),
                        object : CustomDialogClick {
                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

                            // Confirming a rejection clears the whole fragment back stack instead
                            // of returning to this screen.
                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                                MyFragmentManager.popAllFragment(fragmentManager!!)
                            }
                        },
                        msg,
                        null,
                        getString(R.string.btn_ok),
                        ""
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception in the block lands here, including a null apiResponse hitting the !!
            // and a malformed JSON field.
            Utilities.showCustomDialog(
                requireContext(),
                object : CustomDialogClick {
                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                    }

                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        // Unlike a server rejection, a parse failure closes the hosting activity.
                        activity!!.finish()
                    }
                },
                getString(R.string.debitcard_err),
                Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok), ""
            )
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // requireContext throws when the fragment is detached, so a late error after leaving the
        // screen is dropped.
        if (!isAdded) return
        Utilities.showCustomDialog(
            requireContext(),
            object : CustomDialogClick {
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
            },
            getString(R.string.str_something_went_wrong),
            null,
            getString(R.string.btn_ok),
            ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_hot_list_debit_card, container, false)
        cardModel = arguments!!.getParcelable<CardModel>("CARDMODEL")
        confirmationModels = ArrayList()
        selfFragment = this
        authenticationListener = this

        // The casts require an AppCompatActivity host, and this toolbar replaces the activity's
        // action bar while the fragment is shown.
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity)
            .setTitle(getString(R.string.hotlist_card))
        otherReasonEditText = rootView?.findViewById(R.id.edtOtherReason)
        otherReasonLayout = rootView?.findViewById(R.id.etOtherReason)
        proceedButton = rootView?.findViewById(R.id.btnProceed)
        reasonChipCloud = rootView?.findViewById(R.id.chip_cloud_reason)
        cardNumberView = rootView?.findViewById(R.id.tvCardNumVal)
        proceedButton!!.setOnClickListener(FragmentClickListener2(this, 0))
        cardNumberView!!.text = cardModel!!.cardNum
        reasonChipCloud!!.addChips(reasons)
        reasonChipCloud!!.setChipListener(object : ChipListener {
            override fun chipSelected(index: Int) {
                // Every chip assigns selectedReason; the last one also reveals the free-text
                // field, whose text replaces the reason once the alert is confirmed. Every
                // selection clears the field.
                if (index == reasons.size - 1) {
                    otherReasonLayout!!.visibility = View.VISIBLE
                    otherReasonEditText!!.setText("")
                    selectedReason = reasons[index]
                } else {
                    otherReasonLayout!!.visibility = View.GONE
                    otherReasonEditText!!.setText("")
                    selectedReason = reasons[index]
                }
            }

            // Clearing to "" instead of null means a deselected state still reaches the request as
            // an empty reason.
            override fun chipDeselected(index: Int) {
                selectedReason = ""
            }
        })
        return rootView

    }

    override fun confirmationProceedClick(value: Boolean) {
        // A false value does nothing, so no sheet is created.
        if (value) {
            authenticationSheet =
                AuthenticationBottomSheetFragment.newInstance(authenticationListener, true)
            authenticationSheet!!.show(
                requireFragmentManager(),
                "Authentication Dialog Fragment"
            )
        }
    }

    /**
     * The sheet is dismissed whether or not authentication passed, and the !! throws if
     * confirmationProceedClick(true) never ran.
     */
    override fun authenticationSuccess(value: Boolean) {
        authenticationSheet!!.dismiss()
        if (value) {
            val hotListActivity = activity
            if (hotListActivity != null) {
                val json = CardServicesInnerJson(
                    hotListActivity,
                    BaseRequest.SubAction.HotlistDebitCard,
                    BaseRequest.Action.HotlistDebitCard
                )
                // The card number and selectedReason are read at send time, so the last chip event
                // before authentication decides the reason.
                val jsonRequest = json.hotListDebitCard(
                    cardModel!!.cardNum,
                    selectedReason,
                    "L"
                )
                // A null request from the builder ends the flow silently, with no dialog.
                if (jsonRequest != null) {
                    val message = getString(R.string.please_wait)
                    val context = activity!!
                    // This tag is what onResponse compares against to pick the hotlist branch.
                    val requestTag = VolleyRequestTag.HOT_LIST_DEBIT_CARD
                    if (Utilities.isNetworkAvailable(context)) {
                        val volleyRequestQueue =
                            VolleyRequestQueue.getInstance(context)
                        // The fragment is passed as both the success and the error listener, so
                        // the reply returns to onResponse or onErrorResponse.
                        volleyRequestQueue?.sendJObjRequest(
                            requestTag,
                            Request.Method.POST,
                            jsonRequest,
                            this,
                            this,
                            activity,
                            view,
                            message
                        )
                    } else {
                        // Without a network the request is never queued, so onResponse and
                        // onErrorResponse are not reached.
                        Utilities.showCustomDialog(
                            requireContext(),
                            object : CustomDialogClick {
                                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

                                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

                                }
                            },
                            resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError,
                            "Retry", "Cancel"
                        )
                    }
                }
            }
        }
    }

    fun showAlertBottomSheet() {
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(context)
        // view!! requires the fragment's view to exist, so this works only after onCreateView. The
        // as? cast passes null when the id is missing or is not a ConstraintLayout.
        val container = view!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout)
        // attachToRoot is false, so the container only supplies layout params and the inflated
        // view is attached by setContentView.
        val view = inflater.inflate(
            R.layout.delete_schedule_payment_bottom_sheet,
            container as? ConstraintLayout,
            false
        )
        dialog.setContentView(view)
        dialog.show()
        val deleteBeneficiaryMessage = view.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
        val termsAndCondTV = view.findViewById<TextView>(R.id.termsAndCondTV)
        // The texts are set after show(), which works because they are set on the same view
        // instance the dialog already displays.
        deleteBeneficiaryMessage.text = getString(R.string.msg_alert)
        termsAndCondTV.text = getString(R.string.hotlist_alert)
        val btn_no = view.findViewById<View>(R.id.btn_no)
        btn_no.setOnClickListener(
            BottomSheetDismissClickListener(
                dialog,
                1
            )
        )
        val btn_yes = view.findViewById<View>(R.id.btn_yes)
        // Only the yes button passes this fragment to its listener; the no and cancel controls
        // receive just the dialog.
        btn_yes.setOnClickListener(
            MultiActionClickListener(
                0,
                dialog,
                this
            )
        )
        val cancelLL = view.findViewById<View>(R.id.cancelLL)
        cancelLL.setOnClickListener(
            DialogDismissClickListener(
                dialog,
                0
            )
        )
    }

    companion object {
        const val defaultReasonIndex = 0
    }
}
