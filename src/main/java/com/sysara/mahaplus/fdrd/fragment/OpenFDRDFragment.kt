/*
 * Form for opening a fixed or recurring deposit. onCreateView reads the deposit type and the first
 * product group from the arguments, fills the account and product dropdowns and selects the first
 * entry of each, which sets the balance and the limit labels. Picking another account or product
 * clears maturityCalculated. webServiceCall sends a given request. When the queue's current tag is
 * FD_RD_ENQUIRY, onResponse stores and shows the maturity amount, date, rate and periodic payout
 * and sets the flag.
 */
package com.sysara.mahaplus.fdrd.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.clicks3.DispatchClickListener2
import app.clicks3.FragmentClickListener
import app.focus.FragmentFocusListener
import app.listeners.ClickDispatcher
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fdrd.model.DepositDetail
import com.sysara.mahaplus.fdrd.model.ProductDetail
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject

/**
 * Opens a fixed (td "FD") or recurring deposit of the product group that FDRDProductlistFragment
 * passed ("ARRAYLIST"): pick a product and a debit account, enter amount and tenure (days for FD,
 * months for RD), calculate maturity (FragmentClickListener 6), then proceed to the nominee step
 * (DispatchClickListener2 5).
 */
class OpenFDRDFragment : Fragment(), Response.Listener<JSONObject>, Response.ErrorListener, CustomDialogClick {

    @JvmField
    var vieww: View? = null
    var amountEdit: EditText? = null
    var tenureText: EditText? = null
    var tenureSpinner: AutoCompleteDropDown? = null
    var accountSpinner: AutoCompleteDropDown? = null
    var pinView: PinView? = null
    var agreeCheckBox: CheckBox? = null
    var bottomSheet: BottomSheetDialog? = null
    /**
     * Read-only alias of bottomSheet; it is null until something assigns bottomSheet.
     */
    val fdrdDialog: BottomSheetDialog?
        get() = bottomSheet

    /**
     * Any value other than "FD" is treated as a recurring deposit for the title, labels and
     * default frequency.
     */
    var depositType: String? = "FD"
    var products: List<ProductDetail> = ArrayList()
    /**
     * selectProduct sets this and productCode from the same product code.
     */
    var selectedProductCode: String? = null
    var productCode: String? = null
    var productDescription: String? = null
    /**
     * Limits of the chosen product; 0 when the product gives no parsable value.
     */
    var minAmount = 0
    var maxAmount = 0
    var minTenure = 0.0
    var maxTenure = 0.0
    var selectedAccount: AccountModel? = null
    var accountNumber: String? = null
    var accounts: ArrayList<AccountModel> = ArrayList()
    var selectedFrequency: String? = null

    var amountText = ""
    var accountTitle = ""
    /**
     * True only after a successful enquiry reply; it is reset when the account or product changes
     * or an enquiry fails, so it refers to the current selection.
     */
    var maturityCalculated = false
    var maturityAmount = ""
    var maturityDate: String? = null
    var interestRate = ""
    /**
     * Stays "0" before any reply, and a reply without periodicAmount also sets "0".
     */
    var interestPayout = "0"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vieww = inflater.inflate(R.layout.fragment_open_f_d_r_d, container, false)
        val root = vieww!!
        // A missing "td" argument falls back to FD.
        depositType = arguments?.getString("td") ?: "FD"
        // FD defaults to payout on maturity, RD to monthly.
        selectedFrequency = if (depositType == "FD") getString(R.string.str_on_maturity) else getString(R.string.str_monthly)
        @Suppress("UNCHECKED_CAST")
        val details = arguments?.getSerializable("ARRAYLIST") as? ArrayList<DepositDetail?>
        // Only the first group's productDetails are used.
        products = details?.firstOrNull()?.productDetails ?: ArrayList()

        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title =
            getString(if (depositType == "FD") R.string.str_open_fd else R.string.str_open_rd)

        accountSpinner = root.findViewById(R.id.accSpinner)
        tenureSpinner = root.findViewById(R.id.accSpinner1)
        amountEdit = root.findViewById(R.id.edittxtmonthlyoncome2)
        tenureText = root.findViewById(R.id.edittxtmonthlyoncome3)
        pinView = root.findViewById(R.id.et_atm_pin)
        agreeCheckBox = root.findViewById(R.id.cb_agree)
        root.findViewById<TextView>(R.id.mnthlyincomelbl2).text =
            getString(if (depositType == "FD") R.string.fd_amt else R.string.rd_amt)
        root.findViewById<TextView>(R.id.mnthlyincomelbl3).text =
            getString(if (depositType == "FD") R.string.str_tenure_days else R.string.str_tenure_months)
        root.findViewById<View>(R.id.muturitydetailsLL).visibility = View.GONE

