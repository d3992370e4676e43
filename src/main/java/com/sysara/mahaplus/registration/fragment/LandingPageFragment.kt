/*
 * Runs the screen shown before login. It wires the registration, account-opening and footer
 * controls to listener objects that call back into this fragment, and while languageSheetShown is
 * false it opens a language bottom sheet each time the view is created. Each onResume sends a
 * banner request through the shared Volley queue, and onResponse turns the reply into BannerModel
 * items that feed an auto-scrolling pager and a dot indicator. Dialog callbacks drive a
 * location-permission flow that ends in WebViewActivity, either at once or from
 * onRequestPermissionsResult. Biometric callbacks finish the activity, show a toast or launch the
 * UniversalSDKUI screen.
 */
package com.sysara.mahaplus.registration.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.BannerModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.registration.adapter.LoginDotIndicatorPagerAdapter
import com.sysara.mahaplus.registration.adapter.ZoomOutPageTransformer
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.AutoScrollViewPager
import com.sysara.mahaplus.utils.BiometricAuthListener
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.upi.psp.bomsdk.UICompletionHandler
import com.cysazo.upi.psp.bomsdk.UISDKParameters
import com.cysazo.upi.psp.bomsdk.UniversalSDKUI
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import app.platform.DeviceHelper
import app.support.UpiFragmentHelper
import app.listeners.ClickHandler
import app.listeners.DispatchClickListener
import app.listeners.FragmentClickDispatcher
import app.listeners.FragmentClickListener
import app.listeners.FragmentClickListener2
import app.clicks2.ActionClickListener5
import app.clicks2.ActionClickListener6
import app.clicks2.ClickDispatcher
import app.clicks2.ClickDispatcher2
import app.clicks2.ConfirmActionClickListener
import app.clicks2.DialogActionClickListener
import app.clicks2.FragmentActionClickListener
import app.clicks2.FragmentActionListener
import app.clicks2.FragmentClickListener3
import app.clicks2.MultiActionClickListener
import app.clicks2.NavigationClickListener
import app.ui.listeners2.ActionClickListener
import app.fundtransfer.ui.MenuClickListener
import app.ui.listeners.NoClickListener
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements CustomDialogClick so Utilities dialogs report button presses back here, and both
 * Volley listener interfaces so one instance is both the success and the error callback of its own
 * requests.
 */
