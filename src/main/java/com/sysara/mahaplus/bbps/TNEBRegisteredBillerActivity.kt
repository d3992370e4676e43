/*
 * Hosts a bill payment flow inside the container tNEBbillercontainer. onCreate copies the extras
 * from the launching intent into fields, then on a fresh start puts them into a new bundle and
 * opens one of three fragments, chosen by the "Flow_Redirect" string. The activity also handles
 * the success-screen action tags: home, download and share. Download and share capture the whole
 * window as a bitmap; below Android 13 they first need storage permissions, and the permission
 * result comes back through onRequestPermissionsResult. onResume registers the activity as the
 * application's current activity, onDestroy conditionally clears that, and any user touch resets
 * the session timeout timer.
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
import com.sysara.mahaplus.bbps.fragment.BBPSMobileRechargeDetailsFragment
import com.sysara.mahaplus.bbps.fragment.BBPSSuccessFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayAccountSelectionFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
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

/**
 * Receives success-screen button callbacks through SuccessFragmentButtonClick and dialog button
 * callbacks through CustomDialogClick, so fragments and dialogs shown here report back to this
 * activity.
 */
class TNEBRegisteredBillerActivity : AppCompatActivity(), SuccessFragmentButtonClick, CustomDialogClick {

    var registerPayBillerDetailsModel: RegisterPayBillerDetailsModel? = null
    var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    /**
     * These string fields start as empty strings, but onCreate overwrites each one with
     * Bundle.getString, which returns null for a missing key, so any of them can be null
     * afterwards.
     */
    var flowIdentifier: String? = ""
    var paymentOnlineValidation: String? = ""
    var paymentAmountOnlineValidation: String? = ""
    var authList: java.util.ArrayList<ParamModel>? = null
    var billPeriod: String? = ""
    var billerLogo: String? = ""
    var categoryName: String? = ""
    var billerId: String? = ""
    var isBbps: String? = ""
    var mobileNumber: String? = ""
    var circle: String? = ""
    var flowRedirect: String? = ""
    /**
     * Unlike most neighbouring fields these two start as null, not as an empty string, and they
     * are filled from keys defined in Constants.
     */
    var billerAccountId: String? = null
    var billerStatus: String? = null
    var billerType: String? = ""
    var autopayStatus: String? = ""
    var payLaterAllowed: String? = ""
    var paymentMethod: String? = ""
    var partialPay: String? = ""
    var payAfterDueDate: String? = ""
    var billDueDate: String? = ""
    var billerName: String? = ""
    var billDate: String? = ""
    var netBillAmount: String? = ""
    var latePaymentAmount: String? = ""

    /**
     * Self reference set in onCreate and passed as an argument to Utilities.showConfirmationDialog
     * in saveScreenshot.
     */
    var activity: TNEBRegisteredBillerActivity? = null

    /**
     * Pops the fragment back stack while more than one entry exists; with a count of 0 or 1 the
     * activity finishes.
     */
    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        val activeFragment = supportFragmentManager.findFragmentById(R.id.tNEBbillercontainer)

