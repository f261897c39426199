/*
 * Tells whether web content comes from inline HTML or a URL.
 */
package com.caltano.platform.feature.webview.presentation

sealed class WebViewSource {
  data class Html(val data: String) : WebViewSource()
  data class Url(val url: String) : WebViewSource()
}
