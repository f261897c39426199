/*
 * Describes what the details screen shows for one points history entry. ContentView fixes the
 * icon, texts, balance section and reason headline that every entry kind must carry, so rendering
 * code can read them without knowing the kind. ChallengeCompleted is the kind shown here; it
 * defaults its id and trophy icon and adds a reason body made of an optional challenge card and an
 * empty-state section.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import kotlinx.serialization.Serializable

/**
 * ContentView is nested here rather than extending this class, so this type only groups the entry
 * kinds.
 */
internal sealed class RewardPointsHistoryDetailsContentViewState {
    // Members shared by every kind of points history details view
    sealed class ContentView {
        abstract val id: String
        abstract val icon: SemanticIcon
        abstract val balanceChangeTextViewState: SwiftlyTextViewState
        abstract val titleTextViewState: SwiftlyTextViewState
        abstract val earnedDateTextViewState: SwiftlyTextViewState
        abstract val expiringTextViewState: SwiftlyTextViewState
        abstract val expiringDateTextViewState: SwiftlyTextViewState
        abstract val balanceViewState: SwiftlySectionViewState
        /**
         * Only the reason headline is shared; each kind adds its own reason body below it.
         */
        abstract val reasonHeadlineViewState: SwiftlyHeadlineViewState

        /**
         * kotlinx.serialization needs a serializer for every property type here, including
         * SemanticIcon and each view state.
         */
        @Serializable
        data class ChallengeCompleted(
            override val id: String = "",
            override val icon: SemanticIcon = SemanticIcon.Trophy,
            override val balanceChangeTextViewState: SwiftlyTextViewState,
            override val titleTextViewState: SwiftlyTextViewState,
            override val earnedDateTextViewState: SwiftlyTextViewState,
            override val expiringTextViewState: SwiftlyTextViewState,
            override val expiringDateTextViewState: SwiftlyTextViewState,
            override val balanceViewState: SwiftlySectionViewState,
            override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
            val reasonChallengeCardViewState: SwiftlyChallengeCardViewState?,
            val reasonEmptyViewState: SwiftlySectionViewState,
        ) : ContentView()
    }
}
