/*
 * Lets the user look up bank branches and ATMs by pincode and lists the active results in a card.
 * A search starts from either the search icon or the keyboard's search action. Both paths run
 * validateSearchType, which sets searchType from the two checkboxes, and then
 * fetchBranchesByPincode, which posts a request through VolleyRequestQueue with this fragment as
 * both the success and the error listener. onResponse turns the reply into pinList and binds it to
 * the RecyclerView. Picking an item clears the inputs and opens FullMapViewFragment for that pin.
 */
package com.sysara.mahaplus.nli.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.adapter.LocateUsAtmBankAdapter
import com.sysara.mahaplus.nli.clickInterfaces.RecyclerViewClickInterface
import com.sysara.mahaplus.nli.model.GoogleMapPin
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment implements both Volley listener interfaces so it can pass itself as the success and
 * error callbacks in fetchBranchesByPincode.
 */
class SearchByPincodeFragment : Fragment(), CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, View.OnClickListener, RecyclerViewClickInterface {

    /**
     * Kept so snack messages and the request's progress handling can be anchored to this view.
     */
    private var rootView: View? = null

    private var branchCheckBox: CheckBox? = null
    private var atmCheckBox: CheckBox? = null
    private var pincodeEditText: EditText? = null
    private var searchIcon: ImageView? = null
    private lateinit var bankAtmListCard: CardView
    private lateinit var bankAtmRecyclerView: RecyclerView
    /**
     * Written only by validateSearchType, as lowercase "both", "branch" or "atm". If validation
     * fails, the previous value is left in place, but it is then never used because the search is
     * abandoned.
     */
    private var searchType: String? = null
    /**
     * Passed as the CustomDialogClick target of the offline dialog, so it must be set in onCreate
     * before any search can run.
     */
    private lateinit var fragmentInstance: SearchByPincodeFragment
    /**
     * Replaced with a fresh list on each successful response, so results from an earlier search
     * are never mixed in.
     */
    private lateinit var pinList: ArrayList<GoogleMapPin>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInstance = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_search_by_pincode, container, false)
        bankAtmListCard = rootView!!.findViewById(R.id.bankAtmListCL)
        branchCheckBox = rootView!!.findViewById(R.id.cb_branch)
        atmCheckBox = rootView!!.findViewById(R.id.cb_atm)
        pincodeEditText = rootView!!.findViewById(R.id.et_search)
        searchIcon = rootView!!.findViewById(R.id.iv_search)
        bankAtmRecyclerView = rootView!!.findViewById(R.id.bankAtmListRV)
        pinList = ArrayList()

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        bankAtmRecyclerView.layoutManager = linearLayoutManager

        searchIcon?.setOnClickListener(this)

        // The keyboard search action repeats the icon's checks, so a search can run without
        // tapping the icon.
        pincodeEditText!!.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (validateSearchType()) {
                        // Only an empty field is rejected here, with no length or digit check. For
                        // example, "411001" is sent as is, and searchType "both" is sent as
                        // "BOTH".
                        if (pincodeEditText!!.getText().toString().isNotEmpty()) {
                            if (context != null) {
                                fetchBranchesByPincode(
                                    pincodeEditText!!.getText().toString().lowercase(Locale.ROOT),
                                    searchType!!.uppercase(Locale.ROOT)
                                )
                            }
                        } else {
                            Utilities.showSnackMessage(
                                rootView,
                                context,
                                getString(R.string.error_empty_pincode_search)
                            )
                        }
                    }
                    // Returning true consumes the search action even when validation fails. Any
                    // other action returns false so the default editor handling still runs.
                    return true
                }
                return false
            }
        })

        return rootView
    }

    override fun onResponse(serviceResponse: JSONObject?) {
        try {
            var response: JSONObject = serviceResponse!!
            // Some replies wrap their payload in a "data" object. Unwrapping it first lets the
            // same field lookups work for both shapes.
            if (response!!.has("data")) {
                response = response.getJSONObject("data")
            }
            // The tag check below reads the request object held by VolleyRequestQueue, and a reply
            // is processed only when that tag matches the pincode search.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()!!

            // The tag is compared ignoring case.
            if (request.tag.toString().equals(VolleyRequestTag.LOCATE_BRANCH_BY_PINCODE, true)) {
                // "00" is the only status treated as success. A missing or different status goes
                // to the else branch, which hides the card and shows the server's "msg".
                if (response.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val jsonResponse = response.getJSONObject("responseParameter")
                        // An empty responseParameter leaves the current list and card untouched.
                        if (jsonResponse.length() > 0) {

                            pinList=ArrayList();
                            //Branch List
                            if (jsonResponse.has("branchInfoList")) {
                                val branchList = jsonResponse.getJSONArray("branchInfoList")
                                if (branchList.length() > 0) {
                                    for(i in 0 until branchList.length()) {
                                        val branchJson = branchList.getString(i)
                                        val branch = Gson().fromJson<GoogleMapPin>(
                                            branchJson,
                                            GoogleMapPin::class.java)
                                        // Only entries whose isActive is exactly "Y" are kept, so
                                        // null, "N" or a lowercase "y" are dropped.
                                        if ((branch.isActive != null) && branch.isActive.equals("Y")) {
                                            // Branch entries have atmId cleared before they are
                                            // added, so a branch pin carries no ATM id.
                                            branch.atmId = null
                                            pinList.add(branch)
                                        }
                                    }
                                }
                            }

                            //ATM List
                            if (jsonResponse.has("atmInfoList")) {
                                val atmList = jsonResponse.getJSONArray("atmInfoList")
                                if (atmList.length() > 0) {
                                    for(i in 0 until atmList.length()) {
                                        val atmJson = atmList.getString(i)
                                        // ATM entries keep their atmId and are appended after all
                                        // branches, so the list reads branches first, then ATMs.
                                        val atm = Gson().fromJson(atmJson, GoogleMapPin::class.java)
                                        if ((atm.isActive != null) && atm.isActive.equals("Y")) {
                                            pinList.add(atm)
                                        }
                                    }
                                }
                            }

                            // If neither array yielded an active entry, the card is hidden instead
                            // of showing an empty list.
                            if(pinList.isNotEmpty()){
                                var adapter: LocateUsAtmBankAdapter?=null
                                val fragmentActivity = activity
                                // The adapter is built only while the fragment is attached to an
                                // activity.
                                if (fragmentActivity != null) {

                                    adapter = LocateUsAtmBankAdapter(
                                        fragmentActivity,
                                        pinList,
                                        this
                                    )
                                }

                                bankAtmListCard.visibility = View.VISIBLE
                                bankAtmRecyclerView.adapter = adapter;
                            }else{
                                bankAtmListCard.visibility = View.GONE
                            }

                        }
                    }

                } else {
                    bankAtmListCard.visibility = View.GONE
                    // If "msg" is absent, getString throws JSONException, which the catch below
                    // logs without showing anything to the user.
                    val errorMessage = response.getString("msg")
                    context?.let { Utilities.showSnackMessage(rootView, it, errorMessage) }

                }
            }
        } catch (e: JSONException) {
            // Parse failures are only logged, and the list and card stay as they were.
            Utilities.showLogE(Constants.LOGKEY, "" + e)
        } catch (e: JsonSyntaxException) {
            Utilities.showLogE(Constants.LOGKEY, "" + e.message)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_search -> {

                if (validateSearchType()) {
                    // Same validation order as the keyboard path: search type first, then a
                    // non-empty pincode, then an attached context.
                    if (pincodeEditText!!.text.length > 0) {
                        if (context != null) {
                            fetchBranchesByPincode(
                                pincodeEditText!!.text.toString().lowercase(Locale.ROOT),
                                searchType!!.uppercase(Locale.ROOT)
                            )
                        }
                    } else {
                        Utilities.showSnackMessage(
                            rootView,
                            context,
                            getString(R.string.error_empty_pincode_search)
                        )
                    }
                }
            }
        }

    }

    /**
     * Every Volley failure shows the same generic message, and the card's visibility is not
     * changed.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            rootView,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    /**
     * Resets the pincode and both checkboxes so the form is blank on return, then replaces the
     * container with a full map of the chosen pin.
     */
    override fun onItemClick(position: Int, pin: GoogleMapPin?): Void? {
        pincodeEditText!!.text.clear()
        branchCheckBox!!.isChecked = false;
        atmCheckBox!!.isChecked = false;
        MyFragmentManager.callFragment(activity?.supportFragmentManager!!, FullMapViewFragment(pin), R.id.container,null)
        return null
    }

    /**
     * Does the same thing as onItemClick.
     */
    override fun onItemView(position: Int, pin: GoogleMapPin?): Void? {
        pincodeEditText!!.text.clear()
        branchCheckBox!!.isChecked = false;
        atmCheckBox!!.isChecked = false;

        MyFragmentManager.callFragment(activity?.supportFragmentManager!!, FullMapViewFragment(pin), R.id.container,null)
        return null
    }

    /**
     * Both dialog callbacks are empty, so neither the Retry nor the Cancel button of the offline
     * dialog starts any further work here.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    /**
     * Maps the checkboxes to a type: both checked gives "both", only branch gives "branch", only
     * ATM gives "atm". With neither checked it shows an error and returns false before assigning,
     * so both search paths stop.
     */
    private fun validateSearchType(): Boolean {
        searchType = if (branchCheckBox!!.isChecked && atmCheckBox!!.isChecked) {
            "both"
        } else if (branchCheckBox!!.isChecked) {
            "branch"
        } else if (atmCheckBox!!.isChecked) {
            "atm"
        } else {
            Utilities.showSnackMessage(
                rootView,
                context,
                getString(R.string.str_error_select_branch_atm)
            )
            return false
        }
        return true
    }

    private fun fetchBranchesByPincode(pincode: String, searchType: String) {

        activity?.let {
            // NLIInnerJson builds the request body from the pincode and type. A null result means
            // nothing is sent and no message is shown.
            var requestJson: JSONObject? =
                NLIInnerJson(
                    it, BaseRequest.SubAction.SearchByPincodeService,
                    BaseRequest.Action.SearchByPincodeService
                ).searchByPincode(pincode, searchType)
            if (requestJson != null) {
                val progressMessage = getString(R.string.please_wait)
                val reqTag: String = VolleyRequestTag.LOCATE_BRANCH_BY_PINCODE

                // The network is checked before queueing. When offline, the retry/cancel dialog is
                // shown instead and no request is made.
                if (Utilities.isNetworkAvailable(it)) {
                    val queue = VolleyRequestQueue.getInstance(it)
                    // The request is sent as a POST tagged LOCATE_BRANCH_BY_PINCODE, the tag
                    // onResponse checks for. The activity, rootView and "please wait" text are
                    // passed along with it.
                    queue?.sendJObjRequest(
                        reqTag,
                        com.android.volley.Request.Method.POST,
                        requestJson,
                        this,
                        this,
                        activity,
                        rootView,
                        progressMessage
                    )
                } else {
                    Utilities.showCustomDialog(
                        context!!,
                        fragmentInstance,
                        getString(R.string.str_connection_failed),
                        Constants.ErrorDialogTag.NetworkError,
                        "Retry",
                        "Cancel"
                    );
                }
            }
        }

    }
}
