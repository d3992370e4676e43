package com.sysara.mahaplus.offers.models

data class PreAprovedOff(
    var Name: String? = null,
    var URL: String? = null
) {
    /**
     * Prints unset fields as null, e.g. PreAprovedOff(Name=null, URL=null).
     */
    override fun toString(): String = "PreAprovedOff(Name=$Name, URL=$URL)"
}
