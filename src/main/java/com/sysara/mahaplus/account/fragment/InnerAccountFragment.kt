/*
 * Shows a toolbar over a tabbed pager whose title and pages depend on a flow identifier from the
 * fragment's arguments: the accounts, deposits, beneficiaries, open-deposit or loans screen.
 * onCreate must run before onCreateView, because onCreateView branches on the identifier and
 * starting page that onCreate reads. Pages come from lists held by the UserModel singleton and are
 * registered on an AccountPagerAdapter that uses the child fragment manager. When a beneficiary is
 * edited, onBeneUpdated finds the matching page by its fragment tag and passes the change to it,
 * so that page can refresh its list.
 */
package com.sysara.mahaplus.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.adapter.AccountPagerAdapter
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.fdrd.fragment.FDRDProductlistFragment
import com.sysara.mahaplus.fundTransfer.DeleteFavourite
import com.sysara.mahaplus.fundTransfer.UpdateBeneficiary
import com.sysara.mahaplus.fundTransfer.fragment.JnkFragment
import com.sysara.mahaplus.fundTransfer.fragment.MmidFragment
import com.sysara.mahaplus.fundTransfer.fragment.OtherFragment
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import app.presenter.util.ProfileViewActionFunction

/**
 * Gets beneficiary-change callbacks from its pages through the DeleteFavourite and
 * UpdateBeneficiary interfaces.
 */
