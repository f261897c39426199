/*
 * Sealed choice of content: a URL or raw HTML.
 */
package com.caltano.platform.ui.componentCore

public sealed class SwiftlyWebViewSource {
  data class Url(val url: String) : SwiftlyWebViewSource()
  data class RawHtml(val data: String) : SwiftlyWebViewSource()
}
