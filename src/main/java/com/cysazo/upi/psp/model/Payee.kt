/*
 * Holds a payee's VA, mobile and name from JSON keys VA, Mobile and Name; each may be null.
 */
package com.cysazo.upi.psp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Payee(
    @SerializedName("VA")
    var va: String? = null,
    @SerializedName("Mobile")
    var mobile: String? = null,
    @SerializedName("Name")
    var name: String? = null
) : Serializable
