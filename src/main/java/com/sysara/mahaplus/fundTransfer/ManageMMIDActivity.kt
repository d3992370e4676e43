/*
 * Hosts MMID management. onCreate opens CreateMMIDFragment when the launching intent's flow
 * identifier is exactly "Create MMID", and ManageMMIDListFragment otherwise. Permission results
 * for saving or sharing a screenshot are handled inline by capturing the window's root view, and
 * PERMISSIONS_REQUEST results are forwarded to the MMIDSMSHelper singleton. Back handling, the
 * session timer reset and registration in BOMApplication follow the fund transfer activity:
 * onResume stores the activity, and onPause and onDestroy release it through clearActivity.
 */
package com.sysara.mahaplus.fundTransfer

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fundTransfer.fragments.CreateMMIDFragment
import com.sysara.mahaplus.fundTransfer.fragments.ManageMMIDListFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.Constants.SuccessActionTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

class ManageMMIDActivity : AppCompatActivity(), SuccessFragmentButtonClick,
    CustomDialogClick {
    private var flowIdentifier: String? = null
    private var currentActivity: ManageMMIDActivity? = null

    override fun onBackPressed() {
        val fragCount = supportFragmentManager.backStackEntryCount
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.container)

        // Back pops fragments only while more than one entry is stacked. It is refused with a
        // toast when the container holds a fragment whose class name matches
        // CommonSuccessFragment.TAG, ignoring case; with one entry or none, the activity finishes.
        if (fragCount > 1) {
            if (currentFragment != null
                && currentFragment.javaClass.name.equals(
                    CommonSuccessFragment.TAG,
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_manage_mmid)
        currentActivity = this

        val intent = intent
        if (intent != null) {
            flowIdentifier = intent.getStringExtra("flowIdentifier")
        }
        // The comparison is case-sensitive. A missing extra leaves flowIdentifier null, which does
        // not match, so the list fragment opens.
        if (flowIdentifier.equals("Create MMID", false)) {
            val bundle = Bundle()
            // The create fragment receives the string resource value as its flow identifier rather
            // than the extra, and the list fragment gets no arguments.
            bundle.putString("flowIdentifier", resources.getString(R.string.str_create_mmid))
            MyFragmentManager.callFragment(
                supportFragmentManager,
                CreateMMIDFragment(),
                R.id.container, bundle
            )
        } else {
            MyFragmentManager.callFragment(
                supportFragmentManager,
                ManageMMIDListFragment(),
                R.id.container, null
            )
        }
    }

    override fun onDestroy() {
        clearActivity()
        BOMApplication.getInstance().manageMMIDActivity = null
        super.onDestroy()
    }

    /**
     * Success-screen actions and both dialog buttons are ignored here, so the DownloadSS dialog
     * raised below has no follow-up action in this activity.
     */
    override fun onHandleActionCallBack(tag: SuccessActionTag?) {
    }

    override fun onNegativePressed(tag: ErrorDialogTag?) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        clearActivity()
        super.onPause()
    }

    override fun onPositivePressed(tag: ErrorDialogTag?) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.STORAGE_REQUEST_FOR_DOWNLOAD -> {
                // Only the first grant result is looked at; on denial nothing is saved.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val view = window.decorView.rootView
                    // The drawing cache is enabled only long enough to copy it into its own
                    // bitmap, which stays usable after the cache is turned off.
                    view.isDrawingCacheEnabled = true
                    val bitmap = Bitmap.createBitmap(view.drawingCache)
                    view.isDrawingCacheEnabled = false

                    val alertMessage: String
                    val isImageFileSavedSuccessfully = Utilities.saveImageFile(this, bitmap)

                    if (isImageFileSavedSuccessfully) {
                        alertMessage = getString(R.string.save_ss)
                    } else {
                        alertMessage = getString(R.string.error_saving_ss)
                    }

                    Utilities.showConfirmationDialog(
                        this,
                        currentActivity,
                        ErrorDialogTag.DownloadSS,
                        getString(R.string.msg_alert),
                        alertMessage,
                        getString(R.string.btn_ok),
                        "",
                        ""
                    )
                }
            }

            Constants.STORAGE_REQUEST_FOR_SHARE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val view = window.decorView.rootView
                view.isDrawingCacheEnabled = true
                val imageBitmap = Bitmap.createBitmap(view.drawingCache)
                view.isDrawingCacheEnabled = false
                Utilities.shareBitmap(this, imageBitmap, "Screenshot_" + SystemClock.currentThreadTimeMillis())
            }

            // The request code and grant results are passed unchanged to MMIDSMSHelper.
            Constants.PERMISSIONS_REQUEST ->  MMIDSMSHelper.getInstance(this).onRequestPermissionsResult(requestCode, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        BOMApplication.getInstance().activity = this
    }

    override fun onUserInteraction() {
        SessionTimeOutService.resetTimer()
    }

    fun clearActivity() {
        // Releases the application's activity slot only if it still refers to this instance and
        // the dashboard broadcast flag is false, so another activity registered in its own
        // onResume keeps its place.
        if (this == BOMApplication.getInstance().activity &&
            !DashBoardNavigationActivity.broadcastRegistered
        ) {
            BOMApplication.getInstance().activity = null
        }
    }
}
