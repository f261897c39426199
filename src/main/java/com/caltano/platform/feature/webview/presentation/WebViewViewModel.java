/*
 * View model contract for the web view screen, which exposes its embedded component view model and
 * types external events only as Object.
 */
package com.caltano.platform.feature.webview.presentation;

import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

public interface WebViewViewModel extends ScreenViewModel<WebViewArguments, WebViewIntent, WebViewViewState, Object> {
    @NotNull
    WebViewComponentViewModel getWebViewComponentViewModel();
}
