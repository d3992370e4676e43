/*
 * Shows an expandable menu in which at most one row is open at a time, tracked by
 * selectedPosition. Tapping a row's header stores its position and redraws the whole list. Each
 * row then gets the orange open styling with its submenu shown, or the collapsed styling with the
 * submenu hidden. Each row's nested SubMenuAdapter reports a tapped sub-item together with its
 * parent menu through onSubMenuClick.
 */
package com.cysazo.upi.psp.ui.adapters

import android.animation.LayoutTransition
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellRowMenuItemsBinding
import com.cysazo.upi.psp.models.request.MenuItems
import com.cysazo.upi.psp.models.request.SubMenuItems
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.visible

class MenuAdapter(
    val context: Context,
    var listItems: ArrayList<MenuItems>,
    val onSubMenuClick: (MenuItems, SubMenuItems) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is open. Positions start at 0, so no row matches on the first bind and every
     * row starts collapsed.
     */
    internal var selectedPosition = -1

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuViewHolder).run {
            val item = listItems[position]
            itemBinding.run {
                txtMenu.text = item.menuName
                // A new SubMenuAdapter is built on each bind. Its lambda captures this row's item,
                // so the caller always receives the parent menu alongside the tapped sub-item.
                rvSubMenu.adapter = SubMenuAdapter(
                    context,
                    item.list
                ) { onSubMenuClick(item, it) }

                // Enabling the CHANGING transition animates the outer layout's resize when
                // rvSubMenu switches between visible and gone below.
                lnrOuter.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                if (position == selectedPosition) {
                    rvSubMenu.visible()
                    imgMenu.setImageResource(item.selectedIcon)
                    lnrMenu.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.light_orange
                        )
                    )
                    imgNext.setImageResource(R.drawable.ic_down_next)
                    txtMenu.setTextColor(ContextCompat.getColor(context, R.color.app_orange3))
                } else {
                    rvSubMenu.gone()
                    imgMenu.setImageResource(item.icon)
                    lnrMenu.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.app_orange
                        )
                    )
                    imgNext.setImageResource(R.drawable.ic_next_white)
                    txtMenu.setTextColor(ContextCompat.getColor(context, R.color.white))
                }

                // Expand the tapped menu and redraw the list
                lnrMenu.setOnClickListener {
                    // Tapping the row that is already open stores the same value, so that row
                    // stays open. Only tapping a different row collapses the first one. A full
                    // redraw is used because the previously open row must also be rebound with the
                    // collapsed styling.
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MenuViewHolder(
            CellRowMenuItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class MenuViewHolder(val itemBinding: CellRowMenuItemsBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
