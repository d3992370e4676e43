/*
 * Shows a list of holidays with name, weekday and a reformatted date, one row per entry in
 * holidayList. onCreateViewHolder inflates each row and onBindViewHolder converts the stored date
 * string before displaying it.
 */
package com.sysara.mahaplus.nli.adapter

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.model.Holiday
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class HolidayListAdapter(
    var context: Context,
    var holidayList: ArrayList<Holiday>
) : RecyclerView.Adapter<HolidayListAdapter.ViewHolder>(

) {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var holidayNameTV: TextView
        var dateTV: TextView
        var dayTV: TextView

        init {
            holidayNameTV = itemView.findViewById(R.id.holidayNameTV)
            dateTV = itemView.findViewById(R.id.dateTV)
            dayTV = itemView.findViewById(R.id.dayTV)
        }
    }

    /**
     * java.time is only available from API 26, which is why binding requires Android O.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pastDateTime = holidayList[position]
        val inputPattern = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
        val outputPattern = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        // The stored date must be day-month-year with two-digit day and month separated by dashes;
        // any other shape makes LocalDate.parse throw, and the output shows the day, the short
        // English month name and the year.
        val inputDateTime = LocalDate.parse(pastDateTime.dateOfHoliday, inputPattern)
        val outputDate = outputPattern.format(inputDateTime)
        holder.dateTV.text = outputDate
        holder.dayTV.text = pastDateTime.day
        holder.holidayNameTV.text = pastDateTime.holidayDescription


    }

    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    var rootview: View? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        rootview = View.inflate(context, R.layout.holiday_list_adaptor, null)
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT)
        if (rootview != null) {
            rootview!!.layoutParams = params
        }
        return ViewHolder(rootview!!)
    }

    override fun getItemCount(): Int {
        return holidayList.size
    }
}
