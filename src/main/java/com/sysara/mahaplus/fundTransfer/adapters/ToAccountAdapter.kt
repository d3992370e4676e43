/*
 * Shows a list of beneficiaries as selectable rows, filters them by name, and turns a
 * beneficiary-details network response into a callback. The full list in beneficiaries never
 * changes. Rows are bound from displayedBeneficiaries, which CustomFilter replaces with each
 * search result and then tells the fragment whether the result is empty. A tap on a row goes to a
 * ToAccountClickListener built for that row. onResponse decides how to handle a reply by the tag
 * of the shared VolleyRequestQueue request, and sends the parsed details with selectedPosition to
 * the listener set through setCustomButtonListener.
 */
package com.sysara.mahaplus.fundTransfer.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.fundtransfer.ui.ToAccountClickListener
import app.listeners.SdkCallbacks
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.fragments.ToAccountFragment
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedBeneListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ToAccountAdapter(
    val context: Context,
    accountsList: List<Beneficiary>,
    tag: String,
    val view: View,
    val fragment: ToAccountFragment?
) : RecyclerView.Adapter<ToAccountAdapter.ViewHolder>(),
    Filterable, Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * The unfiltered source list; every search runs against it, so narrowing a search and then
     * widening it brings earlier rows back.
     */
    val beneficiaries: List<Beneficiary> = accountsList
    /**
     * Starts as the full list and is replaced by each filter result; getItemCount treats null as
     * zero rows.
     */
    var displayedBeneficiaries: List<Beneficiary>? = accountsList
    var customFilter: CustomFilter? = null
    /**
     * Sent to the listener with the parsed details; it stays -1 unless something outside the shown
     * methods changes it.
     */
    var selectedPosition: Int = -1
    private var customButtonListener: iSelectedBeneListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes the displayed list, so after a search position 0 is the first match, not the
        // first beneficiary.
        val beneficiaries: Beneficiary = displayedBeneficiaries!![position]
        beneficiaries.beneAccNo
        // For a name "A B" and nickname "AB" the row reads "A B (AB)"; a null nickname is
        // formatted as the text "null".
        holder.tvPayeeName.setText(
            String.format(
                "%s (%s)",
                beneficiaries.beneName,
                beneficiaries.beneNickName
            )
        )
        holder.tvShortName.setText(Utilities.getNameCharacter(beneficiaries.beneName))
        // Case-sensitive: only exactly "Y" gets the selected star, and null or any other value
        // gets the plain star.
        if (beneficiaries.isFavourite.equals("Y")) {
            holder.imgFavourite.setImageResource(R.drawable.ic_starselected)
        } else {
            holder.imgFavourite.setImageResource(R.drawable.ic_star)
        }
        // A new listener is built on each bind, so a recycled row always acts on the beneficiary
        // it currently shows.
        holder.cell.setOnClickListener(
            ToAccountClickListener(beneficiaries, this, 0, holder)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so the row gets explicit params here; FILL_PARENT is the old
        // name for MATCH_PARENT, which makes the row full width.
        val cardView = View.inflate(context, R.layout.to_account_select_cell, null)
        val layoutParams: RecyclerView.LayoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        cardView.setLayoutParams(layoutParams)
        return ViewHolder(cardView)
    }

    override fun getItemCount(): Int {
        return if (null != displayedBeneficiaries) displayedBeneficiaries!!.size else 0
    }

    inner class CustomFilter : Filter() {
        /**
         * A match is a case-insensitive substring of beneName. For example, "RA" becomes "ra" and
         * matches "Ravi". An empty query matches every beneficiary.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val stringConstraint: String = constraint.toString()
            val arguments: String = stringConstraint.lowercase(Locale.getDefault())
            val beneList = beneficiaries
            // Sized to the full list, which is the largest possible result.
            val filterList: MutableList<Beneficiary> = ArrayList(beneList.size)
            for (beneficiary in beneList) {
                // A null beneName counts as an empty name.
                if (beneficiary.beneName.orEmpty().lowercase(Locale.getDefault()).contains(arguments)) {
                    filterList.add(beneficiary)
                }
            }
            filterResults.values = filterList
            filterResults.count = filterList.size
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence,
            filterResults: FilterResults
        ) {
            // Filter calls this on the main thread, so swapping the list, updating the fragment's
            // empty view and refreshing all rows happen together.
            displayedBeneficiaries = filterResults.values as List<Beneficiary>
            fragment?.handleErrorView(displayedBeneficiaries!!.isEmpty())
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPayeeAccountNumber: TextView =
            itemView.findViewById(R.id.tvPayeeAccountNumber)
        var tvPayeeName: TextView = itemView.findViewById(R.id.tvPayeeName)
        var tvShortName: TextView = itemView.findViewById(R.id.tvShortName)
        var imgFavourite: ImageButton = itemView.findViewById(R.id.imgFavourite)
        var person_avatar: CircleImageView = itemView.findViewById(R.id.person_avatar)
        var backgroundLL: ConstraintLayout = itemView.findViewById(R.id.backgroundLL)
        var cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
    }

    override fun getFilter(): Filter {
        // Created once and then reused, so repeated getFilter calls share one filter.
        if (customFilter == null) {
            customFilter = CustomFilter()
        }
        return customFilter as CustomFilter
    }

    override fun onErrorResponse(error: VolleyError?) {
        // A null error is ignored without logging.
        if (error != null) {
            SdkCallbacks.logVolleyError(
                error,
                Constants.LOGKEY
            )
        }
    }

    /**
     * Unwraps an optional "data" envelope and then acts only on beneficiary-details replies.
     * Status "00" hands the first record to the listener, and any other status, or a missing one,
     * shows the server's "msg" as a toast. A JSONException, for example from a missing
     * "responseParameter" or "msg", is caught and logged.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var responseObject: JSONObject = response!!
            if (responseObject.has("data")) {
                responseObject = responseObject.getJSONObject("data")
            }

            // The tag comes from the shared static request, not from this response, so it names
            // whichever request was last stored there.
            val tag: String = VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
            if (tag.equals(VolleyRequestTag.BENEFICIARY_DETAILS, true)) {
                if (responseObject.has("status") &&
                    responseObject.getString("status") == "00"
                ) {
                    val responseParameters: JSONObject =
                        responseObject.getJSONObject("responseParameter")
                    if (responseParameters.length() > 0) {
                        if (responseParameters.has("getBeneficiaryDetails")) {
                            val jsQueryResult: JSONArray =
                                responseParameters.getJSONArray("getBeneficiaryDetails")
                            if (jsQueryResult.length() > 0) {
                                // getString(0) returns the first element's JSON text for Gson to
                                // map, and any further elements are ignored.
                                val beneficiaries: Beneficiary = Gson().fromJson(
                                    jsQueryResult.getString(0),
                                    Beneficiary::class.java
                                )
                                // With no listener set, the parsed details are dropped.
                                if (customButtonListener != null) {
                                    customButtonListener!!.selectedBene(
                                        selectedPosition,
                                        beneficiaries
                                    )
                                }
                            }
                        }
                    }
                } else {
                    val errorMessage: String = responseObject.getString("msg")
                    Utilities.showToastMessage(context, errorMessage)
                }
            }

        } catch (exception: JSONException) {
            Utilities.showStackTrace(exception)
        }
    }

    /**
     * Sets the listener that receives the selected beneficiary's details.
     */
    fun setCustomButtonListener(listener: iSelectedBeneListener?) {
        customButtonListener = listener
    }
}
