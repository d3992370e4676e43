/*
 * Shows the shared accountEditText only when the clicked reason is exactly "Others", and hides it
 * for any other reason.
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import com.sysara.mahaplus.hamburgernavigation.fragments.accountEditText

 class ReasonSelectionListener(val reasons:List<String>) : AdapterView.OnItemClickListener{
     override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
         // reasons must be in the same order as the list shown, because position indexes it
         // directly.
         val item = reasons[position]
         if (item == "Others") {
             accountEditText!!.visibility = View.VISIBLE
         } else {
             accountEditText!!.visibility = View.GONE
         }
     }
 }
