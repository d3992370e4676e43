/*
 * Hosts the account screens by placing InnerAccountFragment in the accounts container, passing on
 * the launching intent's "flowIdentifier" and optional "pos" extras. It receives button callbacks
 * from the success screen and turns them into going home, saving a screenshot or sharing one.
 * Below Android 13, it first asks for both storage permissions and finishes the request in
 * onRequestPermissionsResult. It registers itself as BOMApplication's current activity in onResume
 * and releases that in onPause and onDestroy. Every user interaction resets the session timeout
 * timer.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.InnerAccountFragment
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

class AllAcountsActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {
    var identifier: String? = null
    private var flowIdentifier: String? = null
    /**
     * Holds this same instance from onCreate onward; saveScreenshot passes it to the confirmation
     * dialog.
     */
    private var activity: AllAcountsActivity? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_all_acounts)
        activity = this
        val startIntent = intent
        // May be null when the extra is absent; it is forwarded unchanged to the fragment.
        flowIdentifier = startIntent.getStringExtra("flowIdentifier")
        val bundle = Bundle()
        // "pos" is copied only when present; getStringExtra returns null if the extra holds a
        // non-String value, so the !! then throws.
        if (startIntent.hasExtra("pos")) {
            val pos = startIntent.getStringExtra("pos")!!
            bundle.putString("pos", pos)
        }
        bundle.putString("flowIdentifier", flowIdentifier)

        // The fragment is tagged "InnerFrag"; onBackPressed later decides by how many back stack
        // entries exist.
        MyFragmentManager.callFragmentWithTag(supportFragmentManager, InnerAccountFragment(),R.id.accountsContainer,
            bundle,"InnerFrag")


    }

    override fun onBackPressed() {
        // A fragment must be in the container at this point, or the !! throws.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.accountsContainer)!!
        val tag = currentFragment.javaClass.name
        // With more than one entry, back pops unless the visible fragment's class name equals
        // CommonSuccessFragment.TAG, in which case back does nothing. With one entry or none, the
        // activity finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            if (!tag.equals(CommonSuccessFragment.TAG)) {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }

    override fun onHandleActionCallBack(action: Constants.SuccessActionTag?) {
        // PROCEED does nothing, and so does a null action, because no branch below matches it.
        if (action != Constants.SuccessActionTag.PROCEED) {
            if (action == Constants.SuccessActionTag.HOME) {
                finish()
                // Clears this task's activities before opening the dashboard, so back from home
                // does not return here.
                finishAffinity()
                val homeIntent = Intent(this@AllAcountsActivity, DashBoardNavigationActivity::class.java)
                startActivity(homeIntent)
            } else if (action == Constants.SuccessActionTag.DOWNLOAD) {
                // On API 33 and later the screenshot is saved without a storage permission check.
                // Older versions need both permissions granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    saveScreenshot()
                } else {
                    val permissionSaveSS = PermissionUtils.checkPermission(
                        this@AllAcountsActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    val permissionReadSS = PermissionUtils.checkPermission(
                        this@AllAcountsActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    if (permissionSaveSS && permissionReadSS) {
                        saveScreenshot()
                    } else {
                        // The request code tells onRequestPermissionsResult to resume with
                        // saveScreenshot rather than shareScreenshot.
                        ActivityCompat.requestPermissions(
                            this@AllAcountsActivity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            Constants.STORAGE_REQUEST_FOR_DOWNLOAD
                        )
                    }
                }
            } else if (action == Constants.SuccessActionTag.SHARE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    shareScreenshot()
                } else {
                    val permissionSaveSS = PermissionUtils.checkPermission(
                        this@AllAcountsActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    val permissionReadSS = PermissionUtils.checkPermission(
                        this@AllAcountsActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    if (permissionSaveSS && permissionReadSS) {
                        shareScreenshot()
                    } else {
                        ActivityCompat.requestPermissions(
                            this@AllAcountsActivity,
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
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            // The toolbar up arrow takes the same path as the back button, then super is still
            // called.
            android.R.id.home -> onBackPressed()
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in the order
            // requested. A denial does nothing.
            Constants.STORAGE_REQUEST_FOR_DOWNLOAD -> if ((grantResults.isNotEmpty()
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            ) {
                saveScreenshot()
            }
            Constants.STORAGE_REQUEST_FOR_SHARE -> if ((grantResults.isNotEmpty()
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            ) {
                shareScreenshot()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        // Runs in onPause as well, so the app-wide reference is released whenever this screen
        // leaves the foreground.
        clearActivityReference()
        super.onDestroy()
    }

    override fun onPause() {
        clearActivityReference()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, pairing with the clear done in onPause.
        BOMApplication.getInstance().activity = this
    }

    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
        // Only the screenshot-result dialog reacts. Its OK opens the dashboard with clear flags,
        // whether or not the save succeeded.
        if (errorDialogTag == Constants.ErrorDialogTag.DownloadSS) {
            val myIntent = Intent(
                this@AllAcountsActivity,
                DashBoardNavigationActivity::class.java
            )
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(myIntent)
            finish()
        }
    }

    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {}
    override fun onUserInteraction() {
        // Any touch or key event restarts the session timeout.
        SessionTimeOutService.resetTimer()
    }

    fun shareScreenshot() {
        val screenShot =
            window.decorView.rootView
        // Caching is switched on so that drawingCache holds the window's current rendering; the
        // copy is made before it is switched off again.
        screenShot.isDrawingCacheEnabled = true
        val screenBitmap =
            Bitmap.createBitmap(screenShot.drawingCache)
        screenShot.isDrawingCacheEnabled = false
        Utilities.shareBitmap(
            this@AllAcountsActivity,
            screenBitmap,
            "Screenshot_" + SystemClock.currentThreadTimeMillis()
        )
    }

    fun saveScreenshot() {
        val screenShot =
            window.decorView.rootView
        screenShot.isDrawingCacheEnabled = true
        val screenBitmap = Bitmap.createBitmap(screenShot.drawingCache)
        screenShot.isDrawingCacheEnabled = false
        // true selects the save_ss message and false selects error_saving_ss. Both are shown in a
        // DownloadSS dialog that routes to onPositivePressed.
        val resp =
            Utilities.saveImageFile(this@AllAcountsActivity, screenBitmap)
        val messgae: String
        messgae = if (resp) {
            getString(R.string.save_ss)
        } else {
            getString(R.string.error_saving_ss)
        }
        Utilities.showConfirmationDialog(
            this@AllAcountsActivity,
            activity,
            Constants.ErrorDialogTag.DownloadSS,
            getString(R.string.msg_alert),
            messgae,
            getString(R.string.btn_ok),
            "",
            ""
        )
    }

    fun clearActivityReference() {
        val app = BOMApplication.getInstance()
        // Clears only when the app still points at this instance, so an activity that registered
        // itself later is kept. Nothing is cleared while
        // DashBoardNavigationActivity.broadcastRegistered is true.
        if (this == app.activity && !DashBoardNavigationActivity.broadcastRegistered) {
            app.activity = null
        }
    }
}
