package logging

import app.listeners3.ErrorLogger

/**
 * Logs a caught exception after the message built so far.
 */
object ExceptionLogger {

    @JvmStatic
    fun logException(e: Throwable?, message: StringBuilder?, tag: String?) = ErrorLogger.logError(e, message, tag)
}
