/*
 * Hosts the fund transfer flow. onCreate reads a flow identifier from the launching intent and
 * loads FundTransferFragment into the container with it. The success screen later reports HOME,
 * DOWNLOAD or SHARE through onHandleActionCallBack. DOWNLOAD and SHARE capture the window's root
 * view as a bitmap and either save it or pass it to Utilities.shareBitmap; on older releases they
 * first ask for storage permissions and then resume in onRequestPermissionsResult. onResume
 * registers the activity in BOMApplication, onPause and onDestroy release it through
 * clearActivity, and every user interaction resets the session timer.
 */
package com.sysara.mahaplus.fundTransfer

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
import com.sysara.mahaplus.fundTransfer.fragments.FundTransferFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.Constants.SuccessActionTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

class FundTransferActivity : AppCompatActivity(), SuccessFragmentButtonClick,
    CustomDialogClick {
    private var flowIdentifier: String? = null
    /**
     * Holds this same instance once onCreate runs, and is handed to
     * Utilities.showConfirmationDialog in saveScreenshot next to this.
     */
    private var currentActivity: FundTransferActivity? = null

    override fun onBackPressed() {
        val fragCount = supportFragmentManager.backStackEntryCount
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.container)
        // Back pops fragments only while more than one entry is on the back stack; with one or
        // none the activity finishes instead.
        if (fragCount > 1) {
            // The fragment in the container is matched by class name against
            // CommonSuccessFragment.TAG, ignoring case; on that screen back is refused with a
            // toast.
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
        setContentView(R.layout.activity_fund_transfer)
        currentActivity = this

        val intent = intent
        if (intent != null) {
            flowIdentifier = intent.getStringExtra("flowIdentifier")
        }
        val bundle = Bundle()
        bundle.putString("flowIdentifier", flowIdentifier)

        // Only the loan flow forwards the account number and overdue amount extras. flowIdentifier
        // can hold this value only when intent was non-null above, so these reads never use a null
        // intent.
        if (flowIdentifier == "LoanFundTransfer") {
            bundle.putString("Account Number", intent.getStringExtra("Account Number"))
            bundle.putString("OverdueAmount", intent.getStringExtra("OverdueAmount"))
        }
        MyFragmentManager.callFragment(
            supportFragmentManager!!,
            FundTransferFragment(),
            R.id.container
             , bundle
        )
    }

    override fun onDestroy() {
        clearActivity()
        BOMApplication.getInstance().fundTransferActivity = null
        super.onDestroy()
    }

    override fun onHandleActionCallBack(tag: SuccessActionTag?) {
        /*
            From the Transfer Success Screen, there are three action items which
            are given the user to navigate the respective module based on the action.
            For HOME action -> navigates the user to the Dashboard
            For DOWNLOAD action -> downloads the copy of the current screen.
            For SHARE action -> shares the screen shot with the supported sharing apps
         */
        if (tag == SuccessActionTag.HOME) {
            // CLEAR_TOP together with CLEAR_TASK starts the dashboard in a fresh task, and finish
            // also ends this activity.
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else if (tag == SuccessActionTag.DOWNLOAD) {
            // Three cases by release: API 33 and up save at once; below API 31 with a codename
            // other than "S", both storage permissions are checked or requested with
            // STORAGE_REQUEST_FOR_DOWNLOAD; API 31 and 32 save without asking. Example: on API 30
            // without permission, the request is made and saving resumes in
            // onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                saveScreenshot()
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !"S".equals(
                        Build.VERSION.CODENAME
                    )
                ) {
                    if (PermissionUtils.checkPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) && PermissionUtils.checkPermission(
                            this, Manifest.permission.READ_EXTERNAL_STORAGE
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
                } else {
                    saveScreenshot()
                }
            }
        } else if (tag == SuccessActionTag.SHARE) {
            // Same release split as DOWNLOAD, but it uses STORAGE_REQUEST_FOR_SHARE, so a granted
            // result resumes sharing instead of saving.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareScreenshot()
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !"S".equals(
                        Build.VERSION.CODENAME
                    )
                ) {
                    if (PermissionUtils.checkPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) && PermissionUtils.checkPermission(
                            this, Manifest.permission.READ_EXTERNAL_STORAGE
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
                } else {
                    shareScreenshot()
                }
            }
        }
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
        // Paired with onResume: the application's activity slot is released while this activity is
        // paused, subject to the checks in clearActivity.
        clearActivity()
        super.onPause()
    }

    override fun onPositivePressed(tag: ErrorDialogTag?) {
        // DownloadSS is the tag that saveScreenshot gives its dialog; accepting that dialog
        // returns to the dashboard in a fresh task, as the HOME action does.
        if (tag == ErrorDialogTag.DownloadSS) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE as listed in the
            // request; on denial nothing further happens until the action is tapped again.
            Constants.STORAGE_REQUEST_FOR_DOWNLOAD -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                saveScreenshot()

            Constants.STORAGE_REQUEST_FOR_SHARE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) shareScreenshot()
        }
    }

    override fun onResume() {
        super.onResume()
        BOMApplication.getInstance().activity = this
    }

    override fun onUserInteraction() {
        // Each touch or key event restarts the session timeout countdown.
        SessionTimeOutService.resetTimer()
    }

    /*
    Below Action will be performed based on the user action selection
 */
    fun saveScreenshot() {
        val view = window.decorView.rootView
        // The drawing cache is enabled only long enough to copy it into a separate bitmap, so the
        // copy stays usable after the cache is turned off.
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        val alertMessage: String
        // The dialog text reports whether Utilities.saveImageFile succeeded, and the same
        // DownloadSS dialog is shown either way.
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
            "", ""
        )
    }

    fun clearActivity() {
        // The shared slot is cleared only while it still points at this activity, so a newer
        // activity that registered in its own onResume keeps its place. While
        // DashBoardNavigationActivity.broadcastRegistered is true, the slot is left as it is.
        if (this == BOMApplication.getInstance().activity &&
            !DashBoardNavigationActivity.broadcastRegistered
        ) {
            BOMApplication.getInstance().activity = null
        }
    }

    fun shareScreenshot() {
        val view = window.decorView.rootView
        view.isDrawingCacheEnabled = true
        val imageBitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        // The name suffix comes from SystemClock.currentThreadTimeMillis, which is the time this
        // thread has been running, in milliseconds.
        Utilities.shareBitmap(this, imageBitmap, "Screenshot_" + SystemClock.currentThreadTimeMillis())
    }
}
