/*
 * Hosts the standing-instruction flow. onCreate reads the flowIdentifier extra and loads
 * StandingInstructionMainFragment into accountsContainer with that value in its arguments. While
 * resumed, the activity registers itself as the application's current activity; on pause or
 * destroy it clears that reference unless the dashboard's broadcast flag is set. Each user touch
 * resets the session timeout timer, and the success screen's HOME action reopens the dashboard.
 */
package com.sysara.mahaplus.standingInstruction

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.standingInstruction.fragment.StandingInstructionMainFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

class StandingInstructionActivity: AppCompatActivity(),
    SuccessFragmentButtonClick {

    var flowIdentifier: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utilities.blockScreenshot(this)

        setContentView(R.layout.activity_standing_instruction)

        // This is null when the launching intent has no such extra, and it is forwarded to the
        // fragment unchanged.
        flowIdentifier = intent.getStringExtra("flowIdentifier")

        val bundle = Bundle()
        bundle.putString("flowIdentifier", flowIdentifier)
        MyFragmentManager.callFragmentWithTag(
            supportFragmentManager,
            StandingInstructionMainFragment(),
            R.id.accountsContainer,
            bundle,
            "StandingInstruction"
        )
    }

    public override fun onDestroy() {
        clearActivityReference()
        super.onDestroy()
    }

    public override fun onPause() {
        clearActivityReference()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        BOMApplication.getInstance().activity = this@StandingInstructionActivity
    }

    /** Restart Timer on user interaction. */
    override fun onUserInteraction() {
        SessionTimeOutService.resetTimer()
    }

    public override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.accountsContainer)
        // A fragment must be in accountsContainer when back is pressed, because the !! throws if
        // there is none.
        val className = fragment!!.javaClass.name

        /** This is for Back Press in Mobile.*/
        if (supportFragmentManager.backStackEntryCount > 1) {
            if (className != CommonSuccessFragment.TAG) {
                super.onBackPressed()
            }
        } else {
            this@StandingInstructionActivity.finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow goes through the same back logic as the hardware back key.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onHandleActionCallBack(actionTag: Constants.SuccessActionTag?) {
        // Only HOME is handled here; any other tag, including null, does nothing.
        if (actionTag == Constants.SuccessActionTag.HOME) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            this@StandingInstructionActivity.finish()
        }
    }

    fun clearActivityReference() {
        // The reference is cleared only while it still points at this activity, so pausing this
        // screen after another activity's onResume does not wipe the newer reference.
        if (this == BOMApplication.getInstance().activity  && !DashBoardNavigationActivity.broadcastRegistered) {
            BOMApplication.getInstance().activity = null
        }
    }
}
