/*
 * Lists the error conditions a SynapseErrorView can display.
 */
package com.calrolin.synapse.view.error_view

enum class ErrorViewType () {
    NO_INTERNET, SERVICE_ERROR, WEB_LOADING_FAILED
}
