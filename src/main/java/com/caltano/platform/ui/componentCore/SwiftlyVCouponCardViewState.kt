/*
 * Models a vertical coupon card's view state as a sealed hierarchy with a Skeleton placeholder and
 * six Content variants. The six variants share the same texts, image source, flag, style and
 * callbacks, but each derives a different button. Each Content variant builds its
 * SwiftlyButtonViewState once, at construction, and picks the icon, content kind and button state
 * by variant. The shared Content getters derive the image from imageSource and the button style
 * from style. Skeleton instead builds placeholder image and button states on every read. Companion
 * functions expose kotlinx.serialization serializers, and because tapAction and buttonAction are
 * constructor properties, they take part in each data class's generated equals, hashCode and copy.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over card states can be exhaustive; the serialization plugin builds one sealed
 * serializer covering the Content variants and Skeleton.
 */
@Serializable
public sealed class SwiftlyVCouponCardViewState : ViewState {
    public companion object {
        /**
         * Gives static access to the plugin-generated serializer for the whole hierarchy; the star
         * projection means callers must cast before using it with a concrete type.
         */
        @JvmStatic public fun sealedSerializer(): KSerializer<*> = serializer()
    }
    /**
     * Every Content variant requires it, while Skeleton gives it a default so callers can omit it.
     */
    public abstract override val id: String
    /**
     * Drives buttonStyle in every Content variant; Skeleton stores it but derives nothing from it
     * in this file.
     */
    public abstract val style: SwiftlyVCouponCardStyle
    /**
     * Receives a String when invoked; this file only stores it and never calls it, and every
     * subclass defaults it to a no-op lambda.
     */
    public abstract val tapAction: (String) -> Unit
    /**
     * Only its nullness is read here: every subclass builds a button only when it is non-null, yet
     * each defaults it to a non-null no-op, so a caller must pass null explicitly to drop the
     * button.
     */
    public abstract val buttonAction: ((String) -> Unit)?

    public abstract val image: SwiftlyImageViewState
    /**
     * Null means the card shows no button; Content variants compute it once at construction, while
     * Skeleton computes it on each read.
     */
    public abstract val buttonViewState: SwiftlyButtonViewState?

    @Serializable
    public sealed class Content : SwiftlyVCouponCardViewState() {
        public companion object {
            /**
             * Gives static access to the sealed serializer of the Content branch alone, which
             * covers its six variants but not Skeleton.
             */
            @JvmStatic public fun contentSerializer(): KSerializer<*> = serializer()
        }
        // Optional flag; this file passes it through without deriving anything from it.
        public abstract val flag: SwiftlyFlagViewState?
        public abstract val imageSource: SwiftlyImageSource
        public abstract val brandText: String
        public abstract val valueText: String?
        public abstract val descriptionText: String
        public abstract val expirationDate: String
        // Gates the button together with buttonAction: when it is null, every Content variant's
        // buttonViewState is null, including Clipping, which never displays the text.
        public abstract val buttonText: String?
        public abstract val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?

        override val image: SwiftlyImageViewState
            get() =
                SwiftlyImageViewState(
                    source = imageSource,
                    size = SwiftlyImageSize.Medium,
                    padding = SwiftlyImagePadding.Small,
                )

        // The when must cover every SwiftlyVCouponCardStyle value, so adding a style fails to
        // compile until it is mapped here. For example, BUTTON gives Clip and TICKET gives
        // Tertiary.
        public val buttonStyle: SwiftlyButtonStyle
            get() =
                when (style) {
                    SwiftlyVCouponCardStyle.BUTTON -> SwiftlyButtonStyle.Clip
                    SwiftlyVCouponCardStyle.TICKET -> SwiftlyButtonStyle.Tertiary
                }

