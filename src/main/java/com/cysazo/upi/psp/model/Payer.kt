/*
 * Holds a payer's VA, mobile and name from the same JSON keys Payee uses; each may be null.
 */
package com.cysazo.upi.psp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Payer(
    @SerializedName("VA")
    var va: String? = null,
    @SerializedName("Mobile")
    var mobile: String? = null,
    @SerializedName("Name")
    var name: String? = null
) : Serializable
