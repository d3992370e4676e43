/*
 * Hosts the bill payment flow: onCreate places BillPayFragment in the container, and a success
 * screen later reports the user's choice through onHandleActionCallBack to go home, save a
 * screenshot of the window, or share one. Below Android 13, read and write storage permissions are
 * checked first; if they are missing they are requested with a request code that
 * onRequestPermissionsResult maps back to saving or sharing. The activity registers itself with
 * BOMApplication in onResume and removes itself in onPause and onDestroy, and every user
 * interaction restarts the session timeout timer.
 */
package com.sysara.mahaplus.billpay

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
import com.sysara.mahaplus.billpay.fragment.BillPayFragment
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

class BillPayActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {

    /**
     * Set in onCreate and passed to Utilities.showConfirmationDialog together with the DownloadSS
     * tag that onPositivePressed checks.
     */
    var currentActivity: BillPayActivity? = null

    /**
     * With two or more back-stack entries the top fragment is popped, unless it is
     * CommonSuccessFragment, in which case back does nothing; with one entry or none the activity
     * finishes. For example, with BillPayFragment and a following screen on the stack (count 2),
     * back returns to BillPayFragment.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        val fragmentTag = currentFragment!!.javaClass.name
        if (supportFragmentManager.backStackEntryCount > 1) {
            if (fragmentTag != CommonSuccessFragment.TAG) {
                super.onBackPressed()
            }
        } else {
            finish() // finish activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_bill_pay)

        currentActivity = this
        MyFragmentManager.callFragment(
            supportFragmentManager,
            BillPayFragment(), R.id.container, null
        )
    }

    override fun onDestroy() {
        clearActivityReference()
        super.onDestroy()
    }

    /**
     * HOME clears the task and opens the dashboard. DOWNLOAD and SHARE go straight to the
     * screenshot action on API 33 and above. Below that, both storage permissions must already be
     * granted, or both are requested and the action resumes after the permission result. Other
     * tags are ignored.
     */
    override fun onHandleActionCallBack(tag: Constants.SuccessActionTag?) {
        if (tag == Constants.SuccessActionTag.HOME) {
            val go = Intent(this@BillPayActivity, DashBoardNavigationActivity::class.java)
            go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(go)
            finish()
        } else if (tag == Constants.SuccessActionTag.DOWNLOAD) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                saveScreenshot()
            } else {
                if (PermissionUtils.checkPermission(
                        this@BillPayActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    && PermissionUtils.checkPermission(
                        this@BillPayActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
                    saveScreenshot()
                else
                    ActivityCompat.requestPermissions(
                        this@BillPayActivity,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        Constants.STORAGE_REQUEST_FOR_DOWNLOAD
                    )
            }
        } else if (tag == Constants.SuccessActionTag.SHARE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareScreenshot()
            } else {
                if (PermissionUtils.checkPermission(
                        this@BillPayActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    && PermissionUtils.checkPermission(
                        this@BillPayActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
                    shareScreenshot()
                else
                    ActivityCompat.requestPermissions(
                        this@BillPayActivity,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        Constants.STORAGE_REQUEST_FOR_SHARE
                    )
            }
        }
    }

    /**
     * The negative button needs no handling here.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * The toolbar home arrow uses the same back rules, then the default handling still runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clearing here pairs with the assignment in onResume, so the application-wide reference names
     * this activity only while it is in the foreground.
     */
    override fun onPause() {
        clearActivityReference()
        super.onPause()
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.DownloadSS) {
            val main = Intent(this@BillPayActivity, DashBoardNavigationActivity::class.java)
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(main)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts as granted only when there is at least one result and all of them are granted. An
        // empty array, as when the request is interrupted, or any denial leaves both actions
        // untouched.
        val granted = grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) {
            if (requestCode == Constants.STORAGE_REQUEST_FOR_DOWNLOAD) {
                saveScreenshot()
            } else if (requestCode == Constants.STORAGE_REQUEST_FOR_SHARE) {
                shareScreenshot()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BOMApplication.getInstance().activity = this
    }

    /**
     * Called for every touch, key or trackball event, so any activity by the user pushes the
     * session timeout back.
     */
    override fun onUserInteraction() {
        SessionTimeOutService.resetTimer()
    }

    /**
     * Copies the root view's drawing cache with createBitmap before the cache is turned off, so
     * the saved image does not depend on the cache. The dialog reports success or failure, and
     * because it uses the DownloadSS tag, pressing OK returns to the dashboard through
     * onPositivePressed.
     */
    fun saveScreenshot() {
        val rootView = window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        val snapshotBitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        val isSuccess = Utilities.saveImageFile(this@BillPayActivity, snapshotBitmap)
        Utilities.showConfirmationDialog(
            this@BillPayActivity,
            currentActivity,
            Constants.ErrorDialogTag.DownloadSS,
            getString(R.string.msg_alert),
            getString(if (isSuccess) R.string.save_ss else R.string.error_saving_ss),
            getString(R.string.btn_ok),
            "",
            ""
        )
    }

    /**
     * Clears the reference only if it still points at this activity, since another activity's
     * onResume may already have replaced it. It is also left in place while the dashboard's
     * broadcastRegistered flag is true.
     */
    fun clearActivityReference() {
        if (this == BOMApplication.getInstance().activity) {
            if (!DashBoardNavigationActivity.broadcastRegistered) {
                BOMApplication.getInstance().activity = null
            }
        }
    }

    fun shareScreenshot() {
        val rootView = window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        val snapshotBitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        // currentThreadTimeMillis counts milliseconds of CPU time used by the current thread, not
        // wall-clock time.
        val fileName = "Screenshot_" + SystemClock.currentThreadTimeMillis()
        Utilities.shareBitmap(this, snapshotBitmap, fileName)
    }
}
