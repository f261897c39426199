/*
 * Holds what the web view screen shows: its title, whether closing is enabled and the close
 * handler, alongside common and screen-level view state.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

data class WebViewViewState(
  override val commonViewState: CommonViewState,
  val title: String,
  val closeEnabled: Boolean,
  val onCloseClick: () -> Unit,
  override val commonScreenViewState: CommonScreenViewState,
) : ScreenViewState<WebViewViewState>
