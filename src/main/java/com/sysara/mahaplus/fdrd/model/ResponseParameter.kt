/*
 * Carries the list of deposit details together with an rrn string.
 */
package com.sysara.mahaplus.fdrd.model

data class ResponseParameter(
    val depositDetails: List<DepositDetail>,
    val rrn: String
)
