/*
 * Shows mobile recharge plans by handing the mobileNo, BillerId and Circle intent extras to a
 * MobileRechagePlansFragment in rechargecontainer. Callbacks from a success screen go through
 * onHandleActionCallBack. HOME returns to the dashboard, while DOWNLOAD and SHARE capture the
 * window as a bitmap; below Android 13 they request storage permission first and continue in
 * onRequestPermissionsResult. onResume makes this the app-wide current activity, onDestroy clears
 * that when it still points here, and each user interaction resets the session timer.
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
import com.sysara.mahaplus.bbps.fragment.MobileRechagePlansFragment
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

class ViewRechargePlansActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {

    var billerDetailList: ArrayList<RegisterPayBillerDetailsModel>? = null

    private var mobileNo: String?=""
    private var billerId: String?=""
    private var circle: String?=""

    /**
     * Callback target handed to the dialog shown after saving a screenshot.
     */
    private var activityRef: ViewRechargePlansActivity? = null

    override fun onBackPressed() {

        // Pops a fragment only when more than one is stacked and the top one is not the success
        // screen, which shows a toast instead. Otherwise the activity finishes.
        val noOfFragments = supportFragmentManager.backStackEntryCount
        val fragment = supportFragmentManager.findFragmentById(R.id.rechargecontainer)

        if(noOfFragments > 1){
            if(fragment != null && fragment.javaClass.name.equals(BBPSSuccessFragment.TAG, true)){
                Utilities.showToastMessage(this, "You can't go back from this page")
            }else{
                super.onBackPressed()
            }
        } else{
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        activityRef = this
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_recharge)

        // Extras are read straight from the intent. A missing one comes back as null and is
        // forwarded as null.
        val bundle = intent

        if(bundle != null){
            mobileNo = bundle.getStringExtra("mobileNo")
            billerId = bundle.getStringExtra("BillerId")
            circle = bundle.getStringExtra("Circle")
        }

        // The fragment receives the three values under the same keys they arrived with.
        val bundle1 = Bundle()
        bundle1.putString("mobileNo",mobileNo)
        bundle1.putString("BillerId",billerId)
        bundle1.putString("Circle",circle)
        MyFragmentManager.callFragment(supportFragmentManager, MobileRechagePlansFragment(), R.id.rechargecontainer, bundle1)
    }

    override fun onDestroy() {
        // Leaves the reference alone if a later activity has taken it, or while the dashboard's
        // broadcast is registered.
        if(this == BOMApplication.getInstance().activity){
            if(!DashBoardNavigationActivity.broadcastRegistered){
                BOMApplication.getInstance().activity = null
            }
        }
        super.onDestroy()
    }

    override fun onHandleActionCallBack(tag: Constants.SuccessActionTag?) {
        // PROCEED, null and any unlisted tag are no-ops.
        when(tag)
        {
            Constants.SuccessActionTag.PROCEED -> {

            }
            Constants.SuccessActionTag.HOME -> {
                finish()
                // Closes this activity and those below it in the task, then starts the dashboard.
                finishAffinity()
                startActivity(Intent(this,DashBoardNavigationActivity::class.java))
            }
            Constants.SuccessActionTag.DOWNLOAD -> {
                // API 33 and up skip the storage check. Older versions need both permissions, or
                // they are requested under STORAGE_REQUEST_FOR_DOWNLOAD.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    saveScreenshot()
                } else if (!PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || !PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), Constants.STORAGE_REQUEST_FOR_DOWNLOAD)
                }else{
                    saveScreenshot()
                }
            }
            Constants.SuccessActionTag.SHARE -> {
                // Same gating as DOWNLOAD, using STORAGE_REQUEST_FOR_SHARE so the grant leads to
                // sharing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    shareScreenshot()
                } else if (!PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || !PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), Constants.STORAGE_REQUEST_FOR_SHARE)
                }else{
                    shareScreenshot()
                }
            }
            else -> {

            }
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow reuses the back logic.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Confirming the save dialog clears the task and returns to the dashboard.
        if(tag == Constants.ErrorDialogTag.DownloadSS) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {

            Constants.STORAGE_REQUEST_FOR_DOWNLOAD -> {
                // The first grant result, for the write permission, decides. A denial or an empty
                // result array does nothing.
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
        // Paired with onDestroy, which clears this reference.
        BOMApplication.getInstance().activity = this
    }

    override fun onUserInteraction() {
        // Each interaction restarts the session timeout.
        SessionTimeOutService.resetTimer()
    }

    fun saveScreenshot(){

        val v1 = window.decorView.rootView
        // The cache is on only while the bitmap is taken from the root view.
        v1.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false
        // Chooses the success or error text from saveImageFile's result, then shows one dialog
        // with an OK button.
        val message = if (Utilities.saveImageFile(this, bitmap)) getString(R.string.save_ss) else getString(R.string.error_saving_ss)
        Utilities.showConfirmationDialog(this,activityRef,Constants.ErrorDialogTag.DownloadSS,getString(R.string.msg_alert),message,getString(R.string.btn_ok),"","")
    }

    fun shareScreenshot(){

        val v1 = window.decorView.rootView
        v1.isDrawingCacheEnabled = true
        val b= Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false

        // Builds a name such as Screenshot_1532 from the thread's running time in milliseconds.
        val ts: Long = SystemClock.currentThreadTimeMillis()
        val path="Screenshot_$ts"

        Utilities.shareBitmap(this, b, path)
    }
}
