/*
 * Stores the chosen account and its number on BookRequestFragment when a row after the placeholder
 * at 0 is clicked.
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import com.sysara.mahaplus.hamburgernavigation.fragments.BookRequestFragment

 class BookRequestAccountClickListener(val fragment:BookRequestFragment) : AdapterView.OnItemClickListener {
     override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
         if (position != 0) {
             // Row n maps to accounts[n - 1]. The entry must be non-null for accNum to be read.
             var model = fragment.accounts!![position - 1]
             fragment.selectedAccount = model
             fragment.accountNumber = model!!.accNum
         }
     }
 }
