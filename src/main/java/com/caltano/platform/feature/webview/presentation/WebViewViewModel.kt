package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ScreenViewModel

/**
 * External events are typed only as the base type, and the web content runs in the child component.
 */
public interface WebViewViewModel : ScreenViewModel<WebViewArguments, WebViewIntent, WebViewViewState, ExternalEvent> {
    public val webViewComponentViewModel: WebViewComponentViewModel
}
