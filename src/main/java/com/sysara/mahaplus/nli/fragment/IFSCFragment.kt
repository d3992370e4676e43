/*
 * Drives a four-step lookup of a bank branch code: bank, then state, then city, then branch. Each
 * dropdown is filled from a POST request that is sent when the dropdown above it gets a real
 * choice. Every request goes out through webServiceCall with a tag, and onResponse picks the list
 * to fill by the tag of the request the shared queue reports, so the fragment is both response and
 * error listener. Each list holds a hint string at index 0, and picking a hint or a new upper
 * choice resets every dropdown below it to its hint alone. The button is enabled only when no
 * dropdown still shows its hint; pressing it requests the detail for the four texts and shows the
 * result in a bottom sheet that can be shared as plain text.
 */
package com.sysara.mahaplus.nli.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the click listener for the one button, the callback target for the custom dialogs and
 * the Volley listener for every request it sends; the dropdown listeners are inner-class instances
 * so they can reach these fields.
 */
class IFSCFragment : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject> {

    companion object {
        val TAG: String = "IFSCFragment"
    }

    private var rootView: View? = null
    /**
     * Set to this in onCreate and passed as the dialog callback owner; webServiceCall and
     * onResponse force-unwrap it, so they must not run before onCreate.
     */
    private var fragmentRef: IFSCFragment? = null
    private var ifscButton: Button? = null
    private var bankDropDown: AutoCompleteDropDown? = null
    private var stateDropDown: AutoCompleteDropDown? = null
    private var cityDropDown: AutoCompleteDropDown? = null
    private var branchDropDown: AutoCompleteDropDown? = null
    /**
     * The four hints serve both as the index-0 entry of each list and as the values
     * updateButtonState compares against, so changing one changes both what is shown and what
     * counts as unselected.
     */
    private val stateHint: String = "Select State"
    private val bankHint: String = "Select Bank"
    private val cityHint: String = "Select City"
    private val branchHint: String = "Select Branch"

