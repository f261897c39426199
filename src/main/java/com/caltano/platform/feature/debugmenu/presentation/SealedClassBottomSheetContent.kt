/*
 * Describes a bottom sheet for a sealed class entry.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

/**
 * The sheet has a headline, one section per instance, and a confirm button.
 */
internal data class SealedClassBottomSheetContent(
    val headline: SwiftlyHeadlineViewState.Simple,
    val instances: ArrayList<SealedClassInstanceSection>,
    val confirmButton: SwiftlyButtonViewState
)
