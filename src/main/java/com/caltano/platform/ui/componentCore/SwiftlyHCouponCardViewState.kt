/*
 * Models a coupon card's display state as a sealed hierarchy, with coupon content in one branch
 * and a loading placeholder in the other. Each Content subclass carries the same coupon fields and
 * differs only in the button it builds from them: icon, content kind and button state. The card
 * image is derived on every read from the image source, while each Content button is built once
 * when the object is constructed. Skeleton needs no coupon data and draws both image and button
 * from skeleton factories. All tap and button handlers are plain lambdas receiving a String.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

/**
 * View State for the coupon card component.
 *
 * @property id Unique identifier for this coupon card instance
 * @property tapAction Callback when the coupon card is tapped
 * @property buttonAction Callback when button is tapped
 * @property image Image view state for the coupon image
 * @property buttonViewState Button view state with text and style
 */
@Serializable
sealed class SwiftlyHCouponCardViewState : ViewState {
    /**
     * Every subclass takes id in its primary constructor, so id takes part in the generated
     * equals, hashCode and copy.
     */
    abstract override val id: String
    /**
     * Every subclass defaults both handlers to no-op lambdas, so a state can be built before any
     * handler is wired.
     */
    abstract val tapAction: (String) -> Unit
    abstract val buttonAction: (String) -> Unit
    /**
     * No subclass stores the image: Content builds it from imageSource and Skeleton from a
     * skeleton factory, both inside getters.
     */
    abstract val image: SwiftlyImageViewState
    /**
     * In Content subclasses this is a body property built at construction from buttonText; in
     * Skeleton it is a getter.
     */
    abstract val buttonViewState: SwiftlyButtonViewState

    /**
     * All six subclasses use the Clip style and Short height for their button; only the icon, the
     * content kind and the button state vary.
     */
    @Serializable
    sealed class Content : SwiftlyHCouponCardViewState() {
        /**
         * Flag view state shown on the card.
         */
        abstract val flag: SwiftlyFlagViewState?

        /**
         * Coupon image source.
         */
        abstract val imageSource: SwiftlyImageSource

        /**
         * Value text for the coupon (e.g., "$5 OFF", "BUY ANY 1 GET FREE")
         */
        abstract val valueText: String?

        /**
         * Coupon description/terms text
         */
        abstract val descriptionText: String

        /**
         * Expiration date text
         */
        abstract val expirationDate: String

        /**
         * Button text for the action button
         */
        abstract val buttonText: String

        /**
         * Image composed from data with medium size.
         */
        override val image: SwiftlyImageViewState
            get() = SwiftlyImageViewState(
                source = imageSource,
                size = SwiftlyImageSize.Medium,
                padding = SwiftlyImagePadding.Small
            )

        /**
         * Button style for all coupon cards.
         */
        val buttonStyle: SwiftlyButtonStyle
            get() = SwiftlyButtonStyle.Clip

        /**
         * Button shows the Clip icon before buttonText, in the Active state.
         */
        @Serializable
        data class Available(
            override val id: String,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String,
            override val tapAction: (String) -> Unit = {},
            override val buttonAction: (String) -> Unit = {},
        ) : Content() {
            // Declared in the body rather than the constructor, this value is left out of the
            // generated equals, hashCode and toString. Calling copy(buttonText = ...) rebuilds it,
            // because copy runs the constructor.
            override val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.IconWithText(
                    icon = SwiftlyButtonIcon(
                        icon = SemanticIcon.Clip,
                        orientation = SwiftlyIconOrientation.Leading
                    ),
                    text = buttonText
                ),
                style = SwiftlyButtonStyle.Clip,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Short
            )
        }

