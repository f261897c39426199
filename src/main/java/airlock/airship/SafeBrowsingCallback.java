/*
 * Receives the result of a Safe Browsing start request for an AirshipWebView, logs when it did not
 * start, then marks the view's Safe Browsing setup as done and runs the follow-up action either
 * way.
 */
package airlock.airship;

import android.webkit.ValueCallback;

import com.urbanairship.UALog;
import com.urbanairship.webkit.AirshipWebView;

public final class SafeBrowsingCallback implements ValueCallback {
    public final AirshipWebView webView;
    public final Runnable onFinished;

    public SafeBrowsingCallback(AirshipWebView airshipWebView, Runnable runnable) {
        this.webView = airshipWebView;
        this.onFinished = runnable;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // The delivered value must be a non-null Boolean, because the cast and the unboxing on the
        // next line depend on it.
        Boolean started = (Boolean) obj;
        if (!started.booleanValue()) {
            UALog.d("Unable to start Safe Browsing. Feature is not supported or disabled in the manifest.");
        }
        // The flag is set and the runnable runs on both outcomes, so a failed start never blocks
        // the work waiting on this callback.
        this.webView.safeBrowsingInitialized = true;
        this.onFinished.run();
    }
}
