/*
 * Serializes a UniversalSDKRequest to JSON, encrypts it for one API path with a JksSecurityUtil
 * keyed by the given public key, and copies the sk, iv, ct and api strings plus the raw session
 * key and IV bytes into an SDKRequestModel. Any exception is logged and yields an empty model.
 */
package com.cysazo.api.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cysazo.helpers.logDebug
import com.cysazo.helpers.logError
import com.cysazo.manager.listener.UPISDKLogger
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.security.JksSecurityUtil
import com.cysazo.network.security.SecurityUtil

class RequestBuilder {
    companion object {
        private var gson: Gson = Gson()
        private var upiSDKLogger: UPISDKLogger? = null

        @JvmStatic
        fun getEncryptedRequest(
            reqCode: String?, request: UniversalSDKRequest?,
            publicKey: String,
            api_name: String
        ): SDKRequestModel {
            // The shared gson field is rebuilt on every call; with HTML escaping off, characters
            // such as < and = stay literal in the JSON.
            gson = (if (request?.qrPayload != null) GsonBuilder()
            else GsonBuilder()).disableHtmlEscaping().setPrettyPrinting().create()

            val requestBody: String = gson.toJson(request)
            // For example, api_name "validate-qr" gives "/api/psp/v2/validate-qr".
            val api = "/api/psp/v2/$api_name".toString()

            logDebug("API Request::\t$reqCode::\t$api")
            return try {
                val securityUtil: SecurityUtil = JksSecurityUtil(
                    publicKey
                )
                securityUtil.hashingAlgorithm = "SHA256"
                securityUtil.ivMode = SecurityUtil.ValueMode.RsaBase64
                securityUtil.api = api
                val encryptedData = securityUtil.encrypt(requestBody)

                logDebug("Secure API After setting params")
                logDebug("api: $api")

                logDebug("\n------------------------------------------------------------------\n")

                val param = SDKRequestModel().also {
                    // A null encryptedData leaves every field null.
                    it.sk = encryptedData?.asOldJson()?.getString("sk")
                    it.iv = encryptedData?.asOldJson()?.getString("iv")
                    it.ct = encryptedData?.asOldJson()?.getString("ct")
                    it.api = encryptedData?.asOldJson()?.getString("api")
                    it.sessionKey = encryptedData?.sessionKeyArr
                    it.initVector = encryptedData?.initVectorArr
                }

                param
            } catch (e: Exception) {
                // Only the message is logged; the empty model has a null sessionKey and
                // initVector, which later fail the non-null assertions in callers.
                logError("API Request Exception: ${e.message}")
                SDKRequestModel()
            }
        }

         fun setSDKLogger(upiSDKLogger: UPISDKLogger){
            RequestBuilder.upiSDKLogger = upiSDKLogger
        }


    }
}
