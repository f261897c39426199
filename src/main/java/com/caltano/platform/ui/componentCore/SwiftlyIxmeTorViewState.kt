/*
 * Holds everything a product tile needs and, when an instance is built, derives the image state
 * and the optional brand, aisle and sponsored text states from the raw fields.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID

data class SwiftlyIxmeTorViewState(
    override val id: String,
    val imageSource: SwiftlyImageSource?,
    val addToListButtonViewState: SwiftlyButtonViewState?,
    val flagViewState: SwiftlyFlagViewState?,
    val brandText: String?,
    val productNameText: String,
    val priceViewState: SwiftlyIxmeTorPriceStyle?,
    val aisleText: String?,
    val sponsoredText: String?,
    val onSelectAStoreClick: () -> Unit,
    val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
    val isSkeleton: Boolean
) : ViewState {
    /**
     * Only the image follows isSkeleton; the text states below always pass skeleton = false, so a
     * skeleton tile still renders any brand, aisle or sponsored text it is given.
     */
    val imageState = imageSource?.let { semanticImageSource ->
        SwiftlyImageViewState(
            source = semanticImageSource,
            size = SwiftlyImageSize.XLarge,
            padding = SwiftlyImagePadding.Small,
            skeleton = isSkeleton,
        )
    }

    /**
     * Each derived text state is null when its source text is null and gets a new random id per
     * instance; as body properties they are left out of data class equals and copy.
     */
    val brandState = brandText?.let { text ->
        SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(text),
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurface,
            skeleton = false
        )
    }

    val aisleState = aisleText?.let { text ->
        SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(text),
            typography = SemanticTypography.FootnoteMedium,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
            skeleton = false
        )
    }
    val sponsoredState = sponsoredText?.let { text ->
        SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(text),
            typography = SemanticTypography.CaptionRegular,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
            skeleton = false
        )
    }
}