class InnerAccountFragment : Fragment(), DeleteFavourite, UpdateBeneficiary {
    private var view: View? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Chooses both the toolbar title and the set of tabs; any value not matched below, including
     * null, gets the loans title and no pages.
     */
    private var flowIdentifier: String? = null
    private var toolbar: Toolbar? = null
    /**
     * Starting tab index, kept as the string from the arguments; only the Deposits and OPEN FDRD
     * flows parse it.
     */
    private var pos = "0"

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        (childFragment as? InnerAccountFragment)?.let {
            it.let {
                it.onAttachFragment(this)
            }
        }
    }

    override fun onFavouriteDeleteFromOthers(beneficiary: Beneficiary) {

    }

    /**
     * Sends the edited beneficiary to the page that holds its list, found by the tag
     * "android:switcher:" + pager id + ":" + index. Index 0 holds the JnkFragment, 1 the
     * OtherFragment and 2 the MmidFragment. For example, identifier "ACC" builds a tag ending in
     * ":1" and calls the OtherFragment. The cast throws if no fragment has that tag or if it has
     * another type.
     */
    override fun onBeneUpdated(beneficiary: Beneficiary, identifier: String, fromFavs: Boolean) {
        val selectedOption = beneficiary.transactionType

        if (identifier == "INT") {
            // Both branches make the same lookup; fromFavs is only passed on to the page.
            if (!fromFavs) {
                val fragment = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 0)
                fragment as JnkFragment
                fragment.onUpdatedFromFavouriteFragment(beneficiary, fromFavs)
            } else {
                val fragment = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 0)
                fragment as JnkFragment
                fragment.onUpdatedFromFavouriteFragment(beneficiary, fromFavs)
            }
        } else if (identifier == "ACC") {
            if (!fromFavs) {
                val fragment = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 1)
                fragment as OtherFragment
                fragment.onUpdatedFromFavouriteFragment(beneficiary, fromFavs)
            } else {
                val fragment = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 1)
                fragment as OtherFragment
                fragment.onUpdatedFromFavouriteFragment(beneficiary, fromFavs)
            }
        } else if (identifier == "MMID") {
            if (!fromFavs) {
                val fragment = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 2)
                fragment as MmidFragment
                fragment.onUpdatedFromFavouriteFragment(beneficiary, fromFavs)
            } else {
                val fragment = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 2)
                fragment as MmidFragment
                fragment.onUpdatedFromFavouriteFragment(beneficiary, fromFavs)
            }
        } else {
            // For an unknown identifier, the beneficiary's own transactionType picks the page.
            // "INT", or "UBI" in any case such as "ubi", goes to index 0. A null or unmatched type
            // updates no page.
            if (selectedOption != null && (selectedOption == "INT" || selectedOption.equals("UBI", ignoreCase = true))) {
                val fragment = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 0)
                fragment as JnkFragment
                fragment.onUpdatedFromFavouriteFragment(beneficiary, fromFavs)
            } else if (selectedOption != null && selectedOption == "ACC") {
                val fragment = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 1)
                fragment as OtherFragment
                fragment.onUpdatedFromFavouriteFragment(beneficiary, fromFavs)
            } else if (selectedOption != null && selectedOption == "MMID") {
                val fragment = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 2)
                fragment as MmidFragment
                fragment.onUpdatedFromFavouriteFragment(beneficiary, fromFavs)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional. Without them flowIdentifier stays null and pos stays "0".
        val bundle = arguments
        if (bundle != null) {
            flowIdentifier = bundle.getString("flowIdentifier")
            if (bundle.containsKey("pos")) {
                // The key may be present with a null value, and then this assertion throws.
                pos = bundle.getString("pos")!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_inner_account, container, false)
        // The views are found in the inflated layout, not in the fragment's view, because
        // getView() is not set until onCreateView returns.
        toolbar = view!!.findViewById(R.id.toolbar)
        viewPager = view!!.findViewById(R.id.viewpager)
        tabLayout = view!!.findViewById(R.id.tabs)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Title strings come from resources, so they follow the app's locale.
        if (flowIdentifier == "Accounts")
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
                context!!.resources.getString(R.string.str_account)
        else if (flowIdentifier == "Deposits")
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
                context!!.resources.getString(R.string.depo)
        else if (flowIdentifier == "dashboardfunds")
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
                context!!.resources.getString(R.string.manage_beneficiary)
        else if (flowIdentifier == "OPEN FDRD")
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
                context!!.resources.getString(R.string.open_fixed_deposit)
        else
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
                context!!.resources.getString(R.string.lbl_loans)

        // Only the deposits flow fixes the tab mode; the others keep the mode set in the layout.
        if (flowIdentifier == "Deposits") {
            tabLayout!!.setTabMode(TabLayout.MODE_FIXED)
        }

        toolbar!!.elevation = 0f

        val adapter = AccountPagerAdapter(childFragmentManager)
        // Each flow adds two pages, and their order sets the indices that onBeneUpdated relies on.
        if (flowIdentifier == "Accounts") {
            val savingsTitle = context?.resources?.getString(R.string.str_savings)
            // A savings or current tab is added only when its title resolves, so the accounts flow
            // can show fewer than two tabs.
            if (savingsTitle != null) {
                val accountListFragment = AccountsNewFragment(
                        getString(R.string.str_savings_account),
                        "Accounts",
                        UserModel.getInstance()!!.getFilteredAccTypeList("SBACCA")
                )
                adapter.addFrag(
                        accountListFragment,
                        savingsTitle
                )
            }

            val currentTitle = context?.resources?.getString(R.string.str_current)
            if (currentTitle != null) {
                val accountCurrentListFragment = AccountsNewFragment(
                        getString(R.string.str_current_account),
                        "Accounts",
                        UserModel.getInstance()!!.getFilteredAccTypeList("CAA")
                )
                adapter.addFrag(
                        accountCurrentListFragment,
                        currentTitle
                )
            }
            viewPager!!.adapter = adapter
            // With a limit of 1, the page next to the current one stays alive, so with two pages
            // both stay in memory.
            viewPager!!.offscreenPageLimit = 1
        } else if (flowIdentifier == "dashboardfunds") {
            // Uses within-bank ("INT") beneficiaries at index 0 and other-bank ("ACC")
            // beneficiaries at index 1, matching the lookups in onBeneUpdated.
            val jnkFragment = JnkFragment(
                    getString(R.string.str_hdr_within_bank_bene),
                    UserModel.getInstance()!!.getFilteredBeneList("INT"),
                    "dashboardfunds"
            )
            adapter.addFrag(jnkFragment, getString(R.string.str_hdr_within_bank_bene))
            val aofFragment = OtherFragment(
                    getString(R.string.str_hdr_other_bank_bene),
                    UserModel.getInstance()!!.getFilteredBeneList("ACC"),
                    "dashboardfunds"
            )
            adapter.addFrag(aofFragment, getString(R.string.str_hdr_other_bank_bene))
            viewPager!!.adapter = adapter
            viewPager!!.offscreenPageLimit = 1
        } else if (flowIdentifier == "Deposits") {
            val fdAccountListFragment = AccountsNewFragment(
                    getString(R.string.str_fd_tab_title),
                    "Deposits",
                    UserModel.getInstance()!!.getFilteredAccSubTypeList("Fixed Deposit")
            )
            adapter.addFrag(
                    fdAccountListFragment,
                    getString(R.string.str_fd_tab_title)
            )
            val rdAccountListFragment = AccountsNewFragment(
                    getString(R.string.str_rd_tab_title),
                    "Deposits",
                    UserModel.getInstance()!!.getFilteredAccSubTypeList("Recurring Deposit")
            )
            adapter.addFrag(
                    rdAccountListFragment,
                    getString(R.string.str_rd_tab_title)
            )
            viewPager!!.adapter = adapter
            viewPager!!.offscreenPageLimit = 1
            // A pos of "1" opens the recurring-deposit tab. A non-numeric pos makes parseInt throw
            // NumberFormatException.
            viewPager!!.setCurrentItem(Integer.parseInt(pos), true)
        } else if (flowIdentifier == "OPEN FDRD") {
            adapter.addFrag(
                    FDRDProductlistFragment(
                            getString(R.string.str_fd_tab_title),
                            ""
                    ), getString(R.string.str_fd_tab_title)
            )
            adapter.addFrag(
                    FDRDProductlistFragment(
                            getString(R.string.str_rd_tab_title),
                            ""
                    ), getString(R.string.str_rd_tab_title)
            )
            viewPager!!.adapter = adapter
            viewPager!!.offscreenPageLimit = 1
            viewPager!!.setCurrentItem(Integer.parseInt(pos), true)
        }

        // Builds the tabs from the adapter's page titles. In flows that set no adapter, the pager
        // has no adapter here.
        tabLayout!!.setupWithViewPager(viewPager)

        return view
    }

}
