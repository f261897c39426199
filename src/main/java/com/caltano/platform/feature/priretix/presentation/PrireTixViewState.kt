/*
 * Describes what the PrireTix screen renders: the framework's common and screen view state, an
 * optional segmented control and the fulfillment method currently shown, where either of the last
 * two may be null.
 */
package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlySegmentedControlViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

public data class PrireTixViewState(
  override val commonViewState: CommonViewState,
  override val commonScreenViewState: CommonScreenViewState,

  val swiftlySegmentedControlViewState: SwiftlySegmentedControlViewState?,
  val prireTixOption: FulfillmentMethod?,
) : ScreenViewState<PrireTixViewState>
