/*
 * Logs caught errors at error level; logException only forwards to logError, and Volley failures
 * are logged by their message alone.
 */
package app.listeners3

import com.android.volley.VolleyError
import com.sysara.mahaplus.utils.Utilities

/**
 * Logs a caught exception after the message built so far.
 */
object ErrorLogger {

    @JvmStatic
    fun logError(e: Throwable?, message: StringBuilder?, tag: String?) {
        // append changes the caller's builder. A null exception appends "null", and a null builder
        // logs just "null".
        Utilities.showLogE(tag, message?.append(e?.message).toString())
        Utilities.showStackTrace(e)
    }

    @JvmStatic
    fun logException(e: Throwable?, message: StringBuilder?, tag: String?) = logError(e, message, tag)

    @JvmStatic
    fun logVolleyError(error: VolleyError?, tag: String?) = Utilities.showLogE(tag, "" + error?.message)
}
