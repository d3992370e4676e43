/*
 * Holds one active SIM subscription's carrier name, ID and slot as strings.
 */
package com.sysara.mahaplus.utils.SimChange

class SubscriptionInfoModel(
    var displayName: String,
    var subscriptionId: String,
    var simSlotIndex: String
)
