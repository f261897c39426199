/*
 * Defines the closed set of events the web view component sends out to its host.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class WebViewComponentExternalEvent : ExternalEvent {
    data object DidReceiveCloseMessage : WebViewComponentExternalEvent()
    data class DidReceiveJSONMessage(val message: String) : WebViewComponentExternalEvent()
    /**
     * Unlike the HTTP error, a JSON error carries a separate code string next to its message.
     */
    data class DidReceiveJSONError(val message: String, val code: String) : WebViewComponentExternalEvent()
    data class DidReceiveHttpError(val message: String) : WebViewComponentExternalEvent()
}
