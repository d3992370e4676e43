/*
 * A spinner adapter that shows each biller by its biller_name. The closed view and the drop-down
 * rows are both built by createItemView, which inflates a fresh view on every call instead of
 * reusing convertView.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sysara.mahaplus.bbps.model.BillerDetailsModel

class CustomBillerNameAdapter(context: Context, @LayoutRes private val layoutRes: Int, private val billerList: ArrayList<BillerDetailsModel>) :
    ArrayAdapter<BillerDetailsModel>(context,layoutRes,0,billerList){
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position,parent)
    }

           override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
               return createItemView(position,parent)
           }

    private fun createItemView(position: Int, parent: ViewGroup): View {
        val view = inflater.inflate(layoutRes,parent,false)
        // The layout resource passed in must have a TextView as its root, or this cast throws.
        val billerName = view as TextView
        val biller = billerList[position]
        billerName.text = biller.biller_name
        return view
    }
}
