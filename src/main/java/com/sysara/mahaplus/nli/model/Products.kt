/*
 * Holds one product record as nullable fields, gives Java callers explicit getters and an active
 * accessor, and keeps one comparator in the companion for sorting lists of these records.
 */
package com.sysara.mahaplus.nli.model

import app.sort.ProductsComparator

class Products {
    var id: Int? = null
    /**
     * JvmName renames the generated getters so they do not clash on the JVM with the explicit
     * getProduct, getProductInfo and getDemoLink functions below.
     */
    @get:JvmName("productValue")
    var product: String? = null
    @get:JvmName("productInfoValue")
    var productInfo: String? = null
    @JvmField
    var isActive: String? = null
    @get:JvmName("demoLinkValue")
    var demoLink: String? = null
    var createdBy: Int? = null
    var createdOn: Int? = null
    var updatedBy: Int? = null
    var updatedOn: Int? = null
    var entityId: String? = null
    var seqNo: Int = 0

    // The accessor names that callers use.
    var active: String?
        get() = isActive
        set(value) {
            isActive = value
        }

    fun getProduct(): String? = product
    fun getProductInfo(): String? = productInfo
    fun getDemoLink(): String? = demoLink

    companion object {
        @Suppress("UNCHECKED_CAST")
        var seqNo: Comparator<Products> = ProductsComparator() as Comparator<Products>
    }
}
