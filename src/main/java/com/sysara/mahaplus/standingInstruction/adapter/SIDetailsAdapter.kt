/*
 * Shows a list of ConfirmationModel key/value pairs as RecyclerView rows, one row per entry in
 * list order. onCreateViewHolder inflates a row, its ViewHolder keeps the two TextViews, and
 * onBindViewHolder copies confirmationkey and confirmationvalue into them.
 */
package com.sysara.mahaplus.standingInstruction.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel

import java.util.ArrayList

class SIDetailsAdapter (var context: Context?, var payBillDetailsDetailsList: ArrayList<ConfirmationModel>):

    RecyclerView.Adapter<SIDetailsAdapter.ViewHolder>(){

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        var model = payBillDetailsDetailsList[position]
        viewHolder.tv_key.text = model.confirmationkey
        viewHolder.tv_val.text = model.confirmationvalue

    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent drops the row layout's own width and height params, so the
        // next lines set full width and wrap-content height.
        var view = View.inflate(context, R.layout.bbps_paybill_details_cell_item, null)
        var layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return payBillDetailsDetailsList.size
    }
    inner class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView){
        var tv_key: TextView = itemView.findViewById(R.id.tv_key)
        var tv_val: TextView = itemView.findViewById(R.id.tv_val)

    }
}
