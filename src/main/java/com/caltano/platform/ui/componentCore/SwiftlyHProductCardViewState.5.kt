/*
 * Models the states of a product card as a serializable sealed hierarchy whose three variants,
 * Default, DiscountQualified and Restricted, all sit under Loaded, so a renderer can branch over
 * them with when. Each variant holds the card data: image source, flag, price strings, aisle text,
 * coupon and sponsored markers, nested button, divider and visibility tracker states, and a click
 * callback that receives the card id. DiscountQualified turns its private strings into ready-made
 * SwiftlyTextViewState values with fixed typography and colors as soon as it is constructed.
 * Default and Restricted instead declare text states as lateinit fields, which must be assigned
 * before they are read. Deprecated secondary constructors let older call sites keep passing plain
 * strings or a style.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Implements ViewState, so it must supply an id, which each variant overrides as a constructor
 * property.
 */
@Serializable
sealed class SwiftlyHProductCardViewState : ViewState {

    /**
     * Holds the variants that carry product data.
     */
    @Serializable
    sealed class Loaded : SwiftlyHProductCardViewState() {

        /**
         * Plain card with an unstyled price string. Only constructor properties take part in
         * equals, hashCode, toString and copy. The lateinit text states below are therefore
         * ignored by equality and are not carried over by copy().
         */
        @Serializable
        data class Default(
            override val id: String,
            val imageSource: SwiftlyImageSource,
            val flag: SwiftlyFlagViewState?,
            val priceText: String,
            val productDescriptionText: String?,
            val hasCoupons: Boolean,
            val isSponsored: Boolean,
            val aisleText: String?,
            val addToListButtonViewState: SwiftlyButtonViewState?,
            @Serializable(PolymorphicAlwaysCompatible::class)
            val cardAction: (id: String) -> Unit = {},
            val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            @Serializable(PolymorphicAlwaysCompatible::class)
            val cardSelfWriteAction: ((productId: String) -> Unit)? = null,
            val dividerViewState: SwiftlyDividerViewState? = null,
            val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            val isHighlighted: Boolean = false
        ) : Loaded() {
            // None of these fields has an initializer, so reading one before it is assigned throws
            // UninitializedPropertyAccessException. This one is private, so only code inside
            // Default can set it.
            private lateinit var priceTextViewState: SwiftlyTextViewState
            lateinit var aisleTextViewState: SwiftlyTextViewState
            lateinit var productDescriptionTextViewState: SwiftlyTextViewState

            // Keeps call sites that pass a productCardStyle compiling, but the style is not
            // forwarded. The result is the same as calling the primary constructor with the first
            // eleven arguments, with cardSelfWriteAction, dividerViewState and
            // visibilityTrackerViewState left null and isHighlighted false.
            @Deprecated("Style can be removed in D11")
            constructor(
                id: String,
                imageSource: SwiftlyImageSource,
                flag: SwiftlyFlagViewState?,
                priceText: String,
                productDescriptionText: String?,
                hasCoupons: Boolean,
                isSponsored: Boolean,
                aisleText: String?,
                addToListButtonViewState: SwiftlyButtonViewState?,
                cardAction: (id: String) -> Unit = {},
                buttonOrStepper: SwiftlyButtonOrStepperViewState?,
                productCardStyle: SwiftlyHProductCardStyle,
            ) : this(
                id,
                imageSource,
                flag,
                priceText,
                productDescriptionText,
                hasCoupons,
                isSponsored,
                aisleText,
                addToListButtonViewState,
                cardAction,
                buttonOrStepper,
            )
        }

