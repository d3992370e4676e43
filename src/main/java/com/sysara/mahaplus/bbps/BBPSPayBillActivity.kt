/*
 * Hosts the bill-payment screens inside the paybillcontainer view. On creation it copies its
 * launching Intent's extras into fields, matches flowIdentifier case-insensitively to pick one
 * starting fragment, and forwards a subset of those extras to it in a Bundle. Fragments report
 * back through the implemented callbacks: success-screen actions (home, download, share), dialog
 * button presses, and modify-schedule requests. Download and share capture the window's root view
 * as a bitmap. Below API 33 they first need both storage permissions, and the request code
 * returned to onRequestPermissionsResult sends a granted result back to the same capture method.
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
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSCategoryDetailFragment
import com.sysara.mahaplus.bbps.fragment.BBPSModifyConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillDetailsFragment
import com.sysara.mahaplus.bbps.fragment.BBPSRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.bbps.fragment.BBPSSuccessFragment
import com.sysara.mahaplus.bbps.fragment.BillReminderFragment
import com.sysara.mahaplus.bbps.fragment.ComplaintViewFragment
import com.sysara.mahaplus.bbps.fragment.PaymentHistoryFragment
import com.sysara.mahaplus.bbps.fragment.PendingBillsFragment
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.PendingBillModel
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.bbps.model.SchedulePaymentModel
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

/**
 * Serves as the listener for the success screen (SuccessFragmentButtonClick), for dialogs
 * (CustomDialogClick) and for the modify-confirmation fragment, so those fragments call back into
 * this activity instead of navigating themselves.
 */
class BBPSPayBillActivity : AppCompatActivity(), SuccessFragmentButtonClick,CustomDialogClick , BBPSModifyConfirmationFragment.OnModifyChangeListenerResponse{

    /**
     * Holds the launching Intent. onCreate sets it, and it is only read there.
     */
    var inten: Intent? = null
    /**
     * Set to this activity in onCreate and passed to Utilities.showConfirmationDialog by
     * saveScreenshot; it is null until onCreate has run.
     */
    private var hostActivity: BBPSPayBillActivity? = null
    /**
     * The "" defaults rarely last: getStringExtra returns null for a missing key, so after
     * onCreate any of these strings can be null even though they started empty.
     */
    private var categoryName: String? = ""
    /**
     * The parcelable lists are taken from the Intent and handed on to fragment Bundles under the
     * same or renamed keys; this activity never changes their contents.
     */
    private var pendingBills: ArrayList<PendingBillModel>? = null
    private var authParams: ArrayList<ParamModel>? = null
    private var payBillDetails: ArrayList<PayBillDetailsModel>? = null
    /**
     * Selects the starting fragment in onCreate. A null or unmatched value fails every branch
     * there, so no fragment is placed in the container.
     */
    private var flowIdentifier: String? = ""
    private var billerStatus: String? = ""
    private var billPeriod: String? = ""
    private var billerLogo: String? = ""
    private var schedulePayments: ArrayList<SchedulePaymentModel>? = null
    private var paymentHistory: ArrayList<RecentTransactionModel>? = null
    private var transactionId: String? = ""
    /**
     * billerName through billerAccountId are read from the Intent only in the "Dash Pending Bills"
     * branch of onCreate; in every other flow they keep their "" defaults.
     */
    private var billerName: String? = ""
    private var payAfterDueDate: String? = ""
    private var partialPay: String? = ""
    private var paymentMethod: String? = ""
    private var autopayStatus: String? = ""
    private var payLaterAllowed: String? = ""
    private var billDueDate: String? = ""
    private var paymentOnlineValidation: String? = ""
    private var paymentAmountOnlineValidation: String? = ""
    private var billerAccountId: String? = ""
    private var isBbps: String? = ""
    private var billerId: String? = ""
    private var billerType: String? = ""
    private var netBillAmount: String? = ""
    private var latePaymentAmount: String? = ""
    private var billDate: String? = ""



