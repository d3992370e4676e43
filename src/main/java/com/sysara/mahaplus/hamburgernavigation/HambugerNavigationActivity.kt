/*
 * Hosts the screens opened from the navigation menu inside one fragment container, choosing the
 * first screen from the launching intent. onCreate reads a flow identifier, a sub-flow identifier
 * and two expiry flags, then loads one matching fragment into R.id.container. The activity is also
 * the callback target for dialogs and the success screen: success actions return to the dashboard,
 * save a screenshot of the window, or share one. Below Android 13 those screenshot actions first
 * need the storage permissions, and onRequestPermissionsResult resumes them once granted. The
 * activity registers itself as the application's current activity in onResume, and each user
 * interaction resets the session timeout timer.
 */
package com.sysara.mahaplus.hamburgernavigation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import com.sysara.mahaplus.base.BaseActivity
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.fragment.FeatureSearchFragment
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.hamburgernavigation.fragments.AddFavFeatureFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.BookRequestFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.ChangeMTPINFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.ChangeMpinTpinFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.CommonServiceListFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.FavouriteFeaturesListFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinModeFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.MobilePassbookFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.NotificationFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.ProfileFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.ServiceRequestFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.SettingFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.SeviceReqTransactionSearchFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.TabletOnBoardFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.VASFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.Constants.SuccessActionTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

class HambugerNavigationActivity : BaseActivity(), CustomDialogClick, SuccessFragmentButtonClick {

    /**
     * With more than one back-stack entry, back pops a fragment unless the fragment shown is the
     * success screen. That check compares the fragment's fully qualified class name with
     * CommonSuccessFragment.TAG, ignoring case. With one or zero entries the activity finishes
     * instead of popping, so the container is never left empty.
     */
    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        val f = supportFragmentManager.findFragmentById(R.id.container)
        if (count > 1) {
            if (f != null && f.javaClass.name.equals(CommonSuccessFragment.TAG, ignoreCase = true)) {
                Utilities.showToastMessage(this@HambugerNavigationActivity, "You can't go back from this page")
            } else {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }

    /**
     * Set to this in onCreate and cast to CustomDialogClick in saveScreenshot, so the result
     * dialog reports back to this activity; it is null until onCreate runs.
     */
    var currentActivity: HambugerNavigationActivity? = null

    /**
     * Read once from the intent in onCreate; a missing extra leaves the identifiers null and the
     * expiry flags false.
     */
    private var flowIdentifier: String? = null
    private var subflowIdentifier: String? = null
    private var mpinExpired = false
    private var tpinExpired = false

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_hambuger_navigation)
        currentActivity = this
        val intent = intent
        if (intent != null) {
            flowIdentifier = intent.getStringExtra("flowIdentifier")
            subflowIdentifier = intent.getStringExtra("subflowIdentifier")
            mpinExpired = intent.getBooleanExtra("MPIN_EXPIRED", false)
            tpinExpired = intent.getBooleanExtra("TPIN_EXPIRED", false)
        }

