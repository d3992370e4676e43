/*
 * Child menu entry data holding an id, icon and name.
 */
package com.cysazo.upi.psp.models.request

data class SubMenuItems(
    var id: Int,
    var icon: Int,
    var menuName: String
)
