/*
 * Holds the view states for one expired points entry as a ContentView subtype, filling the
 * inherited properties and adding its own reason section.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires every property type here to be serializable; id defaults to
 * empty, icon to the expired icon, and only earnedDateTextViewState may be null.
 */
@Serializable
data class ExpiredPoints(
    override val id: String = "",
    override val icon: SemanticIcon = SemanticIcon.PointHistExpired,
    override val balanceChangeTextViewState: SwiftlyTextViewState,
    override val titleTextViewState: SwiftlyTextViewState,
    override val earnedDateTextViewState: SwiftlyTextViewState?,
    override val expiringTextViewState: SwiftlyTextViewState,
    override val expiringDateTextViewState: SwiftlyTextViewState,
    override val balanceViewState: SwiftlySectionViewState,
    override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
    val reasonSectionViewState: SwiftlySectionViewState
): RewardPointsHistoryDetailsContentViewState.ContentView()
