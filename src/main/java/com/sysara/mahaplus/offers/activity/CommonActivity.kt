/*
 * Hosts one of several fragments in a single container, chosen by the "flowIdentifier" string
 * extra of the launching intent. onCreate goes past inflating the layout only for a registered
 * user. If the intent then carries a data URI, the URI is decoded, and when its authority is "pay"
 * its query parameters are copied into the shared IntentDataHolder singleton before LoginFragment
 * is shown with send-money extras. The identifier is then compared against each fragment's TAG in
 * turn, and a match is loaded through MyFragmentManager, in one case with values copied from the
 * intent. Back navigation, including the toolbar home item, ends the activity.
 */
package com.sysara.mahaplus.offers.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.listeners.BillerHelper
import com.zaltelin.centralbank.dashboard.fragment.CreditScoreContentFragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ApplyForVirtualDebitCard
import com.sysara.mahaplus.dashboard.fragment.BlockZenveTiaFrag
import com.sysara.mahaplus.dashboard.fragment.OneMGFragment
import com.sysara.mahaplus.dashboard.fragment.ProductInfoFragment
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDFragment
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDListFragment
import com.sysara.mahaplus.offers.fragments.KishanCFragment
import com.sysara.mahaplus.offers.fragments.PreApprovedOffersFragment
import com.sysara.mahaplus.offers.fragments.ReKYCFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.model.IntentDataHolder
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData

class CommonActivity : AppCompatActivity() {


