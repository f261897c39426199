/*
 * Loads in-app message media into a WebView when run, returning early if the weakly held WebView
 * has already been cleared. Video media is wrapped in a small HTML page with an inline, full-size
 * video element; any other media type is loaded directly as a URL.
 */
package app.accessibility

import android.webkit.WebView
import com.urbanairship.iam.info.InAppMessageMediaInfo
import com.urbanairship.iam.view.MediaView
import java.lang.ref.WeakReference
import java.util.Locale

class MediaWebViewLoader(
    val `$callback`: WeakReference<*>,
    val `$mediaInfo`: InAppMessageMediaInfo,
    val `$mediaView`: MediaView,
) : Runnable {
    override fun run() {
        val ignored = MediaView.c
        val webView = `$callback`.get() as WebView? ?: return
        val mediaType = `$mediaInfo`.b
        val url = `$mediaInfo`.a
        if (mediaType == InAppMessageMediaInfo.MediaType.VIDEO) {
            val packageName = `$mediaView`.context.packageName
            // The package name gives the generated page a per-app base URL.
            val baseUrl = "http://$packageName"
            // The doubled percent signs produce literal "100%" values, so the only substituted
            // argument is the url, placed in the video src.
            val html =
                String.format(
                    Locale.ROOT,
                    "<body style=\"margin:0\"><video playsinline controls height=\"100%%\" width=\"100%%\" src=\"%s\"></video></body>",
                    url,
                )
            webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
        } else {
            webView.loadUrl(url)
        }
    }
}
