/*
 * Entry activity for the login flow and several information screens. For a registered user,
 * onCreate first handles any deep link, then shows the fragment whose TAG equals the
 * "flowIdentifier" extra, falling back to LoginFragment. An unregistered user instead gets a
 * not-registered dialog, and its OK button returns a FAILURE response to the calling activity.
 * Deep links with authority "pay" go to the UPI SDK UI. onBackPressed chooses between popping a
 * fragment, closing this activity, or a double-tap exit that finishes the whole task.
 */
package com.sysara.mahaplus.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.fragment.AboutusFragment
import com.sysara.mahaplus.nli.fragment.ContactUsFragment
import com.sysara.mahaplus.nli.fragment.FAQFragment
import com.sysara.mahaplus.nli.fragment.FeedbackFragment
import com.sysara.mahaplus.nli.fragment.LocateUsFragment
import com.sysara.mahaplus.nli.fragment.ReferFriendFragment
import com.sysara.mahaplus.nli.fragment.SecurityTipsFragment
import com.sysara.mahaplus.offers.fragments.KishanCFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.fragment.SelectLanguageFragment
import com.sysara.mahaplus.registration.interfaces.APICall
import com.sysara.mahaplus.registration.model.IntentDataHolder
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.upi.psp.bomsdk.UICompletionHandler
import com.cysazo.upi.psp.bomsdk.UISDKParameters
import com.cysazo.upi.psp.bomsdk.UniversalSDKUI