class LandingPageFragment : Fragment(), CustomDialogClick, Response.ErrorListener,
    com.android.volley.Response.Listener<JSONObject>, BiometricAuthListener {

    private var rootView: View? = null
    /**
     * Set to this in onCreate and passed as the dialog click receiver in fetchBanners. Because
     * onCreate runs before onResume, the !! there holds whenever banners are fetched from
     * onResume.
     */
    var ownerFragment: LandingPageFragment? = null
    /**
     * Holds the most recent already-registered sheet. Each open call builds a new dialog and
     * overwrites this reference.
     */
    var alreadyRegisterSheet: BottomSheetDialog? = null
    /**
     * Gates the language sheet in onCreateView: the sheet is built every time a view is created
     * while this is false.
     */
    var languageSheetShown: Boolean = false
    private var registrationButtton: Button? = null
    private var savingAccountBTN: Button? = null
    private var languageTV: TextView? = null
    private var locateUsTV: TextView? = null
    private var contactUsTV: TextView? = null
    private var moreTV: TextView? = null
    private var languageIM: ImageView? = null
    private var locateusIM: ImageView? = null
    private var bhimcIM: ImageView? = null
    private var contactUsIM: ImageView? = null
    private var moreIM: ImageView? = null
    /**
     * Replaced with a fresh list on every successful banner response that carries
     * responseParameter, so old banners never mix with new ones.
     */
    private var bannerList: ArrayList<BannerModel>? = null
    private var bannerViewPager: AutoScrollViewPager? = null
    private var dotsIndicator: WormDotsIndicator? = null
    private var versionTV: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ownerFragment = this
    }

    /**
     * Callers must run on API 22 or later, as the annotation requires. The same applies to
     * showBottomRegisterAlready.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.landing_page_fragment, container, false)
        // These lookups use safe calls, but the later !! dereferences throw if any of these ids is
        // missing from landing_page_fragment.
        registrationButtton = rootView?.findViewById(R.id.registrationBTN)
        savingAccountBTN = rootView?.findViewById(R.id.savingAccountBTN)
        languageTV = rootView?.findViewById(R.id.tv_bottom_language)
        locateUsTV = rootView?.findViewById(R.id.tv_bottom_locateus)
        contactUsTV = rootView?.findViewById(R.id.tv_bottom_contactus)
        moreTV = rootView?.findViewById(R.id.tv_bottom_more)
        languageIM = rootView?.findViewById(R.id.languageIM)
        locateusIM = rootView?.findViewById(R.id.locateusIM)
        contactUsIM = rootView?.findViewById(R.id.contactusIM)
        moreIM = rootView?.findViewById(R.id.moreIM)
        dotsIndicator = rootView?.findViewById(R.id.worm_dots_indicator)
        val outerCardView = rootView?.findViewById<CardView>(R.id.logoCardView)
        outerCardView?.setBackgroundResource(R.drawable.card_view_bg)
        bannerViewPager = rootView?.findViewById(R.id.login_view_pager)

        // Version Update
        versionTV = rootView?.findViewById(R.id.tv_version)
        bhimcIM = rootView?.findViewById(R.id.iv_bhim_upi)
        val version = "1.0.40"
        versionTV!!.text = String.format("Version %s", version)


        // Each control gets a listener object built from this fragment and an integer. The
        // language text and icon share DialogActionClickListener with 6, and the contact text and
        // icon share ActionClickListener5 with 6, so each pair behaves alike. The more and locate
        // text and icon use different classes and numbers from each other.
        registrationButtton!!.setOnClickListener(FragmentClickDispatcher(this, 8))
        bhimcIM!!.setOnClickListener(FragmentClickListener2(this, 8))
        languageTV!!.setOnClickListener(DialogActionClickListener(this, 6))
        contactUsTV!!.setOnClickListener(ActionClickListener5(this, 6))
        moreTV!!.setOnClickListener(ActionClickListener(this, 5))
        locateUsTV!!.setOnClickListener(FragmentActionListener(this, 5))
        languageIM!!.setOnClickListener(DialogActionClickListener(this, 6))
        contactUsIM!!.setOnClickListener(ActionClickListener5(this, 6))
        moreIM!!.setOnClickListener(app.clicks2.FragmentClickListener(this, 8))
        locateusIM!!.setOnClickListener(FragmentActionClickListener(this, 8))
        savingAccountBTN!!.setOnClickListener(FragmentClickListener(this, 7))


        if (!languageSheetShown) {
            // requireNonNull plus !! makes a detached fragment fail here. The layout is inflated
            // without a parent, so match-parent params are set by hand on the next line.
            val transParentLayout =
                Objects.requireNonNull(activity)!!.layoutInflater.inflate(R.layout.safely_use_upi_bottom_sheet_1, null)
            transParentLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
            val window: Window = dialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(transParentLayout)
            // The behavior is read from the content's parent, which only exists after
            // setContentView, so this must stay after the previous line.
            val bottomSheetBehavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(transParentLayout.parent as View)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // 500dp is converted to pixels through the screen density, e.g. 1000 px at density 2.0
            // or 1500 px at 3.0. That value becomes the collapsed height the sheet opens at.
            val peakHeightInDp = 500
            val peakHeightInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, peakHeightInDp.toFloat(),
                resources.displayMetrics
            ).toInt()
            bottomSheetBehavior.peekHeight = peakHeightInPixels
            // Tapping outside the sheet cancels it.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            // These lookups run on the dialog after show(), and each !! throws if the id is absent
            // from safely_use_upi_bottom_sheet_1. The close icon's listener receives the dialog
            // itself as well as the fragment.
            dialog.findViewById<ImageView>(R.id.closeIM)!!
                .setOnClickListener(MenuClickListener(2, this, dialog))

            // Each language button gets its own listener class, bound to this fragment plus an
            // integer. Unlike the close icon, none of them receives the dialog.
            dialog.findViewById<Button>(R.id.kannadaBtn)!!
                .setOnClickListener(ConfirmActionClickListener(this, 5))
            dialog.findViewById<Button>(R.id.englishBtn)!!
                .setOnClickListener(NavigationClickListener(this, 8))
            dialog.findViewById<Button>(R.id.tamilBtn)!!
                .setOnClickListener(ClickHandler(this, 11))
            dialog.findViewById<Button>(R.id.marathiBtn)!!
                .setOnClickListener(app.clicks2.FragmentClickListener2(this, 10))
            dialog.findViewById<Button>(R.id.gujaratiBtn)!!
                .setOnClickListener(ClickDispatcher2(this, 10))
            dialog.findViewById<Button>(R.id.HinglishBtn)!!
                .setOnClickListener(ActionClickListener6(this, 6))
            dialog.findViewById<Button>(R.id.benjaliBtn)!!
                .setOnClickListener(FragmentClickListener3(this, 8))
            dialog.findViewById<Button>(R.id.teluguBtn)!!
                .setOnClickListener(DispatchClickListener(this, 5))
        }
        return rootView
    }

    /**
     * Only the locationPermissionDeny tag is acted on. If fine location is missing, it is
     * requested with LOCATION_REQUEST and the flow continues in onRequestPermissionsResult;
     * otherwise the account-opening web page opens at once.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.locationPermissionDeny) {
            // Only one permission is checked, so the list holds zero or one entry, and the log
            // reads "Permission Required : 1" when a request is made.
            val permissions: MutableList<String> = ArrayList()
            if (!Utilities.hasPermission(
                    activity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            if (permissions.size > 0) {
                val strings: Array<String> = permissions.toTypedArray()
                val tag = Constants.LOGKEY
                val permmOut = "Permission Required : " + strings.size
                Utilities.showLogE(tag, permmOut)
                // Uses the fragment's requestPermissions, so the result is delivered to this
                // fragment's onRequestPermissionsResult rather than only to the activity.
                requestPermissions(strings, Constants.LOCATION_REQUEST)
            } else if (Utilities.hasPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                val tag = Constants.LOGKEY
                val permmOut = "Permission Done"
                Utilities.showLogE(tag, permmOut)
                // WebViewActivity receives the keys WEBURL, activityTitle and keyPostData, the
                // last as an empty string. onRequestPermissionsResult builds the same bundle, so
                // change both together.
                val i1 = Intent(activity, WebViewActivity::class.java)
                val bundle = UpiFragmentHelper.createBundle(
                    "WEBURL",
                    "https://onlinebanking.bank.example/VKYC/#/digitalAccount?pri=bom"
                )
                bundle.putString(
                    "activityTitle",
                    getResources().getString(R.string.str_open_saving_account)
                )
                bundle.putString("keyPostData", "")
                i1.putExtras(bundle)
                startActivity(i1)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, matching the single permission requested. A
        // denial, or an empty result array, leads to no action.
        if (requestCode == Constants.LOCATION_REQUEST && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Utilities.showLogE(Constants.LOGKEY, "Permission Done")
            val i1 = Intent(activity, WebViewActivity::class.java)
            val bundle = UpiFragmentHelper.createBundle(
                "WEBURL",
                "https://onlinebanking.bank.example/VKYC/#/digitalAccount?pri=bom"
            )
            bundle.putString(
                "activityTitle",
                getResources().getString(R.string.str_open_saving_account)
            )
            bundle.putString("keyPostData", "")
            i1.putExtras(bundle)
            startActivity(i1)
        }
    }

    /**
     * Logs each negative press along with the fixed text.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        val logTag: String = Constants.LOGKEY
        val permmOut = "Negative Click"
        Utilities.showLogE(logTag, permmOut)
        if (tag == Constants.ErrorDialogTag.PassBookViewRecordsService) {

        }
    }

    /**
     * Only the raw codes 10 and 13 are handled: 10 finishes the host activity and 13 shows a short
     * "Failed" toast. Any other code is ignored.
     */
    override fun onBiometricAuthenticateError(errorCode: Int, errMsg: String) {
        when (errorCode) {
            10 -> {
                activity?.finish()
            }

            13 -> {
                Toast.makeText(requireContext(), "Failed", Toast.LENGTH_SHORT).show()

            }
        }

    }

    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {
        // The SDK parameters are two empty strings, the number 180 and a package-style identifier,
        // in that order. The UI is launched on the host activity with an inline completion
        // handler.
        val parameter = UISDKParameters(
            "",
            180,
            "",
            "android.bank.example"
        )
        UniversalSDKUI(
            requireActivity(),
            parameter
        ).launch(object : UICompletionHandler {


            override fun onSDKInit() {
            }

            override fun onSessionExpired() {
            }

            override fun onError(message: String) {
            }

            override fun onExit() {
            }

        })
    }

    /**
     * Builds the banner request body with RegistrationInnerJson. If there is no activity, or
     * getBanners returns null, nothing is sent and no dialog appears.
     */
    private fun fetchBanners(userValue: String){
        activity?.let {
            RegistrationInnerJson(
                it,
                BaseRequest.SubAction.GetBannerImages,
                BaseRequest.Action.GetBannerImages
            ).getBanners(userValue)
                ?.let { it1 ->
                    val currentActivity = activity
                    val message = getString(R.string.please_wait)
                    val requestTag = VolleyRequestTag.GET_BANNER_IMAGES
                    // When online, the request goes through the shared queue with this fragment as
                    // both listener and error listener, so replies land in onResponse or
                    // onErrorResponse. The please-wait text and the current view are passed along
                    // with it.
                    if (Utilities.isNetworkAvailable(requireContext())) {
                        currentActivity?.let { act -> VolleyRequestQueue.getInstance(act) }
                            ?.sendJObjRequest(
                                requestTag, Request.Method.POST, it1, this, this,
                                activity, view, message
                            )
                    } else {
                        // When offline, a custom dialog with Retry and Cancel is shown under the
                        // NetworkError tag, with ownerFragment given as the CustomDialogClick
                        // receiver for its presses.
                        Utilities.showCustomDialog(
                            requireContext(),
                            ownerFragment!!,
                            resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError,
                            "Retry",
                            "Cancel"
                        )
                    }
                }
        }
    }

    override fun onResponse(response: JSONObject?) {

        // Accepts either a bare object or one wrapped under data. For example,
        // {"data":{"status":"00",...}} is unwrapped to the inner object, while a reply without
        // data is used as is.
        var valueResponse: JSONObject? = response
        try {
            if (response!!.has("data")) {
                valueResponse = response.getJSONObject("data")
            }
            // The tag comes from the request the queue reports through getAppJSONObjectRequest,
            // not from the response. Replies are handled only while that tag equals
            // GET_BANNER_IMAGES, ignoring case; any other tag leads to no action.
            val jsonObjectRequest = VolleyRequestQueue.getAppJSONObjectRequest()!!
            if (jsonObjectRequest.tag
                    .toString().equals(VolleyRequestTag.GET_BANNER_IMAGES, ignoreCase = true)
            ) {
                // Success means the literal status "00". Any other status, or a missing one, goes
                // to the else branch, which shows the msg field in a snackbar.
                if (valueResponse!!.has("status") && valueResponse.getString("status") == "00") {
                    Utilities.showLogE(Constants.LOGKEY, valueResponse.toString())
                    if (valueResponse.has("responseParameter")) {
                        val responseParameter = valueResponse.getJSONObject("responseParameter")
                        bannerList = ArrayList()
                        if (responseParameter.has("bannerList")) {
                            val bannerList1 = responseParameter.getJSONArray("bannerList")
                            // An empty bannerList array leaves the pager untouched, although the
                            // bannerList field has already been reset to empty.
                            if (bannerList1.length() > 0) {
                                // Entries without imagePath are skipped. For example, three
                                // entries where one lacks imagePath produce two BannerModel items
                                // and two pages.
                                for (i in 0 until bannerList1.length()) {
                                    if (bannerList1.getJSONObject(i).has("imagePath")) {
                                        val buildCardModel = Gson().fromJson(
                                            bannerList1.getJSONObject(i).toString(),
                                            BannerModel::class.java
                                        )
                                        bannerList!!.add(buildCardModel)
                                    }
                                }
                                val loginDotIndicatorAdapter1 =
                                    activity?.let {
                                        LoginDotIndicatorPagerAdapter(
                                            it,
                                            bannerList!!
                                        )
                                    }
                                // Sets the adapter, the zoom-out transformer, auto-scroll with a
                                // 2000 ms interval and cycling. The indicator is bound last, after
                                // the pager already has its adapter.
                                bannerViewPager!!.adapter = loginDotIndicatorAdapter1
                                bannerViewPager!!.setPageTransformer(
                                    true,
                                    ZoomOutPageTransformer()
                                )
                                bannerViewPager!!.startAutoScroll()
                                bannerViewPager!!.interval = 2000
                                bannerViewPager!!.setCycle(true)
                                dotsIndicator!!.setViewPager(bannerViewPager!!)
                            }
                        }
                    }
                } else {
                    // If msg is absent, getString throws a JSONException, which the catch below
                    // logs.
                    val msg = valueResponse.getString("msg")
                    Utilities.showSnackMessage(rootView, context, msg)
                }
            }
        } catch (e: JSONException) {
            // Only JSONException is caught here; it is logged under LOGKEY and the screen is left
            // as it was.
            Utilities.showLogE(Constants.LOGKEY, "$e")
        }
    }

    /**
     * Every Volley failure for requests sent with this listener shows the same generic message,
     * whatever the cause.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            view,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    override fun onResume() {
        super.onResume()
        // Reads the FKDC entry from UserInfoData. Null and the value 1234567890 (compared ignoring
        // case) both send "na"; any other value is sent as is.
        val userValue = DeviceHelper.getUserInfoValue(UserInfoData, "FKDC")
        if (userValue != null) {
            if (userValue.equals("1234567890", ignoreCase = true)) {
                fetchBanners("na")
            } else {
                fetchBanners(userValue)
            }
        } else {
            fetchBanners("na")
        }
    }


    /**
     * Must be called while the fragment is attached: with no activity the sheet stays null and the
     * !! below throws. The layout is inflated with selfTransferCL as its parent only if that id
     * resolves to a ConstraintLayout in rootView; otherwise the parent is null.
     */
    fun openAlreadyRegisterBottomSheet() {
        alreadyRegisterSheet = activity?.let {
            BottomSheetDialog(
                it,
                R.style.BottomSheetDialogTheme
            )
        }
        // on below line we are getting our layout file for our bottom sheet.
        val alreadyRegisterLayout =
            LayoutInflater.from(context).inflate(
                R.layout.bottom_sheet_already_register_alert,
                rootView!!.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
            )
        // on below line we are setting content view for our bottom sheet.
        alreadyRegisterSheet!!.setContentView(alreadyRegisterLayout)
        alreadyRegisterLayout.findViewById<View>(R.id.cancelLL)
            .setOnClickListener(ClickDispatcher(this, 9))
        alreadyRegisterSheet!!.show()
    }

    /**
     * The URL is trimmed before parsing, so surrounding spaces are dropped. startActivity throws
     * ActivityNotFoundException if no installed app handles the ACTION_VIEW URI.
     */
    fun openYoutubeUrl(url: String) {
        val url1 = Uri.parse(url.trim())
        val simplified = Intent(Intent.ACTION_VIEW, url1)
        startActivity(simplified)
    }


    /**
     * Built the same way as openAlreadyRegisterBottomSheet but with the
     * bottom_sheet_already_register layout. btn_no and btn_yes each get a different listener
     * class, both bound to this fragment with 7.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    fun showBottomRegisterAlready() {
        alreadyRegisterSheet = activity?.let {
            BottomSheetDialog(
                it,
                R.style.BottomSheetDialogTheme
            )
        }
        // on below line we are getting our layout file for our bottom sheet.
        val alreadyRegisterLayout =
            LayoutInflater.from(context).inflate(
                R.layout.bottom_sheet_already_register,
                rootView!!.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
            )
        // on below line we are setting content view for our bottom sheet.
        alreadyRegisterSheet!!.setContentView(alreadyRegisterLayout)

        alreadyRegisterLayout.findViewById<View>(R.id.btn_no)
            .setOnClickListener(MultiActionClickListener(this, 7))

        alreadyRegisterLayout.findViewById<View>(R.id.btn_yes)
            .setOnClickListener(NoClickListener(this, 7))

        // on below line we are calling a show for our bottom sheet.
        alreadyRegisterSheet!!.show()
    }


    companion object {

        @JvmField
        val TAG: String = "LandingPageFragment"
    }
}
