/*
 * Pairs a title text with an address card, the view data for a default delivery address.
 */
package com.caltano.platform.feature.priretix.presentation.delivery

import com.caltano.platform.ui.componentCore.SwiftlyItemCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

public data class DefaultAddressViewState(
  val title: SwiftlyTextViewState,
  val addressCard: SwiftlyItemCardViewState,
)
