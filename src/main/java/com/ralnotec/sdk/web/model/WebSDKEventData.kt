/*
 * Pairs an event type with a mutable string payload that starts empty.
 */
package com.ralnotec.sdk.web.model

import com.ralnotec.sdk.web.constants.WebSDKEventType

data class WebSDKEventData(val eventType: WebSDKEventType) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var data: String = ""

    constructor(eventType: WebSDKEventType, data: String) : this(eventType) {
        this.data = data
    }
}