        // The expiry flags take precedence over flowIdentifier, and mpinExpired wins if both are
        // true. These two screens are loaded without animation.
        if (mpinExpired) {
            MyFragmentManager.callFragmentWithoutAnimation(supportFragmentManager, ChangeMpinTpinFragment(), R.id.container, null)
        } else if (tpinExpired) {
            MyFragmentManager.callFragmentWithoutAnimation(supportFragmentManager, ChangeMTPINFragment(), R.id.container, null)
        } else {
            // Each branch compares flowIdentifier exactly and case-sensitively. A null or
            // unmatched value, like KEY_LOAD_INBOX, loads no fragment, leaving the container
            // empty.
            if (flowIdentifier?.let {
                    it == "KEY_LOAD_INBOX"
                } == true) {
                // the inbox flow opens no fragment from here
            } else if (flowIdentifier?.let {
                    it == "KEY_LOAD_SETTINGS"
                } == true) {
                MyFragmentManager.callFragment(supportFragmentManager, SettingFragment(), R.id.container, null)
            } else if (flowIdentifier?.let {
                    it == "KEY_TABLET_ONBOARD"
                } == true) {
                MyFragmentManager.callFragment(supportFragmentManager, TabletOnBoardFragment(), R.id.container, null)
            }
            else if (flowIdentifier?.let {
                    it == "KEY_VAS"
                } == true) {
                MyFragmentManager.callFragment(supportFragmentManager, VASFragment(), R.id.container, null)
            }
             else if (flowIdentifier?.let {
                    it == "KEY_NOTIFICATION"
                } == true) {
                MyFragmentManager.callFragment(supportFragmentManager, NotificationFragment(), R.id.container, null)
            }
            else if (flowIdentifier?.let {
                    it == "KEY_TRANSACTIONS"
                } == true) {
                MyFragmentManager.callFragment(supportFragmentManager, SeviceReqTransactionSearchFragment(), R.id.container, null)
            }
            else if (flowIdentifier?.let {
                it == "KEY_SERVICE_REQUEST"
            } == true) {
                MyFragmentManager.callFragment(supportFragmentManager, ServiceRequestFragment(), R.id.container, null)
            }
             else if (flowIdentifier?.let {
                    it == "KEY_FAVOURITE_FEATURE"
                } == true) {
                MyFragmentManager.callFragment(supportFragmentManager, FavouriteFeaturesListFragment(), R.id.container, null)
            }

            else if (flowIdentifier?.let {
                it == "KEY_INSURANCE"
            } == true) {
                // All three CommonServiceListFragment branches pass that fragment a flowIdentifier
                // of their own. KEY_INSURANCE becomes "INSURANCE" and KEY_GOVT_SCHEME becomes
                // "GOVT SCHEME", while KEY_NPCI_SURVEY_LINK is passed unchanged.
                val bundle1 = Bundle()
                bundle1.putString("flowIdentifier", "INSURANCE")
                MyFragmentManager.callFragment(supportFragmentManager, CommonServiceListFragment(), R.id.container, bundle1)
            } else if (flowIdentifier?.let {
                    it == "KEY_NPCI_SURVEY_LINK"
                } == true) {
                val bundle1 = Bundle()
                bundle1.putString("flowIdentifier", "KEY_NPCI_SURVEY_LINK")
                MyFragmentManager.callFragment(supportFragmentManager, CommonServiceListFragment(), R.id.container, bundle1)
            }
            else if (flowIdentifier?.let {
                    it == "KEY_GOVT_SCHEME"
                } == true) {
                val bundle1 = Bundle()
                bundle1.putString("flowIdentifier", "GOVT SCHEME")
                MyFragmentManager.callFragment(supportFragmentManager, CommonServiceListFragment(), R.id.container, bundle1)
            }

           else if (flowIdentifier?.let {
                    it == "KEY_SEARCH"
                } == true) {

               // From KEY_SEARCH onward, each flow makes the window background transparent before
               // adding its fragment; the earlier flows keep the theme's background.
               val window = this.getWindow()
               window?.setBackgroundDrawableResource(android.R.color.transparent)
                MyFragmentManager.callFragment(supportFragmentManager, FeatureSearchFragment(), R.id.container, null)
            }
            else if (flowIdentifier?.let {
                    it == "KEY_CHEQUEBOOK_REQUEST"
                } == true) {
                val window = this.getWindow()
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                MyFragmentManager.callFragment(supportFragmentManager, BookRequestFragment(), R.id.container, null)
            }
            else if (flowIdentifier?.let {
                    it == "KEY_CHANGE_LOGIN_PIN"
                } == true) {
                val window = this.getWindow()
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                // Opens the same fragment as an expired MPIN does, but through callFragment and
                // with no arguments, whereas KEY_CHANGE_MT_PIN adds the sub-flow identifier.
                MyFragmentManager.callFragment(supportFragmentManager, ChangeMpinTpinFragment(), R.id.container, null)
            }
            else if (flowIdentifier?.let {
                    it == "KEY_CHANGE_MT_PIN"
                } == true) {
                val window = this.getWindow()
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                val bundle1 = Bundle()
                // subflowIdentifier may be null here; putString then stores a null value under the
                // key.
                bundle1.putString("subflowIdentifier", subflowIdentifier)
                MyFragmentManager.callFragment(supportFragmentManager, ChangeMpinTpinFragment(), R.id.container, bundle1)
            }
            else if (flowIdentifier?.let{
                    // Unlike the other identifiers this value has no KEY_ prefix, so callers must
                    // send this exact text, including the space and lower case.
                    it == "Add favourite"
                } == true) {
                val window = this.getWindow()
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                MyFragmentManager.callFragment(supportFragmentManager, AddFavFeatureFragment(), R.id.container, null)
            }
            else if (flowIdentifier?.let{
                    it == "KEY_MPASSBOOK"
                } == true) {
                val window = this.getWindow()
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                MyFragmentManager.callFragment(supportFragmentManager, MobilePassbookFragment(), R.id.container, null)
            }
            else if (flowIdentifier?.let {
                    it == "KEY_RESET_TPIN"
                } == true) {
                val window = this.getWindow()
                window?.setBackgroundDrawableResource(android.R.color.transparent)

                // The sub-flow identifier from the intent is passed through so the fragment can
                // tell which entry point opened it.
                val bundle1 = Bundle()
                bundle1.putString("subflowIdentifier", subflowIdentifier)

                MyFragmentManager.callFragment(supportFragmentManager,
                    ForgotTpinModeFragment(), R.id.container, bundle1)
            }
            else if (flowIdentifier?.let {
                    it == "KEY_PROFILE"
                } == true) {
                val window = this.getWindow()
                window?.setBackgroundDrawableResource(android.R.color.transparent)

                val bundle1 = Bundle()
                bundle1.putString("subflowIdentifier", subflowIdentifier)

                MyFragmentManager.callFragment(supportFragmentManager,
                    ProfileFragment(), R.id.container, bundle1)
            }

        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so the application never keeps pointing at a destroyed
        // instance of this activity.
        clearActivityReference()
        super.onDestroy()
    }

