/*
 * Builds one ViewPager page per AccountModel, showing a masked account number, a formatted account
 * type and a balance label. instantiateItem inflates the page, adds it to the container and
 * returns the page view itself as its key. isViewFromObject compares that key by identity, and
 * destroyItem casts it back to View to remove it.
 */
package com.sysara.mahaplus.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.Utilities

import app.listeners5.RemarkToggleClickListener

class DotIndicatorPagerAdapter(internal var activity: DashBoardNavigationActivity?, list: ArrayList<AccountModel>) : PagerAdapter() {
    var items: ArrayList<AccountModel> = list

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.material_page, container, false)

        val cardView = view.findViewById<View>(R.id.card_view) as CardView
        cardView.setBackgroundResource(R.drawable.dbcard)
        // Tags each page by position, so the third item's page gets the tag account2.
        view.tag = "account$position"

        val accNum = view.findViewById<TextView>(R.id.tv_acc_num)
        val accIType=view.findViewById<TextView>(R.id.tvAccountType)
        val balType=view.findViewById<TextView>(R.id.tv_bal_type)

        val eye = view.findViewById<CheckBox>(R.id.cb_eye)
        val model = items[position]
        val acNo = model.accNum
        val type=model.accType
        accNum.text = Utilities.maskAccountNumber(acNo)
        // The eye checkbox listener receives the text view and the unmasked number, while the page
        // itself shows only the masked form.
        eye.setOnClickListener(RemarkToggleClickListener(eye, accNum, acNo, 0))

        accIType.text= Utilities.formatAccountType(type)

        // The codes ODA and CCA, in any case, get the ledger balance label, and every other
        // non-null code gets the available balance label. A null code leaves the layout's default
        // text. Either branch needs activity to be non-null.
        if(model.accTypeCode!=null) {
            if(model.accTypeCode.equals("ODA", true) || model.accTypeCode.equals("CCA", true)){
                balType.text= activity!!.getString(R.string.str_ledger_bal)
            }else {
                balType.text= activity!!.getString(R.string.str_available_bal)
            }
        }


        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
