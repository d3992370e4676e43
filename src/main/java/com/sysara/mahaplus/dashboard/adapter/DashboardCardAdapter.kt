/*
 * Shows labelled icons from two parallel lists, one of labels and one of drawable names.
 * onBindViewHolder looks up each icon by name at run time and pads it by a per-label amount in dp,
 * converted to pixels. It then attaches a click listener keyed by position.
 */
package com.sysara.mahaplus.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.interfaces.ListClickListener

import melmevia.DashboardCardClickListener

/**
 * commonOptIconList needs at least as many entries as commonOptList, because getItemCount counts
 * only the labels while the icon list is read at the same position.
 */
class DashboardCardAdapter(
        var context: Context, var commonOptList: List<String>, var commonOptIconList: List<String>,
var listClickListener: ListClickListener
) : RecyclerView.Adapter<DashboardCardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view: View
        view = inflater.inflate(R.layout.item_cards, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.labelTv.text = commonOptList[position]
        // getIdentifier returns 0 when this package has no drawable with that name.
        holder.imgIcon.setImageResource(context.resources.getIdentifier(commonOptIconList[position], "drawable", context.packageName))

        var one: Float
        // The padding is chosen by exact, case-sensitive matches against each label and its paired
        // alternative string. Any label not listed gets 0 dp.
        one = if (commonOptList[position] == "Recharge" || commonOptList[position] == "रिचार्ज"
                || commonOptList[position] == "Travel & More" || commonOptList[position] == "यात्रा और अधिक "
        ) {
            3f
        } else if (commonOptList[position] == "Wealth Management" || commonOptList[position] == "धन प्रबंधन") {
            6f
        } else if (commonOptList[position] == "Government Scheme" || commonOptList[position] == "सरकारी योजना") {
            5f
        } else if (commonOptList[position] == "Kisan Corner" || commonOptList[position] == "किसान कॉर्नर") {
            5f
        } else if (commonOptList[position] == "Standing Instruction" || commonOptList[position] == "किस्थायी निर्देश") {
            5f
        } else if (commonOptList[position] == "Product Information" || commonOptList[position] == "उत्पाद की जानकारी") {
            5f
        } else if (commonOptList[position] == "Sovereign Gold Bond" || commonOptList[position] == "सॉवरेन गोल्ड बॉन्ड") {
            5f
        } else {
            0f
        }


        var dpAsPixels: Float
        var scale: Float
        var pixels: Int
        dpAsPixels = one
        scale = context.resources.displayMetrics.density
        // Converts dp to pixels. At density 2.0, 5 dp gives round(10.5) = 11 px, and 0 dp still
        // gives round(0.5) = 1 px because of the added 0.5.
        pixels = Math.round(dpAsPixels * scale + 0.5f)
        holder.imgIcon.setPadding(pixels, pixels, pixels, pixels)

        // The listener captures the position at bind time, so it is rebuilt on every bind.
        holder.itemView.setOnClickListener(DashboardCardClickListener(this, position)
        )
    }

    override fun getItemCount(): Int {
        return commonOptList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var labelTv: TextView
        var imgIcon: ImageView

        init {
            imgIcon = itemView.findViewById(R.id.loanIv)
            labelTv = itemView.findViewById(R.id.labelTv)
        }
    }
}
