/*
 * Hosts the statement-download screens in R.id.accountsContainer and routes the success screen's
 * home, download and share actions. onCreate reads intent extras to pick the first fragment, the
 * statement list or the confirmation, and forwards the same extras to it as arguments. Download
 * and share both capture the window's root view as a bitmap. Below Android 13 they first need both
 * legacy storage permissions; when those are missing, the request code tells
 * onRequestPermissionsResult which capture to resume. Leaving the success screen by back, the home
 * action or the save dialog's OK clears the task and opens the dashboard.
 */
package com.sysara.mahaplus.account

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
import com.sysara.mahaplus.account.fragment.FragStatementConfirmation
import com.sysara.mahaplus.account.fragment.FrgamentStatementList
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.Constants.SuccessActionTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

class StatementDownloadActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {
    /**
     * Copied from the launching intent in onCreate and forwarded unchanged into the first
     * fragment's arguments under the same keys.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var accountNumber: String? = null
    private var email: String? = null
    private var accountType: String? = null
    /**
     * Set to this in onCreate and passed to Utilities.showConfirmationDialog alongside the
     * context.
     */
    var activity: StatementDownloadActivity? = null
    override fun onBackPressed() {
        // Uses the fragment currently shown in the container; with no fragment there, back simply
        // closes the activity.
        val frgInner = supportFragmentManager.findFragmentById(R.id.accountsContainer)
        if (frgInner != null) {
            // The visible fragment's class name is what gets compared against
            // CommonSuccessFragment.TAG below.
            val fragTag = frgInner.javaClass.name
            // With a single back-stack entry, popping would leave an empty container, so the
            // activity finishes instead.
            if (supportFragmentManager.backStackEntryCount > 1) {
                // Back from the success screen skips the earlier statement fragments and returns
                // to the dashboard.
                if (fragTag == CommonSuccessFragment.TAG) {
                    val intent = Intent(
                        this@StatementDownloadActivity,
                        DashBoardNavigationActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    // Finishing here keeps this activity from staying behind the dashboard.
                    finish()
                } else {
                    super.onBackPressed()
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_statement_download)
        activity = this
        val intent = intent
        try {
            // Only intents carrying "directConfirm" supply dates, account and mail; without it the
            // list fragment starts with no arguments.
            if (intent.hasExtra("directConfirm")) {
                val conFlag: String? = intent.getStringExtra("directConfirm")
                startDate = intent.getStringExtra("startDate")
                endDate = intent.getStringExtra("endDate")
                accountNumber = intent.getStringExtra("accNo")
                email = intent.getStringExtra("mail")
                accountType = intent.getStringExtra("accType")

                // Only the exact value "no" opens the list fragment; any other value, or a null
                // extra (the nullable equals returns false), opens the confirmation fragment.
                if (conFlag.equals("no")) {
                    // The list fragment receives the same keys as the confirmation fragment, so
                    // either one can read the dates, account, type, mail and "ConfirmationList".
                    val bundle1 = Bundle()
                    bundle1.putParcelableArrayList(
                        "ConfirmationList",
                        intent.getParcelableArrayListExtra("ConfirmationList")
                    )
                    bundle1.putString("startDate", startDate)
                    bundle1.putString("endDate", endDate)
                    bundle1.putString("accNo", accountNumber)
                    bundle1.putString("accType", accountType)
                    bundle1.putString("mail", email)
                    MyFragmentManager.callFragmentWithTag(
                        supportFragmentManager,
                        FrgamentStatementList(),
                        R.id.accountsContainer,
                        bundle1,
                        "InnerFrag"
                    )
                } else {
                    val bundle2 = Bundle()
                    bundle2.putString("startDate", startDate)
                    bundle2.putString("endDate", endDate)
                    bundle2.putString("accNo", accountNumber)
                    bundle2.putString("accType", accountType)
                    bundle2.putString("mail", email)
                    bundle2.putParcelableArrayList(
                        "ConfirmationList",
                        intent.getParcelableArrayListExtra("ConfirmationList")
                    )
                    MyFragmentManager.callFragmentWithTag(
                        supportFragmentManager,
                        FragStatementConfirmation(),
                        R.id.accountsContainer,
                        bundle2,
                        "InnerFrag"
                    )
                }
            } else {
                MyFragmentManager.callFragmentWithTag(
                    supportFragmentManager,
                    FrgamentStatementList(),
                    R.id.accountsContainer,
                    null,
                    "InnerFrag"
                )
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

    override fun onHandleActionCallBack(tag: SuccessActionTag?) {
        if (tag === SuccessActionTag.HOME) {
            val intent = Intent(this@StatementDownloadActivity, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else if (tag === SuccessActionTag.DOWNLOAD) {
            // From Android 13 the legacy storage permissions are no longer granted, so the capture
            // runs without asking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                saveScreenshot()
                return
            }
            // Request WRITE_EXTERNAL_STORAGE permission
            if (PermissionUtils.checkPermission(
                    this@StatementDownloadActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) &&
                PermissionUtils.checkPermission(
                    this@StatementDownloadActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                saveScreenshot()
            } else {
                ActivityCompat.requestPermissions(
                    this@StatementDownloadActivity, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), Constants.STORAGE_REQUEST_FOR_DOWNLOAD
                )
            }
        } else if (tag === SuccessActionTag.SHARE) {
            // Same permission flow as download, with its own request code so the grant resumes
            // sharing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareScreenshot()
                return
            }
            if (PermissionUtils.checkPermission(
                    this@StatementDownloadActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) &&
                PermissionUtils.checkPermission(
                    this@StatementDownloadActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                shareScreenshot()
            } else {
                ActivityCompat.requestPermissions(
                    this@StatementDownloadActivity, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), Constants.STORAGE_REQUEST_FOR_SHARE
                )
            }
        }
    }

    override fun onNegativePressed(tag: ErrorDialogTag?) {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is cancelled, counts as denied; any single
        // denial drops the pending action without a message.
        val granted = grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (!granted) return
        if (requestCode == Constants.STORAGE_REQUEST_FOR_DOWNLOAD) {
            saveScreenshot()
        } else if (requestCode == Constants.STORAGE_REQUEST_FOR_SHARE) {
            shareScreenshot()
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow follows the same back rules; super still runs and its result is
        // returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPositivePressed(tag: ErrorDialogTag?) {
        // DownloadSS is the tag of the dialog shown after saving, so its OK button takes the user
        // to the dashboard whatever the save result.
        if (tag === ErrorDialogTag.DownloadSS) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    private fun saveScreenshot() {
        val rootView: View = this.window.decorView.rootView
        // The drawing cache holds the rendered window only while enabled; createBitmap copies it
        // so the bitmap remains usable after the cache is turned off.
        rootView.isDrawingCacheEnabled = true
        val b: Bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        // The boolean result only chooses between the saved and error messages; the dialog appears
        // either way.
        val resultStatus = Utilities.saveImageFile(this@StatementDownloadActivity, b)
        Utilities.showConfirmationDialog(
            this,
            activity,
            ErrorDialogTag.DownloadSS,
            this.getString(R.string.msg_alert),
            if (resultStatus) this.getString(R.string.save_ss) else this.getString(R.string.error_saving_ss),
            this.getString(R.string.btn_ok),
            "",
            ""
        )
    }

    private fun shareScreenshot() {
        val rootView: View = this.window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        // Same capture sequence as saveScreenshot: enable the cache, copy it, disable it.
        val screenshot = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        // The suffix is the current thread's CPU time in milliseconds, not wall-clock time; a
        // value of 4821 gives "Screenshot_4821".
        Utilities.shareBitmap(this@StatementDownloadActivity, screenshot, "Screenshot_" + SystemClock.currentThreadTimeMillis())
    }
}
