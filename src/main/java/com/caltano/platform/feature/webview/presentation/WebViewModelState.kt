/*
 * Holds the web view screen's model state: the content source, base and additional headers, title,
 * close and back button settings, any load error, the authentication token refresh flag and an
 * optional telemetry attempt.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.BackButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyWebViewError
import com.caltano.platform.ui.componentCore.SwiftlyWebViewSource

data class WebViewModelState(
  override val commonState: CommonState,
  override val childrenViewState: CommonViewState,
  val source: SwiftlyWebViewSource,
  val headers: Map<String, String>,
  val additionalHeaders: List<WebViewHeaderType>,
  val title: String,
  val closeEnabled: Boolean,
  val error: SwiftlyWebViewError?,
  val backButtonStyle: BackButtonStyle,
  val refreshAuthenticationToken: Boolean,
  val telemetryActionAttempt: String?,
) : CompositeStateCommon {
  /**
   * Replaces only the shared common state and child view state, keeping all web-view-specific
   * fields as they were.
   */
  override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): WebViewModelState {
    return copy(commonState = common, childrenViewState = childrenViewState)
  }
}
