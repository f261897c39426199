/*
 * Defines the closed set of intents the web view component handles. Load-state and close intents
 * carry no data, while the error, message, navigation and script intents carry string payloads.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.Intent

sealed class WebViewComponentIntent : Intent {
    data object OnLoaded : WebViewComponentIntent()
    data class OnError(val message: String, val code: String) : WebViewComponentIntent()
    data object OnLoadingStarted : WebViewComponentIntent()
    data class OnJSONMessage(val message: String) : WebViewComponentIntent()
    data class OnNavigate(val path: String) : WebViewComponentIntent()
    data class OnRunJSScript(val jsScript: String) : WebViewComponentIntent()
    data object OnClose : WebViewComponentIntent()
}
