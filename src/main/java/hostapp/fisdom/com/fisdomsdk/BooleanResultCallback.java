/*
 * Takes the string a WebView script evaluation returns and parses it as a boolean, ignoring any
 * failure.
 */
package hostapp.fisdom.com.fisdomsdk;

import android.webkit.ValueCallback;

public final class BooleanResultCallback implements ValueCallback<String>{
    @Override
    public final void onReceiveValue(String value) {
        try {
            Boolean.parseBoolean(value);
        } catch (Exception e) {

        }
    }
}
