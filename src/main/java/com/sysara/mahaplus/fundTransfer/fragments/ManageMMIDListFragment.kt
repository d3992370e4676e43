/*
 * Shows a vertical list of three MMID actions and opens the matching screen when one is tapped.
 * The rows are built in a fixed order: create, cancel, enquiry. The adapter reports the tapped
 * position back through listOptionClicked. Create and cancel both open CreateMMIDFragment, told
 * apart only by a "flowIdentifier" bundle value. Enquiry opens MMIDEnquiryFragment with no bundle.
 * Each screen is placed into R.id.container.
 */
package com.sysara.mahaplus.fundTransfer.fragments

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
import com.sysara.mahaplus.dashboard.model.Settings
import com.sysara.mahaplus.fundTransfer.adapters.MMIDListAdapter
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.MyFragmentManager

class ManageMMIDListFragment : Fragment(), CommonListClickListner {

    var rvSettings: RecyclerView? = null
    var settingsList: ArrayList<Settings>? = null
    private var settingsLayout: View? = null
    private var toolbar: Toolbar? = null

    /**
     * The option number is the row's index in settingsList: 0 is create, 1 is cancel and 2 is
     * enquiry. For -1 or any other value, nothing happens.
     */
    override fun listOptionClicked(option: Int) {
        when (option) {
            0 -> {
                val bundle = Bundle()
                // The flow value is the same string resource used as the row title, so renaming
                // the title also changes the value the target screen receives.
                bundle.putString(
                    "flowIdentifier",
                    resources.getString(R.string.str_create_mmid)
                )
                MyFragmentManager.callFragment(
                    (activity as AppCompatActivity?)!!.supportFragmentManager,
                    CreateMMIDFragment(),
                    R.id.container,
                    bundle
                )
            }
            1 -> {
                val bundle = Bundle()
                bundle.putString(
                    "flowIdentifier",
                    resources.getString(R.string.str_cancel_mmid)
                )
                // This is the same target fragment as option 0; only the flowIdentifier string
                // differs.
                MyFragmentManager.callFragment(
                    (activity as AppCompatActivity?)!!.supportFragmentManager,
                    CreateMMIDFragment(),
                    R.id.container,
                    bundle
                )
            }
            -1 -> {
            }
            2 -> {
                // No bundle is passed, so the enquiry screen gets no arguments.
                MyFragmentManager.callFragment(
                    (activity as AppCompatActivity?)!!.supportFragmentManager,
                    MMIDEnquiryFragment(),
                    R.id.container,
                    null
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        settingsLayout = inflater.inflate(R.layout.fragment_setting, container, false)
        // From here on, lookups and the returned view use the settingCL view inside the inflated
        // layout.
        settingsLayout = settingsLayout!!.findViewById(R.id.settingCL)
        rvSettings = settingsLayout!!.findViewById(R.id.rvSettings)
        toolbar = settingsLayout!!.findViewById(R.id.toolbar)

        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity?)!!.supportActionBar!!.title =
            resources.getString(R.string.str_manage_mmid)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvSettings!!.layoutManager = layoutManager

        // The rows must stay in this order, because listOptionClicked relies on their indices.
        val createMMID = Settings()
        createMMID.title = resources.getString(R.string.str_create_mmid)
        val cancelMMID = Settings()
        cancelMMID.title = resources.getString(R.string.str_cancel_mmid)
        val enquiryMMID = Settings()
        enquiryMMID.title = resources.getString(R.string.str_mmid_enquiry)

        settingsList = ArrayList()
        settingsList!!.add(createMMID)
        settingsList!!.add(cancelMMID)
        settingsList!!.add(enquiryMMID)

        settingsList = settingsList as ArrayList<Settings>

        // This fragment is passed as the click listener, so the adapter's row callbacks come back
        // to listOptionClicked.
        rvSettings!!.adapter =
            MMIDListAdapter(
                requireContext(),
                this,
                this.settingsList!!
            )

        return settingsLayout
    }

    companion object {

        /**
         * The tag names this fragment's class.
         */
        val TAG: String? = "ManageMMIDListFragment"
        const  val RESET_TPIN_TAG = "RESET TPIN"
    }
}