        /**
         * Button shows only the Pending icon in the Loading state, so buttonText is held but not
         * drawn on the button.
         */
        @Serializable
        data class Clipping(
            override val id: String,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String,
            override val tapAction: (String) -> Unit = {},
            override val buttonAction: (String) -> Unit = {},
        ) : Content() {
            override val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Icon(
                    icon = SwiftlyButtonIcon(
                        icon = SemanticIcon.Pending,
                        orientation = SwiftlyIconOrientation.Leading
                    )
                ),
                style = SwiftlyButtonStyle.Clip,
                state = SwiftlyButtonState.Loading,
                height = SwiftlyButtonHeight.Short
            )
        }

        /**
         * Button shows a Check icon before buttonText, in the Success state.
         */
        @Serializable
        data class Clipped(
            override val id: String,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String,
            override val tapAction: (String) -> Unit = {},
            override val buttonAction: (String) -> Unit = {},
        ) : Content() {
            override val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.IconWithText(
                    icon = SwiftlyButtonIcon(
                        icon = SemanticIcon.Check,
                        orientation = SwiftlyIconOrientation.Leading
                    ),
                    text = buttonText
                ),
                style = SwiftlyButtonStyle.Clip,
                state = SwiftlyButtonState.Success,
                height = SwiftlyButtonHeight.Short
            )
        }

        /**
         * Button shows a Refresh icon before buttonText, in the Failed state.
         */
        @Serializable
        data class Failed(
            override val id: String,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String,
            override val tapAction: (String) -> Unit = {},
            override val buttonAction: (String) -> Unit = {},
        ) : Content() {
            override val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.IconWithText(
                    icon = SwiftlyButtonIcon(
                        icon = SemanticIcon.Refresh,
                        orientation = SwiftlyIconOrientation.Leading
                    ),
                    text = buttonText
                ),
                style = SwiftlyButtonStyle.Clip,
                state = SwiftlyButtonState.Failed,
                height = SwiftlyButtonHeight.Short
            )
            // Each serializer function here returns a PolymorphicSerializer over Function1, which
            // kotlinx.serialization resolves at runtime against subclasses registered in a
            // SerializersModule.
            companion object {
                @JvmStatic fun buttonActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
            }
        }

        /**
         * Expired uses the same Failed button state as Failed but shows only text with no icon, so
         * the content kind is what tells the two apart.
         */
        @Serializable
        data class Expired(
            override val id: String,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String,
            override val tapAction: (String) -> Unit = {},
            override val buttonAction: (String) -> Unit = {},
        ) : Content() {
            override val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(text = buttonText),
                style = SwiftlyButtonStyle.Clip,
                state = SwiftlyButtonState.Failed,
                height = SwiftlyButtonHeight.Short
            )
            // Both functions return the same kind of Function1 polymorphic serializer, one named
            // after each handler property.
            companion object {
                @JvmStatic fun buttonActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
                @JvmStatic fun tapActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
            }
        }

        /**
         * Button shows text only, in the Inactive state.
         */
        @Serializable
        data class Redeemed(
            override val id: String,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String,
            override val tapAction: (String) -> Unit = {},
            override val buttonAction: (String) -> Unit = {},
        ) : Content() {
            public companion object {
                /**
                 * Returns the same Function1 polymorphic serializer as the other companions, under
                 * a different name.
                 */
                @JvmStatic public fun childSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
                /**
                 * Delegates to the serializer that the Serializable plugin generates for
                 * SwiftlyImageSource.
                 */
                @JvmStatic public fun imageSourceSerializer(): KSerializer<*> = SwiftlyImageSource.serializer()
                /** A redeemed coupon's secondary action: its button is inactive, so a tap does nothing. */
                @JvmStatic public fun redeemedSecondaryAction(couponId: String) = Unit
            }
            // Placing this property after the companion object does not affect it, because
            // companion members belong to the class rather than to each instance.
            override val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(text = buttonText),
                style = SwiftlyButtonStyle.Clip,
                state = SwiftlyButtonState.Inactive,
                height = SwiftlyButtonHeight.Short
            )
        }
    }

    /**
     * Every constructor parameter has a default, so Skeleton() builds a placeholder with no coupon
     * data.
     */
    @Serializable
    data class Skeleton(
        override val id: String = "",
        override val tapAction: (String) -> Unit = {},
        override val buttonAction: (String) -> Unit = {},
    ) : SwiftlyHCouponCardViewState() {
        // Rebuilt on every read with Medium size, the same size Content uses for its real image.
        override val image: SwiftlyImageViewState
            get() = SwiftlyImageViewState.skeleton(size = SwiftlyImageSize.Medium)

        // Uses Tall height, unlike the Short height that every Content subclass gives its button.
        override val buttonViewState: SwiftlyButtonViewState
            get() = SwiftlyButtonViewState.skeleton(height = SwiftlyButtonHeight.Tall)
    }
}
