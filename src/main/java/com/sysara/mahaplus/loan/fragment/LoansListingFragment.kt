/*
 * Lists a user's loan accounts and offers a button to start a loan application. When the view is
 * created, the pipe-joined account numbers become a request body, which is posted through the
 * shared Volley queue with this fragment as both response and error listener. Without a network, a
 * retry dialog is shown instead. onResponse parses loanAccountsData into AccountModel objects that
 * replace the accounts list, then populateAccounts shows either the recycler or a warning. The
 * apply button adds a TransparentFragment carrying the apply-for-loan flow on top of this one.
 */
package com.sysara.mahaplus.loan.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.adapter.NewAccountsAdapter
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.loan.services.LoansInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LoansListingFragment : Fragment, Response.Listener<JSONObject>, Response.ErrorListener,
    CustomDialogClick {
    /**
     * Inflated in onCreateView and later handed to the request queue and to the adapter, so it
     * must be set before any response arrives.
     */
    var rootView : View? = null
    var warningText: TextView? = null
    var accountsList: RecyclerView? = null
    var mainLayout: ConstraintLayout? = null
    var applyLoanButton: Button? = null
    /**
     * Set to this in onCreate and used as the click listener of the offline dialog.
     */
    var fragmentInstance: LoansListingFragment? = null
    /**
     * Starts as "" so the constructor can append to it. It stays "" when the no-arg constructor is
     * used or the given list is null or empty.
     */
    var accountNumbers: String? = ""
    var accountType: String? = null
    var flowIdentifier: String? = null
    var accounts: ArrayList<AccountModel>? = null

    /**
     * Used when Android recreates the fragment. accountType, flowIdentifier and accounts then stay
     * null.
     */
    constructor() : super()

    /**
     * The values go straight into fields rather than into arguments, so a recreated instance does
     * not get them back.
     */
    @SuppressLint("ValidFragment")
    constructor(accountType: String?, flowIdentifier: String?, accounts: ArrayList<AccountModel>?) {
        this.accountType = accountType
        this.flowIdentifier = flowIdentifier
        this.accounts = accounts
        // Joins account numbers with "|" and no trailing separator. For accounts 101 and 202, i=0
        // appends "101|" and i=1, the last, appends "202", giving "101|202".
        if(accounts!=null && accounts!!.size>0){
            for(i in 0 until accounts!!.size) {
                accountNumbers = accountNumbers + (if(i == (accounts!!.size-1)) accounts!!.get(i).accNum.toString()
                                        else accounts!!.get(i).accNum.toString() +  "|")
            }
        }
    }

    companion object {
        val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInstance = this
        val bundle = arguments
        if (bundle != null) {
            bundle.getString("flowIdentifier")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_loans_listing, container, false)
        accountsList = rootView!!.findViewById(R.id.accountsRecycler)
        mainLayout = rootView!!.findViewById(R.id.cl_main)
        applyLoanButton = rootView!!.findViewById(R.id.btn_apply_loan)
        warningText = rootView!!.findViewById(R.id.tvWarning)
        // Opening the application flow leaves this list in place underneath.
        applyLoanButton!!.setOnClickListener({
            val transparentFragment = TransparentFragment()
            val arguments = Bundle()
            arguments.putString("flowIdentifier", TransparentFragmentIds.FLOW_APPLY_FOR_LOAN)
            transparentFragment.arguments = arguments
            // The new fragment is also registered with SingletonTransparentFragment before the
            // transaction runs.
            SingletonTransparentFragment.setFragment(transparentFragment)
            SingletonTransparentFragment.addToBackStack(true)
            val fragmentManager = activity?.supportFragmentManager
            val fragmentTransaction = fragmentManager?.beginTransaction()
            // The four arguments are enter, exit, popEnter and popExit, so the sheet slides up
            // when shown and down when it leaves or is popped.
            fragmentTransaction?.setCustomAnimations(
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom,
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom
            )
            // add, not replace, keeps this fragment's view alive. addToBackStack(null) makes Back
            // remove the added fragment.
            fragmentTransaction?.add(R.id.main_content, transparentFragment)
            fragmentTransaction?.addToBackStack(null)
            fragmentTransaction?.commit()
        })
        // The host must be an AppCompatActivity, otherwise these casts throw ClassCastException.
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar!!
        actionBar.setTitle(getString(R.string.str_loans))

        val context = activity!!
        val loanJson = LoansInnerJson(
            activity!!,
            BaseRequest.SubAction.FetchLoanAccountsDetailsService,
            BaseRequest.Action.FetchLoanAccountsDetailsService
        )
        // The body carries the joined numbers. After the no-arg constructor they are "".
        val jsonObject = loanJson.fetchLoanAccountDetails(accountNumbers)
        val progressBarMsg = getString(R.string.please_wait)
        val tag = VolleyRequestTag.LOAN_DETAILS_SERVICE
        if (Utilities.isNetworkAvailable(context)) {
            val requestQueue = VolleyRequestQueue.getInstance(context)
            // This fragment is passed as both the success and the error listener, so results come
            // back through onResponse and onErrorResponse.
            requestQueue?.sendJObjRequest(
                tag,
                Request.Method.POST,
                jsonObject,
                this,
                this,
                activity,
                rootView,
                progressBarMsg
            )
        } else {
            // The dialog is tagged NetworkError and reports its button presses to
            // fragmentInstance.
            Utilities.showCustomDialog(
                this.context!!, fragmentInstance!!, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
        return rootView
    }

    override fun onResponse(responseJSON: JSONObject?) {
        try {
            // A response is handled only when the request returned by getAppJSONObjectRequest
            // carries the loan-details tag. Any other tag is ignored.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()
            if (request!!.tag.toString().equals(
                    VolleyRequestTag.LOAN_DETAILS_SERVICE, true
                )
            ) {
                // Without responseParameter nothing is shown and the views keep their inflated
                // state.
                if (responseJSON!!.has("responseParameter")) {
                    // Status "00" is the success case.
                    if (responseJSON.has("status") && responseJSON.getString(
                            "status"
                        ).equals("00")
                    ) {
                        val paramsObject = responseJSON.getJSONObject("responseParameter")
                        // An empty parameters object leaves both the list and the views untouched.
                        if (paramsObject.length() > 0) {
                            val accountsJSONArray: JSONArray = paramsObject.getJSONArray("loanAccountsData")
                            // A fragment built without a list starts from an empty one. Old
                            // entries are cleared before the fresh ones are appended.
                            if (accounts == null) accounts = ArrayList()
                            accounts!!.clear()
                            if (accountsJSONArray.length() > 0) {
                                for (i in 0 until accountsJSONArray.length()) {
                                    // Each element is read back as a JSON string and mapped onto
                                    // AccountModel by Gson.
                                    val accountJson = accountsJSONArray.getString(i)
                                    val accountMod =
                                        Gson().fromJson(accountJson, AccountModel::class.java)
                                    accounts!!.add(accountMod)
                                }
                            }
                            // The views are refreshed after every successful response, so an
                            // empty array shows the warning.
                            populateAccounts(rootView)
                        }
                    } else if (responseJSON.has("status") && responseJSON.getString(
                            "status"
                        ).equals("01")
                    ) {
                        // Status "01" shows the server's msg, or a generic message when msg is
                        // absent. Pressing OK goes back.
                        var message: String? = null
                        if (responseJSON.has("msg")) {
                            message = responseJSON.getString("msg")
                        } else {
                            message = resources.getString(R.string.str_something_went_wrong)
                        }
                        Utilities.showCustomDialog(
                            context!!,
                            object : CustomDialogClick {
                                override fun onPositivePressed(requestId: Constants.ErrorDialogTag?) {
                                    // OK triggers the activity's back handling, which leaves this
                                    // screen or pops the top back-stack entry.
                                    activity!!.onBackPressed()
                                }

                                override fun onNegativePressed(requestId: Constants.ErrorDialogTag?) {

                                }
                            },
                            message,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.btn_ok),
                            ""
                        )
                    } else {
                        // For any other status msg is read directly. If msg is missing, getString
                        // throws JSONException, which is caught below, so no dialog appears.
                        var message = responseJSON.getString("msg")
                        Utilities.showCustomDialog(
                            context!!,
                            object : CustomDialogClick {
                                override fun onPositivePressed(requestId: Constants.ErrorDialogTag?) {
                                    activity!!.onBackPressed()
                                }

                                override fun onNegativePressed(requestId: Constants.ErrorDialogTag?) {

                                }
                            },
                            message,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.btn_ok),
                            ""
                        )
                    }
                }
            }
        }catch (e:JSONException){
            // Only JSONException is caught. A null response or a null request makes the !!
            // operators throw NullPointerException, which is not caught here.
            Log.d(Constants.LOGKEY,"${e.message}")
        }
    }

    override fun onErrorResponse(error: VolleyError?) {

    }

    override fun onPositivePressed(requestId: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(requestId: Constants.ErrorDialogTag?) {

    }

    /**
     * Called after a successful parse. It rebuilds the layout manager each time, so repeated calls
     * are harmless.
     */
    fun populateAccounts(view: View?) {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayout.VERTICAL
        accountsList!!.layoutManager = layoutManager
        // A non-empty list gets a fresh adapter and the content views. A null or empty list hides
        // them and shows the warning.
        if (accounts != null && !accounts?.isEmpty()!!) {
            // The root view must be non-null here. A recreated fragment has no flowIdentifier, so
            // "" is passed instead.
            var newAdapter = NewAccountsAdapter(activity!!, accounts, flowIdentifier ?: "", view!!)
            accountsList!!.adapter = newAdapter
            mainLayout!!.visibility =View.VISIBLE
            accountsList!!.visibility = View.VISIBLE
            warningText!!.visibility = View.GONE
        } else {
            mainLayout!!.visibility =View.GONE
            accountsList!!.visibility = View.GONE
            // The warning fills R.string.str_empty_account_type with accountType, which is null
            // after the no-arg constructor.
            warningText!!.text = String.format(
                resources.getString(R.string.str_empty_account_type), accountType
            )
            warningText!!.visibility = View.VISIBLE
        }
    }

}
