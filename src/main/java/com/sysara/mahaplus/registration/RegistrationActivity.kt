/*
 * Hosts the registration flow in a single activity and chooses the first fragment shown in
 * R.id.container from the launching intent. onCreate reads a flag nested in a bundle, the
 * parent-activity tag, a language flag and a TPIN flag. It then walks an if/else chain: the nested
 * flag takes precedence, and otherwise the parent tag plus stored user data select the PIN, UPI,
 * mode, language, success or landing fragment. Back navigation pops fragments while more than one
 * is stacked and otherwise closes the activity. callWhenBackground restarts the app from the
 * splash screen once either SMS fragment reports a sent SMS.
 */
package com.sysara.mahaplus.registration

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.platform.DeviceHelper
import com.sysara.mahaplus.R
import com.sysara.mahaplus.SplashActivity
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.RegistrationSuccessFragment
import com.sysara.mahaplus.registration.fragment.SelectLanguageFragment
import com.sysara.mahaplus.registration.fragment.SendSMSFragmentUPI
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.registration.fragment.SetMtPinFragment
import com.sysara.mahaplus.registration.fragment.UPIForgotLoginVPARegisteredFragment
import com.sysara.mahaplus.registration.fragment.UPIForgotLoginVPAUnregisteredFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

/**
 * This class is use to control registration fragments
 */
class RegistrationActivity : AppCompatActivity() {
    /**
     * Tag of the launching screen. It is compared against LoginFragment.TAG, "RESET TPIN",
     * SplashActivity.TAG and DashBoardNavigationActivity.TAG, and a null value falls through to
     * the landing page.
     */
    private var parentActivity: String? = null
    private var mbRegistration: Boolean = false
    private var languageSelected: Boolean = false
    /**
     * Defaults to an empty string, so the SetMtPinFragment branch runs only when the intent
     * explicitly carries EXTRA_SET_TPIN with the value "N".
     */
    private var tpinValue: String? = ""
    var extras: Bundle? = null
    /**
     * Starts as "N", so if the module lookup throws, the UPI branch treats the VPA as not created
     * and shows the unregistered fragment.
     */
    private var vpaCreated: String? = "N"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before setContentView so that the inflated layout resolves strings
        // for the stored language.
        Utilities.blockScreenshot(this)
        val localeLanguage: String = UserInfoData.getLanguage()
        Utilities.setAppLocale(localeLanguage, resources)
        setContentView(R.layout.activity_registration)

        val intent = intent
        if (intent != null) {
            try {
                // The MB flag sits in a bundle stored under Intent.EXTRA_INTENT. If that bundle is
                // absent, the !! throws, the exception is caught, and mbRegistration stays false.
                val bundleExtra = intent.getBundleExtra(Intent.EXTRA_INTENT)
                mbRegistration = bundleExtra!!.getBoolean("MB_Registration", false)
                Utilities.showLogE(Constants.LOGKEY, "MB_Registration : $mbRegistration")
            } catch (ne: NullPointerException) {
                Utilities.showStackTrace(ne)
            }
            parentActivity=intent.getStringExtra(EXTRA_PARENT_ACTIVITY)
            languageSelected=intent.getBooleanExtra("isLanguageSelected", false)
            if (intent.hasExtra(EXTRA_SET_TPIN)) {
                tpinValue = intent.getStringExtra(EXTRA_SET_TPIN)
            }
        }

