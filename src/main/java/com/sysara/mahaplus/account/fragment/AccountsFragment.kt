/*
 * Shows the accounts of one tab (named by flowIdentifier) as a vertical list, or a warning text
 * when there are none, together with a button that opens DepositsActivity. The three-argument
 * constructor stores flowIdentifier, secondaryArg and the account list both in fields and in the
 * arguments bundle, and onCreate reads them back so a recreated fragment gets the same values.
 * When the host is FundTransferActivity, onAttach keeps the activity as a SendAccountDetails. Rows
 * of AccountsAdapter report back through dataFromChildListener, and a "From" event is forwarded to
 * that activity's sendFromAccount.
 */
package com.sysara.mahaplus.account.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.deposits.DepositsActivity
import com.sysara.mahaplus.fundTransfer.FundTransferActivity
import com.sysara.mahaplus.fundTransfer.adapters.AccountsAdapter
import com.sysara.mahaplus.fundTransfer.listeners.GetDataFromChildContainer
import com.sysara.mahaplus.fundTransfer.listeners.SendAccountDetails

/**
 * A simple [Fragment] subclass.
 * Use the [AccountsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AccountsFragment : Fragment, View.OnClickListener {
    private var accounts: ArrayList<AccountModel>? = null
    private var flowIdentifier: String? = null
    private var secondaryArg: String? = null
    var tvWarning: TextView? = null
    var btnOpenFDRD: Button? = null
    private var accountsRecycler: RecyclerView? = null
    private var accountDetailsListener: SendAccountDetails? = null

    /**
     * Only the tag "From" is forwarded and every other tag is ignored. accountDetailsListener is
     * set only when the host is FundTransferActivity, so a "From" event under any other host
     * reaches a null listener.
     */
    private val dataFromChildListener: GetDataFromChildContainer =
        object : GetDataFromChildContainer {
            override fun sendDataToParent(s: String?, chidDataModel: AccountModel?) {
                if (s != null) {
                    if (s == "From") {
                        accountDetailsListener!!.sendFromAccount(chidDataModel)
                    }
                }
            }
        }

    /**
     * The framework recreates fragments through this empty constructor, so after recreation the
     * fields hold only what onCreate reads from arguments.
     */
    constructor()

    /**
     * These values also go into arguments, so a fragment the system rebuilds through the empty
     * constructor reads them back in onCreate.
     */
    @SuppressLint("ValidFragment")
    constructor(
        flowIdentifier: String?,
        secondaryArg: String?,
        accounts: ArrayList<AccountModel>?
    ) {
        this.flowIdentifier = flowIdentifier
        this.secondaryArg = secondaryArg
        this.accounts = accounts
        val args = Bundle()
        args.putString(ARG_FLOW_IDENTIFIER, flowIdentifier)
        args.putString(ARG_SECONDARY_ARG, secondaryArg)
        args.putParcelableArrayList(ARG_ACCOUNTS, accounts)
        arguments = args
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is attempted only for FundTransferActivity hosts. A failed cast is rethrown as
        // a ClassCastException whose message includes the context's text.
        if (context is FundTransferActivity) {
            try {
                accountDetailsListener = activity as SendAccountDetails?
            } catch (e: ClassCastException) {
                throw ClassCastException(
                    context.toString() + " must implement Delete and Update Bene"
                )
            }
        }
    }

    /**
     * Only the FD/RD button is handled. The tab's flowIdentifier goes to DepositsActivity under
     * the extra key "flowIdentifier".
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_open_fd_rd) {
            val intent = Intent(activity, DepositsActivity::class.java)
            intent.putExtra("flowIdentifier", flowIdentifier)
            startActivity(intent)
        }
    }

    /**
     * A missing key makes getString return null. For an instance from newInstance, which stores
     * only param2, this sets flowIdentifier, secondaryArg and accounts to null, and onCreateView
     * then takes the warning branch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            arguments!!.getString(ARG_PARAM2)
            flowIdentifier = arguments!!.getString(ARG_FLOW_IDENTIFIER)
            secondaryArg = arguments!!.getString(ARG_SECONDARY_ARG)
            accounts = arguments!!.getParcelableArrayList(ARG_ACCOUNTS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_accounts, container, false)
        accountsRecycler = view.findViewById(R.id.accountsRecycler)
        tvWarning = view.findViewById(R.id.tvWarning)
        btnOpenFDRD = view.findViewById(R.id.btn_open_fd_rd)
        val llm = LinearLayoutManager(activity)
        llm.orientation = LinearLayoutManager.VERTICAL
        accountsRecycler!!.layoutManager = llm
        // A null or empty list hides the recycler and shows tvWarning instead. The warning is
        // built from the str_empty_account_type format string with flowIdentifier filling its
        // placeholder.
        if (accounts != null && accounts!!.isNotEmpty()) {
            val adapter = AccountsAdapter(
                dataFromChildListener,
                activity!!,
                accounts!!,
                secondaryArg,
                view
            )
            accountsRecycler!!.adapter = adapter
            accountsRecycler!!.visibility = View.VISIBLE
            tvWarning!!.visibility = View.GONE
        } else {
            accountsRecycler!!.visibility = View.GONE
            val strEmpty: String = resources.getString(R.string.str_empty_account_type)
            tvWarning!!.text = java.lang.String.format(strEmpty, flowIdentifier)
            tvWarning!!.visibility = View.VISIBLE
        }
        // The tab title is matched ignoring case against the FD and RD title resources, for
        // example "fixed deposit" against "Fixed Deposit". Only a match sets the label and makes
        // the button visible. For any other tab the button keeps the layout's own visibility, but
        // it still gets the click listener.
        if (flowIdentifier != null && flowIdentifier.equals(
                resources.getString(R.string.str_fd_tab_title),
                true
            )
        ) {
            btnOpenFDRD!!.text = resources.getString(R.string.open_fd)
            btnOpenFDRD!!.visibility = View.VISIBLE
        } else if (flowIdentifier != null && flowIdentifier.equals(
                resources.getString(R.string.str_rd_tab_title),
                true
            )
        ) {
            btnOpenFDRD!!.visibility = View.VISIBLE
            btnOpenFDRD!!.text = resources.getString(R.string.open_rd)
        }
        btnOpenFDRD!!.setOnClickListener(this)
        return view
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * These keys link the constructor's bundle to the reads in onCreate. ARG_PARAM2 is written
     * only by newInstance.
     */
    companion object {
        private const val ARG_PARAM2 = "param2"
        private const val ARG_FLOW_IDENTIFIER = "flowIdentifier"
        private const val ARG_SECONDARY_ARG = "secondaryArg"
        private const val ARG_ACCOUNTS = "accounts"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param2 Parameter 2.
         * @return A new instance of fragment AccountsFragment.
         */
        fun newInstance(
            param2: String?
        ): AccountsFragment {
            // The instance from newInstance carries only param2, so it shows the empty-list
            // warning and no FD/RD label.
            val fragment = AccountsFragment()
            val args = Bundle()
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
