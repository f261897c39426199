package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.ViewState

/**
 * Compact loyalty card: either loading with no data, or showing points text with its label.
 */
sealed class SwiftlyLoyaltyCardCollapsedViewState : ViewState {
  override val id: String = ""

  /**
   * The card is currently loading
   */
  data object Loading : SwiftlyLoyaltyCardCollapsedViewState()

  /**
   * The card is currently displaying user points
   */
  data class Points(
    /**
     * The number of points, in string form
     */
    val points: String,
    /**
     * The label for the points
     */
    val pointsLabel: String
  ) : SwiftlyLoyaltyCardCollapsedViewState()
}
