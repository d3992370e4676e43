/*
 * Shows a filterable list that mixes letter header rows and contact rows, chosen per item by
 * getViewType. personList is what is displayed, and allPersons keeps the full list given to the
 * constructor. CustomFilter always searches allPersons and replaces personList with the matches.
 * It then tells the fragment whether the result is empty and redraws. Contact rows show either a
 * Glide-loaded photo or colored initials, depending on whether getPhoneUrl is null.
 */
package com.sysara.mahaplus.nli.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.fragment.ReferFriendContactFragment
import com.sysara.mahaplus.nli.interfaces.OnItemClick
import com.sysara.mahaplus.nli.model.person
import com.sysara.mahaplus.utils.Utilities
import de.hdodenhof.circleimageview.CircleImageView
import invite.InviteClickListener

class PersonAdapter(val context: Context, val fragment: Fragment?, personList: List<person>, val onItemClick: OnItemClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * The displayed list: it starts as the constructor list and is replaced by each filter result;
     * getItemCount treats null as zero items.
     */
    var personList: List<person>? = ArrayList()
    private var customFilter: CustomFilter? = null
    /**
     * Unfiltered list, assigned only in init, so every search starts from all persons rather than
     * narrowing the previous result.
     */
    private var allPersons: List<person>
    /**
     * Creates the filter on first use and returns the same instance afterwards.
     */
    override fun getFilter(): Filter {
        if (customFilter == null) {
            customFilter = CustomFilter()
        }
        return customFilter!!
    }

    override fun getItemCount(): Int {
        return if (personList != null) personList!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own type selects the layout; any value other than 0 or 1 falls back to the
        // header layout in onCreateViewHolder.
        return (personList as List<person>)[position].getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AlphabetViewHolder) {
            // Header rows reuse the name field as their section letter text.
            holder.alphabetText.setText((personList as List<person>).get(position).getName())
        } else if (holder is ContactViewHolder) {
            val viewHolder = holder
            viewHolder.nameText.setText((personList as List<person>).get(position).getName())
            viewHolder.numberText.setText((personList as List<person>).get(position).getNumber())
            // Each branch sets all three visibilities because a recycled row may still carry the
            // other state.
            if ((personList as List<person>).get(position).getPhoneUrl() == null) {
                viewHolder.initialsText.setText(Utilities.getNameCharacter((personList as List<person>).get(position).getName()))
                viewHolder.initialsText.setTextColor((personList as List<person>).get(position).getColor())
                // SRC_ATOP tints the background drawable's visible pixels with the person's color,
                // matching the initials' text color.
                viewHolder.background.getBackground().setColorFilter((personList as List<person>).get(position).getColor(), PorterDuff.Mode.SRC_ATOP)
                viewHolder.avatar.setVisibility(View.GONE)
                viewHolder.initialsText.setVisibility(View.VISIBLE)
                viewHolder.background.setVisibility(View.VISIBLE)
            } else {
                Glide.with(context).load((personList as List<person>).get(position).getPhoneUrl()).into(viewHolder.avatar)
                viewHolder.avatar.setVisibility(View.VISIBLE)
                viewHolder.initialsText.setVisibility(View.GONE)
                viewHolder.background.setVisibility(View.GONE)
            }
            // The listener receives this adapter and the position at bind time.
            viewHolder.inviteButton.setOnClickListener(InviteClickListener(this, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater
        val viewHolder: RecyclerView.ViewHolder
        inflater = LayoutInflater.from(context)
        when (viewType) {
            ALPHABET_VIEW_TYPE -> {
                val alphabetView: View = inflater.inflate(R.layout.refer_friend_contact_alphabet, parent, false)
                viewHolder = AlphabetViewHolder(alphabetView as ViewGroup)
            }
            CONTACT_VIEW_TYPE -> {
                val contactView: View = inflater.inflate(R.layout.refr_friend_contact, parent, false)
                viewHolder = ContactViewHolder(contactView as ViewGroup)
            }
            else -> {
                val alphabetView: View = inflater.inflate(R.layout.refer_friend_contact_alphabet, parent, false)
                viewHolder = AlphabetViewHolder(alphabetView as ViewGroup)
            }
        }
        return viewHolder
    }

    internal inner class AlphabetViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        var alphabetText: TextView

        init {
            alphabetText = itemView.findViewById(R.id.alphabetTextTV)
        }
    }

    internal inner class ContactViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        var nameText: TextView = itemView.findViewById(R.id.nameTV)
        var initialsText: TextView = itemView.findViewById(R.id.personText)
        var avatar: CircleImageView = itemView.findViewById(R.id.person_avatar)
        var background: ConstraintLayout = itemView.findViewById(R.id.backgroundLL)
        var numberText: TextView = itemView.findViewById(R.id.numberTV)
        var inviteButton: Button = itemView.findViewById(R.id.inviteBTN)

    }

    internal inner class CustomFilter : Filter() {
        /**
         * Filter runs this off the main thread. For example, "AN" becomes "an" and matches both
         * "Anita" and "Sandeep".
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results: FilterResults = FilterResults()
            // Sized to allPersons because at most every person can match.
            var filteredList: MutableList<person> = ArrayList(allPersons.size)
            val constraintText: String = constraint.toString().toLowerCase()
            // matches on the lower-cased name or on the raw number
            for (currentPerson in allPersons) {
                // && binds tighter than ||, so the null check guards only the number test; people
                // without a number are matched on name alone. getName()!! throws if a name is
                // null.
                if (currentPerson.getName()!!.toLowerCase().contains(constraintText) ||
                        currentPerson.getNumber() != null && currentPerson.getNumber()!!.contains(constraintText)) {
                    filteredList.add(currentPerson)
                }
            }
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
            // publishResults runs on the main thread, so swapping the displayed list and notifying
            // here keeps adapter changes on the UI thread.
            personList = filterResults.values as List<person>
            // A non-null fragment is cast to ReferFriendContactFragment and told whether no person
            // matched.
            if (fragment != null) (fragment as ReferFriendContactFragment).handleErrorView(if (personList != null) (personList as List<person>).isEmpty() else false)
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Values compared against getViewType in onCreateViewHolder.
         */
        const val ALPHABET_VIEW_TYPE = 0
        const val CONTACT_VIEW_TYPE = 1
    }

    /**
     * Runs after the property initializers, so it replaces the empty default of personList and
     * gives allPersons its only value.
     */
    init {
        this.personList = personList
        allPersons = personList
    }
}
