/*
 * Defines the external event raised on a share click, carrying the text and a default title.
 */
package com.caltano.platform.feature.componentlibrary.presentation.sharesheet

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed interface ShareSheetDemoExternalEvent : ExternalEvent {
    public data class DidClickOnShare(
        val title: String = "Robin's share demo",
        val textToShare: String,
    ) : ShareSheetDemoExternalEvent
}
