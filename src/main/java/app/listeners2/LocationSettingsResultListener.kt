/*
 * Handles the result of a location-settings check. On success it asks the maps fragment to show
 * its loader and locate the user. When the settings need fixing, it launches the system resolution
 * prompt through the fragment.
 */
package app.listeners2

import android.content.IntentSender
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.sysara.mahaplus.nli.fragment.GoogleMapsFragment

class LocationSettingsResultListener(private val fragment: GoogleMapsFragment) :
    OnCompleteListener<LocationSettingsResponse> {
    override fun onComplete(task: Task<LocationSettingsResponse>) {
        try {
            // getResult rethrows a failed check as ApiException, so the success steps below run
            // only when the settings are already satisfied.
            val response = task.getResult(ApiException::class.java)
            fragment.shouldShowLoader = true
            fragment.checkGpsAndLocate()
            fragment.address
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                // Only RESOLUTION_REQUIRED is acted on; other status codes, or a missing
                // resolution, leave the screen unchanged. The prompt's answer returns to the
                // fragment under request code 1111, which its result handling must match.
                CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                    exception.status.resolution?.intentSender?.let {
                        fragment.startIntentSenderForResult(
                            it,
                            1111,
                            null,
                            0,
                            0,
                            0,
                            null
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                } catch (e: ClassCastException) {
                }
            }
        }
    }
}
