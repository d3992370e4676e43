/*
 * Keeps a process-wide Context in instance, set at construction and again in onCreate; reading it
 * earlier throws.
 */
package com.cysazo.app

import android.app.Application
import android.content.Context

open class SDKApplication : Application() {
    init {
        instance = this
    }
    companion object {
        lateinit var instance: Context
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
