/*
 * Holds the inputs for opening a web view component, passed to it as MVI arguments.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.ui.componentCore.NativeBrowserConfig

/**
 * Every field except source and title has a default, so callers may leave them out.
 */
data class WebViewComponentArguments(
    val source: WebViewSource,
    val additionalHeaders: List<Pair<String, String>> = emptyList(),
    val nativeBrowserConfig: NativeBrowserConfig? = null,
    val title: String,
    val refreshAuthenticationToken: Boolean = false,
    val headerTypes: List<WebViewHeaderType> = emptyList(),
) : Arguments
