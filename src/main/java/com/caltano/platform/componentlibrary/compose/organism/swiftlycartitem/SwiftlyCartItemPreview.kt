package com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem

import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyStepperHeight
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState

/**
 * Preview fixtures for the layout's extremes. The first is an inactive placeholder with an empty
 * id, title, price and stepper value, plus an explicit divider. Next come a short title with only
 * a regular price, then a title and regular price long enough to wrap. The last has a long regular
 * price with a discounted price, promotion title and save percentage. The positional PriceTemplate
 * calls set only the regular price and leave the other three null. Only the first item sets id,
 * divider and skeleton; the rest use the view state's defaults. The remote items load their
 * image over the network.
 */
internal val previewStates = listOf(
    // Placeholder item: empty texts, the semantic product image and a skeleton state
    SwiftlyCartItemViewState(
        id = "",
        cartTitle = "",
        imageViewState = SwiftlyImageViewState(
            source = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            size = SwiftlyImageSize.XSmall,
            padding = SwiftlyImagePadding.None,
        ),
        priceTemplate = SwiftlyCartItemViewState.PriceTemplate("", null, null, null),
        stepperViewState = SwiftlyStepperViewState(
            height = SwiftlyStepperHeight.Short,
            label = "",
            onLeadingClick = {},
            onTrailingClick = {},
        ),
        dividerViewState = SwiftlyDividerViewState(),
        skeleton = true,
    ),
    SwiftlyCartItemViewState(
        cartTitle = "reg price",
        imageViewState = SwiftlyImageViewState(
            source = SwiftlyImageSource.Remote(
                urlString = "https://picsum.photos/160",
            ),
            size = SwiftlyImageSize.XSmall,
            padding = SwiftlyImagePadding.None,
        ),
        priceTemplate = SwiftlyCartItemViewState.PriceTemplate("regPrice", null, null, null),
        stepperViewState = SwiftlyStepperViewState(
            height = SwiftlyStepperHeight.Short,
            label = "2",
            onLeadingClick = {},
            onTrailingClick = {},
        ),
    ),
    SwiftlyCartItemViewState(
        cartTitle = "reg price reg price reg price reg price reg price reg price reg price reg price reg price reg price reg price",
        imageViewState = SwiftlyImageViewState(
            source = SwiftlyImageSource.Remote(
                urlString = "https://picsum.photos/160",
            ),
            size = SwiftlyImageSize.XSmall,
            padding = SwiftlyImagePadding.None,
        ),
        priceTemplate = SwiftlyCartItemViewState.PriceTemplate(
            "regPrice reg price reg price reg price reg price",
            null,
            null,
            null,
        ),
        stepperViewState = SwiftlyStepperViewState(
            height = SwiftlyStepperHeight.Short,
            label = "2",
            onLeadingClick = {},
            onTrailingClick = {},
        ),
    ),
    SwiftlyCartItemViewState(
        cartTitle = "reg price reg price reg price reg price",
        imageViewState = SwiftlyImageViewState(
            source = SwiftlyImageSource.Remote(
                urlString = "https://picsum.photos/160",
            ),
            size = SwiftlyImageSize.XSmall,
            padding = SwiftlyImagePadding.None,
        ),
        priceTemplate = SwiftlyCartItemViewState.PriceTemplate(
            totalListPrice = "regPrice reg price reg price reg price reg price",
            discountPrice = "discountPrice",
            discountTitle = "BOGO",
            savings = "savings",
        ),
        stepperViewState = SwiftlyStepperViewState(
            height = SwiftlyStepperHeight.Short,
            label = "2",
            onLeadingClick = {},
            onTrailingClick = {},
        ),
    ),
)
