package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * Content for external URL bottom sheet display.
 * Displays a text input, display type tabs and confirm button.
 */
internal data class ExternalUrlBottomSheetContent(
    val headline: SwiftlyHeadlineViewState.Simple,
    val urlInput: SwiftlyTextInputViewState.Default,
    val displayType: SwiftlyTabsViewState,
    val confirmButton: SwiftlyButtonViewState,
)