    /**
     * HOME opens the dashboard and finishes this activity, so back does not return here. A null
     * tag or any other tag does nothing.
     */
    override fun onHandleActionCallBack(tag: SuccessActionTag?) {
        if (tag === SuccessActionTag.HOME) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else if (tag === SuccessActionTag.DOWNLOAD) {
            // On Android 13 and above the screenshot is taken without asking. Below that, both
            // storage permissions must already be held; otherwise both are requested with a code
            // that maps back to the same action in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                saveScreenshot()
            } else if (PermissionUtils.checkPermission(this@HambugerNavigationActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionUtils.checkPermission(this@HambugerNavigationActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            ) {
                saveScreenshot()
            } else {
                ActivityCompat.requestPermissions(
                    this@HambugerNavigationActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    Constants.STORAGE_REQUEST_FOR_DOWNLOAD
                )
            }
        } else if (tag === SuccessActionTag.SHARE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareScreenshot()
            } else if (PermissionUtils.checkPermission(this@HambugerNavigationActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionUtils.checkPermission(this@HambugerNavigationActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            ) {
                shareScreenshot()
            } else {
                ActivityCompat.requestPermissions(
                    this@HambugerNavigationActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    Constants.STORAGE_REQUEST_FOR_SHARE
                )
            }
        }
    }

    /**
     * The negative button of any dialog needs no action here.
     */
    override fun onNegativePressed(tag: ErrorDialogTag?) {}
    /**
     * The toolbar home arrow goes through onBackPressed, so the success-screen block and the
     * finish-on-last-entry rule apply to it too.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Paired with onResume, which registers this instance again, so the application refers to
        // this activity while it is in the foreground.
        clearActivityReference()
        super.onPause()
    }

    override fun onPositivePressed(tag: ErrorDialogTag?) {
        // Only DownloadSS, the tag used by saveScreenshot's result dialog, sends the user to the
        // dashboard after they press OK.
        if (tag === ErrorDialogTag.DownloadSS) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is the write permission since it is requested
        // first. An empty array, as from a cancelled request, and any unknown request code do
        // nothing.
        when (requestCode) {
            Constants.STORAGE_REQUEST_FOR_DOWNLOAD -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    saveScreenshot()
                }
            }
            Constants.STORAGE_REQUEST_FOR_SHARE -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    shareScreenshot()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The saved language is reapplied to the resources on every resume, so a change made
        // elsewhere shows up when the user returns.
        val locale = UserInfoData.getLanguage()
        Utilities.setAppLocale(locale, resources)
        // Stored so application-wide code can reach the foreground activity;
        // clearActivityReference removes it again.
        BOMApplication.getInstance().activity = this
    }

    override fun onUserInteraction() {
        // Called for each touch, key or trackball event, so any interaction here restarts the
        // inactivity countdown.
        SessionTimeOutService.resetTimer()
    }

    fun saveScreenshot() {
        // Captures the whole window, including system decor, from the root view's drawing cache.
        val aView = window.decorView.rootView
        aView.isDrawingCacheEnabled = true
        // The bitmap is copied before the cache is disabled, because disabling it destroys the
        // cached bitmap.
        val bm = Bitmap.createBitmap(aView.drawingCache)
        aView.isDrawingCacheEnabled = false
        val success = Utilities.saveImageFile(this@HambugerNavigationActivity,bm)
        // The dialog uses the DownloadSS tag and only a positive button label, so pressing OK
        // leads to onPositivePressed and back to the dashboard, whether or not saving succeeded.
        val msg = if (success) getString(R.string.save_ss) else getString(R.string.error_saving_ss)
        Utilities.showConfirmationDialog(
            this, currentActivity as CustomDialogClick?,
            ErrorDialogTag.DownloadSS, getString(R.string.msg_alert), msg, getString(
                R.string.btn_ok
            ), "", ""
        )
    }

    private fun clearActivityReference() {
        // Clears the application's activity reference only if it still points at this instance, so
        // a newer activity that registered itself is left alone. It is also left in place while
        // DashBoardNavigationActivity.broadcastRegistered is true.
        if (this === BOMApplication.getInstance().activity) {
            if (!DashBoardNavigationActivity.broadcastRegistered) BOMApplication.getInstance()
                .activity = null
        }
    }

    fun shareScreenshot() {
        // Captures the window the same way as saveScreenshot, copying the bitmap before the
        // drawing cache is destroyed.
        val aView = window.decorView.rootView
        aView.isDrawingCacheEnabled = true
        val bm = Bitmap.createBitmap(aView.drawingCache)
        aView.isDrawingCacheEnabled = false
        // The suffix is the calling thread's running time in milliseconds, giving a name like
        // Screenshot_5230, not a wall-clock time.
        val fileName = StringBuilder().append("Screenshot_").append(SystemClock.currentThreadTimeMillis()).toString()
        Utilities.shareBitmap(this@HambugerNavigationActivity, bm, fileName)
    }
}