    private var container: FrameLayout? = null
    var toolbar: Toolbar? = null
    var doubleBackToExitPressedOnce = false
    var identifier: String? = null
    var extras: Bundle?=null
    /**
     * Calling finish after the default handling closes the activity even when the default handling
     * would only have popped a fragment from the back stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        container = findViewById(R.id.container)

        val intent = intent

        // identifier stays null when the extra is absent, which makes every condition in the
        // fragment chain below false, so no fragment is loaded from it.
        if (intent.hasExtra("flowIdentifier")) {
            identifier = intent.getStringExtra("flowIdentifier")
        }

        // An unregistered user gets no fragment from this method, neither from a data URI nor from
        // flowIdentifier.
        if(UserInfoData.instance!!.isUserRegistered()){
            if (intent.data!=null) {
                //handle your data here
                val  intent = getIntent()
                if (intent?.data != null) {
                    extras = Bundle()
                    // decode the payment link before parsing its query parameters
                    var qrData = BillerHelper.regexReplace("%40", intent.data.toString(), "@")
                    qrData = BillerHelper.regexReplace("%20", qrData, " ")
                    // A percent sign not followed by two hex digits, such as "%zz" or a trailing
                    // "%", becomes a space, while valid escapes such as "%2F" are left for
                    // getQueryParameter to decode.
                    qrData = BillerHelper.regexReplace("%(?![0-9A-Fa-f]{2})", qrData, " ")
                    var queryString = Uri.parse(qrData)
                    // Only a URI whose authority is "pay", compared case-insensitively, fills the
                    // holder. Each parameter missing from the query is stored as null.
                    if (queryString.authority.equals("pay", true)){
                        IntentDataHolder.instance!!.amount = queryString.getQueryParameter("am")
                        IntentDataHolder.instance!!.appId = queryString.getQueryParameter("appid")
                        IntentDataHolder.instance!!.appName = queryString.getQueryParameter("appname")
                        IntentDataHolder.instance!!.referId = queryString.getQueryParameter("tr")
                        IntentDataHolder.instance!!.currencyType = queryString.getQueryParameter("cu")
                        IntentDataHolder.instance!!.merchantCode = queryString.getQueryParameter("mc")
                        IntentDataHolder.instance!!.payeeAddress = queryString.getQueryParameter("pa")
                        IntentDataHolder.instance!!.payeeName = queryString.getQueryParameter("pn")
                        IntentDataHolder.instance!!.transId = queryString.getQueryParameter("tid")
                        IntentDataHolder.instance!!.transNote = queryString.getQueryParameter("tn")
                        IntentDataHolder.instance!!.minAmount = queryString.getQueryParameter("mam")
                        IntentDataHolder.instance!!.url = queryString.getQueryParameter("url")
                        IntentDataHolder.instance!!.sign = queryString.getQueryParameter("sign")
                        // A missing "mode" falls back to "04", while a present one is copied as
                        // given, even when it is empty.
                        if (queryString.getQueryParameter("mode")==null) {
                            IntentDataHolder.instance!!.initiationMode = "04"
                        }else{
                            IntentDataHolder.instance!!.initiationMode = queryString.getQueryParameter("mode")
                        }
                        // The decoded string, not the raw intent data, is kept, so it matches the
                        // text the parameters were parsed from.
                        IntentDataHolder.instance!!.qrData = qrData
                        // After LoginFragment is shown, the identifier chain below still runs and
                        // can load another fragment into the same container.
                        extras!!.putString("PushNotification", "SendMoney")
                        extras!!.putString("FlowIdentifier", "AlreadyRegistered")
                        MyFragmentManager.callFragmentWithoutAnimation(supportFragmentManager, LoginFragment(), R.id.container, extras)
                    }
                    // This runs for any data URI, not only pay links: the global flag is cleared
                    // before the "FINISHTHIS" broadcast, so a later URI sends it again only if the
                    // flag has been set again.
                    if (Constants.userLoggedIn) {
                        Constants.userLoggedIn = false
                        sendBroadcast(Intent("FINISHTHIS"))
                    }
                }}
            val extras = Bundle()
            extras.putString("flowIdentifier", identifier)
            // Each branch tests identifier against one fragment TAG, so the first match loads, and
            // an identifier that matches none loads nothing.
            if (identifier != null && identifier == CreditScoreContentFragment.TAG) {
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    CreditScoreContentFragment(),
                    R.id.container,
                    null
                )
            } else if (identifier != null && identifier == CloseFDRDListFragment.TAG) {
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    CloseFDRDListFragment(),
                    R.id.container,
                    null
                )
            }
            else if (identifier != null && identifier == CloseFDRDFragment.TAG) {
                // This inner bundle, not the one above, is the one handed to CloseFDRDFragment. It
                // carries six values copied from the intent, and any missing extra is stored as
                // null.
                val extras = Bundle()
                extras.putString("acctbno", intent.getStringExtra("acctbno"))
                extras.putString("accttype", intent.getStringExtra("accttype"))
                extras.putString("maturityAmount", intent.getStringExtra("maturityAmount"))
                extras.putString("maturityDate", intent.getStringExtra("maturityDate"))
                extras.putString("principalAmount", intent.getStringExtra("principalAmount"))
                extras.putString("rateOfInterest", intent.getStringExtra("rateOfInterest"))
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    CloseFDRDFragment(),
                    R.id.container,
                    extras
                )
            } else if (identifier != null && identifier == KishanCFragment.TAG) {
                // KishanCFragment receives four web addresses under "urlarray", in the order they
                // are added.
                val urlarray = ArrayList<String>()
                urlarray.clear()
                urlarray.add("http://agmarknet.gov.in/")
                urlarray.add("https://mausam.imd.gov.in/")
                urlarray.add("https://enam.gov.in/")
                urlarray.add("https://www.icar.org.in/weather-based-crop-advisory")

                val extras = Bundle()
                extras.putStringArrayList("urlarray", urlarray)
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    KishanCFragment(),
                    R.id.container,
                    extras
                )
            } else if (identifier != null && identifier == PreApprovedOffersFragment.TAG) {

                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    PreApprovedOffersFragment(),
                    R.id.container,
                    null
                )
            } else if (identifier != null && identifier == OneMGFragment.TAG) {

                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    OneMGFragment(),
                    R.id.container,
                    null
                )
            } else if (identifier != null && identifier == ReKYCFragment.TAG) {

                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    ReKYCFragment(),
                    R.id.container,
                    null
                )
            } else if (identifier != null && identifier == ApplyForVirtualDebitCard.TAG) {

                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    ApplyForVirtualDebitCard(),
                    R.id.container,
                    null
                )
            } else if (identifier != null && identifier == ProductInfoFragment.TAG) {

                // Like eight of the ten branches, this one passes a null bundle, so the fragment
                // gets no arguments from this activity.
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    ProductInfoFragment(),
                    R.id.container,
                    null
                )
            } else if (identifier != null && identifier == BlockZenveTiaFrag.TAG) {

                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    BlockZenveTiaFrag(),
                    R.id.container,
                    null
                )
            }
        }
    }

    /**
     * The toolbar home item goes through onBackPressed and so finishes the activity. The result of
     * super is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
