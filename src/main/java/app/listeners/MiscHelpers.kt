/*
 * Groups small unrelated helpers. As a Function, it runs a compiled SQLite statement and returns
 * its single long result. As an Interpolator, it maps progress through the "standard" easing
 * curve. Its static helpers log and build a RemoteException, find a view inside an
 * OpenFDRDFragment, join a prefix with any value and iterate an inclusive int range.
 */
package app.listeners

import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.sqlite.db.SupportSQLiteStatement
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDFragment

class MiscHelpers : Interpolator, Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // Any input other than a SupportSQLiteStatement throws ClassCastException. The statement's
        // query must yield one row with one numeric column.
        return (input as SupportSQLiteStatement).simpleQueryForLong()
    }

    override fun getInterpolation(x: Float): Float {
        return Easing.getInterpolator("standard").get(x.toDouble()).toFloat()
    }

    companion object {
        @JvmStatic
        fun logAndCreateRemoteException(message: String?, error: Throwable?): RemoteException {
            Log.e("Ads", message, error)
            // The returned exception has no message. message and error are only logged.
            return RemoteException()
        }

        @JvmStatic
        fun findFragmentView(fragment: OpenFDRDFragment, id: Int): View? {
            // Throws if the fragment's vieww is still null, so call this only after that view is
            // set.
            val vieww = fragment.vieww!!
            return vieww.findViewById(id)
        }

        @JvmStatic
        fun concat(prefix: String?, value: Any?): String {
            // String concatenation writes a null prefix or value as the text null.
            return prefix + value
        }

        @JvmStatic
        fun rangeIterator(first: Int, last: Int): IntIterator {
            // Both ends are included, so (2, 4) yields 2, 3, 4. If last is below first, it yields
            // nothing.
            return IntRange(first, last).iterator()
        }
    }
}
