/*
 * Fills a dropdown with the billerName of each BillerInfoModel, one TextView per entry. The closed
 * view and each dropdown row both come from createItemView. That method inflates a fresh view on
 * every call and ignores convertView, so the layout's root must be a TextView or the cast fails.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sysara.mahaplus.bbps.model.BillerInfoModel

class ReminderBillerNameAdapter(
    mContext: Context,
    @LayoutRes private val layoutResource: Int,
    private val objects: List<BillerInfoModel>
) : ArrayAdapter<BillerInfoModel>(mContext, layoutResource, 0, objects) {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    /**
     * Reads the entry directly from objects by position and does not use ArrayAdapter's getItem.
     */
    private fun createItemView(position: Int, parent: ViewGroup): View {
        val view = inflater.inflate(layoutResource, parent, false)
        val data: BillerInfoModel = objects[position]
        (view as TextView).text = data.billerName

        return view
    }
}
