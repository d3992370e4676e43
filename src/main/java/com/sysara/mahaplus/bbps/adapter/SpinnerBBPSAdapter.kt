/*
 * Supplies account rows to a spinner, inflating the same TextView layout for both the closed view
 * and the dropdown. Row 0 shows its accNum text unchanged, while every later row shows the account
 * type followed by a masked account number.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.NonNull

import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.Utilities

class SpinnerBBPSAdapter(
    mContext: Context,
    @LayoutRes private val layoutResId: Int,
    private val objects: List<AccountModel>
) :
    ArrayAdapter<AccountModel>(mContext, layoutResId, 0, objects) {
    private val inflater: LayoutInflater
    override fun getDropDownView(position: Int, convertView: View?, @NonNull parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    @NonNull
    override fun getView(position: Int, convertView: View?, @NonNull parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    @NonNull
    private fun createItemView(
        position: Int,
        @NonNull parent: ViewGroup
    ): View {
        // A new view is inflated on each call and convertView is ignored, so layoutResId must have
        // a TextView as its root or the casts below fail.
        val view: View = inflater.inflate(layoutResId, parent, false)
        val model: AccountModel = objects.get(position)
        // Only the last six characters are kept, so an accNum ending in 789012 becomes "XXXX XXXX
        // X789012". accNum must be non-null and at least six characters long here, or the call
        // throws.
        if (position > 0) {
            (view as TextView).setText(
                Utilities.getAccounType(model.accType) + " " + String.format(
                    "XXXX XXXX X%s",
                    *arrayOf<Any>(model.accNum!!.substring(model.accNum!!.length - 6))
                )
            )
        } else {
            (view as TextView).setText(model.accNum)
        }
        return view
    }

    init {
        inflater = LayoutInflater.from(mContext)
    }
}
