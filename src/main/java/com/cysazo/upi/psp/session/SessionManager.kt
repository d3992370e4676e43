/*
 * Tracks app backgrounding during device binding and runs a session countdown, reporting events to
 * listener callbacks. initDeviceBinding must be called before addAppToBackground, because it sets
 * the listener and resets the shared backgroundCount and bindingCompleted state. A first
 * backgrounding starts a three-second timeout, and a second one reports repeated backgrounding
 * instead. completedDeviceBinding stops all of these checks.
 */
package com.cysazo.upi.psp.session

import android.content.Context
import android.os.CountDownTimer
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

class SessionManager(val context: Context) {

    /**
     * Reading this before initDeviceBinding throws UninitializedPropertyAccessException.
     */
    lateinit var deviceBindingListener: DeviceBindingCheckListener

    var sessionTimer: CountDownTimer? = null
    private var backgroundTimer: CountDownTimer? = null

    private var backgroundCount = 0
    var bindingCompleted = false

    fun addAppToBackground() {
        if (bindingCompleted)
            return

        // The count is only reset on a second backgrounding, completion or init, not when the
        // timer is stopped. So background, stopBackgroundTimer, background again gives a count of
        // 2.
        backgroundCount++

        if (backgroundCount >= 2) {
            backgroundCount = 0
            deviceBindingListener.onAppMultipleBackground()
        } else {
            // Cancelling first keeps at most one pending timeout.
            backgroundTimer?.cancel()
            backgroundTimer = object : CountDownTimer(3 * 1000.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    backgroundTimer?.cancel()
                    deviceBindingListener.onBindingTimeout()
                }
            }
            backgroundTimer?.start()
        }
    }

    /**
     * The value is passed straight to CountDownTimer as its millisecond duration.
     */
    fun setSessionTimer(seconds: Long, listener: SessionTimeOutListener) {
        // Replacing the old timer means only the latest listener gets the timeout.
        sessionTimer?.cancel()
        sessionTimer = object : CountDownTimer(seconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                sessionTimer?.cancel()
                listener.onSessionTimeout()
            }
        }
        sessionTimer?.start()
    }

    fun completedDeviceBinding() {
        bindingCompleted = true
        backgroundTimer?.cancel()
        backgroundCount = 0
    }

    fun stopBackgroundTimer() {
        backgroundTimer?.cancel()
    }

    fun initDeviceBinding(deviceBindingListener: DeviceBindingCheckListener) {
        bindingCompleted = false
        backgroundCount = 0
        this.deviceBindingListener = deviceBindingListener
        deviceBindingListener.onDeviceBindingInit(this)
    }

    /**
     * Returning false from onCreateActionMode stops the selection action mode from starting, so no
     * copy or paste menu appears on text selection.
     */
    fun restrictedInput(editText: AppCompatEditText) {
        editText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }

        }
    }

    companion object

}
