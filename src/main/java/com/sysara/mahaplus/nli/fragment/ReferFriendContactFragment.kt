/*
 * onCreateView binds the list, warning and search box, then either loads contacts at once or asks
 * for READ_CONTACTS. onRequestPermissionsResult loads them on a grant and shows the warning
 * otherwise. showContacts reads phone numbers in name order, inserts a letter header wherever the
 * first letter changes, gives each contact a colour from its name and hands the rows to
 * PersonAdapter. The adapter reaches onItemClicked, which builds the referral text and opens an
 * SMS to that number.
 */
package com.sysara.mahaplus.nli.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.adapter.PersonAdapter
import com.sysara.mahaplus.nli.interfaces.OnItemClick
import com.sysara.mahaplus.nli.model.person
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import java.util.Locale

/**
 * Refer a friend from the phone's contacts: the contacts under their first letters, a search by
 * name or number, and an Invite button per contact that opens an SMS with the referral. Without
 * the contacts permission it is asked for first.
 */
class ReferFriendContactFragment : Fragment(), OnItemClick {

    /**
     * Matched in onRequestPermissionsResult to recognise this fragment's own contacts request.
     */
    val contactsPermissionRequestCode = 101
    private var recyclerView: RecyclerView? = null
    private var warningText: TextView? = null
    private var adapter: PersonAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_refer_friend_contact, container, false)
        recyclerView = rootView.findViewById(R.id.recyclerView)
        warningText = rootView.findViewById(R.id.tvWarning)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        rootView.findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Filtering runs after every edit on the adapter created by showContacts; before
                // that adapter exists, the text is ignored.
                adapter?.filter?.filter(s.toString())
            }
        })
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            showContacts()
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), contactsPermissionRequestCode)
        }
        return rootView
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == contactsPermissionRequestCode) {
            // An empty result means the request was interrupted; it is treated like a denial, and
            // only the warning shows.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) showContacts() else handleErrorView(true)
        }
    }

    private fun showContacts() {
        val persons = ArrayList<person>()
        var letter = ""
        // The Phone table has a row per number, so a contact with two numbers gives two rows.
        // Columns 0, 1 and 2 follow the projection: name, number, photo URI.
        requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI),
            null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a display name are skipped entirely.
                val name = cursor.getString(0) ?: continue
                val first = name.take(1).uppercase(Locale.ROOT)
                // A header row is inserted whenever the first letter differs from the previous
                // row's, so names in the order anil, Arun, Bina become A, anil, Arun, B, Bina.
                if (first != letter) {
                    letter = first
                    persons.add(person(first, null, 0, null, PersonAdapter.ALPHABET_VIEW_TYPE))
                }
                // The colour index is the absolute name hash modulo four: a hash of -7 gives 7 % 4
                // = 3, the fourth colour, and the same name always gets the same colour.
                persons.add(person(name, cursor.getString(1), colors[Math.abs(name.hashCode()) % colors.size], cursor.getString(2), PersonAdapter.CONTACT_VIEW_TYPE))
            }
        }
        adapter = PersonAdapter(requireContext(), this, persons, this)
        recyclerView!!.adapter = adapter
        handleErrorView(persons.isEmpty())
    }

    /** The warning shows instead of the list when no contact is left to show. */
    fun handleErrorView(empty: Boolean) {
        warningText?.visibility = if (empty) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onItemClicked(first: String?, second: String?) {
        // Without a number no SMS can be addressed, so the tap is ignored.
        if (second.isNullOrEmpty()) return
        val text = "Hi " + (first ?: "") + ",\nUse Referral Code " + Constants.REFERRAL_CODE + ". " +
            (UserInfoData.getInstance()?.getValue("VFKS") ?: "") + " has referred the app to you.\n" +
            "For Android " + Constants.ANDROID_URL + " \nFor iOS - " + Constants.IOSURL
        // Spaces are stripped from the number; smsto with ACTION_SENDTO opens a messaging app, and
        // sms_body prefills the message.
        val sms = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + second.replace(" ", "")))
        sms.putExtra("sms_body", text)
        startActivity(sms)
    }

    companion object {
        private val colors = intArrayOf(Color.rgb(0x1A, 0x47, 0x8A), Color.rgb(0xE5, 0x73, 0x1F), Color.rgb(0x2E, 0x7D, 0x32), Color.rgb(0x8E, 0x24, 0xAA))
    }
}
