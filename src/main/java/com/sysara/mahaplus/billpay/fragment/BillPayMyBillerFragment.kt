/*
 * Shows the "my biller" screen and opens either the add-biller-and-instant-pay screen or the
 * delete-biller screen from it. onCreateView inflates fragment_my_biller, sets its toolbar as the
 * action bar with an up arrow and title, and points two text entries at onClick, which puts the
 * chosen fragment into R.id.container. As a Volley JSON listener, onResponse unwraps an optional
 * "data" object and handles only replies to a request tagged REGENERATE_PIN_OF_DEBIT_CARD. For
 * those it shows a success dialog backed by currentFragment, a toast, or an error dialog whose OK
 * finishes the activity.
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

class BillPayMyBillerFragment : Fragment(),
    SuccessDialogCallBack, View.OnClickListener, Response.ErrorListener,
    Response.Listener<JSONObject> {

    /**
     * Holds the inflated layout; both entries and the toolbar are looked up from it.
     */
    var rootView: View? = null
    /**
     * Closed after a "00" reply that has "responseParameter"; stays null unless assigned
     * elsewhere, and the safe call then skips it.
     */
    var deletebottomSheetDialog: BottomSheetDialog? = null
    private var addInstantView: TextView? = null
    private var deleteBillersView: TextView? = null
    /**
     * onCreate assigns it; the success dialog receives it through !!, and a null value is caught
     * as an error.
     */
    private var  currentFragment : BillPayMyBillerFragment? = null
    val url = "file:///android_asset/kdcc_terms_and_condition.html"


    override fun onErrorResponse(error: VolleyError) {

    }

    /**
     * response!! and every later !! throw inside the try, so a null reply or missing context ends
     * in the error dialog.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {

            // With "data" present the inner object is read, so {"data":{"msg":"x"}} yields msg
            // "x"; without it the top level is used.
            val responseJSONObject: JSONObject =
                if (response!!.has("data")) response.getJSONObject(
                    "data"
                ) else response
            // The request comes from VolleyRequestQueue and its tag is compared
            // case-insensitively. A reply under any other tag passes through with only the log
            // line.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()
            if (request!!.tag.toString().equals(
                    VolleyRequestTag.REGENERATE_PIN_OF_DEBIT_CARD,
                    true
                )
            ) {
                // Success needs "status" equal to the exact string "00". Any other value, or no
                // status at all, goes to the toast branch.
                if (responseJSONObject.has("status") && responseJSONObject.getString("status") == "00"
                ) {
                    // Without "responseParameter" a "00" reply has no visible effect.
                    if (responseJSONObject.has("responseParameter")) {
                        responseJSONObject.getJSONObject("responseParameter")
                        val msg: String = responseJSONObject.getString("msg")
                        Utilities.showSuccessDialog(
                            context!!,
                            currentFragment!!,
                            message = msg,
                            buttonName = getString(R.string.btn_ok)
                        )
                        // Dismissal follows the dialog call, so the sheet closes only when showing
                        // the dialog did not throw.
                        deletebottomSheetDialog?.dismiss()
                    }
                } else {
                    // If "msg" is missing, getString throws JSONException and the catch shows the
                    // error dialog instead of the toast.
                    val Userrror: String = responseJSONObject.getString("msg")
                    Utilities.showToastMessage(context, Userrror)
                }
            }
        } catch(e: Exception) {
            // Catches every Exception, so a parse failure and a null dereference look the same to
            // the user.
            val msg = getString(R.string.unable_to_process)
            Utilities.showCustomDialog(
                context!!,
                object : CustomDialogClick {
                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                    }

                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        // finish() ends the host activity, so OK here leaves the whole flow.
                        this@BillPayMyBillerFragment.activity!!.finish()
                    }
                }, msg, Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok), ""
            )
        }
    }

    /**
     * Reached when the success dialog's OK is pressed; it pops back as the system back key would.
     */
    override fun handleOkButton() {
        activity!!.onBackPressed()
    }

    override fun onClick(view: View?) {
        // A new fragment is built on every tap; other view ids fall through with no action.
        when (view?.id) {
            R.id.tv_add_intant -> {
                MyFragmentManager.callFragment(
                    activity!!.supportFragmentManager,
                    AddBillerNInstantPayFragment(),
                    R.id.container,
                    null
                )

            }
            R.id.tv_delete_billers  -> {
                MyFragmentManager.callFragment(
                    activity!!.supportFragmentManager,
                    BillPayDeleteBillerFragment(),
                    R.id.container,
                    null
                )
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before the superclass call, so it is set by the time any view or reply exists.
        currentFragment = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the returned view is placed into the container by the
        // fragment framework.
        rootView = inflater.inflate(R.layout.fragment_my_biller, container, false)
        // Throws ClassCastException unless the host is an AppCompatActivity.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(getActivity() as AppCompatActivity?).setTitle(
            getResources().getString(R.string.str_my_biller)
        )

        addInstantView = rootView!!.findViewById<TextView>(R.id.tv_add_intant)
        deleteBillersView = rootView!!.findViewById<TextView>(R.id.tv_delete_billers)

        // Both listeners are this fragment, so onClick must list every clickable id.
        addInstantView!!.setOnClickListener(this)
        deleteBillersView!!.setOnClickListener(this)

        return rootView
    }

}
