package com.sysara.mahaplus.bbps.model

/**
 * id and title are required at construction; url stays null until assigned.
 */
class GridItems(var id: Int, var title: String) {
    var url: String? = null
}
