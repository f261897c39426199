/*
 * Receives each result of WebView.evaluateJavascript, casts it to String and takes no further
 * action.
 */
package app.webview.ui;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String result = (String) value;
    }
}
