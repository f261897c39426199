/*
 * Describes horizontal product card states as immutable, serializable data. The sealed hierarchy
 * fixes the fields that every loaded card exposes, and two concrete variants fill them in. Callers
 * pass raw strings and semantic texts along with child view states. At construction, each variant
 * wraps those text inputs into SwiftlyTextViewState objects with fixed typography and color, and a
 * null text input yields a null view state. The variants differ in how price is shown: Qualified
 * shows one bold price, while DiscountQualified demotes the given price and adds a bold new price.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID.randomUUID
import kotlinx.serialization.Serializable

/**
 * Sealed, so every subtype is declared in this file and a when over these states can be
 * exhaustive.
 */
@Serializable
sealed class SwiftlyHProductCardViewState : ViewState {

    /**
     * Declares the contract shared by both variants. Only priceTextViewState is non-null, so every
     * loaded card carries a price line, while each other text view state may be null.
     */
    @Serializable
    sealed class Loaded : SwiftlyHProductCardViewState() {

        abstract val id: String
        abstract val imageSource: SwiftlyImageSource
        abstract val flag: SwiftlyFlagViewState?
        abstract val hasCoupons: Boolean
        abstract val isSponsored: Boolean
        abstract val addToListButtonViewState: SwiftlyButtonViewState?
        abstract val cardAction: (id: String) -> Unit
        abstract val buttonOrStepper: SwiftlyButtonOrStepperViewState?
        abstract val dividerViewState: SwiftlyDividerViewState?
        abstract val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?

        abstract val validDatesTextViewState: SwiftlyTextViewState?
        abstract val currentPriceTextViewState: SwiftlyTextViewState?
        abstract val aisleTextViewState: SwiftlyTextViewState?
        abstract val productDescriptionTextViewState: SwiftlyTextViewState?
        abstract val priceTextViewState: SwiftlyTextViewState

        /**
         * Variant for a product with a single price. Many parameters have defaults (no coupons, a
         * no-op card action, no divider, no dates, no current price, no tracker, not highlighted),
         * so callers may omit them. Only constructor parameters take part in the generated equals,
         * hashCode and copy. The derived view states below therefore do not affect equality, and
         * copy rebuilds them with new ids.
         */
        @Serializable
        data class Qualified(
            override val id: String,
            override val imageSource: SwiftlyImageSource,
            override val flag: SwiftlyFlagViewState?,
            val priceSemanticText: SemanticText,
            val promoText: String?,
            val productDescriptionSemanticText: SemanticText?,
            override val hasCoupons: Boolean = false,
            override val isSponsored: Boolean,
            val aisleText: String?,
            override val addToListButtonViewState: SwiftlyButtonViewState?,
            override val cardAction: (id: String) -> Unit = {},
            override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            override val dividerViewState: SwiftlyDividerViewState? = null,
            val validDatesText: String? = null,
            val currentPriceText: String? = null,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            val isHighlighted: Boolean = false
        ) : Loaded() {
            // Each derived text gets a fresh random UUID as its id when the instance is built, so
            // two cards built from equal inputs still hold different text ids. Example: a null
            // aisleText gives null, while a non-null string is wrapped as raw text in
            // FootnoteMedium with the secondary on-surface color.
            override val aisleTextViewState: SwiftlyTextViewState? = aisleText?.let { aisleText ->
                SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    text = SemanticText.Raw(aisleText),
                    typography = SemanticTypography.FootnoteMedium,
                    color = SemanticColor.LayoutOnSurfaceSecondary,
                    isLoading = false
                )
            }

            // Current price and valid dates below use the same CaptionMedium on-surface style;
            // only the source string differs.
            override val currentPriceTextViewState: SwiftlyTextViewState? = currentPriceText?.let { currentPriceText ->
                SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    text = SemanticText.Raw(currentPriceText),
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                    isLoading = false
                )
            }

