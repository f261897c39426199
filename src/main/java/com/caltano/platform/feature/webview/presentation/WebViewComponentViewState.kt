/*
 * Pairs the shared common view state with the web view's own view state, typed to itself through
 * ViewStateCommon.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

data class WebViewComponentViewState(
    override val commonViewState: CommonViewState,
    val webViewViewState: SwiftlyWebViewComponentViewState,
) : ViewStateCommon<WebViewComponentViewState>
