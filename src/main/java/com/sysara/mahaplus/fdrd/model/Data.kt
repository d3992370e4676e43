/*
 * Holds the message, status string and ResponseParameter of one reply.
 */
package com.sysara.mahaplus.fdrd.model

data class Data(
    val msg: String,
    val responseParameter: ResponseParameter,
    val status: String
)
