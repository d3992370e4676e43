/*
 * Shows a searchable list of app features with English and Hindi labels, and sends a tapped entry
 * to the matching screen. onCreateView pairs the two label arrays by index into BillerDetailsModel
 * items. It hands them to SearchFeatureAdapter and passes each change in the search box to the
 * adapter's filter. onBillerClick matches the tapped item's English name against fixed strings and
 * opens an activity or fragment with a flowIdentifier extra. Only the credit card entry sends a
 * network request. onResponse then opens the returned redirect URL in a web view, or reports an
 * error.
 */
package com.sysara.mahaplus.dashboard.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AppLogger
import app.support.UpiFragmentHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.billpay.BillPayWebViewActivity
import com.sysara.mahaplus.billpay.model.BillerDetailsModel
import com.sysara.mahaplus.billpay.model.RegisterBillerBillDetailsModel
import com.sysara.mahaplus.cardservices.CardServicesActivity
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.adapter.SearchFeatureAdapter
import com.sysara.mahaplus.fundTransfer.FundTransferActivity
import com.sysara.mahaplus.fundTransfer.ManageMMIDActivity
import com.sysara.mahaplus.hamburgernavigation.HambugerNavigationActivity
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.hamburgernavigation.fragments.CommonServiceListFragment
import com.sysara.mahaplus.hamburgernavigation.model.FavouriteFeatureOperationWrapper
import com.sysara.mahaplus.loan.LoanActivity
import com.sysara.mahaplus.nli.fragment.ContactUsFragment
import com.sysara.mahaplus.nli.fragment.FAQFragment
import com.sysara.mahaplus.nli.fragment.FeedbackFragment
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * Volley uses the fragment as both its success and error listener, and it is also the callback for
 * the dialogs it shows itself.
 */
class FeatureSearchFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener, SearchFeatureAdapter.BillerListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * Built in onCreateView. The text watcher checks it for null before filtering.
     */
    var adapter: SearchFeatureAdapter? = null

    /**
     * Set to this in onCreate. It is passed as the callback of the no-network dialog, so that
     * dialog's buttons reach onPositivePressed and onNegativePressed below.
     */
    private var fragment: FeatureSearchFragment? = null

    private var rootView: View? = null

    private var rvBillers: RecyclerView? = null

    private var searchEditText: EditText? = null

    private var billerList: ArrayList<BillerDetailsModel>? = null

    /**
     * The English labels are also the keys that onBillerClick compares, so editing a label here
     * changes or breaks its routing. onCreateView reads billerNamesHindi using these indices, so
     * the two arrays must keep the same order. A shorter Hindi array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private val billerNames = arrayOf(
            "Chequebook Request",
            "Bill Payment",
            "Fund Transfer",
            "Service Request",
            "Card Services",
            "Change Login Password(MPIN)",
            "Change Transaction Password(MTPIN)",
            "Debit Card Pin Generation",
            "Block Debit Card",
            "VAS",
            "FAQs",
            "Contact Us",
            "Submit Feedback",
            "Apply for Loan",
            "Credit Card Request",
            "Add favourite",
            "Create MMID",
            "Cardless Cash"
    )

    private val billerNamesHindi = arrayOf(
            "चेकबुक अनुरोध",
            "बिल भुगतान",
            "निधि अंतरण",
            "सेवा अनुरोध",
            "कार्ड सेवाएं",
            "लॉगिन पासवर्ड बदलें (एमपीआईएन)",
            "लेन-देन पासवर्ड बदलें(एमटीपिन)",
            "डेबिट कार्ड पिन जनरेशन",
            "ब्लॉक डेबिट कार्ड",
            "वीएएस",
            "एफएक्यू",
            "हमसे संपर्क करें",
            "प्रतिक्रिया सबमिट करें",
            "ऋण के लिए आवेदन करें",
            "क्रेडिट कार्ड अनुरोध",
            "पसंदीदा जोड़ें",
            "एमएमआईडी बनाएं",
            "कार्डलेस कैश"
    )

    /**
     * Set only by CustomSpinnerListener: empty for spinner position 0, otherwise the BillerId of
     * the selected entry.
     */
    private var billerID: String? = null
    /**
     * Indexed by spinner position. Each element picked at a non-zero position is cast to
     * RegisterBillerBillDetailsModel.
     */
    private var billerAccountList: ArrayList<*>? = null

    var deletebottomSheetDialog: BottomSheetDialog? = null

    override fun onClick(v: View?) {
        when (v?.id) {
        }

    }

    /**
     * Receives the JSON reply to the credit card request sent from onBillerClick. It logs the raw
     * reply and unwraps a "data" object when present. It acts only if the queue's current request
     * carries the CREDIT_CARD_SERVICE tag.
     */
    override fun onResponse(response: JSONObject?) {

        AppLogger.log("", response, Constants.LOGKEY)
        // Shadows the parameter so it can be reassigned to the inner "data" object.
        var response =response
        try {
            // A null reply throws here and ends in the catch block's dialog.
            if (response!!.has("data")) {
                response = response.getJSONObject("data")

            }
            // The tag comes from the shared VolleyRequestQueue.appJSONObjectRequest field, not
            // from this reply, and is compared case-insensitively. Replies under other tags are
            // ignored.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.CREDIT_CARD_SERVICE, true)) {
                // "00" counts as success. A missing or different status takes the else branch and
                // shows "msg". If "msg" is absent, getString throws and the catch block runs.
                if (response!!.has("status") && response.getString("status").equals("00")) {

                    if (response.has("responseParameter")) {
                        val responseParameterObject = response.getJSONObject("responseParameter")
                        if (responseParameterObject.has("CreditCardApplication")) {

                            val cerdCategeryObject = responseParameterObject.getJSONObject("CreditCardApplication")

                            // optString falls back to an empty string, so a missing REDIRECTURL
                            // leads to the generic snack message.
                            val url = cerdCategeryObject.optString("REDIRECTURL", "")

                            if (url.length > 0) {

                                // The URL and the credit card title go to WebViewActivity as
                                // WEBURL and activityTitle extras.
                                val webViewIntent = Intent(activity, WebViewActivity::class.java)
                                val webBundle = Bundle()
                                webBundle.putString("WEBURL", url)
                                webBundle.putString("activityTitle", getString(R.string.str_menu_credit_card))
                                webViewIntent.putExtras(webBundle)
                                startActivity(webViewIntent)
                            } else {
                                Utilities.showSnackMessage(view, BOMApplication.context, getString(R.string.str_something_went_wrong))
                            }

                        }
                    }


                } else {
                    val errorMessage = response.getString("msg")
                    Utilities.showSnackMessage(view, BOMApplication.context, errorMessage)
                }
            }

        } catch (e: Exception) {


            // Any exception while reading the reply, JSON or null, shows an error dialog whose OK
            // button finishes the host activity.
            val msgError = getString(R.string.unable_to_process)
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                }

                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }
            }, msgError, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")

        }


    }
    /**
     * true hides the list and false shows it again.
     */
    fun handleErrorView(status: Boolean) {
        rvBillers!!.visibility = if (status) View.GONE else View.VISIBLE
    }

    /**
     * Callbacks for dialogs that use this fragment as listener, such as the no-network
     * Retry/Cancel dialog; both take no action.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate so the reference exists for any later dialog.
        fragment = this
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the layout, builds one list item per label pair, and sets up the RecyclerView with
     * a vertical divider. It then attaches the search watcher.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_feature_search, container, false)
        rvBillers = rootView!!.findViewById(R.id.rvBillers)
        searchEditText = rootView!!.findViewById(R.id.et_search)
        billerList = ArrayList()
        // Index i pairs billerNames[i] with billerNamesHindi[i]. For example, index 0 gives the
        // "Chequebook Request" item its Hindi label.
        for (i in billerNames.indices) {
            val billerDetailsModel = BillerDetailsModel()
            billerDetailsModel.BillerName = billerNames[i]
            billerDetailsModel.BillerNameHindi = billerNamesHindi[i]
            billerList!!.add(billerDetailsModel)
        }
        val linearLayoutManager = LinearLayoutManager(activity)
        rvBillers!!.layoutManager = linearLayoutManager
        // The fragment is given to the adapter twice: through the constructor and through
        // setBillerListner.
        adapter = SearchFeatureAdapter(context!!, billerList!!, this)
        adapter!!.setBillerListner(this)
        rvBillers!!.adapter = adapter
        rvBillers!!.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        searchEditText!!.addTextChangedListener(object : TextWatcher {
            // Each keystroke passes the whole current text to the adapter's filter.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (adapter != null) {
                    adapter!!.filter.filter(s)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        return rootView
    }

    /**
     * Converts a spinner selection into billerID. It checks the id of the view passed to its
     * constructor, not the clicked row, and reacts only for spn_billers.
     */
    internal inner class CustomSpinnerListener(private val view: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
            when (this.view.id) {
                R.id.spn_billers -> {
                    // Position 0 gives an empty ID instead of reading billerAccountList.
                    if (position == 0) {
                        billerID = ""
                    } else {
                        billerID = (billerAccountList!!.get(position) as RegisterBillerBillDetailsModel).BillerId

                    }
                }
            }
        }
    }


    override fun onErrorResponse(error: VolleyError) {
        // getString needs an attached fragment, so errors that arrive after detachment are
        // dropped.
        if (isAdded) {
            Utilities.showSnackMessage(view, BOMApplication.context, getString(R.string.str_something_went_wrong))
        }
    }

    /**
     * Called by SuccessDialogCallBack. It acts as a back press on the host activity.
     */
    override fun handleOkButton() {
        activity!!.onBackPressed()
    }

    /**
     * Routes by the item's English BillerName, not by its position in the list, so filtering does
     * not change the target. Matching uses exact, case-sensitive equals. A name that matches no
     * branch does nothing.
     */
    override fun onBillerClick(position: Int, billerDetailsModel: BillerDetailsModel) {
        if (billerDetailsModel.BillerName.equals("Chequebook Request")) {
            val intent = Intent(context, HambugerNavigationActivity::class.java)
            intent.putExtra("flowIdentifier", "KEY_CHEQUEBOOK_REQUEST")
            startActivity(intent)

        } else if (billerDetailsModel.BillerName.equals("Bill Payment")) {

            val intent: Intent = Intent(activity, BillPayWebViewActivity::class.java)
            startActivity(intent)
        } else if (billerDetailsModel.BillerName.equals("Fund Transfer")) {
            val intent: Intent = Intent(activity, FundTransferActivity::class.java)
            startActivity(intent)

        } else if (billerDetailsModel.BillerName.equals("Service Request")) {
            val intent = Intent(context, HambugerNavigationActivity::class.java)
            intent.putExtra("flowIdentifier", "KEY_SERVICE_REQUEST")
            startActivity(intent)

        } else if (billerDetailsModel.BillerName.equals("Card Services")) {


            // Unlike most entries, this one replaces the host activity's R.id.container with
            // CommonServiceListFragment instead of starting a new activity.
            val bundle = UpiFragmentHelper.createBundle("flowIdentifier", "Card Services VAS")
            MyFragmentManager.callFragment(activity!!.supportFragmentManager, CommonServiceListFragment(), R.id.container, bundle)

        }else if (billerDetailsModel.BillerName.equals("Cardless Cash")) {
            val intent = Intent(activity, CardServicesActivity::class.java)
            intent.putExtra("flowIdentifier", "CARDLESS_CASH")
            startActivity(intent)


        } else if (billerDetailsModel.BillerName.equals("Change Login Password(MPIN)")) {
            val intent = Intent(context, HambugerNavigationActivity::class.java)
            intent.putExtra("flowIdentifier", "KEY_CHANGE_LOGIN_PIN")
            startActivity(intent)

        } else if (billerDetailsModel.BillerName.equals("Change Transaction Password(MTPIN)")) {
            val intent = Intent(context, HambugerNavigationActivity::class.java)
            intent.putExtra("flowIdentifier", "KEY_CHANGE_MT_PIN")
            // Extra subflowIdentifier marks that the flow was started from search.
            intent.putExtra("subflowIdentifier", "From Search")
            startActivity(intent)

        } else if (billerDetailsModel.BillerName.equals("Request for ATM Debit Card")) {
            // No action for this entry

        } else if (billerDetailsModel.BillerName.equals("FAQs")) {
            // FAQs, Contact Us and Submit Feedback all open LoginActivity, each with its target
            // fragment's TAG as flowIdentifier.
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("flowIdentifier", FAQFragment.TAG)
            startActivity(intent)

        } else if (billerDetailsModel.BillerName.equals("Contact Us")) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("flowIdentifier", ContactUsFragment.TAG)
            startActivity(intent)

        } else if (billerDetailsModel.BillerName.equals("Submit Feedback")) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("flowIdentifier", FeedbackFragment.TAG)
            startActivity(intent)

        }
        else if (billerDetailsModel.BillerName.equals("Debit Card Pin Generation")) {
            // Both debit card entries open the same CARD_SERVICES flow of CardServicesActivity.
            val intent = Intent(activity, CardServicesActivity::class.java)
            intent.putExtra("flowIdentifier", "CARD_SERVICES")
            startActivity(intent)


        }


        else if (billerDetailsModel.BillerName.equals("Block Debit Card")) {
            val intent = Intent(activity, CardServicesActivity::class.java)
            intent.putExtra("flowIdentifier", "CARD_SERVICES")
            startActivity(intent)
        }

        else if (billerDetailsModel.BillerName.equals("VAS")) {
            val intent = Intent(context, HambugerNavigationActivity::class.java)
            intent.putExtra("flowIdentifier", "KEY_VAS")
            startActivity(intent)

        } else if (billerDetailsModel.BillerName.equals("Apply for Loan")) {
           val intent = Intent(activity, LoanActivity::class.java)
            intent.putExtra("flowIdentifier", "APPLY_LOAN")
            startActivity(intent)

        } else if (billerDetailsModel.BillerName.equals("Credit Card Request")) {

          // Without an attached activity, the tap is ignored. CardServicesInnerJson builds the
          // request URL, and a null URL also means nothing happens.
          if (activity != null) {
                val url = CardServicesInnerJson(
                        activity!!,
                        BaseRequest.SubAction.CreditCard,
                        BaseRequest.Action.CreditCard).getCreditCardServiceURL()


                if(url!=null){


                    val message = getString(R.string.please_wait)
                    val tag = VolleyRequestTag.CREDIT_CARD_SERVICE
                    // When online, sends a POST tagged CREDIT_CARD_SERVICE with this fragment as
                    // both listeners. The reply comes back through onResponse or onErrorResponse,
                    // and onResponse uses the tag to recognise it.
                    if (Utilities.isNetworkAvailable(activity!!)) {
                        VolleyRequestQueue.getInstance(activity!!)!!.sendJObjRequest(
                                tag, Request.Method.POST,
                                url,
                                this,
                                this,
                                activity, rootView, message)
                    } else {
                        // Offline, shows a Retry/Cancel dialog with this fragment as its callback.
                        Utilities.showCustomDialog(
                                context!!, fragment!!,
                                resources.getString(R.string.str_connection_failed),
                                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
                    }




                }



            }
        }
        else if (billerDetailsModel.BillerName.equals("Create MMID")) {
            val intent = Intent(activity, ManageMMIDActivity::class.java)
            intent.putExtra("flowIdentifier", "Create MMID")
            startActivity(intent)


        }else if (billerDetailsModel.BillerName.equals("Add favourite")) {
            // Saves the default favourites list before opening the add-favourite flow.
            FavouriteFeatureOperationWrapper.instance.saveDefaultFavouriteList()
            val intent = Intent(activity, HambugerNavigationActivity::class.java)
            intent.putExtra("flowIdentifier", "Add favourite")
            startActivity(intent)


        } else if (billerDetailsModel.BillerName.equals("Complaints")) {


            // Placeholder entries only show a toast.
            Utilities.showToastMessage(context, "Comming Soon")

        } else if (billerDetailsModel.BillerName.equals("overdraft against deposit")) {


            Utilities.showToastMessage(context, "Comming Soon")

        }
    }


}
