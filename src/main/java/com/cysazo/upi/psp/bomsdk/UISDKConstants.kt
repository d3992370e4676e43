package com.cysazo.upi.psp.bomsdk

object UISDKConstants {
    /**
     * Session length in milliseconds, set by UniversalSDKUI from UISDKParameters.sessionTime; a
     * negative value (an activity started without UniversalSDKUI) runs no session timer.
     */
    var SESSION_TIME: Long = -1L

    /** Time of the last user interaction in the SDK activity, in milliseconds. */
    var LAST_INTERACTION_TIME: Long = 0L
}
