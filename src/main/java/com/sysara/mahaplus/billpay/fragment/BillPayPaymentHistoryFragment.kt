/*
 * Lets the user pick one registered biller account and then opens its payment history.
 * onCreateView wires the views and immediately sends a ViewBillerAccounts POST through Volley,
 * with this fragment as both success and error listener. onResponse fills billerNames for the
 * dropdown and billerDetails with a model per entry, keeping both lists index-aligned behind a
 * placeholder at position 0. CustomSpinnerListener turns a picked position into selectedBillerId,
 * and the Proceed click passes that id in a bundle to PaymentHistoryDetailsFragment.
 * billersDropDown must be assigned before the request goes out because the reply writes the
 * adapter into it.
 */
package com.sysara.mahaplus.billpay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.billpay.model.RegisterBillerBillDetailsModel
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONObject

public class BillPayPaymentHistoryFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject?> {

    var rootView: View? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    var proceedButton: Button? = null
    var billersDropDown: AutoCompleteDropDown? = null
    var thisFragment: BillPayPaymentHistoryFragment? = null

    /**
     * Set only by CustomSpinnerListener: "" for the placeholder, otherwise the picked account's
     * BillerId.
     */
    var selectedBillerId: String? = null

    /**
     * Index i here matches item i of billerNames and of the dropdown adapter, including the blank
     * placeholder model at 0.
     */
    var billerDetails: ArrayList<RegisterBillerBillDetailsModel>? = null
    var billerNames: ArrayList<String>? = null

    override fun onErrorResponse(error: VolleyError) {

    }

    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var jobjData = response!!
            if (jobjData.has("data"))
                jobjData = jobjData.getJSONObject("data")

