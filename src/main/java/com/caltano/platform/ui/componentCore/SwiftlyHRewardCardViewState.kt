/*
 * Describes a reward card as one of two shapes: a fixed placeholder whose image and text parts are
 * flagged as skeletons, and a loaded card built from raw strings plus a click callback. Both
 * expose the same five part states through the abstract properties, with matching typography,
 * colors and background, so the two shapes differ only in content and skeleton flags. Value and
 * expiration states are nullable, which lets a loaded card leave either line out.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticImage
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyHRewardCardViewState : ViewState {

    /**
     * Both variants build this identical bordered, fully rounded surface.
     */
    abstract val backgroundViewState: SwiftlyBackgroundViewState
    abstract val imageViewState: SwiftlyImageViewState
    abstract val brandTextViewState: SwiftlyTextViewState
    /**
     * Nullable so Loaded can return null when valueText is null; Skeleton narrows this and the
     * expiration state to non-null.
     */
    abstract val valueTextViewState: SwiftlyTextViewState?
    abstract val expirationDateTextViewState: SwiftlyTextViewState?
    abstract override val id: String

    /**
     * A single shared instance; every part except the background has skeleton = true.
     */
    @Serializable
    data object Skeleton : SwiftlyHRewardCardViewState() {

        /**
         * Empty id because no reward stands behind the placeholder, so every use of Skeleton has
         * the same id.
         */
        override val id: String = ""

        /**
         * A string of 100 underscores is reused as the content of all three skeleton text lines,
         * so none of them is empty.
         */
        private val text: String = "_".repeat(100)

        /**
         * Uses a bundled semantic image rather than a remote URL, at the same XSmall size as
         * Loaded.
         */
        override val imageViewState: SwiftlyImageViewState = SwiftlyImageViewState(
            source = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
            size = SwiftlyImageSize.XSmall,
            skeleton = true,
        )

        override val brandTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            text = text,
            typography = SemanticTypography.CaptionRegular,
            color = SemanticColor.LayoutOnSurface,
            skeleton = true,
        )

        /**
         * Same typography and color as Loaded's value line; only the text and the skeleton flag
         * differ.
         */
        override val valueTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            text = text,
            typography = SemanticTypography.TitleHeavy,
            color = SemanticColor.AccentsAccent,
            skeleton = true,
        )

        override val expirationDateTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            text = text,
            typography = SemanticTypography.CaptionMedium,
            color = SemanticColor.LayoutOnSurfaceSecondary,
            skeleton = true,
        )

        /**
         * Carries no skeleton flag and matches Loaded's background exactly.
         */
        override val backgroundViewState: SwiftlyBackgroundViewState = SwiftlyBackgroundViewState(
            backgroundColor = SemanticColor.LayoutSurfaceHigh,
            borderColor = SemanticColor.LayoutStrokes,
            borderWidth = BorderWidthStyle.ThinBorder,
            corners = Corners.All,
            cornerRadius = CornerRadiusStyle.StandardRadius,
        )
    }

    @Serializable
    sealed class Content : SwiftlyHRewardCardViewState() {

        abstract override val id: String

        /**
         * The raw strings are private, so other code reads only the derived view states and the
         * public onCardClick, which takes a reward id.
         */
        @Serializable
        data class Loaded(
            override val id: String = "",
            private val imageUrl: String,
            private val brandText: String,
            private val valueText: String?,
            private val expirationDateText: String?,
            val onCardClick: (reward_id: String) -> Unit,
        ) : Content() {

            // View states are derived from the raw fields but serialized as optional elements
            override val imageViewState: SwiftlyImageViewState = SwiftlyImageViewState(
                source = SwiftlyImageSource.Remote(urlString = imageUrl),
                size = SwiftlyImageSize.XSmall,
            )

            override val brandTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                text = brandText,
                typography = SemanticTypography.CaptionRegular,
                color = SemanticColor.LayoutOnSurface,
            )

            /**
             * A null valueText gives a null state; for example, valueText = "5 off" gives
             * TitleHeavy accent-colored text.
             */
            override val valueTextViewState: SwiftlyTextViewState? =
                valueText?.let {
                    SwiftlyTextViewState(
                        text = it,
                        typography = SemanticTypography.TitleHeavy,
                        color = SemanticColor.AccentsAccent,
                    )
                }

            /**
             * Follows the same rule as the value line, so a reward without an expiration text
             * exposes no expiration state.
             */
            override val expirationDateTextViewState: SwiftlyTextViewState? =
                expirationDateText?.let {
                    SwiftlyTextViewState(
                        text = it,
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.LayoutOnSurfaceSecondary,
                    )
                }

            override val backgroundViewState: SwiftlyBackgroundViewState = SwiftlyBackgroundViewState(
                backgroundColor = SemanticColor.LayoutSurfaceHigh,
                borderColor = SemanticColor.LayoutStrokes,
                borderWidth = BorderWidthStyle.ThinBorder,
                corners = Corners.All,
                cornerRadius = CornerRadiusStyle.StandardRadius,
            )
        }
    }
}
