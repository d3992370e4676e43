/*
 * Menu entry data with normal and selected icons and sub-entries.
 */
package com.cysazo.upi.psp.models.request

data class MenuItems(var id: Int, var icon: Int, var selectedIcon: Int , var menuName: String, var list: ArrayList<SubMenuItems> = ArrayList())
