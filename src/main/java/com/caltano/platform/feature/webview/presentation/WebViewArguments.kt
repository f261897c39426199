/*
 * Holds the launch inputs for the web view screen. The view model copies them into its state on
 * attach and forwards some of them to its child component.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.ui.componentCore.BackButtonStyle

data class WebViewArguments(
    val source: WebViewSource.Url,
    val additionalHeaders: List<WebViewHeaderType>,
    val title: String,
    val closeEnabled: Boolean = true,
    val backButtonStyle: BackButtonStyle = BackButtonStyle.CLOSE,
    val refreshAuthenticationToken: Boolean = false,
    val telemetryActionAttempt: String? = null,
) : Arguments
