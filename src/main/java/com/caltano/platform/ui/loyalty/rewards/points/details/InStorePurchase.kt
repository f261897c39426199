/*
 * Holds the text, section and headline view states for one in-store purchase entry in the reward
 * points history details, as a ContentView subtype; it overrides nine inherited properties and
 * adds its own reason section.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs every property type here to be serializable; id and icon have
 * defaults, so callers and decoded input may omit them.
 */
@Serializable
data class InStorePurchase(
    override val id: String = "",
    override val icon: SemanticIcon = SemanticIcon.PointHistPurchase,
    override val balanceChangeTextViewState: SwiftlyTextViewState,
    override val titleTextViewState: SwiftlyTextViewState,
    override val earnedDateTextViewState: SwiftlyTextViewState,
    override val expiringTextViewState: SwiftlyTextViewState,
    override val expiringDateTextViewState: SwiftlyTextViewState,
    override val balanceViewState: SwiftlySectionViewState,
    override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
    val reasonSectionViewState: SwiftlySectionViewState
) : RewardPointsHistoryDetailsContentViewState.ContentView()
