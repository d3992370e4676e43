/*
 * Bridges a WebView page to native code: the page calls callbackNative with a JSON string, which
 * is split into an "action" name and optional "action_data" object and passed to each registered
 * WebActionListener in list order. One lazily created instance holds the listener list.
 */
package hostapp.fisdom.com.fisdomsdk;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hostapp.fisdom.com.fisdomsdk.apis.NetworkHandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.json.JSONObject;

public final class FisdomJavascriptInterface {

    public static FisdomJavascriptInterface instance = null;
    public ArrayList<WebActionListener> listeners = new ArrayList<>();

    public static FisdomJavascriptInterface getInstance() {
        if (instance == null) {
            instance = new FisdomJavascriptInterface();
        }
        return instance;
    }

    @JavascriptInterface
    public void callbackNative(String resultString) {
        // WebView calls this on its own background thread, so listeners run there too; bad JSON or
        // a throwing listener ends dispatch silently and skips the remaining listeners.
        try {
            NetworkHandler.showLog("callbackNative: " + resultString);
            JSONObject callbackJson = new JSONObject(resultString);
            String action = "";
            JSONObject actionData = null;
            try {
                // A missing action becomes "" and missing action_data stays null, matching the
                // listener's annotations.
                action = callbackJson.getString("action");
            } catch (Exception ignore) {
            }
            try {
                actionData = callbackJson.getJSONObject("action_data");
            } catch (Exception ignore) {
            }

            if (listeners.isEmpty()) {
                NetworkHandler.showLog("callbackNative: No WebActionListener present");
            }
            for (int index = 0; index < listeners.size(); index++) {
                WebActionListener listener = listeners.get(index);
                NetworkHandler.showLog("callbackNative: Executing action in " + listener.getClass().getSimpleName());
                listener.executeAction(action, actionData);
            }
        } catch (Exception ignore) {
        }
    }

    public interface WebActionListener {
        void executeAction(@NonNull String action, @Nullable JSONObject actionData);
    }

    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    public @interface ControlMode {
    }
}
