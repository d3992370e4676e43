/*
 * Pages demat account cards, building one card for each DematClientIDModel in the list. Each card
 * shows the client ID, the holdings value and a label that carries the given as-on date.
 */
package com.sysara.mahaplus.demat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.sysara.mahaplus.R
import com.sysara.mahaplus.demat.model.DematClientIDModel

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class DematAcountViewPagerAdapter(
    private val mContext: Context,
    private val mResources: ArrayList<DematClientIDModel>,
    private val date: String
) : PagerAdapter() {
    /**
     * One page per client ID; an empty list gives no pages.
     */
    override fun getCount(): Int {
        return mResources.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val mInflater = LayoutInflater.from(mContext)
        val mLinearLayout =
            mInflater.inflate(R.layout.demat_account_page_item, container, false)
        val clientIdModel = mResources[position]
        val mCardView = mLinearLayout.findViewById<View>(R.id.card_view_acc) as CardView
        mCardView.setBackgroundResource(R.drawable.dbcard)
        val tvAccountBal = mLinearLayout.findViewById<TextView>(R.id.tvAccountBalance)
        val tvAccountNum = mLinearLayout.findViewById<TextView>(R.id.tvAccountNumber)
        val tvAccountType = mLinearLayout.findViewById<TextView>(R.id.tvType)
        // With a null amount, the balance view keeps whatever text the layout gives it; a non-null
        // amount must parse as a number.
        if(clientIdModel.amount != null) {
            // The amount is formatted with the en-IN currency format.
            val fmt = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            tvAccountBal.text = fmt.format(clientIdModel.amount!!.toDouble())
        }
        tvAccountType.text = "Total Value of Holdings (as on $date)"
        tvAccountNum.text = clientIdModel.DPMClientId

        // The page is added to the container here, and destroyItem later removes it.
        container.addView(mLinearLayout)

        return mLinearLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The inflated root must be a ConstraintLayout; for any other type, the safe cast gives
        // null and no view is matched.
        return view === `object` as? ConstraintLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, cardslist: Any) {
        // This cast only works because the page object returned by instantiateItem is the
        // ConstraintLayout root.
        container.removeView(cardslist as ConstraintLayout)
    }
}
