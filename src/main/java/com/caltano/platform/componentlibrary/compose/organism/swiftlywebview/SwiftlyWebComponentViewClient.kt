/*
 * Watches an Android WebView's page loads, reporting fully finished loads and main-frame errors
 * through the two callbacks and running the script injector at each page start. HTTP errors, SSL
 * errors and every resource request are only logged, and each override calls its super method, so
 * the default WebViewClient handling is kept.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlywebview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentError
import com.caltano.platform.util.logger
import app.webview.ui.WebViewScriptInjector

internal class SwiftlyWebComponentViewClient(
    val onLoadError: (SwiftlyWebViewComponentError) -> Unit,
    val onLoadFinished: (String?) -> Unit,
    val scriptInjector: WebViewScriptInjector
) : WebViewClient() {

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        logger.i { "onPageFinished ${view?.progress}% $url" }
        // A finish reported with progress below 100, or with a null view, is logged but does not
        // call onLoadFinished.
        if (view?.progress == 100) {
            onLoadFinished(url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Runs on every page start, so it runs again for each new navigation in the same view.
        scriptInjector.invoke()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        logger.w { "onReceivedError ${error?.errorCode} ${error?.description}" }
        // Failures of sub-resources are ignored; a null request still gets through, because null
        // == false is false.
        if (request?.isForMainFrame == false) return
        // A null error yields code -1 and description null, giving the message "Error -1 null".
        val errorCode = error?.errorCode ?: -1
        val errorDescription = error?.description?.toString()
        // Only a disconnected device counts as a network error; a host lookup failure with any
        // other description becomes Unknown.
        val isNetworkError = errorCode == ERROR_HOST_LOOKUP &&
                                errorDescription == "net::ERR_INTERNET_DISCONNECTED"

        onLoadError(
            if (isNetworkError) {
                SwiftlyWebViewComponentError.Network
            }
            else {
                SwiftlyWebViewComponentError.Unknown("Error $errorCode $errorDescription")
            }
        )
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        logger.w { "onReceivedHttpError ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase}" }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        logger.w { "onReceivedSslError ${error?.url}" }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        logger.d {
            val url = request?.url
            val headers = request?.requestHeaders

            // With a null request this is the string "null", which is still passed to getCookie.
            val urlString = request?.url.toString()
            val cookieManager = CookieManager.getInstance()
            val cookiesString = cookieManager.getCookie(urlString)

            val cookiesFinal = if (!cookiesString.isNullOrEmpty()) {
                // Only cookie names are logged, never their values
                val cookieList = cookiesString.split(";").map { it.trim().substringBefore("=") }
                buildString {
                    append("Cookies for $urlString:\n")
                    append(cookieList.joinToString("\n") { "    $it" })
                }
            } else {
                "No cookies for $urlString"
            }

            "Request URL: $url\nHeaders: $headers\n$cookiesFinal"
        }
        // Returning super's result leaves every request to the WebView's normal loading.
        return super.shouldInterceptRequest(view, request)
    }
}
