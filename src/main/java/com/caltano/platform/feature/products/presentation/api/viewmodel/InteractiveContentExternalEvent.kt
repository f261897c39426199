/*
 * Outward events for a selected interactive content item: one carries a URL, a title, a header
 * type and a screen name, and the other carries only a URL.
 */
package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class InteractiveContentExternalEvent : ExternalEvent {
    /**
     * Only screenName has a default (null), so headerType must still be passed even though it is
     * nullable.
     */
    public data class DidSelectInteractiveContent(
        val url: String,
        val title: String,
        val headerType: WebViewHeaderType?,
        val screenName: ScreenName? = null
    ) : InteractiveContentExternalEvent()
    public data class DidSelectInteractiveExternalView(val url: String) : InteractiveContentExternalEvent()
}
