package com.caltano.platform.ui.componentCore

/** [source] The source is refer to SwiftlyWebViewSource. */
public data class SwiftlyWebViewViewState(
  public override val id: String = "",
  public val source: SwiftlyWebViewSource,
  public val headers: Map<String, String>,
  public val title: String,
  public val closeEnabled: Boolean = true,
  public val onCloseClick: () -> Unit,
  public val onLoadError: (SwiftlyWebViewError) -> Unit,
  public val onLoadFinished: () -> Unit = {},
  public val error: SwiftlyWebViewComponentErrorViewState? = null,
  public val loading: Boolean = false,
  public val topBarViewState: SwiftlyTopBarViewState? = null,
) : ViewState
