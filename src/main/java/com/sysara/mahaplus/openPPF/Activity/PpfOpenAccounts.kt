/*
 * Hosts the PPF account-opening screen. onCreate reads the optional "flowIdentifier" extra into
 * identifier and places an OpenppfAccount fragment, with no arguments, into R.id.container. It
 * then installs the toolbar as the action bar, with a title and an up button.
 */
package com.sysara.mahaplus.openPPF.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.sysara.mahaplus.R
import com.sysara.mahaplus.openPPF.fragments.OpenppfAccount
import com.sysara.mahaplus.utils.MyFragmentManager

class PpfOpenAccounts : AppCompatActivity() {

    var toolbar: Toolbar? = null
    var identifier: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ppf_open_accounts)
        val intent = intent
        if (intent != null) {
            identifier = intent.getStringExtra("flowIdentifier")
        }
        MyFragmentManager.callFragment(
            supportFragmentManager,
            OpenppfAccount(),
            R.id.container,
            null
        )
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The !! calls rely on setSupportActionBar having just installed the toolbar, so this
        // order must stay.
        supportActionBar!!.title = getString(R.string.string_OpenPPFAccount)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
}
