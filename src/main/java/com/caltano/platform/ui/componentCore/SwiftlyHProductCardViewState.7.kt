/*
 * Models a product card's display state as a serializable sealed hierarchy. A loaded card is
 * either Qualified, with image, prices, texts, flags and buttons, or Unqualified, with only an
 * optional action button. Qualified keeps its text inputs private and builds one
 * SwiftlyTextViewState per present text at construction, each with its own typography and color,
 * so renderers read those derived view states. A deprecated secondary constructor takes plain
 * strings, converts them, and delegates to the primary constructor.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
sealed class SwiftlyHProductCardViewState : ViewState {

    /**
     * Groups the loaded variants, which are Qualified and Unqualified.
     */
    @Serializable
    sealed class Loaded: SwiftlyHProductCardViewState() {

        /**
         * As a data class, Qualified uses only its constructor properties for equals, hashCode and
         * copy. The derived view states and their random ids therefore do not affect equality, and
         * each copy() builds new derived states with new ids.
         */
        @Serializable
        data class Qualified (
            override val id: String,
            val imageSource: SwiftlyImageSource,
            val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText,
            val promoText: String?,
            private val productDescriptionSemanticText: SemanticText?,
            val hasCoupons: Boolean = false,
            val isSponsored: Boolean,
            private val aisleText: String?,
            val addToListButtonViewState: SwiftlyButtonViewState?,
            val cardAction: (String) -> Unit = {}, // NOTE: This is a lambda, how would this work inside of a List as a LazyColumn?,
            val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            val dividerViewState: SwiftlyDividerViewState? = null,
            private val validDatesText: String? = null,
            private val currentPriceText: String? = null,
            val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            private val isHighlighted: Boolean = false,
        ) : Loaded() {

            // Text view states derived from the plain texts; each gets a fresh random id.
            val aisleTextViewState: SwiftlyTextViewState? = aisleText?.let {
                SwiftlyTextViewState(
                    UUID.randomUUID().toString(),
                    SemanticText.Raw(it),
                    SemanticTypography.FootnoteMedium,
                    SemanticColor.LayoutOnSurfaceSecondary,
                    isStrikethrough = false,
                )
            }

            // Uses CaptionMedium, so the current price reads smaller than the TitleBold main
            // price.
            val currentPriceTextViewState: SwiftlyTextViewState? = currentPriceText?.let {
                SwiftlyTextViewState(
                    UUID.randomUUID().toString(),
                    SemanticText.Raw(it),
                    SemanticTypography.CaptionMedium,
                    SemanticColor.LayoutOnSurface,
                    isStrikethrough = false,
                )
            }

            // The description is already SemanticText, so it is passed as is rather than wrapped
            // in SemanticText.Raw like the plain-string inputs.
            val productDescriptionTextViewState: SwiftlyTextViewState? = productDescriptionSemanticText?.let {
                SwiftlyTextViewState(
                    UUID.randomUUID().toString(),
                    it,
                    SemanticTypography.CaptionMedium,
                    SemanticColor.LayoutOnSurface,
                    isStrikethrough = false,
                )
            }

            val validDatesTextViewState: SwiftlyTextViewState? = validDatesText?.let {
                SwiftlyTextViewState(
                    UUID.randomUUID().toString(),
                    SemanticText.Raw(it),
                    SemanticTypography.CaptionMedium,
                    SemanticColor.LayoutOnSurface,
                    isStrikethrough = false,
                )
            }

            // The price input is non-null, so this view state is always built and, unlike its
            // siblings, is not nullable.
            val priceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                UUID.randomUUID().toString(),
                priceSemanticText,
                SemanticTypography.TitleBold,
                SemanticColor.LayoutOnSurface,
                isStrikethrough = false,
            )

            // Styled in bold caption with the accent color. isHighlighted is read only here, and
            // it is passed positionally together with false instead of through the named
            // isStrikethrough argument used by the other text states.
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

            // Converts priceText and productDescriptionText with asSemanticText before delegating,
            // with a null description staying null. visibilityTrackerViewState and isHighlighted
            // are not passed on, so they take their defaults of null and false. For example,
            // priceText "3.99" becomes priceText.asSemanticText() in the primary constructor.
            @Deprecated("")
            constructor(
                id: String,
                imageSource: SwiftlyImageSource,
                flag: SwiftlyFlagViewState?,
                priceText: String,
                promoText: String?,
                productDescriptionText: String?,
                hasCoupons: Boolean,
                isSponsored: Boolean,
                aisleText: String?,
                addToListButtonViewState: SwiftlyButtonViewState?,
                cardAction: (String) -> Unit = {},
                buttonOrStepper: SwiftlyButtonOrStepperViewState?,
                dividerViewState: SwiftlyDividerViewState? = null,
                validDatesText: String? = null,
                currentPriceText: String? = null
            ) : this(
                id,
                imageSource,
                flag,
                priceText.asSemanticText(),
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
         * Carries only an optional action button and has no id or derived text view states.
         */
        @Serializable
        data class Unqualified(
            val actionButton: SwiftlyButtonViewState?
        ) : Loaded()
    }
}
