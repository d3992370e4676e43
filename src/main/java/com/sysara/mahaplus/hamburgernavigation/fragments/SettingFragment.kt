/*
 * Builds a settings menu screen and sends each tap on to the matching setting. onCreateView
 * inflates the layout and makes its toolbar the host's action bar, with an up arrow and a title.
 * It then fills a vertical RecyclerView with five fixed entries through SettingsAdapter, passing
 * this fragment as the click listener. The adapter reports the tapped position to
 * listOptionClicked, which opens a fragment in R.id.container or starts RegistrationActivity. The
 * order of entries in settingsList must match the index branches there.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.adapter.SettingsAdapter
import com.sysara.mahaplus.dashboard.model.Settings
import com.sysara.mahaplus.registration.RegistrationActivity
import com.sysara.mahaplus.registration.fragment.SelectLanguageFragment
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.MyFragmentManager

class SettingFragment : Fragment(), CommonListClickListner {
    private var containerView: View? = null
    var rvSettings: RecyclerView? = null
    /**
     * The position of each entry in this list is the index that listOptionClicked later receives.
     */
    var settingsList: ArrayList<Settings>? = null
    private var toolbar: Toolbar? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        containerView = inflater.inflate(R.layout.fragment_setting, container, false)
        // The settings layout found inside the inflated view is used from here on and returned
        containerView = containerView!!.findViewById<View>(R.id.settingCL)
        rvSettings = containerView!!.findViewById(R.id.rvSettings)
        toolbar = containerView!!.findViewById(R.id.toolbar)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = getResources().getString(R.string.str_menu_setting)

        var mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvSettings!!.layoutManager = mLayoutManager

        // Each entry pairs a string resource title with a drawable icon.
        var item1 = Settings()
        item1.title = getResources().getString(R.string.str_set_transaction_limit)
        item1.image = activity!!.getDrawable(R.drawable.ic_set_tranaction_limit)

        var item2 = Settings()
        item2.title = getResources().getString(R.string.str_change_mpin)
        item2.image = activity!!.getDrawable(R.drawable.ic_settings_changempin)

        var item3 = Settings()
        item3.title = getResources().getString(R.string.str_change_mtpin)
        item3.image = activity!!.getDrawable(R.drawable.ic_settings_changemtpin)
        var item4 = Settings()
        item4.title = activity!!.resources.getString(R.string.str_reset_mtpin)
        item4.image = activity!!.getDrawable(R.drawable.ic_settings_resetmtpin)
        var item5 = Settings()
        item5.title = activity!!.resources.getString(R.string.str_change_language)
        item5.image = activity!!.getDrawable(R.drawable.ic_menu_language)

        // Insertion order fixes the positions: item1 is 0, and so on to item5 (change language),
        // which is 4.
        settingsList = ArrayList()
        settingsList!!.add(item1)
        settingsList!!.add(item2)
        settingsList!!.add(item3)
        settingsList!!.add(item4)
        settingsList!!.add(item5)
        settingsList = settingsList

        // Passing this as the listener sends row taps back to listOptionClicked.
        var settingsAdapter = SettingsAdapter(activity!!, this, settingsList!!)
        rvSettings!!.adapter = settingsAdapter

        return containerView
    }

    /**
     * Any index outside 0 to 4 matches no branch, so nothing happens.
     */
    override fun listOptionClicked(index: Int) {
        when (index) {
            0 -> {
                // Indexes 0 to 2 and 4 replace the content of R.id.container through
                // MyFragmentManager.
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, SetTransactionLimitFragment(), R.id.container, null)
            }
            1 -> {
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, ChangeMpinTpinFragment(), R.id.container, null)
            }
            2 -> {
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, ChangeMTPINFragment(), R.id.container, null)
            }
            3 -> {
                // Reset MTPIN starts a separate activity instead of a fragment, marking the
                // request with RESET_TPIN_TAG under the "parent_activity" key.
                var intent: Intent = Intent(activity, RegistrationActivity::class.java)
                intent.putExtra("parent_activity", RESET_TPIN_TAG)
                startActivity(intent)
            }
            4 -> {
                var bundle = Bundle()
                // This fragment's TAG goes to SelectLanguageFragment under the "flowIdentifier"
                // key.
                bundle.putString("flowIdentifier", TAG)
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, SelectLanguageFragment(), R.id.container, bundle)
            }
        }
    }

    companion object {
        /**
         * Sent as the flowIdentifier value when the language screen is opened.
         */
        val TAG: String = "SettingFragment"

        const val RESET_TPIN_TAG = "RESET TPIN"

    }
}
