/*
 * Decides whether location can be used and reports the answer through OnGpsListener.onGpsStatus.
 * checkGps first requires the location permissions and a stored consent flag. If the GPS provider
 * is off, it asks the Play services settings client, which may show a system dialog. When the
 * dialog opens, no status is sent until the activity passes its result code to
 * handleResolutionResult.
 */
package com.cysazo.upi.psp.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import pub.devrel.easypermissions.EasyPermissions

/**
 * context must be a LaunchUiSDKActivity, because checkGps casts it to read the stored consent
 * preference.
 */
class GpsUtils(
    internal val context: Context,
    private var gpsListener: OnGpsListener
) {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val settingsClient = LocationServices.getSettingsClient(context)


    /**
     * The request asks for high-accuracy updates every 100 ms. It is only used to check whether
     * the device settings can satisfy such a request.
     */
    private val locationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 100)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(1000)
                .setMaxUpdateDelayMillis(100)
                .build()).build()

    fun checkGps() {
        if (EasyPermissions.hasPermissions(
                context,
                *RequestCode.locationPermission
            )
        ) {


            //permission already granted
            if ((context as LaunchUiSDKActivity).viewModel.myPreference.getPrefBoolean(PrefsStore.LOCATION_CONSENT)) {
                //Make sure it's enabled
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    //Inform user to turn on the device location
                    settingsClient.checkLocationSettings(locationSettingsRequest)
                        .addOnSuccessListener(
                            context as Activity,

                            ) {
                            // Success means the settings already meet the request, even though the
                            // GPS provider was reported off.
                            gpsListener.onGpsStatus(true)
                        }
                        .addOnFailureListener(context) { e ->

                            if (e is ResolvableApiException) {
                                // Location settings are not satisfied,
                                // but this can be fixed
                                // by showing the user a dialog.
                                if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                                    // On this path the status arrives later, through
                                    // handleResolutionResult. A SendIntentException is caught and
                                    // ignored. Failures that are not resolvable, or that carry a
                                    // different status code, send nothing to the listener.
                                    try {
                                        // Show the dialog by calling
                                        // startResolutionForResult(),
                                        // and check the result in onActivityResult().
                                        val rae = e
                                        rae.startResolutionForResult(
                                            context,
                                            RequestCode.GPS_STATUS_CODE
                                        )
                                    } catch (sie: IntentSender.SendIntentException) {
                                    }
                                }
                            }
                        }
                }
                else {
                    gpsListener.onGpsStatus(true)
                }
            } else {
                // Permission is granted but no consent is stored, so it reports false without
                // prompting.
                gpsListener.onGpsStatus(false)
            }
        } else {
            gpsListener.onGpsStatus(false)
        }
    }




    /**
     * Any result other than RESULT_OK, including a cancelled dialog, reports false and shows the
     * consent-rejected toast.
     */
    fun handleResolutionResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            gpsListener.onGpsStatus(true)
        } else {
            gpsListener.onGpsStatus(false)
            showToast(
                context,
                context.getString(R.string.location_consent_rejected)
            )
        }
    }

    interface OnGpsListener {
        fun onGpsStatus(isGPSEnable: Boolean)
    }


}
