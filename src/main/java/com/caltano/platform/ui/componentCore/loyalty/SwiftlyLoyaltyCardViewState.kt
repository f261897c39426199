/*
 * Holds a loyalty card's state: top, middle and bottom sections, a background and click callbacks,
 * with id defaulting to empty; the generated equality compares the callback lambdas by reference.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.ViewState

data class SwiftlyLoyaltyCardViewState(
  override val id: String = "",
  val topSection: TopSection,
  val middleSection: MiddleSection,
  val bottomSection: BottomSection,
  val background: Background,

  val onClippedCouponsClicked: () -> Unit,
  val onAddedRewardsClicked: () -> Unit,
  val onRedeemedRewardsClicked: () -> Unit,
  /**
   * For handling the expand barcode interaction
   *
   * Always given
   */
  val onBarcodeExpandClicked: () -> Unit
) : ViewState
