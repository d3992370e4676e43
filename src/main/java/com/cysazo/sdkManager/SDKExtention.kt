/*
 * Helpers for formatting timestamps, converting between bytes and hex text, and building log
 * payloads. printJsonRequest parses a JSON request, removes the keys in reqFieldsToBeRemoved plus
 * two routing keys, and logs the result. requestLog and responseLog instead wrap their data with
 * getLoggerObject and pass it to a UPISDKLogger. The only shared state is the removal list and the
 * salt and trust values read from UniversalSDKCache.
 */
package com.cysazo.sdkManager

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.helpers.logDebug
import com.cysazo.helpers.logError
import com.cysazo.manager.listener.UPISDKLogger
import com.cysazo.network.request.UniversalSDKRequest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

/**
 * printJsonRequest drops these keys only at the top level of a request before logging it; nested
 * keys with the same names stay.
 */
val reqFieldsToBeRemoved = arrayOf(
    "otp",
    "mpin",
    "atmpin",
    "card-digits",
    "old-mpin",
    "new-mpin",
    "challenge",
    "expiry-date",
    "mandate-cred"
)


/**
 * Returns an empty string instead of throwing if formatting fails, and getCurrentTime below does
 * the same.
 */
fun getCurrentDate(): String {
    return try {
        val pattern = "yyyy-MM-dd"
        val simpleDateFormat = SimpleDateFormat(pattern)
        simpleDateFormat.format(Date())
    } catch (e: Exception) {
        logError("SDKExtension : getCurrentDate(): Exception $e")
        ""
    }
}

fun getCurrentTime(): String {
    return try {
        val pattern = "HH:mm:ss"
        val simpleDateFormat = SimpleDateFormat(pattern)
        simpleDateFormat.format(Date())

    } catch (e: Exception) {
        logError("SDKExtension : getCurrentTime(): Exception $e")
        ""
    }
}


/**
 * Keys are added in order, so a JSONException leaves an object holding only the keys put before
 * it. Newlines are stripped from data.
 */
fun getLoggerObject(type: String, subType: String, data: String) = JSONObject().apply {
    try {
        put("type", type)
        put("subType", subType)
        put("data", data.replace("\n", ""))
        put("sdkVersion", "2.5.2")
        put(
            "dateTime",
            SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(Date())
        )
    } catch (e: JSONException) {
        e.toString().also { logDebug("GetLoggerObject ::$it") }
    }
}


fun getTime(): String {
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val date = Date()
    // The offset includes daylight saving at the current instant. For +05:30 it is 19800000 ms,
    // which gives hr 5 and min 30, so the suffix reads "+05:30".
    val offset = TimeZone.getDefault().getOffset(date.time)
    val hr = offset / 3600000
    val min = offset / 60000 % 60
    return dateFormat.format(date) + String.format("%+03d:%02d", hr, min)
}

fun bytesToHex(byteArray: ByteArray): String {
    val sb = StringBuilder()
    for (i in byteArray.indices) {
        // Negative bytes print as their unsigned value, so the bytes 0x0A and -1 become "0aff".
        sb.append(String.format("%02x", byteArray[i]))
    }
    return sb.toString()
}

/**
 * Reads two hex digits per byte, so "0aff" yields 10 and -1. A trailing odd character is ignored,
 * and a non-hex pair throws NumberFormatException.
 */
fun hexStringToByteArray(s: String): ByteArray? {
    val len = s.length / 2
    val data = ByteArray(len)
    for (i in 0 until len) {
        data[i] = s.substring(i * 2, i * 2 + 2).toInt(16).toByte()
    }
    data.toString()
    return data
}

fun printJsonRequest(apiName: String, requestStr: String) {
    val gson =
        GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()
    val je = gson.fromJson(requestStr, JsonElement::class.java)
    // requestStr must parse to a JSON object; any other JSON value makes this call throw.
    val jsonObject = je.asJsonObject
    jsonObject.remove("apiPath")
    jsonObject.remove("defaultError")
    reqFieldsToBeRemoved.forEach { jsonObject.remove(it) }
    val finalRequestStr = gson.toJson(jsonObject)
    logError("APIRequest Log: $apiName: " + JSONObject().apply {
        put("Request", finalRequestStr.replace("\n", "").trim())
    })
}

fun requestLog(
    type: String, subType: String, data: String, request: UniversalSDKRequest,
    upiSDKLogger: UPISDKLogger,
) {
    val meta = getLoggerObject(type, subType, data)

    // Salt and trust are added only when the request carries a non-empty mpin or oldMPin.
    if (request.mpin?.isNotEmpty() == true || request.oldMPin?.isNotEmpty() == true) {
        try {
            meta.put("salt", UniversalSDKCache.salt)
            meta.put("trust", UniversalSDKCache.trust)
        } catch (e: JSONException) {
            e.toString().also { logDebug("requestLog ::$it") }
        }
    }

    upiSDKLogger.log("SDK Logger: Request Parameters: Request Code: $subType::", meta)
}

fun responseLog(
    type: String, subType: String, data: String,
    upiSDKLogger: UPISDKLogger,
) {
    upiSDKLogger.log("Response:", getLoggerObject(type, subType, data))
}

/** printJsonRequest under this API name. */
@JvmName("printJsonRequestOf")
fun String.printJsonRequest(requestStr: String) = printJsonRequest(this, requestStr)
