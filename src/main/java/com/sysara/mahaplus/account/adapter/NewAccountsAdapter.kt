/*
 * Shows a list of accounts as RecyclerView rows, each with a masked account number, type label,
 * nickname and hidden balance. onCreateViewHolder inflates a row and ViewHolder caches its child
 * views once. onBindViewHolder then fills those views from the AccountModel at that position and
 * attaches click listeners for the cell and the two checkboxes. getListIndex is a separate lookup
 * that maps an account number back to its position in a given list.
 */
package com.sysara.mahaplus.account.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.listeners5.AccountItemClickListener
import app.listeners5.MultiActionClickListener
import app.listeners5.MultiActionClickListener2

import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.Utilities


import java.util.ArrayList

class NewAccountsAdapter(
    val context: Context,
    val accounts: ArrayList<AccountModel>?,
    identifier: String,
    val view: View
) : RecyclerView.Adapter<NewAccountsAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The non-null assertion cannot fail during binding: getItemCount reports 0 for a null
        // list, so RecyclerView never asks for a position.
        val accountModel = accounts!![position]
        val accountType = accountModel.accType
        val accountNo = accountModel.accNum
        val balance = accountModel.balance
        val accountTypeCode = accountModel.accTypeCode
        viewHolder.tvAccountNumber.text = Utilities.maskAccountNumber(accountNo)
        // contains is a substring test, so any code with TDA inside it shows the sub-type instead
        // of the plain account type.
        if (accountTypeCode != null && accountTypeCode.contains("TDA")) {
            viewHolder.tvAccountType.text = accountModel.accSubType
        } else viewHolder.tvAccountType.text = accountType
        viewHolder.nickName.text = accountModel.nickName

        // Every row starts with the balance text masked, even when a recycled row was showing
        // something else; the real balance is only handed to the visibility checkbox listener.
        viewHolder.tvAccountBalance.text = "XXXX"
        viewHolder.cellAccount.setOnClickListener(AccountItemClickListener(this, position, accountModel))
        // Only codes containing LNA get the current-balance label; every other code, including a
        // null one, ends up with the available-balance label.
        if (accountTypeCode != null && accountTypeCode.contains("LNA")) {
            viewHolder.tvAccountBalType.text = context.getString(R.string.str_current_balance)
        } else if (accountTypeCode != null && accountTypeCode.contains("SBA")
            || accountTypeCode != null && accountTypeCode.contains("CAA")
            || accountTypeCode != null && accountTypeCode.contains("TDA")
            || accountTypeCode != null && accountTypeCode.contains("ODA")
            || accountTypeCode != null && accountTypeCode.contains("CCA")
        ) {
            viewHolder.tvAccountBalType.text = context.getString(R.string.str_available_balance)
        } else {
            viewHolder.tvAccountBalType.text = context.getString(R.string.str_available_balance)
        }
        viewHolder.cbEye.setOnClickListener(MultiActionClickListener(0, viewHolder, accountNo))
        viewHolder.bal_visibility.setOnClickListener(MultiActionClickListener2(0, viewHolder, balance))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent drops the root's XML layout params, so full-width,
        // wrap-height RecyclerView params are set by hand before the view is returned.
        val inflater = View.inflate(context, R.layout.new_account_cell_item, null)
        val layoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        inflater.layoutParams = layoutParams
        return ViewHolder(inflater)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty rather than throwing.
        return if (accounts != null) accounts.size else 0
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter instance.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAccountNumber: TextView
        var tvAccountBalance: TextView
        var tvAccountType: TextView
        var tvAccountBalType: TextView
        var cellAccount: ConstraintLayout
        var nickName: TextView
        var cbEye: CheckBox
        var bal_visibility: CheckBox

        init {
            tvAccountNumber = itemView.findViewById(R.id.tvAccountNumber)
            tvAccountBalance = itemView.findViewById(R.id.tvAccountBalance)
            tvAccountType = itemView.findViewById(R.id.tvAccType)
            tvAccountBalType = itemView.findViewById(R.id.tvAccBalanceType)
            cellAccount = itemView.findViewById(R.id.cellAccount)
            nickName = itemView.findViewById(R.id.tvNickName)
            cbEye = itemView.findViewById(R.id.cb_eye)
            bal_visibility = itemView.findViewById(R.id.bal_visibility)
        }
    }

    // Falls back to the first position when no account number matches
    fun getListIndex(accountNo: String, arrayList: ArrayList<AccountModel>): Int {
        val index = 0
        var i = 0
        val len = arrayList.size
        while (i < len) {
            val accountModel = arrayList[i]
            // The comparison ignores case and the first match wins: with account numbers ["A1",
            // "b2"], asking for "B2" returns 1, and asking for "C3" returns 0.
            if (arrayList[i].accNum.equals(accountNo, true)) {
                return i
            }
            i++
        }
        return index
    }
}
