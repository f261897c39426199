/*
 * Models the view state for a single reward points history detail screen. The sealed base fixes
 * the icon, text, balance section and reason headline that every variant must expose. Generic is
 * the one concrete variant and adds the reason section.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlinx.serialization.Serializable

/**
 * Being sealed, all subclasses live in this module and package, so a when over this type can be
 * exhaustive.
 */
internal sealed class RewardPointsHistoryDetailsContentViewState {
    abstract val id: String
    abstract val icon: SemanticIcon
    abstract val balanceChangeTextViewState: SwiftlyTextViewState
    abstract val titleTextViewState: SwiftlyTextViewState
    abstract val earnedDateTextViewState: SwiftlyTextViewState
    abstract val expiringTextViewState: SwiftlyTextViewState
    abstract val expiringDateTextViewState: SwiftlyTextViewState
    abstract val balanceViewState: SwiftlySectionViewState

    /**
     * Only the reason headline is shared here; the matching section content is declared on each
     * variant.
     */
    abstract val reasonHeadlineViewState: SwiftlyHeadlineViewState

    sealed class ContentView : RewardPointsHistoryDetailsContentViewState() {

        /**
         * Serialization needs SemanticIcon and each Swiftly view state type to be serializable
         * too. Omitted id and icon decode as an empty string and PointHistGeneric.
         */
        @Serializable
        data class Generic(
            override val id: String = "",
            override val icon: SemanticIcon = SemanticIcon.PointHistGeneric,
            override val balanceChangeTextViewState: SwiftlyTextViewState,
            override val titleTextViewState: SwiftlyTextViewState,
            override val earnedDateTextViewState: SwiftlyTextViewState,
            override val expiringTextViewState: SwiftlyTextViewState,
            override val expiringDateTextViewState: SwiftlyTextViewState,
            override val balanceViewState: SwiftlySectionViewState,

            override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
            val reasonSectionViewState: SwiftlySectionViewState,
        ) : ContentView()
    }
}
