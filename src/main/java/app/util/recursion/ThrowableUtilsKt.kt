@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.recursion

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import kotlin.SinceKotlin
import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

@SinceKotlin("1.1")
@HidesMembers
fun Throwable.addSuppressed(exception: Throwable) {
    // Adding an exception as its own suppressed exception is skipped, where Java's addSuppressed
    // would throw IllegalArgumentException.
    if (this !== exception) {
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

/**
 * Returns the array of stack trace elements, each representing one stack frame.
 *
 * A zero-length array means that stack trace is not available, and no elements can be retrieved.
 */
val Throwable.stackTrace: Array<StackTraceElement>
    get() = getStackTrace()!!

/**
 * Returns a list of exceptions that were suppressed in order to deliver this exception.
 */
@SinceKotlin("1.4")
val Throwable.suppressedExceptions: List<Throwable>
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    get() = IMPLEMENTATIONS.getSuppressed(this)

/**
 * Returns detailed description of this throwable with its stack trace.
 */
@SinceKotlin("1.4")
fun Throwable.stackTraceToString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    // Flush so all printed output reaches the StringWriter before it is read.
    printWriter.flush()
    return stringWriter.toString()
}
