/*
 * Shows confirmation details as a list of key/value rows, one cell for each ConfirmationModel in
 * confirmationDetailsList.
 */
package com.sysara.mahaplus.fundTransfer.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel

class ConfirmationAdapter(var context: Context, var confirmationDetailsList: ArrayList<ConfirmationModel>) : RecyclerView.Adapter<ConfirmationAdapter.ViewHolder>() {

    override fun getItemCount() = confirmationDetailsList.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = confirmationDetailsList[position]
        holder.tv_key.text = model.confirmationkey

        // A null value is shown as "N/A", while an empty string is shown as it is.
        if(model.confirmationvalue == null){
            holder.tv_val.text = "N/A"
        }else{
            holder.tv_val.text = model.confirmationvalue
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated without a parent, so layout params are set explicitly to make each
        // row fill the list width.
        val view = View.inflate(context, R.layout.confirmation_cell_item, null)
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_key: TextView = itemView.findViewById(R.id.tv_key)
        var tv_val: TextView = itemView.findViewById(R.id.tv_val)
    }
}
