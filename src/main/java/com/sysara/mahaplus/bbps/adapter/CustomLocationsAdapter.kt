/*
 * A spinner adapter that shows each LocationModel by its name. The selected view and the drop-down
 * rows are built through one createItemView, which inflates a fresh view on every call.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sysara.mahaplus.bbps.model.LocationModel

class CustomLocationsAdapter(context: Context, @LayoutRes private val layoutRes: Int, private val locations : List<LocationModel>)
    :ArrayAdapter<LocationModel>(context,layoutRes,0,locations){
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position,parent)
    }

           override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
       return createItemView(position,parent)
           }

    private fun createItemView(position: Int, parent: ViewGroup): View {
        val view = inflater.inflate(layoutRes,parent,false)
        // The root of layoutRes must be a TextView, or this cast throws a ClassCastException.
        val locationNameTV = view as TextView
        val location = locations[position]
        locationNameTV.text = location.name
        return view
    }


}