    /**
     * Back handling depends on the back stack size and on the fragment showing in the container.
     * With one or no entries the activity finishes rather than popping. On the success screen back
     * is refused with a toast, on the schedule screen the whole activity closes, and any other
     * fragment is popped by the default behaviour.
     */
    override fun onBackPressed() {
        val backCount = supportFragmentManager.backStackEntryCount
        val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.paybillcontainer)
        if (backCount > 1) {
            // Compares the fragment's fully qualified class name with the TAG constant, ignoring
            // case, so this matches only when TAG holds that class name.
            if (currentFragment != null && currentFragment.javaClass.name.equals(BBPSSuccessFragment.TAG, ignoreCase = true)) {
                Utilities.showToastMessage(this@BBPSPayBillActivity, "You can't go back from this page")
            } else {
                if (currentFragment!!.javaClass.name.equals(SchedulePaymentFragment.TAG, ignoreCase = true)) {
                    finish()
                } else {
                    super.onBackPressed()
                }
            }
        } else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the layout is inflated, so it applies from the first frame this activity
        // draws.
        Utilities.blockScreenshot(this@BBPSPayBillActivity)
        hostActivity = this@BBPSPayBillActivity
        setContentView(R.layout.activity_paybill)
        // Every extra is read whichever flow is chosen, though each branch below forwards only the
        // ones its fragment uses.
        inten = intent
        if (inten != null) {
            categoryName = inten!!.getStringExtra("CategoryName")
            billerLogo = inten!!.getStringExtra("BillerLogo")
            flowIdentifier = inten!!.getStringExtra("flowIdentifier")

            pendingBills = inten!!.getParcelableArrayListExtra("BillList")
            authParams = inten!!.getParcelableArrayListExtra("AuthList")
            payBillDetails = inten!!.getParcelableArrayListExtra("BillDashList")
            billPeriod = inten!!.getStringExtra("BillPeriod")
            schedulePayments = inten!!.getParcelableArrayListExtra("SchedulePaymentList")
            paymentHistory = inten!!.getParcelableArrayListExtra("PaymentHistoryList")
            transactionId = inten!!.getStringExtra("TransactionId")
            billerStatus = inten!!.getStringExtra(Constants.KEY_BILLER_STATUS)
            isBbps= inten!!.getStringExtra("ISBBPS")
            billerId = inten!!.getStringExtra("BillerId")
            billerType = inten!!.getStringExtra(Constants.KEY_BILLER_TYPE)
            billDate = inten!!.getStringExtra("billDate")
            netBillAmount = inten!!.getStringExtra("net_billAmount")
            latePaymentAmount = inten!!.getStringExtra("latePaymentAmount")
        }

