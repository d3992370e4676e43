/*
 * Binds each PolicyModel in the list to a row showing the insurer logo, product name, formatted
 * premium and status. The logo arrives as a Base64 string and is decoded into a bitmap on every
 * bind. The row's view button gets a MenuClickListener that carries this adapter and the bound
 * policy.
 */
package com.sysara.mahaplus.hamburgernavigation.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.fragments.PolicyListFragment
import com.sysara.mahaplus.hamburgernavigation.model.PolicyModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

import java.util.Base64

import app.fundtransfer.ui.MenuClickListener

class PolicyListAdapter(
    private val context: Context,
    private val policyList: MutableList<PolicyModel>?,
    val policyListFragment: PolicyListFragment
) :
    RecyclerView.Adapter<PolicyListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so the row gets explicit RecyclerView layout params: full
        // width, height set by its content.
        val itemView = View.inflate(context, R.layout.policy_list_cell_layout, null)
        itemView.layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        return ViewHolder(itemView!!)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is never called and the non-null
        // assertion below cannot fail on null.
        return policyList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Reads the holder's current adapter position rather than the position parameter.
        val policy = policyList!![holder.adapterPosition]

        try {
            var imageBytes: ByteArray = Base64.getDecoder().decode(policy.insurerLogo)
            // decodeByteArray returns null, not an exception, when the bytes are not an image, so
            // the ImageView is then cleared. A Base64 error is thrown instead and is only logged.
            val bitmapImg = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size);
            holder.ivPolicy.setImageBitmap(bitmapImg)
        } catch (ex: Exception) {
            Utilities.showLogE(Constants.LOGKEY, "" + ex.message)
        }

        holder.tvTitle.text = policy.productName
        // premiumAmount must be non-null and convertible to a Double, or binding throws.
        holder.tvPremiumAmount.text =
            Utilities.getFormattedAmount(policy.premiumAmount!!.toDouble())
        holder.tvPolicyStatus.text = policy.status
        // Action code 1 goes to MenuClickListener along with the adapter and this row's policy.
        holder.btnView.setOnClickListener(MenuClickListener(1, this, policy))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
        val ivPolicy: ImageView = itemView.findViewById(R.id.iv_policy)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_policy_title)
        val tvPremiumAmount: TextView = itemView.findViewById(R.id.tv_premium_amount)
        val tvPolicyStatus: TextView = itemView.findViewById(R.id.tv_policy_status)
        val btnView: TextView = itemView.findViewById(R.id.btn_view)
    }
}
