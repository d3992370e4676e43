/*
 * Sets up one shared UpiSDKManager and sends callers either straight to CL SDK initialisation or
 * through device binding, reporting results through onSDKInitialiseListner. Whether the device is
 * already bound is read from UserDefaultsPrefs. initializeUpiSDK always goes through
 * startDeviceBinding, which picks between init and binding from the stored status and
 * reInitializeApp. initCL goes to binding only when reInitializeApp is set. The manager reference
 * lives in the companion and is kept across calls.
 */
package com.cysazo.manager.manager

import android.content.Context
import androidx.annotation.Keep
import com.cysazo.extentions.UserDefaultsPrefs
import com.cysazo.helpers.logError
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.onSDKInitialiseListner
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.utils.constants.UniversalSdkError

class UniversalSDKFactory {
    @Keep
    companion object {
        /**
         * Shared by all calls. startDeviceBinding creates it only when it is null, while initCL
         * replaces it on every call.
         */
        private var sdkManager: UpiSDKManager? = null


        fun deviceBindingStatus(): Boolean {
            return UserDefaultsPrefs.getDeviceBindingStatus()
        }

        /**
         * True only when binding is recorded and the stored mobile equals the given number. A
         * device bound with a different number gives false.
         */
        fun deviceBindingStatus(mobileNo: String): Boolean {
            return UserDefaultsPrefs.getDeviceBindingStatus() && UserDefaultsPrefs.getMobile() == mobileNo
        }

        private fun startDeviceBinding(
            parameters: SDKParameters, listner: onSDKInitialiseListner, context: Context
        ) {
            logError("startDeviceBinding")
            // An existing manager is reused, so the parameters of a later call are not passed to
            // getInstance here.
            if (sdkManager == null) {
                sdkManager = UpiSDKManager.getInstance(context, parameters)
            }
            // The device is already bound and no re-initialisation was asked for, so binding is
            // skipped and the CL SDK is initialised directly. With reInitializeApp set, this test
            // is always false.
            if (UserDefaultsPrefs.getDeviceBindingStatus() && !parameters.reInitializeApp) {
                sdkManager!!.initCLSDK(parameters, object : CompletionHandler {
                    override fun onFinish(response: UniversalSDKResponse) {
                        // The listener gets the manager with the response whatever the code, so
                        // callers must read the response to tell success from failure.
                        listner.onSDKInit(
                            if (response.response == "0") sdkManager!! else sdkManager,
                            response
                        )
                    }
                })
            } else {
                sdkManager!!.startDeviceBinding(parameters, object : CompletionHandler {
                    override fun onFinish(response: UniversalSDKResponse) {
                        // An SMS-sent event is an intermediate step. It goes to onSMSSent, and
                        // onSDKInit is not called for it.
                        if (response.reqCode == RequestCodes.SMS_SENT_SUCCESS.requestCode) {
                            listner.onSMSSent(response)
                        } else {
                            // "0" passes the manager. "1041" and "S029" are replaced by a
                            // MAX_DEVICE_BINDING_ATTEMPTS response with a null manager. "9999"
                            // passes the raw response with a null manager. Any other code passes
                            // the manager with its response.
                            if (response.response == "0") {
                                listner.onSDKInit(sdkManager!!, response)
                            } else if (response.response == "1041") {
                                listner.onSDKInit(
                                    null, UniversalSDKResponse(UniversalSdkError.MAX_DEVICE_BINDING_ATTEMPTS)
                                )
                            } else if (response.response == "9999") {
                                listner.onSDKInit(null, response)
                            } else if (response.response == "S029") {
                                listner.onSDKInit(
                                    null, UniversalSDKResponse(UniversalSdkError.MAX_DEVICE_BINDING_ATTEMPTS)
                                )
                                return
                            } else {
                                listner.onSDKInit(sdkManager, response)
                            }

                        }
                    }
                })
            }
        }

        fun initCL(
            sdkParameters: SDKParameters,
            sdkInitialiseListener: onSDKInitialiseListner,
            context: Context
        ) {
            logError("initCL")

            // Unlike startDeviceBinding, this always replaces the stored manager with the result
            // of getInstance.
            sdkManager = UpiSDKManager.getInstance(context, sdkParameters)

            // Re-initialisation goes through startDeviceBinding, where the set flag forces the
            // binding branch even on an already bound device.
            if (sdkParameters.reInitializeApp) {
                startDeviceBinding(sdkParameters, sdkInitialiseListener, context)
            } else {
                sdkManager!!.initCLSDK(sdkParameters, object : CompletionHandler {
                    override fun onFinish(response: UniversalSDKResponse) {
                        sdkInitialiseListener.onSDKInit(
                            if (response.response == "0") sdkManager!! else sdkManager,
                            response
                        )
                    }
                })
            }
        }

        fun initializeUpiSDK(
            sdkParameters: SDKParameters, sdkInitialiseListener: onSDKInitialiseListner,
            context: Context
        ) {
            logError("initializeUpiSDK")
            // Whether binding actually runs is decided inside startDeviceBinding from the stored
            // binding status and reInitializeApp.
            startDeviceBinding(sdkParameters, sdkInitialiseListener, context)
        }
    }

}
