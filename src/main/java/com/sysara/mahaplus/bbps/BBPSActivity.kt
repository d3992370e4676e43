/*
 * Hosts the BBPS fragments in R.id.container, choosing the first one from the flowIdentifier
 * intent extra. It is also the callback target for success-screen buttons and confirmation
 * dialogs. It registers itself with BOMApplication while resumed, calls the session timer reset on
 * each user interaction, and blocks Back on the success screen. Download and share capture the
 * window's decor view as a bitmap. Below Android 13 they first request the storage permissions and
 * continue from onRequestPermissionsResult once these are granted.
 */
package com.sysara.mahaplus.bbps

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
import com.sysara.mahaplus.bbps.fragment.BBPSDashboardFragment
import com.sysara.mahaplus.bbps.fragment.BBPSMobileRechargeFragment
import com.sysara.mahaplus.bbps.fragment.BBPSSuccessFragment
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.Constants.SuccessActionTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

class BBPSActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {
    var flowIdentifier: String? = null
    /**
     * Self-reference set in onCreate and passed as the activity argument to the confirmation
     * dialog in saveScreenshot.
     */
    var activity: BBPSActivity? = null
    var billerDetailList: ArrayList<RegisterPayBillerDetailsModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_bbps)
        intent?.let {
            flowIdentifier = it.getStringExtra("flowIdentifier")
            // The biller list is passed unchanged to BBPSMobileRechargeFragment and is null if the
            // extra was absent.
            billerDetailList = it.getParcelableArrayListExtra<RegisterPayBillerDetailsModel>("billerDetailsList")
        }
        flowIdentifier?.let {
            // Both matches ignore case and compare against localized strings. A flowIdentifier
            // that matches neither, or a missing one, adds no fragment and leaves the container
            // empty.
            if (it.equals(
                    getString(R.string.str_bbps_view_all),
                    true
                )
            ) {
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    BBPSDashboardFragment(),
                    R.id.container, null
                )
            } else if (it.equals(
                    getString(R.string.str_menu_mobile_recharge),
                    true
                )
            ) {
                val bundle = Bundle()
                bundle.putParcelableArrayList("billerDetailsList", billerDetailList)
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    BBPSMobileRechargeFragment(),
                    R.id.container, bundle
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the application object refers to the foreground activity;
        // onDestroy clears it again under its own conditions.
        BOMApplication.getInstance().activity = this
    }

    override fun onUserInteraction() {
        // The framework calls this for every touch, key or trackball event, so each interaction on
        // any BBPS screen calls SessionTimeOutService.resetTimer.
        SessionTimeOutService.resetTimer()
    }

    override fun onNegativePressed(tag: ErrorDialogTag?) {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // The reference is cleared only while it still points at this activity, so a newer
        // activity that has already resumed keeps its entry. It is also kept while the dashboard's
        // broadcast is registered.
        if (this == BOMApplication.getInstance().activity && !DashBoardNavigationActivity.broadcastRegistered) {
            BOMApplication.getInstance().activity = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // With one or no back-stack entries, popping would leave the container empty, so the
        // activity finishes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
            // The current fragment's fully qualified class name is compared with
            // BBPSSuccessFragment.TAG, ignoring case, so the guard only works if TAG holds that
            // class name.
            if (currentFragment != null && currentFragment.javaClass.name.equals(
                    BBPSSuccessFragment.TAG,
                    true
                )
            ) {
                Utilities.showToastMessage(this, "You can't go back from this page")
            } else {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }

    override fun onHandleActionCallBack(tag: SuccessActionTag?) {
        if (tag == SuccessActionTag.PROCEED) {

        } else if (tag == SuccessActionTag.HOME) {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity, and a fresh dashboard is then started.
            finish()
            finishAffinity()
            startActivity(Intent(this, DashBoardNavigationActivity::class.java))
        } else if (tag == SuccessActionTag.DOWNLOAD) {
            // From API 33 (TIRAMISU) no storage permission is requested. On older versions both
            // read and write must already be granted; otherwise the request code
            // STORAGE_REQUEST_FOR_DOWNLOAD routes the result back to saveScreenshot.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                saveScreenshot()
            } else {
                if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    saveScreenshot()
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), Constants.STORAGE_REQUEST_FOR_DOWNLOAD
                    )
                }
            }
        } else if (tag == SuccessActionTag.SHARE) {
            // Same permission check as DOWNLOAD, but STORAGE_REQUEST_FOR_SHARE leads the result
            // back to shareScreenshot.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareScreenshot()
            } else {
                if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    shareScreenshot()
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), Constants.STORAGE_REQUEST_FOR_SHARE
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            Constants.STORAGE_REQUEST_FOR_DOWNLOAD -> {
                // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in the
                // requested array. A denial, or an empty result as after a cancelled request, does
                // nothing.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveScreenshot()
                }
            }

            Constants.STORAGE_REQUEST_FOR_SHARE -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareScreenshot()
                }
            }
        }
    }

    /**
     * App bar back button arrow is clicked
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPositivePressed(tag: ErrorDialogTag?) {
        when (tag) {
            // DownloadSS is the tag saveScreenshot gives its dialog, so this branch clears the
            // task and returns to the dashboard after a save attempt.
            ErrorDialogTag.DownloadSS -> {
                val intent = Intent(this@BBPSActivity, DashBoardNavigationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            else -> {}
        }
    }

    fun saveScreenshot() {
        val rootView = window.decorView.rootView
        // Turning on the drawing cache renders the decor view into drawingCache. createBitmap
        // copies it, so the bitmap stays usable after the cache is turned off again.
        rootView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        // The message reports whether Utilities.saveImageFile returned true. Either way the dialog
        // carries the DownloadSS tag that onPositivePressed acts on.
        var message = if (Utilities.saveImageFile(this, bitmap)) {
            getString(R.string.save_ss)
        } else {
            getString(R.string.error_saving_ss)
        }
        Utilities.showConfirmationDialog(
            this,
            activity,
            ErrorDialogTag.DownloadSS,
            this.getString(R.string.msg_alert),
            message,
            this.getString(R.string.btn_ok),
            "",
            ""
        )
    }

    fun shareScreenshot() {
        val rootView = window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        // The prefix is followed by the current thread's running time in milliseconds, for example
        // Screenshot_1234, not by a wall-clock timestamp.
        val mString = "Screenshot_" + SystemClock.currentThreadTimeMillis()
        Utilities.shareBitmap(this, bitmap, mString)
    }
}
