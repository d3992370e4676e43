/*
 * Callback with no arguments, used by SynapseErrorView for its retry button.
 */
package com.calrolin.synapse.view.error_view

interface ViewFunction {
    fun call()
}
