/*
 * Holds the state of a points-history details screen for a reward purchase as plain serializable
 * data: the header slots inherited from ContentView, plus a reason section. Only id and icon have
 * defaults, so every other field must be passed in.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

import kotlinx.serialization.Serializable

/**
 * Narrows earnedDateTextViewState to non-null. The reward card may be null, but the empty-state
 * section is always required, so both can be present at once.
 */
@Serializable
data class RewardPurchase(
  override val id: String = "",
  override val icon: SemanticIcon = SemanticIcon.PointHistReward,
  override val balanceChangeTextViewState: SwiftlyTextViewState,
  override val titleTextViewState: SwiftlyTextViewState,
  override val earnedDateTextViewState: SwiftlyTextViewState,
  override val expiringTextViewState: SwiftlyTextViewState,
  override val expiringDateTextViewState: SwiftlyTextViewState,
  override val balanceViewState: SwiftlySectionViewState,
  override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
  val reasonRewardCardViewState: SwiftlyHRewardCardViewState?,
  val reasonEmptyViewState: SwiftlySectionViewState
) : ContentView()
