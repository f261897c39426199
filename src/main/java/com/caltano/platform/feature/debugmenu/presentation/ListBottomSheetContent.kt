package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * Content for list configuration bottom sheet display.
 * Displays a text input field for entering values and a confirm button.
 */
internal data class ListBottomSheetContent(
    val headline: SwiftlyHeadlineViewState.Simple,
    val valueInput: SwiftlyTextInputViewState.Default,
    val confirmButton: SwiftlyButtonViewState,
)
