/*
 * Shows the My Bills menu screen, whose two labels each open another bill-pay screen in the
 * activity's R.id.container via MyFragmentManager. It also acts as a Volley JSON listener: a reply
 * is unwrapped from "data" when present and handled only when the tracked request carries the
 * debit-card PIN regeneration tag. A "00" status shows a success dialog that calls back into
 * handleOkButton, and any other status shows the server's "msg" as a toast. thisFragment must be
 * set in onCreate before any such reply, because it is the dialog callback.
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
import androidx.fragment.app.FragmentManager
import app.adapters.AppLogger
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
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

public class BillPayMyBillsFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener, Response.ErrorListener, Response.Listener<JSONObject?> {

    var rootView: View? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    var myBillsView: TextView? = null
    var myBillersView: TextView? = null
    var thisFragment: BillPayMyBillsFragment? = null
    val url = "file:///android_asset/kdcc_terms_and_condition.html"

    override fun onErrorResponse(error: VolleyError) {

    }

    /**
     * A null response fails the !! below and, like any JSON lookup that throws, ends in the catch
     * block's unable-to-process dialog rather than a crash.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var jobjData = response!!
            // Accepts both wrapped and bare replies: {"data":{"status":"00"}} is reduced to the
            // inner object, while {"status":"00"} is used as is.
            if (jobjData.has("data"))
                jobjData = jobjData.getJSONObject("data")

            // The tag of this tracked request picks the branch, compared case-insensitively, so
            // replies under any other tag are logged and ignored.
            val requestTag: Request<*> = VolleyRequestQueue.getAppJSONObjectRequest()!!
            if (requestTag.tag.toString().equals(VolleyRequestTag.REGENERATE_PIN_OF_DEBIT_CARD, true)) {
                if (jobjData.has("status") && jobjData.getString("status") == "00") {
                    if (jobjData.has("responseParameter")) {
                        val joRespParam: JSONObject = jobjData.getJSONObject("responseParameter")
                        var successMsg: String = jobjData.getString("msg")
                        // thisFragment is passed as the SuccessDialogCallBack, which is why
                        // handleOkButton below exists.
                        Utilities.showSuccessDialog(context!!, thisFragment!!, successMsg, getString(R.string.btn_ok))
                        deletebottomSheetDialog?.dismiss()
                    }
                } else {
                    // Covers a missing status as well as any non-"00" value; if "msg" is also
                    // missing, getString throws and the catch block takes over.
                    var errMsg: String = jobjData.getString("msg")
                    Utilities.showToastMessage(context, errMsg)
                }
            }
        } catch (e: java.lang.Exception) {
            val errMsg = getString(R.string.unable_to_process)
            // Pressing the positive button finishes the whole host activity, not just this
            // fragment.
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                }
            }, errMsg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }
    }

    override fun handleOkButton() {
        activity!!.onBackPressed()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tv_my_bills -> {
                val fragmentManager: FragmentManager = activity!!.supportFragmentManager
                MyFragmentManager.callFragment(fragmentManager, ViewPayBillsFragment(), R.id.container, null)
            }
            R.id.tv_my_billers -> {
                val fragmentManager: FragmentManager = activity!!.supportFragmentManager
                MyFragmentManager.callFragment(fragmentManager, BillPayPaymentHistoryFragment(), R.id.container, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before anything else so it is non-null by the time onCreateView runs or a reply
        // arrives.
        thisFragment = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The toolbar comes from this fragment's own layout and is installed as the host
        // activity's action bar, so the host must be an AppCompatActivity or the casts below
        // throw.
        rootView = inflater.inflate(R.layout.fragment_bill_pay, container, false)
        // set up the toolbar on the host activity
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(resources.getString(R.string.my_bills))

        myBillsView = rootView!!.findViewById(R.id.tv_my_bills)
        // Text is set in code here and overrides whatever the layout defines; the "Payment
        // History" label is tv_my_billers, which onClick maps to BillPayPaymentHistoryFragment.
        myBillsView!!.text = "View/Pay Bills"
        myBillersView = rootView!!.findViewById(R.id.tv_my_billers)
        myBillersView!!.text = "Payment History"

        // Both labels share this fragment as listener, and onClick tells them apart by view id.
        myBillsView!!.setOnClickListener(this)
        myBillersView!!.setOnClickListener(this)

        return rootView
    }

}
