/*
 * Lists favourite-feature choices, each with a checkbox showing whether it is a favourite and a
 * title. To choose the title, each stored featureTitle is compared with the English text of known
 * string resources. A match displays that string in the user's chosen language. Before the
 * comparison, binding switches the shared resource configuration to English. Every branch then
 * calls setLocalee to restore the user's language before reading or displaying any string. A
 * checkbox click goes to an ActionClickListener holding the holder. updateReadNotification flips
 * the stored flag and redraws one row.
 */
package com.sysara.mahaplus.hamburgernavigation.adapters

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.listeners.iFavFeatureActionListener
import com.sysara.mahaplus.hamburgernavigation.model.FavouriteFeatureModel
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import java.util.Locale


import app.ui.listeners4.ActionClickListener

class addFavFeatureAdapter(
    private val context: Context,
    val listener: iFavFeatureActionListener?,
    private val models: List<FavouriteFeatureModel>?
) : RecyclerView.Adapter<addFavFeatureAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = View.inflate(context, R.layout.add_fav_feature_cell, null)
        itemView.layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        // Applies the user's saved language to the context resources when each row is created,
        // before any binding reads strings.
        val language = UserInfoData.getLanguage()
        Utilities.setAppLocale(language, context.resources)
        return ViewHolder(itemView!!)
    }

    override fun getItemCount() = models?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Non-null assertion is safe because a null list makes getItemCount return zero.
        val modelAdapter = models!![holder.adapterPosition]

        // The checkbox reflects the model's stored flag, so a recycled row cannot keep the
        // previous item's state.
        holder.cbFavourite.isChecked = modelAdapter.isFavourite

        // Passes the holder, not the position, so the listener can read the row's position when
        // the click happens.
        holder.cbFavourite.setOnClickListener(ActionClickListener(2, this, holder))

        // Feature titles are matched against their English strings
        var locale: Locale = Locale("en")
        val config: Configuration = context.resources.configuration
        // This config is the context's own Configuration object, so setting English here changes
        // it in place. That is why setLocalee must follow in every branch below.
        config.locale = locale
        val metrics: DisplayMetrics = DisplayMetrics()
        // Builds a separate Resources with the English config to look up English titles. An empty
        // DisplayMetrics is enough for reading strings.
        val resources = Resources(context.assets, metrics, config)
        // Each branch matches the English title, restores the user's locale, then shows the same
        // resource in that locale. A model whose title is already, say, the English
        // change-login-PIN text is displayed in the user's language.
        if (modelAdapter.featureTitle == resources.getString(R.string.change_login_pin)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.change_login_pin))

        } else if (modelAdapter.featureTitle == resources.getString(R.string.chng_tpin)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.chng_tpin))

        } else if (modelAdapter.featureTitle == resources.getString(R.string.cheque_book_request)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.cheque_book_request))

        } else if (modelAdapter.featureTitle == resources.getString(R.string.cheque_status)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.cheque_status))

        } else if (modelAdapter.featureTitle == resources.getString(R.string.new_fd_acc)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.new_fd_acc))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.new_rd_acc)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.new_rd_acc))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.dbc_card_lim)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.dbc_card_lim))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.dbc_block_unblock_c)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.dbc_block_unblock_c))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.pay_chan_sett)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.pay_chan_sett))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.manage_biller)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.manage_biller))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.str_fund_transfer)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.str_fund_transfer))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.acc_details)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.acc_details))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.loan_accts)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.loan_accts))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.str_standing_instruction)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.str_standing_instruction))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.fdrd)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.fdrd))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.str_recharge)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.str_recharge))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.str_bill_pay)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.str_bill_pay))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.str_travel_more)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.str_travel_more))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.more_offer_menu)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.more_offer_menu))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.cardless_cash)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.cardless_cash))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.str_str_debit_card)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.str_str_debit_card))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.str_shareqr_title)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.str_shareqr_title))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.gft_card)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.gft_card))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.str_menu_manage_payee)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.str_menu_manage_payee))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.str_loan_interest_certificate)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.str_loan_interest_certificate))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.pension_slip)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.pension_slip))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.str_balance_certificate)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.str_balance_certificate))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.str_complaint)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.str_complaint))
        } else if (modelAdapter.featureTitle == resources.getString(R.string.flights)) {
            setLocalee()
            holder.tvTitle.setText(context.getString(R.string.flights))
        } else {
            // No known title matched, so no title is set; the locale is still restored.
            setLocalee()
        }
    }

    /**
     * Reapplies the user's saved language to the context resources, undoing the English switch
     * made during binding.
     */
    fun setLocalee() {
        val language = UserInfoData.getLanguage()
        Utilities.setAppLocale(language, context.resources!!)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val cbFavourite: CheckBox = itemView.findViewById(R.id.cb_favourite)
    }

    /**
     * Does nothing for a null or empty list. Otherwise position must be within range.
     */
    fun updateReadNotification(position: Int) {
        if (models != null && models.isNotEmpty()) {
            val model = models[position]
            // Flips the flag in the shared model, and notifyItemChanged rebinds the row so the
            // checkbox shows the new value.
            model.isFavourite = !model.isFavourite
            notifyItemChanged(position)
        }
    }
}
