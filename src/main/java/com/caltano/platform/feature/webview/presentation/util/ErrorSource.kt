package com.caltano.platform.feature.webview.presentation.util

/**
 * Where a web view failure came from: the page's JS bridge or an HTTP error; [description] is
 * what failure events report.
 */
public enum class ErrorSource(public val description: String) {
    JSBridge("JSBridge"),
    HTTP("HTTP"),
}
