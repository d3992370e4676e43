/*
 * Hosts the loan screens and picks the first fragment from the flowIdentifier extra: product
 * details, the loan account list, the update form or loan tracking. While resumed, it registers
 * itself as the application's current activity and clears that on pause or destroy. The success
 * screen's HOME, DOWNLOAD and SHARE actions lead to the dashboard or to a window capture. Below
 * API 33, storage permissions are requested first, and the capture runs only once every requested
 * permission is granted.
 */
package com.sysara.mahaplus.loan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.loan.fragment.LoanStepOneFragment
import com.sysara.mahaplus.loan.fragment.LoansListingFragment
import com.sysara.mahaplus.loan.fragment.TrackLoanListingFragment
import com.sysara.mahaplus.loan.fragment.ViewLoanProductDetailsFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

class LoanActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {

    /**
     * Set to this instance in onCreate and passed to showConfirmationDialog alongside the context.
     */
    var activityRef: LoanActivity? = null

    /**
     * Read once in onCreate; it is null when the extra is missing, and then no fragment is shown.
     */
    var flowIdentifier: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_card_services)
        activityRef = this
        val intent = intent
        if (intent != null) {
            flowIdentifier = intent.getStringExtra("flowIdentifier")
        }

        // Only the listed strings start a screen; any other value, or null, leaves the container
        // empty. APPLY_LOAN and LOAN_PRODUCT_DETAILS share one fragment, which tells them apart by
        // the flowIdentifier in its bundle.
        when (flowIdentifier) {
            "APPLY_LOAN", "LOAN_PRODUCT_DETAILS" -> {
                val bundle = Bundle()
                bundle.putString("flowIdentifier", flowIdentifier)
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    ViewLoanProductDetailsFragment(),
                    R.id.container,
                    bundle
                )
            }

            "LOAN_ACCOUNTS" -> {
                // Accounts of type LNA are taken from the user model; getInstance() must be
                // non-null here or onCreate throws.
                val filteredAccountList = UserModel.getInstance()!!.getFilteredAccTypeList("LNA")
                val title = getString(R.string.str_loans)
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    LoansListingFragment(title, "Loan", filteredAccountList),
                    R.id.container, null
                )
            }

            "UPDATE_LOAN" -> {
                val bundle = Bundle()
                bundle.putString("flowIdentifier", flowIdentifier)
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    LoanStepOneFragment(),
                    R.id.container,
                    bundle
                )
            }

            "TRACK_LOAN" -> {
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    TrackLoanListingFragment(),
                    R.id.container, null
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // register this as the application's current activity
        BOMApplication.getInstance().activity = this
    }

    /**
     * Clearing on pause as well as on destroy keeps the application from pointing at an activity
     * that is no longer in front.
     */
    override fun onPause() {
        clearActivityReference()
        super.onPause()
    }

    override fun onDestroy() {
        clearActivityReference()
        super.onDestroy()
    }

    /**
     * Clears the application's activity only if it still points at this instance, so a newer
     * activity that registered in its own onResume is left alone. It also stays set while the
     * dashboard reports its broadcast as registered.
     */
    fun clearActivityReference() {
        if (this@LoanActivity == BOMApplication.getInstance().activity) if (!DashBoardNavigationActivity.broadcastRegistered)
            BOMApplication.getInstance().activity = null
    }

    /**
     * One or no back-stack entries finishes the activity. With more, the success screen (class
     * name equal to CommonSuccessFragment.TAG, compared case-sensitively) swallows the press
     * without a message, and any other fragment is popped. Example: count 3 on the success screen
     * does nothing.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        val fragmentName = fragment!!.javaClass.name
        val count = supportFragmentManager.backStackEntryCount
        if (count > 1) { //more than one backstack entries
            if (fragmentName != CommonSuccessFragment.TAG)
            //if successfragment than no go back
                super.onBackPressed()
        } else finish()
    }

    /**
     * Up is routed through onBackPressed, so it follows the same back-stack and success-screen
     * rules before the default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Null and unknown tags are ignored; HOME replaces this flow with the dashboard and finishes
     * this activity.
     */
    override fun onHandleActionCallBack(actionTag: Constants.SuccessActionTag?) {
        if (actionTag == Constants.SuccessActionTag.HOME) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else if (actionTag == Constants.SuccessActionTag.DOWNLOAD) {
            // API 33 and above skip the storage check. Older versions need both read and write
            // storage granted; otherwise the request code records which action to resume after the
            // permission result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                saveScreenshot()
            } else {
                if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                    saveScreenshot()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        Constants.STORAGE_REQUEST_FOR_DOWNLOAD
                    )
                }
            }
        } else if (actionTag == Constants.SuccessActionTag.SHARE) {
            // Same gate as DOWNLOAD, but a refused check uses the share request code, so the
            // result handler shares instead of saving.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareScreenshot()
            } else {
                if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                    shareScreenshot()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        Constants.STORAGE_REQUEST_FOR_SHARE
                    )
                }
            }
        }
    }

    /**
     * Only the DownloadSS dialog reacts; its OK returns to the dashboard whatever the save result
     * was.
     */
    override fun onPositivePressed(dialogTag: Constants.ErrorDialogTag?) {
        if (dialogTag == Constants.ErrorDialogTag.DownloadSS) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun onNegativePressed(dialogTag: Constants.ErrorDialogTag?) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every returned result must be granted. An empty array, as from a cancelled request,
        // counts as denied, so nothing runs.
        val granted = grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (!granted) return
        if (requestCode == Constants.STORAGE_REQUEST_FOR_DOWNLOAD) {
            saveScreenshot()
        } else if (requestCode == Constants.STORAGE_REQUEST_FOR_SHARE) {
            shareScreenshot()
        }
    }

    /**
     * The drawing cache must be enabled before drawingCache is read, and it is turned off once the
     * bitmap is made. The boolean from saveImageFile selects the success or error text for a
     * single-button dialog tagged DownloadSS.
     */
    fun saveScreenshot() {
        val decor = window.decorView
        val v = decor.rootView
        v.isDrawingCacheEnabled = true
        val b = Bitmap.createBitmap(v.drawingCache)
        v.isDrawingCacheEnabled = false

        val answer = Utilities.saveImageFile(this, b)
        val resultSS = if (answer) R.string.save_ss else R.string.error_saving_ss
        Utilities.showConfirmationDialog(
            this, activityRef,
            Constants.ErrorDialogTag.DownloadSS, getString(R.string.msg_alert),
            getString(resultSS), getString(R.string.btn_ok), "", ""
        )
    }

    /**
     * Captures the window as saveScreenshot does and shares the bitmap under a Screenshot_ name
     * suffixed with the current thread's CPU time in milliseconds.
     */
    fun shareScreenshot() {
        val decor = window.decorView
        val v = decor.rootView
        v.isDrawingCacheEnabled = true
        val b = Bitmap.createBitmap(v.drawingCache)
        v.isDrawingCacheEnabled = false
        Utilities.shareBitmap(this, b, "Screenshot_${SystemClock.currentThreadTimeMillis()}")
    }
}
