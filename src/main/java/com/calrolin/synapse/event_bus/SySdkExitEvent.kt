/*
 * Event-bus message whose mutable flag, false by default, says whether to exit the SDK.
 */
package com.calrolin.synapse.event_bus

class SySdkExitEvent(var shouldExitSdk: Boolean = false)
