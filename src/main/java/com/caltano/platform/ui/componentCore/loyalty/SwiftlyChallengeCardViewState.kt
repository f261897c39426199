package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyChallengeCardViewState {
    @Serializable
    public sealed class Content : SwiftlyChallengeCardViewState() {
        @Serializable
        public data class Active(
            val id: String,
            val imageUrl: String,
            val brandName: String,
            val challengeTitle: String,
            val challengeDescription: String,
            val onClick: (String) -> Unit,
            val progress: SwiftlyProgressBarViewState,
            val statusTagText: String,
            val divider: SwiftlyDividerViewState,
            val flag: SwiftlyFlagViewState?,
            val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content()

        @Serializable
        public data class Activating(
            val id: String,
            val imageUrl: String,
            val brandName: String,
            val challengeTitle: String,
            val challengeDescription: String,
            val onClick: (String) -> Unit,
            val activateCta: SwiftlyButtonViewState,
            val flag: SwiftlyFlagViewState?,
            val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content()
    }
}
