/*
 * Lists bank locations for a map screen, labelling each as an ATM or a branch, and passes taps
 * back to the hosting screen through RecyclerViewClickInterface. onBindViewHolder picks the label
 * and icon from the pin's data and wires two separate click targets per row: the map icon and the
 * whole row.
 */
package com.sysara.mahaplus.nli.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.clickInterfaces.RecyclerViewClickInterface
import com.sysara.mahaplus.nli.model.GoogleMapPin

class LocateUsAtmBankAdapter(
    private val context: Context,
    var googleMapPinArrayList: ArrayList<GoogleMapPin>,
    val recyclerViewClickInterface: RecyclerViewClickInterface
) :
    RecyclerView.Adapter<LocateUsAtmBankAdapter.ViewHolder>() {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bankNameTV: TextView
        var address1TextTV: TextView
        var bankIM: ImageView
        var mapIM: ImageView

        init {
            bankNameTV = itemView.findViewById(R.id.bankNameTV)
            address1TextTV = itemView.findViewById(R.id.address1TextTV)
            bankIM = itemView.findViewById(R.id.bankIM)
            mapIM = itemView.findViewById(R.id.mapIM)


        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val googleMapPin: GoogleMapPin = googleMapPinArrayList[position]
        // Any pin with a non-null atmId counts as an ATM and every other pin as a branch; a pin
        // with branch name Central and an atmId shows "Central - ATM".
        if (googleMapPin.atmId != null) {
            holder.bankNameTV.text = googleMapPin.branchName + " - ATM"
            holder.address1TextTV.text = googleMapPin.address
            holder.bankIM.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_map_atm
                )
            )
        } else {
            holder.bankNameTV.text = googleMapPin.branchName + " - Branch"
            holder.address1TextTV.text = googleMapPin.address
            holder.bankIM.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_bank
                )
            )
        }
        // Both listeners report the position and pin captured at this bind; onItemView handles the
        // map icon and onItemClick the rest of the row.
        holder.mapIM.setOnClickListener {
            recyclerViewClickInterface.onItemView(position, googleMapPin)
        }

        holder.itemView.setOnClickListener {
            recyclerViewClickInterface.onItemClick(position, googleMapPin)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //Inflate our layout
        val view = View.inflate(context, R.layout.google_map_bank_list, null)
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        if (view != null) {
            view.layoutParams = params
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return googleMapPinArrayList.size
    }
}
