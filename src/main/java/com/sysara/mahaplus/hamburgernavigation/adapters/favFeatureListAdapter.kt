/*
 * Shows the user's favourite features as RecyclerView rows, each with a title and a delete icon.
 * Rows are inflated in onCreateViewHolder and filled in onBindViewHolder. Binding turns a stored
 * English feature title into the app's current language by comparing it with English string
 * resources. Taps on a row or its delete icon go to MultiActionClickListener and
 * MultiActionClickListener5, which receive this adapter and the holder. removeFromFavourite
 * changes the shared features list in place and tells the owning fragment once the list is empty.
 */
package com.sysara.mahaplus.hamburgernavigation.adapters

import app.callbacks.MultiActionClickListener
import app.listeners.MultiActionClickListener5

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.fragments.FavouriteFeaturesListFragment
import com.sysara.mahaplus.hamburgernavigation.listeners.iFavFeatureActionListener
import com.sysara.mahaplus.hamburgernavigation.model.FavouriteFeatureModel
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import java.util.Locale

/**
 * The features list is kept by reference, not copied, so removals made here are seen by whoever
 * passed it in. A null list counts as zero rows.
 */
class favFeatureListAdapter(val context: Context,
                            val fragment: FavouriteFeaturesListFragment,
                            val actionListener: iFavFeatureActionListener?,
                            val features : MutableList<FavouriteFeatureModel>?):
    RecyclerView.Adapter<favFeatureListAdapter.ViewHolder>()
{

    override fun onCreateViewHolder(viewgroup: ViewGroup, viewType: Int): ViewHolder
    {
        // Inflating with a null parent leaves the view with no layout params, so full-width,
        // wrap-height RecyclerView.LayoutParams are set on it before the holder is built.
        val rowView = View.inflate(context, R.layout.fav_feature_cell, null)
        val lp = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.FILL_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // Applies the user's chosen language to the context's resources each time a row is
        // created; each bind applies it again through setLocalee.
        Utilities.setAppLocale(UserInfoData.getLanguage(), context.resources)


        rowView.layoutParams = lp
        return ViewHolder(rowView)
    }


    override fun onBindViewHolder(viewholder: ViewHolder, position: Int)
    {
        // The list is indexed by the holder's adapter position rather than the position argument.
        val pos = viewholder.getAdapterPosition()
        val feature = features!![pos]
        // The stored title is shown first, so a title that matches none of the entries below stays
        // as stored.
        viewholder.tvTitle.setText(feature!!.featureTitle)

        // Resolve the English strings to match the stored feature title, then show it in the app's language
        val configuration = context.getResources().getConfiguration()
        // The locale is set on the configuration taken from the context's resources, and a
        // separate Resources with fresh DisplayMetrics is built from it. Lookups through that
        // object return the English strings, whatever language the UI uses.
        configuration.locale = Locale("en")
        val resources = Resources(this.context.assets, DisplayMetrics(), configuration)

        // Each branch compares the stored title with one English string. On a match it calls
        // setLocalee, then reads the same string id from context to get the localized text. For
        // example, a favourite saved with the English text of R.string.cheque_status matches its
        // branch and is shown as that string in the current language. If two ids had the same
        // English text, the first branch in this chain would win.
        if (feature.featureTitle.equals(resources.getString(R.string.change_login_pin))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.change_login_pin))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.chng_tpin))){
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.chng_tpin))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.cheque_book_request))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.cheque_book_request))
        }
        else if (feature.featureTitle.equals(resources.getString(R.string.cheque_status))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.cheque_status))
        }
        else if (feature.featureTitle.equals(resources.getString(R.string.new_fd_acc))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.new_fd_acc))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.new_rd_acc))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.new_rd_acc))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.dbc_card_lim))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.dbc_card_lim))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.dbc_block_unblock_c))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.dbc_block_unblock_c))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.pay_chan_sett))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.pay_chan_sett))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.manage_biller))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.manage_biller))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.str_fund_transfer))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.str_fund_transfer))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.acc_details))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.acc_details))
        }


        else if (feature.featureTitle.equals(resources.getString(R.string.loan_accts))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.loan_accts))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.str_standing_instruction))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.str_standing_instruction))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.fdrd))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.fdrd))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.str_recharge))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.str_recharge))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.str_bill_pay))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.str_bill_pay))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.str_travel_more))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.str_travel_more))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.more_offer_menu))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.more_offer_menu))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.cardless_cash))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.cardless_cash))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.str_str_debit_card))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.str_str_debit_card))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.str_shareqr_title))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.str_shareqr_title))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.gft_card))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.gft_card))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.str_menu_manage_payee))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.str_menu_manage_payee))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.str_loan_interest_certificate))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.str_loan_interest_certificate))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.pension_slip))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.pension_slip))
        }

        else if (feature.featureTitle.equals(resources.getString(R.string.str_balance_certificate))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.str_balance_certificate))
        }
        else if (feature.featureTitle.equals(resources.getString(R.string.str_complaint))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.str_complaint))
        }
        else if (feature.featureTitle.equals(resources.getString(R.string.flights))) {
            setLocalee()
            viewholder.tvTitle.setText(context.getString(R.string.flights))
        }
        else {
            // setLocalee runs here too, so every bind passes the user's language to
            // Utilities.setAppLocale after the English lookup.
            setLocalee()
        }

        // The row tap and the delete-icon tap use different codes, 0 and 2, and each passes this
        // adapter and the holder.
        viewholder.cell.setOnClickListener(MultiActionClickListener(0, this, viewholder))
        viewholder.ivDelete.setOnClickListener(MultiActionClickListener5(2, this, viewholder))
    }


    /**
     * A null list reports zero rows instead of failing.
     */
    override fun getItemCount(): Int
    {
        return if (features != null)
            features.size
        else
            0
    }

    /**
     * Removes the row at position from the shared list and notifies only that item, so the other
     * rows are not rebound. A null or empty list is left as it is. If the removal empties the
     * list, for example deleting position 0 from a one-item list, the fragment's
     * handleErrorView(true) is called.
     */
    fun removeFromFavourite(position : Int)
    {
        if (features != null && !features.isEmpty()) {
            features.removeAt(position)
            notifyItemRemoved(position)
        }

        if (features!!.isEmpty())
        {
            fragment.handleErrorView(true)
        }
    }

    /**
     * Looks up the row container, title and delete icon once per inflated row, so binding does not
     * repeat findViewById.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    {
        val cell: ConstraintLayout = itemView.findViewById(R.id.optionView)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
    }

    /**
     * Passes the user's stored language and the context's resources to Utilities.setAppLocale.
     */
    fun setLocalee(){
        Utilities.setAppLocale(UserInfoData.getLanguage(), context.resources)
    }
}
