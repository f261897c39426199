/*
 * Holds the display state for a product card: a sealed hierarchy whose one concrete case, Simple,
 * takes an image, flag, price, optional texts and button states. Simple keeps the raw price,
 * description, aisle, valid-dates and current-price values private and turns each into a
 * SwiftlyTextViewState once, in property initializers run at construction, fixing its typography
 * and colour. A missing optional text gives a null view state, while the price always yields one.
 * Callers on plain strings can use the deprecated secondary constructor, which converts them and
 * forwards to the primary one.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID.randomUUID
import kotlinx.serialization.Serializable

/**
 * View State definitions for [SwiftlyHProductCardComponent].
 */
@Serializable
sealed class SwiftlyHProductCardViewState : ViewState {

    /**
     * Loaded is sealed, so Simple is the only subtype this code defines, and a `when` over Loaded
     * here needs only that branch.
     */
    @Serializable
    sealed class Loaded : SwiftlyHProductCardViewState() {

        /**
         * @param id The identifier of the view state.
         * @param imageSource The image source for the product image.
         * @param priceSemanticText The already formatted price to display.
         * @param productDescriptionSemanticText The already formatted product description to display.
         * @param cardAction Lambda to be executed on card click. String parameter is the product's id.
         * @param dividerViewState Optional view state for the divider under the core content of the component.
         */
        @Serializable
        data class Simple constructor(
            override val id: String,
            override val imageSource: SwiftlyImageSource,
            override val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText,
            private val productDescriptionSemanticText: SemanticText?,
            override val hasCoupons: Boolean,
            override val isSponsored: Boolean,
            private val aisleText: String?,
            override val addToListButtonViewState: SwiftlyButtonViewState?,
            override val cardAction: (String) -> Unit = {},
            override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            override val dividerViewState: SwiftlyDividerViewState? = null,
            private val validDatesText: String? = null,
            private val currentPriceText: String? = null,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Loaded() {

            // Unlike the primary constructor, id defaults to a fresh random UUID here. It takes no
            // visibility tracker, so that field falls back to null. The price string is always
            // wrapped with asSemanticText, and a null description stays null rather than becoming
            // empty text.
            @Deprecated("SemanticText is preferred.")
            constructor(
                id: String = randomUUID().toString(),
                imageSource: SwiftlyImageSource,
                flag: SwiftlyFlagViewState?,
                priceText: String,
                productDescriptionText: String?,
                hasCoupons: Boolean,
                isSponsored: Boolean,
                aisleText: String?,
                addToListButtonViewState: SwiftlyButtonViewState?,
                cardAction: (String) -> Unit = {},
                buttonOrStepper: SwiftlyButtonOrStepperViewState?,
                dividerViewState: SwiftlyDividerViewState?,
                validDatesText: String?,
                currentPriceText: String?,
            ) : this(
                id = id,
                imageSource = imageSource,
                flag = flag,
                priceSemanticText = priceText.asSemanticText(),
                productDescriptionSemanticText = productDescriptionText?.asSemanticText(),
                hasCoupons = hasCoupons,
                isSponsored = isSponsored,
                aisleText = aisleText,
                addToListButtonViewState = addToListButtonViewState,
                cardAction = cardAction,
                buttonOrStepper = buttonOrStepper,
                dividerViewState = dividerViewState,
                validDatesText = validDatesText,
                currentPriceText = currentPriceText,
            )

            // These derived properties sit in the class body, so data-class equals, hashCode and
            // toString ignore them. Two instances built from equal arguments compare equal even
            // though their text view states carry different random ids.
            override val aisleTextViewState: SwiftlyTextViewState? =
                aisleText?.let {
                    // Each text view state gets its own random id, and copy() reruns these
                    // initializers, so its ids differ from the source's.
                    SwiftlyTextViewState(
                        id = randomUUID().toString(),
                        text = SemanticText.Raw(it),
                        typography = SemanticTypography.FootnoteMedium,
                        colour = SemanticColor.LayoutOnSurfaceSecondary,
                    )
                }
            // Current price uses caption styling, unlike the bold main price below.
            override val currentPriceTextViewState: SwiftlyTextViewState? =
                currentPriceText?.let {
                    // Styled the same way as the description and valid-dates texts, so those three
                    // differ only in their content.
                    SwiftlyTextViewState(
                        id = randomUUID().toString(),
                        text = SemanticText.Raw(it),
                        typography = SemanticTypography.CaptionMedium,
                        colour = SemanticColor.LayoutOnSurface,
                    )
                }
            // The description stays a SemanticText and is passed through as given, while the
            // aisle, current-price and valid-dates strings are wrapped as SemanticText.Raw.
            override val productDescriptionTextViewState: SwiftlyTextViewState? =
                productDescriptionSemanticText?.let {
                    // Receives the SemanticText directly, so any formatting the caller applied
                    // before construction is kept.
                    SwiftlyTextViewState(
                        id = randomUUID().toString(),
                        text = it,
                        typography = SemanticTypography.CaptionMedium,
                        colour = SemanticColor.LayoutOnSurface,
                    )
                }
            // Valid dates appear only when validDatesText is non-null; the primary constructor
            // defaults it to null.
            override val validDatesTextViewState: SwiftlyTextViewState? =
                validDatesText?.let {
                    // Shares CaptionMedium and LayoutOnSurface with the current-price and
                    // description texts.
                    SwiftlyTextViewState(
                        id = randomUUID().toString(),
                        text = SemanticText.Raw(it),
                        typography = SemanticTypography.CaptionMedium,
                        colour = SemanticColor.LayoutOnSurface,
                    )
                }
            // Non-null because priceSemanticText is required; every Simple card therefore renders
            // a price, in TitleBold.
            override val priceTextViewState: SwiftlyTextViewState =
                SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    text = priceSemanticText,
                    typography = SemanticTypography.TitleBold,
                    colour = SemanticColor.LayoutOnSurface,
                )
        }
    }
}
