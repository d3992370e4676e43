/*
 * Hosts one registered-biller payment flow by reading biller and bill fields from the launching
 * intent's "Bundle" extra and opening one fragment in R.id.billercontainer. The "Flow_Redirect"
 * extra decides which fragment opens: the bill-details screen, the account-selection screen, or
 * the mobile-recharge screen. Each fragment gets a fresh bundle rebuilt from the stored fields
 * under the same keys. The activity also receives the success screen's Home, Download and Share
 * actions and the confirmation dialog's button presses. Download and Share may first route through
 * the storage-permission request. It registers itself as the application's current activity while
 * resumed and resets the session timer on every user touch.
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
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSMobileRechargeDetailsFragment
import com.sysara.mahaplus.bbps.fragment.BBPSRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.bbps.fragment.BBPSSuccessFragment
import com.sysara.mahaplus.bbps.fragment.RegisterPayAccountSelectionFragment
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
 * Acts as both the success-screen button listener and the dialog click listener, so fragments and
 * dialogs call back into this activity.
 */
class RegisteredBillerActivity : AppCompatActivity(), SuccessFragmentButtonClick,CustomDialogClick {

    var authList: ArrayList<ParamModel>?=null
    var billerAccountId:String? = null
    var billerStatus:String? = null
    /**
     * Set in onCreate and passed to the confirmation dialog as its click listener, so the dialog's
     * OK press reaches onPositivePressed.
     */
    private var activityRef: RegisteredBillerActivity? = null
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    var registerPayBillerDetailsModel: RegisterPayBillerDetailsModel?= null
    /**
     * The empty-string defaults only hold if no bundle arrives; when a bundle is present,
     * bundle.getString returns null for any missing key and overwrites the default with null.
     */
    var flowIdentifier : String? = ""
    private var billPeriod :String? = ""
    private var billerLogo :String? = ""
    private var paymentOnlineValidation  : String? = ""
    private var paymentAmountOnlineValidation :String? = ""
    private var categoryName :String? = ""
    private var billerId :String? = ""
    private var isBbps :String? = ""
    private var mobileNumber  :String? = ""
    private var circle  :String? = ""
    var billerType :String? = ""
    var billDate :String? = ""
    var netBillAmount:String? = ""
    private var latePaymentAmount:String? = ""
    var billerName:String? = ""
    private var payAfterDueDate :String? = ""
    var partialPay:String? = ""
    var autopayStatus:String? = ""
    private var paymentMethod:String? = ""
    var payLaterAllowed:String? = ""
    var billDueDate:String? = ""
    private var flowRedirect:String? = ""

