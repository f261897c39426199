package app.adapters2

import android.webkit.WebView
import com.urbanairship.android.layout.info.WebViewInfo
import com.urbanairship.android.layout.view.`WebViewView$loadWebView$client$1$1`
import java.lang.ref.WeakReference

// Loads the model's URL into the web view if it is still alive.
class WebViewLoadRunnable(
    val viewRef: WeakReference<WebView>,
    val client: `WebViewView$loadWebView$client$1$1`
) : Runnable {
    override fun run() {
        // The weak reference keeps this runnable from holding the view alive. If the view is
        // already collected, nothing loads.
        viewRef.get()?.loadUrl((client.d.a as WebViewInfo).b)
    }
}
