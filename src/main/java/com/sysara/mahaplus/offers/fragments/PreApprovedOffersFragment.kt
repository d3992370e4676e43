/*
 * Shows the user's pre-approved offers fetched from a server and lets them open an offer or answer
 * a credit-card offer. onCreateView builds a request body and posts it through webServiceCall with
 * the PREAPPROVED_LOAN_SERVICE tag. The fragment is its own Volley listener, so onResponse reads
 * the tag of the queue's current request to tell which call answered. A loan-service reply fills
 * preApprovedOffersList, and refreshOffersView binds it to an adapter that reports taps to
 * listOptionClicked. A "Credit Card" tap opens a consent sheet whose buttons call
 * preApprovedCreditCard, and that call's reply opens a success sheet.
 */
package com.sysara.mahaplus.offers.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.offers.adapter.PreAprovOffAdapter
import com.sysara.mahaplus.offers.models.PreAprovedOff
import com.sysara.mahaplus.offers.services.PreApprovedOffersInnerJson
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import kotlin.jvm.JvmField
import app.listeners3.ErrorLogger
import org.json.JSONObject
import app.listeners.BillerHelper
import app.listeners.SdkCallbacks

/**
 * Implements the list, dialog and Volley listener interfaces so that `this` can be handed to the
 * adapter, the dialog helpers and the request queue.
 */
