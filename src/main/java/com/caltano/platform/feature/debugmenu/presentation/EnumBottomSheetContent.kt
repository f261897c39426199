package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState

/**
 * Content for enum selection bottom sheet.
 * Displays a list of enum values and an optional confirm button.
 */
internal data class EnumBottomSheetContent(
    val headline: SwiftlyHeadlineViewState.Simple,
    val enumValues: ArrayList<SwiftlySelectViewState>,
    val confirmButton: SwiftlyButtonViewState?,
)
