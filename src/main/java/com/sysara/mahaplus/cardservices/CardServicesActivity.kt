/*
 * Hosts the card-services screens in one container and picks the first fragment from the
 * flowIdentifier intent extra. It also receives callbacks from success screens and confirmation
 * dialogs. A success-screen action either returns to the dashboard, saves a screenshot or shares
 * one. Below Android 13 the save and share first wait for storage permissions, and
 * onRequestPermissionsResult resumes the pending action by its request code. While resumed, the
 * activity registers itself as the application's current activity, and every user interaction
 * resets the session timeout timer.
 */
package com.sysara.mahaplus.cardservices

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardlesscash.fragments.CardlessCashParentFragment
import com.sysara.mahaplus.cardservices.fragment.ApplyForVirtualDebitCard
import com.sysara.mahaplus.cardservices.fragment.CardServicesFragment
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

class CardServicesActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {

    /**
     * Read once in onCreate. Any value other than the two handled strings, including null, opens
     * the general card services menu.
     */
    var flowIdentifier: String? = null
    /**
     * Holds this same instance and is passed to the confirmation dialog together with the
     * DownloadSS tag that onPositivePressed checks.
     */
    var hostActivity: CardServicesActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_card_services)
        hostActivity = this
        intent?.let {
            flowIdentifier = it.getStringExtra("flowIdentifier")
        }
        // Example: an intent carrying "CARDLESS_CASH" opens CardlessCashParentFragment, while a
        // launch without the extra falls through to CardServicesFragment.
        when (flowIdentifier) {
            "CARDLESS_CASH" -> {
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    CardlessCashParentFragment(),
                    R.id.container,
                    null
                )
            }

            "APPLY_VIRTUAL_DEBT" -> {
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    ApplyForVirtualDebitCard(),
                    R.id.container,
                    null
                )
            }

            else -> {
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    CardServicesFragment(),
                    R.id.container,
                    null
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through the same back logic as the system back key, and
            // then the default handling still runs.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // Expects a fragment in the container; if there is none, the !! throws.
        val mCurrentFragmentName = currentFragment!!.javaClass.name
        // With two or more back-stack entries, the press pops normally unless the visible
        // fragment's class name equals CommonSuccessFragment.TAG, in which case it is ignored.
        // With one or zero entries the activity closes instead of leaving an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            if (mCurrentFragmentName != CommonSuccessFragment.TAG) {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // onPause calls this too, and onResume sets the reference again, so the application points
        // here only while this screen is in front.
        clearActivityReference()
        super.onDestroy()
    }

    override fun onPause() {
        clearActivityReference()
        super.onPause()
    }

    override fun onUserInteraction() {
        // Every touch or key event restarts the session timeout countdown.
        SessionTimeOutService.resetTimer()
    }

    override fun onResume() {
        super.onResume()
        BOMApplication.getInstance().activity = this
    }

    fun clearActivityReference() {
        // The reference is dropped only if it still points at this activity and
        // DashBoardNavigationActivity.broadcastRegistered is false.
        if (this == BOMApplication.getInstance().activity && !DashBoardNavigationActivity.broadcastRegistered) {
            BOMApplication.getInstance().activity = null
        }
    }

    /**
     * HOME clears the task and starts the dashboard fresh. DOWNLOAD and SHARE capture the current
     * window. Any other tag, or null, does nothing.
     */
    override fun onHandleActionCallBack(tag: Constants.SuccessActionTag?) {
        if (tag == Constants.SuccessActionTag.HOME) {
            val mainMenuIntent = Intent(this, DashBoardNavigationActivity::class.java)
            mainMenuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mainMenuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainMenuIntent)
            finish()
        } else if (tag == Constants.SuccessActionTag.DOWNLOAD) {
            // From Android 13 the screenshot is saved without the legacy storage permissions.
            // Below that, read and write must both be granted, or they are requested with a code
            // that onRequestPermissionsResult maps back to the save.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                saveScreenshot()
            } else {
                if (PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) && PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    saveScreenshot()
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf<String>(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), Constants.STORAGE_REQUEST_FOR_DOWNLOAD
                    )
                }
            }
        } else if (tag == Constants.SuccessActionTag.SHARE) {
            // Uses the same permission gate as the download branch, but with
            // STORAGE_REQUEST_FOR_SHARE so that a grant resumes a share.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareScreenshot()
            } else {
                if (PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) && PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    shareScreenshot()
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf<String>(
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
        // Every requested permission must be granted. An empty result array counts as denied, and
        // then nothing runs.
        val granted = grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (!granted) return
        if (requestCode == Constants.STORAGE_REQUEST_FOR_DOWNLOAD) {
            saveScreenshot()
        } else if (requestCode == Constants.STORAGE_REQUEST_FOR_SHARE) {
            shareScreenshot()
        }
    }

    fun saveScreenshot() {
        // Copies the root view's drawing cache into a new bitmap. The cache is switched off again
        // right after the copy.
        val v1: View = window.decorView.rootView
        v1.isDrawingCacheEnabled = true
        var bitmap = Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false
        // The dialog text reports whether Utilities.saveImageFile returned true.
        val msg = getString(
            if (Utilities.saveImageFile(
                    this,
                    bitmap
                )
            ) R.string.save_ss else R.string.error_saving_ss
        )
        // Tagged DownloadSS, so pressing OK leads to onPositivePressed and back to the dashboard.
        Utilities.showConfirmationDialog(
            this,
            hostActivity,
            Constants.ErrorDialogTag.DownloadSS,
            getString(R.string.msg_alert), msg, getString(R.string.btn_ok), "", ""
        )
    }

    fun shareScreenshot() {
        val v1: View = window.decorView.rootView
        v1.isDrawingCacheEnabled = true
        val bitmap: Bitmap = Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false
        // The name suffix is the current thread's running time in milliseconds, for example
        // Screenshot_1532.
        Utilities.shareBitmap(this, bitmap, "Screenshot_${SystemClock.currentThreadTimeMillis()}")
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Only the screenshot-saved dialog leads anywhere. Like the HOME action, it clears the
        // task and restarts the dashboard.
        if (tag == Constants.ErrorDialogTag.DownloadSS) {
            val mainMenuIntent = Intent(this, DashBoardNavigationActivity::class.java)
            mainMenuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mainMenuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainMenuIntent)
            finish()
        }
    }

    /**
     * Negative presses are ignored for every tag.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }
}