        // Matching ignores case. For example, "pending bills" takes the "Pending Bills" branch,
        // and any other text, such as "Pending", falls through all branches.
        if (flowIdentifier.equals("Instant Pay", ignoreCase = true)) {
            var bundle = Bundle()
            bundle.putString("CategoryName", categoryName)
            MyFragmentManager.callFragment(supportFragmentManager, BBPSCategoryDetailFragment(), R.id.paybillcontainer, bundle)

        } else if (flowIdentifier.equals("Pending Bills", ignoreCase = true)) {
            var bundle = Bundle()
            bundle.putParcelableArrayList("BillList", pendingBills)
            MyFragmentManager.callFragment(supportFragmentManager, PendingBillsFragment(), R.id.paybillcontainer, bundle)

        } else if (flowIdentifier.equals("Schedule Payments", ignoreCase = true)) {
            var bundle = Bundle()
            bundle.putParcelableArrayList("SchedulePaymentList", schedulePayments)
            // An empty flowIdentifier marks the plain schedule list. onModifyPayment opens the
            // same fragment with "Modify Schedule Payment" instead.
            bundle.putString("flowIdentifier", "")
            MyFragmentManager.callFragment(supportFragmentManager, SchedulePaymentFragment(), R.id.paybillcontainer, bundle)

        } else if (flowIdentifier.equals("Dash Pending Bills", ignoreCase = true)) {
            // These biller fields are read only here because only this branch forwards them.
            inten?.let {
                billerName = it.getStringExtra("BillerName")
                payAfterDueDate = it.getStringExtra("Pay After Due Date")
                partialPay = it.getStringExtra("PartialPay")
                paymentMethod = it.getStringExtra(VolleyRequestTag.KEY_PAYMENT_METHOD)
                autopayStatus = it.getStringExtra(VolleyRequestTag.KEY_AUTOPAY_STATUS)
                payLaterAllowed = it.getStringExtra(VolleyRequestTag.KEY_PAY_LATER_ALLOWED)
                billDueDate = it.getStringExtra(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE)
                paymentOnlineValidation = it.getStringExtra("paymentOnlineValidation")
                paymentAmountOnlineValidation = it.getStringExtra("paymentAmountOnlineValidation")
                billerAccountId = it.getStringExtra(Constants.KEY_BILLER_ACCOUNT_ID)
            }

            var bundle = Bundle()
            bundle.putParcelableArrayList("billDetailsList", payBillDetails)
            bundle.putString("BillPeriod", billPeriod)
            bundle.putString("BillerLogo", billerLogo)
            bundle.putString("BillerName", billerName)
            bundle.putString("Pay After Due Date", payAfterDueDate)
            bundle.putString("PartialPay", partialPay)
            bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
            bundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
            bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
            bundle.putParcelableArrayList("AuthList", authParams)
            // The fragment receives "Pending Bills" as its flowIdentifier, not "Dash Pending
            // Bills", so it behaves as it does when reached from the pending-bills list.
            bundle.putString("flowIdentifier", "Pending Bills")
            bundle.putString("paymentOnlineValidation", paymentOnlineValidation)
            bundle.putString("paymentAmountOnlineValidation", paymentAmountOnlineValidation)
            bundle.putString(Constants.KEY_BILLER_ACCOUNT_ID, billerAccountId)
            bundle.putString(Constants.KEY_BILLER_STATUS, billerStatus)
            bundle.putString("ISBBPS", isBbps)
            bundle.putString("BillerId", billerId)
            bundle.putString(Constants.KEY_BILLER_TYPE, billerType)
            bundle.putString("billDate", billDate)
            bundle.putString("net_billAmount", netBillAmount)
            bundle.putString("latePaymentAmount", latePaymentAmount)
            MyFragmentManager.callFragment(supportFragmentManager, BBPSRegisteredPayBillDetailsFragment(), R.id.paybillcontainer, bundle)

        } else if (flowIdentifier.equals("Dash Recent Transactions", ignoreCase = true)) {
            var bundle = Bundle()
            bundle.putParcelableArrayList("billDetailsList", payBillDetails)
            bundle.putString("BillPeriod", billPeriod)
            bundle.putString("BillerLogo", billerLogo)
            bundle.putString("TransactionId", transactionId)
            MyFragmentManager.callFragment(supportFragmentManager, BBPSPayBillDetailsFragment(), R.id.paybillcontainer, bundle)

        } else if (flowIdentifier.equals("Payment History", ignoreCase = true)) {
            var bundle = Bundle()
            bundle.putParcelableArrayList("PaymentHistoryList", paymentHistory)
            MyFragmentManager.callFragment(supportFragmentManager, PaymentHistoryFragment(), R.id.paybillcontainer, bundle)

        } else if (flowIdentifier.equals("Complaints", ignoreCase = true)) {
            var bundle = Bundle()
            MyFragmentManager.callFragment(supportFragmentManager, ComplaintViewFragment(), R.id.paybillcontainer, bundle)

        } else if (flowIdentifier.equals("Bill Reminder", ignoreCase = true)) {
            var bundle = Bundle()
            MyFragmentManager.callFragment(supportFragmentManager, BillReminderFragment(), R.id.paybillcontainer, bundle)
        }
    }

    override fun onDestroy() {
        // Clears the application's current-activity reference only if it still points to this
        // activity and DashBoardNavigationActivity.broadcastRegistered is false; otherwise the
        // reference is left as it is.
        if (this == BOMApplication.getInstance().activity && !DashBoardNavigationActivity.broadcastRegistered) BOMApplication.getInstance().activity = null

        super.onDestroy()
    }

    /**
     * A null actionTag matches none of the branches and does nothing.
     */
    override fun onHandleActionCallBack(actionTag: SuccessActionTag?) {
        if (actionTag ==  SuccessActionTag.PROCEED) {
            // Proceed needs no handling here

        } else if (actionTag ==  SuccessActionTag.HOME) {
            // finishAffinity also closes the activities below this one in the task, so the
            // dashboard started next is the only screen left.
            this@BBPSPayBillActivity.finish()
            finishAffinity()
            startActivity(Intent(this@BBPSPayBillActivity, DashBoardNavigationActivity::class.java))

        } else if (actionTag ==  SuccessActionTag.DOWNLOAD) {
            // On API 33 and above the capture runs without any storage permission check.
            if (Build.VERSION.SDK_INT >= 33) {
                saveScreenshot()
            } else {
                val permission1 = PermissionUtils.checkPermission(this@BBPSPayBillActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val permission2 = PermissionUtils.checkPermission(this@BBPSPayBillActivity, Manifest.permission.READ_EXTERNAL_STORAGE)

                if (permission1 && permission2) {
                    saveScreenshot()
                } else {
                    // The request code links the user's answer to saveScreenshot in
                    // onRequestPermissionsResult, so the download resumes after permission is
                    // granted.
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        Constants.STORAGE_REQUEST_FOR_DOWNLOAD
                    )
                }
            }
        } else if (actionTag ==  SuccessActionTag.SHARE) {
            if (Build.VERSION.SDK_INT >= 33) {
                shareScreenshot()
            } else {
                // check permission
                val permission1 = PermissionUtils.checkPermission(this@BBPSPayBillActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val permission2 = PermissionUtils.checkPermission(this@BBPSPayBillActivity, Manifest.permission.READ_EXTERNAL_STORAGE)

                if (permission1 && permission2) {
                    shareScreenshot()
                } else {
                    // Uses a separate request code from download so that a grant resumes sharing
                    // instead of saving.
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        Constants.STORAGE_REQUEST_FOR_SHARE
                    )
                }
            }
        }
    }

    /**
     * The argument is stored under "msg" despite its parameter name; the fragment's flowIdentifier
     * is fixed to "Modify Schedule Payment".
     */
    override fun onModifyPayment(flowIdentifier: String?) {
        var bundle = Bundle()
        bundle.putString("msg", flowIdentifier)
        bundle.putString("flowIdentifier", "Modify Schedule Payment")
        MyFragmentManager.callFragment(
            supportFragmentManager, SchedulePaymentFragment(), R.id.paybillcontainer, bundle)
    }

    /**
     * Negative presses need no action for any dialog this activity shows.
     */
    override fun onNegativePressed(tag: ErrorDialogTag?) {
    }


    /**
     * The toolbar up button runs the same back rules as the hardware back key; the result of the
     * superclass method is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }
    /**
     * DownloadSS is the tag of the dialog shown after saveScreenshot, so pressing OK after a save
     * attempt, successful or not, reopens the dashboard and finishes this activity.
     */
    override fun onPositivePressed(tag: ErrorDialogTag?) {
        if (tag == ErrorDialogTag.DownloadSS) {
            val intent = Intent(this@BBPSPayBillActivity, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Only the first result is checked, which is the write permission in both request arrays. An
     * empty result array, as when the request is interrupted, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.STORAGE_REQUEST_FOR_DOWNLOAD -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) saveScreenshot()

            Constants.STORAGE_REQUEST_FOR_SHARE -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) shareScreenshot()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity as the application's current activity each time it comes to the
        // front; onDestroy undoes this under its own condition.
        BOMApplication.getInstance().activity = this@BBPSPayBillActivity
    }

    override fun onUserInteraction() {
        // Each touch or key event restarts the session timeout countdown, so the session expires
        // only after a period with no user input.
        SessionTimeOutService.resetTimer()
    }

    /**
     * Captures the whole window, including the system decor, through the view drawing cache. The
     * bitmap is made while the cache is enabled, and the cache is turned off straight afterwards.
     */
    fun saveScreenshot() {
        val rootView: View = window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        var bitmap: Bitmap
        bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false

        // The Boolean returned by Utilities.saveImageFile chooses the dialog text: the save_ss
        // string when true, error_saving_ss when false.
        val flag = Utilities.saveImageFile(this@BBPSPayBillActivity, bitmap)

        Utilities.showConfirmationDialog(this@BBPSPayBillActivity, hostActivity, ErrorDialogTag.DownloadSS, getString(R.string.msg_alert), if (flag) getString(R.string.save_ss) else getString(R.string.error_saving_ss), getString(R.string.btn_ok), "", "")
    }


    /**
     * Captures the screen the same way as saveScreenshot but hands the bitmap to
     * Utilities.shareBitmap and shows no dialog afterwards.
     */
    fun shareScreenshot() {
        val rootView: View = window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        var bitmap: Bitmap
        bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        // currentThreadTimeMillis counts this thread's CPU time rather than wall-clock time, so
        // the name looks like "Screenshot_1234" and can repeat between runs.
        Utilities.shareBitmap(this@BBPSPayBillActivity, bitmap, "Screenshot_" + SystemClock.currentThreadTimeMillis())

    }

    /**
     * Declared with no members.
     */
    companion object
}
