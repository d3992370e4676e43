/*
 * Builds a fixed settings menu screen. onCreate inflates the layout, installs the toolbar found
 * inside settingCL as the action bar with a title and up arrow, fills settingsList with five
 * Settings entries that share one drawable, and hands the list to SettingsAdapter on a vertical
 * RecyclerView. The activity passes itself to the adapter as the CommonListClickListner, and
 * listOptionClicked only logs the chosen entry. settingsList has to be filled before the adapter
 * is built, and the click handler relies on onCreate having run because it reads settingsList with
 * !!.
 */
package com.sysara.mahaplus.dashboard

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.adapter.SettingsAdapter
import com.sysara.mahaplus.dashboard.model.Settings
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class SettingActivity : AppCompatActivity(), CommonListClickListner {

    var rvSettings: RecyclerView? = null
    /**
     * Filled once in onCreate, and its order is the display order: index 0 is the transaction
     * limit entry and index 4 is the language entry.
     */
    var settingsList: ArrayList<Settings>? = null
    private var settingCL: View? = null

    /**
     * Position -1 is skipped, so it is never used as an index; any other position is looked up in
     * settingsList and logged.
     */
    override fun listOptionClicked(position: Int) {
        if (position != -1) {
            Utilities.showLogE(Constants.LOGKEY, "Selected List Item - " + settingsList!![position])
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        settingCL = findViewById<View>(R.id.settingCL)
        rvSettings = findViewById<View>(R.id.rvSettings) as RecyclerView

        // The toolbar is looked up inside settingCL, so it must exist in that container's layout;
        // supportActionBar is only set once this call has run.
        setSupportActionBar(settingCL!!.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.title = resources!!.getString(R.string.str_menu_setting)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)            // Enable back button in actionBar

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvSettings!!.layoutManager = layoutManager

        val transLimit = Settings()
        transLimit.title = resources.getString(R.string.str_set_transaction_limit)
        transLimit.image = ContextCompat.getDrawable(this, R.drawable.ic_faq)

        val mpin = Settings()
        mpin.title = resources.getString(R.string.str_change_mpin)
        mpin.image = ContextCompat.getDrawable(this, R.drawable.ic_faq)

        val mtpin = Settings()
        mtpin.title = resources.getString(R.string.str_change_mtpin)
        mtpin.image = ContextCompat.getDrawable(this, R.drawable.ic_faq)


        val resetmtpin = Settings()
        resetmtpin.title = resources.getString(R.string.str_reset_mtpin)
        resetmtpin.image = ContextCompat.getDrawable(this, R.drawable.ic_faq)

        val language = Settings()
        language.title = resources.getString(R.string.str_change_language)
        language.image = ContextCompat.getDrawable(this, R.drawable.ic_faq)

        settingsList = ArrayList()
        settingsList!!.add(transLimit)
        settingsList!!.add(mpin)
        settingsList!!.add(mtpin)
        settingsList!!.add(resetmtpin)
        settingsList!!.add(language)

        val settingsAdapter = SettingsAdapter(this, this, settingsList!!)
        rvSettings!!.adapter = settingsAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        // The home case still falls through to the superclass, so the return value is whatever the
        // superclass reports rather than true.
        return super.onOptionsItemSelected(item)
    }

}
