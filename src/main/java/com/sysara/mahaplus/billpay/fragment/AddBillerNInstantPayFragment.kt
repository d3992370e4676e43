/*
 * Lets the user choose a biller category and then a location before opening biller selection. On
 * view creation both drop-downs get a single placeholder entry and a category request is posted.
 * onResponse tells replies apart by the tag of the queue's current request: category replies fill
 * the category drop-down, and location replies fill the location drop-down. Choosing a real
 * category sends the location request, and choosing a location stores it. Proceed checks both
 * drop-down texts against the placeholder, then passes the stored values to the next fragment.
 */
package com.sysara.mahaplus.billpay.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.billpay.model.CategoryModel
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
import org.json.JSONObject

/**
 * Acts as its own Volley listener, error listener and dialog callback, so replies and dialog
 * buttons come back into this fragment.
 */
class AddBillerNInstantPayFragment : Fragment(), SuccessDialogCallBack, CustomDialogClick, View.OnClickListener, Response.ErrorListener, Response.Listener<JSONObject?> {
    private var rootView: View? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    private var proceedButton: Button? = null

    var billerCategoryDropDown: AutoCompleteDropDown? = null
    var billerLocationDropDown: AutoCompleteDropDown? = null

    /**
     * Index 0 holds a placeholder model, so a drop-down position maps straight onto this list
     * (position 2 is the second server entry).
     */
    var categories: ArrayList<CategoryModel>? =null
    var categoryNames:ArrayList<String>? = null
    /**
     * Built like categories, with a placeholder model at index 0, so drop-down positions index it
     * directly.
     */
    var locations: ArrayList<CategoryModel>? = null
    var locationNames:ArrayList<String>? = null

    /**
     * Null until the user picks something, and an empty string when the placeholder row is picked.
     */
    var selectedCategory:String? = null
    var selectedLocation:String? = null
    /**
     * Set in onCreate and passed as the callback for the no-network dialog in webServiceCall.
     */
    var instance: AddBillerNInstantPayFragment? = null
    val url = "file:///android_asset/kdcc_terms_and_condition.html"

