package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage
import java.util.UUID

/**
 * Fake cart item view states with sample data.
 */
internal object FakeCartItemViewState {

    /**
     * The tag is a random UUID made once when the object loads, so it differs between runs, and
     * every cart item shares this one image instance.
     */
    private val image = SwiftlyImageViewState(
        id = UUID.randomUUID().toString(),
        source = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
        size = SwiftlyImageSize.XSmall,
        padding = SwiftlyImagePadding.None,
    )

    fun maximal(id: String): SwiftlyCartItemViewState {
        val pricing = SwiftlyCartItemViewState.PriceTemplate(
            "Total List Price",
            "Discount Price",
            "Discount Title",
            "Savings",
        )
        val divider = FakeDividerViewState.horizontalStandardSolid
        return SwiftlyCartItemViewState(
            id = id,
            cartTitle = "Cart Title",
            imageViewState = image,
            priceTemplate = pricing,
            stepperViewState = stepper,
            dividerViewState = divider,
            {},
            skeleton = false
        )
    }

    /**
     * Only the total list price is set; the three other price texts are null, leaving the smallest
     * price layout.
     */
    fun minimal(id: String): SwiftlyCartItemViewState {
        val pricing = SwiftlyCartItemViewState.PriceTemplate(
            "Total List Price",
            null,
            null,
            null,
        )
        val divider = FakeDividerViewState.horizontalStandardSolid
        return SwiftlyCartItemViewState(
            id = id,
            cartTitle = "Cart Title",
            imageViewState = image,
            priceTemplate = pricing,
            stepperViewState = stepper,
            dividerViewState = divider,
            {},
            skeleton = false
        )
    }

    /**
     * Object properties initialize in textual order, so this must stay above maximalItem and
     * minimalItem; otherwise maximal() and minimal() read stepper before it is set.
     */
    private val stepper = SwiftlyStepperViewState(
        height = SwiftlyStepperHeight.Short,
        label = "2",
        onTrailingClick = {},
        onLeadingClick = {},
    )

    val maximalItem = maximal("Maximal")
    val minimalItem = minimal("Minimal")
}
