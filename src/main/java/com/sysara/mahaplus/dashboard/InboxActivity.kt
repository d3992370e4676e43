/*
 * Hosts the inbox screen. On creation it inflates its layout and loads the inbox fragment into the
 * inbox container. Back navigation, including the toolbar home button, goes through one handler
 * that either pops a fragment or closes the screen.
 */
package com.sysara.mahaplus.dashboard

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.dashboard.fragment.InboxFragment
import com.sysara.mahaplus.utils.MyFragmentManager

class InboxActivity : AppCompatActivity() {

    var inboxLayout: View? = null

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.inboxContainer)
        val fragmentTag = currentFragment!!.javaClass.name

        val stackCount = supportFragmentManager.backStackEntryCount
        // With more than one back-stack entry, back pops an entry unless the visible fragment's
        // class name equals CommonSuccessFragment.TAG, in which case the press is ignored. With
        // one entry or none, the activity finishes.
        when {
            stackCount > 1 -> {
                if (fragmentTag != CommonSuccessFragment.TAG) {
                    super.onBackPressed()
                }
            }
            else -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox)

        inboxLayout = findViewById(R.id.inboxCL)
        intent?.apply {
            getStringExtra("flowIdentifier")
        }
        val manager = supportFragmentManager
        MyFragmentManager.callFragment(manager, InboxFragment(), R.id.inboxContainer, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routing the home button through onBackPressed keeps the toolbar arrow and the system
            // back button on the same rules.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
