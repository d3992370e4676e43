/*
 * Hosts the landscape passbook screen: onCreate reads the account number from the launching intent
 * and passes it in a bundle to LandscapeMpassbookFragment in R.id.container. Success-screen
 * buttons arrive through onHandleActionCallBack, which captures the whole window as a bitmap to
 * save or share. Below API 33 it first asks for storage permissions and resumes the capture in
 * onRequestPermissionsResult. The save result appears in a confirmation dialog whose OK press,
 * handled in onPositivePressed, returns to a fresh dashboard task. onResume registers this
 * activity as BOMApplication's current activity, onPause and onDestroy clear it only under a
 * condition, and each user interaction resets the session timer.
 */
package com.sysara.mahaplus.hamburgernavigation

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
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.hamburgernavigation.fragments.LandscapeMpassbookFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

class MPassbookLandscapeActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {

    /**
     * Null when the intent carries no "accountNumber" extra; the null is still put into the
     * fragment's bundle.
     */
    private var accountNumber: String? = null
    /**
     * Set to this in onCreate and passed to showConfirmationDialog alongside the context.
     */
    private var currentActivity: MPassbookLandscapeActivity? = null

    override fun onBackPressed() {
        val manager = supportFragmentManager
        val currentFragment = manager.findFragmentById(R.id.container)
        val fragmentTag = currentFragment!!.javaClass.name
        // Example: with two back stack entries and the passbook fragment showing, back pops an
        // entry. While the fragment whose class name equals CommonSuccessFragment.TAG is shown,
        // back does nothing. With one entry or none, the activity finishes rather than leaving an
        // empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            if (fragmentTag != CommonSuccessFragment.TAG) {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_land_scape)

        currentActivity = this

        intent?.let {
            accountNumber = it.getStringExtra("accountNumber")
        }

        // Pass data to the fragment
        val bundle = Bundle().apply {
            putString("accountNumber", accountNumber)
        }

        MyFragmentManager.callFragment(
            supportFragmentManager,
            LandscapeMpassbookFragment(),
            R.id.container,
            bundle
        )
    }

    override fun onDestroy() {
        clearActivityReference()
        super.onDestroy()
    }

    override fun onHandleActionCallBack(tag: Constants.SuccessActionTag?) {
        if (tag == Constants.SuccessActionTag.HOME) {
            // Handle home action
            val intent = Intent(this, DashBoardNavigationActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // CLEAR_TASK together with the new activity makes the dashboard the only screen in
                // the task, so back from it does not return here.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
            finish()
        } else if (tag == Constants.SuccessActionTag.DOWNLOAD) {
            // Handle download action
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                saveScreenshot()
            } else {
                if (PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) &&
                    PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    saveScreenshot()
                } else {
                    // This request code tells onRequestPermissionsResult to call saveScreenshot
                    // once access is granted.
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), Constants.STORAGE_REQUEST_FOR_DOWNLOAD
                    )
                }
            }
        } else if (tag == Constants.SuccessActionTag.SHARE) {
            // Handle share action
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareScreenshot()
            } else {
                if (PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) &&
                    PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    shareScreenshot()
                } else {
                    // The share-specific request code routes a later grant to shareScreenshot
                    // instead.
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

    /**
     * Negative presses on dialogs are ignored.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Handle positive button press
        when (tag) {
            // DownloadSS is the tag saveScreenshot puts on its status dialog, so OK there leads to
            // the dashboard whether or not saving succeeded.
            Constants.ErrorDialogTag.DownloadSS -> {
                val intent = Intent(this, DashBoardNavigationActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
                finish()
            }

            else -> {
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up button reuses the back logic, and super's result is still returned
            // afterwards.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        clearActivityReference()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, so the reference follows whichever activity comes to the front.
        BOMApplication.getInstance()?.activity = this
    }

    override fun onUserInteraction() {
        // Runs on each touch or key event, so the session timer restarts while the user is active.
        SessionTimeOutService.resetTimer()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result must be granted. If WRITE is granted and READ denied, nothing happens and
        // the user must tap again. An empty result array counts as denial.
        val granted = grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (!granted) return
        if (requestCode == Constants.STORAGE_REQUEST_FOR_DOWNLOAD) {
            saveScreenshot()
        } else if (requestCode == Constants.STORAGE_REQUEST_FOR_SHARE) {
            shareScreenshot()
        }
    }

    private fun saveScreenshot() {
        val view = window.decorView.rootView
        // The drawing cache is switched on only around the capture, and the bitmap is built from
        // it before it is turned off again.
        view.isDrawingCacheEnabled = true
        val screenshotBitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        // 	Save screenshot to storage
        val saved = Utilities.saveImageFile(this, screenshotBitmap)
        // The boolean from saveImageFile picks between the success message and the error message.
        val message = if (saved) getString(R.string.save_ss) else getString(R.string.error_saving_ss)

        // Show dialog with save status
        Utilities.showConfirmationDialog(
            this,
            currentActivity,
            Constants.ErrorDialogTag.DownloadSS,
            getString(R.string.msg_alert),
            message,
            getString(R.string.btn_ok),
            "",
            ""
        )
    }

    private fun clearActivityReference() {
        // The reference is cleared only while it still points to this activity, so a newer
        // activity registered in between is kept. It is also kept while the dashboard's broadcast
        // is registered.
        if (this == BOMApplication.getInstance()?.activity && !DashBoardNavigationActivity.broadcastRegistered) {
            BOMApplication.getInstance()?.activity = null
        }
    }

    /**
     * Captures the window the same way as saveScreenshot but hands the bitmap to
     * Utilities.shareBitmap, with no status dialog.
     */
    private fun shareScreenshot() {
        val view = window.decorView.rootView
        view.isDrawingCacheEnabled = true
        val screenshotBitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        // Share the screenshot bitmap
        Utilities.shareBitmap(
            this,
            screenshotBitmap,
            "Screenshot_${SystemClock.currentThreadTimeMillis()}"
        )
    }

}
