/*
 * Once registered on a WebView, page scripts calling postMessage hand their string straight to the
 * given MessageHandler.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlywebview

import android.webkit.JavascriptInterface

import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

internal class WebAppInterface(private val handler: SwiftlyWebViewComponentViewState.MessageHandler) {
    @JavascriptInterface
    fun postMessage(message: String) {
        handler.onMessage(message)
    }
}
