/*
 * Shows the Form 15G/15H terms screen: a bundled HTML terms page in a WebView, an agreement
 * checkbox, and a proceed button. The button opens the details fragment in the activity's
 * container only when the box is ticked. The fragment also serves as its own Volley listener for
 * JSON responses. It unwraps a "data" object when present and acts only on requests tagged
 * REGENERATE_PIN_OF_DEBIT_CARD. A "00" status shows a success dialog with the server's "msg", any
 * other status shows that message as a toast, and any exception shows an error dialog that closes
 * the activity.
 */
package com.sysara.mahaplus.deposits.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.presenter.util.ProfileViewActionFunction
import app.dialogs.listeners.DismissClickListener
import app.ui.listeners.DialogActionClickListener
import app.ui.listeners.DismissDialogClickListener
import app.adapters.AppLogger

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONObject

class Form15GHFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener,
    Response.ErrorListener, Response.Listener<JSONObject> {

    private var list: ArrayList<AccountModel>? = null
    private var accNum: String? = null
    var rootView: View? = null

    private var proceedButton: Button? = null
    private var termsCheckBox: CheckBox? = null
    private var termsWebView: WebView? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    var selectedAccount: AccountModel? = null
    /**
     * Set to this fragment in onCreate and passed as the callback when the success dialog is shown
     * in onResponse.
     */
    var currentFragment: Form15GHFragment? = null

    val url = "file:///android_asset/kdcc_terms_and_condition.html"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        currentFragment = this
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstance: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.form_fitteen_g_h, parent, false)

        // Installing the layout's toolbar as the action bar gives this screen the up arrow, which
        // DepositsActivity handles as a back press.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)

        val actionBar = appCompatActivity.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)

        val actionBarval = ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
        actionBarval.title = resources.getString(R.string.form_15G_15H)

        proceedButton = rootView?.findViewById(R.id.btnProceed)
        termsCheckBox = rootView?.findViewById(R.id.cbAgree)
        termsWebView = rootView?.findViewById(R.id.tnc_webview)

        // Wide viewport plus overview mode fits the page to the screen width, and built-in zoom
        // controls allow the user to zoom the terms.
        termsWebView!!.settings.apply {
            allowFileAccess = true
            allowContentAccess = true
            builtInZoomControls = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        termsWebView!!.loadUrl(url)


        proceedButton!!.setOnClickListener(this)

        return rootView
    }
    override fun onErrorResponse(error: VolleyError) {

    }

    /**
     * If jsonObject is null, the !! below throws and control drops into the catch block's error
     * dialog.
     */
    override fun onResponse(jsonObject: JSONObject?){
        AppLogger.log("", jsonObject, Constants.LOGKEY)

        try {
            var response = jsonObject!!
            // For example, {"data":{"status":"00","msg":"Done"}} is unwrapped to its inner object,
            // while an object without "data" is used as it is.
            if (response.has("data")) {
                response = response.getJSONObject("data")
            }

            // Checking tag is equal to REGENERATE_PIN_OF_DEBIT_CARD
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.REGENERATE_PIN_OF_DEBIT_CARD,
                    ignoreCase = true
                )
            ) {
                // The status must be exactly "00". Otherwise "msg" is toasted, and a missing "msg"
                // throws into the catch block.
                if (response.has("status") && response.getString("status") == "00") {
                    // With status "00" but no "responseParameter" object, nothing is shown.
                    if (response.has("responseParameter")) {
                        val responseParam = response.getJSONObject("responseParameter")
                        val messageStr = response.getString("msg")

                        Utilities.showSuccessDialog(
                            context!!,
                            currentFragment!!,
                            messageStr,
                            getString(R.string.btn_ok)
                        )

                        // The ?. call makes this do nothing while no sheet has been assigned to
                        // deletebottomSheetDialog.
                        deletebottomSheetDialog?.dismiss()
                    }
                } else {
                    val messageStr = response.getString("msg")
                    Utilities.showToastMessage(context, messageStr)
                }
            }
        } catch (exception: Exception) {
            val messageString = getString(R.string.debitcard_err)

            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                }

                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

            }, messageString, Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok), "")
        }
    }

    override fun handleOkButton() {

        // Goes back through DepositsActivity.onBackPressed, so its success-screen and single-entry
        // rules apply.
        activity!!.onBackPressed()
    }

    override fun onClick(v: View?) {
        var fragmentManger: FragmentManager
        when (v?.id) {
            R.id.btnProceed -> {

                // Proceeds only when the agreement box is ticked; otherwise a snackbar with the
                // terms warning is shown on this fragment's view.
                if (termsCheckBox!!.isChecked) {

                    // Uses the activity's fragment manager so the details fragment goes into the
                    // same R.id.container that DepositsActivity fills.
                    fragmentManger = activity?.supportFragmentManager!!
                    MyFragmentManager.callFragment(
                        fragmentManger,
                        Form15GHDetailsFragment(),
                        R.id.container,
                        null
                    )
                } else {
                    Utilities.showSnackMessage(
                        view,
                        context,
                        getString(R.string.terms_warning)
                    )
                }
            }
        }
    }

    /**
     * Turns an item click into accNum and selectedAccount, but only when the given view's id is
     * R.id.spn_accounts.
     */
    inner class CustomSpinnerListener(val spinner: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parentView: AdapterView<*>?, selectedItemView: View, position: Int, id: Long
        ) {
            when (spinner.id) {
                R.id.spn_accounts -> {
                    // Position 0 clears accNum and leaves selectedAccount unchanged; any other
                    // position is offset by one into list, so position 3 picks list[2].
                    if (position == 0) {
                        accNum = ""
                    } else {
                        selectedAccount = list!![position - 1]
                        accNum = selectedAccount!!.accNum
                    }
                }
            }
        }
    }

    /**
     * The layout's parent is looked up only for layout params, since attachToRoot is false; the
     * as? cast yields null if that view is not a ConstraintLayout. This call needs the fragment's
     * view to exist, because of view!!.
     */
    fun showAlertBottomSheet() {
        //Bottom Dialog
        val bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        // Sheet content view
        val calculateBottomSheetView = LayoutInflater.from(context).inflate(
            R.layout.delete_schedule_payment_bottom_sheet,
            view!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout,
            false
        )
        bottomSheetDialog.setContentView(calculateBottomSheetView)
        // The texts and listeners below are set after show(), on views of the sheet that is
        // already visible.
        bottomSheetDialog.show()
        //Layout Reference
        val beneficiaryDeleteTextTV = calculateBottomSheetView
            .findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
        val deleteTermsTextCondTV = calculateBottomSheetView
            .findViewById<TextView>(R.id.termsAndCondTV)
        val noButton = calculateBottomSheetView
            .findViewById<View>(R.id.btn_no)
        val yesButton = calculateBottomSheetView
            .findViewById<View>(R.id.btn_yes)
        val cancelLayout = calculateBottomSheetView
            .findViewById<View>(R.id.cancelLL)

        beneficiaryDeleteTextTV.text = getString(R.string.msg_alert)
        deleteTermsTextCondTV.text = getString(R.string.hotlist_alert)


        // "No", "Yes" (DialogActionClickListener's mode 1) and the cancel area each dismiss the
        // sheet.
        noButton.setOnClickListener(DismissClickListener(bottomSheetDialog, 0))


        yesButton.setOnClickListener(DialogActionClickListener(1, bottomSheetDialog, this))

        cancelLayout.setOnClickListener(DismissDialogClickListener(bottomSheetDialog, 1))
    }

}
