/*
 * Shows a customer's address on file for re-KYC, asks whether it has changed, and posts the chosen
 * outcome to the server. When the view is created it requests the KYC details. onResponse fills
 * both address labels from the reply. onClick checks the radio choice and the TPIN, then opens a
 * declaration sheet or an address-change sheet. Both server calls go through webServiceCall with
 * this fragment as the Volley listener, so onResponse picks its branch by comparing the tag of the
 * queue's current request with CUST_KYC_DETAILS_FETCH or UPDATE_ADDRESS_KYC.
 */
package com.sysara.mahaplus.offers.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.offers.services.ReKycInnerJson
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import dialogclicks.DialogClickListener
import app.text.AccountMasker
import app.listeners.BillerHelper
import app.ui.listeners.FragmentClickListener2
import org.json.JSONObject
import weltavo.ViewClickHandler

class ReKYCFragment : Fragment(), View.OnClickListener, SuccessDialogCallBack,
    CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    private var comAddView: TextView? = null
    private var perAddView: TextView? = null
    private var declarationImage: ImageView? = null
    private var proceedButton: Button? = null
    var mCustomDialogClick: CustomDialogClick? = null
    private var tpinInput: PinView? = null
    private var noChangesRadio: RadioButton? = null
    private var changesRadio: RadioButton? = null
    var com_add: String? = null
    var per_add: String? = null
    var tpinVal: String? = null
    /**
     * These address parts are filled from the kycDetails object in onResponse; the optional ones
     * (district, stateCode, cityCode, branchcode) keep their previous value, empty at first, when
     * the reply omits their key.
     */
    var add1 = ""
    var add12 = ""
    var add3 = ""
    var contry = ""
    var city = ""
    var district = ""
    var stateCode = ""
    var cityCode = ""
    var pincode = ""
    var branchcode = ""
    /**
     * Holds whichever bottom sheet was built last; both onClick and showInfoDialog overwrite it,
     * so it refers only to the latest sheet.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // webServiceCall passes this with !!, so onCreate must run before any request is made.
        mCustomDialogClick = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_re_k_y_c, container, false)

        tpinInput = rootView!!.findViewById(R.id.et_tpin)
        comAddView = rootView!!.findViewById(R.id.comAdd)
        perAddView = rootView!!.findViewById(R.id.perAdd)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        declarationImage = rootView!!.findViewById(R.id.img)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)

        noChangesRadio = rootView!!.findViewById(R.id.rbNoChanges)
        changesRadio = rootView!!.findViewById(R.id.rbChanges)

        proceedButton?.setOnClickListener(this)
        declarationImage?.setOnClickListener(this)

        (this.activity as AppCompatActivity).setSupportActionBar(toolbar)
        (this.activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (this.activity as AppCompatActivity).supportActionBar!!.title =
            resources.getString(R.string.rekyc_menu)

        // Runs on every view creation, so the address is fetched again whenever the view is
        // rebuilt.
        fetchKycDetails()

        return rootView
    }

    fun fetchKycDetails() {
        // Pairs the CustomerKYCDetailsFetch action and sub-action; activity!! throws if the
        // fragment is detached.
        val inner = ReKycInnerJson(
            activity!!, BaseRequest.SubAction.CustomerKYCDetailsFetch,
            BaseRequest.Action.CustomerKYCDetailsFetch
        )
        webServiceCall(
            activity,
            inner.getKycDetails(),
            getString(R.string.please_wait),
            VolleyRequestTag.CUST_KYC_DETAILS_FETCH
        )
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Only logs the message, so a failed request leaves the address labels unchanged and shows
        // the user nothing.
        Utilities.showLogE(Constants.LOGKEY, error?.message ?: "")
    }

    override fun onResponse(response: JSONObject?) {
        try {
            var data = response
            // The payload may be wrapped in a "data" object; if it is not, the top-level object is
            // read directly.
            if (response!!.has("data"))
                data = response.getJSONObject("data")
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.CUST_KYC_DETAILS_FETCH, true
                )
            ) {
                // Status "00" counts as success; any other status, or no status key, goes to the
                // failure dialog, which reads "msg".
                if (data!!.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {
                        val info = data.getJSONObject("responseParameter")
                        val kycDetails = info.getJSONObject("kycDetails")

                        // These six keys are read with getString and must be present; a missing
                        // one throws JSONException, which the catch below only logs, so no address
                        // appears.
                        add1 = kycDetails.getString("addressLine1")
                        add12 = kycDetails.getString("addressLine2")
                        add3 = kycDetails.getString("addressLine3")
                        city = kycDetails.getString("city")
                        pincode = kycDetails.getString("pincode")
                        contry = kycDetails.getString("countryOfRes")
                        if (kycDetails.has("cityCode"))
                            cityCode = kycDetails.getString("cityCode")
                        if (kycDetails.has("homeBranch"))
                            branchcode = kycDetails.getString("homeBranch")
                        if (kycDetails.has("stateCode"))
                            stateCode = kycDetails.getString("stateCode")
                        if (kycDetails.has("district"))
                            district = kycDetails.getString("district")
                        val finalAddress =
                            add1 + " , " + add12 + " , " + add3 + " , " + city + " , " + pincode + " "
                        comAddView?.text = finalAddress
                        perAddView?.text = finalAddress

                    }
                } else {
                    val msg = data.getString("msg")

                    Utilities.showCustomBillPayDialog(
                        context!!,
                        object : CustomDialogClick {
                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                                // OK on the failure dialog pops back out of this screen.
                                activity!!.onBackPressed()
                            }

                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                            }

                        }, msg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok),
                        "", "Failed"
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.UPDATE_ADDRESS_KYC, true
                )
            ) {
                // On success the dialog is shown only if "responseParameter" is present; a "00"
                // reply without it shows nothing.
                if (data!!.has("status") && data.getString("status") == "00") {
                    if (data.has("responseParameter")) {

                        // success=true makes the icon visible; index=false goes to the OK button's
                        // DialogClickListener.
                        showInfoDialog(
                            getResources().getString(R.string.success),
                            getResources().getString(R.string.reky_success),
                            true, false
                        )
                    }

                } else {
                    val msg = data.getString("msg")

                    Utilities.showCustomBillPayDialog(
                        context!!,
                        object : CustomDialogClick {
                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                                activity!!.onBackPressed()
                            }

                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                            }

                        }, msg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok),
                        "", "Failed"
                    )
                }
            }
        } catch (e: Exception) {
            // All JSON and null errors in both branches end here and are only logged.
            Utilities.showStackTrace(e)
        }
    }

    /**
     * The callback interfaces require these overrides, and none of them takes any action.
     */
    override fun handleOkButton() {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.btn_proceed -> {

                // "No changes" needs a TPIN; "changes" offers the address update sheet
                if (!noChangesRadio!!.isChecked && !changesRadio!!.isChecked) {
                    Utilities.showSnackMessage(
                        getView(),
                        getActivity(),
                        getResources().getString(R.string.rekyc_radio_val)
                    )
                } else if (noChangesRadio!!.isChecked && AccountMasker.textOf(tpinInput).trim().length == 0) {
                    Utilities.showSnackMessage(
                        getView(),
                        getActivity(),
                        getResources().getString(R.string.entr_tpin)
                    )

                } else {
                    if (noChangesRadio!!.isChecked) {
                        // For "no changes", the declaration sheet opens with success=false, which
                        // hides its icon, and index=true.
                        showInfoDialog(
                            getResources().getString(R.string.rekyc_declaration),
                            getResources().getString(R.string.rekyc_dec),
                            false, true
                        )
                    } else {


                        bottomSheetDialog = BottomSheetDialog(
                            activity!!,
                            R.style.BottomSheetDialogTheme
                        )
                        val layoutInflater = LayoutInflater.from(context)
                        val bottomSheetView = layoutInflater.inflate(
                            R.layout.kycupdatedialog,
                            rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
                        )
                        bottomSheetDialog!!.setContentView(bottomSheetView)

                        val skip = BillerHelper.showDialogAndFindView(
                            bottomSheetDialog,
                            bottomSheetView,
                            R.id.btn_skip
                        ) as Button

                        val yesBtn = bottomSheetView.findViewById<Button>(R.id.btn_yes)

                        // Skip and Yes get listeners built with this fragment and the code 6,
                        // which decide what each button does.
                        skip.setOnClickListener(
                            FragmentClickListener2(
                                this,
                                6
                            )
                        )
                        yesBtn.setOnClickListener(
                            ViewClickHandler(
                                this,
                                6
                            )
                        )
                    }
                }
            }
            R.id.img -> {

                // Tapping the declaration image opens the same declaration sheet as Proceed, but
                // with index=false.
                showInfoDialog(
                    getResources().getString(R.string.rekyc_declaration),
                    getResources().getString(R.string.rekyc_dec),
                    false, false
                )
            }

        }
    }

    /**
     * success controls only the icon's visibility. The title picks the drawable: the declaration
     * title gets ic_hihlight and any other title gets the check mark. index is passed through to
     * the OK listener.
     */
    fun showInfoDialog(title: String, message: String, success: Boolean, index: Boolean) {
        bottomSheetDialog = BottomSheetDialog(
            activity!!,
            R.style.BottomSheetDialogTheme
        )
        // Inflates with the application context from BOMApplication instead of the fragment's
        // context.
        val layoutInflater = LayoutInflater.from(BOMApplication.getContext())
        val bottomSheetView = layoutInflater.inflate(
            R.layout.preapprovebasicdialog,
            view!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )
        bottomSheetDialog!!.setContentView(bottomSheetView)

        val ok = BillerHelper.showDialogAndFindView(
            bottomSheetDialog,
            bottomSheetView,
            R.id.btnOK
        ) as Button
        val icon = bottomSheetView.findViewById<ImageView>(R.id.info)
        val itemTitle = bottomSheetView.findViewById<TextView>(R.id.title)
        val itemDesc = bottomSheetView.findViewById<TextView>(R.id.txtMsg)
        if (!success) {
            icon.visibility = View.GONE
        } else {

            icon.visibility = View.VISIBLE
        }
        // Compares against the resource string, so the icon choice follows the declaration title
        // as it appears in the current locale.
        if (title == resources.getString(R.string.rekyc_declaration))
            icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_hihlight))
        else
            icon.setImageDrawable(getResources().getDrawable(R.drawable.check_mark_ekyc))
        itemTitle.text = title
        itemDesc.text = message
        ok.setOnClickListener(DialogClickListener(title, this, index))
    }

    fun updateaddressforKYC() {
        // Sends the trimmed TPIN with the UpdateReKYCStatusService action. The UPDATE_ADDRESS_KYC
        // tag routes the reply to the second branch of onResponse.
        val inner = ReKycInnerJson(
            activity!!,
            BaseRequest.SubAction.UpdateReKYCStatusService,
            BaseRequest.Action.UpdateReKYCStatusService
        )
        webServiceCall(
            activity,
            inner.updateaddressforKYC(AccountMasker.textOf(tpinInput).trim()),
            getString(R.string.please_wait),
            VolleyRequestTag.UPDATE_ADDRESS_KYC
        )
    }

    fun webServiceCall(
        context: Context?,
        requestObject: JSONObject?,
        alertMessage: String,
        vTag: String
    ) {
        // context!! throws if the fragment is detached. The request is a POST, with this fragment
        // as both success and error listener, and rootView and the wait message go to the queue.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!
                .sendJObjRequest(
                    vTag, Request.Method.POST, requestObject, this, this,
                    getActivity(), rootView, alertMessage
                )
        } else {
            // With no network, a dialog with Retry and Cancel appears whose callback is this
            // fragment. Its onPositivePressed and onNegativePressed take no action, so neither
            // button resends the request.
            Utilities.showCustomDialog(
                getContext()!!, mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    companion object {
        @JvmField
        val TAG = "ReKYCFragment"
    }
}