    /**
     * These are the last lists received from the server, each starting with its hint, e.g.
     * ["Select Bank", "A", "B"]; bankList is reused when the bank hint is picked again, so it must
     * survive between selections.
     */
    private var bankList: ArrayList<String> = ArrayList()
    private var stateList: ArrayList<String> = ArrayList()
    private var cityList: ArrayList<String> = ArrayList()
    private var branchList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentRef=this

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is kept in rootView because showIfscDetail later looks up findIfscCL in it.
        rootView = inflater.inflate(R.layout.fragment_ifsc, container, false)
        ifscButton = rootView!!.findViewById<Button>(R.id.btn_get_ifsc)
        bankDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.spn_banks)
        stateDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.spn_state)
        cityDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.spn_city)
        branchDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.spn_ifscBranch)

        // Each dropdown gets its own listener that holds the view, so one handler class can tell
        // which dropdown fired by the view's id.
        ifscButton!!.setOnClickListener(this)
        bankDropDown?.onItemClickListener = CustomSpinnerListener(bankDropDown!!)
        stateDropDown?.onItemClickListener = CustomSpinnerListener(stateDropDown!!)
        cityDropDown?.onItemClickListener = CustomSpinnerListener(cityDropDown!!)
        branchDropDown?.onItemClickListener = CustomSpinnerListener(branchDropDown!!)
        // Starts all four dropdowns at their hint-only lists before any request has been made.
        resetDropDowns()

        return rootView
    }

    /**
     * Called when the fragment is shown or hidden as a page. Becoming visible fetches the bank
     * list afresh each time, and becoming hidden clears every choice and disables the button, so
     * returning to the page always starts from the bank step.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            if (activity != null) {
                activity?.let {
                    val nliServiceRequest =
                        NLIInnerJson(
                            it,
                            BaseRequest.SubAction.GetIFSCBankList,
                            BaseRequest.Action.GetIFSCBankList
                        )

                    // The request body comes from NLIInnerJson; a null body means nothing is sent
                    // and the bank dropdown stays at its hint.
                    val requestParam = nliServiceRequest.bankList


                    if (requestParam != null) {
                        webServiceCall(
                            context,
                            requestParam,
                            getString(R.string.please_wait),
                            VolleyRequestTag.GET_BANK_LIST
                        )
                    }
                }
            }
        } else {
            if (activity != null) {
                resetDropDowns()
                updateButtonState()
            }
        }
    }

    /**
     * Sends requestBody as a POST through the shared queue, using action as its tag, which is the
     * tag onResponse later dispatches on. With no network it shows a Retry/Cancel dialog instead
     * and nothing is queued. context must be non-null here.
     */
    private fun webServiceCall(
        context: Context?,
        requestBody: JSONObject,
        progressMsg: String,
        action: String
    ) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val obj = VolleyRequestQueue.getInstance(context)

            // If the queue instance is null, nothing is sent and no message is shown.
            obj?.sendJObjRequest(
                action,
                Request.Method.POST,
                requestBody,
                this,
                this,
                activity,
                view,
                progressMsg
            )
        } else {
            // The dialog reports back through onPositivePressed or onNegativePressed with the
            // NetworkError tag.
            Utilities.showCustomDialog(
                this.context!!, fragmentRef!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    // Dispatches on the tag of the request that produced this response
    override fun onResponse(response: JSONObject?) {
        try {
            // Replies may wrap their payload in a data object; when that key is absent, the
            // top-level object is read directly.
            var obj: JSONObject = response!!
            if (response.has("data")) {
                obj = response.getJSONObject("data")
            }
            // The response carries no tag of its own, so the branch is chosen from the tag of the
            // request the queue singleton currently holds, compared ignoring case.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                    VolleyRequestTag.GET_BANK_LIST,
                    true
                )
            ) {
                // Status "00" marks success; any other status shows the server's msg, and a reply
                // without msg throws JSONException, which the catch below only logs.
                if (obj.has("status") && obj.getString("status") == "00") {
                    if (obj.has("responseParameter")) {
                        val responseParam = obj.getJSONObject("responseParameter")
                        if (responseParam.length() > 0) {
                            // bankList is replaced only when responseParameter is non-empty;
                            // otherwise the previous list stays.
                            bankList = ArrayList()
                            if (responseParam.has("bankList")) {
                                val banks = responseParam.getJSONArray("bankList")
                                // Unlike the other lists, the bank hint is added before the array
                                // is checked, so an empty array leaves bankList as the hint alone
                                // while the dropdown keeps its earlier adapter.
                                bankList.add(bankHint)
                                if (banks.length() > 0) {
                                    val size = banks.length()
                                    for (i in 0 until size) {
                                        bankList.add(banks.getString(i))
                                    }
                                    populateDropDown(bankDropDown!!, bankList)
                                } else {
                                    // An empty array shows an error dialog with no message text.
                                    Utilities.showCustomDialog(
                                        context!!, fragmentRef!!,
                                        "", Constants.ErrorDialogTag.CommonError,
                                        getString(R.string.str_ok), ""
                                    )
                                }
                            }
                        }
                    }
                } else {

                    val msg = obj.getString("msg")
                    Utilities.showCustomDialog(
                        context!!, fragmentRef!!,
                        msg, Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok), ""
                    )
                }
            } else {
                if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                        VolleyRequestTag.GET_BRANCH_STATE_LIST,
                        true
                    )
                ) {
                    if (obj.has("status") && obj.getString("status") == "00") {
                        if (obj.has("responseParameter")) {
                            val responseParam = obj.getJSONObject("responseParameter")
                            if (responseParam.length() > 0) {
                                stateList = ArrayList()
                                if (responseParam.has("stateList")) {
                                    val states = responseParam.getJSONArray("stateList")
                                    if (states.length() > 0) {
                                        stateList.add(stateHint)
                                        val size = states.length()
                                        for (i in 0 until size) {
                                            // Entries whose text is "null" in any case are
                                            // skipped, e.g. ["MH", "null", "GA"] gives ["Select
                                            // State", "MH", "GA"]; the city and branch lists are
                                            // copied without this filter.
                                            if (states.getString(i) != null && !states.getString(
                                                    i
                                                ).equals("null", true)
                                            ) {
                                                stateList.add(states.getString(i))
                                            }
                                        }
                                        populateDropDown(stateDropDown!!, stateList)
                                    } else {
                                        Utilities.showCustomDialog(
                                            context!!, fragmentRef!!,
                                            "", Constants.ErrorDialogTag.CommonError,
                                            getString(R.string.str_ok), ""
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        val msg = obj.getString("msg")
                        Utilities.showCustomDialog(
                            context!!, fragmentRef!!,
                            msg, Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok), ""
                        )
                    }
                } else {
                    if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                            VolleyRequestTag.GET_BRANCH_CITY_LIST,
                            true
                        )
                    ) {
                        if (obj.has("status") && obj.getString("status") == "00") {
                            if (obj.has("responseParameter")) {
                                val responseParam = obj.getJSONObject("responseParameter")
                                if (responseParam.length() > 0) {
                                    cityList = ArrayList()
                                    if (responseParam.has("cityList")) {
                                        val cities = responseParam.getJSONArray("cityList")
                                        if (cities.length() > 0) {
                                            cityList.add(cityHint)
                                            val size = cities.length()
                                            for (i in 0 until size) {
                                                cityList.add(cities.getString(i))
                                            }
                                            populateDropDown(cityDropDown!!, cityList)
                                        } else {
                                            Utilities.showCustomDialog(
                                                context!!, fragmentRef!!,
                                                "", Constants.ErrorDialogTag.CommonError,
                                                getString(R.string.str_ok), ""
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            val msg = obj.getString("msg")
                            Utilities.showCustomDialog(
                                context!!, fragmentRef!!,
                                msg, Constants.ErrorDialogTag.CommonError,
                                getString(R.string.str_ok), ""
                            )
                        }
                    } else {
                        if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(
                                VolleyRequestTag.GET_BRANCH_LIST,
                                true
                            )
                        ) {
                            if (obj.has("status") && obj.getString("status") == "00") {
                                if (obj.has("responseParameter")) {
                                    val responseParam = obj.getJSONObject("responseParameter")
                                    if (responseParam.length() > 0) {
                                        branchList = ArrayList()
                                        if (responseParam.has("branchList")) {
                                            val branches = responseParam.getJSONArray("branchList")
                                            if (branches.length() > 0) {
                                                branchList.add(branchHint)
                                                val size = branches.length()
                                                for (i in 0 until size) {
                                                    branchList.add(branches.getString(i))
                                                }
                                                populateDropDown(branchDropDown!!, branchList)
                                            } else {
                                                Utilities.showCustomDialog(
                                                    context!!, fragmentRef!!,
                                                    "", Constants.ErrorDialogTag.CommonError,
                                                    getString(R.string.str_ok), ""
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                val msg = obj.getString("msg")
                                Utilities.showCustomDialog(
                                    context!!, fragmentRef!!,
                                    msg, Constants.ErrorDialogTag.CommonError,
                                    getString(R.string.str_ok), ""
                                )
                            }
                        } else {
                            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag()
                                    .toString().equals(
                                    VolleyRequestTag.GET_IFSC_DETAIL,
                                    true
                                )
                            ) {
                                // Only status "01" is reported to the user here, as a snackbar;
                                // any other status that is not "00" is dropped without a message.
                                if (obj.has("status") && obj.getString("status") == "00") {
                                    if (obj.has("responseParameter")) {
                                        val responseParam = obj.getJSONObject("responseParameter")
                                        if (responseParam.length() > 0) {

                                            // getJSONObject throws if ifsc_details is missing,
                                            // which ends the handler in the catch; the fields
                                            // below use optString, which gives an empty string for
                                            // absent keys.
                                            val ifscDetail =
                                                responseParam.getJSONObject("ifsc_details")
                                            if (ifscDetail.length() > 0) {
                                                val ifscCode = ifscDetail.optString("ifscCode")
                                                var address1: String
                                                var address2: String
                                                var address3: String
                                                // Each address part is blanked when the server sends
                                                // the text "null" in any case.
                                                address1 =
                                                    if (ifscDetail.optString("branchAddress1").equals(
                                                            "null",
                                                            true
                                                        )
                                                    ) {
                                                        ""
                                                    } else {
                                                        ifscDetail.optString("branchAddress1")
                                                    }
                                                address2 =
                                                    if (ifscDetail.optString("branchAddress2").equals(
                                                            "null",
                                                            true
                                                        )
                                                    ) {
                                                        ""
                                                    } else {
                                                        ifscDetail.optString("branchAddress2")
                                                    }
                                                address3 =
                                                    if (ifscDetail.optString("branchAddress3").equals(
                                                            "null",
                                                            true
                                                        )
                                                    ) {
                                                        ""
                                                    } else {
                                                        ifscDetail.optString("branchAddress3")
                                                    }
                                                // Parts are joined with single spaces even when
                                                // blank, e.g. "12 Main Rd", "null", "Pune" gives "12
                                                // Main Rd  Pune" with two spaces.
                                                var branchAddress = "$address1 $address2 $address3"

                                                showIfscDetail(ifscCode, branchAddress)
                                            }
                                        }
                                    }
                                } else if (obj.has("status") && obj.getString("status") == "01") {
                                    val msg = obj.getString("msg")
                                    Utilities.showSnackMessage(view, context, msg)

                                }
                            }

                        }

                    }
                }
            }
        } catch (e: JSONException) {
            // Only JSON parsing errors are caught here; the message is logged and the dropdowns
            // keep their current state.
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * The texts are sent as shown; updateButtonState enables the button only once none of them
     * reads as its hint.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_get_ifsc) {
            activity?.let {
                val nliServiceRequest =
                    NLIInnerJson(
                        it,
                        BaseRequest.SubAction.GetIFSCDetails,
                        BaseRequest.Action.GetIFSCDetails
                    )
                val requestParam = nliServiceRequest.getIFSCDetails(
                    bankDropDown!!.text.toString(),
                    stateDropDown!!.text.toString(),
                    cityDropDown!!.text.toString(),
                    branchDropDown!!.text.toString()
                )

                if (requestParam != null) {
                    webServiceCall(
                        activity,
                        requestParam,
                        getString(R.string.please_wait),
                        VolleyRequestTag.GET_IFSC_DETAIL
                    )
                }
            }
        }
    }

    /**
     * Every Volley failure, whatever request it came from, shows the same generic snackbar and
     * leaves the dropdowns unchanged.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            view,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    /**
     * The dialog button callbacks do nothing here for any tag.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Handles a pick in any of the four dropdowns; position 0 is the hint entry, because every
     * list passed to populateDropDown starts with one.
     */
    inner class CustomSpinnerListener(private val anchorView: View) :
        AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            // Each level clears only the levels below it before asking for its own next list, and
            // each case ends by rechecking the button, so a half-finished chain leaves it
            // disabled.
            when (anchorView.id) {
                R.id.spn_banks -> {
                    if (position != 0) {
                        // A new bank voids the choices below it until its own lists arrive.
                        populateDropDown(stateDropDown!!, arrayListOf(stateHint))
                        populateDropDown(cityDropDown!!, arrayListOf(cityHint))
                        populateDropDown(branchDropDown!!, arrayListOf(branchHint))
                        val bank: AutoCompleteDropDown = bankDropDown!!
                        activity?.let {
                            val nliServiceRequest =
                                NLIInnerJson(
                                    it,
                                    BaseRequest.SubAction.GetIFSCStateList,
                                    BaseRequest.Action.GetIFSCStateList
                                )
                            // The bank is read from the dropdown text, which the user's pick has
                            // just set.
                            val requestParam = nliServiceRequest.getIFSCStateList(bank.text.toString())
                            if (requestParam != null) {
                                webServiceCall(
                                    context,
                                    requestParam,
                                    getString(R.string.please_wait),
                                    VolleyRequestTag.GET_BRANCH_STATE_LIST
                                )
                            }
                        }
                    } else {
                        // Picking the bank hint restores the full last bank list rather than a
                        // hint-only one, so the user can choose again without a new request; the
                        // local lists below shadow the fields, which keep their last server data.
                        populateDropDown(bankDropDown!!, bankList)
                        var stateList = ArrayList<String>()
                        stateList.add(stateHint)
                        populateDropDown(stateDropDown!!, stateList)
                        var cityList = ArrayList<String>()
                        cityList.add(cityHint)
                        populateDropDown(cityDropDown!!, cityList)
                        var branchesList = ArrayList<String>()
                        branchesList.add(branchHint)
                        populateDropDown(branchDropDown!!, branchesList)
                    }
                    updateButtonState()
                }
                R.id.spn_state -> {
                    if (position != 0) {
                        // Changing the state voids the city and branch but keeps the bank.
                        populateDropDown(cityDropDown!!, arrayListOf(cityHint))
                        populateDropDown(branchDropDown!!, arrayListOf(branchHint))
                        val bank: AutoCompleteDropDown = bankDropDown!!
                        val state: AutoCompleteDropDown = stateDropDown!!
                        activity?.let {
                            val nliServiceRequest =
                                NLIInnerJson(
                                    it,
                                    BaseRequest.SubAction.GetIFSCCityList,
                                    BaseRequest.Action.GetIFSCCityList
                                )
                            // The city request sends the bank and state texts together.
                            val requestParam =
                                nliServiceRequest.getIFSCCityList(
                                    bank.text.toString(),
                                    state.text.toString()
                                )
                            if (requestParam != null) {
                                webServiceCall(
                                    context,
                                    requestParam,
                                    getString(R.string.please_wait),
                                    VolleyRequestTag.GET_BRANCH_CITY_LIST
                                )
                            }
                        }
                    } else {
                        var cityList = ArrayList<String>()
                        cityList.add(cityHint)
                        populateDropDown(cityDropDown!!, cityList)
                        var branchList = ArrayList<String>()
                        branchList.add(branchHint)
                        populateDropDown(branchDropDown!!, branchList)
                    }
                    updateButtonState()
                }
                R.id.spn_city -> {
                    if (position != 0) {
                        // Only the branch depends on the city, so only it is cleared.
                        populateDropDown(branchDropDown!!, arrayListOf(branchHint))
                        val bank: AutoCompleteDropDown = bankDropDown!!
                        val state: AutoCompleteDropDown = stateDropDown!!
                        val city: AutoCompleteDropDown = cityDropDown!!
                        activity?.let {
                            val nliServiceRequest =
                                NLIInnerJson(
                                    it,
                                    BaseRequest.SubAction.GetIFSCBranchList,
                                    BaseRequest.Action.GetIFSCBranchList
                                )
                            val requestParam =
                                nliServiceRequest.getIFSCBranchList(
                                    bank.text.toString(),
                                    state.text.toString(), city.text.toString()
                                )
                            if (requestParam != null) {
                                webServiceCall(
                                    context,
                                    requestParam,
                                    getString(R.string.please_wait),
                                    VolleyRequestTag.GET_BRANCH_LIST
                                )
                            }
                        }
                    } else {
                        var branchList = ArrayList<String>()
                        branchList.add(branchHint)
                        populateDropDown(branchDropDown!!, branchList)
                    }
                    updateButtonState()
                }
                R.id.spn_ifscBranch -> {
                    // Choosing a branch, hint or not, needs no request; it only decides whether
                    // the button turns on.
                    updateButtonState()
                }
            }
        }
    }
    /**
     * Wraps popupList in a new adapter, which then refers to that list, and shows item 0 as the
     * text; passing false to setText keeps the text change from filtering the suggestions. Callers
     * pass a non-empty list, since item 0 is read unconditionally.
     */
    private fun populateDropDown(autoCompleteDropDown: AutoCompleteDropDown, popupList:ArrayList<String>) {
        val adapter = context?.let {
            ArrayAdapter<String>(
                it,
                R.layout.spinner_item,
                popupList
            )
        }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        autoCompleteDropDown.setAdapter(adapter)
        autoCompleteDropDown.setText(adapter?.getItem(0).toString(),false)
    }

    /**
     * Gives all four dropdowns, the bank one included, a hint-only list; the field lists are not
     * cleared.
     */
    private fun resetDropDowns(){
        var banks = ArrayList<String> ()
        banks.add(bankHint)
        populateDropDown(bankDropDown!!,banks)

        var states = ArrayList<String> ()
        states.add(stateHint)
        populateDropDown(stateDropDown!!,states)

        var cities = ArrayList<String> ()
        cities.add(cityHint)
        populateDropDown(cityDropDown!!,cities)

        var branches = ArrayList<String> ()
        branches.add(branchHint)
        populateDropDown(branchDropDown!!,branches)

    }

    private fun updateButtonState(){
        // trim with it <= ' ' strips leading and trailing spaces and control characters before
        // comparing, so a text of "Select City " still counts as unselected.
        if(bankDropDown!!.text.toString().trim { it <= ' ' } != bankHint
            && stateDropDown!!.text.toString().trim { it <= ' ' } != stateHint
            && cityDropDown!!.text.toString().trim { it <= ' ' } != cityHint
            && branchDropDown!!.text.toString().trim { it <= ' ' } != branchHint){

            ifscButton!!.setBackgroundResource(R.drawable.bg_proceed_btn)
            ifscButton!!.isEnabled = true
        }else{
            ifscButton!!.setBackgroundResource(R.drawable.disable_button_background)
            ifscButton!!.isEnabled = false
        }
    }

    /**
     * Fills the sheet's bank, state, city and branch from the dropdown texts at the moment the
     * reply arrives, and only the code and address from the reply itself.
     */
    private fun showIfscDetail(ifscCode:String ,address:String){
        // No sheet is made when the fragment has no activity; the view below is still inflated but
        // never shown.
        val popupSchemeDialog : BottomSheetDialog? = activity?.let {
            BottomSheetDialog(
                it, R.style.BottomSheetDialogTheme
            )
        }

        var mLayoutInflater = LayoutInflater.from(context)
        // The found view only supplies layout parameters; the inflated view is never attached to
        // it, so it has no parent when set as the sheet content.
        val contentView = mLayoutInflater.inflate(
            R.layout.find_ifsc_detail,
            rootView!!.findViewById<View>(R.id.findIfscCL) as? ConstraintLayout,
            false
        )
        popupSchemeDialog?.setContentView(contentView)
        popupSchemeDialog?.show()

        val bankNameTV = contentView.findViewById<TextView>(R.id.bankNameTV)
        val ifscCodeTV = contentView.findViewById<TextView>(R.id.ifscCodeTV)
        val stateTV = contentView.findViewById<TextView>(R.id.stateCodeTV)
        val cityTV = contentView.findViewById<TextView>(R.id.districtCodeTV)
        val branchTV = contentView.findViewById<TextView>(R.id.branchCodeTV)
        val addressTV = contentView.findViewById<TextView>(R.id.addressCodeTV)

        bankNameTV.text = bankDropDown!!.text.toString()
        ifscCodeTV.text = ifscCode
        stateTV.text = stateDropDown!!.text.toString()
        cityTV.text = cityDropDown!!.text.toString()
        branchTV.text = branchDropDown!!.text.toString()
        addressTV.text = address

        // cancleLL only dismisses the sheet; the dropdown choices stay as they were, so the same
        // lookup can be repeated.
        contentView.findViewById<View>(R.id.cancleLL).setOnClickListener { popupSchemeDialog?.dismiss() }
        // Sharing builds its text from the sheet's text views, so it matches what the sheet shows;
        // trimIndent removes the shared indentation and keeps the blank lines between fields.
        contentView.findViewById<View>(R.id.shareBTN) .setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val mIntent = Intent(Intent.ACTION_SEND)
                mIntent.type = "text/plain"
                mIntent.putExtra(
                    Intent.EXTRA_TEXT, """
                    Bank Name - ${bankNameTV.text}

                    State - ${stateTV.text}

                    City - ${cityTV.text}

                    Branch - ${branchTV.text}

                    Address - ${addressTV.text}

                    IFSC Code - ${ifscCodeTV.text}
                    """.trimIndent()
                )
                // A chooser titled Share With is shown each time, so no default app is used.
                startActivity(Intent.createChooser(mIntent, "Share With"))
            }
        })

    }
}
