/*
 * Shows a grid of tiles built from an array of GridItems through GridAdapter, and hands tile taps
 * to a GridItemClickListener that gets this fragment.
 */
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
 * The data arrives through constructor parameters. gridItems also go into arguments, so a fragment
 * the framework restores shows the same tiles; its categories, which no cell reads, start empty.
 */
class GridFragment(
    var gridItems: Array<GridItems> = emptyArray(),
    activity: Activity? = null, categories: ArrayList<BBPSCategory> = ArrayList()
) : Fragment() {
    private var gridView: GridView? = null
    var categorieslist: ArrayList<BBPSCategory>? = null
    var categories: ArrayList<BBPSCategory>
    var rootView: View? = null

    init {
        this.categories = categories
        // This runs at construction, so the items are in the arguments before the framework ever
        // saves the fragment state.
        arguments = Bundle().apply { putSerializable(ARG_GRID_ITEMS, gridItems) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val ARG_GRID_ITEMS = "gridItems"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.grid, container, false)

        gridView = rootView!!.findViewById(R.id.grid_view) as GridView?

        @Suppress("UNCHECKED_CAST")
        gridItems = arguments?.getSerializable(ARG_GRID_ITEMS) as Array<GridItems>

        val modules = GridAdapter(getActivity(), gridItems, categories)
        gridView?.adapter = modules

        // Click handling stays outside this class; the listener gets the fragment itself rather
        // than the adapter or the items.
        gridView?.onItemClickListener = GridItemClickListener(this)

        return rootView
    }
}
