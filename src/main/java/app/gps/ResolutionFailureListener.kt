/*
 * One class with two roles, chosen by what target holds. As an Interpolator, target must be a
 * String naming an easing curve. As an OnFailureListener for a location settings check, target
 * must be a GpsUtils. Using the object in the other role throws on the cast.
 */
package app.gps

import android.app.Activity
import android.content.IntentSender
import android.widget.Toast
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener
import com.sysara.mahaplus.utils.GpsUtils

// Shared callback: the type of target decides which of the interfaces is used
class ResolutionFailureListener(val target: Any) : Interpolator, OnFailureListener {
    override fun getInterpolation(value: Float): Float {
        // The curve is looked up again on every call and evaluated at the given fraction as a
        // double.
        return Easing.getInterpolator(target as String).get(value.toDouble()).toFloat()
    }

    override fun onFailure(e: Exception) {
        val gpsUtils = target as GpsUtils
        // The exception is assumed to be an ApiException, so any other exception type throws here.
        // Status codes other than the two handled are ignored.
        when ((e as ApiException).statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                val rae = e as ResolvableApiException
                // This opens the system dialog that asks to turn on location. The result returns
                // to that Activity's onActivityResult with request code 1001. gpsUtils.context
                // must be an Activity.
                rae.startResolutionForResult(gpsUtils.context as Activity, 1001)
            } catch (sie: IntentSender.SendIntentException) {
            }
            // The app cannot resolve this case, so the user is only told to change the settings by
            // hand.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                val errorMessage =
                    "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings."
                Toast.makeText(gpsUtils.context, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }
}
