// Stand-in for the DSBridge-Android library (wendu.dsbridge), which Maven Central does not serve:
// a WebView with DSBridge's JavaScript bridge. A page calls native code through
// window._dsbridge.call("namespace.method", "{\"data\": ..., \"_dscbstub\": \"cb\"}"): the object
// added under that namespace answers with its method of that name, marked @JavascriptInterface,
// taking (Object) and returning the answer, or taking (Object, CompletionHandler) and answering
// through the handler, which calls the page's function cb. callHandler calls a handler the page
// registered (window._handleMessageFromNative). Members the app calls.
package wendu.dsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DWebView extends WebView {

    public static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> namespaces = new HashMap<>();
    private int callId;

    public DWebView(Context context) {
        super(context);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public void addJavascriptObject(Object object, String namespace) {
        namespaces.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        namespaces.remove(namespace == null ? "" : namespace);
    }

    /** Calls the page's handler named method with args. */
    public void callHandler(String method, Object[] args) {
        try {
            JSONObject message = new JSONObject();
            message.put("method", method);
            message.put("callbackId", ++callId);
            message.put("data", new JSONArray(Arrays.asList(args == null ? new Object[0] : args)).toString());
            evaluate("window._handleMessageFromNative(" + message + ")");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void evaluate(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(() -> evaluateJavascript(script, null));
        }
    }

    private static String toJs(Object value) {
        Object wrapped = JSONObject.wrap(value);
        return wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
    }

    /** The object a page reaches as window._dsbridge. */
    public final class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String namespace = "";
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            JSONObject result = new JSONObject();
            try {
                result.put("code", -1);
                Object target = namespaces.get(namespace);
                if (target == null) {
                    return result.toString();
                }
                JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
                Object arg = args.isNull("data") ? null : args.get("data");
                String callback = args.optString("_dscbstub", null);
                Method method;
                boolean async = true;
                try {
                    method = target.getClass().getMethod(methodName, Object.class, CompletionHandler.class);
                } catch (NoSuchMethodException e) {
                    method = target.getClass().getMethod(methodName, Object.class);
                    async = false;
                }
                if (method.getAnnotation(JavascriptInterface.class) == null) {
                    return result.toString();
                }
                if (async) {
                    method.invoke(target, arg, new PageCallback(callback));
                } else {
                    result.put("data", method.invoke(target, arg));
                }
                result.put("code", 0);
            } catch (Exception e) {
                // unknown method, wrong arguments or a method that threw: the page gets code -1
            }
            return result.toString();
        }
    }

    private final class PageCallback implements CompletionHandler<Object> {
        private final String callback;

        PageCallback(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean last) {
            if (callback == null) {
                return;
            }
            String script = "try{window." + callback + "(" + toJs(value) + ");"
                    + (last ? "delete window." + callback + ";" : "") + "}catch(e){}";
            evaluate(script);
        }
    }
}
