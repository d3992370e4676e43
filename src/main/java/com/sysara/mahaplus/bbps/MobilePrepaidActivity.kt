/*
 * Runs a mobile prepaid recharge. onCreate passes the mobileNo extra to MobilePrepaidFragment in
 * rechargecontainer. Buttons on the success screen come back through onHandleActionCallBack. Home
 * restarts the dashboard. Download and share capture the window as a bitmap and then save or share
 * it. Below API 33 these two first need both storage permissions. If either is missing, a request
 * is made with an action-specific request code, and onRequestPermissionsResult uses that code to
 * resume the same action. After saving, a DownloadSS dialog appears, and its positive button
 * returns to the dashboard. onResume and onDestroy keep BOMApplication's current-activity
 * reference.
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
import com.sysara.mahaplus.bbps.fragment.BBPSSuccessFragment
import com.sysara.mahaplus.bbps.fragment.MobilePrepaidFragment
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList

class MobilePrepaidActivity : AppCompatActivity(),SuccessFragmentButtonClick,CustomDialogClick {
    var mobileNo: String? = ""
    var billerDetailList: ArrayList<RegisterPayBillerDetailsModel>? = null

    /**
     * Set to this in onCreate and passed to Utilities.showConfirmationDialog as its second
     * argument, so it is non-null only after onCreate.
     */
    var activity:MobilePrepaidActivity?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity=this
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_recharge)


        if (intent !=null){
            // Stays null if the extra is missing, and the fragment then receives a null mobileNo.
            mobileNo=intent.getStringExtra("mobileNo")
            intent.getStringExtra("BillerId")
            intent.getStringExtra("Circle")
        }

        val rechargeBundle= Bundle()
        rechargeBundle.putString("mobileNo",mobileNo)
        MyFragmentManager.callFragment(
            supportFragmentManager,
            MobilePrepaidFragment(),
            R.id.rechargecontainer,
            rechargeBundle
        )
    }


    /**
     * Uses the same rules as the bill payment activity, applied to rechargecontainer: the success
     * fragment blocks going back, deeper fragments are popped, and one entry or none finishes the
     * activity.
     */
    override fun onBackPressed() {
        val fragmentCount = supportFragmentManager.backStackEntryCount
        val fragment =
            supportFragmentManager.findFragmentById(R.id.rechargecontainer)
        if (fragmentCount > 1) {
            if (fragment != null && fragment.javaClass.name.equals(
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
    override fun onUserInteraction() {
        SessionTimeOutService.resetTimer()
    }
    /**
     * PROCEED and any other or null tag do nothing.
     */
    override fun onHandleActionCallBack(tag: Constants.SuccessActionTag?) {
        when (tag) {
            Constants.SuccessActionTag.PROCEED -> {

            }
            Constants.SuccessActionTag.HOME -> {
                // finishAffinity also closes the activities below this one in the task, and then a
                // fresh dashboard is started.
                finish()
                finishAffinity()
                val intent = Intent(this, DashBoardNavigationActivity::class.java)
                startActivity(intent)
            }
            Constants.SuccessActionTag.DOWNLOAD -> {
                // From Android 13 (TIRAMISU) on, no storage permission is checked before saving.
                // Older versions need both WRITE and READ external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    saveScreenshot()
                } else if (PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) && PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    saveScreenshot()
                } else {
                    // The request code tells onRequestPermissionsResult to continue with saving
                    // rather than sharing.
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
            Constants.SuccessActionTag.SHARE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    shareScreenshot()
                } else if (PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) && PermissionUtils.checkPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    shareScreenshot()
                } else {
                    // Uses a separate request code so that granting permission resumes sharing
                    // instead of saving.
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
            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BOMApplication.getInstance().activity = this
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // DownloadSS is the tag saveScreenshot gives its result dialog, so OK on that dialog
        // leaves for the dashboard whether or not the save worked.
        if (tag == Constants.ErrorDialogTag.DownloadSS) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}



    override fun onDestroy() {
        if (this == BOMApplication.getInstance().activity && !DashBoardNavigationActivity.broadcastRegistered) {
            BOMApplication.getInstance().activity = null
        }
        super.onDestroy()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.STORAGE_REQUEST_FOR_DOWNLOAD -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    saveScreenshot()
                }
            }
            Constants.STORAGE_REQUEST_FOR_SHARE -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    shareScreenshot()
                }
            }
        }
    }

    /**
     * Captures the whole window, including system decoration, from the drawing cache of the decor
     * view's root.
     */
    fun saveScreenshot() {
        val v1 = window.decorView.rootView
        v1.isDrawingCacheEnabled = true
        // The cache is copied into a new bitmap before the cache is switched off, because turning
        // it off discards the cached image.
        val bitmap = Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false
        val isSaved =
            Utilities.saveImageFile(this, bitmap)
        // Utilities.saveImageFile's boolean decides whether the success or the error text appears
        // in the same OK-only dialog.
        val msg =
            if (isSaved) getString(R.string.save_ss) else getString(R.string.error_saving_ss)
        Utilities.showConfirmationDialog(
            this, activity,
            Constants.ErrorDialogTag.DownloadSS,
            getString(R.string.msg_alert),
            msg,
            getString(R.string.btn_ok), "", ""
        )
    }
    /**
     * Captures the window the same way as saveScreenshot but shows no dialog afterwards.
     */
    fun shareScreenshot() {
        val v1 = window.decorView.rootView
        v1.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false
        Utilities.shareBitmap(
            this, bitmap,
            "Screenshot_" + SystemClock.currentThreadTimeMillis()
        )
    }

}
