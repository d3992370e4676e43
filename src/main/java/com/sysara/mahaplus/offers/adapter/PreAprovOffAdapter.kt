/*
 * Shows a list of pre-approved offers in a RecyclerView and reports a tapped offer to the listener
 * by its position. Each row shows the offer name as its title. A case-insensitive match on that
 * name then picks one message and one drawable for the row. onCreateViewHolder inflates rows
 * without a parent and sets their layout params itself. The ViewHolder looks up the four views
 * once, and binding only writes into them.
 */
package com.sysara.mahaplus.offers.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.offers.models.PreAprovedOff
import com.sysara.mahaplus.utils.CommonListClickListner

import java.util.Locale

class PreAprovOffAdapter(
    var context: Context,
    var commonOptList: ArrayList<PreAprovedOff>,
    var commonListClickListner: CommonListClickListner
) :
    RecyclerView.Adapter<PreAprovOffAdapter.ViewHolder>() {
    /**
     * Holds only the row view inflated most recently; binding reads the views through each holder
     * instead.
     */
    var rootview: View? = null
    /**
     * The title is always set to the raw name, whatever the branch below decides.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv_about_digilocker_title.setText(commonOptList[position].name)
        // Each branch lowercases both sides with Locale.ROOT, so the match ignores case but is
        // otherwise exact. For example, "HOME LOAN" takes the home_loan branch, while "Home Loans"
        // matches none. A null name makes the safe call give null, which equals no literal, so no
        // branch runs.
        if (commonOptList[position].name?.lowercase(Locale.ROOT)==("Personal Loan").lowercase(
                Locale.ROOT
            )
        ) {
            holder.tv_about_digilocker_msg.setText("You are eligible for pre-approved ${commonOptList[position].name}")
            holder.iv_about_digilocker.setImageResource(R.drawable.personal_loan)
        } else if (commonOptList[position].name?.lowercase(Locale.ROOT)==("Vehicle Loan").lowercase(
                Locale.ROOT
            )
        ) {
            holder.tv_about_digilocker_msg.setText("You are eligible for pre-approved ${commonOptList[position].name}")
            holder.iv_about_digilocker.setImageResource(R.drawable.vehicle_loan_vector)
        } else if (commonOptList[position].name?.lowercase(Locale.ROOT)==("Home Loan").lowercase(
                Locale.ROOT
            )
        ) {
            holder.tv_about_digilocker_msg.setText("You are eligible for pre-approved ${commonOptList[position].name}")
            holder.iv_about_digilocker.setImageResource(R.drawable.home_loan)
        } else if (commonOptList[position].name?.lowercase(Locale.ROOT)==("Gold Loan").lowercase(
                Locale.ROOT
            )
        ) {
            holder.tv_about_digilocker_msg.setText("You are eligible for pre-approved ${commonOptList[position].name}")
            holder.iv_about_digilocker.setImageResource(R.drawable.gold_loan)
        } else if (commonOptList[position].name?.lowercase(Locale.ROOT)==("Farm House Construction Loan").lowercase(
                Locale.ROOT
            )
        ) {
            holder.tv_about_digilocker_msg.setText("You are eligible for pre-approved ${commonOptList[position].name}")
            holder.iv_about_digilocker.setImageResource(R.drawable.construction_farm)
        } else if (commonOptList[position].name?.lowercase(Locale.ROOT)==("Farm Mechanization Loan").lowercase(
                Locale.ROOT
            )
        ) {
            holder.tv_about_digilocker_msg.setText("You are eligible for pre-approved ${commonOptList[position].name}")
            holder.iv_about_digilocker.setImageResource(R.drawable.farm_mechanizm)
        } else if (commonOptList[position].name?.lowercase(Locale.ROOT)==("Farm Vehicle Loan").lowercase(
                Locale.ROOT
            )
        ) {
            holder.tv_about_digilocker_msg.setText("You are eligible for pre-approved ${commonOptList[position].name}")
            holder.iv_about_digilocker.setImageResource(R.drawable.farm_vehicle)


        } else if (commonOptList[position].name?.lowercase(Locale.ROOT)==("MKCC Loan").lowercase(
                Locale.ROOT
            )
        ) {
            holder.tv_about_digilocker_msg.setText("You are eligible for pre-approved ${commonOptList[position].name}")
            holder.iv_about_digilocker.setImageResource(R.drawable.mkcc)
        } else if (commonOptList[position].name?.lowercase(Locale.ROOT)==("Credit Card").lowercase(
                Locale.ROOT
            )
        ) {
            // Only this branch puts a different field into the message: the URL value is shown as
            // the limit. For example, a URL of "50000" gives "...Credit Card with limit of Rs
            // 50000".
            holder.tv_about_digilocker_msg.setText("You are eligible for pre-approved Credit Card with limit of Rs ${commonOptList[position].URL}")
            holder.iv_about_digilocker.setImageResource(R.drawable.credit_card_pre)
        }

        // Reports the position passed at bind time, not the holder's current adapter position.
        holder.optionView.setOnClickListener {
            commonListClickListner.listOptionClicked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A null parent means the layout root's own layout params are not applied, so the next
        // lines give the row full width and a content-sized height.
        rootview = View.inflate(context, R.layout.pre_apro_off_item, null)
        val lp = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rootview!!.layoutParams = lp
        return ViewHolder(rootview!!)
    }

    override fun getItemCount(): Int {
        return commonOptList.size
    }

    /**
     * Each view lookup runs once per holder and not on every bind. All four ids must exist in
     * pre_apro_off_item with these view types, or creating the holder fails.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_about_digilocker_title: TextView = itemView.findViewById(R.id.tv_about_digilocker_title)
        var tv_about_digilocker_msg: TextView = itemView.findViewById(R.id.tv_about_digilocker_msg)
        var iv_about_digilocker: ImageView = itemView.findViewById(R.id.iv_about_digilocker)
        var optionView: ConstraintLayout = itemView.findViewById(R.id.optionView)

    }


}
