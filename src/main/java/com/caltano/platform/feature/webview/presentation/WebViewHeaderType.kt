/*
 * Maps known HTTP header names to header types.
 */
package com.caltano.platform.feature.webview.presentation

enum class WebViewHeaderType(val header: String) {
    AUTHORIZATION("Authorization");

    companion object {
        /**
         * The match is exact and case-sensitive, and unknown names return null.
         */
        fun fromHeader(header: String): WebViewHeaderType? =
            entries.firstOrNull { it.header == header }
    }
}