            // The description is already a SemanticText, so it is passed through as is rather than
            // wrapped in SemanticText.Raw. The explicit return@let yields the same value a bare
            // expression would.
            override val productDescriptionTextViewState: SwiftlyTextViewState? = productDescriptionSemanticText?.let { semanticText ->
                return@let SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    text = semanticText,
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                    isLoading = false
                )
            }

            override val validDatesTextViewState: SwiftlyTextViewState? = validDatesText?.let { validDatesText ->
                SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    text = SemanticText.Raw(validDatesText),
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                    isLoading = false
                )
            }

            // Built unconditionally because priceSemanticText is required. TitleBold makes it the
            // card's main price here, unlike DiscountQualified, where this slot is smaller.
            override val priceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                id = randomUUID().toString(),
                text = priceSemanticText,
                typography = SemanticTypography.TitleBold,
                color = SemanticColor.LayoutOnSurface,
                isLoading = false
            )

            // Promo text is the only derived text whose strikethrough depends on state:
            // isHighlighted true draws it struck through, and false leaves it plain. A null
            // promoText gives null.
            val promoTextViewState: SwiftlyTextViewState? = promoText?.let { promoText ->
                SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    text = SemanticText.Raw(promoText),
                    typography = SemanticTypography.CaptionBold,
                    color = SemanticColor.AccentsAccent,
                    withStrikethrough = isHighlighted,
                    isLoading = false
                )
            }
        }

        /**
         * Variant for a discounted product. No parameter has a default, so every value must be
         * passed. The raw text inputs are private, leaving only the derived view states visible to
         * callers, though private constructor properties still join equals, hashCode and copy.
         */
        @Serializable
        data class DiscountQualified(
            override val id: String,
            override val imageSource: SwiftlyImageSource,
            override val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText,
            private val newPriceText: String,
            private val promoText: String,
            private val productDescriptionSemanticText: SemanticText?,
            override val hasCoupons: Boolean,
            override val isSponsored: Boolean,
            private val aisleText: String?,
            override val addToListButtonViewState: SwiftlyButtonViewState?,
            override val cardAction: (id: String) -> Unit,
            override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            override val dividerViewState: SwiftlyDividerViewState?,
            private val validDatesText: String?,
            private val currentPriceText: String?,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?,
            private val isHighlighted: Boolean
        ) : Loaded() {
            /**
             * These optional lines mirror Qualified: the same typography and color, and a null
             * input gives a null output.
             */
            override val validDatesTextViewState: SwiftlyTextViewState? = validDatesText?.let { validDatesText ->
                SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    text = SemanticText.Raw(validDatesText),
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                    isLoading = false
                )
            }

            override val currentPriceTextViewState: SwiftlyTextViewState? = currentPriceText?.let { currentPriceText ->
                SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    text = SemanticText.Raw(currentPriceText),
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                    isLoading = false
                )
            }

            override val aisleTextViewState: SwiftlyTextViewState? = aisleText?.let { aisleText ->
                SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    text = SemanticText.Raw(aisleText),
                    typography = SemanticTypography.FootnoteMedium,
                    color = SemanticColor.LayoutOnSurfaceSecondary,
                    isLoading = false
                )
            }

            override val productDescriptionTextViewState: SwiftlyTextViewState? = productDescriptionSemanticText?.let { semanticText ->
                SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    text = semanticText,
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                    isLoading = false
                )
            }

            /**
             * The given price is shown in CaptionMedium with the secondary color, below the new
             * price in emphasis, because the TitleBold slot goes to newPriceTextViewState.
             */
            override val priceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                id = randomUUID().toString(),
                text = priceSemanticText,
                typography = SemanticTypography.CaptionMedium,
                color = SemanticColor.LayoutOnSurfaceSecondary,
                isLoading = false
            )

            /**
             * promoText is non-null here, so this is always built even though the property type is
             * nullable. Strikethrough follows isHighlighted as in Qualified.
             */
            val promoTextViewState: SwiftlyTextViewState? = SwiftlyTextViewState(
                id = randomUUID().toString(),
                text = SemanticText.Raw(promoText),
                typography = SemanticTypography.CaptionBold,
                color = SemanticColor.AccentsAccent,
                withStrikethrough = isHighlighted,
                isLoading = false
            )

            /**
             * The required newPriceText is wrapped as raw text in TitleBold with the on-surface
             * color, the same style Qualified uses for its price.
             */
            val newPriceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                id = randomUUID().toString(),
                text = SemanticText.Raw(newPriceText),
                typography = SemanticTypography.TitleBold,
                color = SemanticColor.LayoutOnSurface,
                isLoading = false
            )
        }
    }

}
