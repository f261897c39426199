/*
 * Models each visual state of a loyalty reward card as a sealed, serializable hierarchy of view
 * states. The Content branch holds the card data shared by all loaded states. Each of its five
 * subclasses builds its own fixed buttonViewState at construction, varying only the button
 * content, icon and SwiftlyButtonState, while style stays Primary and height stays Short. Skeleton
 * stands apart, with only an id and a blank, Skeleton-styled button. No constructor takes a
 * button, so the state class chosen decides the button.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, an exhaustive when over it must name Skeleton and every Content
 * subclass, so adding a state makes each such when fail to compile until it handles the new case.
 */
@Serializable
public sealed class SwiftlyRewardCardViewState : ViewState {
    /**
     * Every subclass defaults id to an empty string, so all instances built without an explicit id
     * share that same id.
     */
    public abstract override val id: String

    /**
     * Reward card with content; each subclass describes one state of the card.
     */
    @Serializable
    public sealed class Content : SwiftlyRewardCardViewState() {
        public abstract val internalId: String
        public abstract val imageSource: SwiftlyImageSource

        public abstract val imageSourceUrl: String
        public abstract val brandText: String

        /**
         * Every Content subclass requires valueText with no default, so callers must pass null
         * explicitly when the card has no value.
         */
        public abstract val valueText: String?

        public abstract val onCardClick: (id: String) -> Unit

        public abstract val descriptionText: String

        /**
         * Each subclass defaults this to null, so no tracker is attached unless the caller
         * supplies one.
         */
        public abstract val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?

        public abstract val buttonViewState: SwiftlyButtonViewState

        /**
         * Has no buttonText and no CTA callback, so its button is icon-only. Its constructor holds
         * the onCardClick lambda, so two instances with the same data but different lambda
         * instances compare unequal.
         */
        @Serializable
        public data class Activating(
            override val id: String = "",
            override val internalId: String,
            override val imageSource: SwiftlyImageSource,
            override val imageSourceUrl: String,
            override val brandText: String,
            override val valueText: String?,
            override val onCardClick: (id: String) -> Unit,
            override val descriptionText: String,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content() {
            /**
             * This is a body property, not a constructor parameter, so it is left out of equals,
             * hashCode and copy parameters. It pairs the Pending icon with the Loading state.
             */
            override val buttonViewState: SwiftlyButtonViewState =
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Icon(
                        icon = SwiftlyButtonIcon(
                            semanticIcon = SemanticIcon.Pending,
                            iconOrientation = SwiftlyIconOrientation.Leading,
                        ),
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Loading,
                    height = SwiftlyButtonHeight.Short,
                )
        }

        /**
         * The only state carrying expirationDate and challengeRewardBadge. The badge defaults to
         * null, and there is no CTA callback.
         */
        @Serializable
        public data class Added(
            override val id: String = "",
            override val internalId: String,
            override val imageSource: SwiftlyImageSource,
            override val imageSourceUrl: String,
            override val brandText: String,
            override val valueText: String?,
            override val onCardClick: (id: String) -> Unit,
            override val descriptionText: String,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            public val expirationDate: String?,
            public val buttonText: String,
            public val challengeRewardBadge: SwiftlyChallengeRewardBadgeViewState? = null,
        ) : Content() {
            /**
             * Built from buttonText when the instance is constructed. Because copy calls the
             * primary constructor, copy(buttonText = "Added!") reruns this initializer and yields
             * a button that shows "Added!".
             */
            override val buttonViewState: SwiftlyButtonViewState =
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.IconWithText(
                        icon = SwiftlyButtonIcon(
                            semanticIcon = SemanticIcon.Check,
                            iconOrientation = SwiftlyIconOrientation.Leading,
                        ),
                        text = buttonText,
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Success,
                    height = SwiftlyButtonHeight.Short,
                )
        }

        /**
         * Available and Error are the only states that take onCtaClick. Activating, Added and
         * Locked expose no CTA callback.
         */
        @Serializable
        public data class Available(
            override val id: String = "",
            override val internalId: String,
            override val imageSource: SwiftlyImageSource,
            override val imageSourceUrl: String,
            override val brandText: String,
            override val valueText: String?,
            override val onCardClick: (id: String) -> Unit,
            override val descriptionText: String,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            public val buttonText: String,
            public val onCtaClick: (id: String) -> Unit,
        ) : Content() {
            /**
             * The only Content button with no icon: plain buttonText in the Active state.
             */
            override val buttonViewState: SwiftlyButtonViewState =
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = buttonText,
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Short,
                )
        }

        /**
         * Takes the same parameters as Available, so the same inputs can build either state, and
         * only the button differs.
         */
        @Serializable
        public data class Error(
            override val id: String = "",
            override val internalId: String,
            override val imageSource: SwiftlyImageSource,
            override val imageSourceUrl: String,
            override val brandText: String,
            override val valueText: String?,
            override val onCardClick: (id: String) -> Unit,
            override val descriptionText: String,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            public val buttonText: String,
            public val onCtaClick: (id: String) -> Unit,
        ) : Content() {
            /**
             * Shows the Refresh icon before buttonText, with the Failed state.
             */
            override val buttonViewState: SwiftlyButtonViewState =
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.IconWithText(
                        icon = SwiftlyButtonIcon(
                            semanticIcon = SemanticIcon.Refresh,
                            iconOrientation = SwiftlyIconOrientation.Leading,
                        ),
                        text = buttonText,
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Failed,
                    height = SwiftlyButtonHeight.Short,
                )
        }

        /**
         * Carries buttonText but no onCtaClick.
         */
        @Serializable
        public data class Locked(
            override val id: String = "",
            override val internalId: String,
            override val imageSource: SwiftlyImageSource,
            override val imageSourceUrl: String,
            override val brandText: String,
            override val valueText: String?,
            override val onCardClick: (id: String) -> Unit,
            override val descriptionText: String,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            public val buttonText: String,
        ) : Content() {
            /**
             * Shows the Lock icon before buttonText, with the Inactive state.
             */
            override val buttonViewState: SwiftlyButtonViewState =
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.IconWithText(
                        icon = SwiftlyButtonIcon(
                            semanticIcon = SemanticIcon.Lock,
                            iconOrientation = SwiftlyIconOrientation.Leading,
                        ),
                        text = buttonText,
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Inactive,
                    height = SwiftlyButtonHeight.Short,
                )
        }
    }

    /**
     * Placeholder state in which the reward card is shown as a skeleton.
     * */
    @Serializable
    public data class Skeleton(
        override val id: String = "",
    ) : SwiftlyRewardCardViewState() {
        /**
         * This does not override anything, because Skeleton is not Content, so code holding a
         * SwiftlyRewardCardViewState must narrow to Content or Skeleton before it can reach a
         * button. The text is empty, and the style is Skeleton rather than Primary.
         */
        public val buttonViewState: SwiftlyButtonViewState =
            SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(""),
                style = SwiftlyButtonStyle.Skeleton,
                state = SwiftlyButtonState.Inactive,
                height = SwiftlyButtonHeight.Short,
            )
    }
}
