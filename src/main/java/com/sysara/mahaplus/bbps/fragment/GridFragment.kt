package com.sysara.mahaplus.bbps.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.fragment.app.Fragment
import app.listeners.GridItemClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.GridAdapter
import com.sysara.mahaplus.bbps.model.BBPSCategory
import com.sysara.mahaplus.bbps.model.GridItems

/**
 * The data arrives through constructor parameters, not arguments. If the framework restores this
 * fragment, gridItems and categories are not supplied.
 */
class GridFragment(
    var gridItems: Array<GridItems>,
    activity: Activity, categories: ArrayList<BBPSCategory>
) : Fragment() {
    private var gridView: GridView? = null
    var categorieslist: ArrayList<BBPSCategory>? = null
    var categories: ArrayList<BBPSCategory>
    var rootView: View? = null

    init {
        this.categories = categories
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.grid, container, false)

        gridView = rootView!!.findViewById(R.id.grid_view) as GridView?

        val modules = GridAdapter(getActivity(), gridItems, categories)
        gridView?.adapter = modules

        // The listener receives this fragment so it can act on item clicks.
        gridView?.onItemClickListener = GridItemClickListener(this)

        return rootView
    }
}