        // The in-progress variant: its button is icon-only, showing the Pending icon in the
        // Loading state, and buttonText decides only whether that button exists.
        @Serializable
        public data class Clipping(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandText: String,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String?,

            override val tapAction: (String) -> Unit = {},
            override val buttonAction: ((String) -> Unit)? = {},
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content() {
            public companion object {
                /**
                 * Polymorphic over Function1, so a concrete callback class is resolved at runtime
                 * only if it is registered as a polymorphic subclass in the serializers module in
                 * use.
                 */
                @JvmStatic public fun buttonActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
                /**
                 * Gives static access to the serializer for the style type; the next function does
                 * the same for the image source type.
                 */
                @JvmStatic public fun firstChildSerializer(): KSerializer<*> = SwiftlyVCouponCardStyle.serializer()
                @JvmStatic public fun secondChildSerializer(): KSerializer<*> = SwiftlyImageSource.serializer()
            }
            // A stored body property rather than a getter, so it is evaluated once after the
            // constructor properties are set. Because it is declared in the body, it stays out of
            // the data class's equals, hashCode, toString and copy parameters, although copy still
            // recomputes it for the new instance.
            override val buttonViewState: SwiftlyButtonViewState? =
                if (buttonAction != null && buttonText != null) {
                    SwiftlyButtonViewState(
                        content =
                            SwiftlyButtonContent.Icon(
                                icon =
                                    SwiftlyButtonIcon(
                                        icon = SemanticIcon.Pending,
                                        orientation = SwiftlyIconOrientation.Leading,
                                    ),
                            ),
                        state = SwiftlyButtonState.Loading,
                        style = buttonStyle,
                        height = SwiftlyButtonHeight.Short,
                    )
                } else {
                    // Reached when buttonAction was passed as null or buttonText is null, for
                    // example buttonText = null with the default action.
                    null
                }
        }

        // The ready-to-clip variant: an active button showing the Clip icon before buttonText.
        // With style BUTTON it gets the Clip button style; with TICKET it gets Tertiary.
        @Serializable
        public data class Available(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandText: String,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String?,

            override val tapAction: (String) -> Unit = {},
            override val buttonAction: ((String) -> Unit)? = {},
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content() {
            public companion object {
                /**
                 * This function and buttonActionSerializer return the same kind of polymorphic
                 * Function1 serializer, one for each callback property.
                 */
                @JvmStatic public fun tapActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
                @JvmStatic public fun styleSerializer(): KSerializer<*> = SwiftlyVCouponCardStyle.serializer()
                @JvmStatic public fun imageSourceSerializer(): KSerializer<*> = SwiftlyImageSource.serializer()
                @JvmStatic public fun buttonActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
            }
            // Example: buttonText = "Clip" with the default action gives IconWithText with the
            // Clip icon and "Clip" text, in the Active state at Short height; passing buttonAction
            // = null gives null.
            override val buttonViewState: SwiftlyButtonViewState? =
                if (buttonAction != null && buttonText != null) {
                    // buttonText is smart-cast to String inside this branch because the condition
                    // checked it and it is a stable val.
                    SwiftlyButtonViewState(
                        content =
                            SwiftlyButtonContent.IconWithText(
                                icon =
                                    SwiftlyButtonIcon(
                                        icon = SemanticIcon.Clip,
                                        orientation = SwiftlyIconOrientation.Leading,
                                    ),
                                text = buttonText,
                            ),
                        state = SwiftlyButtonState.Active,
                        style = buttonStyle,
                        height = SwiftlyButtonHeight.Short,
                    )
                } else {
                    null
                }
        }

        // The used variant: a text-only button with no icon, in the Inactive state.
        @Serializable
        public data class Redeemed(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandText: String,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String?,

            override val tapAction: (String) -> Unit = {},
            override val buttonAction: ((String) -> Unit)? = {},
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content() {
            public companion object {
                /**
                 * Only the style serializer is exposed for this variant.
                 */
                @JvmStatic public fun childSerializer(): KSerializer<*> = SwiftlyVCouponCardStyle.serializer()
            }
            // Uses the same gate as every other Content variant: buttonAction and buttonText must
            // both be non-null.
            override val buttonViewState: SwiftlyButtonViewState? =
                if (buttonAction != null && buttonText != null) {
                    SwiftlyButtonViewState(
                        content =
                            SwiftlyButtonContent.Text(
                                text = buttonText,
                            ),
                        state = SwiftlyButtonState.Inactive,
                        style = buttonStyle,
                        height = SwiftlyButtonHeight.Short,
                    )
                } else {
                    null
                }
        }

        // The clip-succeeded variant: the Check icon before buttonText, in the Success state.
        @Serializable
        public data class Clipped(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandText: String,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String?,

            override val tapAction: (String) -> Unit = {},
            override val buttonAction: ((String) -> Unit)? = {},
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content() {
            public companion object {
                /**
                 * Exposes the same four serializers as Available, declared in a different order.
                 */
                @JvmStatic public fun styleSerializer(): KSerializer<*> = SwiftlyVCouponCardStyle.serializer()
                @JvmStatic public fun buttonActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
                @JvmStatic public fun imageSourceSerializer(): KSerializer<*> = SwiftlyImageSource.serializer()
                @JvmStatic public fun tapActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
            }
            // Example: style TICKET with buttonText = "Clipped" gives a Tertiary-styled Success
            // button showing the Check icon and that text.
            override val buttonViewState: SwiftlyButtonViewState? =
                if (buttonAction != null && buttonText != null) {
                    SwiftlyButtonViewState(
                        content =
                            SwiftlyButtonContent.IconWithText(
                                icon =
                                    SwiftlyButtonIcon(
                                        icon = SemanticIcon.Check,
                                        orientation = SwiftlyIconOrientation.Leading,
                                    ),
                                text = buttonText,
                            ),
                        state = SwiftlyButtonState.Success,
                        style = buttonStyle,
                        height = SwiftlyButtonHeight.Short,
                    )
                } else {
                    null
                }
        }

        // The clip-failed variant: the Refresh icon before buttonText, in the Failed state.
        @Serializable
        public data class Failed(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandText: String,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String?,

            override val tapAction: (String) -> Unit = {},
            override val buttonAction: ((String) -> Unit)? = {},
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content() {
            public companion object {
                /**
                 * The first serializer is for style and the second for the image source, the same
                 * types that other variants expose under descriptive names.
                 */
                @JvmStatic public fun firstChildSerializer(): KSerializer<*> = SwiftlyVCouponCardStyle.serializer()
                @JvmStatic public fun secondChildSerializer(): KSerializer<*> = SwiftlyImageSource.serializer()
                @JvmStatic public fun tapActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
            }
            // Shares the Failed button state with Expired, but differs from it by leading the text
            // with the Refresh icon.
            override val buttonViewState: SwiftlyButtonViewState? =
                if (buttonAction != null && buttonText != null) {
                    SwiftlyButtonViewState(
                        content =
                            SwiftlyButtonContent.IconWithText(
                                icon =
                                    SwiftlyButtonIcon(
                                        icon = SemanticIcon.Refresh,
                                        orientation = SwiftlyIconOrientation.Leading,
                                    ),
                                text = buttonText,
                            ),
                        state = SwiftlyButtonState.Failed,
                        style = buttonStyle,
                        height = SwiftlyButtonHeight.Short,
                    )
                } else {
                    null
                }
        }

        // The expired variant: text-only like Redeemed, but in the Failed button state rather than
        // Inactive.
        @Serializable
        public data class Expired(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flag: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandText: String,
            override val valueText: String?,
            override val descriptionText: String,
            override val expirationDate: String,
            override val buttonText: String?,

            override val tapAction: (String) -> Unit = {},
            override val buttonAction: ((String) -> Unit)? = {},
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Content() {
            public companion object {
                @JvmStatic public fun buttonActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
                @JvmStatic public fun imageSourceSerializer(): KSerializer<*> = SwiftlyImageSource.serializer()
                @JvmStatic public fun styleSerializer(): KSerializer<*> = SwiftlyVCouponCardStyle.serializer()
                @JvmStatic public fun tapActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
            }
            // The same text-only construction as Redeemed; only the state passed to
            // SwiftlyButtonViewState differs.
            override val buttonViewState: SwiftlyButtonViewState? =
                if (buttonAction != null && buttonText != null) {
                    SwiftlyButtonViewState(
                        content =
                            SwiftlyButtonContent.Text(
                                text = buttonText,
                            ),
                        state = SwiftlyButtonState.Failed,
                        style = buttonStyle,
                        height = SwiftlyButtonHeight.Short,
                    )
                } else {
                    null
                }
        }
    }

    /**
     * Placeholder state with no texts or image source: it keeps only id, style and the callbacks,
     * and derives skeleton image and button states.
     */
    @Serializable
    public data class Skeleton(
        override val id: String = "",
        override val style: SwiftlyVCouponCardStyle,

        override val tapAction: (String) -> Unit = {},
        override val buttonAction: ((String) -> Unit)? = {},
    ) : SwiftlyVCouponCardViewState() {
        public companion object {
            /**
             * Exposes only the style serializer, since the other constructor properties are a
             * String and the two callbacks.
             */
            @JvmStatic public fun styleSerializer(): KSerializer<*> = SwiftlyVCouponCardStyle.serializer()
        }
        // A getter, so each read builds a fresh skeleton image state; it uses the same Medium size
        // as Content's image but sets no padding here.
        override val image: SwiftlyImageViewState
            get() = SwiftlyImageViewState.skeleton(
                size = SwiftlyImageSize.Medium,
            )

        // Unlike Content, the gate checks only buttonAction because Skeleton has no buttonText.
        // With the default no-op action a skeleton button is always produced.
        override val buttonViewState: SwiftlyButtonViewState?
            get() =
                if (buttonAction != null) {
                    // Tall height here, whereas every Content button uses Short height.
                    SwiftlyButtonViewState.skeleton(
                        height = SwiftlyButtonHeight.Tall,
                    )
                } else {
                    // Reached only when the caller explicitly passed buttonAction = null.
                    null
                }
    }
}
