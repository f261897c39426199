/*
 * An immutable view state that pairs a nullable ad placement view state with the common view state
 * that ViewStateCommon requires.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

data class AdsViewState(val swiftlyAdPlacementViewState: SwiftlyAdPlacementViewState?, override val commonViewState: CommonViewState) : ViewStateCommon<AdsViewState>
