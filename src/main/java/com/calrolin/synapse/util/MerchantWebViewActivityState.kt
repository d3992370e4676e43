/*
 * Process-wide flag, written only through setActivityIsInStack, telling whether the merchant web
 * activity is in the stack.
 */
package com.calrolin.synapse.util

object MerchantWebViewActivityState {
    var isActivityInStack: Boolean = false
    private set

    fun setActivityIsInStack(state: Boolean) {
        isActivityInStack = state
    }
}
