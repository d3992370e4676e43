/*
 * Describes one product's code, day range and amount limits as strings; only minAmount may be
 * null.
 */
package com.sysara.mahaplus.fdrd.model

import java.io.Serializable

data class ProductDetail(
    val maxDays: String,
    val minDays: String,
    val productCode: String,
    val productDesc: String,
    val minAmount: String?,    // ✅ nullable
    val maxAmount: String
) : Serializable
