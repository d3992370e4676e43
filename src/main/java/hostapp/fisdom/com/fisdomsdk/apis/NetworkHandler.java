/*
 * Sends the SDK's HTTP calls through the shared Volley queue and hands decrypted payloads to a
 * NetworkCallback. Request and response bodies carry their content AES-encrypted under the JSON
 * key "_encr_payload". Every request sends a User-Agent header holding a JSON description of the
 * device. Login is a POST that also keeps the session and auth cookies in saved preferences; ping,
 * account snapshot and logout are GETs sharing performGetCall. All requests use a 30-second
 * timeout, no retries and one tag, so cancelAll stops every one of them.
 */
package hostapp.fisdom.com.fisdomsdk.apis;

import android.os.Build;
import android.provider.Settings;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import hostapp.fisdom.com.fisdomsdk.AppConstants;
import hostapp.fisdom.com.fisdomsdk.AppSavedData;
import hostapp.fisdom.com.fisdomsdk.FisdomSdk;
import hostapp.fisdom.com.fisdomsdk.utils.AESEncryption;
import hostapp.fisdom.com.fisdomsdk.utils.FisdomCallbackInterface;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkHandler {

    /**
     * Milliseconds, used as the per-attempt timeout in DefaultRetryPolicy.
     */
    private static final int API_TIMEOUT_TIME = 30000;
    /**
     * Browser user agent string added as "webkit" in the header JSON; while it is null that key is
     * left out, because JSONObject.put removes a key when given a null value.
     */
    public static String WEBKIT_USER_AGENT;
    private static final String TAG = "FisdomSdk";

    private static void performGetCall(String url, final NetworkCallback networkCallback) {
        StringRequest mainRequest = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The body is parsed as JSON and only its "_encr_payload" field is decrypted and
                // passed on. If parsing or reading that field throws JSONException, neither
                // callback is called.
                JSONObject responseJsonObject = null;
                showLog(response);

                try {
                    responseJsonObject = new JSONObject(response);
                    if (networkCallback != null) {
                        networkCallback.onSuccess(AESEncryption.decrypt(responseJsonObject.getString("_encr_payload")));
                    }
                } catch (JSONException e) {

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showLog(error.getMessage());
                if (networkCallback != null) {
                    networkCallback.onFailure(error.getMessage());
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", useragent());
                return headers;
            }
        };

        // A retry count of 0 means a single attempt, which fails after 30 seconds without a
        // response.
        mainRequest.setRetryPolicy(new DefaultRetryPolicy(API_TIMEOUT_TIME, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mainRequest.setTag(TAG);
        VolleySingleton.getInstance(FisdomSdk.appContext).addToRequestQueue(mainRequest);

    }


    public static void callLogin(JSONObject jsonObject,String partnerCode,FisdomCallbackInterface fisdomCallback, NetworkCallback networkCallback) {

        // Installs a new process-wide default cookie handler on each login, so cookies held by the
        // previous default handler are no longer used.
        CookieHandler.setDefault(new CookieManager());

        // replace runs on the path literal before concatenation; for partner code "abc" the URL is
        // the base URL followed by "/api/partner/abc/user/login".
        String url = AppConstants.SERVER_BASE_URL
                + "/api/partner/{partner_code}/user/login".replace("{partner_code}", partnerCode);

        JSONObject requestObject = new JSONObject();
        try {
            // If encryption fails, the failure goes to fisdomCallback and no request is queued.
            requestObject.put("_encr_payload", AESEncryption.encrypt(jsonObject.toString()));
        } catch (Exception e) {
           fisdomCallback.onInitializationFailed("Something went wrong");
           return;
        }

        JsonObjectRequest mainRequest = new JsonObjectRequest(Request.Method.POST, url, requestObject, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (networkCallback != null) {
                    try {
                        // A decrypt or missing-field error is reported through
                        // fisdomCallback.onInitializationFailed, not networkCallback.onFailure.
                        // With a null networkCallback the response is dropped unread.
                        networkCallback.onSuccess(AESEncryption.decrypt(response.getString("_encr_payload")));
                    } catch (Exception e) {
                        fisdomCallback.onInitializationFailed("Something went wrong");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (networkCallback != null) {
                    networkCallback.onFailure(error.getMessage());
                }
            }
        }) {
            @Override
            public void deliverResponse(JSONObject response) {
                // Runs when Volley delivers the parsed response, before the listener above
                // receives it.
                showLog(response.toString());
                super.deliverResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", useragent());
                return headers;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                showLog(response.headers.toString());
                // allHeaders is read instead of the headers map because a response may carry
                // several Set-Cookie headers, while the map keeps only one value per name.
                for (int i = 0; i < response.allHeaders.size(); i++) {
                    Header h = response.allHeaders.get(i);
                    String key = h.getName();
                    String value = h.getValue();
                    if ("Set-Cookie".equalsIgnoreCase(key)) {
                        showLog(key + " - " + value);
                        // The whole header value, attributes included, is stored, and a value
                        // containing both markers is stored under both keys. Later matching
                        // headers overwrite earlier ones, so the last match wins.
                        if (value.contains("plutus-session")) {
                            AppSavedData.setPreferenceString("com.header.session", value);
                        }
                        if (value.contains("plutus-auth")) {
                            AppSavedData.setPreferenceString("com.header.auth", value);
                        }
                    }
                }
                // After the cookies are recorded, the body is parsed as JSON by JsonObjectRequest
                // as usual.
                return super.parseNetworkResponse(response);
            }
        };

        mainRequest.setRetryPolicy(new DefaultRetryPolicy(API_TIMEOUT_TIME, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mainRequest.setTag(TAG);
        VolleySingleton.getInstance(FisdomSdk.appContext).addToRequestQueue(mainRequest);
    }

    public static void pingFisdomServer(NetworkCallback networkCallback) {
        String url = AppConstants.SERVER_BASE_URL + "/api/iam/ping";
        performGetCall(url, networkCallback);
    }


    /**
     * The body is empty, so every showLog call in this class has no effect.
     */
    public static void showLog(String Message) {
    }


    /**
     * Builds the header value from the platform, the fixed version "4.7", ANDROID_ID, the
     * upper-cased manufacturer, the SDK level as a number and the webkit string. If building the
     * JSON throws, it falls back to the plain string "android".
     */
    private static String useragent() {
        JSONObject self;
        String s = "android";

        try {
            self = new JSONObject();
            self.put("platform", "android");
            self.put("version", "4.7");
            self.put("deviceid", getDeviceId());
            self.put("model", (Build.MANUFACTURER).toUpperCase());
            self.put("osversion", Build.VERSION.SDK_INT);
            self.put("webkit", WEBKIT_USER_AGENT);

            s = self.toString();
        } catch (JSONException e) {
        }

        return s;
    }

    private static String getDeviceId() {
        // Dereferences FisdomSdk.appContext, so that context must be set before any request builds
        // its headers.
        return Settings.Secure.getString(FisdomSdk.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void cancelAll() {
        // Cancels every queued or running request tagged TAG, which covers all requests built in
        // this class; Volley delivers no callback for a cancelled request.
        VolleySingleton.getInstance(FisdomSdk.appContext).getRequestQueue().cancelAll(TAG);
    }

    public static void getUserAccountSnapShot(NetworkCallback networkCallback) {
        String url = AppConstants.SERVER_BASE_URL + "/api/user/getaccountsnapshot";
        performGetCall(url, networkCallback);

    }

    public static void logout(NetworkCallback networkCallback) {
        String url = AppConstants.SERVER_BASE_URL + "/api/logout";
        performGetCall(url, networkCallback);
    }

}