            // Only replies to the VIEW_BILLER_ACCOUNTS request sent by initializeBills are
            // handled; other tags fall through silently.
            val requestTag: Request<*> = VolleyRequestQueue.getAppJSONObjectRequest()!!
            if (requestTag.tag.toString().equals(VolleyRequestTag.VIEW_BILLER_ACCOUNTS, true)) {
                if (jobjData.has("status") && jobjData.getString("status") == "00") {
                    if (jobjData.has("responseParameter")) {
                        val joRespParam: JSONObject = jobjData.getJSONObject("responseParameter")
                        // A missing "BillerAccounts" array or any missing field per account makes
                        // getJSON* throw, which abandons the whole list and shows the catch
                        // block's dialog.
                        val jaBillerAccounts: JSONArray = joRespParam.getJSONArray("BillerAccounts")

                        // Both lists are rebuilt from scratch on each reply, so stale entries
                        // never break the position alignment.
                        billerDetails = ArrayList<RegisterBillerBillDetailsModel>()
                        billerNames = ArrayList<String>()

                        billerNames!!.add(context?.resources?.getString(R.string.str_select_only).toString())
                        // A blank model matching the placeholder name keeps positions aligned:
                        // with two accounts, both lists hold three entries and dropdown position 2
                        // maps to the second account.
                        var billerDetailsModel: RegisterBillerBillDetailsModel = RegisterBillerBillDetailsModel()
                        billerDetailsModel.BillerId = ""
                        billerDetailsModel.BillerAccountId = ""
                        billerDetailsModel.BillerShortName = ""
                        billerDetailsModel.Status = ""

                        billerDetails!!.add(billerDetailsModel)
                        for (index in 0 until jaBillerAccounts.length()) {
                            billerDetailsModel = RegisterBillerBillDetailsModel()
                            billerDetailsModel.BillerId = jaBillerAccounts.getJSONObject(index).getString("BillerId")
                            billerDetailsModel.BillerAccountId = jaBillerAccounts.getJSONObject(index).getString("BillerAccountId")
                            billerDetailsModel.BillerShortName = jaBillerAccounts.getJSONObject(index).getString("BillerShortName")
                            billerDetailsModel.Status = jaBillerAccounts.getJSONObject(index).getString("Status")
                            billerDetails!!.add(billerDetailsModel)
                            // Label is "BillerId - BillerShortName", e.g. BillerId "B1" with short
                            // name "ABC" shows as "B1 - ABC".
                            billerNames!!.add(billerDetailsModel.BillerId!! + " - " + billerDetailsModel.BillerShortName)
                        }

                        val billersArrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(activity!!, R.layout.spinner_item, billerNames!!)
                        billersArrayAdapter.setDropDownViewResource(R.layout.spinner_item_inside); // The drop down view
                        billersDropDown!!.setAdapter(billersArrayAdapter)
                        // Shows the placeholder as the current text, which is exactly what the
                        // Proceed check compares against, so Proceed is refused until a real
                        // biller is picked.
                        billersDropDown!!.setText(billersArrayAdapter.getItem(0).toString(), false)

                    }
                } else if (jobjData.has("status") && jobjData.getString("status") == "01") {
                    val errMsg: String = jobjData.getString("msg")
                    Utilities.showCustomBillPayDialog(context!!, object : CustomDialogClick {
                        override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                            activity!!.finish()
                        }

                        override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                        }
                    }, errMsg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "", "No Payment History")
                } else {
                    val errMsg: String = jobjData.getString("msg")
                    Utilities.showToastMessage(context, errMsg)
                }
            }
        } catch (e: java.lang.Exception) {
            val errMsg = getString(R.string.unable_to_process)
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

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Proceed is the only id handled here; the dropdown uses its own item listener.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.btnProceed -> {

                // Validation is done on the displayed text, not on selectedBillerId, so it relies
                // on the same placeholder string that onResponse put at position 0.
                if (billersDropDown?.text.toString() == context?.resources?.getString(R.string.str_select_only).toString()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.error_select_biller_name))
                } else {

                    val bundle = Bundle()
                    // The next screen receives the id under the key "BillerId".
                    bundle.putString("BillerId", selectedBillerId)
                    MyFragmentManager.callFragment(activity!!.supportFragmentManager, PaymentHistoryDetailsFragment(), R.id.container, bundle)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        thisFragment = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The toolbar is taken from this layout and installed on the host activity, so the host
        // must be an AppCompatActivity or the casts throw.
        rootView = inflater.inflate(R.layout.fragment_bill_pay_payment_history, container, false)
        // set up the toolbar on the host activity
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(resources.getString(R.string.payment_history))

        proceedButton = rootView!!.findViewById<Button>(R.id.btnProceed)
        billersDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.spn_billers)
        proceedButton!!.setOnClickListener(this)
        // The listener is given the dropdown itself so onItemClick can check which view fired.
        billersDropDown?.let { it.onItemClickListener = CustomSpinnerListener(it) }
        // Called last so billersDropDown and rootView are ready before the request is sent and its
        // reply arrives.
        initializeBills()
        return rootView
    }

    /**
     * Does nothing when the fragment is detached or when BillPayInnerJson yields no request body.
     */
    private fun initializeBills() {
        if (activity != null) {
            val tmpJsonForm: JSONObject? = BillPayInnerJson(activity!!, BaseRequest.SubAction.ViewBillerAccounts, BaseRequest.Action.ViewBillerAccounts).getRegisterBillerAccounts()
            var jRequest: JSONObject? = null
            if (tmpJsonForm != null) jRequest = tmpJsonForm
            if (jRequest != null) {
                val reqObj: JSONObject = jRequest
                val requestActivity = activity
                val progressDialogMsg: String = getString(R.string.please_wait)
                val requestTag: String = VolleyRequestTag.VIEW_BILLER_ACCOUNTS
                if (Utilities.isNetworkAvailable(requestActivity!!)) {
                    // The tag sent here is the one onResponse checks, and rootView plus the
                    // please-wait message go along to the queue's progress display.
                    VolleyRequestQueue.getInstance(requestActivity)!!.sendJObjRequest(requestTag, Request.Method.POST, reqObj, this, (this as Response.ErrorListener), activity, rootView, progressDialogMsg)
                } else {
                    // thisFragment is the dialog's CustomDialogClick, so the Retry and Cancel
                    // buttons land in this class's onPositivePressed and onNegativePressed.
                    Utilities.showCustomDialog(context!!, thisFragment!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
                }
            }
        }
    }

    /**
     * Inner so it can write selectedBillerId and read billerDetails of the enclosing fragment.
     */
    inner class CustomSpinnerListener(spinnerView: View) : AdapterView.OnItemClickListener {

        val spinnerView: View

        init {
            this.spinnerView = spinnerView
        }

        override fun onItemClick(adapterView: AdapterView<*>?, children: View, position: Int, id: Long) {

            if (spinnerView.id == R.id.spn_billers) {
                // Position 0 is the placeholder, so it clears the id; any other position indexes
                // billerDetails directly, e.g. position 1 gives the first account's BillerId.
                if (position == 0) {
                    selectedBillerId = ""
                } else {
                    selectedBillerId = billerDetails!!.get(position).BillerId
                }
            }
        }
    }
}
