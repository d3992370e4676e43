/*
 * Shows the bill-pay landing screen and opens the next screen from it. onCreateView inflates the
 * layout, installs its toolbar as the activity's action bar with an up arrow and title, and sends
 * taps on two text entries through onClick, which opens either BillPayMyBillsFragment or
 * BillPayMyBillerFragment in R.id.container. The fragment also acts as a Volley JSON listener:
 * onResponse turns a reply into a success dialog, a toast or an error dialog. The success dialog
 * uses currentFragment, which onCreate sets, and its OK button reaches handleOkButton.
 */
package com.sysara.mahaplus.billpay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

class BillPayFragment : Fragment(),
    SuccessDialogCallBack, View.OnClickListener, Response.ErrorListener,
    Response.Listener<JSONObject> {

    /**
     * Assigned in onCreateView and used there to look up the toolbar and both entries.
     */
    var rootView: View? = null
    /**
     * Dismissed after a successful reply; when it was never assigned the safe call does nothing.
     */
    var deletebottomSheetDialog: BottomSheetDialog? = null
    private var myBillsView: TextView? = null
    private var myBillersView: TextView? = null
    /**
     * Passed with !! to the success dialog, so it must be set by onCreate before a reply arrives.
     * If it is not set, the NullPointerException is caught and the error dialog shows instead.
     */
    private var  currentFragment : BillPayFragment? = null
    val url = "file:///android_asset/kdcc_terms_and_condition.html"


    override fun onErrorResponse(error: VolleyError) {

    }

    /**
     * A null response fails at response!! inside the try, so it ends in the error dialog rather
     * than escaping.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {

            // A reply like {"data":{"status":"00"}} is read from the inner object, and
            // {"status":"00"} is read as it is.
            val responseJSONObject: JSONObject =
                if (response!!.has("data")) response.getJSONObject(
                    "data"
                ) else response
            // The branch is chosen by the tag of the request that VolleyRequestQueue returns, not
            // by anything in the reply. The tag must equal REGENERATE_PIN_OF_DEBIT_CARD, ignoring
            // case; any other tag leaves the reply with no visible result.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()
            if (request!!.tag.toString().equals(
                    VolleyRequestTag.REGENERATE_PIN_OF_DEBIT_CARD,
                    true
                )
            ) {
                // Only the exact string "00" counts as success. A missing "status" also goes to
                // the else branch, where getString("msg") throws if "msg" is absent and the catch
                // handles it.
                if (responseJSONObject.has("status") && responseJSONObject.getString("status") == "00"
                ) {
                    // A "00" reply without "responseParameter" shows nothing and leaves the bottom
                    // sheet open.
                    if (responseJSONObject.has("responseParameter")) {
                        responseJSONObject.getJSONObject("responseParameter")
                        val msg: String = responseJSONObject.getString("msg")
                        Utilities.showSuccessDialog(
                            context!!,
                            currentFragment!!,
                            message = msg,
                            buttonName = getString(R.string.btn_ok)
                        )
                        // The sheet is closed after the success dialog is shown, so the dialog is
                        // not tied to it.
                        deletebottomSheetDialog?.dismiss()
                    }
                } else {
                    // The server's "msg" text is shown to the user as it is.
                    val Userrror: String = responseJSONObject.getString("msg")
                    Utilities.showToastMessage(context, Userrror)
                }
            }
        } catch(e: Exception) {
            // Every exception in parsing or display ends here, including a missing key and a null
            // value hit by !!.
            val msg = getString(R.string.unable_to_process)
            Utilities.showCustomDialog(
                context!!,
                object : CustomDialogClick {
                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                    }

                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        // OK closes the whole host activity, not only this fragment.
                        this@BillPayFragment.activity!!.finish()
                    }
                }, msg, Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok), ""
            )
        }
    }

    /**
     * Called through SuccessDialogCallBack when the success dialog is confirmed; it goes back one
     * step as if the back key were pressed.
     */
    override fun handleOkButton() {
        activity!!.onBackPressed()
    }

    override fun onClick(view: View?) {
        // Each tap builds a new fragment instance. Ids other than the two entries are ignored.
        when (view?.id) {
            R.id.tv_my_bills -> {
                MyFragmentManager.callFragment(
                    activity!!.supportFragmentManager,
                    BillPayMyBillsFragment(),
                    R.id.container,
                    null
                )

            }
            R.id.tv_my_billers  -> {
                MyFragmentManager.callFragment(
                    activity!!.supportFragmentManager,
                    BillPayMyBillerFragment(),
                    R.id.container,
                    null
                )
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the field is ready for any later reply.
        currentFragment = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_bill_pay, container, false)
        // The host must be an AppCompatActivity, or these casts throw ClassCastException.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(getActivity() as AppCompatActivity?).setTitle(
            getResources().getString(R.string.str_bill_pay)
        )

        myBillsView = rootView!!.findViewById<TextView>(R.id.tv_my_bills)
        myBillersView = rootView!!.findViewById<TextView>(R.id.tv_my_billers)

        // Both entries share this fragment as listener, and onClick tells them apart by view id.
        myBillsView!!.setOnClickListener(this)
        myBillersView!!.setOnClickListener(this)

        return rootView
    }

}