class LoginActivity : AppCompatActivity(), APICall, CustomDialogClick {
    var container: FrameLayout? = null
    var toolbar: Toolbar? = null
    /**
     * Set by the first back press that can exit and reset by a callback posted 2000 ms later. A
     * second press while it is true calls finishAffinity.
     */
    var doubleBackToExitPressedOnce = false
    /**
     * Holds the "flowIdentifier" extra, which chooses the starting fragment in onCreate and which
     * back presses close only this activity.
     */
    var identifier: String? = null
    var extras: Bundle? = null
    var activity: LoginActivity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_main)
        container = findViewById(R.id.container)
        val intent = intent
        activity = this
        if (intent.hasExtra("flowIdentifier")) identifier =
            intent.getStringExtra("flowIdentifier")
        val instance = UserInfoData.instance
        if (instance!!.isUserRegistered) {
            // Deep links are handled before any fragment is added. For an unregistered user
            // onCreate skips this, so only onNewIntent reaches handleIntent.
            if (intent.data != null) {
                val intent = this.intent
                handleIntent(intent)
            }
            val bundle = Bundle()
            bundle.putString("flowIdentifier", identifier)
            // Each branch compares identifier with one fragment's TAG, and the first match is
            // shown with the flowIdentifier bundle. For example, FAQFragment.TAG shows
            // FAQFragment, while null or an unknown value reaches LoginFragment.
            if (identifier != null && identifier == ContactUsFragment.TAG) {
                MyFragmentManager.callFragmentWithoutAnimation(
                    supportFragmentManager, ContactUsFragment(), R.id.container, bundle
                )
            } else if (identifier != null && identifier == LocateUsFragment.TAG) {
                MyFragmentManager.callFragmentWithoutAnimation(
                    supportFragmentManager, LocateUsFragment(), R.id.container, bundle
                )
            } else if (identifier != null && identifier == FAQFragment.TAG) {
                MyFragmentManager.callFragmentWithoutAnimation(
                    supportFragmentManager, FAQFragment(), R.id.container, bundle
                )
            } else if (identifier != null && identifier == AboutusFragment.TAG) {
                MyFragmentManager.callFragmentWithoutAnimation(
                    supportFragmentManager, AboutusFragment(), R.id.container, bundle
                )
            } else if (identifier != null && identifier == FeedbackFragment.TAG) {
                MyFragmentManager.callFragmentWithoutAnimation(
                    supportFragmentManager, FeedbackFragment(), R.id.container, bundle
                )
            } else if (identifier != null && identifier == ReferFriendFragment.TAG) {
                MyFragmentManager.callFragmentWithoutAnimation(
                    supportFragmentManager, ReferFriendFragment(), R.id.container, bundle
                )
            } else if (identifier != null && identifier == SelectLanguageFragment.TAG) {
                MyFragmentManager.callFragmentWithoutAnimation(
                    supportFragmentManager, SelectLanguageFragment(), R.id.container, bundle
                )
            } else if (identifier != null && identifier == SecurityTipsFragment.TAG) {
                MyFragmentManager.callFragmentWithoutAnimation(
                    supportFragmentManager, SecurityTipsFragment(), R.id.container, bundle
                )
            } else if (identifier != null && identifier == KishanCFragment.TAG) {
                // Only this branch passes a different bundle: four site URLs under "urlarray",
                // without flowIdentifier.
                val listImage = ArrayList<String>()
                listImage.clear()
                listImage.add("http://agmarknet.gov.in/")
                listImage.add("https://mausam.imd.gov.in/")
                listImage.add("https://enam.gov.in/")
                listImage.add("https://www.icar.org.in/weather-based-crop-advisory")
                val bundle1 = Bundle()
                bundle1.putStringArrayList("urlarray", listImage)
                MyFragmentManager.callFragmentWithoutAnimation(
                    supportFragmentManager, KishanCFragment(), R.id.container, bundle1
                )
            } else {
                MyFragmentManager.callFragmentWithoutAnimation(
                    supportFragmentManager, LoginFragment(), R.id.container, bundle
                )
            }
        } else {
            showAlert()
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Does nothing when the intent or its data is null, so onCreate and onNewIntent can pass any
     * intent.
     */
    fun handleIntent(intent: Intent?) {
        if (intent?.data != null) {
            extras = Bundle()
            val deepLink = intent.data.toString()
            val uri = Uri.parse(deepLink)
            // Only a deep link whose authority is "pay", compared ignoring case, is launched in
            // UniversalSDKUI. The FINISHTHIS check below runs for every deep link.
            if (uri.authority.equals("pay", ignoreCase = true)) {
                val sdkParameters = UISDKParameters(
                    "", 180, "",
                    "android.bank.example"
                )
                val sdkui = UniversalSDKUI(this, sdkParameters)
                Utilities.showLogE(Constants.LOGKEY, deepLink)
                sdkui.launchURL(deepLink, object : UICompletionHandler {
                    override fun onError(err: String) {}
                    // When the SDK screen closes, an unregistered user's whole task is finished; a
                    // registered user stays on this activity.
                    override fun onExit() {
                        val instance = UserInfoData.instance
                        if (!instance!!.isUserRegistered) {
                            this@LoginActivity.finishAffinity()
                        }
                    }

                    override fun onSessionExpired() {}
                    override fun onSDKInit() {}
                })
            }
            // Clearing the shared flag before broadcasting FINISHTHIS means later deep links send
            // no broadcast until the flag is set true again.
            if (Constants.userLoggedIn) {
                Constants.userLoggedIn = false
                sendBroadcast(Intent("FINISHTHIS"))
            }
        }
    }

    /**
     * Decides by back-stack depth. With exactly two entries, the Feedback flow uses double-tap
     * exit and other flows pop. With more than two, it pops. With one or none, the listed
     * information flows finish only this activity and the others need a double tap.
     */
    override fun onBackPressed() {
        val countBack = supportFragmentManager.backStackEntryCount
        if (countBack == 2) {
            if (identifier == FeedbackFragment.TAG) {
                if (doubleBackToExitPressedOnce) {
                    finishAffinity()
                    return
                } else {
                    doubleBackToExitPressedOnce = true
                    Utilities.showToastMessage(
                        this, getString(R.string.double_tap_to_exit)
                    )
                }
                // Runs on the main thread's looper and clears the flag after two seconds, so a
                // later tap only shows the toast again.
                Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            } else {
                super.onBackPressed()
            }
        } else if (countBack > 1) {
            super.onBackPressed()
        } else {
            // KishanCFragment.TAG and a null identifier are not in this list, so they reach the
            // double-tap branch. For example, with a null identifier and one entry, the first
            // press shows the toast and a second press within two seconds calls finishAffinity.
            if (identifier != null && (identifier == ContactUsFragment.TAG || identifier == FAQFragment.TAG || identifier == AboutusFragment.TAG || identifier == FeedbackFragment.TAG || identifier == LocateUsFragment.TAG || identifier == SecurityTipsFragment.TAG || identifier == ReferFriendFragment.TAG || identifier == SelectLanguageFragment.TAG)) {
                finish()
            } else {
                if (doubleBackToExitPressedOnce) {
                    finishAffinity()
                    return
                }
                doubleBackToExitPressedOnce = true
                Utilities.showToastMessage(
                    this, getString(R.string.double_tap_to_exit)
                )
                Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow follows the same back rules, and the superclass result is
            // still returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun oncompleted(isSuccess: Boolean, resp: String?) {
    }

    override fun onResume() {
        super.onResume()
    }

    fun showAlert() {
        // Any exception while showing the dialog is only logged through showStackTrace, which
        // leaves the activity with no fragment.
        try {
            Utilities.showConfirmationDialog(
                this,
                activity,
                Constants.ErrorDialogTag.NotRegister,
                getString(R.string.msg_message),
                getString(R.string.not_registered_msg),
                getString(R.string.btn_ok),
                "",
                ""
            )
        } catch (e: java.lang.Exception) {
            Utilities.showStackTrace(e)
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (Constants.ErrorDialogTag.NotRegister == tag) {
            // Builds a query-style reply from IntentDataHolder. For example, transId T1 and
            // referId R1 give txnId=T1&responseCode=01&approvalRefNo=&status=FAILURE&txnRef=R1.
            val newResponse =
                "txnId=" + IntentDataHolder.instance!!.transId + "&responseCode=01&approvalRefNo=&status=FAILURE&txnRef=" + IntentDataHolder.instance!!.referId
            val intent = Intent()
            intent.putExtra("response", newResponse)
            Utilities.showLogE(Constants.LOGKEY, "Response Intent : $newResponse")
            // The result code is RESULT_OK even though status is FAILURE, so the outcome travels
            // in the response extra, not in the result code.
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    companion object {
        const val UNSET = 0
    }
}
