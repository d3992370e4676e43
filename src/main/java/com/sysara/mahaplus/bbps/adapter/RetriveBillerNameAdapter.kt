/*
 * Feeds a list of billers to a spinner-style widget, with each closed and drop-down entry showing
 * the biller's billerName. Both views come from createItemView, which inflates layoutRes afresh
 * for every call and does not reuse convertView.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sysara.mahaplus.bbps.model.RetriveBillerByCategoryModel
import java.util.ArrayList

class RetriveBillerNameAdapter(
    mContext: Context,
    @LayoutRes private val layoutRes: Int,
    private val billerList: ArrayList<RetriveBillerByCategoryModel> // Input Data
) :
    ArrayAdapter<RetriveBillerByCategoryModel>(
        mContext, layoutRes, 0, billerList
    ) {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    private fun createItemView(position: Int, parent: ViewGroup): View {
        // Inflating against the parent without attaching keeps the layout's own size parameters.
        val view = inflater.inflate(layoutRes, parent, false)
        val item: RetriveBillerByCategoryModel = billerList[position]
        // The root of layoutRes must be a TextView, or this cast throws ClassCastException.
        val textView = view as TextView
        textView.text = item.billerName
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, parent)
    }
}
