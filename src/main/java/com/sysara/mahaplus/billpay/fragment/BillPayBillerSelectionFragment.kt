/*
 * Lists the billers for one category and location and hands the chosen biller to the next form.
 * onCreateView shows the dropdown with only the prompt, then posts a GetBillerDetails request
 * built from the "CategoryName" and location arguments. onResponse refills billers from the reply
 * and redraws the dropdown. A button tap finds the biller whose name matches the dropdown text and
 * passes its id, type, due-date and partial-pay flags in a Bundle to the register or instant-pay
 * fragment.
 */
package com.sysara.mahaplus.billpay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.billpay.model.BillerDetailsModel
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * The billers of the category and location chosen on AddBillerNInstantPayFragment ("CategoryName"
 * and the biller location in the arguments). Register opens the registration form of the chosen
 * biller, Instant Pay its payment form.
 */
class BillPayBillerSelectionFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.Listener<JSONObject>, Response.ErrorListener {

    private var rootView: View? = null
    private var billerDropDown: AutoCompleteDropDown? = null
    /**
     * Empty until onResponse fills it; showBillers and onClick both read it, so the names shown
     * and the biller picked come from the same list.
     */
    private val billers = ArrayList<BillerDetailsModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_biller_selection, container, false)
        rootView = root
        (activity as AppCompatActivity).setSupportActionBar(root.findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title = arguments?.getString("CategoryName")
        billerDropDown = root.findViewById(R.id.spn_biller)
        root.findViewById<View>(R.id.btn_register).setOnClickListener(this)
        root.findViewById<View>(R.id.btn_instant_pay).setOnClickListener(this)
        // Called before the request, while billers is still empty, so the dropdown holds just the
        // prompt until a reply arrives.
        showBillers()
        val request = BillPayInnerJson(requireActivity(), BaseRequest.SubAction.GetBillerDetails,
            BaseRequest.Action.GetBillerDetails).getBillersbyLocationByCategory(
            arguments?.getString("CategoryName"), arguments?.getString(Constants.KEY_BILLER_LOCATION))
        // Without a network nothing is sent and a Retry/Cancel dialog is shown; its buttons call
        // back onPositivePressed and onNegativePressed below.
        if (Utilities.isNetworkAvailable(requireActivity())) {
            VolleyRequestQueue.getInstance(requireActivity())!!.sendJObjRequest(VolleyRequestTag.GET_BILLER_DETAILS_BY_CAT_N_LOC,
                Request.Method.POST, request, this, this, activity, rootView, getString(R.string.please_wait))
        } else {
            Utilities.showCustomDialog(requireActivity(), this, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
        return root
    }

    /** The prompt first, then the billers' names; the dropdown shows the prompt until one is picked. */
    private fun showBillers() {
        val names = ArrayList<String>()
        names.add(getString(R.string.str_select_only))
        // A null name becomes an empty string, so entry i + 1 of names always belongs to
        // billers[i].
        for (biller in billers) names.add(biller.BillerName ?: "")
        val adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item, names)
        adapter.setDropDownViewResource(R.layout.spinner_item_inside)
        billerDropDown!!.setAdapter(adapter)
        // Shows the prompt as the current text, which matches no biller name, so onClick refuses
        // until a real biller is picked.
        billerDropDown!!.setText(names[0], false)
    }

    override fun onClick(v: View) {
        // Matches on the exact text, so the prompt or typed text naming no biller gives null; with
        // duplicate names the first biller wins.
        val biller = billers.firstOrNull { it.BillerName == billerDropDown!!.text.toString() }
        if (biller == null) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.error_select_biller_name))
            return
        }
        val bundle = Bundle()
        bundle.putString("BillerId", biller.BillerId)
        bundle.putString(Constants.KEY_BILLER_TYPE, biller.BillerType)
        bundle.putString("Pay After Due Date", biller.PayAfterDueDate)
        bundle.putString("PartialPay", biller.PartialPay)
        // Any click other than btn_register goes to instant pay; only the two buttons wired in
        // onCreateView use this listener.
        val next = if (v.id == R.id.btn_register) BillPayRegisterDynamicFragmentNew() else BillPayInstantPayDynamicFragment()
        MyFragmentManager.callFragment(requireActivity().supportFragmentManager, next, R.id.container, bundle)
    }

    override fun onResponse(response: JSONObject?) {
        // Some replies wrap the payload under "data"; it is unwrapped once, otherwise the
        // top-level object is read.
        var answer = response!!
        if (answer.has("data")) answer = answer.getJSONObject("data")
        // Any status other than "00" shows the server's msg and keeps the current list.
        if (answer.optString("status") != "00") {
            Utilities.showToastMessage(context, answer.optString("msg"))
            return
        }
        val list = answer.getJSONObject("responseParameter").getJSONArray("result")
        // Cleared first, so a second reply replaces the list instead of appending to it.
        billers.clear()
        for (i in 0 until list.length()) {
            // Gson maps each array entry onto BillerDetailsModel by field name.
            billers.add(Gson().fromJson(list.getJSONObject(i).toString(), BillerDetailsModel::class.java))
        }
        showBillers()
    }

    override fun onErrorResponse(error: VolleyError) {
        Utilities.showToastMessage(context, getString(R.string.unable_to_process))
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }
}
