/*
 * Hosts the biller registration flow. On creation it reads an optional "Bundle" extra and shows
 * either the edit-biller or the add-biller fragment in one container, passing on only the keys
 * that fragment needs. Back navigation walks the fragment back stack, closes the activity when one
 * entry or none remains, and refuses to leave a BBPSSuccessFragment. The success fragment calls
 * onHandleActionCallBack to go home, or to save or share a capture of the window. On Android 13
 * and later the capture runs at once; below that it waits for storage permission, either already
 * held or granted through onRequestPermissionsResult. A finished save shows a dialog whose OK
 * button returns to the dashboard, while onResume and onDestroy keep BOMApplication's
 * current-activity reference on this screen while it is in front.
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
import com.sysara.mahaplus.bbps.fragment.AddBillerFragment
import com.sysara.mahaplus.bbps.fragment.BBPSSuccessFragment
import com.sysara.mahaplus.bbps.fragment.EditBillerFragment
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.common.services.VolleyRequestTag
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

class RegisteredPayActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {

  /**
   * Set to this in onCreate and handed to the confirmation dialog as its click listener, so the
   * dialog's buttons reach onPositivePressed.
   */
  private var activityInstance: RegisteredPayActivity? = null
  /**
   * Parcelable read from the launch bundle under "RegisterBillerDetails"; only the edit branch
   * passes it on, and it stays null when the extra is absent.
   */
  var registerPayBillerDetailsModel: RegisterPayBillerDetailsModel? = null

  /**
   * Defaults to "N" but is overwritten by the bundle value, possibly with null; Kotlin's nullable
   * equals treats null as not "Y", so a missing key still opens the add screen.
   */
  private var editBiller: String? = "N"
  /**
   * These four start empty, are overwritten with whatever the bundle holds (null included), and
   * are forwarded unchanged to AddBillerFragment.
   */
  private var billerSuccess: String? = ""
  private var billerCategory: String? = ""
  private var billerLocation: String? = ""
  private var billerName: String? = ""
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Utilities.blockScreenshot(this)
    activityInstance = this
    setContentView(R.layout.activity_registered_pay)
    // If the "Bundle" extra is missing, every field keeps its default, which selects the
    // add-biller branch below.
    val bundle = intent.getBundleExtra("Bundle")
    if (bundle != null) {
      editBiller = bundle.getString(VolleyRequestTag.EDIT_BILLER)
      registerPayBillerDetailsModel =
        bundle.getParcelable<RegisterPayBillerDetailsModel>("RegisterBillerDetails")
      billerSuccess = bundle.getString(Constants.BILLER_SUCCESS)
      billerCategory = bundle.getString(Constants.KEY_BILLER_CATEGORY)
      billerLocation = bundle.getString(Constants.KEY_BILLER_LOCATION)
      billerName = bundle.getString("BillerName")
    }
    // Only "Y" in any case (for example "y") opens the edit screen; "N", null or any other value
    // falls through to the add screen.
    if (editBiller.equals("Y", ignoreCase = true)) {
      // A fresh bundle is built so each fragment receives only its own keys rather than the whole
      // launch bundle.
      val bundle = Bundle()
      bundle.putString(VolleyRequestTag.EDIT_BILLER, editBiller)
      bundle.putParcelable("RegisterBillerDetails", registerPayBillerDetailsModel)
      MyFragmentManager.callFragment(
        supportFragmentManager,
        EditBillerFragment(),
        R.id.registeredPaycontainer,
        bundle
      )
    } else {
      val bundle = Bundle()
      bundle.putString(Constants.BILLER_SUCCESS, billerSuccess)
      bundle.putString(Constants.KEY_BILLER_CATEGORY, billerCategory)
      bundle.putString(Constants.KEY_BILLER_LOCATION, billerLocation)
      bundle.putString("BillerName", billerName)

      MyFragmentManager.callFragment(
        supportFragmentManager,
        AddBillerFragment(),
        R.id.registeredPaycontainer,
        bundle
      )
    }
  }

  override fun onUserInteraction() {
    // Any touch or key press on this screen restarts the session inactivity timer.
    SessionTimeOutService.resetTimer()
  }

  override fun onBackPressed() {
    //While going back from Add biller screen
    //By default super.onBackpressed() call will perfom fragment navigation
    //By checking BackStackEntryCount for clearing flow and closing Activity
    val count = supportFragmentManager.backStackEntryCount
    val openedFragment = supportFragmentManager.findFragmentById(R.id.registeredPaycontainer)
    // For example, with two entries and the success fragment on top, a toast is shown and nothing
    // is popped; with two entries and another fragment on top, super pops one; with one entry or
    // none, the activity finishes instead of leaving an empty container.
    if (count > 1) {
      // The match compares the fragment's fully qualified class name with BBPSSuccessFragment.TAG,
      // ignoring case.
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

  override fun onDestroy() {
    // Clears the shared reference only while it still points at this activity, so a screen resumed
    // afterward is not wiped, and only while the dashboard's broadcast is not registered.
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
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so the dashboard started next has none of this flow behind it.
        finish()
        finishAffinity()
        val i = Intent(this, DashBoardNavigationActivity::class.java)
        startActivity(i)
      }
      SuccessActionTag.DOWNLOAD -> {
        // From Android 13 on, the storage check is skipped and the capture runs directly; below
        // that, both permissions must already be held, otherwise a request is made and the capture
        // resumes in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          saveScreenshot()
        } else if (PermissionUtils.checkPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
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
      SuccessActionTag.SHARE -> {
        // Uses the same permission gate as DOWNLOAD, but with STORAGE_REQUEST_FOR_SHARE so that a
        // grant leads to shareScreenshot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          shareScreenshot()
        } else if (PermissionUtils.checkPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
          ) && PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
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
      else -> {}
    }
  }

  override fun onResume() {
    super.onResume()
    // Set this Activity to BOMApplication
    BOMApplication.getInstance().activity = this
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (requestCode == Constants.STORAGE_REQUEST_FOR_DOWNLOAD) {
      // Only the first result, WRITE_EXTERNAL_STORAGE, is checked; a denial, or an empty result
      // from a cancelled request, does nothing and shows no message.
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
    // The drawing cache is read only between enabling and disabling it, so the bitmap must be
    // created before the flag is cleared.
    view.isDrawingCacheEnabled = true
    //Draw cache from View and Create bitmap
    val b = Bitmap.createBitmap(view.drawingCache)
    //Stop drawing cache from View to Bitmap screen
    view.isDrawingCacheEnabled = false
    // Success and failure give different texts but share the DownloadSS tag, so OK on either one
    // goes to the dashboard.
    val msg = if (Utilities.saveImageFile(this, b)) {
      getString(R.string.save_ss)
    } else {
      getString(R.string.error_saving_ss)
    }
    Utilities.showConfirmationDialog(
      this,
      activityInstance,
      Constants.ErrorDialogTag.DownloadSS, getString(R.string.msg_alert), msg, getString(R.string.btn_ok), "", ""
    )
  }

  /**
   * Unlike saveScreenshot, no dialog follows, so the user stays on this screen after sharing.
   */
  private fun shareScreenshot() {
    val view = window.decorView.rootView
    view.isDrawingCacheEnabled = true
    //Draw cache from View and Create bitmap
    val b = Bitmap.createBitmap(view.drawingCache)
    view.isDrawingCacheEnabled = false
    // currentThreadTimeMillis is the current thread's CPU time, not wall-clock time; for example,
    // 1532 ms gives the name "Screenshot_1532".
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
      ErrorDialogTag.DownloadSS -> {
        // Reached from the save dialog whether or not the save worked; the dashboard is started
        // and this activity is finished.
        val i = Intent(this, DashBoardNavigationActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
        finish()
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
        // After onBackPressed runs, the call still falls through to super, whose result is
        // returned.
        onBackPressed()
      }
    }
    return super.onOptionsItemSelected(item)
  }
}