        if (count > 1) {

            // The block applies only when the visible fragment's fully qualified class name
            // matches BBPSSuccessFragment.TAG, ignoring case; any other fragment is popped
            // normally.
            if (activeFragment != null && activeFragment.javaClass.getName().equals(BBPSSuccessFragment.TAG, ignoreCase = true)) {
                Utilities.showToastMessage(
                    this,
                    "You can't go back from this page"
                )
            } else {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so it applies from the first frame this activity shows.
        Utilities.blockScreenshot(this)

        activity = this

        setContentView(R.layout.activity_tneb_billers)
        val intent = intent
        // All values arrive nested in a bundle under the key "Bundle", not as top-level extras. If
        // that bundle is missing, every field keeps its initial value.
        val bundle = intent.getBundleExtra("Bundle")
        flowRedirect = intent.getStringExtra("Flow_Redirect")
        if (bundle != null) {
            billDetailsList = bundle.getParcelableArrayList("billDetailsList")
            billPeriod = bundle.getString("BillPeriod")
            billerLogo = bundle.getString("BillerLogo")
            billerName = bundle.getString("BillerName")
            authList = bundle.getParcelableArrayList("AuthList")
            payAfterDueDate = bundle.getString("Pay After Due Date")
            partialPay = bundle.getString("PartialPay")
            paymentMethod = bundle.getString(VolleyRequestTag.KEY_PAYMENT_METHOD)
            autopayStatus = bundle.getString(VolleyRequestTag.KEY_AUTOPAY_STATUS)
            payLaterAllowed = bundle.getString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED)
            billDueDate = bundle.getString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE)
            flowIdentifier = bundle.getString("flowIdentifier")
            paymentOnlineValidation = bundle.getString("paymentOnlineValidation")
            paymentAmountOnlineValidation = bundle.getString("paymentAmountOnlineValidation")
            billerAccountId = bundle.getString(Constants.KEY_BILLER_ACCOUNT_ID)
            billerStatus = bundle.getString(Constants.KEY_BILLER_STATUS)
            categoryName = bundle.getString("CategoryName")
            billerId = bundle.getString("BillerId")
            isBbps = bundle.getString("ISBBPS")
            mobileNumber = bundle.getString("Mobile Number")
            circle = bundle.getString("Circle")
            billerType = bundle.getString(Constants.KEY_BILLER_TYPE)
            billDate = bundle.getString("billDate")
            netBillAmount = bundle.getString("net_billAmount")
            latePaymentAmount = bundle.getString("latePaymentAmount")
        }
        // Fields are reloaded from the intent even on recreation, but fragments are only added on
        // a fresh start. After a rotation the fragment manager restores the existing fragment, and
        // adding another here would stack a duplicate in the same container.
        if (savedInstanceState != null) return
        // The nullable equals extension returns false for a null receiver, so a missing
        // "Flow_Redirect" (null) or any unmatched value such as "Recharge" falls through to the
        // final else branch.
        if (flowRedirect.equals("Get Bill", ignoreCase = true)) {
            // "Get Bill" opens the bill details fragment. The bundle's keys match the ones read in
            // onCreate, so the fragment can read them under the same names, but this branch leaves
            // out CategoryName, BillerId, Mobile Number and Circle.
            val bundle1 = Bundle()
            bundle1.putParcelableArrayList("billDetailsList", billDetailsList)
            bundle1.putString("BillPeriod", billPeriod)
            bundle1.putString("BillerLogo", billerLogo)
            bundle1.putString("BillerName", billerName)
            bundle1.putString("Pay After Due Date", payAfterDueDate)
            bundle1.putString("PartialPay", partialPay)
            bundle1.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            bundle1.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
            bundle1.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
            bundle1.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
            bundle1.putParcelableArrayList("AuthList", authList)
            bundle1.putString("flowIdentifier", flowIdentifier)
            bundle1.putString("paymentOnlineValidation", paymentOnlineValidation)
            bundle1.putString("paymentAmountOnlineValidation", paymentAmountOnlineValidation)
            bundle1.putString(Constants.KEY_BILLER_ACCOUNT_ID, billerAccountId)
            bundle1.putString(Constants.KEY_BILLER_STATUS, billerStatus)
            bundle1.putString("ISBBPS", isBbps)
            bundle1.putString(Constants.KEY_BILLER_TYPE, billerType)
            bundle1.putString("billDate", billDate)
            bundle1.putString("net_billAmount", netBillAmount)
            bundle1.putString("latePaymentAmount", latePaymentAmount)

            val fragmentManager = supportFragmentManager
            MyFragmentManager.callFragment(
                fragmentManager,
                TNEBRegisteredPayBillDetailsFragment(),
                R.id.tNEBbillercontainer,
                bundle1
            )
        } else if (flowRedirect.equals("Pay Now", ignoreCase = true)) {
            // "Pay Now" sends the same set of keys as "Get Bill" and differs only in the target
            // fragment, which is the account selection step.
            val bundle1 = Bundle()
            bundle1.putParcelableArrayList("billDetailsList", billDetailsList)
            bundle1.putString("BillPeriod", billPeriod)
            bundle1.putString("BillerLogo", billerLogo)
            bundle1.putString("BillerName", billerName)
            bundle1.putString("Pay After Due Date", payAfterDueDate)
            bundle1.putString("PartialPay", partialPay)
            bundle1.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            bundle1.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
            bundle1.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
            bundle1.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
            bundle1.putParcelableArrayList("AuthList", authList)
            bundle1.putString("flowIdentifier", flowIdentifier)
            bundle1.putString("paymentOnlineValidation", paymentOnlineValidation)
            bundle1.putString("paymentAmountOnlineValidation", paymentAmountOnlineValidation)
            bundle1.putString(Constants.KEY_BILLER_ACCOUNT_ID, billerAccountId)
            bundle1.putString(Constants.KEY_BILLER_STATUS, billerStatus)
            bundle1.putString("ISBBPS", isBbps)
            bundle1.putString(Constants.KEY_BILLER_TYPE, billerType)
            bundle1.putString("billDate", billDate)
            bundle1.putString("net_billAmount", netBillAmount)
            bundle1.putString("latePaymentAmount", latePaymentAmount)
            val fragmentManager = supportFragmentManager
            MyFragmentManager.callFragment(
                fragmentManager,
                TNEBRegisterPayAccountSelectionFragment(),
                R.id.tNEBbillercontainer,
                bundle1
            )
        } else {
            // Default flow. It is the only branch that forwards CategoryName, BillerId, Mobile
            // Number and Circle, and the only one that does not forward billDate.
            val bundle1 = Bundle()
            bundle1.putParcelableArrayList("billDetailsList", billDetailsList)
            bundle1.putString("BillPeriod", billPeriod)
            bundle1.putString("BillerLogo", billerLogo)
            bundle1.putString("BillerName", billerName)
            bundle1.putString("Pay After Due Date", payAfterDueDate)
            bundle1.putString("PartialPay", partialPay)
            bundle1.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            bundle1.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
            bundle1.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
            bundle1.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
            bundle1.putParcelableArrayList("AuthList", authList)
            bundle1.putString("flowIdentifier", flowIdentifier)
            bundle1.putString("paymentOnlineValidation", paymentOnlineValidation)
            bundle1.putString("paymentAmountOnlineValidation", paymentAmountOnlineValidation)
            bundle1.putString(Constants.KEY_BILLER_ACCOUNT_ID, billerAccountId)
            bundle1.putString(Constants.KEY_BILLER_STATUS, billerStatus)
            bundle1.putString("CategoryName", categoryName)
            bundle1.putString("BillerId", billerId)
            bundle1.putString("ISBBPS", isBbps)
            bundle1.putString("Mobile Number", mobileNumber)
            bundle1.putString("Circle", circle)
            bundle1.putString(Constants.KEY_BILLER_TYPE, billerType)
            bundle1.putString("net_billAmount", netBillAmount)
            bundle1.putString("latePaymentAmount", latePaymentAmount)

            val fragmentManager = supportFragmentManager
            MyFragmentManager.callFragment(
                fragmentManager,
                BBPSMobileRechargeDetailsFragment(),
                R.id.tNEBbillercontainer,
                bundle1
            )
        }
    }

    override fun onDestroy() {
        // Clears the application's current-activity reference only if it still points at this
        // instance and DashBoardNavigationActivity.broadcastRegistered is false. An activity
        // resumed later therefore keeps its registration.
        if (this == BOMApplication.getInstance().activity) {
            if (!DashBoardNavigationActivity.broadcastRegistered) {
                BOMApplication.getInstance().activity = null
            }
        }
        super.onDestroy()
    }


    /**
     * PROCEED has no action, and a null tag matches no branch, so both return without doing
     * anything.
     */
    override fun onHandleActionCallBack(tag: Constants.SuccessActionTag?) {
        if (tag == Constants.SuccessActionTag.PROCEED) {

        } else if (tag == Constants.SuccessActionTag.HOME) {
            // finishAffinity closes this task's activities below this one as well, so the
            // dashboard started next is left as the only screen.
            finish()
            finishAffinity()
            startActivity(Intent(this, DashBoardNavigationActivity::class.java))
        } else if (tag == Constants.SuccessActionTag.DOWNLOAD) {
            // On Android 13 and later the capture runs with no storage permission check. On older
            // versions both read and write storage permissions must already be granted, or else
            // they are requested.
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
                    // The request code STORAGE_REQUEST_FOR_DOWNLOAD tells
                    // onRequestPermissionsResult to resume with saveScreenshot once access is
                    // granted.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), Constants.STORAGE_REQUEST_FOR_DOWNLOAD
                    )
                }
            }

        } else if (tag == Constants.SuccessActionTag.SHARE) {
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
                    // STORAGE_REQUEST_FOR_SHARE routes the grant back to shareScreenshot instead.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), Constants.STORAGE_REQUEST_FOR_SHARE
                    )
                }
            }
        }
    }

    /**
     * The toolbar home button goes through the same back-stack rules as the system back key, and
     * the result of super is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // DownloadSS is the tag of the dialog shown by saveScreenshot, so pressing OK there always
        // leads to the dashboard, whether the save worked or not. CLEAR_TASK with CLEAR_TOP
        // removes this flow from the back stack.
        if (tag == Constants.ErrorDialogTag.DownloadSS) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is checked. That is the write permission, the first one in the
        // order requested, so the read result does not change the outcome. A denial does nothing,
        // and the user can tap the action again.
        if (requestCode == Constants.STORAGE_REQUEST_FOR_SHARE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                shareScreenshot()
            }
        } else if (requestCode == Constants.STORAGE_REQUEST_FOR_DOWNLOAD) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                saveScreenshot()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Records this activity as the application's current one each time it returns to the
        // foreground; onDestroy undoes this only when no later activity has taken the reference.
        BOMApplication.getInstance().activity = this
    }

    override fun onUserInteraction() {
        // Any touch or key event restarts the session timeout countdown. Without it, a user active
        // on this screen could still be timed out.
        SessionTimeOutService.resetTimer()
    }

    fun saveScreenshot() {
        // get and store bitmap

        val view = window.decorView.rootView
        // The drawing cache is enabled only long enough to capture the whole window, including the
        // status area of the decor view. Bitmap.createBitmap reads drawingCache before the cache
        // is turned off again.
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        // The boolean from saveImageFile only picks the message text, for example
        // R.string.error_saving_ss on failure. The same DownloadSS dialog opens in both cases.
        val isImageSaved = Utilities.saveImageFile(this@TNEBRegisteredBillerActivity, bitmap)

        val msg =
            if (isImageSaved) getString(R.string.save_ss) else getString(R.string.error_saving_ss)
        val title: String = getString(R.string.msg_alert)
        val posBtn: String = getString(R.string.btn_ok)
        Utilities.showConfirmationDialog(
            this@TNEBRegisteredBillerActivity,
            activity,
            Constants.ErrorDialogTag.DownloadSS,
            title,
            msg,
            posBtn,
            "",
            ""
        )
    }

    fun shareScreenshot() {
        // share screenshot

        val view = window.decorView.rootView
        // Same window capture as saveScreenshot, with the drawing cache enabled only while the
        // bitmap is built.
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        // The name suffix comes from SystemClock.currentThreadTimeMillis, which counts
        // milliseconds of this thread's CPU time, not wall-clock time.
        Utilities.shareBitmap(
            this@TNEBRegisteredBillerActivity,
            bitmap,
            "Screenshot_" + SystemClock.currentThreadTimeMillis().toString()
        )
    }
}
