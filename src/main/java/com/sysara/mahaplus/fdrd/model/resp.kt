/*
 * Top-level wrapper whose single field holds the Data payload.
 */
package com.sysara.mahaplus.fdrd.model

data class resp(
    val data: Data
)
