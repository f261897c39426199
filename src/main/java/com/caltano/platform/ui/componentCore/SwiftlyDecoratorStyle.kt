/*
 * A closed, serializable set of decorator variants, each holding one or two SemanticText values,
 * from which computed properties derive padding, background, leading text, trailing text and icon
 * state. Primary and Secondary carry leading text, Info carries both texts, and the other variants
 * carry trailing text only. Each derived property switches on the concrete subtype and builds a
 * new state object on every read. A variant that lacks a given slot gets null, or false for
 * padding. The deprecated String constructors wrap plain text in SemanticText.Raw, so old call
 * sites end up with the same stored property as new ones.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyDecoratorStyle {

    /**
     * Gets padding and a rounded background in the primary-surface accent, and has no trailing
     * text or icon.
     */
    @Serializable
    public data class Secondary(
        val semanticLeadingText: SemanticText,
    ) : SwiftlyDecoratorStyle() {

        /**
         * Secondary("Sale") stores SemanticText.Raw(text = "Sale") as semanticLeadingText, exactly
         * as if the caller had wrapped it.
         */
        @Deprecated("Use semanticLeadingText instead")
        public constructor(leadingText: String) : this(
            semanticLeadingText = SemanticText.Raw(text = leadingText),
        )
    }

    /**
     * Same slots as Secondary, but the background and text colours come from the accent pair
     * instead.
     */
    @Serializable
    public data class Primary(
        val semanticLeadingText: SemanticText,
    ) : SwiftlyDecoratorStyle() {

        @Deprecated("Use semanticLeadingText instead")
        public constructor(leadingText: String) : this(
            semanticLeadingText = SemanticText.Raw(text = leadingText),
        )
    }

    @Serializable
    public data class Unavailable(
        val semanticTrailingText: SemanticText,
    ) : SwiftlyDecoratorStyle() {
        /**
         * Exposes the serializer of the trailing text property as a static JVM method, typed
         * loosely as KSerializer<*>. The same accessor is repeated in each trailing-text variant.
         */
        public companion object {
            @JvmStatic public fun trailingTextSerializer(): KSerializer<*> = SemanticText.serializer()
        }

        /**
         * Wraps the given String as SemanticText.Raw in the trailing slot.
         */
        @Deprecated("Use semanticTrailingText instead")
        public constructor(trailingText: String) : this(
            semanticTrailingText = SemanticText.Raw(text = trailingText),
        )
    }

    /**
     * Renders its trailing text and an in-store icon, both in the success colour.
     */
    @Serializable
    public data class AvailableAtYourStore(
        val semanticTrailingText: SemanticText,
    ) : SwiftlyDecoratorStyle() {
        public companion object {
            @JvmStatic public fun trailingTextSerializer(): KSerializer<*> = SemanticText.serializer()
        }

        @Deprecated("Use semanticTrailingText instead")
        public constructor(trailingText: String) : this(
            semanticTrailingText = SemanticText.Raw(text = trailingText),
        )
    }

    /**
     * Renders in the fail colour with an Xmark icon, so its text and icon state match those of
     * Unavailable.
     */
    @Serializable
    public data class NotAvailableAtYourStore(
        val semanticTrailingText: SemanticText,
    ) : SwiftlyDecoratorStyle() {
        public companion object {
            @JvmStatic public fun trailingTextSerializer(): KSerializer<*> = SemanticText.serializer()
        }

        @Deprecated("Use semanticTrailingText instead")
        public constructor(trailingText: String) : this(
            semanticTrailingText = SemanticText.Raw(text = trailingText),
        )
    }

    /**
     * Renders its text and aisle icon in the secondary on-surface colour, with no background.
     */
    @Serializable
    public data class Aisle(
        val semanticTrailingText: SemanticText,
    ) : SwiftlyDecoratorStyle() {
        public companion object {
            @JvmStatic public fun trailingTextSerializer(): KSerializer<*> = SemanticText.serializer()
        }

        @Deprecated("Use semanticTrailingText instead")
        public constructor(trailingText: String) : this(
            semanticTrailingText = SemanticText.Raw(text = trailingText),
        )
    }

    /**
     * Text and clip icon share the coupon-value colour. For example, Coupons(SemanticText.Raw(text
     * = "x")) yields that trailing text and icon, hasPadding false, and a null background and
     * leading text.
     */
    @Serializable
    public data class Coupons(
        val semanticTrailingText: SemanticText,
    ) : SwiftlyDecoratorStyle() {
        public companion object {
            @JvmStatic public fun trailingTextSerializer(): KSerializer<*> = SemanticText.serializer()
        }

        @Deprecated("Use semanticTrailingText instead")
        public constructor(trailingText: String) : this(
            semanticTrailingText = SemanticText.Raw(text = trailingText),
        )
    }

    /**
     * The only variant that fills both text slots. It also gets padding and a background, but no
     * icon.
     */
    @Serializable
    public data class Info(
        val semanticLeadingText: SemanticText,
        val semanticTrailingText: SemanticText,
    ) : SwiftlyDecoratorStyle() {
        /**
         * Provides one accessor for each of its two SemanticText properties.
         */
        public companion object {
            @JvmStatic public fun leadingTextSerializer(): KSerializer<*> = SemanticText.serializer()
            @JvmStatic public fun trailingTextSerializer(): KSerializer<*> = SemanticText.serializer()
        }

        /**
         * Wraps each String separately, with the first argument becoming the leading text and the
         * second the trailing text.
         */
        @Deprecated("Use semanticLeadingText and semanticTrailingText instead")
        public constructor(leadingText: String, trailingText: String) : this(
            semanticLeadingText = SemanticText.Raw(text = leadingText),
            semanticTrailingText = SemanticText.Raw(text = trailingText),
        )
    }

    /**
     * Its default text is eleven W characters, and it is the only variant whose trailing text
     * state has skeleton = true. Its property and accessor are named trailingSemanticText rather
     * than semanticTrailingText, and it has no deprecated constructor.
     */
    @Serializable
    public data class Skeleton(
        val trailingSemanticText: SemanticText = SemanticText.Raw(text = "W".repeat(11)),
    ) : SwiftlyDecoratorStyle()
    {
        public companion object {
            @JvmStatic public fun trailingSemanticTextSerializer(): KSerializer<*> = SemanticText.serializer()
        }
    }

    /**
     * True only for Primary, Secondary and Info, which are the same three variants that receive a
     * background and leading text.
     */
    public val hasPadding: Boolean get() = when (this) {
        is Primary -> true
        is Secondary -> true
        is Info -> true
        else -> false
    }

    /**
     * Primary and Secondary use TopLeftBottomRight corners. Info leaves corners out, so it takes
     * whatever default SwiftlyBackgroundViewState declares. Every other variant returns null.
     */
    public val backgroundViewState: SwiftlyBackgroundViewState? get() = when (this) {
        is Primary -> SwiftlyBackgroundViewState(
            backgroundColor = SemanticColor.AccentsAccent,
            corners = Corners.TopLeftBottomRight,
            cornerRadius = CornerRadiusStyle.EditorialRadius,
        )
        is Secondary -> SwiftlyBackgroundViewState(
            backgroundColor = SemanticColor.AccentsPrimarySurface,
            corners = Corners.TopLeftBottomRight,
            cornerRadius = CornerRadiusStyle.EditorialRadius,
        )
        is Info -> SwiftlyBackgroundViewState(
            backgroundColor = SemanticColor.LayoutSurfaceHigh,
            cornerRadius = CornerRadiusStyle.EditorialRadius,
        )
        else -> null
    }

    /**
     * Every non-null result uses CaptionMedium with skeleton off, and only the colour differs
     * between variants. Variants without semanticLeadingText fall to null.
     */
    public val leadingTextViewState: SwiftlyTextViewState? get() = when (this) {
        is Primary -> SwiftlyTextViewState(
            semanticText = semanticLeadingText,
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.AccentsOnAccent,
            skeleton = false,
        )

        is Secondary -> SwiftlyTextViewState(
            semanticText = semanticLeadingText,
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.AdditionalOnSuccessSurface,
            skeleton = false,
        )

        is Info -> SwiftlyTextViewState(
            semanticText = semanticLeadingText,
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurface,
            skeleton = false,
        )

        else -> null
    }

    /**
     * Non-null for every variant that has trailing text, while Primary and Secondary reach the
     * else branch and get null. Skeleton shares the secondary on-surface colour with Aisle, and
     * Unavailable shares the fail colour with NotAvailableAtYourStore.
     */
    public val trailingTextViewState: SwiftlyTextViewState? get() = when (this) {
        is Info -> SwiftlyTextViewState(
            semanticText = semanticTrailingText,
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.AccentsAccent,
            skeleton = false,
        )

        is Skeleton -> SwiftlyTextViewState(
            semanticText = trailingSemanticText,
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
            skeleton = true,
        )

        is AvailableAtYourStore -> SwiftlyTextViewState(
            semanticText = semanticTrailingText,
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.AdditionalSuccess,
            skeleton = false,
        )

        is NotAvailableAtYourStore -> SwiftlyTextViewState(
            semanticText = semanticTrailingText,
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.AdditionalFail,
            skeleton = false,
        )

        is Aisle -> SwiftlyTextViewState(
            semanticText = semanticTrailingText,
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
            skeleton = false,
        )

        is Unavailable -> SwiftlyTextViewState(
            semanticText = semanticTrailingText,
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.AdditionalFail,
            skeleton = false,
        )

        is Coupons -> SwiftlyTextViewState(
            semanticText = semanticTrailingText,
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.PricesCouponValue,
            skeleton = false,
        )

        else -> null
    }

    /**
     * Icons use CaptionRegular, unlike the CaptionMedium used for text, and each foreground
     * matches that variant's trailing text colour. Info returns null explicitly, and Primary,
     * Secondary and Skeleton reach null through else.
     */
    public val iconViewState: SwiftlyIconViewState? get() = when (this) {
        is Info -> null

        is AvailableAtYourStore -> SwiftlyIconViewState(
            icon = SemanticIcon.InStore,
            typography = SemanticTypography.CaptionRegular,
            foregroundColor = SemanticColor.AdditionalSuccess,
        )

        is NotAvailableAtYourStore -> SwiftlyIconViewState(
            icon = SemanticIcon.Xmark,
            typography = SemanticTypography.CaptionRegular,
            foregroundColor = SemanticColor.AdditionalFail,
        )

        is Unavailable -> SwiftlyIconViewState(
            icon = SemanticIcon.Xmark,
            typography = SemanticTypography.CaptionRegular,
            foregroundColor = SemanticColor.AdditionalFail,
        )

        is Aisle -> SwiftlyIconViewState(
            icon = SemanticIcon.Aisle,
            typography = SemanticTypography.CaptionRegular,
            foregroundColor = SemanticColor.LayoutOnSurfaceSecondary,
        )

        is Coupons -> SwiftlyIconViewState(
            icon = SemanticIcon.Clip,
            typography = SemanticTypography.CaptionRegular,
            foregroundColor = SemanticColor.PricesCouponValue,
        )

        else -> null
    }
}
