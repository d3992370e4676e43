/*
 * Joins a label and a value into one error-level log line; logResponse, logValue and
 * printLogResponse all forward to log.
 */
package app.adapters

import com.sysara.mahaplus.utils.Utilities

/**
 * Logs a server answer under a label.
 */
object AppLogger {

    @JvmStatic
    fun log(label: String?, value: Any?, tag: String?) {
        // A null label becomes an empty prefix and a null value prints as "null": label "OTP "
        // with value 5 logs "OTP 5".
        Utilities.showLogE(tag, (label ?: "") + value)
    }

    @JvmStatic
    fun logResponse(label: String?, value: Any?, tag: String?) = log(label, value, tag)

    @JvmStatic
    fun logValue(label: String?, value: Any?, tag: String?) = log(label, value, tag)

    @JvmStatic
    fun printLogResponse(label: String?, value: Any?, tag: String?) = log(label, value, tag)
}
