package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
sealed class SwiftlySelleLioViewState : ViewState {
    abstract override val id: String

    /**
     * Carries no card data at all, only the id, unlike every Content variant.
     */
    @Serializable
    data class Skeleton(override val id: String = "") : SwiftlySelleLioViewState()

    /**
     * Holds the fields shared by the five card states, so renderers can read brand, title,
     * description, expiry, flag and decorator without checking which variant they have.
     */
    @Serializable
    sealed class Content : SwiftlySelleLioViewState() {
        abstract override val id: String
        abstract val imageSource: SwiftlyImageSource
        abstract val brandName: String
        abstract val challengeTitle: String
        abstract val challengeDescription: String
        abstract val expirationText: String
        /**
         * Nullable but without a default in any variant, so every caller must pass a flag, even if
         * it is null, while decorator may be left out.
         */
        abstract val flag: SwiftlyFlagViewState?
        abstract val decorator: SwiftlyDecoratorViewState?

        @Serializable
        data class Active @Suppress("LongParameterList") constructor(
            override val id: String = "",
            override val imageSource: SwiftlyImageSource,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val expirationText: String,
            val statusTag: SwiftlyStatusTagViewState,
            val progress: SwiftlyProgressBarViewState,
            override val flag: SwiftlyFlagViewState?,
            override val decorator: SwiftlyDecoratorViewState? = null
        ) : Content()
        {
            companion object {
                /**
                 * Looks up the serializer for SwiftlyImageSource at run time through the reified
                 * serializer function, which throws a SerializationException if that type has
                 * none.
                 */
                @JvmStatic fun imageSourceSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyImageSource>()
            }
        }

        /**
         * Of the five variants, only Complete has the subtitle trio and a challenge status style,
         * and it shares statusTag with Active, which alone has progress.
         */
        @Serializable
        data class Complete @Suppress("LongParameterList") constructor(
            override val id: String = "",
            override val imageSource: SwiftlyImageSource,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val expirationText: String,
            override val flag: SwiftlyFlagViewState?,
            override val decorator: SwiftlyDecoratorViewState? = null,
            val statusTag: SwiftlyStatusTagViewState,
            val subtitleIcon: SemanticIcon,
            val subtitleLabel: String,
            val subtitleMessage: String,
            val challengeStatusStyle: SwiftlyChallengeStatusStyle
        ) : Content()
        {
            companion object {
                /**
                 * Returned as a star-projected KSerializer, so a caller must cast it before it can
                 * encode or decode a typed value.
                 */
                @JvmStatic fun challengeStatusStyleSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyChallengeStatusStyle>()
                @JvmStatic fun subtitleIconSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticIcon>()
            }
        }

        /**
         * Has the same fields as Expired and NonActivated, so the variant type is the only thing
         * that tells these three states apart.
         */
        @Serializable
        data class Disabled(
            override val id: String = "",
            override val imageSource: SwiftlyImageSource,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val expirationText: String,
            override val flag: SwiftlyFlagViewState?,
            override val decorator: SwiftlyDecoratorViewState? = null
        ) : Content()

        @Serializable
        data class Expired(
            override val id: String = "",
            override val imageSource: SwiftlyImageSource,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val expirationText: String,
            override val flag: SwiftlyFlagViewState?,
            override val decorator: SwiftlyDecoratorViewState? = null
        ) : Content()
        {
            companion object {
                @JvmStatic fun imageSourceSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyImageSource>()
            }
        }

        @Serializable
        data class NonActivated(
            override val id: String = "",
            override val imageSource: SwiftlyImageSource,
            override val brandName: String,
            override val challengeTitle: String,
            override val challengeDescription: String,
            override val expirationText: String,
            override val flag: SwiftlyFlagViewState?,
            override val decorator: SwiftlyDecoratorViewState? = null
        ) : Content()
        {
            companion object {
                @JvmStatic fun imageSourceSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyImageSource>()
            }
        }

        /**
         * Built anew on each read from id and imageSource, always at XLarge size with no padding.
         * Because it is a body property with no backing field, it is left out of serialization and
         * of data-class equality. For example, two Active states with equal constructor values
         * also yield equal images.
         */
        val image: SwiftlyImageViewState
            get() = SwiftlyImageViewState(
                id,
                imageSource,
                SwiftlyImageSize.XLarge,
                SwiftlyImagePadding.None
            )
    }
}
