package com.caltano.platform.feature.identity.compose.oidclogin

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState
import io.embrace.android.embracesdk.internal.instrumentation.bytecode.WebViewClientBytecodeEntrypoint

/**
 * Custom WebViewClient that handles WebView events.
 *
 * @property redirectUrlMatch The text that, when found in a requested URL, hands that URL to the redirection policy.
 * @property redirectionPolicy The URLRedirectionPolicy this client uses to handle redirection.
 */
class OIDCLoginScreenWebViewClient(
    private val redirectUrlMatch: String,
    private val redirectionPolicy: SwiftlyWebViewComponentViewState.URLRedirectionPolicy?,
    ) : WebViewClient() {
    /**
     * Called when a new page starts loading in the WebView.
     *
     * @param view The WebView that started loading the page.
     * @param url The URL of the page being loaded.
     * @param favicon The favicon of the page being loaded, or null if not available.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The base handling runs first, then the Embrace page-start hook gets the same possibly
        // null url.
        super.onPageStarted(view, url, favicon)
        WebViewClientBytecodeEntrypoint.onPageStarted(url)
    }

    /**
     * Method for determining whether the WebView should override the current URL loading process.
     *
     * @param view The WebView that is initiating the URL load.
     * @param request The [WebResourceRequest] representing the request for the URL resource.
     * @return `true` if the WebView should handle the redirection, or `false` if the WebView should proceed with its default behavior.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or url gives the string "null" here instead of throwing, because toString
        // is called on the nullable result.
        val url = request?.url.toString()

        // This is a substring test, so any URL that contains the match text anywhere, including in
        // its query, is caught. It is blocked by returning true even when there is no policy or
        // callback to receive it.
        return if (redirectUrlMatch.isNotEmpty() && url.contains(redirectUrlMatch)) {
            redirectionPolicy?.deniedCallback?.invoke(url)
            true// The WebView should not load this URL
        } else {
            false // The WebView can load this URL
        }
    }
}