        // MB registration overrides every parent-tag branch. It clears the stack and opens
        // SendSmsFragment without a back-stack entry, passing product "MBUPI" and the string flag
        // "true".
        if(mbRegistration){
            MyFragmentManager.popAllFragment(supportFragmentManager)
            val bundle = Bundle()
            bundle.putString(
                "productSelected",
                "MBUPI"
            )
            bundle.putString("flagMBRegiFromUPI","true")
            MyFragmentManager.callFragmentWithoutStack(this.supportFragmentManager,
                SendSmsFragment(), R.id.container, bundle
            )
        }else {
            // For example, a parent tag of LoginFragment.TAG with set_tpin "N" opens
            // SetMtPinFragment. The same tag with set_tpin missing (left as "") or any other value
            // drops to the next branch.
            if(parentActivity!=null && parentActivity== LoginFragment.TAG && tpinValue.equals("N")){
                val mstBundle = Bundle()
                mstBundle.putString(
                    "flowIdentifier",
                    parentActivity
                )
                MyFragmentManager.callFragment(this.supportFragmentManager,
                    SetMtPinFragment(), R.id.container, mstBundle)
            }else if (parentActivity != null && (parentActivity == LoginFragment.TAG || parentActivity == "RESET TPIN")) {
                // The value may be null; it is passed into the fragment bundles unchanged.
                val productSelected = DeviceHelper.getUserInfoValue(
                    UserInfoData,
                    "productSelected"
                )
                // The UPI-specific fragments are reached only when the global flag is "Y" and the
                // stored product is "UPI". Every other combination opens RegistrationModeFragment
                // with the same flowIdentifier and productSelected arguments.
                if (Constants.productUPIFlag == "Y") {
                    if (productSelected != null && productSelected == "UPI") {
                        try {
                            // The "UHT" module value decides the UPI screen: "Y" opens the
                            // registered-VPA fragment, and anything else, including null, opens
                            // the unregistered one.
                            vpaCreated = UserInfoData.instance!!.getModulesValues(
                                this@RegistrationActivity,
                                "UHT"
                            )
                            Utilities.showLogE(Constants.LOGKEY, "isVPACreated : $vpaCreated")
                        } catch (ClassNotFoundException: ClassNotFoundException) {
                            Utilities.showStackTrace(ClassNotFoundException)
                        }

                        if (vpaCreated.equals("Y")) {
                            val bundle1 = Bundle()
                            bundle1.putString(
                                "flowIdentifier",
                                parentActivity
                            )
                            bundle1.putString(
                                "productSelected",
                                productSelected
                            )
                            MyFragmentManager.callFragment(
                                this.supportFragmentManager,
                                UPIForgotLoginVPARegisteredFragment(),
                                R.id.container,
                                bundle1
                            )
                        } else {
                            val bundle2 = Bundle()
                            bundle2.putString(
                                "flowIdentifier",
                                parentActivity
                            )
                            bundle2.putString(
                                "productSelected",
                                productSelected
                            )
                            MyFragmentManager.callFragment(
                                this.supportFragmentManager,
                                UPIForgotLoginVPAUnregisteredFragment(),
                                R.id.container,
                                bundle2
                            )
                        }
                    } else {
                        val bundle1 = Bundle()
                        bundle1.putString(
                            "flowIdentifier",
                            parentActivity
                        )
                        bundle1.putString(
                            "productSelected",
                            productSelected
                        )
                        MyFragmentManager.callFragment(
                            this.supportFragmentManager, RegistrationModeFragment(),
                            R.id.container, bundle1
                        )
                    }
                } else {
                    val bundle1 = Bundle()
                    bundle1.putString(
                        "flowIdentifier",
                        parentActivity
                    )
                    bundle1.putString(
                        "productSelected",
                        productSelected
                    )
                    MyFragmentManager.callFragment(
                        this.supportFragmentManager,
                        RegistrationModeFragment(),
                        R.id.container,
                        bundle1
                    )
                }
            } else if (parentActivity != null && parentActivity == SplashActivity.TAG && !languageSelected) {
                // A launch from the splash screen without a chosen language starts with language
                // selection, shown without animation.
                MyFragmentManager.callFragmentWithoutAnimation(
                    this.supportFragmentManager,
                    SelectLanguageFragment(), R.id.container, null
                )
            } else if (parentActivity != null && parentActivity == DashBoardNavigationActivity.TAG) {
                // When coming back from the dashboard, the stack is cleared first so that the
                // success screen is the only fragment left.
                MyFragmentManager.popAllFragment(supportFragmentManager)
                MyFragmentManager.callFragment(
                    this.supportFragmentManager, RegistrationSuccessFragment(),
                    R.id.container, null
                )
            } else {
                // This is the fallback for any other or missing parent tag, including a splash
                // launch where a language is already selected.
                MyFragmentManager.callFragmentWithoutAnimation(
                    this.supportFragmentManager,
                    LandingPageFragment(), R.id.container, null
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // With more than one back-stack entry, the default handling pops the top fragment. With
        // one or zero entries, the activity finishes instead of leaving the container empty or
        // showing a fragment added without the stack.
        val fragNum = supportFragmentManager.backStackEntryCount
        if (fragNum > 1) {
            super.onBackPressed()
        } else if (fragNum == 1) {
            finish()
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar home button goes through the same back-stack logic, and the superclass
        // result is still returned.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun callWhenBackground() {
        // Acts only after either SMS fragment has sent an SMS. It marks both fragments as
        // backgrounded, launches SplashActivity, and finishAffinity closes the activities in this
        // task, so the flow restarts from the splash screen.
        if (SendSmsFragment.isSmsSend || SendSMSFragmentUPI.isSmsSend) {
            SendSmsFragment.setBackgrund(true)
            SendSMSFragmentUPI.setBackgrund(true)
            val intent = Intent(this@RegistrationActivity, SplashActivity::class.java)
            startActivity(intent)
            finishAffinity()
        }
    }

    companion object {
        /**
         * Intent extra keys that callers set and that onCreate reads.
         */
        const val EXTRA_PARENT_ACTIVITY = "parent_activity"
        const val EXTRA_SET_TPIN = "set_tpin"
    }
}
