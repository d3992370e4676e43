/*
 * Hosts the deposit screens in one container. On first creation it reads a flow identifier from
 * the launching intent and shows either the Form 15G/15H fragment or the fixed-deposit fragment,
 * handing the identifier to the latter in a bundle. Back presses from the system and from the
 * toolbar's home arrow follow the same rules. A success screen cannot be left while more than one
 * entry is on the back stack, and the activity finishes once one entry or none remains.
 */
package com.sysara.mahaplus.deposits

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.deposits.fragment.Form15GHFragment
import com.sysara.mahaplus.deposits.fragment.OpenFixedDepositFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

class DepositsActivity : AppCompatActivity() {
    /**
     * Stays null when the intent has no "flowIdentifier" extra; a null never equals the 15G/15H
     * string, so the fixed-deposit fragment is shown.
     */
    var flowIdentifier: String? = null

    override fun onBackPressed() {
        val fragCount: Int = supportFragmentManager.backStackEntryCount
        val mCurrentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // With one back-stack entry or none, the activity finishes instead of popping.
        if (fragCount > 1) {
            // Matches the current fragment's class name against CommonSuccessFragment.TAG,
            // ignoring case; on a match the back press is swallowed and only a toast appears.
            if (mCurrentFragment != null && mCurrentFragment.javaClass.name.equals(CommonSuccessFragment.TAG, ignoreCase = true)) {
                Utilities.showToastMessage(this, "You can't go back from this page")
            } else {
                super.onBackPressed()
            }
        } else finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deposits)


        val intent = intent
        if (intent != null) {
            flowIdentifier = intent.getStringExtra("flowIdentifier")
        }
        // On recreation the fragment manager restores the fragment already in the container, so
        // adding one here again would stack a duplicate.
        if (savedInstanceState != null) return
        if (flowIdentifier.equals(resources.getString(R.string.form_15G_15H))) {
            MyFragmentManager.callFragment(
                supportFragmentManager,
                Form15GHFragment(),
                R.id.container,
                null
            )
        } else {
            val bundle = Bundle()
            bundle.putString("flowIdentifier", flowIdentifier)

            MyFragmentManager.callFragment(
                supportFragmentManager,
                OpenFixedDepositFragment(),
                R.id.container,
                bundle
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The home arrow goes through onBackPressed so it obeys the same stack rules; the
        // superclass result is still returned for every item.
        if ((itemId == android.R.id.home)) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
