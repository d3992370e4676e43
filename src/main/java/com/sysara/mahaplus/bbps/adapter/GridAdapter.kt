package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import app.ui.listener.CouponFailedAction

import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.BBPSCategory
import com.sysara.mahaplus.bbps.model.GridItems

import util.StringUtils

/**
 * Grid of bill-payment categories with one cell per entry in names, so a null names array gives an
 * empty grid. Cells are identified by position only.
 */
class GridAdapter : BaseAdapter {
    var context: Context? = null
    var names: Array<GridItems>? = null
    var categories: ArrayList<BBPSCategory>
    constructor(context:Context?,names:Array<GridItems>?, categories:ArrayList<BBPSCategory>):super(){
        this.context = context
        this.names = names
        this.categories = categories
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    override fun getCount(): Int {
       return names?.size ?: 0
    }

    /**
     * Returns the position itself, not the GridItems at that position.
     */
    override fun getItem(p0: Int): Any {
        return p0
    }

    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    /**
     * Expects a recycled view whose tag is already a ViewHolder with text1 set. A null or foreign
     * tag makes the cast fail, because this method never inflates.
     */
    override fun getView(i: Int, convertView: View, viewGroup: ViewGroup): View {

        val holder = convertView.tag as ViewHolder

        // Both the title and the icon lookup read names[i], so i must be below getCount().
        holder.text1!!.text = names!![i].title

        // Pick the category icon by matching the title
        if (StringUtils.equals(names!![i].title, "Broadband Postpaid", true) ||
            StringUtils.equals(names!![i].title, "Telecom", true)

        ) {
            // Each check stands alone rather than chaining with else-if. A title matching none of
            // them leaves the image the view already showed, and if two checks matched, the later
            // call would win.
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_broadband_pp)

        }

        if (StringUtils.equals(names!![i].title, "DTH", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbdth)

        }


        if (
            StringUtils.equals(names!![i].title, "Electricity", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbelectricity)

        }
        if (
            StringUtils.equals(names!![i].title, "Gas", true)

        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbgas)

        }
        if (StringUtils.equals(names!![i].title, "Landline Postpaid", true) ||
            StringUtils.equals(names!![i].title, "Landline", true)

        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdblandline)

        }
        if (StringUtils.equals(names!![i].title, "Mobile Postpaid", true) ||
            StringUtils.equals(names!![i].title, "Postpaid", true)

        ) {
            // Mobile Postpaid, Postpaid, Mobile Prepaid, Prepaid Mobile and Recharge all share the
            // mobile icon.
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbmobile)

        }

        if (
            StringUtils.equals(names!![i].title, "Water", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbwater)

        }



        if (StringUtils.equals(names!![i].title, "Educational Fees", true) ||
            StringUtils.equals(names!![i].title, "Education", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_education_fees)

        }

        if (StringUtils.equals(names!![i].title, "Mobile Prepaid", true) ||
            StringUtils.equals(names!![i].title, "Prepaid Mobile", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbmobile)

        }


        if (
            StringUtils.equals(names!![i].title, "Recharge", true)

        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbmobile)

        }


        // Matching uses these literal strings, so a category title only gets this icon if it
        // arrives spelled exactly as one of them.
        if (StringUtils.equals(names!![i].title, "Muncipal Taxes", true) ||
            StringUtils.equals(names!![i].title, "Tax", true) ||
            StringUtils.equals(names!![i].title, "Municipal Services", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_municipal_tax)
        }

        if (StringUtils.equals(names!![i].title, "Loan Repayment", true) ||
            StringUtils.equals(names!![i].title, "Loan", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_loan_repay)
        }

        if (StringUtils.equals(names!![i].title, "Life Insurance", true) ||
            StringUtils.equals(names!![i].title, "Insurance", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbinsurancekdcc)
        }


        if (StringUtils.equals(names!![i].title, "FASTag", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_barrier)
        }

        if (StringUtils.equals(names!![i].title, "LPG Gas", true)
        ) {
            // Gas, LPG Gas and LPG Cylinder share the same gas icon.
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbgas)
        }


        if (StringUtils.equals(names!![i].title, "Subscription", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_subscription)
        }

        if (StringUtils.equals(names!![i].title, "Mutual Fund", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_mutualfund)
        }

        if (StringUtils.equals(names!![i].title, "Credit Card", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_creditcard)
        }


        if (StringUtils.equals(names!![i].title, "Donation", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_donation)
        }

        if (StringUtils.equals(names!![i].title, "Rental Payment", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_rental_payment)
        }


        if (StringUtils.equals(names!![i].title, "LPG Cylinder", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbgas)
        }

        if (StringUtils.equals(names!![i].title, "Hospital", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_hospital)
        }

        if (StringUtils.equals(names!![i].title, "Cable TV", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_cable_tv)
        }

        if (StringUtils.equals(names!![i].title, "Housing Society", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_housing_society)
        }
        // Hands back the same view it was given, now updated for position i.
        return convertView

    }


    /**
     * Both fields start null. getView dereferences text1 with !!, so whoever attaches the holder
     * must fill text1 first.
     */
    class ViewHolder {
        var text1: TextView? = null
        var imageView: ImageView? = null

    }
}
