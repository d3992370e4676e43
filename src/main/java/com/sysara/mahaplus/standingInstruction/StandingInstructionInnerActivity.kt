/*
 * Hosts the add-standing-instruction screens. onCreate reads an AccountModel from the "Bundle"
 * extra and a Flow_Redirect string. It loads AddIntraSIFragment when that string is "Intra Bank",
 * and AddOtherBankSIFragment for any other value, passing the account in the fragment's arguments.
 * Lifecycle, back, Up and success handling match StandingInstructionActivity. The activity
 * registers itself as the application's current activity while resumed and clears that on pause or
 * destroy unless the dashboard broadcast flag is set.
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
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment
import com.sysara.mahaplus.standingInstruction.fragment.AddOtherBankSIFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

class StandingInstructionInnerActivity : AppCompatActivity(),
    SuccessFragmentButtonClick {

    private var accountModel: AccountModel? = null
    var flowIdentifier: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)

        val intent = intent
        val bundleExtra = intent.getBundleExtra("Bundle")
        flowIdentifier = intent.getStringExtra("Flow_Redirect")
        // accountModel stays null when the "Bundle" extra is missing, and the chosen fragment then
        // receives a null AccountModel.
        if (bundleExtra != null) accountModel = bundleExtra.getParcelable("AccountModel")

        setContentView(R.layout.activity_inner_standing_instruction)

        // Kotlin's equals on a nullable String returns false for null. So "Intra Bank" selects
        // AddIntraSIFragment, while a missing extra or any other string selects
        // AddOtherBankSIFragment.
        if (flowIdentifier.equals("Intra Bank")) {
            val bundle = Bundle()
            bundle.putParcelable("AccountModel", accountModel)

            MyFragmentManager.callFragment(
                supportFragmentManager,
                AddIntraSIFragment(),
                R.id.accountsInnerContainer,
                bundle
            )
        } else {
            val bundle = Bundle()
            bundle.putParcelable("AccountModel", accountModel)

            MyFragmentManager.callFragment(
                supportFragmentManager,
                AddOtherBankSIFragment(),
                R.id.accountsInnerContainer,
                bundle
            )
        }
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

        BOMApplication.getInstance().activity = this@StandingInstructionInnerActivity
    }

    /** Restart Timer on user interaction. */
    override fun onUserInteraction() {
        // Every touch restarts the session timeout, so an active user is not logged out mid-form.
        SessionTimeOutService.resetTimer()
    }

    public override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.accountsInnerContainer)
        // The !! throws if accountsInnerContainer holds no fragment when back is pressed.
        val className = fragment!!.javaClass.name

        /** This is for Back Press in Mobile.*/
        if (supportFragmentManager.backStackEntryCount > 1) {
            if (className != CommonSuccessFragment.TAG) {
                super.onBackPressed()
            }
        } else {
            this@StandingInstructionInnerActivity.finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onHandleActionCallBack(actionTag: Constants.SuccessActionTag?) {
        // Other tags, or null, are ignored. HOME starts the dashboard with the clear-task and
        // clear-top flags, then finishes this activity.
        if (actionTag == Constants.SuccessActionTag.HOME) {
            val intent = Intent(this, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            this@StandingInstructionInnerActivity.finish()
        }
    }

    fun clearActivityReference() {
        // Clearing only when this activity is still registered keeps a newer activity's reference,
        // set in its own onResume, from being wiped by this activity's later onPause or onDestroy.
        if (this == BOMApplication.getInstance().activity  && !DashBoardNavigationActivity.broadcastRegistered) {
            BOMApplication.getInstance().activity = null
        }
    }
}
