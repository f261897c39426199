/*
 * Describes the loaded, discounted form of a product card for the UI layer. The sealed hierarchy
 * fixes the card's possible states, and `Loaded` exposes the add-to-list button so callers can
 * read it from any loaded case. `Discount` stores raw strings and semantic texts, then turns them
 * into ready-made text view states once, during construction. It fixes the typography and color
 * for each text, so the rendering code only consumes the derived `SwiftlyTextViewState` fields.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyHProductCardViewState : ViewState {
    @Serializable
    public sealed class Loaded : SwiftlyHProductCardViewState() {
        /**
         * Every `Loaded` subtype must supply this value, and it may be null.
         */
        abstract val addToListButtonViewState: SwiftlyButtonViewState?

        @Serializable
        public data class Discount(
            public override val id: String,
            public val imageSource: SwiftlyImageSource,
            public val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText,
            private val newPriceText: String,
            private val productDescriptionSemanticText: SemanticText?,
            public val hasCoupons: Boolean = false,
            public val isSponsored: Boolean,
            private val aisleText: String?,
            override val addToListButtonViewState: SwiftlyButtonViewState?,
            public val cardAction: (String) -> Unit = {},
            public val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            public val dividerViewState: SwiftlyDividerViewState? = null,
            private val validDatesText: String? = null,
            private val currentPriceText: String? = null,
            public val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            private val isHighlighted: Boolean = false
        ) :
            Loaded() {


            // Takes plain strings for the price and the description and wraps them with
            // `asSemanticText` before calling the primary constructor. The two constructors are
            // told apart by the type of the price argument. This form has no `isHighlighted` or
            // `visibilityTrackerViewState` parameter, so those fall back to `false` and `null`,
            // and every other argument must be given.
            @Deprecated("Use this constructor instead to support semantic text")
            public constructor(
                id: String,
                imageSource: SwiftlyImageSource,
                flag: SwiftlyFlagViewState?,
                priceText: String,
                newPriceText: String,
                productDescription: String?,
                hasCoupons: Boolean,
                isSponsored: Boolean,
                aisleText: String?,
                addToListButtonViewState: SwiftlyButtonViewState?,
                cardAction: (String) -> Unit,
                buttonOrStepper: SwiftlyButtonOrStepperViewState?,
                dividerViewState: SwiftlyDividerViewState?,
                validDatesText: String?,
                currentPriceText: String?,
            ) : this(
                id,
                imageSource,
                flag,
                priceText.asSemanticText(),
                newPriceText,
                productDescription?.asSemanticText(),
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

            // Text view states built from the plain texts, each with a fresh random id
            public val validDatesTextViewState: SwiftlyTextViewState? =
                validDatesText?.let {
                    // Created only when `validDatesText` is non-null. For example, "Valid until
                    // Sunday" becomes a raw text in `CaptionMedium` on `LayoutOnSurface`.
                    SwiftlyTextViewState(
                        UUID.randomUUID().toString(),
                        SemanticText.Raw(it),
                        SemanticTypography.CaptionMedium,
                        SemanticColor.LayoutOnSurface,
                        isHeading = false
                    )
                }
            // A null `currentPriceText` leaves this null, and the other optional texts work the
            // same way.
            public val currentPriceTextViewState: SwiftlyTextViewState? =
                currentPriceText?.let {
                    SwiftlyTextViewState(
                        UUID.randomUUID().toString(),
                        SemanticText.Raw(it),
                        SemanticTypography.CaptionMedium,
                        SemanticColor.LayoutOnSurface,
                        isHeading = false
                    )
                }
            // The aisle text alone uses the smaller `FootnoteMedium` with the secondary surface
            // color.
            public val aisleTextViewState: SwiftlyTextViewState? =
                aisleText?.let {
                    SwiftlyTextViewState(
                        UUID.randomUUID().toString(),
                        SemanticText.Raw(it),
                        SemanticTypography.FootnoteMedium,
                        SemanticColor.LayoutOnSurfaceSecondary,
                        isHeading = false
                    )
                }
            // The description is already a `SemanticText`, so it is passed through as it is rather
            // than wrapped in `SemanticText.Raw`.
            public val productDescriptionTextViewState: SwiftlyTextViewState? =
                productDescriptionSemanticText?.let {
                    SwiftlyTextViewState(
                        UUID.randomUUID().toString(),
                        it,
                        SemanticTypography.CaptionMedium,
                        SemanticColor.LayoutOnSurface,
                        isHeading = false
                    )
                }
            // Always present. The original price is drawn with strikethrough typography in the
            // secondary color, next to the new price.
            public val priceTextViewState: SwiftlyTextViewState =
                SwiftlyTextViewState(
                    UUID.randomUUID().toString(),
                    priceSemanticText,
                    SemanticTypography.SubtitleRegularStrikethrough,
                    SemanticColor.LayoutOnSurfaceSecondary,
                    isHeading = false
                )
            // The new price is the only derived state that receives `isHighlighted`, passed by
            // position along with a trailing `false`. Because these derived fields sit outside the
            // primary constructor, the data class `equals` ignores them and their random ids.
            public val newPriceTextViewState: SwiftlyTextViewState =
                SwiftlyTextViewState(
                    UUID.randomUUID().toString(),
                    SemanticText.Raw(newPriceText),
                    SemanticTypography.TitleBold,
                    SemanticColor.AccentsAccent,
                    isHighlighted,
                    false
                )
        }
    }
}