    /**
     * A wrapping "data" object is unwrapped first, so the checks below read the inner object
     * whether or not the server wraps it.
     */
    override fun onResponse(response: JSONObject?) {
        Log.d(Constants.LOGKEY, "" + response)
        try {
            var resObj = response!!
            if (resObj.has("data")) {
                resObj = resObj.getJSONObject("data")
            }
            // The reply is identified by the tag of the request the queue currently holds, not by
            // anything in the JSON.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.GET_BILLER_CAT, ignoreCase = true)) {
                // Only status "00" fills the list; any other status shows the reply's "msg", and a
                // missing "msg" throws into the catch below.
                if (resObj.has("status") && resObj.getString("status") == "00") {
                    if (resObj.has("responseParameter")) {
                        val resParameter = resObj.getJSONObject("responseParameter")
                        if(resParameter.has("categoryList")){
                            val jsonArray = resParameter.getJSONArray("categoryList")

                            // Both lists are rebuilt on every reply. For categoryList
                            // ["Electricity","Water"], categoryNames becomes [placeholder,
                            // Electricity, Water] and categories becomes [select model,
                            // Electricity, Water].
                            categories = ArrayList()
                            categoryNames = ArrayList()
                            categoryNames!!.add(context?.resources?.getString(R.string.str_select_only).toString())
                            val catModel = CategoryModel()
                            catModel.catName = getString(R.string.select)
                            categories!!.add(catModel)

                            for (i in 0 until jsonArray.length()) {
                                val catModel = CategoryModel()
                                catModel.catName = jsonArray.getString(i)
                                categories!!.add(catModel)
                                categoryNames!!.add(catModel.catName!!)
                            }
                            populateSpinner(billerCategoryDropDown, categoryNames!!)
                            // A fresh category list resets the location drop-down to only the
                            // placeholder.
                            val locList = ArrayList<String>()
                            locList.add(context?.resources?.getString(R.string.str_select_only).toString())
                            populateSpinner(billerLocationDropDown, locList)
                        }
                    }
                } else {
                    val msg = resObj.getString("msg")
                    Utilities.showToastMessage(context, msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.GET_BILLER_LOCATION_BY_CAT, ignoreCase = true)) {
                if (resObj.has("status") && resObj.getString("status") == "00") {
                    if (resObj.has("responseParameter")) {
                        val resParameter = resObj.getJSONObject("responseParameter")
                        if(resParameter.has("result")){
                            val jsonArray = resParameter.getJSONArray("result")

                            // Location entries are kept in catLocation of the model, with the
                            // placeholder model at index 0 matching locationNames.
                            locations = ArrayList()
                            locationNames = ArrayList()
                            locationNames!!.add(context?.resources?.getString(R.string.str_select_only).toString())
                            val catModel = CategoryModel()
                            catModel.catLocation = getString(R.string.select)
                            locations!!.add(catModel)

                            for (i in 0 until jsonArray.length()) {
                                val catModel = CategoryModel()
                                catModel.catLocation = jsonArray.getString(i)
                                locations!!.add(catModel)
                                locationNames!!.add(catModel.catLocation!!)
                            }
                            populateSpinner(billerLocationDropDown, locationNames!!)

                        }
                    }
                } else {
                    val msg = resObj.getString("msg")
                    Utilities.showToastMessage(context, msg)
                }
            }
        } catch (e: Exception) {
            // getString and context need an attached fragment, so a reply arriving after detach is
            // dropped here.
            if (!isAdded) return
            val msg = getString(R.string.unable_to_process)
            // Any parsing failure, including a null response hitting the !! above, shows a dialog
            // whose OK finishes the whole activity.
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                }
            }, msg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }
    }

    /**
     * Item 0 is shown as the current text; every caller puts the placeholder first, so each refill
     * starts on the placeholder.
     */
    private fun populateSpinner(autoCompleteDropDown: AutoCompleteDropDown?, stringList: ArrayList<String>) {
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(activity!!, R.layout.spinner_item, stringList)
        adapter.setDropDownViewResource(R.layout.spinner_item_inside)
        autoCompleteDropDown!!.setAdapter(adapter)
        autoCompleteDropDown.setText(adapter.getItem(0).toString(), false)
    }


    override fun handleOkButton() {
        // Called through SuccessDialogCallBack; it leaves this screen the same way as a back
        // press.
        activity!!.onBackPressed()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnProceed -> {
                // Validation compares the shown text with the placeholder string, so a drop-down
                // still on its first row blocks Proceed.
                if (billerCategoryDropDown?.text.toString() == context?.resources?.getString(R.string.str_select_only).toString()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.error_select_biller_category))
                } else if (billerLocationDropDown?.text.toString() == context?.resources?.getString(R.string.str_select_only).toString()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.error_select_biller_location))
                } else {
                    // The Bundle carries the category under "CategoryName" and the location under
                    // Constants.KEY_BILLER_LOCATION for BillPayBillerSelectionFragment.
                    val intent = Bundle()
                    intent.putString("CategoryName", selectedCategory)
                    intent.putString(Constants.KEY_BILLER_LOCATION, selectedLocation)
                    MyFragmentManager.callFragment(activity!!.supportFragmentManager, BillPayBillerSelectionFragment(), R.id.container, intent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // instance is set before super.onCreate, so it is ready before any view or request code
        // runs.
        instance = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_add_instant, group, false)

        // The activity must be an AppCompatActivity with a support action bar, or these casts and
        // !! fail.
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = resources.getString(R.string.my_biller_instant_pay)

        billerCategoryDropDown = rootView!!.findViewById(R.id.spn_biller_category)
        billerLocationDropDown = rootView!!.findViewById(R.id.spn_biller_location)
        proceedButton = rootView!!.findViewById(R.id.btnProceed)

        // The listeners get the drop-downs themselves as anchors and check that view's id before
        // acting.
        billerCategoryDropDown?.onItemClickListener = CustomSpinnerListener1(billerCategoryDropDown!!)
        billerLocationDropDown?.onItemClickListener = CustomSpinnerListener2(billerLocationDropDown!!)

        proceedButton!!.setOnClickListener(this)

        // Both drop-downs show the placeholder while the category request is in flight.
        val catList = ArrayList<String>()
        catList.add(context?.resources?.getString(R.string.str_select_only).toString())
        populateSpinner(billerCategoryDropDown, catList)

        val locList = ArrayList<String>()
        locList.add(context?.resources?.getString(R.string.str_select_only).toString())
        populateSpinner(billerLocationDropDown, locList)



        activity?.let {
            // The request goes out only when getCategory returns a non-null body.
            val categoryJSON: JSONObject? =
                BillPayInnerJson(it, BaseRequest.SubAction.GetBillerCategories, BaseRequest.Action.GetBillerCategories)
                    .getCategory()
            if (categoryJSON != null) {
                webServiceCall(activity, categoryJSON, getString(R.string.please_wait), VolleyRequestTag.GET_BILLER_CAT)
            }
        }

        return rootView
    }

    /**
     * Volley errors are ignored here, so a failed request leaves the drop-downs on their
     * placeholders.
     */
    override fun onErrorResponse(error: VolleyError) {
    }

    /**
     * The Retry and Cancel buttons of the no-network dialog land here and in onPositivePressed,
     * and neither does anything.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * The tag given here is what onResponse later matches against, and this fragment receives both
     * success and error callbacks.
     */
    fun webServiceCall(context: Context?, json: JSONObject, dialogMsg: String, tag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(tag, Request.Method.POST, json, this, this, activity, rootView, dialogMsg)
        } else {
            // Without a network nothing is sent; a Retry/Cancel dialog is shown with instance as
            // its callback.
            Utilities.showCustomDialog(this.context!!, instance!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * Position 0 is the placeholder and only clears selectedCategory. Any other position reads
     * categories at that index and requests the locations for that category.
     */
    private inner class CustomSpinnerListener1(val anchorView: View):AdapterView.OnItemClickListener{
        override fun onItemClick(
            adapterView: AdapterView<*>?,
            v: View,
            position: Int,
            id: Long
        ) {
            if(anchorView.id == R.id.spn_biller_category){
                if(position == 0){
                    selectedCategory = ""
                }else{
                    selectedCategory = categories!![position].catName

                    activity?.let {
                        val locationJSON: JSONObject? =
                            BillPayInnerJson(it, BaseRequest.SubAction.GetBillerLocationsByCategory, BaseRequest.Action.GetBillerLocationsByCategory)
                                .getLocationByCategory(selectedCategory)
                        if (locationJSON != null) {
                            webServiceCall(activity, locationJSON, getString(R.string.please_wait), VolleyRequestTag.GET_BILLER_LOCATION_BY_CAT)
                        }
                    }
                }
            }
        }
    }

    /**
     * Position 0 clears selectedLocation; other positions read catLocation from locations at the
     * same index.
     */
    private inner class CustomSpinnerListener2(val anchorView: View):AdapterView.OnItemClickListener{
        override fun onItemClick(
            adapterView: AdapterView<*>?,
            v: View,
            position: Int,
            id: Long
        ) {
            when (anchorView.id) {
                R.id.spn_biller_location -> {
                    if(position == 0){
                        selectedLocation = ""
                    }else{
                        selectedLocation = locations!![position].catLocation
                    }
                }
            }
        }

    }

}
