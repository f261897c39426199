package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so encoding picks among the subclasses declared here and records which
 * one by its fully qualified class name.
 */
@Serializable
public sealed class SwiftlyHProductCardViewState {

    @Serializable
    public sealed class Loaded : SwiftlyHProductCardViewState() {

        @Serializable
        public class Discount(
            public val id: String,
            public val imageSource: SwiftlyImageSource,
            public val flag: SwiftlyFlagViewState?,
            public val priceSemanticText: SemanticText,
            public val newPriceText: String,
            public val productDescriptionSemanticText: SemanticText?,
            public val hasCoupons: Boolean = false,
            public val isSponsored: Boolean,
            public val aisleText: String?,
            public val addToListButtonViewState: SwiftlyButtonViewState?,
            // Invoked when the card itself is tapped
            @Contextual
            public val cardAction: (String) -> Unit = {},
            public val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            public val dividerViewState: SwiftlyDividerViewState? = null,
            public val validDatesText: String? = null,
            public val currentPriceText: String? = null,
            public val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            public val isHighlighted: Boolean = false,
            public val validDatesTextViewState: SwiftlyTextViewState? = null,
            public val currentPriceTextViewState: SwiftlyTextViewState? = null,
            public val aisleTextViewState: SwiftlyTextViewState? = null,
            public val productDescriptionTextViewState: SwiftlyTextViewState? = null,
            public val priceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(text = ""),
            public val newPriceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(text = newPriceText),
        ) : Loaded()
    }
}
