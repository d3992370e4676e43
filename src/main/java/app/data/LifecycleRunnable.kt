/*
 * Runnable whose run casts target by lambdaId and acts on it: 0 calls onQuery on the b field of an
 * androidx.room.e with its c and d fields, 1 asks AnalyticsProcessor to flush for that processor,
 * and any other id notifies the observer's listener only while appInBackground is true.
 */
package app.data

import com.ralnotec.analytics.handler.AnalyticsProcessor

class LifecycleRunnable : Runnable {

    val lambdaId: Int
    val target: Any

    constructor(target: Any, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.target = target
    }

    override fun run() {
        when (lambdaId) {
            0 -> {
                val dbQuery = target as androidx.room.e
                dbQuery.b.onQuery(dbQuery.c, dbQuery.d)

            }
            1 -> {
                val fragment = target as AnalyticsProcessor
                AnalyticsProcessor.triggerFlush(fragment)

            }
            else -> { 
                val activity = target as com.cysazo.utils.LifecycleObserverListener
                if (activity.appInBackground) {
                    activity.listener?.onBecameBackground()
                }
            }
        }
    }
}
