/*
 * Builds one swipeable account card per AccountModel for a ViewPager. instantiateItem inflates a
 * card, fills in its masked number, type and balance label, adds it to the container and returns
 * the view itself as the page key. isViewFromObject and destroyItem rely on that key being the
 * card's ConstraintLayout root.
 */
package com.sysara.mahaplus.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import app.listeners5.BalanceVisibilityClickListener
import app.listeners5.RemarkToggleClickListener

import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.Utilities


import java.util.ArrayList

class StatementViewPagerAdapter(mContext: Context, mResources: ArrayList<AccountModel>) : PagerAdapter() {
    /**
     * Assigned in the init block at the end of the class, which runs before any pager callback can
     * use it.
     */
    val context: Context
    val accounts: ArrayList<AccountModel>
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast assumes every page root is a ConstraintLayout, which holds as long as
        // instantiateItem returns the inflated root unchanged.
        container.removeView(`object` as ConstraintLayout)
    }

    override fun getCount(): Int {
        return accounts.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because the view is added to the container explicitly below, once
        // it has been filled in.
        val view = layoutInflater.inflate(R.layout.account_pager_item, container, false)
        val accountModel = accounts[position]
        val cardView = view.findViewById<CardView>(R.id.card_view_acc)
        cardView.setBackgroundResource(R.drawable.ic_ft_bg_waves)
        val tvAccountBalance = view.findViewById<TextView>(R.id.tvAccountBalance)
        val tvAccountType = view.findViewById<TextView>(R.id.tvAccType)
        val tvAccountNumber = view.findViewById<TextView>(R.id.tvAccountNumber)
        val tvType = view.findViewById<TextView>(R.id.tvType)
        val cbEye = view.findViewById<CheckBox>(R.id.cb_eye)
        val cbVisibility = view.findViewById<CheckBox>(R.id.bal_visibility)
        val accNum = accountModel.accNum
        val balance = accountModel.balance
        // The balance always starts masked; the real value only goes to the visibility checkbox
        // listener.
        tvAccountBalance.text = "XXXX"
        tvAccountNumber.text = Utilities.maskAccountNumber(accNum)
        // The TDA test matches the code anywhere inside it, while the LNA test needs an exact,
        // case-sensitive match.
        if (accountModel.accTypeCode != null && accountModel.accTypeCode!!.contains("TDA")) {
            tvAccountType.text = accountModel.accSubType
        } else if (accountModel.accTypeCode == "LNA") {
            tvAccountType.text = accountModel.loanProductName + " Account"
        } else {
            tvAccountType.text = accountModel.accType
        }
        cbEye.setOnClickListener(RemarkToggleClickListener(cbEye, tvAccountNumber, accNum, 0))
        // These checks ignore case: LNA gets the outstanding-loan label, ODA or CCA gets the
        // ledger-balance label, and any other code, or null, gets the available-balance label.
        if (accountModel.accTypeCode != null && accountModel.accTypeCode.equals(
                "LNA",
                true
            )
        ) tvType.text = context.getString(R.string.str_total_outstanding_loan_amount) else if (accountModel.accTypeCode != null && (accountModel.accTypeCode.equals(
                "ODA",
                true
            )
                    || accountModel.accTypeCode.equals("CCA", true))
        ) tvType.text = context.getString(R.string.str_ledger_balance) else tvType.text =
            context.getString(R.string.str_available_balance)
        cbVisibility.setOnClickListener(
            BalanceVisibilityClickListener(
                cbVisibility,
                balance,
                tvAccountBalance,
                accountModel,
                tvType,
                this
            )
        )
        // The view has to be added here because PagerAdapter expects instantiateItem to attach the
        // page itself.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Page identity is by reference, so this works only because instantiateItem returns the
        // same view it added.
        return view === `object` as ConstraintLayout
    }

    init {
        context = mContext
        this.accounts = mResources
    }
}
