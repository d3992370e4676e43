/*
 * Kinds of activity event: showing and hiding loading, offline, and three failure cases.
 */
package com.calrolin.synapse.event_bus

enum class SynapseActivityEventType {
    SY_SHOW_LOADING,
    SY_HIDE_LOADING,
    SY_OFFLINE_TRUE,
    NO_INTERNET_ERROR,
    SERVICE_ERROR,
    WEB_LOADING_FAILED
}
