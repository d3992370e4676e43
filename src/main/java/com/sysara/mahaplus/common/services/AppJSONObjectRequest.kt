/*
 * Volley JSON request that passes server replies through a decrypt-and-check step before the
 * listener gets them. On Volley's worker thread, parseNetworkResponse posts a cancel of the
 * progress dialog, decodes the body with the charset from the headers and calls decryptResponse.
 * decryptResponse unwraps an optional encrypted data field, handles the session-ending status and
 * checks the echoed unique request id. A null or throwing result ends as a ParseError for the
 * error listener, and a network error only cancels the dialog before the default handling.
 */
package com.sysara.mahaplus.common.services

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.view.View

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomProgressDialog
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import app.listeners3.ErrorLogger

import dialogs.SessionExpiredClickListener

import java.nio.charset.Charset

import org.json.JSONObject

/**
 * activity and myView host the snack and dialog messages that decryptResponse shows, and
 * progressDialog is cancelled as soon as any response or network error is parsed.
 */
class AppJSONObjectRequest(
    method: Int,
    url: String?,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?,
    tag: Any?,
    var activity: Activity,
    var myView: View,
    var progressDialog: CustomProgressDialog,
) : JsonObjectRequest(method, url, jsonRequest, listener, errorListener) {

    var json: String = ""

    /**
     * Returns the checked JSON text, or null in three cases: status is 09, parsing or decryption
     * throws, or uniquerequestId does not equal the value stored in UserInfoData. The first two
     * cases also show UI feedback.
     */
    fun decryptResponse(response: String): String? {

        Utilities.showLogE(Constants.LOGKEY, "Response Before Decrypt:$response")
        var rootObj: JSONObject
        try {

            rootObj = JSONObject(response)
            //check if the response carries an encrypted data field
            if (rootObj.has("data")) {
                val encryptedData = rootObj.getString("data")
                // The key comes from genKey using the session token and the device id, and a null
                // token or key throws here and lands in the catch below.
                val decryptSessionToken = Constants.sessionToken!!

                // generate decryption key
                val decryptionKey: String = EncryptionUtils.genKey(
                    decryptSessionToken,
                    DeviceInfo.getDeviceId(
                        BOMApplication.context
                    )
                )!!


                // If isDecrypt rejects the value for this key, the data string is taken as plain
                // JSON text. Either way the result replaces the root, so {"data":"..."} is read as
                // the inner object.
                val decryptedData: String = if (EncryptionUtils.isDecrypt(
                        encryptedData,
                        decryptionKey
                    )
                ) {
                    //Execute method to decrypt response
                    EncryptionUtils.decrypt(
                        encryptedData,
                        decryptionKey
                    )!!
                } else {
                    encryptedData
                }
                rootObj = JSONObject(decryptedData)
            }
            // status "09" ends the session
            if (rootObj.has("status") && rootObj.getString("status") == "09") {
                rootObj.getString("msg")
                // With a live sessionID only a generic snack appears, and without one the
                // session-expired dialog asks the user to confirm. Both go through runOnUiThread
                // because this method runs on Volley's worker thread.
                if (Constants.sessionID != null) {
                    activity.runOnUiThread {
                        Utilities.showSnackMessage(
                            myView, activity,
                            activity
                                .getString(R.string.unable_to_process)
                        )
                    }
                } else {
                    activity.runOnUiThread { showAlertDialog(null) }
                }
                return null
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, StringBuilder(""), Constants.LOGKEY)
            Utilities.showSnackMessage(
                myView, activity,
                activity
                    .getString(R.string.unable_to_process)
            )
            return null
        }

        Utilities.showLogE(Constants.LOGKEY, "Response After Decrypt:$rootObj")

        // JSONObject get throws when uniquerequestId is absent, and that exception falls outside
        // the try above and becomes a ParseError in parseNetworkResponse.
        return if (rootObj["uniquerequestId"] == UserInfoData.instance!!
                .getValue(UserInfoData.uniquerequestId)
        ) {
            rootObj.toString()
        } else {
            null
        }
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=UTF-8"
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String,String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json; charset=UTF-8"
        return headers
    }

    /**
     * Handler() binds to the looper of the thread that builds the request, so the cancel posts run
     * there; building on the main thread keeps them on the UI thread.
     */
    var handler = Handler()
    override fun parseNetworkError(volleyError: VolleyError): VolleyError {

        handler.post { progressDialog.cancelProgressBar() }
        return super.parseNetworkError(volleyError)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {

        handler.post { progressDialog.cancelProgressBar() }

        return try {
            val jsonString = String(
                response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers))
            )
            Utilities.showLogE(Constants.LOGKEY, "jsonString: $jsonString")
            // A null from decryptResponse goes straight into the JSONObject constructor, and any
            // exception in this block is returned as a ParseError instead of a success.
            val decryptedJson = decryptResponse(jsonString)
            val jsonBody = JSONObject(decryptedJson)
            Response.success(
                jsonBody, HttpHeaderParser.parseCacheHeaders(response)
            )
        } catch (e: Exception) {
            Response.error(ParseError(e))
        }
    }

    fun showAlertDialog(msg: String?) {
        val builder =
            AlertDialog.Builder(activity)
        builder.setMessage(
            activity
                .resources
                .getString(R.string.msg_session_expired)
        )
        // The dialog cannot be dismissed without pressing OK, which passes this request to
        // SessionExpiredClickListener.
        builder.setCancelable(false)
        builder.setTitle(
            activity
                .resources
                .getString(R.string.title_session_expired)
        )
        builder.setPositiveButton(
            activity
                .resources
                .getString(R.string.str_ok), SessionExpiredClickListener(this)
        )
        builder.setCancelable(false)
        builder.create().show()
    }

    companion object {
        const val ZERO = 0
    }
}
