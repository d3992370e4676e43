/*
 * Hosts the IMT fund-transfer screens: on creation it loads IMTParentFragment into R.id.container
 * and passes on the flowIdentifier extra it was started with. Back handling finishes the activity
 * at the last back-stack entry and refuses to leave the success screen. When the success screen
 * reports Download or Share, the activity checks storage permission on older Android versions,
 * captures the window as a bitmap, and then saves or shares it. Permission results are routed back
 * by request code. The activity registers itself as the application's current activity while
 * resumed and clears that reference on pause and destroy.
 */
package com.sysara.mahaplus.imt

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
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.imt.fragments.IMTParentFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

class IMTFundTransferActivity : AppCompatActivity(), CustomDialogClick,
    SuccessFragmentButtonClick {
    /**
     * Set to this in onCreate and passed to showConfirmationDialog right after the context, so it
     * is null before onCreate runs.
     */
    private var hostActivity: IMTFundTransferActivity? = null
    /**
     * Read from the launching intent and forwarded unchanged to IMTParentFragment under the same
     * key; null when the extra is absent.
     */
    private var flowIdentifier: String? = null
    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

        // A fragment is popped only while at least two entries are on the stack; with one or none,
        // e.g. only IMTParentFragment, the activity finishes instead of leaving an empty
        // container.
        if (count > 1) {
            if (currentFragment != null) {
                // The fragment's class name is compared case-insensitively with
                // CommonSuccessFragment.TAG, so back is blocked with a toast once the success
                // screen is showing.
                if (currentFragment.javaClass.name.equals(
                        CommonSuccessFragment.TAG,
                        true
                    )
                ) {
                    Utilities.showToastMessage(this, "You can't go back from this page")
                } else {
                    super.onBackPressed()
                }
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

        setContentView(R.layout.activity_imt_fund_transfer)
        hostActivity = this

        flowIdentifier = intent?.getStringExtra("flowIdentifier")
        val bundle = Bundle()
        bundle.putString("flowIdentifier", flowIdentifier)
        MyFragmentManager.callFragment(
            supportFragmentManager,
            IMTParentFragment(),
            R.id.container,
            bundle
        )
    }

    override fun onDestroy() {
        clearActivityReference()
        super.onDestroy()
    }

    override fun onHandleActionCallBack(tag: Constants.SuccessActionTag?) {
        when (tag) {
            Constants.SuccessActionTag.HOME -> {
                val intent = Intent(this, DashBoardNavigationActivity::class.java)
                // The dashboard is started with task-clearing flags and this activity finishes, so
                // back does not lead into the completed transfer.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            Constants.SuccessActionTag.DOWNLOAD -> {
                // From API 33 (TIRAMISU) no storage permission is checked; below it both write and
                // read storage must be granted, or they are requested with
                // STORAGE_REQUEST_FOR_DOWNLOAD so onRequestPermissionsResult can resume the save.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    saveScreenshot()
                } else {
                    if (PermissionUtils.checkPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        && PermissionUtils.checkPermission(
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
            }

            Constants.SuccessActionTag.SHARE -> {
                // Same permission gate as DOWNLOAD, but STORAGE_REQUEST_FOR_SHARE makes a grant
                // resume sharing instead of saving.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    shareScreenshot()
                } else {
                    if (PermissionUtils.checkPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        && PermissionUtils.checkPermission(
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

            else -> {}
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The toolbar home button follows the same back rules, and super's result is still
        // returned.
        if (id == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Together with onDestroy, this drops the application-wide reference while the activity is
        // in the background, unless the dashboard's broadcast is registered.
        clearActivityReference()
        super.onPause()
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // DownloadSS is the tag saveScreenshot gives its dialog, so confirming that dialog leaves
        // the flow for the dashboard the same way as the HOME action.
        if (tag == Constants.ErrorDialogTag.DownloadSS) {
            val intent =
                Intent(this@IMTFundTransferActivity, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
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
                // Only the first result is checked, which belongs to WRITE_EXTERNAL_STORAGE, the
                // first entry of the requested array; an empty result array, as on an interrupted
                // request, does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveScreenshot()
                }
            }
            Constants.STORAGE_REQUEST_FOR_SHARE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareScreenshot()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the application-wide reference tracks the activity in the
        // foreground; clearActivityReference undoes it.
        BOMApplication.instance.activity = this
    }

    override fun onUserInteraction() {
        // Every touch or key event on this activity restarts the session timeout.
        SessionTimeOutService.resetTimer()
    }

    // handling screenshot

    private fun saveScreenshot() {
        // The decor view is drawn through its drawing cache to get a bitmap of the whole window,
        // and the cache is switched off again once the bitmap is made.
        val rootView = window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        val message = this.resources.getString(
            if (Utilities.saveImageFile(
                    this,
                    bitmap
                )
            ) R.string.save_ss else R.string.error_saving_ss
        )
        // Both success and failure use the DownloadSS tag, so pressing OK returns to the dashboard
        // whether or not the image was saved.
        Utilities.showConfirmationDialog(
            this,
            hostActivity,
            Constants.ErrorDialogTag.DownloadSS,
            this.resources.getString(R.string.msg_alert),
            message,
            this.resources.getString(R.string.btn_ok),
            "",
            ""
        )
    }

    private fun clearActivityReference() {
        // Cleared only while the reference still points to this activity, so one set by a newer
        // activity's onResume is left alone, and it is kept while
        // DashBoardNavigationActivity.broadcastRegistered is true.
        if (this == BOMApplication.instance.activity) {
            if (!DashBoardNavigationActivity.broadcastRegistered) BOMApplication.instance
                .activity = null
        }
    }

    private fun shareScreenshot() {
        val rootView = window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        // The screen is captured as in saveScreenshot, and the name passed to shareBitmap ends
        // with the current thread's running time in milliseconds.
        Utilities.shareBitmap(this, bitmap, "Screenshot_${SystemClock.currentThreadTimeMillis()}")
    }
}
