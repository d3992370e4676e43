/*
 * Sets a plain colour background on a dialog window; setWindowBackground does the work and the
 * seven other methods forward the same two arguments to it unchanged.
 */
package app.adapters

import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * Gives a dialog's window a plain background of the colour (0, transparent, lets a bottom
 * sheet's rounded layout show).
 */
object DialogWindowUtil {

    @JvmStatic
    fun setWindowBackground(color: Int, window: Window?) {
        // A null window makes the call do nothing. The colour is a packed ARGB int, so 0xFF000000
        // gives opaque black.
        window?.setBackgroundDrawable(ColorDrawable(color))
    }

    @JvmStatic
    fun applyWindowStyle(color: Int, window: Window?) = setWindowBackground(color, window)

    @JvmStatic
    fun applyToWindow(color: Int, window: Window?) = setWindowBackground(color, window)

    @JvmStatic
    fun applyWindowFlag(color: Int, window: Window?) = setWindowBackground(color, window)

    @JvmStatic
    fun applyWindowFlags(color: Int, window: Window?) = setWindowBackground(color, window)

    @JvmStatic
    fun configure(color: Int, window: Window?) = setWindowBackground(color, window)

    @JvmStatic
    fun setBackgroundColor(color: Int, window: Window?) = setWindowBackground(color, window)

    @JvmStatic
    fun setWindow(color: Int, window: Window?) = setWindowBackground(color, window)
}