        /**
         * Discount card that keeps its strings private and exposes prebuilt text states instead.
         * Those states are computed once, in declaration order, while the constructor runs. Unlike
         * Default, hasCoupons defaults to false here.
         */
        @Serializable
        data class DiscountQualified(
            override val id: String,
            val imageSource: SwiftlyImageSource,
            val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText,
            private val newPriceText: String,
            private val promoText: String,
            private val productDescriptionSemanticText: SemanticText?,
            val hasCoupons: Boolean = false,
            val isSponsored: Boolean,
            private val aisleText: String?,
            val addToListButtonViewState: SwiftlyButtonViewState?,
            @Polymorphic
            val cardAction: (id: String) -> Unit = {},
            val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            val dividerViewState: SwiftlyDividerViewState? = null,
            private val validDatesText: String? = null,
            private val currentPriceText: String? = null,
            val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            private val isHighlighted: Boolean = false,
        ) : Loaded() {
            // Every derived text state gets a fresh random UUID as its id. Two cards built from
            // equal arguments, or a copy() of one, therefore hold text states with different ids.
            // These body properties are outside equals, so the cards themselves still compare
            // equal. A null validDatesText gives a null state.
            val validDatesTextViewState: SwiftlyTextViewState? = validDatesText?.let {
                SwiftlyTextViewState(
                    UUID.randomUUID().toString(),
                    SemanticText.Raw(it),
                    SemanticTypography.CaptionMedium,
                    SemanticColor.LayoutOnSurface,
                    false,
                    false,
                )
            }
            // Same pattern as the valid-dates state: null input yields null, otherwise
            // CaptionMedium on LayoutOnSurface.
            val currentPriceTextViewState: SwiftlyTextViewState? = currentPriceText?.let {
                SwiftlyTextViewState(
                    UUID.randomUUID().toString(),
                    SemanticText.Raw(it),
                    SemanticTypography.CaptionMedium,
                    SemanticColor.LayoutOnSurface,
                    false,
                    false,
                )
            }
            // Aisle text uses FootnoteMedium with the secondary on-surface color, and is null
            // whenever aisleText is null.
            val aisleTextViewState: SwiftlyTextViewState? = aisleText?.let {
                SwiftlyTextViewState(
                    UUID.randomUUID().toString(),
                    SemanticText.Raw(it),
                    SemanticTypography.FootnoteMedium,
                    SemanticColor.LayoutOnSurfaceSecondary,
                    false,
                    false,
                )
            }
            // The description is already a SemanticText, so it is passed through as is rather than
            // wrapped in SemanticText.Raw like the plain string fields.
            val productDescriptionTextViewState: SwiftlyTextViewState? = productDescriptionSemanticText?.let {
                SwiftlyTextViewState(
                    UUID.randomUUID().toString(),
                    it,
                    SemanticTypography.CaptionMedium,
                    SemanticColor.LayoutOnSurface,
                    false,
                    false,
                )
            }
            // Never null, because priceSemanticText is required. It is rendered with the
            // strikethrough subtitle typography in the secondary color.
            val priceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                UUID.randomUUID().toString(),
                priceSemanticText,
                SemanticTypography.SubtitleRegularStrikethrough,
                SemanticColor.LayoutOnSurfaceSecondary,
                false,
                false,
            )
            // promoText is a non-null String, so the let always runs and this state is non-null
            // for every instance despite its nullable type. isHighlighted is passed only to this
            // state and the new price state; the other text states get false in that position.
            val promoTextViewState: SwiftlyTextViewState? = promoText?.let {
                SwiftlyTextViewState(
                    UUID.randomUUID().toString(),
                    SemanticText.Raw(it),
                    SemanticTypography.CaptionBold,
                    SemanticColor.AccentsAccent,
                    isHighlighted,
                    false,
                )
            }
            // Also never null and shares the accent color with the promo text. For example,
            // newPriceText "2.99" becomes SemanticText.Raw("2.99") in TitleBold.
            val newPriceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                UUID.randomUUID().toString(),
                SemanticText.Raw(newPriceText),
                SemanticTypography.TitleBold,
                SemanticColor.AccentsAccent,
                isHighlighted,
                false,
            )

            // Accepts plain strings and converts price and description with asSemanticText; a null
            // description stays null through the safe call. visibilityTrackerViewState and
            // isHighlighted are not parameters, so they take null and false, which leaves the
            // promo and new price states unhighlighted. hasCoupons has no default in this
            // constructor.
            @Deprecated("Use the constructor taking SemanticText")
            constructor(
                id: String,
                imageSource: SwiftlyImageSource,
                flag: SwiftlyFlagViewState?,
                priceText: String,
                newPriceText: String,
                promoText: String,
                productDescriptionText: String?,
                hasCoupons: Boolean,
                isSponsored: Boolean,
                aisleText: String?,
                addToListButtonViewState: SwiftlyButtonViewState?,
                cardAction: (id: String) -> Unit = {},
                buttonOrStepper: SwiftlyButtonOrStepperViewState?,
                dividerViewState: SwiftlyDividerViewState? = null,
                validDatesText: String? = null,
                currentPriceText: String? = null,
            ) : this(
                id,
                imageSource,
                flag,
                priceText.asSemanticText(),
                newPriceText,
                promoText,
                productDescriptionText?.asSemanticText(),
                hasCoupons,
                isSponsored,
                aisleText,
                addToListButtonViewState,
                cardAction,
                buttonOrStepper,
                dividerViewState,
                validDatesText,
                currentPriceText,
            )
        }

        /**
         * Age-restricted card that adds ageRestrictionDescription. Unlike Default, buttonOrStepper
         * is a plain SwiftlyButtonViewState, and visibilityTrackerViewState and isHighlighted have
         * no defaults, so every caller must supply them.
         */
        @Serializable
        data class Restricted(
            override val id: String,
            val imageSource: SwiftlyImageSource,
            val flag: SwiftlyFlagViewState?,
            val priceText: String,
            val ageRestrictionDescription: String,
            val productDescriptionText: String?,
            val hasCoupons: Boolean,
            val isSponsored: Boolean,
            val aisleText: String?,
            val addToListButtonViewState: SwiftlyButtonViewState?,
            @Serializable(PolymorphicAlwaysCompatible::class)
            val cardAction: (id: String) -> Unit = {},
            val buttonOrStepper: SwiftlyButtonViewState?,
            @Serializable(PolymorphicAlwaysCompatible::class)
            val cardSelfWriteAction: ((productId: String) -> Unit)? = null,
            val dividerViewState: SwiftlyDividerViewState? = null,
            val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?,
            val isHighlighted: Boolean
        ) : Loaded() {
            // Private lateinit fields: only code inside Restricted can set them, and reading
            // either before it is set throws UninitializedPropertyAccessException. Like Default's,
            // they are outside equals and copy().
            private lateinit var priceTextViewState: SwiftlyTextViewState
            private lateinit var ageRestrictionDescriptionTextViewState: SwiftlyTextViewState
        }

    }

}
