package com.sysara.mahaplus.nli.model

import app.sort.ProductsComparator

class Products {
    var id: Int? = null
    var product: String? = null
    var productInfo: String? = null
    var isActive: String? = null
    var demoLink: String? = null
    var createdBy: Int? = null
    var createdOn: Int? = null
    var updatedBy: Int? = null
    var updatedOn: Int? = null
    var entityId: String? = null
    var seqNo: Int = 0

    companion object {
        var seqNo: Comparator<Products> = ProductsComparator()
    }
}
