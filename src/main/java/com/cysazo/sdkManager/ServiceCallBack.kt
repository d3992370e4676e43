/*
 * Reacts to the CL service connection lifecycle. Once the service connects, a challenge is chosen
 * and used to request the initial token from the SDK manager. A disconnect or failure is reported
 * to the manager as a CL connection failure.
 */
package com.cysazo.sdkManager

import com.cysazo.extentions.UserDefaultsPrefs
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.helpers.logDebug
import com.cysazo.manager.listener.UPIManagerCallBack
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.RequestCodes

class ServiceCallBack(private val sdkManager: BaseSDKManager) :
    UPIManagerCallBack {
    override fun onServiceConnected() {
        logDebug("CL Service Connected")
        // The challenge is taken from the in-memory cache first, then from stored preferences, and
        // only then fetched fresh from the CL manager. If clManager is null, toString() on the
        // null result gives the text "null".
        var challenge = if (UniversalSDKCache.challenge.isNullOrEmpty()){
            if (!UserDefaultsPrefs.getChallenge().isNullOrEmpty()){
                UserDefaultsPrefs.getChallenge()
            } else{
                sdkManager.clManager?.getUpdatedChallenge().toString()
            }
        } else{
            UniversalSDKCache.challenge
        }
        sdkManager.getToken(challenge, "initial")
    }

    override fun onServiceDisconnected() {
        logDebug("CL Service Disconnected")
        // A disconnect and a service failure both give the same request code and error, and the
        // errorCode and exception are only logged.
        sdkManager.notifyFailure(RequestCodes.CL_CONNECTION_FAILED.requestCode, UniversalSDKException.clInitializationFailed.error)
    }

    override fun onServiceFailure(errorCode: String?, e: Throwable?) {
        logDebug("CL Service Failure with errorCode:$errorCode")
        sdkManager.notifyFailure(RequestCodes.CL_CONNECTION_FAILED.requestCode, UniversalSDKException.clInitializationFailed.error)
    }
}
