/*
 * Hosts one bill payment screen. onCreate copies the category name, biller id and biller list from
 * the launch extras into a new Bundle and opens BBPSInstantPayDynamicFragment in dynamicContainer
 * with it. onBackPressed steps back through the fragment back stack, but stays put while the
 * success fragment is shown. onResume records this activity in BOMApplication, and onDestroy
 * clears that record again.
 */
package com.sysara.mahaplus.bbps

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSInstantPayDynamicFragment
import com.sysara.mahaplus.bbps.fragment.BBPSSuccessFragment
import com.sysara.mahaplus.bbps.model.RetriveBillerByCategoryModel
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList

class BBPSPayBillDynamicActivity : AppCompatActivity(), SuccessFragmentButtonClick {

    /**
     * Left null when the launch intent has no extras; the nulls are still forwarded to the
     * fragment.
     */
    var categoryName: String? = null
    var billerId: String? = null

    var billerList: ArrayList<RetriveBillerByCategoryModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utilities.blockScreenshot(this)

        setContentView(R.layout.activity_bbps_dynamic)

        // With no extras all three fields stay null, but the fragment is still opened and gets a
        // bundle of null values.
        var extras: Bundle? = intent!!.extras
        if (extras != null) {
            categoryName = extras.getString("CategoryName")
            billerId = extras.getString("BillerId")
            billerList = extras.getParcelableArrayList<RetriveBillerByCategoryModel>("BillerList")
        }
        var bundle = Bundle()
        bundle.putString("CategoryName", categoryName)
        bundle.putString("BillerId", billerId)
        bundle.putParcelableArrayList("BillerList", billerList)
        MyFragmentManager.callFragment(
            supportFragmentManager,
            BBPSInstantPayDynamicFragment(),
            R.id.dynamicContainer,
            bundle
        )

    }

    /**
     * With more than one back stack entry, a fragment whose class name equals
     * BBPSSuccessFragment.TAG (case ignored) gets a toast and the screen stays. Any other fragment
     * is popped. With one entry or none the activity finishes. For example, two entries with the
     * payment form on top pops the form.
     */
    override fun onBackPressed() {
        val fragmentCount = supportFragmentManager.backStackEntryCount
        val fragment = supportFragmentManager.findFragmentById(
            R.id.dynamicContainer
        )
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

    override fun onHandleActionCallBack(tag: Constants.SuccessActionTag?) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home arrow goes through the same back-stack rules as the hardware back key, and
            // the superclass result is still returned.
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

    override fun onUserInteraction() {
        // Android calls this for each key, touch or trackball event sent to the activity, so every
        // user action reaches the session timer.
        SessionTimeOutService.resetTimer()
    }



    override fun onDestroy() {
        // onResume of a later activity may already have replaced the shared reference. Clearing it
        // only while it still points here keeps another screen's entry intact, and nothing is
        // cleared while the dashboard broadcast is registered.
        if (this == BOMApplication.getInstance().activity && !DashBoardNavigationActivity.broadcastRegistered) {
            BOMApplication.getInstance().activity = null
        }
        super.onDestroy()
    }

}
