/*
 * Builds the cells of a bill category grid from an array of GridItems. Each cell shows an item's
 * title and an icon picked by comparing that title, ignoring case, with a fixed set of category
 * names. The cell count follows the array, and positions serve as both item and id. getView keeps
 * a cell's two child views in a ViewHolder stored as the view's tag, so the lookups happen only
 * when a cell is first inflated.
 */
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


class GridAdapter : BaseAdapter {
    var context: Context? = null
    /**
     * Source of the titles; when null, getCount reports 0, so getView, which dereferences it with
     * !!, is asked for no position.
     */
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
     * Returns the position itself, boxed, rather than the GridItems at it; code needing the item
     * has to index names.
     */
    override fun getItem(p0: Int): Any {
        return p0
    }

    /**
     * Ids equal positions, e.g. position 3 gives 3L, so an item's id changes if names is
     * reordered.
     */
    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    /**
     * Reuses a recycled cell, whose tag is its ViewHolder, or inflates a new one.
     */
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        // With no view to recycle, the layout is inflated with the parent for its layout params
        // but not attached, since the grid attaches the returned view itself; the two child views
        // are found once and cached in a new ViewHolder.
        val convertView = view ?: LayoutInflater.from(viewGroup.context).inflate(R.layout.bbps_grid_item, viewGroup, false).apply {
            tag = ViewHolder().also {
                it.text1 = findViewById(R.id.grid_text)
                it.imageView = findViewById(R.id.grid_image)
            }
        }
        // Holds for views made above; a recycled view without a ViewHolder tag would make this
        // cast throw.
        val holder = convertView.tag as ViewHolder

        // Set on every call because a recycled cell still shows the title of the position it last
        // displayed.
        holder.text1!!.text = names!![i].title

        // Pick the category icon by matching the title
        if (names!![i].title.equals("Broadband Postpaid", true) ||
            names!![i].title.equals("Telecom", true)

        ) {
            // Each match passes the holder and a drawable id to CouponFailedAction.setHolderImage.
            // The checks are separate ifs, but every compared name differs, so at most one branch
            // fires per title; "telecom" still lands here because case is ignored.
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_broadband_pp)

        }

        if (names!![i].title.equals("DTH", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbdth)

        }


        if (
            names!![i].title.equals("Electricity", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbelectricity)

        }
        if (
            names!![i].title.equals("Gas", true)

        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbgas)

        }
        if (names!![i].title.equals("Landline Postpaid", true) ||
            names!![i].title.equals("Landline", true)

        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdblandline)

        }
        if (names!![i].title.equals("Mobile Postpaid", true) ||
            names!![i].title.equals("Postpaid", true)

        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbmobile)

        }

        if (
            names!![i].title.equals("Water", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbwater)

        }



        if (names!![i].title.equals("Educational Fees", true) ||
            names!![i].title.equals("Education", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_education_fees)

        }

        if (names!![i].title.equals("Mobile Prepaid", true) ||
            names!![i].title.equals("Prepaid Mobile", true)
        ) {
            // Prepaid titles, and "Recharge" below, use the same drawable as mobile postpaid, so
            // these categories share one icon.
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbmobile)

        }


        if (
            names!![i].title.equals("Recharge", true)

        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbmobile)

        }


        // Any of three names selects the tax drawable; apart from case a title must equal one
        // exactly, so extra spaces or words match nothing.
        if (names!![i].title.equals("Muncipal Taxes", true) ||
            names!![i].title.equals("Tax", true) ||
            names!![i].title.equals("Municipal Services", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_municipal_tax)
        }

        if (names!![i].title.equals("Loan Repayment", true) ||
            names!![i].title.equals("Loan", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_loan_repay)
        }

        if (names!![i].title.equals("Life Insurance", true) ||
            names!![i].title.equals("Insurance", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbinsurancekdcc)
        }


        if (names!![i].title.equals("FASTag", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_barrier)
        }

        // Both LPG titles, here and below, reuse the drawable of the plain "Gas" branch.
        if (names!![i].title.equals("LPG Gas", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbgas)
        }


        if (names!![i].title.equals("Subscription", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_subscription)
        }

        if (names!![i].title.equals("Mutual Fund", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_mutualfund)
        }

        if (names!![i].title.equals("Credit Card", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_creditcard)
        }


        if (names!![i].title.equals("Donation", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_donation)
        }

        if (names!![i].title.equals("Rental Payment", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_rental_payment)
        }


        if (names!![i].title.equals("LPG Cylinder", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_bprdbgas)
        }

        if (names!![i].title.equals("Hospital", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_hospital)
        }

        if (names!![i].title.equals("Cable TV", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_cable_tv)
        }

        if (names!![i].title.equals("Housing Society", true)
        ) {
            CouponFailedAction.setHolderImage(holder, R.drawable.ic_db_housing_society)
        }
        return convertView

    }


    /**
     * Filled once when a cell is inflated and read back from the view tag on reuse; being nested
     * rather than inner, it holds no reference to the adapter.
     */
    class ViewHolder {
        var text1: TextView? = null
        var imageView: ImageView? = null

    }
}
