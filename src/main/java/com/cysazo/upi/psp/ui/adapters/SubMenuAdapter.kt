/*
 * Shows menu entries, each with a name and an icon and separated by dividers, and hands the tapped
 * SubMenuItems to onSubMenuClick. The list given at construction is read directly, with no setData
 * or filter, so the caller must refresh the adapter after changing that list.
 */
package com.cysazo.upi.psp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.upi.psp.databinding.CellRowSubMenuItemsBinding
import com.cysazo.upi.psp.models.request.SubMenuItems
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.visible

class SubMenuAdapter(
    val context: Context,
    var listItems: ArrayList<SubMenuItems>,
    val onSubMenuClick: (items: SubMenuItems) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subMenuViewHolder = holder as SubMenuViewHolder
        val subMenuItems = listItems[position]
        subMenuViewHolder.itemBinding.txtMenu.text = subMenuItems.menuName
        // icon is used as a drawable resource id, so it must name an existing drawable.
        subMenuViewHolder.itemBinding.imgMenu.setImageResource(subMenuItems.icon)

        // No divider below the last item
        if (position == listItems.size - 1) {
            subMenuViewHolder.itemBinding.viewDivider.invisible()
        } else {
            // This branch brings the divider back, because a holder last bound as the final row
            // may be reused for an earlier one.
            subMenuViewHolder.itemBinding.viewDivider.visible()
        }

        subMenuViewHolder.itemBinding.root.setOnClickListener {
            onSubMenuClick(subMenuItems)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CellRowSubMenuItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubMenuViewHolder(binding)
    }


    inner class SubMenuViewHolder(val itemBinding: CellRowSubMenuItemsBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
