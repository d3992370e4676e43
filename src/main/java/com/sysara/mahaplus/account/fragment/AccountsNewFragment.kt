/*
 * Builds a newer accounts screen: a NewAccountsAdapter list with a masked balance, or, when there
 * are no accounts, a warning and a content layout. The values come from the three-argument
 * constructor and are held only in fields. No arguments bundle is written; instead retainInstance
 * keeps this object across configuration changes. Button and checkbox clicks go to ClickDispatcher
 * and SwitchClickListener, each built with this fragment and FLAG_DEFAULT.
 */
package com.sysara.mahaplus.account.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.ClickDispatcher
import app.clicks2.SwitchClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.adapter.NewAccountsAdapter
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.Utilities

class AccountsNewFragment : Fragment {
    var flowIdentifier: String? = null
    private var secondaryArg: String? = null
    private var tvWarning: TextView? = null
    private var btnOpenFdRd: Button? = null
    var balVisibility: CheckBox? = null

    private var clMain: ConstraintLayout? = null
    private var contentLayout: ConstraintLayout? = null

    var tvBalance: TextView? = null
    private var accountsRecycler: RecyclerView? = null
    var accounts: ArrayList<AccountModel>? = null
    private var rootView: View? = null


    companion object {
        /**
         * This is the flag passed to both click listeners in onCreateView.
         */
        const val FLAG_DEFAULT = 0
    }

    /**
     * Built through this constructor, every field stays null and onCreateView falls to the
     * empty-list branch.
     */
    constructor()

    @SuppressLint("ValidFragment")
    constructor(
        flowIdentifier: String?,
        secondaryArg: String?,
        accounts: ArrayList<AccountModel>?
    ) {
        this.flowIdentifier = flowIdentifier
        this.secondaryArg = secondaryArg
        this.accounts = accounts
        // Retaining the instance is what keeps the constructor-set fields across configuration
        // changes, since they are stored nowhere else.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_accounts_new, container, false)
        accountsRecycler = rootView!!.findViewById(R.id.accountsRecycler)
        clMain = rootView!!.findViewById(R.id.cl_main)
        contentLayout = rootView!!.findViewById(R.id.con)
        tvBalance = rootView!!.findViewById(R.id.tv_bal)

        tvWarning = rootView!!.findViewById(R.id.tvWarning)
        btnOpenFdRd = rootView!!.findViewById(R.id.btn_open_fd_rd)
        balVisibility = rootView!!.findViewById(R.id.bal_visibility)

        btnOpenFdRd!!.setOnClickListener(ClickDispatcher(this, FLAG_DEFAULT))

        balVisibility!!.setOnClickListener(SwitchClickListener(this, FLAG_DEFAULT))
        // The balance always starts masked as "XXXX". The catch branch sets the same text after
        // logging through Utilities.
        try {
            tvBalance!!.text = "XXXX"
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
            tvBalance!!.text = "XXXX"
        }


        val llm = LinearLayoutManager(activity)
        llm.orientation = LinearLayoutManager.VERTICAL
        accountsRecycler!!.layoutManager = llm

        // nowText is joined to the tab name for the empty warning. With flowIdentifier "Recurring
        // Deposit", the placeholder receives "Recurring Deposit " followed by the now string.
        val nowText = context!!.getString(R.string.now)
        if (!accounts.isNullOrEmpty()) {


            // The non-empty branch requires a non-null secondaryArg, because of the !! here. It
            // passes the activity, the list and the root view to the adapter.
            val adapter = NewAccountsAdapter(activity!!, accounts, secondaryArg!!, rootView!!)
            accountsRecycler!!.adapter = adapter
            clMain!!.visibility = View.VISIBLE
            accountsRecycler!!.visibility = View.VISIBLE
            tvWarning!!.visibility = View.GONE
            contentLayout!!.visibility = View.GONE
            // This is an exact, case-sensitive comparison with the literal "Recurring Deposit".
            // Any other value, null included, gets the open_fd label.
            if(flowIdentifier.equals("Recurring Deposit")){
                btnOpenFdRd!!.text = resources.getString(R.string.open_rd)
            }
            else{
                btnOpenFdRd!!.text = resources.getString(R.string.open_fd)
            }
        } else {
            // With no accounts, the main container and list are hidden, and the warning and
            // contentLayout are shown. The button label follows the same rule as in the non-empty
            // branch.
            clMain!!.visibility = View.GONE
            accountsRecycler!!.visibility = View.GONE
            val strEmpty: String = resources.getString(R.string.str_empty_account_type)
            tvWarning!!.text = String.format(strEmpty, "$flowIdentifier $nowText")
            if(flowIdentifier.equals("Recurring Deposit")){
                btnOpenFdRd!!.text = resources.getString(R.string.open_rd)
            }
            else{
                btnOpenFdRd!!.text = resources.getString(R.string.open_fd)
            }
            tvWarning!!.visibility = View.VISIBLE
            contentLayout!!.visibility = View.VISIBLE
        }

        return rootView
    }
}
