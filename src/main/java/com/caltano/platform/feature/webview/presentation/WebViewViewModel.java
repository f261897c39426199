package com.caltano.platform.feature.webview.presentation;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * External events are typed only as the base type, and the web content runs in the child component.
 */
public interface WebViewViewModel extends ScreenViewModel<WebViewArguments, WebViewIntent, WebViewViewState, ExternalEvent> {
    @NotNull
    WebViewComponentViewModel getWebViewComponentViewModel();
}
