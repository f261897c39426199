/*
 * Defines the two user intents for the demo: editing the share text and pressing share.
 */
package com.caltano.platform.feature.componentlibrary.presentation.sharesheet

import com.caltano.platform.framework.mvi.Intent

public sealed class ShareSheetDemoIntent : Intent {
    public data class OnTextChanged(val text: String) : ShareSheetDemoIntent()
    public data class OnShareClicked(val textToShare: String) : ShareSheetDemoIntent()
}
