package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticImage

/**
 * Fake circular core view states with sample data.
 */
internal object FakeSelmeTorViewState {

    /**
     * The truncated variants put this one long paragraph in every text field, so each field has
     * more text than it can show.
     */
    private val lorem =
        SemanticText.Raw(
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. In odio augue, vestibulum id ipsum eleifend, tincidunt ultricies purus. Fusce ex ipsum, congue efficitur volutpat at, suscipit in nisl. In tristique purus quis diam tristique, vel posuere enim ornare. Maecenas commodo magna vitae turpis imperdiet maximus. Nunc pulvinar faucibus lectus eu lacinia. Sed odio massa, hendrerit vitae augue vel, vestibulum consectetur turpis. Nullam iaculis, purus ac pretium luctus, nisl ante tincidunt eros, nec placerat lacus tellus pharetra erat. Duis vehicula ligula vel magna faucibus maximus. Vestibulum feugiat odio massa, eu malesuada mauris pulvinar sagittis.",
        )

    /**
     * Shared by all non-skeleton variants, so they differ only in text and button state.
     */
    private val defaultImageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)

    /*
     * Maximal
     */

    val maximalAdd = SwiftlySelmeTorViewState(
        tag = "Maximal Add",
        imageSource = defaultImageSource,
        addToListAction = {},
        title = SemanticText.Raw("LF Sparkling Water"),
        description = SemanticText.Raw("LF Sparkling Natural Mineral Water – Refreshingly Crisp, Naturally Carbonated, Glass Bottle, 750ml"),
        bannerText = SemanticText.Raw("$1.99 PER BOTTLE WHEN YOU PURCHASE 6 OR MORE"),
        price = SemanticText.Raw("$2.99"),
        saleText = SemanticText.Raw("Must buy 6"),
        saleWindow = SemanticText.Raw("Valid 05/01 – 05/07"),
        longDescription = SemanticText.Raw("LF Sparkling Natural Mineral Water delivers a crisp and refreshing taste, bottled at the source to preserve its natural carbonation and mineral balance. Free from artificial additives, LF Sparkling Water is perfect for any occasion — from daily hydration to elegant dining. Available in a premium 750ml glass bottle that keeps the water cold and fresh."),
        qualifyingProductsButtonViewState = SwiftlyButtonContent.Text(
            text = "View Qualifying Products",
        ),
        exitAction = {},
        isSkeleton = false,
    )

    /**
     * Added and None differ from the base by button style and a deep-link action; copy keeps every
     * other field, texts and image included.
     */
    val maximalAdded = maximalAdd.copy(
        tag = "Maximal Added",
        addToListAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Added,
        controlDeepLinkAction = {},
    )

    val maximalNone = maximalAdd.copy(
        tag = "Maximal None",
        addToListAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.None,
        controlDeepLinkAction = {},
    )

    /**
     * Only isHighlighted changes, so the base add-to-list style and actions stay as they are.
     */
    val maximalHighlighted = maximalAdd.copy(
        tag = "Maximal Highlighted",
        isHighlighted = true,
    )

    /**
     * Only the image and description are set; every other text and the qualifying-products button
     * are null.
     */
    val minimalAdd = SwiftlySelmeTorViewState(
        tag = "Minimal Add",
        imageSource = defaultImageSource,
        addToListAction = {},
        title = null,
        description = SemanticText.Raw("LF Sparkling Natural Mineral Water – Refreshingly Crisp, Naturally Carbonated, Glass Bottle, 750ml"),
        bannerText = null,
        price = null,
        saleText = null,
        saleWindow = null,
        longDescription = null,
        qualifyingProductsButtonViewState = null,
        exitAction = {},
        isSkeleton = false,
    )

    val minimalAdded = minimalAdd.copy(
        tag = "Minimal Added",
        addToListAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Added,
        controlDeepLinkAction = {},
    )

    val minimalNone = minimalAdd.copy(
        tag = "Minimal None",
        addToListAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.None,
        controlDeepLinkAction = {},
    )

    val minimalHighlighted = minimalAdd.copy(
        tag = "MinimalHighlighted",
        isHighlighted = true,
    )

    /**
     * Built through the skeleton factory, which takes the tag and both actions but no texts.
     */
    val skeleton = SwiftlySelmeTorViewState.skeleton(
        tag = "Skeleton",
        addToListAction = {},
        controlDeepLinkAction = {},
    )

    /*
     * Truncated
     */

    val truncatedAdd = SwiftlySelmeTorViewState(
        tag = "Truncated Add",
        imageSource = defaultImageSource,
        addToListAction = {},
        title = lorem,
        description = lorem,
        bannerText = lorem,
        price = lorem,
        saleText = lorem,
        saleWindow = lorem,
        longDescription = lorem,
        qualifyingProductsButtonViewState = SwiftlyButtonContent.Text(
            text = "View Qualifying Products",
        ),
        exitAction = {},
        isSkeleton = false,
    )

    /**
     * Same overrides as maximalAdded, applied to the lorem-filled base.
     */
    val truncatedAdded = truncatedAdd.copy(
        tag = "Truncated Added",
        addToListAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Added,
        controlDeepLinkAction = {},
    )

    val truncatedNone = truncatedAdd.copy(
        tag = "Truncated None",
        addToListAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.None,
        controlDeepLinkAction = {},
    )

    val truncatedHighlighted = truncatedAdd.copy(
        tag = "Truncated Highlighted",
        isHighlighted = true,
    )
}
