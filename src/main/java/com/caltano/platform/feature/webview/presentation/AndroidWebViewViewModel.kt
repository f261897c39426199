/*
 * Passes a WebViewViewModel to MviViewModelWrapper and re-exposes its webViewComponentViewModel,
 * so the wrapper also satisfies WebViewViewModel.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * JVM (Android) specific [WebViewViewModel].
 */
internal class AndroidWebViewViewModel(
  viewModel: WebViewViewModel
) : MviViewModelWrapper<WebViewArguments, WebViewIntent, WebViewViewState, ExternalEvent>(
  viewModel
),
  WebViewViewModel {
  override val webViewComponentViewModel = viewModel.webViewComponentViewModel
}
