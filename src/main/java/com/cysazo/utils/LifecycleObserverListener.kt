/*
 * Turns the ON_STOP and ON_START events of an observed lifecycle owner into background and
 * foreground callbacks on a listener. A stop marks the app as backgrounded, counts the stop, and
 * posts a main-thread task that reports background after 200 ms if no start has cleared the flag
 * by then. A start after a stop reports foreground, and every second stop also reports background
 * right before that foreground. The two events share the handler, runnable, flag and counter.
 */
package com.cysazo.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverListener(backGround: ListenerForeGroundBackGround) :
    LifecycleEventObserver {

    var handler: Handler? = null
    var runnable: Runnable? = null
    var isAppInBackground = false
    var listenerForeGroundBackGround: ListenerForeGroundBackGround? = backGround
    var backgroundToggleCount = 0

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                listenerForeGroundBackGround?.run {
                    // Example: the first stop makes the count 1, so the next start takes this
                    // branch and leaves the count at 1. The second stop makes it 2, so that start
                    // takes the branch below, which resets it to 0.
                    if (isAppInBackground && backgroundToggleCount < 2) {
                        isAppInBackground = false
                        handler?.removeCallbacksAndMessages(runnable)
                        listenerForeGroundBackGround?.onBecameForeground()
                    }
                    if (isAppInBackground && backgroundToggleCount >= 2) {
                        backgroundToggleCount = 0
                        isAppInBackground = false
                        runnable?.let { handler?.removeCallbacks(it) }
                        listenerForeGroundBackGround?.onBecameBackground()
                        listenerForeGroundBackGround?.onBecameForeground()
                    }
                }
            }

            Lifecycle.Event.ON_STOP -> {
                listenerForeGroundBackGround?.run {
                    isAppInBackground = true
                    backgroundToggleCount++
                    handler = Handler(Looper.getMainLooper())
                    // Reports the background state once the app is still stopped after the delay
                    runnable = Runnable {
                        // Checked only when the task runs, so a start within 200 ms that clears
                        // the flag makes this report nothing.
                        if (isAppInBackground) {
                            listenerForeGroundBackGround?.onBecameBackground()
                        }
                    }
                    handler!!.postDelayed(runnable!!, 200)
                }
            }

            else -> {}
        }
    }

    interface ListenerForeGroundBackGround {
        fun onBecameForeground()
        fun onBecameBackground()
    }
}
