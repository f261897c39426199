/*
 * Holds the web view component's full internal state: the page source, headers, title, any current
 * error, the token refresh flag and pending scripts, next to the shared common state.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.componentCore.NativeBrowserConfig
import com.caltano.platform.ui.componentCore.SwiftlyJSScript
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentError
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource

data class WebViewComponentModelState(
    override val commonState: CommonState,
    val source: SwiftlyWebViewComponentSource,
    val headers: Map<String, String>,
    val nativeBrowserConfig: NativeBrowserConfig?,
    val title: String,
    val error: SwiftlyWebViewComponentError?,
    val refreshAuthenticationToken: Boolean,
    val jsScriptQueue: List<SwiftlyJSScript>,
) : StateCommon {
    /**
     * Lets shared framework code swap only the common part while every web view field stays as it
     * is; the copy is returned typed as Any.
     */
    override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
}
