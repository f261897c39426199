/*
 * Models the details screen for a reward points history entry. The sealed ContentView sets the
 * icon, texts, balance section and reason headline that every variant must expose, and CashOut
 * implements them with an extra reason section.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlinx.serialization.Serializable

/**
 * Holds no state of its own and only namespaces ContentView.
 */
class RewardPointsHistoryDetailsContentViewState {
    sealed class ContentView {
        abstract val id: String
        abstract val icon: SemanticIcon
        abstract val balanceChangeTextViewState: SwiftlyTextViewState
        abstract val titleTextViewState: SwiftlyTextViewState
        /**
         * These three text states are nullable here so a variant may omit them, but CashOut
         * narrows all of them to non-null.
         */
        abstract val earnedDateTextViewState: SwiftlyTextViewState?
        abstract val expiringTextViewState: SwiftlyTextViewState?
        abstract val expiringDateTextViewState: SwiftlyTextViewState?
        abstract val balanceViewState: SwiftlySectionViewState
        abstract val reasonHeadlineViewState: SwiftlyHeadlineViewState

        /**
         * Only id and icon have defaults (an empty id and the PointHistCashed icon), so every
         * other property must be given when constructing or decoding.
         */
        @Serializable
        data class CashOut(
            override val id: String = "",
            override val icon: SemanticIcon = SemanticIcon.PointHistCashed,
            override val balanceChangeTextViewState: SwiftlyTextViewState,
            override val titleTextViewState: SwiftlyTextViewState,
            override val earnedDateTextViewState: SwiftlyTextViewState,
            override val expiringTextViewState: SwiftlyTextViewState,
            override val expiringDateTextViewState: SwiftlyTextViewState,
            override val balanceViewState: SwiftlySectionViewState,
            override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
            val reasonSectionViewState: SwiftlySectionViewState,
        ): ContentView()
    }
}
