/*
 * Hosts one of three TNEB biller fragments in tNEBregisteredPaycontainer, picked in onCreate from
 * the extras bundle: instant pay, edit biller or add biller. Those fragments and a success screen
 * call back through onHandleActionCallBack, which either returns to the dashboard or saves or
 * shares a capture of the window. Below Android 13 that capture first needs storage permission,
 * and the action resumes in onRequestPermissionsResult once it is granted. onResume publishes this
 * activity as BOMApplication's current activity and onDestroy withdraws it, while every user
 * interaction restarts the session timeout.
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
import com.sysara.mahaplus.bbps.fragment.TNEBAddBillerFragment
import com.sysara.mahaplus.bbps.fragment.TNEBEditBillerFragment
import com.sysara.mahaplus.bbps.fragment.TNEBInstantPayDynamicFragment
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

class TNEBRegisteredPayActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {

    /**
     * Set in onCreate and passed to the confirmation dialog that saveScreenshot opens.
     */
    private var activityRef: TNEBRegisteredPayActivity? = null
    /**
     * Read from the extras and forwarded only to the edit-biller fragment.
     */
    var registerPayBillerDetailsModel: RegisterPayBillerDetailsModel?=null
    /**
     * Defaults to "N". If the bundle exists but lacks the key, getString gives null, and the
     * null-safe equals in onCreate still returns false, so the add-biller fragment is shown.
     */
    private var editBiller: String? = "N"
    private var billerSuccess: String? = ""
    private var billerCategory: String? = ""
    private var billerLocation: String? = ""
    private var billerName: String? = ""

    private var flowIdentifier: String? = ""


    override fun onBackPressed() {
       // With two or more back-stack entries the top fragment is popped, except on the success
       // screen, whose class name is compared with BBPSSuccessFragment.TAG ignoring case. With one
       // entry or none, the activity closes instead of popping its first fragment.
       val noOfFragments = supportFragmentManager.backStackEntryCount
        val fragment = supportFragmentManager.findFragmentById(R.id.tNEBregisteredPaycontainer)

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
        Utilities.blockScreenshot(this)
        activityRef = this
        setContentView(R.layout.activity_tneb_registered_pay)


        // Extras arrive nested under the key "Bundle". If that bundle is absent, every field keeps
        // its default, so the add-biller fragment opens with empty strings.
        val bundle = intent.getBundleExtra("Bundle")

        if(bundle != null){
            editBiller = bundle.getString(VolleyRequestTag.EDIT_BILLER)
            registerPayBillerDetailsModel = bundle.getParcelable("RegisterBillerDetails")
            billerSuccess = bundle.getString(Constants.BILLER_SUCCESS)
            billerCategory = bundle.getString(Constants.KEY_BILLER_CATEGORY)
            billerLocation = bundle.getString(Constants.KEY_BILLER_LOCATION)
            billerName = bundle.getString("BillerName")
            flowIdentifier = bundle.getString("flowIdentifier")
        }

        // Instant pay takes priority over the edit flag. The match ignores case, so "instant pay"
        // qualifies, while null or "" falls through to the edit/add choice.
        if(flowIdentifier != null && !flowIdentifier.equals("",true) && flowIdentifier.equals("Instant Pay",true)){
            val bundle = Bundle()
            bundle.putString("CategoryName", "Electricity")
            // Category and biller id are fixed here rather than taken from the extras.
            bundle.putString("BillerId", "TNEB00000TND01")
            MyFragmentManager.callFragment(supportFragmentManager, TNEBInstantPayDynamicFragment(), R.id.tNEBregisteredPaycontainer, bundle)
        }
        else {
            // "Y" or "y" opens the edit fragment; "N", null or any other value leads to the add
            // fragment.
            if (editBiller.equals("Y", true)) {
                val bundle = Bundle()
                bundle.putString(VolleyRequestTag.EDIT_BILLER, editBiller)
                bundle.putParcelable("RegisterBillerDetails", registerPayBillerDetailsModel)
                MyFragmentManager.callFragment(supportFragmentManager, TNEBEditBillerFragment(), R.id.tNEBregisteredPaycontainer, bundle)
            }
            else{
                val bundle = Bundle()
                bundle.putString(Constants.BILLER_SUCCESS, billerSuccess)
                bundle.putString(Constants.KEY_BILLER_CATEGORY, billerCategory)
                bundle.putString(Constants.KEY_BILLER_LOCATION, billerLocation)
                bundle.putString("BillerName", billerName)
                MyFragmentManager.callFragment(supportFragmentManager, TNEBAddBillerFragment(), R.id.tNEBregisteredPaycontainer, bundle)
            }

        }
    }

    override fun onDestroy() {
        // The app-wide reference is cleared only if it still points to this activity, so one
        // resumed later is left alone. It is also kept while the dashboard's broadcast is
        // registered.
        if(this == BOMApplication.getInstance().activity){
            if(!DashBoardNavigationActivity.broadcastRegistered){
                BOMApplication.getInstance().activity = null
            }
        }
        super.onDestroy()
    }

    override fun onHandleActionCallBack(tag: Constants.SuccessActionTag?) {
        // PROCEED, and any other tag including null, does nothing here.
        when(tag)
        {
            Constants.SuccessActionTag.PROCEED -> {

            }
            Constants.SuccessActionTag.HOME -> {
                finish()
                // finishAffinity also closes the activities below this one in the task before the
                // dashboard is started.
                finishAffinity()
                startActivity(Intent(this,DashBoardNavigationActivity::class.java))
            }
            Constants.SuccessActionTag.DOWNLOAD -> {
                // From API 33 (TIRAMISU) the capture runs with no storage check. Below that, both
                // read and write must already be granted; otherwise they are requested and saving
                // continues in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    saveScreenshot()
                } else if (!PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || !PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), Constants.STORAGE_REQUEST_FOR_DOWNLOAD)
                }else{
                    saveScreenshot()
                }
            }
            Constants.SuccessActionTag.SHARE -> {
                // Gated the same way as DOWNLOAD, but with its own request code so the result
                // handler shares rather than saves.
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
        // The toolbar up arrow goes through onBackPressed, so the success screen stays locked
        // there too.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // DownloadSS is the tag saveScreenshot gives its dialog. Confirming it clears the task and
        // opens the dashboard; other tags are ignored.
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
                // Only the first result, for WRITE_EXTERNAL_STORAGE, decides. An empty array
                // (request cancelled) or a denial leaves the action undone with no message.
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
        // Runs on every resume so the app-wide reference follows the visible activity; onDestroy
        // undoes it.
        BOMApplication.getInstance().activity = this
    }

    override fun onUserInteraction() {
        // Any touch, key or trackball event restarts the session timeout.
        SessionTimeOutService.resetTimer()
    }

    fun saveScreenshot(){

        val v1 = window.decorView.rootView
        // The drawing cache is enabled just long enough to copy the root view's current frame into
        // a bitmap, then disabled again.
        v1.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false
        // The dialog text reports whether saveImageFile succeeded. Either way the same DownloadSS
        // dialog appears, with only an OK button.
        val message = if (Utilities.saveImageFile(this, bitmap)) getString(R.string.save_ss) else getString(R.string.error_saving_ss)
        Utilities.showConfirmationDialog(this,activityRef,Constants.ErrorDialogTag.DownloadSS,getString(R.string.msg_alert),message,getString(R.string.btn_ok),"","")
    }

    fun shareScreenshot(){

        val v1 = window.decorView.rootView
        v1.isDrawingCacheEnabled = true
        val b= Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false

        // The name is "Screenshot_" plus the current thread's running time in milliseconds, for
        // example Screenshot_1532.
        val ts: Long = SystemClock.currentThreadTimeMillis()
        val path="Screenshot_$ts"

        Utilities.shareBitmap(this, b, path)
    }
}
