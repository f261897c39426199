/*
 * Declares the ContentView sealed family and its ChallengeCompleted state, which holds an id, an
 * icon, five text states, two section states, a headline and an optional challenge card. The
 * annotation and companion bind the type to ChallengeCompletedSerializer, so kotlinx.serialization
 * encodes and decodes it through that serializer.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Being sealed, every implementation must sit in this package and module, so a `when` over
 * ContentView can be exhaustive.
 */
sealed interface ContentView {
    /**
     * Points the plugin at the custom serializer rather than a derived one.
     */
    @Serializable(with = ChallengeCompletedSerializer::class)
    data class ChallengeCompleted(
        val id: String,
        val icon: SemanticIcon,
        val balanceChangeTextViewState: SwiftlyTextViewState,
        val titleTextViewState: SwiftlyTextViewState,
        val earnedDateTextViewState: SwiftlyTextViewState,
        val expiringTextViewState: SwiftlyTextViewState,
        val expiringDateTextViewState: SwiftlyTextViewState,
        val balanceViewState: SwiftlySectionViewState,
        val reasonHeadlineViewState: SwiftlyHeadlineViewState,
        val reasonChallengeCardViewState: SwiftlyChallengeCardViewState?,
        val reasonEmptyViewState: SwiftlySectionViewState,
    ) : ContentView {

        companion object {
            /**
             * Hands back the one shared instance, so every lookup of this type's serializer gets
             * the same object.
             */
            public fun serializer(): KSerializer<ChallengeCompleted> = ChallengeCompletedSerializer.instance
        }
    }
}
