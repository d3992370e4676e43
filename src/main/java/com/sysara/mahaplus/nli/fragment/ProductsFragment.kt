/*
 * Shows a vertical list of products fetched from the server under a toolbar titled with the
 * more-products string. onCreateView finds the toolbar and list, then either calls loadProductInfo
 * or shows a retry dialog when offline. loadProductInfo posts a JSON body built by NLIInnerJson
 * through VolleyRequestQueue, and the fragment itself receives the success and error callbacks.
 * onResponse turns the "prodcutInfoList" array into Products, sorts them and binds a
 * ProductsAdapter. rootView and recyclerView are set in onCreateView, and the response handler and
 * the snack messages depend on them.
 */
package com.sysara.mahaplus.nli.fragment

import android.os.Bundle
import app.listeners3.ErrorLogger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.SdkCallbacks
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.adapter.ProductsAdapter
import com.sysara.mahaplus.nli.model.Products
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own Volley listener, error listener and dialog callback, so every request it
 * sends and every dialog it opens report back to the methods below.
 */
class ProductsFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>, View.OnClickListener,
    CustomDialogClick{


    private var rootView: View? = null
    var mCustomDialogClick: CustomDialogClick? = null
    private var recyclerView: RecyclerView? = null
    private var products: ArrayList<Products>? = null

    private var toolbar: Toolbar? = null

    companion object {
        /**
         * Stores both values in the arguments bundle under "param1" and "param2", the keys that
         * onCreate reads back.
         */
        fun newInstance(param1: String?, param2: String?): ProductsFragment {
            val fragment = ProductsFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // loadProductInfo passes this field to its offline dialog, so Retry and Cancel there reach
        // onPositivePressed and onNegativePressed below.
        mCustomDialogClick = this

        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_products, container, false)



        toolbar = rootView!!.findViewById(R.id.toolbar)
        recyclerView = rootView!!.findViewById(R.id.rvProducts)


        (activity!! as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.title = resources.getString(R.string.more_products_menu)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        val llManager = recyclerView!!.layoutManager as LinearLayoutManager
        llManager.orientation = RecyclerView.VERTICAL

        // The first load happens only when the network is up. Otherwise a dialog with its own
        // callbacks asks the user to retry or leave.
        if (Utilities.isNetworkAvailable(activity!!)) {
            loadProductInfo()
        } else {
            Utilities.showCustomDialog(
                activity!!, object : CustomDialogClick {
                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                        // Cancel from this first dialog goes back with onBackPressed. The
                        // fragment's own onNegativePressed finishes the whole activity instead.
                        activity!!.onBackPressed()
                    }

                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        // Retry checks the network again and shows a snack message if it is still
                        // offline. The dialog is not reopened.
                        if (Utilities.isNetworkAvailable(activity!!)) {
                            loadProductInfo()
                        } else {
                            Utilities.showSnackMessage(rootView, activity, getString(R.string.no_network))
                        }
                    }

                }, resources.getString(R.string.no_network), Constants.ErrorDialogTag.NetworkError,
                "Retry", "Cancel"
            )
        }



        return rootView
    }

    /**
     * Returns early when the fragment is detached or when NLIInnerJson yields no productInfo body.
     * In either case nothing is sent.
     */
    fun loadProductInfo() {

        activity ?: return
        val jsonobject = NLIInnerJson(
            activity!!,
            BaseRequest.SubAction.GetProductInfo,
            BaseRequest.Action.GetProductInfo
        ).productInfo
        jsonobject ?: return
        val progressMessage = getString(R.string.please_wait)
        val requestTag = VolleyRequestTag.GET_PRODUCT_INFO
        // The network state may have changed since onCreateView. Offline here opens a dialog wired
        // to this fragment's own callbacks.
        if (Utilities.isNetworkAvailable(activity!!)) {
            VolleyRequestQueue.getInstance(activity!!)?.sendJObjRequest(
                requestTag, Request.Method.POST, jsonobject, this, this,
                activity, rootView, progressMessage
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!, mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // Failures are only logged, so the list stays empty and nothing is shown to the user.
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // Some responses wrap the payload in "data". The body is unwrapped first so that
            // "status" is read from the right level.
            var jsonObject: JSONObject? = response!!
            if (jsonObject!!.has("data"))
                jsonObject = jsonObject.getJSONObject("data")

            // Only status "00" counts as success. Any other status shows the server's "msg" in a
            // snack. If "msg" is missing, the JSONException is caught below.
            if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                // The tag is read from VolleyRequestQueue and compared ignoring case, so only a
                // GET_PRODUCT_INFO response fills the list.
                val requestTag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag
                when {
                    requestTag.toString().equals(VolleyRequestTag.GET_PRODUCT_INFO, true) ->
                {
                    if (jsonObject.has("responseParameter")) {
                        val resParams = jsonObject.getJSONObject("responseParameter")
                        // The list is rebuilt on each response, so a repeated load replaces the
                        // earlier items instead of appending.
                        products = ArrayList()
                        if (resParams.has("prodcutInfoList")) {
                            val prodarray = resParams.getJSONArray("prodcutInfoList")
                            // An empty array leaves the existing adapter untouched.
                            if (prodarray.length() > 0) {
                                for (i in 0 until prodarray.length()) {
                                    val prodobj = prodarray.getJSONObject(i)
                                    val prodobject = Products()
                                    // Each key is required, because getInt and getString throw
                                    // when a key is absent. One incomplete item aborts the loop,
                                    // and no adapter is set.
                                    prodobject.id = prodobj.getInt("id")
                                    prodobject.product = prodobj.getString("product")
                                    prodobject.productInfo = prodobj.getString("productInfo")
                                    prodobject.active = prodobj.getString("isActive")
                                    prodobject.demoLink = prodobj.getString("demoLink")
                                    prodobject.createdBy = prodobj.getInt("createdBy")
                                    prodobject.createdOn = prodobj.getInt("createdOn")
                                    prodobject.updatedBy = prodobj.getInt("updatedBy")
                                    prodobject.updatedOn = prodobj.getInt("updatedOn")
                                    prodobject.entityId = prodobj.getString(Constants.KEY_ENTITY_ID)
                                    prodobject.seqNo = prodobj.getInt("seqNo")
                                    products!!.add(prodobject)
                                }
                                // The order comes from the Products.seqNo comparator, not from the
                                // order of the array.
                                Collections.sort(products, Products.seqNo)
                                // If the fragment has been detached, activity is null and the
                                // adapter is set to null.
                                recyclerView!!.adapter = activity?.let { ProductsAdapter(it,products!!) }
                            }
                        }
                    }
                }

            }
                // On the success path the body is logged whatever the tag.
                Utilities.showLogE(Constants.LOGKEY, jsonObject.toString())
            } else Utilities.showSnackMessage(view, context, jsonObject.getString("msg"))

        } catch (e: JSONException) {
            // Parse failures are logged only, and the screen keeps its previous state.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // This handles Retry from the offline dialog in loadProductInfo, which calls the loader
        // again and rechecks the network.
        loadProductInfo()
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // Only a NetworkError dialog closes the activity, and other tags are ignored.
        if (tag == Constants.ErrorDialogTag.NetworkError)
            activity!!.finish()
    }


    override fun onClick(v: View) {
        when (v.id) {

        }
    }


    inner class SortBySequenceNumber : Comparator<Products> {
        override fun compare(a: Products, b: Products): Int {
            // The comparator orders by id ascending through subtraction. For example, ids 3 and 5
            // give -2, so the item with id 3 comes first.
            return a.id?.toInt()!! - b.id?.toInt()!!
        }
    }


}
