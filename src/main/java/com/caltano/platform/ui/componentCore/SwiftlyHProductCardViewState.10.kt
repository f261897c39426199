/*
 * Models the loaded states of a product card as immutable, serializable view-state data. Simple
 * carries every display value as a public field for the renderer to style. Text keeps its raw
 * strings and semantic texts private and exposes them only as prebuilt text view states with fixed
 * typography and colours. A deprecated constructor lets Text accept plain strings, converting them
 * to semantic text before delegating to the primary constructor.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Because this class is sealed, its subtypes must live in this package and module, so a when over
 * the states can be exhaustive.
 */
@Serializable
sealed class SwiftlyHProductCardViewState : ViewState {

    /**
     * Loaded takes no arguments; each subclass supplies id by overriding it as a constructor
     * property.
     */
    @Serializable
    sealed class Loaded(
    ) : SwiftlyHProductCardViewState() {

        /**
         * Simple has no defaults, so every field must be passed, and its priceSemanticText is
         * non-null, unlike in Text.
         */
        @Serializable
        data class Simple(
            override val id: String,
            val imageSource: SwiftlyImageSource,
            val flag: SwiftlyFlagViewState?,
            val priceSemanticText: SemanticText,
            val productDescriptionSemanticText: SemanticText?,
            val hasCoupons: Boolean,
            val isSponsored: Boolean,
            val aisleText: String?,
            val addToListButtonViewState: SwiftlyButtonViewState?,
            val cardAction: (String) -> Unit,
            val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            val dividerViewState: SwiftlyDividerViewState?,
            val validDatesText: String?,
            val currentPriceText: String?,
            val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?,
        ) : Loaded()

        /**
         * The private text inputs still take part in equals, hashCode and copy, but callers reach
         * them only through the derived text view states below.
         */
        @Serializable
        data class Text(
            override val id: String,
            val imageSource: SwiftlyImageSource,
            val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText?,
            private val productDescriptionSemanticText: SemanticText?,
            val hasCoupons: Boolean = false,
            val isSponsored: Boolean,
            private val aisleText: String?,
            val addToListButtonViewState: SwiftlyButtonViewState?,
            val cardAction: (String) -> Unit = {},
            val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            val dividerViewState: SwiftlyDividerViewState? = null,
            private val validDatesText: String? = null,
            private val currentPriceText: String? = null,
            val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Loaded() {

            // For callers holding plain strings, priceText and productDescriptionText are wrapped
            // with asSemanticText. There is no visibilityTrackerViewState parameter, so the
            // delegated call leaves it at its null default.
            @Deprecated("Legacy constructor")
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
                cardAction: (String) -> Unit = {},
                buttonOrStepper: SwiftlyButtonOrStepperViewState?,
                dividerViewState: SwiftlyDividerViewState? = null,
                validDatesText: String? = null,
                currentPriceText: String? = null,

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

            //region Derived Properties
            val validDatesTextViewState: SwiftlyTextViewState? = validDatesText?.let {
                // Each derived state gets a fresh random UUID when the instance is built. Two
                // equal Text objects, or an object and its copy(), therefore expose different ids,
                // and these body properties are ignored by equals. A null input yields a null
                // state, and Raw wraps the string unchanged.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                )
            }

            val currentPriceTextViewState: SwiftlyTextViewState? = currentPriceText?.let {
                // Styled the same as the valid-dates text, CaptionMedium on LayoutOnSurface.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                )
            }

            val aisleTextViewState: SwiftlyTextViewState? = aisleText?.let {
                // The aisle line uses the smaller FootnoteMedium and the secondary colour, setting
                // it apart from the caption lines.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.FootnoteMedium,
                    color = SemanticColor.LayoutOnSurfaceSecondary,

                    )
            }

            val productDescriptionTextViewState: SwiftlyTextViewState? = productDescriptionSemanticText?.let {
                // The description is already semantic text, so it is passed through without Raw
                // wrapping.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = it,
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                )
            }

            val priceTextViewState: SwiftlyTextViewState? = priceSemanticText?.let {
                // The price gets the largest style here, TitleMedium. A null priceSemanticText,
                // possible only through the primary constructor, leaves no price state.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = it,
                    typography = SemanticTypography.TitleMedium,
                    color = SemanticColor.LayoutOnSurfaceSecondary,
                )
            }
            //endregion
        }

    }

}
