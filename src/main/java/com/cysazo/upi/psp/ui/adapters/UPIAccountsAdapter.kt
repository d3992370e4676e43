/*
 * Shows a list of bank accounts in a RecyclerView using one of three row layouts, chosen once per
 * adapter by the viewType passed to the constructor. getItemViewType returns that same value for
 * every position. onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * holder back and fills it from the Accounts item at that position. Taps on row controls go to the
 * caller through the lambda parameters, each of which defaults to a no-op. The backing list is
 * shared by reference: setData swaps it, clearData empties it, and both redraw every row.
 */
package com.cysazo.upi.psp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellAccountsBalanceBinding
import com.cysazo.upi.psp.databinding.CellAccountsListBinding
import com.cysazo.upi.psp.databinding.CellUpiAccountsBinding
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.visible

/**
 * The callbacks default to empty lambdas, so a caller passes only the handlers its layout wires
 * up. onAccountClick is reached only from the balance and UPI layouts, while remove, forgot PIN,
 * change PIN and check balance are reached only from the list layout.
 */
class UPIAccountsAdapter(
    val context: Context,
    var listCategory: ArrayList<Accounts>,
    val viewType: Int,
    val onAccountClick: (Accounts) -> Unit = {},
    val onRemoveAccount: (Accounts) -> Unit = {},
    val onSetPrimary: (Accounts) -> Unit = {},
    val onForgotUpiClick: (Accounts) -> Unit = {},
    val onChangeUpiClick: (Accounts) -> Unit = {},
    val onCheckBalanceClick: (Accounts) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Empties the list object the adapter holds in place, which is the same instance given through
    // the constructor or setData, so any other holder of that list sees it emptied too.
    fun clearData(){
        listCategory.clear()
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return listCategory.size
    }

    // Ignores position, so every row gets the constructor's viewType and one adapter never mixes
    // layouts. Any value other than VIEW_TYPE_LIST or VIEW_TYPE_BALANCE falls to the UPI row
    // layout.
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Here viewType is the parameter rather than the property, but it carries the same value
        // because getItemViewType returns the property.
        return when (viewType) {
            Constants.VIEW_TYPE_LIST -> {
                val itemBinding = CellAccountsListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ListAccountsViewHolder(itemBinding)
            }
            Constants.VIEW_TYPE_BALANCE -> {
                val itemBinding = CellAccountsBalanceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BalanceAccountsViewHolder(itemBinding)
            }
            else -> {
                val itemBinding = CellUpiAccountsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UpiAccountsViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on holder.itemViewType, which matches the branch that created the holder, so
        // each cast below succeeds.
        when (holder.itemViewType) {
            Constants.VIEW_TYPE_LIST -> {
                val viewHolder = holder as ListAccountsViewHolder
                val model = listCategory[position]
                // The provider name is used when it has text; a null or empty provider name falls
                // back to name.
                if (model.account_provider_name.isNullOrEmpty()) {
                    viewHolder.itemBinding.txtName.text = model.name
                } else {
                    viewHolder.itemBinding.txtName.text = model.account_provider_name
                }
                // The masked account number is shown only when accRefNumber has text. Otherwise
                // the field is set to empty, which also removes text left from the row this
                // recycled holder showed before.
                if (!model.accRefNumber.isNullOrEmpty()) {
                    viewHolder.itemBinding.txtAccount.text = "${model.account}".maskAccount()
                } else {
                    viewHolder.itemBinding.txtAccount.text = ""
                }
                // Both "SOD" and "UOD" show the overdraft label, compared case-sensitively. Any
                // other value, including null, is shown as given.
                if (model.accountType.equals("SOD") or model.accountType.equals(
                        "UOD"
                    )
                ) {
                    viewHolder.itemBinding.txtAccountType.text =
                        context.getString(R.string.over_draft)
                } else {
                    viewHolder.itemBinding.txtAccountType.text = model.accountType
                }
                // Primary state needs default_debit "D" together with default_credit "D" or "N".
                // For example, debit "D" with credit "N" shows the primary badge and hides Set
                // primary. Debit "D" with any other credit, or any debit other than "D", offers
                // Set primary and Remove.
                if (model.default_debit.equals("D")) {
                    if (model.default_credit.equals("D") or model.default_credit.equals(
                            "N"
                        )
                    ) {
                        viewHolder.itemBinding.lnrPrimary.visible()
                        viewHolder.itemBinding.txtSetPrimary.gone()
                        viewHolder.itemBinding.imgRemove.invisible()
                    } else {
                        viewHolder.itemBinding.lnrPrimary.gone()
                        viewHolder.itemBinding.txtSetPrimary.visible()
                        viewHolder.itemBinding.imgRemove.visible()
                    }
                } else {
                    viewHolder.itemBinding.lnrPrimary.gone()
                    viewHolder.itemBinding.txtSetPrimary.visible()
                    viewHolder.itemBinding.imgRemove.visible()
                }
                // The flag is matched ignoring case, so "y" also counts as activated.
                if(model.allowGlobalTxn.equals("Y", true)){
                    viewHolder.itemBinding.txtGlobalActivated.visible()
                    var message = context.getString(R.string.upi_global_activated)
                    // Both dates are parsed with an ISO-8601 pattern that includes a zone offset,
                    // then rewritten as day, short month name and year.
                    val dateFrom = DateTimeHelper.DateConverter(
                        "${model.globalStartDate}",
                        "yyyy-MM-dd'T'HH:mm:ssXXX",
                        "dd MMM yyyy"
                    )
                    val dateTo = DateTimeHelper.DateConverter(
                        "${model.globalEndDate}",
                        "yyyy-MM-dd'T'HH:mm:ssXXX",
                        "dd MMM yyyy"
                    )
                    // The date range is appended only when both conversions produce text;
                    // otherwise the plain activated message stands.
                    if(!dateFrom.isNullOrEmpty() and !dateTo.isNullOrEmpty()){
                        message += context.getString(R.string.upi_global_activated_from)
                        // The combined text is used as a format string, with dateFrom as the first
                        // argument and dateTo as the second.
                        message = "$message".format(dateFrom, dateTo)
                    }
                    viewHolder.itemBinding.txtGlobalActivated.text = message
                }else{
                    viewHolder.itemBinding.txtGlobalActivated.gone()
                }
                // Listeners are set on every bind because holders are recycled. Each one captures
                // this row's model, replacing the listener left from whatever row the holder
                // showed before.
                viewHolder.itemBinding.apply {
                    imgRemove.setOnClickListener {
                        onRemoveAccount(model)
                    }
                    txtSetPrimary.setOnClickListener {
                        onSetPrimary(model)
                    }
                    txtForgotUpiPin.setOnClickListener {
                        onForgotUpiClick(model)
                    }
                    txtChangeUpiPin.setOnClickListener {
                        onChangeUpiClick(model)
                    }
                    txtCheckBalance.setOnClickListener {
                        onCheckBalanceClick(model)
                    }
                }
            }
            Constants.VIEW_TYPE_BALANCE -> {
                val viewHolder = holder as BalanceAccountsViewHolder
                val model = listCategory[position]
                if (model.account_provider_name.isNullOrEmpty()) {
                    viewHolder.itemBinding.txtName.text = model.name
                } else {
                    viewHolder.itemBinding.txtName.text = model.account_provider_name
                }
                // Unlike the other two layouts, this one masks and shows the account without first
                // checking accRefNumber.
                viewHolder.itemBinding.txtAccount.text = "${model.account}".maskAccount()
                if (model.accountType.equals("SOD") or model.accountType.equals(
                        "UOD"
                    )
                ) {
                    viewHolder.itemBinding.txtAccountType.text =
                        context.getString(R.string.over_draft)
                } else {
                    viewHolder.itemBinding.txtAccountType.text = model.accountType
                }
                // A tap anywhere on the row passes the whole Accounts item to onAccountClick.
                viewHolder.itemBinding.root.setOnClickListener {
                    onAccountClick(model)
                }
            }
            else -> {
                val viewHolder = holder as UpiAccountsViewHolder
                val model = listCategory[position]
                viewHolder.itemBinding.txtUpi.text = "UPI ID : ${model.va}"
                if (!model.accRefNumber.isNullOrEmpty()) {
                    viewHolder.itemBinding.txtAccount.text = "${model.account}".maskAccount()
                } else {
                    viewHolder.itemBinding.txtAccount.text = ""
                }
                if (model.account_provider_name.isNullOrEmpty()) {
                    viewHolder.itemBinding.txtBankName.text = model.name
                } else {
                    viewHolder.itemBinding.txtBankName.text = model.account_provider_name
                }
                if (model.accountType.equals("SOD") or model.accountType.equals(
                        "UOD"
                    )
                ) {
                    viewHolder.itemBinding.txtAccountType.text =
                        context.getString(R.string.over_draft)
                } else {
                    viewHolder.itemBinding.txtAccountType.text = model.accountType
                }
                // The primary badge is toggled only for EQT builds
                if ("BOM_PRODLibrary".contains("EQT")) {
                    if (model.defaultVa.equals("Y")) {
                        viewHolder.itemBinding.lnrPrimary.visible()
                        viewHolder.itemBinding.txtSetPrimary.gone()
                    } else {
                        viewHolder.itemBinding.lnrPrimary.gone()
                        viewHolder.itemBinding.txtSetPrimary.visible()
                    }
                }
                // This listener is attached whether or not the block above ran, so Set primary
                // calls onSetPrimary whenever the layout shows it.
                viewHolder.itemBinding.txtSetPrimary.setOnClickListener {
                    onSetPrimary(model)
                }
                viewHolder.itemBinding.root.setOnClickListener {
                    onAccountClick(model)
                }
            }
        }
    }


    // Stores the given list itself rather than a copy, so a later clearData empties the caller's
    // list. Every row is redrawn because no changed positions are known.
    fun setData(list: java.util.ArrayList<Accounts>) {
        this.listCategory = list
        notifyDataSetChanged()
    }

    // Keeps the UPI row binding so onBindViewHolder can reach its views after casting the holder.
    inner class UpiAccountsViewHolder(itemView: CellUpiAccountsBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val itemBinding: CellUpiAccountsBinding = itemView
    }

    // Keeps the list row binding, whose views the VIEW_TYPE_LIST branch fills and wires to the
    // five callbacks.
    inner class ListAccountsViewHolder(itemView: CellAccountsListBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val itemBinding: CellAccountsListBinding = itemView
    }

    // Keeps the balance row binding, whose root view carries the onAccountClick listener.
    inner class BalanceAccountsViewHolder(itemView: CellAccountsBalanceBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val itemBinding: CellAccountsBalanceBinding = itemView
    }
}
