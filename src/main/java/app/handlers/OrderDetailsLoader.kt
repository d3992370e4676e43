/*
 * Serves one target in three roles. As a retry action, it triggers try-again on a legacy
 * order-details screen. As an Observable source, it clears all DAOs of a Room database through the
 * given emitter. As a failure listener, it handles location-settings check failures. Only a
 * ResolvableApiException with RESOLUTION_REQUIRED starts the system resolution dialog, using
 * request code 1004 for the activity's result.
 */
package app.handlers

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener
import com.ralnotec.sdk.base.orderdetail.legacy.LegacyOrderDetailsActivity
import com.ralnotec.sdk.db.NucleiRoomDatabase
import com.ralnotec.sdk.functions.ViewFunction
import com.cysazo.upi.psp.utils.GpsUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class OrderDetailsLoader(
    private val target: Any
) : ViewFunction,
    ObservableOnSubscribe<Any>,
    OnFailureListener {

    override fun call() {
        LegacyOrderDetailsActivity.invokeTryAgain(target as LegacyOrderDetailsActivity)
    }

    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        NucleiRoomDatabase.clearAllDaosOf(target as NucleiRoomDatabase, emitter)
    }

    override fun onFailure(exception: Exception) {
        // The cast runs before the type check, so a target that is not GpsUtils throws even for
        // exceptions that would be ignored.
        val utils = target as GpsUtils
        // Only resolvable failures are handled; any other exception type is ignored.
        if (exception !is ResolvableApiException) return
        val statusCode = exception.statusCode
        when (statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                try {
                    // utils.context must be an Activity. If the resolution intent cannot be sent,
                    // the exception is swallowed and nothing is shown.
                    exception.startResolutionForResult(
                        utils.context as Activity,
                        1004
                    )
                } catch (ignored: IntentSender.SendIntentException) {
                }
        }
    }
}
