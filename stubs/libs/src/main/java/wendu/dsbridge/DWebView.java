// Stand-in for DSBridge-Android (wendu.dsbridge), which Maven Central does not serve: the members
// the app's web bridges use.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A web view whose page calls Java objects through DSBridge's protocol: the page calls
 * _dsbridge.call("namespace.method", "{data: ..., _dscbstub: callbackName}"); a method taking
 * (Object) answers at once, one taking (Object, CompletionHandler) answers through the handler,
 * which calls callbackName in the page.
 */
public class DWebView extends WebView {

    private final Map<String, Object> javaScriptObjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Registers object's @JavascriptInterface methods under namespace ("" for none). */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptObjects.remove(namespace == null ? "" : namespace);
    }

    /** Calls the page's handler method with the arguments, as DSBridge's JS side registers them. */
    public void callHandler(String method, Object[] args) {
        StringBuilder arguments = new StringBuilder();
        for (int i = 0; args != null && i < args.length; i++) {
            arguments.append(i == 0 ? "" : ",").append(JSONObject.quote(String.valueOf(args[i])));
        }
        evaluate("window._handleMessageFromNative && window._handleMessageFromNative({method:"
                + JSONObject.quote(method) + ",data:[" + arguments + "]})");
    }

    private void evaluate(String script) {
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /** Dispatches one call from the page; returns its JSON answer. */
    String call(String methodName, String argument) {
        int dot = methodName.lastIndexOf('.');
        String namespace = dot < 0 ? "" : methodName.substring(0, dot);
        String name = methodName.substring(dot + 1);
        Object target = javaScriptObjects.get(namespace);
        JSONObject answer = new JSONObject();
        try {
            JSONObject args = new JSONObject(argument == null || argument.isEmpty() ? "{}" : argument);
            Object data = args.opt("data");
            String callback = args.optString("_dscbstub", null);
            if (target == null) {
                return answer.put("code", -1).put("data", "no object " + namespace).toString();
            }
            for (Method method : target.getClass().getMethods()) {
                if (!method.getName().equals(name) || method.getAnnotation(JavascriptInterface.class) == null) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                if (types.length == 2 && types[1] == CompletionHandler.class) {
                    method.invoke(target, data, new PageHandler(callback));
                    return answer.put("code", 0).toString();
                }
                Object result = types.length == 1 ? method.invoke(target, data) : method.invoke(target);
                return answer.put("code", 0).put("data", result == null ? "" : result).toString();
            }
            return answer.put("code", -1).put("data", "no method " + methodName).toString();
        } catch (Exception e) {
            try {
                return answer.put("code", -1).put("data", String.valueOf(e)).toString();
            } catch (JSONException ignored) {
                return "{\"code\":-1}";
            }
        }
    }

    private final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argument) {
            return DWebView.this.call(methodName, argument);
        }
    }

    private final class PageHandler implements CompletionHandler<Object> {
        private final String callback;

        PageHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object value) {
            send(value, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean done) {
            if (callback == null) {
                return;
            }
            String data = value == null ? "null" : JSONObject.quote(String.valueOf(value));
            evaluate("try{" + callback + "(JSON.stringify({code:0,data:" + data + "}));"
                    + (done ? "delete window." + callback + ";" : "") + "}catch(e){}");
        }
    }
}
