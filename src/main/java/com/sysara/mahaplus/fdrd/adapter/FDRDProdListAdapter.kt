/*
 * Shows each deposit detail as a row in a RecyclerView, with its interest rate, term range and a
 * fixed popular label. getItemCount reports zero for a null list, so binding only runs when the
 * list exists. Tapping a row hands this adapter and the row position to FDRDProductClickListener.
 * getListIndex separately finds an account's position in a list by account number.
 */
package com.sysara.mahaplus.fdrd.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.clicks.FDRDProductClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fdrd.model.DepositDetail
import com.sysara.mahaplus.fdrd.model.ProductDetail

class FDRDProdListAdapter(val context : Context, val depositDetails : ArrayList<DepositDetail>?, val identifier : String, val view: View):
    RecyclerView.Adapter<FDRDProdListAdapter.ViewHolder>() {
    var products : ArrayList<ProductDetail>? = arrayListOf()
    var productNames : ArrayList<String>? = arrayListOf()

    inner class ViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView){
        var tvperc : TextView = itemView.findViewById(R.id.tvperc)
        var tvdays : TextView = itemView.findViewById(R.id.tvdays)
        var tvpop : TextView = itemView.findViewById(R.id.tvpop)
        var imgV : ImageView = itemView.findViewById(R.id.imgV)
        var constr : ConstraintLayout = itemView.findViewById(R.id.constr)
    }
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The non-null assertion holds because a null list reports no items to bind.
        val data = depositDetails!![position]

        // An interestRate of "6.5" is shown as "6.5%".
        viewHolder.tvperc.text = data.interestRate.plus("%")
        viewHolder.tvdays.text = data.termRange
        viewHolder.tvpop.text = context.getString(R.string.str_popular)
        viewHolder.constr.setOnClickListener(FDRDProductClickListener(this, position))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(context, R.layout.fdrd_prodlist_item,null)
        // Inflating without a parent leaves no layout params, so the row is given full width and
        // content height here.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (null != depositDetails) depositDetails!!.size else 0
    }


    /**
     * Returns the first index whose accNum matches accNo ignoring case; with no match it returns
     * 0, the same as a match at the first entry.
     */
    fun getListIndex(accNo: String, list: ArrayList<AccountModel>):Int
    {
        list.forEachIndexed { i, accountModel ->
            if(list[i].accNum.equals(accNo, true))
                return i
        }
        return 0
    }

}
