/*
 * Turns WebView callbacks into the two callbacks passed to SwiftlyWebViewClient and logs each
 * event it overrides. Page starts are also forwarded to the Embrace SDK's WebView entry point.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlywebview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.caltano.platform.ui.componentCore.SwiftlyWebViewError
import com.caltano.platform.util.logger

import io.embrace.android.embracesdk.internal.instrumentation.bytecode.WebViewClientBytecodeEntrypoint

/**
 * Reports WebView load outcomes through two callbacks. Only main-frame resource errors reach
 * onLoadError; HTTP and SSL errors are only logged.
 */
internal class SwiftlyWebViewClient(
    private val onLoadError: (SwiftlyWebViewError) -> Unit,
    private val onLoadFinished: (String?) -> Unit
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        logger.i { "onPageFinished ${view?.progress}% $url" }
        // onPageFinished can fire before the page is fully loaded; reporting only at progress 100
        // filters those calls, so a call at 80% is logged but does not signal completion.
        if (view != null && view.progress == 100) {
            onLoadFinished(url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        WebViewClientBytecodeEntrypoint.onPageStarted(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        logger.w { "onReceivedError ${error?.errorCode} ${error?.description}" }
        // Subresource failures stop after the log; a null request is not false, so it is handled
        // as a main-frame error.
        if (request?.isForMainFrame == false) return
        // A null error becomes -1, which always maps to Unknown.
        val errorCode = error?.errorCode ?: -1
        val errorDescription = error?.description?.toString()
        val webViewError = when {
            // Network needs both checks: a host lookup failure with any other description, such as
            // net::ERR_NAME_NOT_RESOLVED, is reported as Unknown.
            errorCode == ERROR_HOST_LOOKUP && errorDescription == "net::ERR_INTERNET_DISCONNECTED" -> SwiftlyWebViewError.Network
            else -> SwiftlyWebViewError.Unknown
        }
        onLoadError(webViewError)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        logger.w { "onReceivedHttpError ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase}" }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // super keeps WebViewClient's default handling, which cancels the request; no callback is
        // told.
        super.onReceivedSslError(view, handler, error)
        logger.w { "onReceivedSslError ${error?.url}" }
    }
}
