/*
 * Renders account cards whose number and balance stay masked until the user flips the card's
 * switch. Reveal state lives in unmaskedPositions, keyed by adapter position: a switch click adds
 * or removes its position and calls notifyItemChanged, and the rebind restores the switch from
 * that set before choosing what to show. When offerEnabled is true, the last position shows the
 * offer panel instead of a card, so the last entry of accounts is not drawn as an account;
 * otherwise every entry becomes a card. The two branches of onBindViewHolder repeat the same card
 * logic, so a change to one needs the same change in the other.
 */
package com.sysara.mahaplus.dashboard.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.utils.Utilities
import app.clicks2.FragmentClickListener
import app.clicks2.SwitchClickListener

/**
 * No member reassigns offerEnabled, so the choice of whether there is an offer slot holds for the
 * adapter's whole life.
 */
class AccountListAdapter(private var offerEnabled:Boolean,
        var activity: Activity,
        var accounts: ArrayList<AccountModel>,
        var listener: iSelectedAccountListener
) : RecyclerView.Adapter<AccountListAdapter.AccountListVH>() {

    // Card backgrounds, cycled by position
    private var backgrounds: Array<Int> = arrayOf(
        R.drawable.bg_gradient_red,
        R.drawable.bg_gradient_purple,
        R.drawable.bg_gradient_green)

    // Positions whose card the user has unmasked
    private val unmaskedPositions = HashSet<Int>()



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountListVH {
        return AccountListVH(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_account_details_dash, parent, false))
    }

    override fun getItemCount(): Int {
        return accounts.size
    }


    override fun onBindViewHolder(holder: AccountListVH, position: Int) {
        if (offerEnabled) {
            // The final slot becomes the offer panel; with a single entry in accounts, that one
            // slot is the offer and no account card is shown.
            if (position == accounts.size - 1) {
                holder.mainCL.visibility = View.GONE
                holder.offerCL.visibility = View.VISIBLE
                holder.offerCL.setOnClickListener(FragmentClickListener(this, 3))
            }
            else{
                holder.mainCL.visibility = View.VISIBLE
                holder.offerCL.visibility = View.GONE
                // Position 4 gives 4 % 3 = 1, the purple gradient; positions 0, 3 and 6 all get
                // red.
                holder.mainCL.background = ContextCompat.getDrawable(activity, backgrounds[position%3])
                // Each tag records the bound position; the refresh listener reads its tag back
                // when clicked.
                holder.unMaskSwitch.tag =  position
                holder.refrechIcon.tag = position
                holder.accDetailsBtn.tag = position
                holder.unMaskSwitch.isChecked = unmaskedPositions.contains(position)
                if(!accounts[position].accType.equals("Term Deposit")){
                    holder.accTypeTv.text = accounts[position].accType
                    holder.accNumberTv.visibility = View.VISIBLE
                    // Restores the label and button text that were captured when the holder was
                    // created, undoing the fixed Term Deposit texts if this holder last showed a
                    // deposit row.
                    holder.availBalLabel.text = holder.availBalLabelText
                    holder.accDetailsBtn.text = holder.accDetailsBtnText
                    holder.accNumberTv.text = Utilities.maskAccountNumber(accounts[position].accNum)
                }
                else if(accounts[position].accType.equals("Term Deposit")){
                    holder.accNumberTv.visibility = View.GONE
                    holder.accTypeTv.text = accounts[position].accSubType +" Accounts"
                    holder.availBalLabel.text = "Total Available Balance"
                    holder.accDetailsBtn.text = "View Accounts"
                    holder.accNumberTv.text = Utilities.maskAccountNumber(accounts[position].accNum )
                }
                else{
                    holder.accTypeTv.text = accounts[position].accSubType
                    holder.accNumberTv.text = ""
                }

                // The balance starts masked and is replaced below only when the card is unmasked
                // and accTypeCode is non-null, so an unmasked row with no type code still shows
                // stars.
                holder.accBalTv.text = "* * * * * *"

                // Unmask state is read from the switch, which is set from unmaskedPositions above,
                // so it does not follow the recycled holder.
                if (holder.unMaskSwitch.isChecked) {
                    val actualAccountNumber = accounts[position].accNum
                    // Term Deposit rows keep their number hidden even when unmasked.
                    if(!accounts[position].accType.equals("Term Deposit"))
                       holder.accNumberTv.text = actualAccountNumber
                    if(accounts[position].accTypeCode != null) {
                        val accTypeCode = accounts[position].accTypeCode
                        // ODA and CCA codes, matched ignoring case, show ledgerBalance, and every
                        // other code shows balance; the chosen field must be non-null, or !!
                        // throws during binding.
                        if (accTypeCode.equals("ODA", true) || accTypeCode.equals("CCA", true))
                           holder.accBalTv.text =
                                Utilities.getFormattedAmount(accounts[position].ledgerBalance!!.toDouble())
                        else
                        holder.accBalTv.text =
                                Utilities.getFormattedAmount(accounts[position].balance!!.toDouble())
                    }
                } else {
                    var maskAccountNumber = Utilities.maskAccountNumber(accounts[position].accNum)

                    if(!accounts[position].accType.equals("Term Deposit"))
                        holder.accNumberTv.text = maskAccountNumber
                    holder.accBalTv.text = "* * * * * *"
                }
                holder.unMaskSwitch.setOnClickListener {
                    // The switch has already toggled when this runs, so isChecked is the new
                    // state; position is the one captured at this bind.
                    if (holder.unMaskSwitch.isChecked) unmaskedPositions.add(position) else unmaskedPositions.remove(position)
                    notifyItemChanged(position)
                }
                holder.refrechIcon.setOnClickListener {
                    // Only rebinds this card from the current accounts data and unmask set;
                    // nothing is reloaded here.
                    notifyItemChanged(it.tag as Int)
                }

                // The details button opens the account at the tagged position.
                holder.accDetailsBtn.setOnClickListener(SwitchClickListener(this, 3))

            }

        }
        else {
            // Without the offer panel, every position takes the same card path as the non-offer
            // slots above.
            holder.mainCL.visibility = View.VISIBLE
            holder.offerCL.visibility = View.GONE
            holder.mainCL.background = ContextCompat.getDrawable(activity, backgrounds[position%3])
            holder.unMaskSwitch.tag =  position
            holder.refrechIcon.tag = position
            holder.accDetailsBtn.tag = position
            holder.unMaskSwitch.isChecked = unmaskedPositions.contains(position)
            if(!accounts[position].accType.equals("Term Deposit")){
                holder.accTypeTv.text = accounts[position].accType
                holder.accNumberTv.visibility = View.VISIBLE
                holder.availBalLabel.text = holder.availBalLabelText
                holder.accDetailsBtn.text = holder.accDetailsBtnText
                holder.accNumberTv.text = Utilities.maskAccountNumber(accounts[position].accNum)
            }
            else if(accounts[position].accType.equals("Term Deposit")){
                holder.accNumberTv.visibility = View.GONE
                holder.accTypeTv.text = accounts[position].accSubType +" Accounts"
                holder.availBalLabel.text = "Total Available Balance"
                holder.accDetailsBtn.text = "View Accounts"
                holder.accNumberTv.text = Utilities.maskAccountNumber(accounts[position].accNum )
            }
            else{
                holder.accTypeTv.text = accounts[position].accSubType
                holder.accNumberTv.text = ""
            }

            holder.accBalTv.text = "* * * * * *"

            if (holder.unMaskSwitch.isChecked) {
                val actualAccountNumber = accounts[position].accNum
                if(!accounts[position].accType.equals("Term Deposit"))
                    holder.accNumberTv.text = actualAccountNumber
                if(accounts[position].accTypeCode != null) {
                    val accTypeCode = accounts[position].accTypeCode
                    if (accTypeCode.equals("ODA", true) || accTypeCode.equals("CCA", true))
                        holder.accBalTv.text =
                            Utilities.getFormattedAmount(accounts[position].ledgerBalance!!.toDouble())
                    else
                        holder.accBalTv.text =
                            Utilities.getFormattedAmount(accounts[position].balance!!.toDouble())
                }
            } else {
                var maskAccountNumber = Utilities.maskAccountNumber(accounts[position].accNum)

                if(!accounts[position].accType.equals("Term Deposit"))
                    holder.accNumberTv.text = maskAccountNumber
                holder.accBalTv.text = "* * * * * *"
            }
            holder.unMaskSwitch.setOnClickListener {
                if (holder.unMaskSwitch.isChecked) unmaskedPositions.add(position) else unmaskedPositions.remove(position)
                notifyItemChanged(position)
            }

            holder.refrechIcon.setOnClickListener {
                notifyItemChanged(it.tag as Int)
            }

            holder.accDetailsBtn.setOnClickListener(SwitchClickListener(this, 3))

            }
    }





    /**
     * Returns the first index whose accNum equals findThis, ignoring case, or 0 when nothing
     * matches or the list is empty; for numbers a1 and B2, searching b2 returns 1.
     */
    fun getListIndex(findThis: String, list: ArrayList<AccountModel>): Int {
        for (position in list.indices) {
            val account: AccountModel = list[position]
            if (list[position].accNum.equals(other = findThis, ignoreCase = true)) return position
        }
        return 0
    }


    /**
     * Looks up the card's views once per inflated row, so binding does no view lookups.
     */
    class AccountListVH(v: View) : RecyclerView.ViewHolder(v) {
        var accTypeTv: TextView = v.findViewById(R.id.accTypeTv)
        var accNumberTv: TextView = v.findViewById(R.id.accNumberTv)
        var accBalTv: TextView = v.findViewById(R.id.accBalTv)
        var unMaskSwitch: SwitchCompat = v.findViewById(R.id.unMaskSwitch)
        var availBalLabel: TextView = v.findViewById(R.id.availBalLabel)
        var refrechIcon: ImageView = v.findViewById(R.id.refrechIcon)
        var accDetailsBtn: TextView = v.findViewById(R.id.accDetailsBtn)
        var mainCL:ConstraintLayout = v.findViewById(R.id.mainCL)
        var offerCL:ConstraintLayout = v.findViewById(R.id.offerCL)
        /**
         * Captured from the freshly inflated layout before any bind changes the text; non-deposit
         * rows restore these defaults.
         */
        val availBalLabelText: CharSequence = availBalLabel.text
        val accDetailsBtnText: CharSequence = accDetailsBtn.text

    }

}
