/*
 * Holds the state a web view component is drawn from: what to load and with which headers, a
 * title, error and loading flags, load callbacks that default to no-ops, and optional browser,
 * message, script and URL-denial settings.
 */
package com.caltano.platform.ui.componentCore

public data class SwiftlyWebViewComponentViewState(
  override val id: String = "",
  public val source: SwiftlyWebViewComponentSource,
  public val headers: Map<String, String> = emptyMap(),
  public val title: String = "",
  public val onLoadError: (SwiftlyWebViewComponentError) -> Unit = {},
  public val onLoadFinished: (String?) -> Unit = {},
  public val error: SwiftlyWebViewComponentErrorViewState? = null,
  public val loading: Boolean = false,
  public val nativeBrowserConfig: NativeBrowserConfig? = null,
  public val messageHandler: MessageHandler? = null,
  public val jsScript: SwiftlyJSScript? = null,
  public val urlRedirectionPolicy: URLRedirectionPolicy? = null,
) : ViewState {

  public data class MessageHandler(
    public val names: List<String>,
    public val onMessage: (String) -> Unit,
  )

  // Pairs a list of denied URLs with a callback that takes a String.
  public data class URLRedirectionPolicy(
    public val deniedUrls: List<String>,
    public val deniedCallback: (String) -> Unit,
  )
}
