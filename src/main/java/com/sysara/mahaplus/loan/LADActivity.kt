/*
 * Hosts the loan-against-deposit screens. onCreate passes the caller's account to LADFragment in
 * the container, and the activity then receives callbacks from the success screen and the
 * confirmation dialog. HOME, or OK on the download-result dialog, returns to the dashboard and
 * finishes this activity. DOWNLOAD and SHARE capture the whole window as a bitmap, asking for
 * storage permissions first below API 33, and onRequestPermissionsResult resumes the waiting
 * capture. Any user touch resets the session timeout timer.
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
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.loan.fragment.LADFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

class LADActivity : AppCompatActivity(), SuccessDialogCallBack, SuccessFragmentButtonClick, CustomDialogClick {
    /**
     * Set to this instance in onCreate and passed to showConfirmationDialog alongside the context.
     */
    var activityRef: LADActivity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loan_against_deposits)

        // The account chosen by the caller; a missing extra yields null, which goes into the
        // bundle unchanged.
        val selectedAccountNumber = intent.getStringExtra("selectedAcct")

        // Create a Bundle to pass data
        val bundle = Bundle()
        bundle.putString("selectedAcct", selectedAccountNumber)
        Utilities.blockScreenshot(this)
        activityRef = this
        MyFragmentManager.callFragment(supportFragmentManager, LADFragment(), R.id.container_load_against_depositCL, bundle)

    }


    /**
     * One or no back-stack entries closes the activity. With more, back is refused with a toast
     * while the current fragment's class name matches CommonSuccessFragment.TAG (ignoring case);
     * otherwise the default pop happens. Example: count 2 with the success screen on top shows the
     * toast and stays.
     */
    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        val fragment = supportFragmentManager.findFragmentById(R.id.container_load_against_depositCL)
        if (count > 1) { //more than one backstack entries
            if (fragment != null && fragment.javaClass.name.equals(
                    CommonSuccessFragment.TAG,
                    ignoreCase = true
                )
            )
            //if successfragment than no go back
                Utilities.showToastMessage(this, "You can't go back from this page")
            else super.onBackPressed()
        } else finish()
    }

    /**
     * Tags other than HOME, DOWNLOAD and SHARE, including null, are ignored.
     */
    override fun onHandleActionCallBack(actionTag: Constants.SuccessActionTag?) {
        if (actionTag == Constants.SuccessActionTag.HOME) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else if (actionTag == Constants.SuccessActionTag.DOWNLOAD) {
            // On API 33 and above the capture runs at once; below it both storage permissions must
            // already be granted, else a request is made and the save waits for
            // onRequestPermissionsResult.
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
            // Same gate as DOWNLOAD, but the share request code makes the result handler share
            // instead of saving.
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

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, so a grant for write storage alone is enough; a
        // denial or an empty result does nothing.
        if (requestCode != Constants.STORAGE_REQUEST_FOR_DOWNLOAD) {
            if (requestCode == Constants.STORAGE_REQUEST_FOR_SHARE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareScreenshot()
            }
        } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveScreenshot()
        }
    }

    override fun onUserInteraction() {
        SessionTimeOutService.resetTimer()
    }

    /**
     * Only the download-result dialog is handled; its OK goes to the dashboard whether the save
     * succeeded or failed.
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

    /**
     * Up behaves exactly like the back key, including the block on the success screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The drawing cache must be enabled before drawingCache is read, and it is switched off once
     * the bitmap is made. The save result picks the message for a one-button dialog tagged
     * DownloadSS, whose OK is handled in onPositivePressed.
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
            Constants.ErrorDialogTag.DownloadSS, getString(R.string.msg_alert), getString(resultSS), getString(R.string.btn_ok), "", ""
        )
    }

    /**
     * Captures the window as saveScreenshot does and hands it to Utilities.shareBitmap; no dialog
     * follows.
     */
    fun shareScreenshot() {
        val decor = window.decorView
        val v = decor.rootView
        v.isDrawingCacheEnabled = true
        val b = Bitmap.createBitmap(v.drawingCache)
        v.isDrawingCacheEnabled = false

        Utilities.shareBitmap(this, b, "Screenshot_${SystemClock.currentThreadTimeMillis()}")
    }


    /**
     * OK on the success screen acts as a back press.
     */
    override fun handleOkButton() {
        onBackPressed()
    }


}
