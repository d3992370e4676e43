/*
 * Sends JSON requests to one server URL through a single shared Volley queue whose TLS connections
 * trust a certificate loaded from raw resources. Callers obtain the object through getInstance and
 * call sendJObjRequest, which may show a progress dialog, turns the payload into an encrypted body
 * with getEncryptedJSON, wraps it in an AppJSONObjectRequest and queues it. getEncryptedJSON first
 * merges session, device and stored user values into the payload through addSessionToJson, then
 * encrypts it together with the object from requestEncryptionData1. The session ID and the most
 * recently built request live in the companion object and are shared by every caller.
 */
package com.sysara.mahaplus.common.services

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomProgressDialog
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.SecureWifi
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import java.io.BufferedInputStream
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Calendar
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.json.JSONException
import org.json.JSONObject

// VolleyRequestQueue is a Singleton class for communicating with the server.
class VolleyRequestQueue private constructor(// Context used for resources and the cache directory.
    @field:SuppressLint("StaticFieldLeak") private var context: Context
) {
    // Activity of the current request
    private var activity: Activity? = null

    // RequestQueue instance
    private var requestQueue: RequestQueue? = null

    // JSONObject which is sent in the request.
    var mainJson: JSONObject? = null

    /**
     * Timeout in milliseconds handed to the retry policy of each request; set once in init from
     * Constants.REQUEST_TIME_OUT.
     */
    private val socketTimeout: Int // TimeOut Value

    /**
     * Builds the queue once per singleton: a queue with its own TLS trust when setup succeeds,
     * otherwise the one getRequestQueue creates at the end of this block.
     */
    init {
        socketTimeout = Constants.REQUEST_TIME_OUT
        try {
            // Load the CA certificate from the raw resources
            val cf = CertificateFactory.getInstance("X.509")
            var cert: Certificate? = null

            var caInput: InputStream? = null

            // Production and non-production builds read different CA certificate resources;
            // exactly one of them is read.
            if (Constants.isAppProduction) {
                caInput = BufferedInputStream(this.context.applicationContext.resources.openRawResource(R.raw.mahamobilemb_zaltelin_com_new))
            } else {
                caInput = BufferedInputStream(this.context.applicationContext.resources.openRawResource(R.raw.star_kiya_ai_2025));
            }

            cert = cf.generateCertificate(caInput)
            // The stream is closed only after parsing; if generateCertificate throws, control
            // jumps to the catch below without this close.
            caInput.close()

            // Creating keystore and adding cert
            val keyStoreType = KeyStore.getDefaultType()
            val keyStore = KeyStore.getInstance(keyStoreType)
            // Loading with a null stream and password gives an empty keystore, so the single entry
            // added next is its only trust anchor.
            keyStore.load(null, null)
            keyStore.setCertificateEntry("ca", cert)


            val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
            val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
            // Trust managers built from this keystore accept only server chains that end at that
            // one CA, not the device's default trust store.
            tmf.init(keyStore)

            // Creating SSLSocketFactory
            val context = SSLContext.getInstance("TLS")
            // This local `context` shadows the Context field, which is why the queue creation
            // below must write this.context.
            context.init(null, tmf.trustManagers, null)

            val sslSocketFactory = context.socketFactory

            //Creating HurlStack Volley RequestQueue
            requestQueue = Volley.newRequestQueue(this.context.applicationContext, HurlStack(null, sslSocketFactory))
        } catch (t: Exception) {
            // Any failure in certificate loading or TLS setup ends here, leaving requestQueue null
            // so the call below builds the other queue.
            Log.e(Constants.LOGKEY, "" + t.message)
        }

        //RequestQueue to perform communication
        requestQueue = getRequestQueue()
    }



    // getRequestQueue method returns the request queue, creating a cache-backed one if none exists.
    fun getRequestQueue(): RequestQueue {
        // A null queue here means the certificate setup in init did not finish; otherwise the
        // existing queue is returned unchanged.
        if (requestQueue == null) {
            // The disk cache lives in the app cache directory and is capped at 10 * 1024 * 1024 =
            // 10,485,760 bytes.
            val cache = DiskBasedCache(this.context.cacheDir, 10 * 1024 * 1024)

            // Setup the network to use the newly created cache
            val network = BasicNetwork(null)

            requestQueue = RequestQueue(cache, network)
            // A queue built by hand must be started before it dispatches anything;
            // Volley.newRequestQueue starts its own.
            requestQueue!!.start()
        }

        return this.requestQueue!!
    }

    // cancelAll method is used to cancel all the request queues.
    fun cancelAll(tag: String?) {
        // Cancels every queued or running request whose tag equals the given one, such as the tags
        // set in sendJObjRequest.
        requestQueue!!.cancelAll(tag)
    }

    // removeRequestQueue method removes the cached response of the server URL.
    fun removeRequestQueue() {
        requestQueue = getRequestQueue()
        // Going through getRequestQueue means a queue, and so a cache, exists before the entry is
        // removed.
        val cache = requestQueue!!.cache

        // Remove a specific request's response from the cache
        cache.remove(Constants.URL)
    }

    /**
     * Dialog for the current call; it is reset at the start of each sendJObjRequest, so only the
     * latest call's dialog is held here.
     */
    private var progressDialog: CustomProgressDialog? = null// Progress dialog

    /*
     * To create JSONObject http request.
     *
     * listener: Success callback.
     * errorListener: Failure callback.
     * tag: Tag to differentiate which request.
     * */
    fun sendJObjRequest(
        tag: String?,
        method: Int,
        jsonObject: JSONObject?,
        listener: Response.Listener<in JSONObject>?,
        errorListener: Response.ErrorListener?,
        activity: Activity?,
        mainFragment: View?,
        progressMessage: String?
    ) {
        // Initializing the Activity from the call.
        this.activity = activity
        // Clearing it first makes the request below get a fresh dialog that is never shown
        // whenever none was shown for this call.
        progressDialog = null
        SecureWifi(activity, activity)
        // Untagged and KEEP_ALIVE requests get no dialog; showProgressDialog can also decline to
        // show one.
        if (tag != null && tag != VolleyRequestTag.KEEP_ALIVE) {
            showProgressDialog(
                this@VolleyRequestQueue.activity,
                progressMessage
            )
        }
        // getInstances of VolleyRequestQueue
        val volleyRequestQueue = instance

        // RequestQueue to process the request queue
        requestQueue =
            volleyRequestQueue!!.getRequestQueue()
        // Every request goes to this one URL; the method, tag and body are what tell requests
        // apart.
        var URL = Constants.URL
        Utilities.showLogE("url", "$URL socketTimeout $socketTimeout")

        // An empty result means no body could be made; it is checked just before queuing.
        val encryptData = getEncryptedJSON(jsonObject)

        // mainJson holds the JSONObject values which are to be send in the request.
        try {
            // If the text does not parse as a JSON object, the exception is only logged and
            // mainJson is not reassigned.
            mainJson = JSONObject(encryptData)
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        Utilities.showLogE("sendJObjRequest", "mainJson $mainJson")

        // The JSON Request is created listener is for success error listener is for failure.
        appJSONObjectRequest = AppJSONObjectRequest(
            method,
            URL,
            mainJson,
            listener as Response.Listener<JSONObject>?,
            errorListener,
            tag,
            activity!!,
            mainFragment!!,
            progressDialog ?: CustomProgressDialog(activity!!, progressMessage, false)
        )

        // The request is kept in the companion object, so getAppJSONObjectRequest returns
        // whichever request was built last; this tag is what cancelAll matches.
        appJSONObjectRequest!!.tag = tag

        // Retry count is set below zero so the request is never retried.
        val policy = DefaultRetryPolicy(this.socketTimeout, -1, 1.0f)
        // Volley waits socketTimeout milliseconds; the 1.0 multiplier would keep that timeout
        // unchanged between attempts.
        appJSONObjectRequest!!.retryPolicy = policy


        // Responses to these requests are not written to the disk cache.
        appJSONObjectRequest!!.setShouldCache(false)



        // Request is added to requestQueue; one whose body could not be made is not sent, and its
        // error listener hears of it as of a request that failed.
        if (encryptData.isEmpty()) {
            // Copied to a local so the posted block reports to this request even if a later call
            // replaces appJSONObjectRequest before it runs.
            val request = appJSONObjectRequest!!
            // Posting to the main looper delivers the error after this method returns and on the
            // UI thread, where Volley delivers its own errors.
            Handler(Looper.getMainLooper()).post {
                request.progressDialog.cancelProgressBar()
                request.deliverError(VolleyError("The request could not be encrypted"))
            }
            return
        }
        // Volley runs the network call off the main thread and then calls either the listener or
        // the error listener.
        requestQueue!!.add(appJSONObjectRequest)
    }

    /**
     * shows progress dialog with message
     */
    fun showProgressDialog(activity: Activity?, message: String?) {
        // Skips the dialog when the activity is null or finishing, or when the message is exactly
        // empty; a null message still shows one.
        if (activity != null && !activity.isFinishing && message != "") {
            progressDialog = CustomProgressDialog(
                activity,
                message,
                false
            )
            progressDialog!!.show()
        }
    }

    companion object {
        // Singleton instance of VolleyRequestQueue.
        private var instance: VolleyRequestQueue? = null

        /**
         * The setter gets another JVM name so it does not clash with setSessionId below, which has
         * the same signature.
         */
        @set:JvmName("sessionIdValue")
        var sessionId: String = ""
        /**
         * The getter is renamed for the same reason, to avoid clashing with
         * getAppJSONObjectRequest.
         */
        @get:JvmName("appJSONObjectRequestValue")
        var appJSONObjectRequest: AppJSONObjectRequest? = null

        // The accessor names that callers use.
        @JvmStatic
        fun getAppJSONObjectRequest(): AppJSONObjectRequest? = appJSONObjectRequest

        @JvmStatic
        fun setSessionId(id: String) {
            sessionId = id
        }

        fun addSessionToJson(`object`: JSONObject?): JSONObject? { // Appending the Session ID value.
            try {
                // Session fields are added only once sessionId is non-empty; deviceId and mobileNo
                // are added either way. A null object makes the `!!` below throw, which is caught,
                // and null is returned.
                if (`object` != null && sessionId != "") {
                    `object`.put("sessionId", sessionId)
                    val userInfoData: UserInfoData? = UserInfoData.instance
                    `object`.put("solID", userInfoData!!.getValue("solID"))
                    val userInfoData1: UserInfoData? = UserInfoData.instance
                    `object`.put("customerId", userInfoData1!!.getValue("THMD"))

                }
                `object`!!.put("deviceId", DeviceInfo.getDeviceId(BOMApplication.context))

                val userInfoData1: UserInfoData? = UserInfoData.instance
                `object`.put("mobileNo", userInfoData1!!.getValue("FKDC"))
            } catch (e: Exception) {
                Log.e(Constants.LOGKEY, "" + e.message)
            }
            return `object`
        }

        fun getEncryptedJSON(inputJson: JSONObject?): String {
            var encryptedJson: JSONObject? = JSONObject()

            var json =inputJson;
            Log.e(Constants.LOGKEY, "B4 Encry JSON : " + json)
            try {
                var data1Json = JSONObject()
                // A payload without subAction gets "" here; the later getString("subAction") then
                // throws, so the inner catch returns "" and nothing is sent.
                val subAction = if (json!!.has("subAction")) json.getString("subAction") else ""

                if (subAction != null) {
                    try {
                        // addSessionToJson puts into the same instance, so the caller's JSONObject
                        // is changed in place.
                        json = addSessionToJson(json)
                        val encryData1 = requestEncryptionData1()
                        Utilities.showLogE(
                            Constants.LOGKEY,
                            "Request : " + json.toString()
                        )

                        if (!json!!.has("mobileNo")) {
                            val userInfoData: UserInfoData? = UserInfoData.instance
                            json.put("mobileNo", userInfoData!!.getValue("FKDC"))
                        }

                        // data1 and data2 are encrypted with the same key made from the session
                        // token and device ID; a null session token throws and the method returns
                        // "".
                        var data1: String =
                            EncryptionUtils.encrypt(
                                json.toString(), EncryptionUtils.genKey(
                                    Constants.sessionToken!!,
                                    DeviceInfo.getDeviceId(BOMApplication.context)
                                )!!
                            )
                        val data2: String =
                            EncryptionUtils.encrypt(
                                encryData1.toString(), EncryptionUtils.genKey(
                                    Constants.sessionToken!!,
                                    DeviceInfo.getDeviceId(BOMApplication.context)
                                )!!
                            )

                        val cal = Calendar.getInstance()

                        val sUserInfoData: UserInfoData? = UserInfoData.instance
                        val strThmd = sUserInfoData!!.getValue("THMD")

                        val stDid = DeviceInfo.getDeviceId(BOMApplication.context)
                        val date: String =
                            Utilities.getFormattedDate(cal.getTimeInMillis(), "dd/MM/yyyy HH:mm:ss")

                        val stDnump: String? = json.getString("subAction")
                        val pesanmmer = "MBANKING"


                        // Pipe-joined fields: the stored THMD value, the device ID, the timestamp
                        // formatted dd/MM/yyyy HH:mm:ss, a fixed label and the subAction.
                        var vArray1Text =
                            strThmd + "|" + stDid + "|" + date + "|" + pesanmmer + "|" + stDnump
                        val sArray1Thmd = "SHA256"


                        val res = Utilities.getCertificateInfo(BOMApplication.context, sArray1Thmd)
                        // The first 16 characters of the certificate info are the encryption key;
                        // a shorter result throws and the method returns "".
                        val resf = res.substring(0, 16)

                        // Generating a unique request ID and using it for the required purpose.
                        vArray1Text =
                            EncryptionUtils.encrypt(vArray1Text, resf)

                        // The encrypted ID is saved under UserInfoData.uniquerequestId before the
                        // outer body is built, so it is kept even if a later step throws.
                        UserInfoData.instance!!.saveValue(
                            UserInfoData.uniquerequestId,
                            vArray1Text
                        )

                        data1Json.put(
                            "data1",
                            data1.replace("'\\'".toRegex(), "")
                        )
                        data1Json.put(
                            "data2",
                            data2.replace("'\\'".toRegex(), "")
                        )
                        data1Json.put(
                            "uniquerequestId",
                            vArray1Text.replace("'\\'".toRegex(), "")
                        )
                        data1Json.put("deviceOs", "Android")
                        data1Json.put("entityId", "BOM")

                        // In effect this needs a non-null, non-empty stored value; otherwise the
                        // outer body carries no mobileNo.
                        if (UserInfoData.instance!!.getValue("FKDC") != null && (UserInfoData.instance!!.getValue(
                                "FKDC"
                            )!!.length != 0 || !UserInfoData.instance!!.getValue("FKDC").equals(
                                "",
                                true
                            ))
                        ) {
                            data1Json.put(
                                "mobileNo",
                                UserInfoData.instance!!.getValue("FKDC")
                            )
                        }
                        data1Json.put("appVersion", Constants.versionNo)
                        data1Json.put(
                            "deviceId",
                            DeviceInfo.getDeviceId(BOMApplication.context)
                        )
                        // The outer body holds only the three encrypted fields and plain device
                        // and app values, not the original payload.
                        val requestJson = JSONObject(data1Json.toString())
                        encryptedJson = JSONObject(requestJson.toString())

                    } catch (e: Exception) {
                        Utilities.showLogE(Constants.LOGKEY, "" + e.message)
                        // No body can be made; the empty text tells sendJObjRequest to send nothing.
                        return ""
                    }
                } else {
                    encryptedJson = json
                }
            } catch (e: Exception) {
                // Reached when inputJson is null or its subAction cannot be read, and the payload
                // is returned unencrypted; with null input json stays null and the method returns
                // the four-letter text "null".
                encryptedJson = json
            }
            if (encryptedJson != null) {
                json = encryptedJson
            }
            Utilities.showLogE(Constants.LOGKEY, "After Encry JSON : " + json)
            return json.toString();
        }

        // Creating the instance of the class from a static method to use its data
        @Synchronized
        fun getInstance(context: Context): VolleyRequestQueue? {
            // Only the first caller's context is kept; contexts passed in later calls are ignored.
            if (instance == null) {
                instance = VolleyRequestQueue(context)
            }
            return instance
        }

        /**
         * The object that becomes data2; a failing put is logged and the partly filled object is
         * returned, while a null UserInfoData.instance is not caught here and makes
         * getEncryptedJSON return "".
         */
        fun requestEncryptionData1(): JSONObject {
            val data1: JSONObject = JSONObject()
            try {
                data1.put("entityID", "BOM")
                data1.put("appID", Constants.appName)
                data1.put("deviceId", DeviceInfo.getDeviceId(BOMApplication.context))
                data1.put("mobileNo", UserInfoData.instance!!.getValue("FKDC"))
                data1.put("st", DeviceInfo.getDeviceId(BOMApplication.context))
                data1.put("version", Constants.versionNo)
            } catch (e: JSONException) {
                Log.e(Constants.LOGKEY, "" + e.message)
            }
            return data1
        }
    }
}
