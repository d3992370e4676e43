/*
 * Event-bus message wrapping one mutable SynapseActivityEventType value.
 */
package com.calrolin.synapse.event_bus

class SynapseActivityEvent(
    var eventType :SynapseActivityEventType
)
