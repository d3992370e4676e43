/*
 * Hosts the Sovereign Gold Bond screens in one container: onCreate blocks screenshots and loads
 * SovereignGoldBondFragment under the tag "SGB". While resumed, the activity registers itself as
 * BOMApplication's current activity, and it gives that slot up on pause or destroy. Back and the
 * toolbar Up button share one rule: pop the fragment back stack while more than one entry exists,
 * never pop away from the success fragment, and otherwise finish. A HOME action from the success
 * screen reopens the dashboard and closes this activity, and any user touch restarts the session
 * timeout timer.
 */
package com.sysara.mahaplus.goldbond

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.goldbond.fragments.SovereignGoldBondFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

class SovereignGoldBondActivity : AppCompatActivity(), SuccessFragmentButtonClick,
    CustomDialogClick {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_sovereign_gold_bond)
        this.getIntent()
        val args = Bundle();
        // The arguments bundle passed here is empty; the fragment goes into R.id.container under
        // tag "SGB".
        MyFragmentManager.callFragmentWithTag(
            this.supportFragmentManager,
            SovereignGoldBondFragment(),
            R.id.container, args, "SGB"
        )
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        TODO("Not yet implemented")
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        TODO("Not yet implemented")
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        val tag = fragment!!.javaClass.name
        // For example, with 3 entries and a form fragment on top, super pops one entry. With the
        // success fragment on top, back does nothing. With 1 or 0 entries, the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            if (tag != CommonSuccessFragment.TAG) {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }

    override fun onHandleActionCallBack(tag: Constants.SuccessActionTag?) {
        // Any other success action tag is ignored, and the activity stays open.
        if (tag == Constants.SuccessActionTag.HOME) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        clearCurrentActivity()
        super.onDestroy()
    }

    override fun onPause() {
        clearCurrentActivity()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A later activity resumes after this one pauses, so whichever activity resumed last owns
        // the application's activity slot.
        BOMApplication.getInstance().activity = this
    }

    override fun onUserInteraction() {
        SessionTimeOutService.resetTimer();
    }

    /**
     * The slot is cleared only if it still points at this instance, so onDestroy running after the
     * next activity's onResume cannot wipe out that activity. It is also left set while
     * DashBoardNavigationActivity.broadcastRegistered is true.
     */
    fun clearCurrentActivity() {
        if (this == BOMApplication.getInstance().activity) {
            if (!DashBoardNavigationActivity.broadcastRegistered) {
                BOMApplication.getInstance().activity = null
            }
        }
    }

    /**
     * Up is routed through onBackPressed so it follows the same back-stack rules, and super's
     * result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
