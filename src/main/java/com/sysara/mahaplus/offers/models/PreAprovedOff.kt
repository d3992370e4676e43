/*
 * Gson model of a named link: name reads JSON key Name, URL its field name.
 */
package com.sysara.mahaplus.offers.models

import com.google.gson.annotations.SerializedName

data class PreAprovedOff(
    @SerializedName("Name")
    var name: String? = null,
    var URL: String? = null
) {
    override fun toString(): String = "PreAprovedOff(Name=$name, URL=$URL)"
}
