/*
 * A fragment screen that reads "actnum" from its arguments, sends one enquiry POST request for it,
 * and fills a form of dropdowns and labels from the reply. onCreateView binds every view, shows
 * the fixed maturity options and sets the toolbar. It then builds the request with
 * OpenFDRDInnerJson and hands it to VolleyRequestQueue, with this fragment as both the success and
 * the error listener. onResponse parses "responseParameter" into the string fields and writes them
 * into the already bound views, so the views must be bound before any reply arrives.
 * CustomSpinnerListener then keeps closeOnMaturity and selectedMaturityOption in step with the
 * user's choice.
 */
package com.sysara.mahaplus.fdrd.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.clicks2.ConfirmActionClickListener
import app.clicks2.SwitchClickListener
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.services.OpenFDRDInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Locale
import java.util.Objects

/**
 * The type F d r d modify fragment.
 */
class FDRDModifyFragment : Fragment(),SuccessDialogCallBack, Response.ErrorListener,
    Response.Listener<JSONObject> {
    var atmPinView: PinView? = null
    var agreeCheckBox: CheckBox?=null

    /**
     * These string fields hold values copied from the reply's responseParameter. closeOnMaturity
     * is later also set to "Yes" or "No" by CustomSpinnerListener.
     */
    var tenure: String=""
    var principalAmount: String = ""
    var periodicPayout: String = ""
    var interestCredit: String = ""
    var closeOnMaturity: String = ""
    var maturityAmount: String = ""
    var interestRate: String = ""
    var interestPaymentOption: String = ""
    var maturityDate: String = ""
    var selectedMaturityOption: String = ""

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vieww: View
    var bottomSheetDialog: BottomSheetDialog?=null
    private var proceedButton: Button? = null
    private var amountEdit: EditText? = null
    private var maturityOptionSpinner: AutoCompleteDropDown? = null
    /**
     * Order matters: index 0 goes with closeOnMaturity "Yes" and index 1 with any other value,
     * both in onResponse and in CustomSpinnerListener.
     */
    private var maturityOptions = arrayListOf("Close on Maturity", "Auto Renewal on Maturity")

    private var interestOptionSpinner: AutoCompleteDropDown? = null
    private var accountSpinner: AutoCompleteDropDown? = null
    /**
     * Each successful reply appends one entry to each of these lists, and populateDropDown always
     * shows index 0 as the field text.
     */
    private var interestOptionList = ArrayList<String>()
    private var accountList = ArrayList<String>()

    /**
     * These are written by onResponse, so they must be bound in onCreateView before the reply is
     * handled.
     */
    lateinit var mat_amt: TextView
    lateinit var mat_date: TextView
    lateinit var per_pay: TextView
    lateinit var pptxt: TextView
    lateinit var roi: TextView
    /**
     * Cleared before each add, so after a reply it holds exactly that reply's tenure.
     */
    private var tenureList: ArrayList<String>? = ArrayList()

    private var tenureDropDown: AutoCompleteDropDown? =null
    private var termsText: TextView?=null
    /**
     * Set from the "actnum" argument, falling back to "" when there are no arguments or no such
     * key.
     */
    var actnum: String?=""
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var innerObj: JSONObject? = response
            // If the reply wraps its body in "data", that inner object is used; otherwise the top
            // level is parsed. A null reply makes the !! throw, and the catch below then shows the
            // "Failed" dialog.
            if (innerObj!!.has("data")) {
                innerObj = innerObj.getJSONObject("data")
            }
            // The branch is chosen from the tag of the request the queue currently holds, not from
            // the reply itself. A reply under any other tag is ignored without a dialog.
            val jRequest = VolleyRequestQueue.getAppJSONObjectRequest()
            if (jRequest!!.tag.toString().equals(
                    VolleyRequestTag.EnquireMaturityInstruction,
                    true
                )
            ) {
                // Only the exact status "00" counts as success.
                if(innerObj!!.has("status") && innerObj.getString("status") =="00")
                {
                    // A "00" status without responseParameter changes nothing on screen and shows
                    // no dialog.
                    if(innerObj.has("responseParameter"))
                    {
                        val oo= innerObj.getJSONObject("responseParameter")
                        interestRate=oo.getString("interestRate")
                        maturityAmount=oo.getString("maturityAmount")
                        // Reformats the date from the dd/MM/yyyy pattern to dd MMM yyyy; a parse
                        // failure ends in the catch below.
                        maturityDate=Utilities.convertDate(oo.getString("maturityDate"),"dd/MM/yyyy","dd MMM yyyy")
                        val productCode=oo.getString("productCode")
                        closeOnMaturity=oo.getString("closeOnMaturity")
                        interestPaymentOption=oo.getString("interestPaymentOption")
                        periodicPayout=oo.getString("periodicPayout")
                        // The comparison is exact and case-sensitive, so "yes", "No" or an empty
                        // value all select the auto renewal option.
                        if(closeOnMaturity.equals("Yes")){
                            selectedMaturityOption = maturityOptions[0]
                            maturityOptionSpinner!!.setText(selectedMaturityOption)
                        }
                        else{
                            selectedMaturityOption = maturityOptions[1]
                            maturityOptionSpinner!!.setText(selectedMaturityOption)
                        }


                        tenure=oo.getString("tenure")
                        principalAmount=oo.getString("principalAmount")
                        interestCredit=oo.getString("interestCredit")

                        interestOptionList.add(interestPaymentOption)
                        accountList.add(actnum!!)
                        populateDropDown(interestOptionSpinner, interestOptionList)
                        populateDropDown(accountSpinner, accountList)


                        // toBigDecimal throws NumberFormatException on non-numeric text such as ""
                        // or "1,000". In that case the catch shows "Failed" after the earlier
                        // fields have already been written to the screen.
                        var formattedAmount = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
                            .format(principalAmount.toBigDecimal())
                        amountEdit?.setText(formattedAmount)

                        // The rate is shown raw with a percent sign, for example "7.25" becomes
                        // "7.25%".
                        roi.setText("$interestRate%")

                        formattedAmount = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
                            .format(maturityAmount.toBigDecimal())
                        mat_amt.setText("$formattedAmount")
                        mat_date.setText(maturityDate)


                        tenureList?.clear()
                        tenureList?.add(tenure)
                        populateDropDown(tenureDropDown,tenureList!!)


                        formattedAmount = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
                            .format(periodicPayout.toBigDecimal())
                        per_pay.setText("$formattedAmount")



                    }


                }
                else
                {
                    // A missing "msg" throws JSONException, which is handled by the catch. If the
                    // fragment has no context, the method returns without a dialog.
                    val message = innerObj.getString("msg")
                    val ctx = context ?: return
                    Utilities.showCustomDialog(
                        ctx,
                        object : CustomDialogClick {
                            override fun onPositivePressed(tag: ErrorDialogTag?) {
                                // Confirming the error closes the whole host activity, not just
                                // this fragment.
                                activity!!.finish()
                            }

                            override fun onNegativePressed(tag: ErrorDialogTag?) {}
                        },
                        message,
                        ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok),
                        ""
                    )
                }

            }
        } catch (e: Exception) {
            // Any JSON, number or date parse failure in the success path lands here and shows a
            // generic dialog whose button finishes the activity.
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: ErrorDialogTag?) {
                    activity!!.finish()
                }

                override fun onNegativePressed(tag: ErrorDialogTag?) {}
            }, "Failed", ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }
    }
    /**
     * Binds list to the dropdown through an ArrayAdapter that uses spinner_item for the field and
     * spinner_item_inside for the popup. It then sets the first entry as the text; passing false
     * means the list is not filtered. An empty list makes getItem(0) throw. Without a context the
     * adapter is null, and the text becomes the literal "null".
     */
    fun populateDropDown(spinnerDrop: AutoCompleteDropDown?, list: ArrayList<String>) {
        val adapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, list) }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        spinnerDrop!!.setAdapter(adapter)
        spinnerDrop.setText(adapter?.getItem(0).toString(), false)
    }
    override fun handleOkButton() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        vieww = inflater.inflate(R.layout.fragment_f_d_r_d_modify, container, false)
        amountEdit = vieww.findViewById(R.id.etAmount)
        proceedButton = vieww.findViewById(R.id.btn_proceed)
        maturityOptionSpinner = vieww.findViewById(R.id.accSpinner2)
        accountSpinner = vieww.findViewById(R.id.accSpinner4)
        interestOptionSpinner = vieww.findViewById(R.id.accSpinner)

        agreeCheckBox = vieww.findViewById(R.id.cb_agree)
        // The cast throws if et_atm_pin is not a PinView; hiding the password masks the entered
        // digits.
        atmPinView = vieww.findViewById(R.id.et_atm_pin) as PinView
        atmPinView!!.isPasswordHidden = true


        tenureDropDown = vieww.findViewById(R.id.accSpinner22)

        termsText = vieww.findViewById(R.id.txtTerms);

        per_pay=vieww.findViewById(R.id.per_pay)
        mat_amt=vieww.findViewById(R.id.mat_amt)
        mat_date=vieww.findViewById(R.id.mat_date)
        roi=vieww.findViewById(R.id.roi)
        termsText?.setOnClickListener(
            SwitchClickListener(
                this@FDRDModifyFragment,
                4
            )
        )

        // Fills the maturity options up front, so the first option shows until a reply overrides
        // it.
        populateDropDown(maturityOptionSpinner, maturityOptions)

        val toolbar = vieww.findViewById<Toolbar>(R.id.toolbar)
        (Objects.requireNonNull(activity) as AppCompatActivity).setSupportActionBar(toolbar)

        val actionBar = Objects.requireNonNull((activity as AppCompatActivity?)!!.getSupportActionBar())!!
        actionBar.setDisplayHomeAsUpEnabled(true)

        val bar = ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
        bar.title = activity?.resources?.getString(R.string.mod_fd)

        val bundle1 = this.arguments
        actnum = bundle1?.getString("actnum") ?: ""
        // The request is only built and sent while the fragment is attached.
        if (activity != null) {
            val createEnquireMaturityInstruction =
                OpenFDRDInnerJson(
                    activity!!,
                    BaseRequest.SubAction.EnquireMaturityInstruction,
                    BaseRequest.Action.EnquireMaturityInstruction
                )
            // A null request means nothing is sent and no dialog is shown.
            val jObjRequest = createEnquireMaturityInstruction.createEnquireMaturityInstruction(actnum)

            if (jObjRequest!=null) {
                var tag = VolleyRequestTag.EnquireMaturityInstruction
                // With no network a dialog appears, but both of its buttons do nothing, so no
                // retry takes place.
                if (Utilities.isNetworkAvailable(activity!!)) {
                    val jsObjectRequest = VolleyRequestQueue.getInstance(activity!!)
                    // The view and the wait text are passed along with the request, and this
                    // fragment receives both the success and the error callbacks.
                    jsObjectRequest?.sendJObjRequest(
                        tag, Request.Method.POST, jObjRequest, this, this,
                        activity, vieww, getString(R.string.please_wait)
                    )
                } else {
                    Utilities.showCustomDialog(
                        context!!,
                        object : CustomDialogClick {
                            override fun onPositivePressed(tag: ErrorDialogTag?) {}
                            override fun onNegativePressed(tag: ErrorDialogTag?) {}
                        },
                        resources.getString(R.string.str_connection_failed),
                        ErrorDialogTag.NetworkError,
                        "Retry",
                        "Cancel"

                    )
                }
            }

        }

        // The listener keeps its anchor view so it can tell which dropdown fired.
        maturityOptionSpinner?.onItemClickListener = CustomSpinnerListener(maturityOptionSpinner!!)

        // The proceed button is handed to ConfirmActionClickListener with code 2.
        proceedButton?.setOnClickListener(ConfirmActionClickListener(
               this@FDRDModifyFragment,
                2
            ))

        return vieww
    }


    override fun onErrorResponse(error: VolleyError?) {

    }

    /**
     * The Companion object.
     */
    companion object {
        private val DEFAULT_CODE = 0
    }

    /**
     * The type Custom spinner listener.
     */
    inner class CustomSpinnerListener(private val anchorView: View) : AdapterView.OnItemClickListener {

        override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
            when {
                anchorView.id == R.id.accSpinner2 ->
                    when {
                        // Position 0 means close on maturity ("Yes"); every other position is
                        // stored as "No" with the auto renewal option.
                        position == 0 -> {
                            (this@FDRDModifyFragment).closeOnMaturity = "Yes"
                            (this@FDRDModifyFragment).selectedMaturityOption = maturityOptions[0]
                        }
                        else -> {
                            (this@FDRDModifyFragment).closeOnMaturity = "No"
                            (this@FDRDModifyFragment).selectedMaturityOption = maturityOptions[1]
                        }
                    }
            }
        }
    }

}
