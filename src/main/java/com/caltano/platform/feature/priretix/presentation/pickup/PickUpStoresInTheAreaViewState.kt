/*
 * Pairs a vertical list view state with a button view state as one value.
 */
package com.caltano.platform.feature.priretix.presentation.pickup

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * The internal constructor keeps creation inside this module, while other modules can still read
 * both fields.
 */
public data class PickUpStoresInTheAreaViewState internal constructor(
    val verticalListViewState: SwiftlyVerticalListViewState,
    val buttonViewState: SwiftlyButtonViewState,
)
