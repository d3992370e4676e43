/*
 * A Serializable holder for the mobile number, session time, SIM id and app id.
 */
package com.cysazo.upi.psp.bomsdk

import java.io.Serializable

data class UISDKParameters(
    var mobile: String,
    var sessionTime:Long,
    var simID: String = "",
    var appId: String
) : Serializable
