/*
 * Shows each BlockAppModel as a row with its applicationInfo text and its icon. The adapter keeps
 * the caller's ArrayList by reference rather than as a copy, so changes to that list appear only
 * after a notify call.
 */
package com.sysara.mahaplus.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R

class BlockAppAdapter(private val context: Context, blockAppModelArrayList: ArrayList<BlockAppModel>) :
    RecyclerView.Adapter<BlockAppAdapter.ViewHolder>() {
    private val models: ArrayList<BlockAppModel>

    init {
        this.models = blockAppModelArrayList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = models[position]
        holder.tvAppName.text = model.applicationInfo
        holder.ivAppIcon.setImageDrawable(model.applicationIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(context, R.layout.block_app_list_layout, null)
        // Inflating with a null parent drops the layout root's params, so these make each row span
        // the full width.
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return models.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAppName: TextView
        var ivAppIcon: ImageView

        /**
         * The views are looked up once per holder and reused on every bind.
         */
        init {
            tvAppName = itemView.findViewById(R.id.tvAppName)
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon)
        }
    }
}
