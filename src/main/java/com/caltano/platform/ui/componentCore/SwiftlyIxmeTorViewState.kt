package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID

/**
 * onSelectAStoreClick is a lambda, so data-class equality compares it by reference. A fresh lambda
 * on each rebuild makes otherwise identical states unequal. The text state ids are random and lie
 * outside equality.
 */
data class SwiftlyIxmeTorViewState(
    val id: String,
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
     * Only the image follows isSkeleton. The brand, aisle and sponsored text states are built the
     * same either way.
     */
    val imageState = imageSource?.let { semanticImageSource ->
        SwiftlyImageViewState(
            imageSource = semanticImageSource,
            size = SwiftlyImageSize.XLarge,
            padding = SwiftlyImagePadding.Small,
            isSkeleton = isSkeleton,
        )
    }

    val brandState = brandText?.let { text ->
        SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            text = SemanticText.Raw(text),
            semanticTypography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurface,
            isAnimate = false
        )
    }

    val aisleState = aisleText?.let { text ->
        SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            text = SemanticText.Raw(text),
            semanticTypography = SemanticTypography.FootnoteMedium,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
            isAnimate = false
        )
    }
    val sponsoredState = sponsoredText?.let { text ->
        SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            text = SemanticText.Raw(text),
            semanticTypography = SemanticTypography.CaptionRegular,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
            isAnimate = false
        )
    }
}
