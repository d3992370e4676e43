/*
 * Hosts the TNEB flow. onCreate places TNEBMainFragment in tNEBcontainer with no arguments, and
 * the fragments drive everything after that. Back navigation pops the fragment back stack while
 * more than one entry exists, finishes the activity otherwise, and refuses to leave a
 * BBPSSuccessFragment. The success fragment calls onHandleActionCallBack to go home, or to save or
 * share a window capture; on Android 13 and later these run at once, and below that they wait for
 * storage permission, resuming in onRequestPermissionsResult. After a save, the dialog's OK
 * returns to the dashboard, while onResume and onDestroy keep BOMApplication's current-activity
 * reference on this screen while it is in front.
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
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSSuccessFragment
import com.sysara.mahaplus.bbps.fragment.TNEBMainFragment
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.Constants.SuccessActionTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities
import java.util.ArrayList

class TNEBActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {

  /**
   * Set in onCreate and passed to the save dialog as its listener, so its buttons reach
   * onPositivePressed.
   */
  private var activityInstance: TNEBActivity? = null
  var billerDetailList: ArrayList<RegisterPayBillerDetailsModel>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activityInstance = this
    Utilities.blockScreenshot(this)
    setContentView(R.layout.activity_tneb)
    // The main fragment starts with a null argument bundle, so it gets no launch data from this
    // activity.
    MyFragmentManager.callFragment(supportFragmentManager, TNEBMainFragment(), R.id.tNEBcontainer, null)
  }

  override fun onUserInteraction() {
    // Any user touch or key press restarts the session inactivity timer.
    SessionTimeOutService.resetTimer()
  }

  override fun onBackPressed() {
    //By default super.onBackpressed() call will perfom fragment navigation
    //By checking BackStackEntryCount for clearing flow and closing Activity
    val count = supportFragmentManager.backStackEntryCount
    val openedFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.tNEBcontainer)
    // For example, two entries with BBPSSuccessFragment on top shows a toast and stays; two
    // entries with another fragment on top pops one; one entry or none finishes the activity.
    if (count > 1) {
      // Compares the fragment's fully qualified class name with BBPSSuccessFragment.TAG, ignoring
      // case.
      if (openedFragment != null && openedFragment.javaClass.name
          .equals(BBPSSuccessFragment.TAG, ignoreCase = true)
      ) {
        Utilities.showToastMessage(this, "You can't go back from this page")
      } else {
        super.onBackPressed()
      }
    } else {
      finish()
    }
  }

  override fun onResume() {
    super.onResume()
    // Marks this as the application's current activity each time it comes to the front; onDestroy
    // clears it only if it still points here.
    BOMApplication.getInstance().activity = this
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onDestroy() {
    // Clears the reference only while it is still this screen and the dashboard broadcast is not
    // registered.
    if (this == BOMApplication.getInstance().activity && !DashBoardNavigationActivity.broadcastRegistered) {
      BOMApplication.getInstance().activity = null
    }
    super.onDestroy()
  }

  /**
   * This method is called from success Fragment
   * For handling button actions
   * Home - > navigate to Dashboard
   * Download - > save a screenshot
   * Share - > share a screenshot
   */
  override fun onHandleActionCallBack(tag: SuccessActionTag?) {
    when (tag) {
      SuccessActionTag.PROCEED -> {

      }
      SuccessActionTag.HOME -> {
        finish()
        // finishAffinity closes this activity and those below it that share its affinity before
        // the dashboard is started.
        finishAffinity()
        val i = Intent(this, DashBoardNavigationActivity::class.java)
        startActivity(i)
      }
      SuccessActionTag.DOWNLOAD -> {
        // On Android 13 and later, the capture runs without a storage check; below that, both
        // permissions are needed, or else a request is made and onRequestPermissionsResult
        // continues the work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          saveScreenshot()
        } else if (PermissionUtils.checkPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
          )
          && PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
          saveScreenshot()
        } else {
          ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), Constants.STORAGE_REQUEST_FOR_DOWNLOAD)
        }
      }
      SuccessActionTag.SHARE -> {
        // Uses the same gate as DOWNLOAD, with the share request code so that a grant leads to
        // shareScreenshot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          shareScreenshot()
        } else if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
          shareScreenshot()
        } else {
          ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), Constants.STORAGE_REQUEST_FOR_SHARE)
        }
      }
      else -> {}
    }
  }

  /**
   * Home menu option click listener
   * @param item {MenuItem}
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        // After handling back, the call falls through to super and returns its result.
        onBackPressed()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (requestCode == Constants.STORAGE_REQUEST_FOR_DOWNLOAD) {
      // Only the first result, the write permission, is checked; a denial, or an empty result from
      // a cancelled request, does nothing.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        saveScreenshot()
      }
    } else if (requestCode == Constants.STORAGE_REQUEST_FOR_SHARE) {
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        shareScreenshot()
      }
    }
  }

  private fun saveScreenshot() {
    //Get visible view screen and draw cache from it
    val view = window.decorView.rootView
    // The bitmap must be created while the drawing cache is enabled, which is why disabling the
    // cache comes after it.
    view.isDrawingCacheEnabled = true
    //Draw cache from View and Create bitmap
    val b = Bitmap.createBitmap(view.drawingCache)
    //Stop drawing cache from View to Bitmap screen
    view.isDrawingCacheEnabled = false
    // Both outcomes use the DownloadSS tag, so OK returns to the dashboard whether or not the save
    // worked.
    val msg = if (Utilities.saveImageFile(this, b)) {
      getString(R.string.save_ss)
    } else {
      getString(R.string.error_saving_ss)
    }
    Utilities.showConfirmationDialog(this, activityInstance, ErrorDialogTag.DownloadSS, getString(R.string.msg_alert), msg, getString(R.string.btn_ok), "", "")
  }

  private fun shareScreenshot() {
    //Get visible view screen and draw cache from it
    val view = window.decorView.rootView
    view.isDrawingCacheEnabled = true
    //Draw cache from View and Create bitmap
    val b = Bitmap.createBitmap(view.drawingCache)
    view.isDrawingCacheEnabled = false
    // Names the image "Screenshot_" plus the current thread's CPU time in ms, for example
    // "Screenshot_1532"; no dialog follows a share.
    Utilities.shareBitmap(this, b, StringBuilder().append("Screenshot_").append(SystemClock.currentThreadTimeMillis()).toString())
  }

  /**
   * Negative presses cause no action for any tag.
   */
  override fun onNegativePressed(tag: ErrorDialogTag?) {

  }

  /**
   * Success dialog positive button click callback
   * For handling positive button functionality from Dialog
   */
  override fun onPositivePressed(tag: ErrorDialogTag?) {
    when (tag) {
      // The save dialog's OK starts the dashboard with the clear-task and clear-top flags and then
      // finishes this screen.
      ErrorDialogTag.DownloadSS -> {
        val i = Intent(this, DashBoardNavigationActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
        finish()
      }
      else -> {}
    }
  }

}
