/*
 * Supplies spinner rows for a list of accounts, using one layout for both the closed view and the
 * dropdown entries. createAccountView inflates a fresh view on every call and expects the layout's
 * root to be a TextView.
 */
package com.sysara.mahaplus.hamburgernavigation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sysara.mahaplus.dashboard.model.AccountModel

class MyCustomAdapter(mContext: Context, @LayoutRes private val layoutId: Int, private val objects: List<AccountModel>) : ArrayAdapter<AccountModel>(mContext, layoutId, 0, objects){
     private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createAccountView(position, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createAccountView(position, parent)
    }

    private fun createAccountView(position: Int, parent: ViewGroup): View {
        val view = inflater.inflate(layoutId, parent, false)
        val account = objects[position]

        // The first entry's number is shown as is. Later entries are masked down to their last six
        // characters, so "123456789012" becomes "XXXX XXXX X789012". A null or blank number leaves
        // the layout's own text in place.
        if (position == 0){
            (view as TextView).text = account.accNum
        }else{
               if (account.accNum == null || account.accNum!!.trim { it <= ' ' }.isEmpty()){

                }else{
                    (view as TextView).text = String.format("XXXX XXXX X%s", account.accNum!!.substring(account.accNum!!.length - 6))
                }
        }
        return view
    }
}
