/*
 * Shows a list of BBPSCategory entries, each row giving the category's catName in a text view and
 * an image view that gets a NoOpClickListener. The constructor's context is not stored; the names
 * list is kept in a property assigned in the init block.
 */
package com.sysara.mahaplus.bbps.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.NoOpClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.BBPSCategory

class RecyclerViewAdapter internal constructor(
    context: Context,
    names: ArrayList<BBPSCategory>
) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
    /**
     * Holds the caller's list object itself, so any change to it needs the adapter to be notified
     * before rows are rebound.
     */
    var names: MutableList<BBPSCategory>

    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position:Int) {

        viewHolder.name.setText(names[position].catName)
        viewHolder.imageView.setOnClickListener(NoOpClickListener())
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.poc_layout_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return names.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var name: TextView

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        init {
            imageView = itemView.findViewById(R.id.image)
            name = itemView.findViewById(R.id.text1)
        }
    }

    init {
        this.names = names
    }
}
