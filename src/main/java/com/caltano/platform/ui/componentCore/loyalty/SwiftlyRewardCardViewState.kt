package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyRewardCardViewState {
    /**
     * Content is sealed, so a when over its subclasses must cover Available, Locked and Error and
     * needs updating whenever a state is added.
     */
    @Serializable
    public sealed class Content {
        public abstract val id: String
        /**
         * Every state must be given internalId, while id has a default and may be omitted.
         */
        public abstract val internalId: String
        public abstract val imageSource: SwiftlyImageSource
        public abstract val imageSourceUrl: String
        public abstract val brandText: String
        /**
         * valueText is the only nullable text here, so the UI must handle a card with no value.
         */
        public abstract val valueText: String?
        public abstract val onCardClick: (Any?) -> Unit
        public abstract val descriptionText: String
        public abstract val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?
        public abstract val buttonText: String
        /**
         * Each state defaults this to a no-argument SwiftlyButtonViewState when none is passed.
         */
        public abstract val buttonViewState: SwiftlyButtonViewState

        @Serializable
        public data class Available(
            override val id: String = "",
            override val internalId: String,
            override val imageSource: SwiftlyImageSource,
            override val imageSourceUrl: String,
            override val brandText: String,
            override val valueText: String?,
            override val onCardClick: (Any?) -> Unit,
            override val descriptionText: String,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            override val buttonText: String,
            val onCtaClick: (Any?) -> Unit,
            override val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(),
        ) : Content()

        /**
         * Locked is the only state without an onCtaClick callback, so code handling a Content card
         * cannot reach a CTA handler without first matching Available or Error.
         */
        @Serializable
        public data class Locked(
            override val id: String = "",
            override val internalId: String,
            override val imageSource: SwiftlyImageSource,
            override val imageSourceUrl: String,
            override val brandText: String,
            override val valueText: String?,
            override val onCardClick: (Any?) -> Unit,
            override val descriptionText: String,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            override val buttonText: String,
            override val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(),
        ) : Content()

        @Serializable
        public data class Error(
            override val id: String = "",
            override val internalId: String,
            override val imageSource: SwiftlyImageSource,
            override val imageSourceUrl: String,
            override val brandText: String,
            override val valueText: String?,
            override val onCardClick: (Any?) -> Unit,
            override val descriptionText: String,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            override val buttonText: String,
            val onCtaClick: (Any?) -> Unit,
            override val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(),
        ) : Content()
    }
}
