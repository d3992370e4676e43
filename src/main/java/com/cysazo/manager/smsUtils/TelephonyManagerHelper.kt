/*
 * Returns null for every context and subscription id, without any lookup.
 */
package com.cysazo.manager.smsUtils

import android.content.Context

fun getMobileNumberFromSubscriptionId(context: Context, subscriptionId: Int): String? {
    return null
}
