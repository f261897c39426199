package com.caltano.platform.ui.componentCore

/**
 * WebViewComponent source
 *
 * Use [RawHtml] or [Url] to load the web content
 *
 * @constructor Create empty Swiftly web view component source
 */
sealed class SwiftlyWebViewComponentSource {
    /**
     * Load URL
     */
    data class Url(val url: String) : SwiftlyWebViewComponentSource()

    /**
     * Load RAW HTML
     */
    data class RawHtml(val data: String) : SwiftlyWebViewComponentSource()
}
