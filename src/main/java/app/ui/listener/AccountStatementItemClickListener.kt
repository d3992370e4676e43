/*
 * Records the account number of the chosen spinner row on AccountStatementReqFragment, mapping row
 * n to accounts[n - 1].
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import com.sysara.mahaplus.hamburgernavigation.fragments.AccountStatementReqFragment

 class AccountStatementItemClickListener(val fragment: AccountStatementReqFragment):AdapterView.OnItemClickListener {
     override fun onItemClick(
         parent: AdapterView<*>?,
         view: View?,
         position: Int,
         id: Long
     ) {
         // Position 0 is the placeholder entry, accounts start at 1
         if (position != 0) {
             // Choosing position 0 leaves selectedAccount as it was. Otherwise accounts must be
             // loaded and hold a non-null entry at that index.
             val model = fragment.accounts!![position - 1]
             fragment.selectedAccount = model!!.accNum
         }
     }
 }
