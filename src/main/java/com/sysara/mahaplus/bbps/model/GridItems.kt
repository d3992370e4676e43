package com.sysara.mahaplus.bbps.model

/**
 * id and title are required at construction; url stays null until assigned. Serializable, so a
 * grid page keeps its items in its arguments.
 */
class GridItems(var id: Int, var title: String) : java.io.Serializable {
    var url: String? = null
}
