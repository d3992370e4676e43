/*
 * Groups product details under one customer type, interest rate and term range, and implements
 * Serializable.
 */
package com.sysara.mahaplus.fdrd.model

import java.io.Serializable

data class DepositDetail(
    val custType: String,
    val interestRate: String,
    val productDetails: List<ProductDetail>,
    val termRange: String
) : Serializable
