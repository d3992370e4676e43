/*
 * Runnable that acts on target by lambdaId: 0 calls onQuery on the b field of an androidx.room.e
 * with its c and d fields, 1 calls goToSettings on the splash activity, and other ids half-close
 * the callback's cached stream observer.
 */
package app.data

import app.rpc.stream.StreamHalfCloseCallback
import com.sysara.mahaplus.SplashActivity

class TaskRunnable : Runnable {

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
                val activity = target as SplashActivity
                activity.goToSettings()

            }
            else -> { 
                val autoCancel = target as StreamHalfCloseCallback
                autoCancel.cachedHalfCloseStreamObserver.halfClosed()

            }
        }
    }
}
