/*
 * Hosts the IMT screen: it installs its toolbar as the activity's action bar, with up navigation
 * and a title, and shows a three-tab ViewPager for pay, beneficiaries and history tied to a
 * TabLayout. Once the view exists, it posts a request for the sender's beneficiary list. A status
 * "00" reply with a non-empty BeneficiaryDetList replaces the shared UserModel.imtBeneficiaries
 * with Gson-parsed entries, each given a random opaque colour. Every page change clears the
 * isChecked flag on all entries of UserModel's withinBeneList and hides the soft keyboard.
 */
package com.sysara.mahaplus.imt.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.adapter.AccountPagerAdapter
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.imt.model.IMTBeneficiary
import com.sysara.mahaplus.imt.services.IMTInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import app.presenter.util.ProfileViewActionFunction
import org.json.JSONArray
import org.json.JSONObject
import java.util.Random

class IMTParentFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject?>,
    CustomDialogClick {
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private val selfRef = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request starts once the view exists: sendJObjRequest needs the fragment's view.
        callWithinBeneListService(activity!!)
    }

    /**
     * Builds the GetListOfSenderBenef body and tags the call VIEW_IMT_BENEFICIARY, the tag
     * onResponse checks before parsing.
     */
    private fun callWithinBeneListService(activity: Activity) {
        val iMTInnerJson: IMTInnerJson?
        val requestBody: JSONObject?
        val pleaseWaitMessage: String?
        val strRequestTag: String?

        iMTInnerJson = IMTInnerJson(
            activity,
            BaseRequest.SubAction.GetListOfSenderBenef,
            BaseRequest.Action.GetListOfSenderBenef
        )
        // Whatever getIMtBeneList returns, null included, is passed on unchanged as the request
        // body.
        requestBody = iMTInnerJson?.getIMtBeneList()

        pleaseWaitMessage = getString(R.string.please_wait)
        strRequestTag = VolleyRequestTag.VIEW_IMT_BENEFICIARY

        webServiceCall(activity, requestBody, pleaseWaitMessage, strRequestTag)
    }

    fun webServiceCall(
        context: Context?,
        requestBody: JSONObject?,
        pleaseWaitMessage: String?,
        strRequestTag: String?
    ) {
        // A null context throws here; when offline, a Retry/Cancel dialog tagged NetworkError is
        // shown instead of queueing the request.
        if (Utilities.isNetworkAvailable(context!!)) {

            val volleyRequestQueue: VolleyRequestQueue? = VolleyRequestQueue.getInstance(context)
            // Method 1 is Volley's POST; this fragment receives both the success and the error
            // callbacks.
            volleyRequestQueue?.sendJObjRequest(
                strRequestTag,
                1,    //POST
                requestBody,
                this,
                this,
                activity,
                view,
                pleaseWaitMessage
            )
        } else {
            Utilities.showCustomDialog(
                requireContext(),
                selfRef,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            );
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_imt_parent, container, false)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        viewPager = rootView!!.findViewById(R.id.viewpager)
        tabLayout = rootView!!.findViewById(R.id.tabs)

        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)

        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title = getString(R.string.str_imt_cardless_cash)
        toolbar!!.elevation = 0f;

        // Child pages use childFragmentManager because they are nested inside this fragment; the
        // order of addFrag calls fixes tab positions 0 pay, 1 beneficiaries, 2 history.
        val viewPagerAdapter = AccountPagerAdapter(childFragmentManager)
        viewPagerAdapter.addFrag(IMTPayFragment(), resources.getString(R.string.str_label_imt_pay))
        viewPagerAdapter.addFrag(
            IMTBeneficiaryFragment(),
            resources.getString(R.string.str_label_imt_bene)
        )
        viewPagerAdapter.addFrag(
            IMTHistoryFragment(),
            resources.getString(R.string.str_label_imt_history)
        )
        viewPager!!.adapter = viewPagerAdapter
        // A limit of 2 keeps pages up to two positions away alive; with three pages, every page
        // stays alive from whichever tab is showing.
        viewPager!!.offscreenPageLimit = 2
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Both `!!` calls throw if UserModel or its withinBeneList is null; otherwise
                // every entry is unchecked, so a ticked beneficiary does not stay ticked after
                // switching tabs.
                for (i in 0 until UserModel.getInstance()!!.withinBeneList!!.size) {
                    UserModel.getInstance()!!.withinBeneList!![i].isChecked = false
                }
                Utilities.hideSoftKeyboard(activity!!)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Builds the tabs from the pager's adapter and keeps tab selection and page selection in
        // step in both directions.
        tabLayout!!.setupWithViewPager(viewPager)

        return rootView
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // The reply carries no tag of its own, so the request read from the queue is what
            // identifies it; the tag match ignores case, and replies with any other tag are
            // ignored.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()!!

            if (request.tag.toString().equals(VolleyRequestTag.VIEW_IMT_BENEFICIARY, true)) {
                var requestBody: JSONObject = response!!
                if (requestBody.has("responseParameter")) {
                    if (requestBody.has("status") && requestBody.getString("status") == "00") {
                        val responseParameter: JSONObject = requestBody.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            // getJSONArray throws when BeneficiaryDetList is missing; the catch
                            // below then leaves the stored beneficiaries untouched.
                            val beneficiaryDetList: JSONArray = responseParameter.getJSONArray("BeneficiaryDetList")
                            // The clear only happens for a non-empty array. A reply with 2 entries
                            // replaces 5 stored ones with those 2, while an empty array keeps all
                            // 5.
                            if (beneficiaryDetList.length() > 0) {
                                UserModel.getInstance()!!.imtBeneficiaries!!.clear()
                                for (i in 0 until beneficiaryDetList.length()) {
                                    // Each array element is read back as JSON text and mapped onto
                                    // IMTBeneficiary by Gson.
                                    val cardHolder = Gson().fromJson(
                                        beneficiaryDetList.getString(i),
                                        IMTBeneficiary::class.java
                                    )
                                    // Alpha is fixed at 255, and each channel is drawn from 0 to
                                    // 255, since nextInt's bound is exclusive, so colours change
                                    // on every load.
                                    val rnd = Random()
                                    cardHolder.color =
                                        Color.argb(
                                        255,
                                        rnd.nextInt(256),
                                        rnd.nextInt(256),
                                        rnd.nextInt(256)
                                    )
                                    UserModel.getInstance()!!.imtBeneficiaries!!.add(cardHolder)
                                }
                            }
                        }
                    } else {
                        val msg = requestBody.getString("msg")
                    }
                }
            }
        } catch (e: Exception) {
            // A failure partway through the loop keeps the entries already added after the clear;
            // if the third entry fails to parse, two remain.
            Utilities.showStackTrace(e);
        }
    }

    override fun onErrorResponse(error: VolleyError) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }
}
