/*
 * Serializable display modes; constants differing only in letter case are separate values.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
public enum class DisplayType {
  ExternalBrowser,

  WebView,

  WebViewFullScreen,

  Externalbrowser,

  Webview,
}
