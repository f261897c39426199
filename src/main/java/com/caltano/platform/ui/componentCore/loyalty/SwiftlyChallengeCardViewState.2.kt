/*
 * Models the states a loyalty challenge card can show as a sealed, serializable hierarchy of view
 * states. Every Content variant carries the same core card fields (image URL, brand, title,
 * description, click callback, optional flag and visibility tracker), and each adds what its state
 * needs: an activation button, a progress bar, status tag text or a divider. Skeleton is a
 * placeholder that needs only an id. Some child view states (image, statusTag) are not stored but
 * built from the card's own fields when read, so they always match the current id and text.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Sealed, so every subclass is declared here and a `when` over a card state can be exhaustive
 * without an else branch; id comes from ViewState and each variant supplies it.
 */
@Serializable
sealed class SwiftlyChallengeCardViewState : ViewState {
    abstract override val id: String

    @Serializable
    sealed class Content : SwiftlyChallengeCardViewState() {
        abstract val imageUrl: String
        abstract val brandName: String
        abstract val challengeTitle: String
        abstract val challengeDescription: String
        abstract val onClick: (String) -> Unit
        abstract val flag: SwiftlyFlagViewState?
        abstract val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?

        val image: SwiftlyImageViewState
            get() {
                // A getter with no backing field, so a new image state is built on each read and
                // is not part of any variant's constructor, equals or copy. It reuses the card's
                // id and wraps imageUrl as a remote source at a fixed XSmall size and Small
                // padding, with loading off because Content always has data.
                return SwiftlyImageViewState(
                    id = id,
                    source = SwiftlyImageSource.Remote(imageUrl),
                    size = SwiftlyImageSize.XSmall,
                    padding = SwiftlyImagePadding.Small,
                    loading = false,
                )
            }

        /**
         * Only NonActivated and Error carry onCtaClick next to activateCta. Activating, Expired
         * and Disabled hold a button but no handler of their own for it.
         */
        @Serializable
        data class NonActivated(
            override val id: String,
            override val imageUrl: String,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val onClick: @Polymorphic (String) -> Unit,
            val activateCta: SwiftlyButtonViewState,
            val onCtaClick: @Polymorphic (String) -> Unit,
            override val flag: SwiftlyFlagViewState?,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content()

        @Serializable
        data class Activating(
            override val id: String,
            override val imageUrl: String,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val onClick: @Polymorphic (String) -> Unit,
            val activateCta: SwiftlyButtonViewState,
            override val flag: SwiftlyFlagViewState?,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content()

        /**
         * Active is the only variant with a progress bar and has no activation button; a divider
         * and status tag text accompany it.
         */
        @Serializable
        data class Active(
            override val id: String,
            override val imageUrl: String,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val onClick: @Polymorphic (String) -> Unit,
            val progress: SwiftlyProgressBarViewState,
            val statusTagText: String,
            val divider: SwiftlyDividerViewState,
            override val flag: SwiftlyFlagViewState?,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content() {
            // Derived on every read from statusTagText, so two Active cards with equal text
            // produce equal tags, and changing the text via copy changes the tag.
            val statusTag: SwiftlyStatusTagViewState
                get() {
                    return SwiftlyStatusTagViewState.Active(statusTag = statusTagText)
                }
        }

        /**
         * Complete mirrors Active but swaps the progress bar for a challengeStatusStyle; its tag
         * is built as the Complete tag kind rather than Active.
         */
        @Serializable
        data class Complete(
            override val id: String,
            override val imageUrl: String,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val onClick: @Polymorphic (String) -> Unit,
            val challengeStatusStyle: SwiftlyChallengeStatusStyle,
            val statusTagText: String,
            val divider: SwiftlyDividerViewState,
            override val flag: SwiftlyFlagViewState?,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content() {
            val statusTag: SwiftlyStatusTagViewState
                get() {
                    return SwiftlyStatusTagViewState.Complete(statusTag = statusTagText)
                }
        }

        @Serializable
        data class Expired(
            override val id: String,
            override val imageUrl: String,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val onClick: @Polymorphic (String) -> Unit,
            val activateCta: SwiftlyButtonViewState,
            override val flag: SwiftlyFlagViewState?,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content()

        @Serializable
        data class Error(
            override val id: String,
            override val imageUrl: String,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val onClick: @Polymorphic (String) -> Unit,
            val activateCta: SwiftlyButtonViewState,
            val onCtaClick: @Polymorphic (String) -> Unit,
            override val flag: SwiftlyFlagViewState?,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content()

        @Serializable
        data class Disabled(
            override val id: String,
            override val imageUrl: String,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val onClick: @Polymorphic (String) -> Unit,
            val activateCta: SwiftlyButtonViewState,
            override val flag: SwiftlyFlagViewState?,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content()
    }

    /**
     * The id has a default, so a placeholder can be created with no arguments; both child states
     * below copy whatever id is given.
     */
    @Serializable
    data class Skeleton(
        override val id: String = "",
    ) : SwiftlyChallengeCardViewState() {
        /**
         * Unlike Content's getter, this is a stored property set once at construction. It sits in
         * the class body, so it stays out of the data class's equals and toString, while copy(id =
         * ...) rebuilds it through the constructor with the new id. It has no source and loading
         * on.
         */
        val image: SwiftlyImageViewState = SwiftlyImageViewState(
            id = id,
            size = SwiftlyImageSize.XSmall,
            padding = SwiftlyImagePadding.Small,
            loading = true,
            source = null,
        )

        /**
         * A button with empty text in the Skeleton style and Short height stands in for the
         * activation button that the real card variants carry.
         */
        val activateCta: SwiftlyButtonViewState = SwiftlyButtonViewState(
            id = id,
            content = SwiftlyButtonContent.Text(""),
            style = SwiftlyButtonStyle.Skeleton,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Short,
        )
    }
}
