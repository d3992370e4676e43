/*
 * Handles list clicks for two fragments chosen by mode. 0 sets the branch name on
 * BookRequestFragment, and any other value makes SetTransactionLimitFragment request the personal
 * limit.
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.hamburgernavigation.fragments.BookRequestFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.SetTransactionLimitFragment

 class FragmentItemClickListener(val fragment: Fragment, val mode:Int) : AdapterView.OnItemClickListener {

     override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
         when (mode) {

             0 -> {
                 val bookRequestFragment = fragment as BookRequestFragment
                 if (position != 0) {
                     // leavesList is read at position itself, not at position - 1, so entry 0
                     // lines up with the skipped row.
                     bookRequestFragment.branchName = bookRequestFragment.leavesList!![position]
                 }
             }
             else -> {
                 val setTransactionLimitFragment = fragment as SetTransactionLimitFragment
                 // This runs for every row, position 0 included, and does not use which row was
                 // chosen.
                 setTransactionLimitFragment.requestPersonalLimit()

             }
         }
     }
                                                              }
