/*
 * Declares a BaseAdapter that keeps the Context given to its constructor and overrides the count,
 * item, item-id and row-view callbacks that a list calls.
 */
package com.calrolin.synapse.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class AboutSectionTextAdapter(val context: Context): BaseAdapter() {
    override fun getCount(): Int {
        TODO("Not yet implemented")
    }

    override fun getItem(p0: Int): Any {
        TODO("Not yet implemented")
    }

    override fun getItemId(p0: Int): Long {
        TODO("Not yet implemented")
    }

    override fun getView(p0: Int, p1: View?, p2: ViewGroup?): View {
        TODO("Not yet implemented")
    }
}
