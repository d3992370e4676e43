/*
 * Reacts to a tap in the Form15G account list by recording the chosen account on the fragment and
 * showing or hiding its balance line.
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import com.sysara.mahaplus.hamburgernavigation.fragments.Form15GFragment
import com.sysara.mahaplus.utils.Utilities

class Form15GAccountClickListener(private val fragment: Form15GFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, v: android.view.View?, pos: Int, l: Long) {
        val f = fragment
        // Position 0 is the placeholder entry, the accounts start at 1
        if (pos == 0) {
            f.tvBalance!!.apply {
                visibility = View.GONE
                text = ""
            }
        } else {
            // List positions sit one above account indexes, so position 1 selects accounts[0].
            f.selectedAccount = f.accounts!![pos - 1]
            f.tvBalance!!.apply {
                visibility = View.VISIBLE
                // The balance is converted to Double and formatted by Utilities.getFormattedAmount
                // before it goes into the label.
                text = String.format(
                    "Available Balance : %s",
                    Utilities.getFormattedAmount(f.selectedAccount!!.balance!!.toDouble())
                )
            }
        }
    }
}