class PreApprovedOffersFragment : Fragment(), CommonListClickListner, SuccessDialogCallBack,
    CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject> {
    /**
     * Holds the inflated layout, which is used for view lookups and is also passed to the request
     * queue with each request.
     */
    private var rootView: View? = null
    var rvVas: RecyclerView? = null
    var cardno_offers: CardView? = null
    private var toolbar: Toolbar? = null
    var vasFeaturesList: java.util.ArrayList<PreAprovedOff>? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set to this in onCreate and dereferenced with !! in webServiceCall, so no request can be
     * sent before onCreate has run.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    /**
     * Stays null until the first status "00" loan reply arrives, and each such reply replaces it
     * with a new list.
     */
    private var preApprovedOffersList: java.util.ArrayList<PreAprovedOff>? = null

    /**
     * A position of -1 is ignored; any other position indexes preApprovedOffersList, so the list
     * must already be filled. The branch depends on a case-sensitive match of the offer name to
     * "Credit Card".
     */
    override fun listOptionClicked(position: Int) {
        if (position != -1) {
            if (preApprovedOffersList?.get(position)!!.name.equals("Credit Card")) {
                bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
                // If authenticationCL is missing or is not a ConstraintLayout, the safe cast
                // yields null and the layout is inflated with no parent.
                val view = LayoutInflater.from(context).inflate(R.layout.preapprovecomplexdialog,
                    rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
                )
                bottomSheetDialog?.apply {
                    setContentView(view)
                    // Shows the dialog and looks up the text view in its content
                    val tvText = BillerHelper.showDialogAndFindView(this, view, R.id.tvText) as TextView
                    val btn_skip = view.findViewById<Button>(R.id.btn_skip)
                    val btn_yes = view.findViewById<Button>(R.id.btn_yes)
                    val isTermsCHK = view.findViewById<CheckBox>(R.id.termsCHK)
                    tvText.setOnClickListener {
                        bottomSheetDialog?.dismiss()
                    }
                    // Skip closes the sheet and sends "0" without checking the terms box.
                    btn_skip.setOnClickListener {
                        bottomSheetDialog?.dismiss()
                        preApprovedCreditCard("0")
                    }
                    btn_yes.setOnClickListener {
                        // "1" is sent only after the terms box is ticked, and the sheet is
                        // closed first.
                        if (isTermsCHK.isChecked) {
                            bottomSheetDialog?.dismiss()
                            preApprovedCreditCard("1")
                        } else {
                            Toast.makeText(
                                requireContext(),
                                R.string.str_kindlty_agrt, Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } else {
                // Any offer not named "Credit Card" is opened from its URL field by whatever app
                // handles a view intent for it.
                val uri: Uri = Uri.parse(preApprovedOffersList?.get(position)!!.URL)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes TAG as a plain static field to Java callers.
         */
        @JvmField
        val TAG: String = PreApprovedOffersFragment::class.java.getSimpleName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the fragment the handler for the network-error dialog raised in webServiceCall.
        mCustomDialogClick = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_pre_approved_offers, container, false)
        val resources = resources
        rvVas = rootView!!.findViewById(R.id.rv_vas)
        toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        cardno_offers = rootView!!.findViewById(R.id.cardno_offers)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).getSupportActionBar()!!
            .setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).getSupportActionBar()!!
            .setTitle(resources.getString(R.string.more_offer_menu))
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        rvVas!!.setLayoutManager(layoutManager)
        // The first request is sent only while the fragment is attached to an activity, and a null
        // request body skips the call.
        activity?.let {
            val mObjectMain: JSONObject? = PreApprovedOffersInnerJson(
                it,
                BaseRequest.SubAction.PreApprovedLoanService,
                BaseRequest.Action.PreApprovedLoanService
            ).getPreApprovedLoan()
            mObjectMain?.let { it1 ->
                webServiceCall(
                    activity,
                    it1,
                    getString(R.string.please_wait), VolleyRequestTag.PREAPPROVED_LOAN_SERVICE
                )
            }
        }
        return rootView
    }

    override fun onResponse(response1: JSONObject?) {
        try {
            // A reply wrapped in a "data" object is unwrapped, and otherwise the top-level object
            // is read directly.
            var response = response1!!
            if (response.has("data")) {
                response = response.getJSONObject("data")
            }
            // The tag comes from the request the queue currently holds, compared ignoring case, so
            // the reply is routed by that tag rather than by its content.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
                    .equals(VolleyRequestTag.PREAPPROVED_LOAN_SERVICE, true)
            ) {
                if (response.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        // Each array element is read back as a string and parsed by Gson into a
                        // PreAprovedOff. For example, a three-item preApprovedOffers array yields
                        // a three-item list in the same order.
                        preApprovedOffersList = ArrayList<PreAprovedOff>()
                        val responseParameter = response.getJSONObject("responseParameter")
                        val preApprOffersArr = responseParameter.getJSONArray("preApprovedOffers")
                        for (i in 0 until (preApprOffersArr.length())) {
                            val preAprovedOff =
                                Gson().fromJson(
                                    preApprOffersArr.getString(i),
                                    PreAprovedOff::class.java
                                )
                            preApprovedOffersList!!.add(preAprovedOff)
                        }
                        // The view is refreshed only when responseParameter is present, so a "00"
                        // reply without it leaves the screen unchanged.
                        refreshOffersView()
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    response.getString("msg")
                    // Status "01" means no offers, so the empty-state card replaces the list.
                    cardno_offers?.visibility = View.VISIBLE
                    rvVas?.visibility = View.GONE
                } else {
                    // Any other status shows the server's msg, and pressing OK leaves the screen
                    // through onBackPressed.
                    Utilities.showCustomBillPayDialog(
                        context!!,
                        object : CustomDialogClick {
                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                                activity!!.onBackPressed()
                            }

                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                        }, response.getString("msg"), Constants.ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok), "", "Failed"
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString()
                    .equals(VolleyRequestTag.PREAPPROVED_CREDIT_CARD, true)
            ) {
                if (response.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        response.getJSONObject("responseParameter")
                        val resMsg = response.getString("msg")
                        // The success sheet's text is chosen by an exact match of the server's
                        // msg. Any other text shows nothing.
                        if (resMsg == "Thank you for applying for pre-approved credit card. Our executive will get back to you shortly.") {
                            val str_nt_int: String = resources.getString(R.string.str_int_cred)
                            val str_not_interested: String =
                                resources.getString(R.string.str_intersest_cre)
                            showSuccessDialog(str_nt_int, str_not_interested)
                        } else if (resMsg == "Your response has been submitted successfully.") {
                            val str_nt_int: String = resources.getString(R.string.str_nt_int)
                            val str_not_interested: String =
                                resources.getString(R.string.str_not_interested)
                            showSuccessDialog(str_nt_int, str_not_interested)
                        }
                    }
                } else {
                    // A failed credit-card reply shows the server's msg, and OK navigates back, as
                    // in the loan-service branch.
                    Utilities.showCustomBillPayDialog(
                        context!!,
                        object : CustomDialogClick {
                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                                activity!!.onBackPressed()
                            }

                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                        }, response.getString("msg"), Constants.ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok), "", "Failed"
                    )
                }
            }
        } catch (e: Exception) {
            // Missing keys, a null reply or a null current request all throw, and they end up
            // here, where they are logged and otherwise ignored, leaving the UI as it was.
            ErrorLogger.logException(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // Transport errors are only logged and nothing changes on screen.
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    override fun handleOkButton() {
        TODO("Not yet implemented")
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Only the NetworkError dialog raised by webServiceCall finishes the host activity, and
     * onPositivePressed does nothing.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }

    /**
     * Receives "1" from the consent sheet after the terms box is ticked, or "0" from Skip, and
     * builds the body with the activity's base context.
     */
    fun preApprovedCreditCard(isPreApprovedCreditCard: String) {
        val mObjectMain: JSONObject? = PreApprovedOffersInnerJson(
            activity!!.getBaseContext(),
            BaseRequest.SubAction.PreApprovedCreditCard, BaseRequest.Action.PreApprovedCreditCard
        ).getPreApprovedCredit(isPreApprovedCreditCard)
        mObjectMain?.let {
            // The PREAPPROVED_CREDIT_CARD tag sends this reply to the second branch of onResponse.
            webServiceCall(
                activity, it,
                getString(R.string.please_wait),
                VolleyRequestTag.PREAPPROVED_CREDIT_CARD
            )
        }
    }

    private fun refreshOffersView() {
        // Only a non-null empty list shows the empty-state card, and any other list is bound to a
        // new adapter.
        if (preApprovedOffersList != null && preApprovedOffersList?.isEmpty()!!) {
            cardno_offers?.visibility = View.VISIBLE
            rvVas?.visibility = View.GONE
        } else {
            cardno_offers?.visibility = View.GONE
            rvVas?.visibility = View.VISIBLE
            // Passing this makes the adapter report taps to listOptionClicked with the tapped
            // position.
            val adapter = PreAprovOffAdapter(
                activity!!,
                preApprovedOffersList!!, this
            )
            rvVas!!.adapter = adapter
        }
    }

    /**
     * Posts the body as a POST with this fragment as both the success and error listener. TAG
     * decides how onResponse handles the reply, and message, activity and rootView go to the queue
     * with the request.
     */
    private fun webServiceCall(
        context: Context?,
        facebookSignUpData: JSONObject,
        message: String, TAG: String
    ) {
        // With no network, nothing is sent and a dialog tagged NetworkError is shown, whose answer
        // comes back through onNegativePressed or onPositivePressed.
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue: VolleyRequestQueue? = VolleyRequestQueue.getInstance(context)
            // If the queue instance is null, the request is silently dropped.
            if (volleyRequestQueue != null) {
                volleyRequestQueue.sendJObjRequest(
                    TAG, Request.Method.POST, facebookSignUpData, this, this,
                    activity, rootView, message
                )
            }
        } else {
            Utilities.showCustomDialog(
                this.context!!, mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError,
                "Retry", "Cancel"
            )
        }
    }

    /**
     * Reuses the bottomSheetDialog field, so the consent sheet's reference is replaced by this
     * success sheet.
     */
    private fun showSuccessDialog(titleTxt: String, status: String?) {
        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        // Inflated with the application context from BOMApplication, and it needs the fragment's
        // view to exist for the authenticationCL lookup.
        val view = LayoutInflater.from(BOMApplication.getContext()).inflate(
            R.layout.preapprovebasicdialog,
            this.view!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout)
        bottomSheetDialog?.apply {
            setContentView(view)
            // Shows the dialog and looks up the button in its content
            val btnOK =  BillerHelper.showDialogAndFindView(this,view,R.id.btnOK) as Button
            val title = view.findViewById<TextView>(R.id.title)
            val txtMsg = view.findViewById<TextView>(R.id.txtMsg)
            // titleTxt becomes the heading and status the message text, taken from the string pair
            // chosen in onResponse.
            title.text = titleTxt
            txtMsg.text = status
            btnOK.setOnClickListener {
                bottomSheetDialog?.dismiss()
            }
        }
    }
}