    override fun onBackPressed() {
        // Keeps the user on the success screen: back is blocked there, pops a fragment elsewhere,
        // and closes the activity when one or no entries remain.
        val count = supportFragmentManager.backStackEntryCount
        val frgmnt = supportFragmentManager.findFragmentById(R.id.billercontainer)
        if (count > 1) {
            // The current fragment's fully qualified class name is compared, ignoring case, with
            // BBPSSuccessFragment.TAG; a null fragment falls through to the normal back handling.
            if (frgmnt!=null && frgmnt.javaClass.name.equals(BBPSSuccessFragment.TAG,true)){
                Utilities.showToastMessage(this@RegisteredBillerActivity,"You can't go back from this page")
            }else {
                super.onBackPressed()
            }
        } else {
            // With a back-stack count of 0 or 1 the activity is finished rather than popping the
            // last entry, which would leave the container empty.
            finish()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        activityRef = this
        setContentView(R.layout.activity_billers)
        val intent = intent
        // All inputs arrive nested inside a single Bundle extra under the key "Bundle", while the
        // flow choice is a separate top-level string extra.
        val bundle = intent.getBundleExtra("Bundle")
        flowRedirect = intent.getStringExtra("Flow_Redirect")

        // Without a bundle, every field keeps its initial value (null or ""), and the chosen
        // fragment still opens with those values.
        if(bundle!=null) {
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

        // Kotlin's nullable String.equals with ignoreCase returns false for a null receiver
        // compared with a non-null string, so a missing "Flow_Redirect" falls to the final else
        // branch. For example, "get bill" in any case selects this branch.
        if (flowRedirect.equals("Get Bill",true)){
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
            bundle1.putString("BillerId", billerId)
            bundle1.putString("net_billAmount", netBillAmount)
            bundle1.putString("latePaymentAmount", latePaymentAmount)
            bundle1.putString("CategoryName", categoryName)
            // The keys written here must match what BBPSRegisteredPayBillDetailsFragment reads,
            // since the bundle is its only input from this activity.
            MyFragmentManager.callFragment(supportFragmentManager, BBPSRegisteredPayBillDetailsFragment(), R.id.billercontainer, bundle1)
        }else if (flowRedirect.equals("Pay Now",true)){
            val bundle = Bundle()
            bundle.putParcelableArrayList("billDetailsList", billDetailsList)
            bundle.putString("BillPeriod", billPeriod)
            bundle.putString("BillerLogo", billerLogo)
            bundle.putString("BillerName", billerName)
            bundle.putString("Pay After Due Date", payAfterDueDate)
            bundle.putString("PartialPay", partialPay)
            bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
            bundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
            bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
            bundle.putParcelableArrayList("AuthList", authList)
            bundle.putString("flowIdentifier", flowIdentifier)
            bundle.putString("paymentOnlineValidation", paymentOnlineValidation)
            bundle.putString("paymentAmountOnlineValidation", paymentAmountOnlineValidation)
            bundle.putString(Constants.KEY_BILLER_ACCOUNT_ID, billerAccountId)
            bundle.putString(Constants.KEY_BILLER_STATUS, billerStatus)
            bundle.putString("ISBBPS", isBbps)
            bundle.putString(Constants.KEY_BILLER_TYPE, billerType)
            bundle.putString("billDate", billDate)
            bundle.putString("BillerId", billerId)
            bundle.putString("net_billAmount", netBillAmount)
            bundle.putString("latePaymentAmount", latePaymentAmount)
            bundle.putString("CategoryName", categoryName)
            MyFragmentManager.callFragment(
                supportFragmentManager,
                RegisterPayAccountSelectionFragment(),
                R.id.billercontainer,
                bundle
            )
        }else{
            // Used for any other or missing flow value. Unlike the other two branches, this bundle
            // adds "Mobile Number" and "Circle" and does not include "billDate".
            val bundle = Bundle()
            bundle.putParcelableArrayList("billDetailsList", billDetailsList)
            bundle.putString("BillPeriod", billPeriod)
            bundle.putString("BillerLogo", billerLogo)
            bundle.putString("BillerName", billerName)
            bundle.putString("Pay After Due Date", payAfterDueDate)
            bundle.putString("PartialPay", partialPay)
            bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
            bundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
            bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
            bundle.putParcelableArrayList("AuthList", authList)
            bundle.putString("flowIdentifier", flowIdentifier)
            bundle.putString("paymentOnlineValidation", paymentOnlineValidation)
            bundle.putString("paymentAmountOnlineValidation", paymentAmountOnlineValidation)
            bundle.putString(Constants.KEY_BILLER_ACCOUNT_ID, billerAccountId)
            bundle.putString(Constants.KEY_BILLER_STATUS, billerStatus)
            bundle.putString("CategoryName", categoryName)
            bundle.putString("BillerId", billerId)
            bundle.putString("ISBBPS", isBbps)
            bundle.putString("Mobile Number", mobileNumber)
            bundle.putString("Circle", circle)
            bundle.putString(Constants.KEY_BILLER_TYPE, billerType)
            bundle.putString("net_billAmount", netBillAmount)
            bundle.putString("latePaymentAmount", latePaymentAmount)
            MyFragmentManager.callFragment(
                supportFragmentManager,
                BBPSMobileRechargeDetailsFragment(),
                R.id.billercontainer,
                bundle
            )
        }
    }

    override fun onDestroy() {
        // Clears the application's activity reference only if it still points to this instance and
        // the dashboard's broadcast flag is false. This pairs with onResume, which sets the
        // reference.
        if (this == BOMApplication.getInstance().activity &&  !DashBoardNavigationActivity.broadcastRegistered)
        BOMApplication.getInstance().activity = null
        super.onDestroy()
    }

    override fun onHandleActionCallBack(actionTag: Constants.SuccessActionTag?) {
        if (actionTag == Constants.SuccessActionTag.PROCEED) {
        }else if (actionTag == Constants.SuccessActionTag.HOME) {
            // finishAffinity closes this task's activities below this one as well. A fresh
            // dashboard is then started.
            finish()
            finishAffinity()
            val intent = Intent(this@RegisteredBillerActivity, DashBoardNavigationActivity::class.java)
            startActivity(intent)
        } else if (actionTag == Constants.SuccessActionTag.DOWNLOAD) {
            // From API 33 (Android 13) the storage permission check is skipped and the screenshot
            // is saved at once. Below that, both read and write permission must already be
            // granted, or a request is made and the result arrives in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= 33) {
                saveScreenshot()
            } else if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                saveScreenshot()
            } else {
                // Download and Share use different request codes, so the permission result can
                // resume the matching action.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE), Constants.STORAGE_REQUEST_FOR_DOWNLOAD)
            }
        } else if (actionTag == Constants.SuccessActionTag.SHARE) {
            // Follows the same API-level and permission rule as Download, but shares the
            // screenshot instead of saving it.
            if (Build.VERSION.SDK_INT >= 33) {
                shareScreenshot()
            } else if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                shareScreenshot()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE), Constants.STORAGE_REQUEST_FOR_SHARE)
            }
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the toolbar Up button through onBackPressed, so the success-screen guard applies
        // to it too. The super result is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // DownloadSS is the tag saveScreenshot gives its result dialog. Pressing OK there clears
        // the task and returns to the dashboard, whether or not the save succeeded.
        if (tag === Constants.ErrorDialogTag.DownloadSS) {
            val intent: Intent
            intent = Intent(this@RegisteredBillerActivity, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first grant result is checked, which is WRITE_EXTERNAL_STORAGE given the
            // array order used in the request. A denial or an empty result array does nothing.
            Constants.STORAGE_REQUEST_FOR_DOWNLOAD -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveScreenshot()
            }
            Constants.STORAGE_REQUEST_FOR_SHARE -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareScreenshot()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this instance as the application's foreground activity each time it resumes.
        BOMApplication.getInstance().activity = this
    }

    override fun onUserInteraction() {
        // Every touch or key event restarts the session timeout countdown.
        SessionTimeOutService.resetTimer()
    }

    fun saveScreenshot() {
        val v1 = window.decorView.rootView
        // The drawing cache is switched on only long enough to build a bitmap of the whole window,
        // including the decor, then switched off.
        v1.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false
        val ssSaved = Utilities.saveImageFile(this, bitmap)
        // Saving yields a boolean, and the dialog message is picked from it: save_ss on success,
        // error_saving_ss on failure.
        val ssString = if (ssSaved) getString(R.string.save_ss) else getString(R.string.error_saving_ss)
        // Shows a single OK button. The DownloadSS tag sends the OK press to onPositivePressed
        // through activityRef.
        Utilities.showConfirmationDialog(this, activityRef, Constants.ErrorDialogTag.DownloadSS,
            getString(R.string.msg_alert), ssString, getString(R.string.btn_ok), "", "")
    }

    fun shareScreenshot() {
        val v1: View = window.decorView.rootView
        v1.isDrawingCacheEnabled = true
        // Captures the window the same way as saveScreenshot but hands the bitmap to the share
        // helper without a result dialog.
        val bitmap = android.graphics.Bitmap.createBitmap(v1.drawingCache)
        v1.isDrawingCacheEnabled = false
        Utilities.shareBitmap(
            this, bitmap, "Screenshot_" + SystemClock.currentThreadTimeMillis()
        )
    }

}
