package com.caltano.platform.feature.webview.presentation

/**
 * Whether a web page's error can be recovered from, for example by signing in again.
 */
public enum class WebErrorStatus {
    RecoverableError,
    UnrecoverableError,
}
