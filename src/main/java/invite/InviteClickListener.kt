package invite

import android.view.View
import com.sysara.mahaplus.nli.adapter.PersonAdapter
import com.sysara.mahaplus.nli.model.person

/**
 * Invite button of a contact row: hands the row's name and number to the adapter's listener.
 */
class InviteClickListener(val adapter: PersonAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val contact = (adapter.personList as List<person>)[position]
        adapter.onItemClick.onItemClicked(contact.getName(), contact.getNumber())
    }
}
