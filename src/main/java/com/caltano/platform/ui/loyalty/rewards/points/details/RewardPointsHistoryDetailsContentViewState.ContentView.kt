/*
 * Declares the header and reason slots that every content variant of the reward points history
 * details screen must fill, so rendering code can read them without knowing the variant.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

sealed class ContentView : RewardPointsHistoryDetailsContentViewState() {
  abstract val icon: SemanticIcon
  abstract val balanceChangeTextViewState: SwiftlyTextViewState
  abstract val titleTextViewState: SwiftlyTextViewState
  /**
   * Nullable here so a variant may leave out the earned date; RewardPurchase narrows it to
   * non-null.
   */
  abstract val earnedDateTextViewState: SwiftlyTextViewState?
  abstract val expiringTextViewState: SwiftlyTextViewState
  abstract val expiringDateTextViewState: SwiftlyTextViewState
  abstract val balanceViewState: SwiftlySectionViewState
  abstract val reasonHeadlineViewState: SwiftlyHeadlineViewState
}
