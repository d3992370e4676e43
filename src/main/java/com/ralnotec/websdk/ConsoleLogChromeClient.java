/*
 * Forwards each JavaScript console message from a WebView to the Android info log under the
 * WebViewConsole tag, then applies the default handling.
 */
package com.ralnotec.websdk;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleLogChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.i("WebViewConsole", consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }
}
