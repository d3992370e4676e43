/*
 * Event-bus message carrying a string-to-string payload map and whether payment was initiated.
 */
package com.calrolin.synapse.event_bus

class SyFinishPaymentEvent (
    var payload: Map<String, String>,
    val isPaymentInitiated : Boolean
)
