/*
 * A pager whose page count equals the number of categories. Each page inflates card_pager_item and
 * fills its RecyclerView, through RecyclerViewAdapter, with a two-row horizontal grid of the whole
 * category list. The pager callbacks below add pages to the container and remove them from it.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.BBPSCategory
import com.sysara.mahaplus.utils.BOMApplication

class CategoryPagerAdapter(val context: Context, private val categories: ArrayList<BBPSCategory>) : PagerAdapter() {

    override fun getCount(): Int {
        return categories.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.card_pager_item,container,false)
        val rvCategory = view.findViewById<RecyclerView>(R.id.rv_category)

        rvCategory.layoutManager = GridLayoutManager(BOMApplication.getContext(),2, RecyclerView.HORIZONTAL,false)
        rvCategory.adapter = RecyclerViewAdapter(BOMApplication.getContext(),categories)
        container.addView(view)

        return view
    }

    /**
     * The object is the inflated root that instantiateItem returns, so this cast assumes the root
     * of card_pager_item is a ConstraintLayout; any other root type throws here and in
     * destroyItem.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as ConstraintLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ConstraintLayout)
    }
}
