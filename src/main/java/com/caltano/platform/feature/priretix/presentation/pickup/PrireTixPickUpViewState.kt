/*
 * Describes what the pick-up screen renders: a search bar, a current-location button, and two
 * nullable sections, the stores-in-the-area block and an error empty state.
 */
package com.caltano.platform.feature.priretix.presentation.pickup

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

/**
 * Only this module can construct it. commonViewState carries the shared part that ViewStateCommon
 * requires.
 */
public data class PrireTixPickUpViewState internal constructor(
    override val commonViewState: CommonViewState,
    val searchBarViewState: SwiftlySearchBarViewState,
    val currentLocationButtonViewState: SwiftlyButtonViewState,
    val storesInTheArea: PickUpStoresInTheAreaViewState?,
    val pickUpErrorViewState: SwiftlyEmptyStateViewState?
) : ViewStateCommon<PrireTixPickUpViewState>
