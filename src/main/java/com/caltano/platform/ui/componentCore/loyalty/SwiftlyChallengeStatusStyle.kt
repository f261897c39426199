/*
 * Picks one of two ways to show a challenge status, each carrying its own view state and
 * serializable through the sealed parent.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyChallengeStatusStyle {
    @Serializable
    public data class ProgressBar(
        val progress: SwiftlyProgressBarViewState,
    ) : SwiftlyChallengeStatusStyle()

    @Serializable
    public data class PrizeMessage(
        val prizeMessage: SwiftlyChallengeRewardMessageViewState,
    ) : SwiftlyChallengeStatusStyle()
}
