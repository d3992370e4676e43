/*
 * Keeps one process-wide, lazily created holder that remembers the current Activity through a weak
 * reference.
 */
package com.zaltelin.centralbank.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

class CurrentActivityManager {

    init {
        Handler(Looper.getMainLooper())
    }

    private var currentActivityRef: WeakReference<Activity>? = null

    var currentActivity: Activity?
        get() = currentActivityRef?.get()
        set(value) {
            // The weak reference lets a destroyed activity be garbage collected, after which the
            // getter returns null.
            currentActivityRef = value?.let { WeakReference(it) }
        }

    companion object {
        val instance: CurrentActivityManager by lazy {
            CurrentActivityManager()
        }
    }
}
