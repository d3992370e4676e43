/*
 * Hosts the fixed or recurring deposit flows: onCreate reads the "BUNDLE" extra and uses its
 * "purpose" value to choose one of three fragments for R.id.container. "add" opens
 * OpenFDRDFragment with the list, position, title and term range; "modify" opens
 * FDRDModifyFragment with an account number and maturity date; any other value opens
 * ManageFDRDNomineeFragment. As the success screen's callback, onHandleActionCallBack returns to
 * the dashboard, or saves or shares a screenshot of the window. Below API 33 it first asks for
 * storage permissions and resumes in onRequestPermissionsResult. The save result dialog uses the
 * DownloadSS tag, which onPositivePressed answers by going to the dashboard.
 */
package com.sysara.mahaplus.fdrd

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
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.fdrd.fragment.FDRDModifyFragment
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDFragment
import com.sysara.mahaplus.fdrd.model.FDRDModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

class OpenFDRDActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {
    /**
     * Set to this in onCreate and passed to showConfirmationDialog as the dialog's handler; it
     * stays null until onCreate runs.
     */
    private var current: OpenFDRDActivity? = null


    override fun onBackPressed() {
        val currentFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.container)
        // The !! assertion requires a fragment in the container whenever back is pressed. The
        // fragment's fully qualified class name is compared with CommonSuccessFragment.TAG.
        val currentFragmentTag: String = currentFragment!!.javaClass.name
        // With more than one back stack entry, back pops the stack, except on the success screen,
        // where it does nothing and the user must leave through its buttons. With one entry or
        // none, the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            if (currentFragmentTag != CommonSuccessFragment.TAG) {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_fdrdactivity)
        current = this
        val intent = intent
        // Every caller must supply a "BUNDLE" extra, because the !! below throws without it.
        // Kotlin's equals on a nullable String returns false for null, so a missing "purpose"
        // falls through to the nominee branch.
        val bundle: Bundle? = intent.getBundleExtra("BUNDLE")
        val purpose: String? = bundle!!.getString("purpose")
        if (purpose.equals("add")) {
            val list = bundle.getSerializable("ARRAYLIST") as ArrayList<FDRDModel?>?
            val pos = bundle.getInt("position")
            val title = bundle.getString("td")
            val year = bundle.getStringArrayList("termrange") as ArrayList<String>
            // Only these four values are copied into a new bundle, so OpenFDRDFragment receives
            // nothing else from the incoming extras.
            val bundlee = Bundle()
            bundlee.putSerializable("ARRAYLIST", list)
            bundlee.putStringArrayList("termrange", year)
            bundlee.putInt("position", pos)
            bundlee.putString("td", title)

            MyFragmentManager.callFragment(
                supportFragmentManager,
                OpenFDRDFragment(), R.id.container, bundlee
            )
        } else if (purpose.equals("modify")) {

            // FDRDListAdapter.openDetailedFragment supplies these two keys for the modify path.
            val bundle1 = Bundle()
            bundle1.putString("actnum", bundle.getString("actnum"))
            bundle1.putString("maturityDate1", bundle.getString("maturityDate1"))
            MyFragmentManager.callFragment(
                supportFragmentManager,
                FDRDModifyFragment(), R.id.container, bundle1
            )
        } else {


            // Reached for any purpose other than "add" or "modify", including null. The nominee
            // fragment gets the account number and Steps set to "N".
            val args = Bundle()
            args.putString("actnum", bundle.getString("actnum"))
            args.putString("Steps", "N")
            MyFragmentManager.callFragment(
                supportFragmentManager,
                ManageFDRDNomineeFragment(),
                R.id.container,
                args
            )
        }
    }

    override fun onHandleActionCallBack(action: Constants.SuccessActionTag?) {

        if (action == Constants.SuccessActionTag.HOME) {
            // Starts the dashboard with task-clearing flags and finishes this activity, so back
            // does not return to the completed flow.
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else {

            if (action == Constants.SuccessActionTag.DOWNLOAD) {
                // From API 33 (TIRAMISU) the screenshot is saved without a permission check. Below
                // that, WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE must both be granted.
                // Otherwise they are requested under STORAGE_REQUEST_FOR_DOWNLOAD, and the save
                // continues in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    saveScreenshot()
                } else {
                    if (PermissionUtils.checkPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) && PermissionUtils.checkPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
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
                }

            } else if (action == Constants.SuccessActionTag.SHARE) {
                // Same gating as download, but the request code STORAGE_REQUEST_FOR_SHARE routes
                // the permission result to shareScreenshot.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    shareScreenshot()
                } else {
                    if (PermissionUtils.checkPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) && PermissionUtils.checkPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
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
                }
            }
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // saveScreenshot tags its dialog DownloadSS, so confirming either the success or the
        // failure message leads back to the dashboard.
        if (tag == Constants.ErrorDialogTag.DownloadSS) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Takes no action; the dialog from saveScreenshot passes empty strings for its other two
     * button labels.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow follows the same back rules as onBackPressed.
            android.R.id.home -> {
                // Navigate back
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            Constants.STORAGE_REQUEST_FOR_SHARE -> {
                // Only the first result is checked, which belongs to WRITE_EXTERNAL_STORAGE, the
                // first permission requested. An empty result array from a cancelled request, or a
                // denial, does nothing.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareScreenshot()
                }
            }

            Constants.STORAGE_REQUEST_FOR_DOWNLOAD -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveScreenshot()
                }
            }
        }
    }

    private fun saveScreenshot() {
        // The drawing cache of the root view is enabled only for as long as it takes to build the
        // bitmap of the whole window.
        val v1: View = window.decorView.rootView
        v1.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false
        // The save result picks the message: true shows save_ss, false shows error_saving_ss. Both
        // appear in a one-button dialog tagged DownloadSS.
        val isSaveSuceess = Utilities.saveImageFile(this, bitmap)
        val errorMessage = getString(
            if (isSaveSuceess)
                R.string.save_ss
            else R.string.error_saving_ss
        )
        Utilities.showConfirmationDialog(
            this,
            current, Constants.ErrorDialogTag.DownloadSS,
            getString(R.string.msg_alert),
            errorMessage,
            getString(R.string.btn_ok),
            "", ""
        )
    }

    private fun shareScreenshot() {
        val v1: View = window.decorView.rootView
        v1.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false
        // SystemClock.currentThreadTimeMillis() is the current thread's running time in
        // milliseconds, so a value of 1520 names the file "Screenshot_1520".
        val shareFileName = "Screenshot_" + SystemClock.currentThreadTimeMillis()
        Utilities.shareBitmap(this, bitmap, shareFileName)
    }
}
