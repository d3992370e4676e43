/*
 * Event-bus message carrying one mutable string payload.
 */
package com.calrolin.synapse.event_bus

class MerchantPayloadEvent (
    var payload: String
)