        // A null CASA list is treated as empty.
        accounts = UserModel.getInstance()!!.cASAAccountList ?: ArrayList()
        // map keeps the order, so dropdown position i is accounts[i], which selectAccount relies
        // on; only masked numbers are shown, while the full number goes to accountNumber.
        fillSpinner(accountSpinner!!, accounts.map { Utilities.maskAccountNumber(it.accNum) ?: "" })
        // Products are listed in tenureSpinner, and its positions index products.
        fillSpinner(tenureSpinner!!, products.map { it.productDesc })
        accountSpinner!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            selectAccount(position)
        }
        tenureSpinner!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            selectProduct(position)
        }
        // The first entries are preselected so the account number, balance and limits are set
        // before the user touches a dropdown; an empty list selects nothing and those fields keep
        // their defaults.
        if (accounts.isNotEmpty()) selectAccount(0)
        if (products.isNotEmpty()) selectProduct(0)

        amountEdit!!.onFocusChangeListener = FragmentFocusListener(this, 0)
        root.findViewById<View>(R.id.btn_cal_maturity).setOnClickListener(FragmentClickListener(this, 6))
        root.findViewById<View>(R.id.btn_proceed).setOnClickListener(DispatchClickListener2(this, 5))
        root.findViewById<View>(R.id.txtTerms).setOnClickListener(ClickDispatcher(this, 3))
        return vieww
    }

    fun getVieww(): View = vieww!!

    /**
     * An empty list leaves the dropdown text as it was.
     */
    private fun fillSpinner(spinner: AutoCompleteDropDown, items: List<String>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, items)
        adapter.setDropDownViewResource(R.layout.spinner_item_inside)
        spinner.setAdapter(adapter)
        if (items.isNotEmpty()) spinner.setText(items[0], false)
    }

    fun selectAccount(position: Int) {
        selectedAccount = accounts[position]
        accountNumber = selectedAccount!!.accNum
        // Shows availableBalance, falling back to balance when that is null.
        vieww!!.findViewById<TextView>(R.id.balancetxt).text =
            getString(R.string.str_available_balance_value, selectedAccount!!.availableBalance ?: selectedAccount!!.balance)
        // Any maturity shown was worked out for the previous account.
        maturityCalculated = false
    }

    /** The product sets the amount and tenure limits shown under the fields. */
    fun selectProduct(position: Int) {
        val product = products[position]
        selectedProductCode = product.productCode
        productCode = product.productCode
        productDescription = product.productDesc
        // Parsed as a double and then truncated, so "5000.00" gives 5000 and "99.9" gives 99; null
        // or non-numeric text gives 0.
        minAmount = product.minAmount?.toDoubleOrNull()?.toInt() ?: 0
        maxAmount = product.maxAmount.toDoubleOrNull()?.toInt() ?: 0
        minTenure = product.minDays.toDoubleOrNull() ?: 0.0
        maxTenure = product.maxDays.toDoubleOrNull() ?: 0.0
        vieww!!.findViewById<TextView>(R.id.mintxt).text = "Min \u20b9$minAmount"
        vieww!!.findViewById<TextView>(R.id.maxtxt).text = "Max \u20b9$maxAmount"
        vieww!!.findViewById<TextView>(R.id.mintxt1).text = "Min ${minTenure.toInt()}"
        vieww!!.findViewById<TextView>(R.id.maxtxt1).text = "Max ${maxTenure.toInt()}"
        maturityCalculated = false
    }

    /**
     * Inclusive at both ends: checkinRange(100, 100, 500) is true and checkinRange(501, 100, 500)
     * is false; when min is above max the range is empty and every value fails.
     */
    fun checkinRange(value: Int, min: Int, max: Int): Boolean = value in min..max

    fun webServiceCall(context: Context?, request: JSONObject, message: String, tag: String) {
        // context must not be null, or the !! throws.
        if (Utilities.isNetworkAvailable(context!!)) {
            // This fragment is both the listener and the error listener, so every reply reaches
            // onResponse or onErrorResponse whatever its tag.
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(
                tag, Request.Method.POST, request, this, this, activity, vieww, message
            )
        } else {
            // Offline, nothing is sent and the connection dialog shows a single OK button.
            Utilities.showCustomDialog(
                context, this, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, getString(R.string.str_ok), ""
            )
        }
    }

    override fun onResponse(response: JSONObject?) {
        // A null reply is ignored.
        var data = response ?: return
        if (data.has("data")) data = data.getJSONObject("data")
        // Compares, ignoring case, the tag of the request that
        // VolleyRequestQueue.getAppJSONObjectRequest returns, not a tag carried by this reply;
        // under any other tag the reply is dropped.
        if (!VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.FD_RD_ENQUIRY, true)) return
        if (data.optString("status") == "00" && data.has("responseParameter")) {
            val result = data.getJSONObject("responseParameter")
            // getString throws JSONException if maturityAmount, maturityDate or interestRate is
            // missing, while periodicAmount is optional.
            maturityAmount = result.getString("maturityAmount")
            maturityDate = result.getString("maturityDate")
            interestRate = result.getString("interestRate")
            interestPayout = result.optString("periodicAmount", "0")
            vieww!!.findViewById<TextView>(R.id.mat_amt).text = "\u20b9 $maturityAmount"
            vieww!!.findViewById<TextView>(R.id.mat_date).text = maturityDate
            vieww!!.findViewById<TextView>(R.id.roi).text = "$interestRate%"
            vieww!!.findViewById<TextView>(R.id.per_pay).text = "\u20b9 $interestPayout"
            // The maturity section, hidden in onCreateView, is shown only now.
            vieww!!.findViewById<View>(R.id.muturitydetailsLL).visibility = View.VISIBLE
            maturityCalculated = true
        } else {
            // On failure the flag is cleared and the server's msg, or the generic text, is shown
            // in a dialog; maturity values shown earlier stay on screen.
            maturityCalculated = false
            Utilities.showCustomDialog(
                requireContext(), this, data.optString("msg", getString(R.string.str_something_went_wrong)),
                Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), ""
            )
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Network and HTTP errors show a snack message and leave maturityCalculated unchanged.
        Utilities.showSnackMessage(vieww, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
}
