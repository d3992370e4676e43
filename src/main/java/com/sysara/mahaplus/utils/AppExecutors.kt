/*
 * Creates on first use and then shares one holder for a scheduled pool of three threads that
 * callers use for network work.
 */
package com.sysara.mahaplus.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class AppExecutors {

    private val networkExecutor = Executors.newScheduledThreadPool(3)

    companion object {

        // The getter creates the instance when the field is null, so every later read returns the
        // same object.
        var instance: AppExecutors? = null
            get() {
                if (field == null) {
                    instance =
                        AppExecutors()
                }
                return field
            }
            private set
    }

    fun networkIO(): ScheduledExecutorService {
        return networkExecutor
    }
}
