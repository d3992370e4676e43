/*
 * Binds Products into rows from products_cell. Each row shows the product name and, when product
 * info exists, a description plus an image picked by list position from a fixed table. A redirect
 * icon appears only for a usable demo link. The redirect icon and the "more" text each get a
 * listener carrying the demo link and this adapter, with codes 2 and 1.
 */
package com.sysara.mahaplus.nli.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.MultiClickListener
import app.listeners.MultiActionClickListener3
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.model.Products

class ProductsAdapter(var context: Context, var productsList: ArrayList<Products>) :

    RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder call overwrites it.
     */
    var rootview: View? = null

    /**
     * Seven images indexed by list position, not by product identity.
     */
    var productImages = intArrayOf(

            R.drawable.ic_products_personalbanking,
            R.drawable.ic_products_businessbanking,
            R.drawable.ic_products_retailloans,
            R.drawable.ic_products_wealthmgmt,
            R.drawable.ic_products_premiumnri,
            R.drawable.ic_products_financial,
            R.drawable.ic_products_retailforex

    )

    override fun onCreateViewHolder(viewGroup: ViewGroup, pos: Int): ViewHolder {
        rootview= View.inflate(context, R.layout.products_cell, null)
        val lp = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
        rootview?.layoutParams = lp
        return ViewHolder(rootview!!)
    }

    override fun getItemCount(): Int {
        return productsList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        val model = productsList[pos]

        viewHolder.tvProductName.text = model.getProduct()
        var demoFlag = model.getDemoLink()
        val productInfo = model.getProductInfo()

        // The literal string "null" counts as no link, as do null and empty values through
        // TextUtils.isEmpty.
        if (demoFlag != "null" && !TextUtils.isEmpty(demoFlag)) {
            viewHolder.ivRedirect.visibility = View.VISIBLE
        } else viewHolder.ivRedirect.visibility = View.GONE

        // The image is set only in this branch, so a row without info keeps whatever image its
        // recycled view last showed.
        if (productInfo != null) {
            viewHolder.tvProductDesc.text = productInfo
            viewHolder.tvProductDesc.visibility = View.VISIBLE

            try {
                // Position 3 picks ic_products_wealthmgmt; position 7 or higher throws and reaches
                // the catch.
                viewHolder.ivProduct.setImageResource(productImages[pos])
            }catch (ex: ArrayIndexOutOfBoundsException){
                // more products than images: fall back to the first image
                viewHolder.ivProduct.setImageResource(productImages[0])
            }
        } else viewHolder.tvProductDesc.visibility = View.GONE


        // orEmpty turns a null link into an empty string, so both listeners always get a non-null
        // value. The icon's listener is set even while the icon is hidden.
        viewHolder.ivRedirect.setOnClickListener(MultiClickListener(MULTI_CLICK_VIEW, demoFlag.orEmpty(), this))

        viewHolder.tvMore.setOnClickListener(MultiActionClickListener3(ProductsAdapter.MULTI_TAP_VIEW, demoFlag.orEmpty(), this))

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        var tvProductDesc: TextView = itemView.findViewById(R.id.tvProductDesc)
        var tvMore:TextView = itemView.findViewById(R.id.tvMore)
        var ivRedirect:ImageView = itemView.findViewById(R.id.ivRedirect)
        var ivProduct:ImageView = itemView.findViewById(R.id.ivProduct)
        var constraintProduct:ConstraintLayout = itemView.findViewById(R.id.constraint_product_cell)

    }


    companion object {
        /**
         * Codes handed to the two listeners; how they are read is decided inside those classes.
         */
        private const val MULTI_TAP_VIEW = 1
        private const val MULTI_CLICK_VIEW = 2
    }
}
