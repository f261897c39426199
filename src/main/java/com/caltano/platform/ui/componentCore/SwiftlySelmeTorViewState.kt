/*
 * Holds the inputs for one product card and derives from them the view states of its background,
 * image and text blocks. Each derived state is built once, when the constructor runs, so changing
 * one means building a new instance, for example with copy, which runs the initializers again. The
 * isSkeleton flag reaches every derived state and also swaps the background color, while
 * isHighlighted reaches only the promo text. The skeleton factory in the companion fills every
 * text, so each optional text block is present on a loading card.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticImage
import java.util.UUID

/**
 * Only the constructor parameters take part in equals, hashCode, toString and copy. The view
 * states declared in the body are left out of those, though each is recomputed from the
 * parameters.
 */
data class SwiftlySelmeTorViewState(
    override val id: String,
    val imageSource: SwiftlyImageSource,
    val addToListButtonAction: ((String) -> Unit)? = null,
    val addToListButtonStyle: SwiftlyAddToListButtonStyle = SwiftlyAddToListButtonStyle.Add,
    val brandText: SemanticText? = null,
    val productNameText: SemanticText,
    val promoStringText: SemanticText? = null,
    val regularPriceText: SemanticText? = null,
    val priceDetailsText: SemanticText? = null,
    val validDateText: SemanticText? = null,
    val descriptionText: SemanticText? = null,
    val viewAllButtonContent: SwiftlyButtonContent? = null,
    val viewAllButtonAction: ((String) -> Unit)? = null,
    val isHighlighted: Boolean = false,
    val isSkeleton: Boolean = false
) : ViewState {
    /**
     * A skeleton card uses AccentsInactiveSurface as its background, and any other card uses
     * LayoutLightbox.
     */
    val backgroundViewState: SwiftlyBackgroundViewState = SwiftlyBackgroundViewState(
        ViewState.UNIQUE_ID,
        backgroundColor = if (isSkeleton) SemanticColor.AccentsInactiveSurface else SemanticColor.LayoutLightbox
    )
    /**
     * The image is always XLarge with no padding; only its source and skeleton flag come from the
     * parameters.
     */
    val imageViewState: SwiftlyImageViewState = SwiftlyImageViewState(
        ViewState.UNIQUE_ID,
        source = imageSource,
        size = SwiftlyImageSize.XLarge,
        padding = SwiftlyImagePadding.None,
        skeleton = isSkeleton
    )

    /**
     * Null when brandText is null. The same let pattern makes each optional text state below null
     * whenever its input is null.
     */
    val brandTextViewState: SwiftlyTextViewState? =
        brandText?.let {
            SwiftlyTextViewState(
                ViewState.UNIQUE_ID,
                semanticText = it,
                typography = SemanticTypography.CaptionMedium,
                semanticColor = SemanticColor.LayoutOnSurface,
                skeleton = isSkeleton
            )
        }

    /**
     * The product name is required, so unlike the other text states this one is never null.
     */
    val productNameViewState: SwiftlyTextViewState = SwiftlyTextViewState(
        ViewState.UNIQUE_ID,
        semanticText = productNameText,
        typography = SemanticTypography.BodyMedium,
        semanticColor = SemanticColor.LayoutOnSurface,
        skeleton = isSkeleton
    )

    /**
     * Only the promo text receives isHighlighted; the other text states get whatever
     * SwiftlyTextViewState uses when that argument is omitted.
     */
    val promoTextViewState: SwiftlyTextViewState? =
        promoStringText?.let {
            SwiftlyTextViewState(
                ViewState.UNIQUE_ID,
                semanticText = it,
                typography = SemanticTypography.TitleBold,
                semanticColor = SemanticColor.AccentsAccent,
                isHighlighted = isHighlighted,
                skeleton = isSkeleton
            )
        }

    /**
     * This is the only text state here with strikethrough typography.
     */
    val regularPriceViewState: SwiftlyTextViewState? =
        regularPriceText?.let {
            SwiftlyTextViewState(
                ViewState.UNIQUE_ID,
                semanticText = it,
                typography = SemanticTypography.CaptionRegularStrikethrough,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                skeleton = isSkeleton
            )
        }

    val priceDetailsViewState: SwiftlyTextViewState? =
        priceDetailsText?.let {
            SwiftlyTextViewState(
                ViewState.UNIQUE_ID,
                semanticText = it,
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                skeleton = isSkeleton
            )
        }

    val validDateViewState: SwiftlyTextViewState? =
        validDateText?.let {
            SwiftlyTextViewState(
                ViewState.UNIQUE_ID,
                semanticText = it,
                typography = SemanticTypography.CaptionRegular,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                skeleton = isSkeleton
            )
        }

    /**
     * Shares body regular typography and the secondary color with priceDetailsViewState.
     */
    val descriptionViewState: SwiftlyTextViewState? =
        descriptionText?.let {
            SwiftlyTextViewState(
                ViewState.UNIQUE_ID,
                semanticText = it,
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                skeleton = isSkeleton
            )
        }

    companion object {

        /**
         * Builds a loading placeholder. The id defaults to a fresh random UUID on each call, so
         * separate calls get different ids unless the caller passes one, and both callbacks are
         * passed through unchanged.
         */
        fun skeleton(
            id: String = UUID.randomUUID().toString(),
            addToListButtonAction: ((String) -> Unit)? = null,
            viewAllButtonAction: ((String) -> Unit)? = null
        ): SwiftlySelmeTorViewState {
            return SwiftlySelmeTorViewState(
                id = id,
                addToListButtonAction = addToListButtonAction,
                imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
                brandText = SemanticText.Raw("W".repeat(10)),
                productNameText = SemanticText.Raw("W".repeat(25)),
                promoStringText = SemanticText.Raw("W".repeat(6)),
                regularPriceText = SemanticText.Raw("W".repeat(6)),
                priceDetailsText = SemanticText.Raw("W".repeat(7)),
                validDateText = SemanticText.Raw("W".repeat(20)),
                descriptionText = SemanticText.Raw("W".repeat(25)),
                viewAllButtonContent = SwiftlyButtonContent.Text("View All Button"),
                viewAllButtonAction = viewAllButtonAction,
                isSkeleton = true
            )
        }
    }
}
