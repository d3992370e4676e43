/*
 * Lazily builds one process-wide Volley RequestQueue over HurlStack and hands it out so requests
 * can be added to it.
 */
package hostapp.fisdom.com.fisdomsdk.apis;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The SDK's one Volley queue, made on first use from the application context.
 */
public final class VolleySingleton {

    private static VolleySingleton instance;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        // Only the application context is passed to Volley, so the queue does not keep the
        // caller's activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        // Synchronized, so concurrent first calls create one instance; the context passed in any
        // later call is ignored.
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
