/*
 * Models a product card as a skeleton placeholder or a loaded card, and each carries an id through
 * ViewState. Loaded fixes which parts a loaded card exposes. Its Text variant takes raw strings
 * and semantic text in its constructor and turns each non-null one into a styled
 * SwiftlyTextViewState when the object is built. Callers read the derived view states rather than
 * the private inputs.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Because this class and Loaded are both sealed, a when over this type can be exhaustive over
 * Skeleton and Loaded.Text, so adding a variant forces every such when to handle it.
 */
@Serializable
sealed class SwiftlyHProductCardViewState : ViewState {
    /**
     * A skeleton state for the product card
     */
    @Serializable
    data class Skeleton(override val id: String = "") : SwiftlyHProductCardViewState()

    /**
     * A loaded state for the product card
     */
    @Serializable
    sealed class Loaded : SwiftlyHProductCardViewState() {
        /**
         * Loaded leaves every member abstract, so each variant decides whether a value is passed
         * in or derived. In Text, the five text view states are derived and the rest come from the
         * constructor.
         */
        abstract val imageSource: SwiftlyImageSource
        /**
         * A null here, as with the other nullable members, means the card carries no state for
         * that part.
         */
        abstract val flag: SwiftlyFlagViewState?
        abstract val hasCoupons: Boolean
        abstract val isSponsored: Boolean
        abstract val addToListButtonViewState: SwiftlyButtonViewState?
        abstract val cardAction: (String) -> Unit
        abstract val buttonOrStepper: SwiftlyButtonOrStepperViewState?
        abstract val dividerViewState: SwiftlyDividerViewState?
        abstract val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?
        abstract val validDatesTextViewState: SwiftlyTextViewState?
        abstract val currentPriceTextViewState: SwiftlyTextViewState?
        abstract val aisleTextViewState: SwiftlyTextViewState?
        abstract val productDescriptionTextViewState: SwiftlyTextViewState?
        abstract val priceTextViewState: SwiftlyTextViewState?

        /**
         * A loaded state for the product card with text content
         */
        @Serializable
        data class Text(
            override val id: String,
            override val imageSource: SwiftlyImageSource,
            override val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText?,
            private val productDescriptionSemanticText: SemanticText?,
            override val hasCoupons: Boolean = false,
            override val isSponsored: Boolean,
            private val aisleText: String?,
            override val addToListButtonViewState: SwiftlyButtonViewState?,
            override val cardAction: (String) -> Unit = {},
            override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            override val dividerViewState: SwiftlyDividerViewState? = null,
            private val validDatesText: String? = null,
            private val currentPriceText: String? = null,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        ) : Loaded() {

            // Text view states derived from the text properties, each with a random id
            override val validDatesTextViewState: SwiftlyTextViewState? =
                validDatesText?.let { validDatesText ->
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(validDatesText),
                        textTypography = SemanticTypography.CaptionMedium,
                        textColor = SemanticColor.LayoutOnSurface
                    )
                }

            // These properties sit in the class body, so the data class's equals, hashCode, copy
            // and toString ignore them. Two Text values built with the same arguments are equal
            // even though their derived ids differ, and copy() rebuilds them with fresh random
            // ids.
            override val currentPriceTextViewState: SwiftlyTextViewState? =
                currentPriceText?.let { currentPriceText ->
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(currentPriceText),
                        textTypography = SemanticTypography.CaptionMedium,
                        textColor = SemanticColor.LayoutOnSurface
                    )
                }

            // Aisle text uses the footnote style and the secondary color, while dates, current
            // price and description use the caption style on the plain surface color. A null
            // aisleText yields a null view state.
            override val aisleTextViewState: SwiftlyTextViewState? =
                aisleText?.let { aisleText ->
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(aisleText),
                        textTypography = SemanticTypography.FootnoteMedium,
                        textColor = SemanticColor.LayoutOnSurfaceSecondary
                    )
                }

            // The description arrives as SemanticText and is passed through as is, so it keeps
            // whatever SemanticText variant it had rather than being wrapped in Raw.
            override val productDescriptionTextViewState: SwiftlyTextViewState? =
                productDescriptionSemanticText?.let { productDescriptionSemanticText ->
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = productDescriptionSemanticText,
                        textTypography = SemanticTypography.CaptionMedium,
                        textColor = SemanticColor.LayoutOnSurface
                    )
                }

            // Price gets TitleMedium in the secondary color. For example, a null priceSemanticText
            // leaves priceTextViewState null, while the other text states are still built from
            // their own inputs.
            override val priceTextViewState: SwiftlyTextViewState? =
                priceSemanticText?.let { priceSemanticText ->
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = priceSemanticText,
                        textTypography = SemanticTypography.TitleMedium,
                        textColor = SemanticColor.LayoutOnSurfaceSecondary
                    )
                }
        }
    }
}
