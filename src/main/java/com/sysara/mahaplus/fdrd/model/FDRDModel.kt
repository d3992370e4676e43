/*
 * Holds one account's amounts, dates and rate as strings; only isExpanded is mutable and defaults
 * to false.
 */
package com.sysara.mahaplus.fdrd.model

data class FDRDModel(
    val accountNo: String,
    val accountOpenDate: String,
    val maturityAmount: String,
    val maturityDate: String,
    val principalAmount: String,
    val productDesc: String,
    val rateOfInterest: String,
    var isExpanded: Boolean = false
)
