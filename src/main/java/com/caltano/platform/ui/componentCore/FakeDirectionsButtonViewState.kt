/*
 * Holds SwiftlyDirectionsButtonViewState values whose mileages sit near rounding edges: at one
 * decimal, 88.01 rounds to 88.0 and 99.96 rounds to 100.0, while 101.9 is already past one
 * hundred.
 */
package com.caltano.platform.ui.componentCore

internal object FakeDirectionsButtonViewState {

  /**
   * NoMileage passes only an id, so mileage takes its constructor default.
   */
  val NoMileage = SwiftlyDirectionsButtonViewState(
    id = "No Mileage",
  )

  val OneDecimalPlace = SwiftlyDirectionsButtonViewState(
    id = "One Decimal Place (88.79)",
    mileage = 88.79f,
  )

  val NoDecimalPlace = SwiftlyDirectionsButtonViewState(
    id = "No Decimal Place (88.01)",
    mileage = 88.01f,
  )

  val OneHundredMilesPlus = SwiftlyDirectionsButtonViewState(
    id = "One Hundred Miles Plus (101.9)",
    mileage = 101.9f,
  )

  val AlmostOneHundredMiles = SwiftlyDirectionsButtonViewState(
    id = "Almost One Hundred Miles (99.96)",
    mileage = 99.96f,
  )

  val Skeleton = SwiftlyDirectionsButtonViewState(
    id = "Skeleton",
    onButtonClicked = {},
    skeleton = true,
  )

}
