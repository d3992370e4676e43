/*
 * Shows a long Toast through a Context extension. The three logging functions have empty bodies.
 */
package com.cysazo.helpers

import android.content.Context
import android.widget.Toast

internal fun logDebug(message: String) {
}

internal fun logError(message: String) {
}

internal fun logErrorView(message: String) {
}

internal fun Context.toast(message: String) {
    // Empty messages show no Toast.
    if (message.isNotEmpty()) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
