/*
 * Shows a fixed list of five farming-related options in a vertical RecyclerView under a toolbar,
 * and sends each tap either to an external viewer or to an in-app fragment. The URLs come from the
 * "urlarray" string list in the fragment arguments, read in onCreate before the view is built.
 * KishanCAdapter gets this fragment as its click listener and reports the tapped position back
 * through listOptionClicked. Four positions open a URL, while the loan position replaces the
 * container with CommonServiceListFragment.
 */
package com.sysara.mahaplus.offers.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.UpiFragmentHelper
import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.fragments.CommonServiceListFragment
import com.sysara.mahaplus.offers.adapter.KishanCAdapter
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.MyFragmentManager

class KishanCFragment : Fragment(), CommonListClickListner {

    var rvVas: RecyclerView? = null
    private var toolbar: Toolbar? = null
    private var rootView: View? = null

    var vasFeaturesList: ArrayList<String>? = null
    /**
     * Only indexes 0 to 3 are read, so the supplied list needs at least four entries.
     */
    var urlarray: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to a non-null list throws if the arguments or the "urlarray" key are absent, so
        // the fragment must be created with this argument.
        urlarray = arguments?.getStringArrayList("urlarray") as ArrayList<String>

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_vas, container, false)
        resources
        rvVas = rootView!!.findViewById(R.id.rv_vas)
        // The host activity must be an AppCompatActivity, or the casts that install this toolbar
        // as the action bar fail.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle(resources.getString(R.string.k_corner))

        val context = context
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvVas!!.layoutManager = layoutManager

        // The order of these entries fixes the positions 0 to 4 handled in listOptionClicked, so
        // reordering them needs a matching change there.
        vasFeaturesList = ArrayList()
        vasFeaturesList!!.add(getString(R.string.str_mandi_prices))
        vasFeaturesList!!.add(getString(R.string.str_whether_updates))
        vasFeaturesList!!.add(getString(R.string.str_agr_place))
        vasFeaturesList!!.add(getString(R.string.str_agr_loan))
        vasFeaturesList!!.add(getString(R.string.str_crop_advisory))
        vasFeaturesList = vasFeaturesList as ArrayList<String>

        val commonListClickListner: CommonListClickListner = this
        // activity!! throws if the fragment is not attached when the view is built.
        val adapter = KishanCAdapter(activity!!, vasFeaturesList!!, commonListClickListner)
        rvVas!!.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        rvVas!!.addItemDecoration(dividerItemDecoration)

        return rootView
    }

    /**
     * tag is the tapped row position as reported by the adapter.
     */
    override fun listOptionClicked(tag: Int) {

        when (tag) {

            // Positions 0 to 2 map straight to the same URL index.
            0 -> {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlarray[0]))
                startActivity(i)
            }

            1 -> {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlarray[1]))
                startActivity(i)
            }

            2 -> {

                val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlarray[2]))
                startActivity(i)
            }
            3 -> {
                // The loan option opens the common service list instead of a URL
                val bundle=UpiFragmentHelper.createBundle("flowIdentifier",
                    "AGRICULTURE_LOAN")
                // Swaps CommonServiceListFragment into R.id.container, passing the flow identifier
                // in its arguments.
                MyFragmentManager.callFragment(this.activity!!.supportFragmentManager,
                    CommonServiceListFragment(),
                    R.id.container,bundle)
            }
            // The loan row uses no URL, so later URL indexes shift down by one: the fifth row,
            // position 4, opens urlarray[3].
            4 -> {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlarray[3]))
                startActivity(i)
            }

        }

    }

    companion object {
        /**
         * Exposed as a static field so Java callers can read it as KishanCFragment.TAG.
         */
        @JvmField
        val TAG: String = "KishanCFragment"
    }

}
