/*
 * Holds fixed button view states as @JvmField singletons so other sample fakes can share them.
 * They cover text, icon and icon-with-text content and the Active, Loading, Inactive and Failed
 * states. The clickable samples pass a no-op onClick. The Loading and Inactive samples pass none
 * and get whatever SwiftlyButtonViewState defaults to.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

/**
 * Sample buttons that the other fakes put on their cards. Taps change nothing.
 */
object FakeButtonViewState {
    /**
     * Baseline sample: a short primary text button in the Active state. Most samples below change
     * only one or two of these settings.
     */
    @JvmField
    val button = SwiftlyButtonViewState(
        id = "Button",
        content = SwiftlyButtonContent.Text(text = "Button Text"),
        style = SwiftlyButtonStyle.Primary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Short,
        onClick = {},
    )

    /**
     * Icon-only tertiary button and the only sample that sets width. Hug lets it size to the icon
     * instead of taking the constructor's default width.
     */
    @JvmField
    val productCardButton = SwiftlyButtonViewState(
        id = "Product Card Button",
        content = SwiftlyButtonContent.Icon(
            icon = SwiftlyButtonIcon(icon = SemanticIcon.Add, orientation = SwiftlyIconOrientation.Leading),
        ),
        style = SwiftlyButtonStyle.Tertiary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Short,
        width = SwiftlyButtonWidth.Hug,
        onClick = {},
    )

    /**
     * The only Tall sample, pairing a leading add-to-cart icon with its text.
     */
    @JvmField
    val addToCart = SwiftlyButtonViewState(
        id = "Add To Cart",
        content = SwiftlyButtonContent.IconWithText(
            icon = SwiftlyButtonIcon(icon = SemanticIcon.AddToCart, orientation = SwiftlyIconOrientation.Leading),
            text = "Add to Cart",
        ),
        style = SwiftlyButtonStyle.Primary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Tall,
        onClick = {},
    )

    /**
     * Differs from button only in id and text. Together with the next two samples it shows one
     * short primary button in the Active, Loading and Inactive states.
     */
    @JvmField
    val nonActivatedButton = SwiftlyButtonViewState(
        id = "Activate",
        content = SwiftlyButtonContent.Text(text = "Activate"),
        style = SwiftlyButtonStyle.Primary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Short,
        onClick = {},
    )

    /**
     * Loading state with no onClick argument, so its click handler is the constructor default.
     */
    @JvmField
    val activatingButton = SwiftlyButtonViewState(
        id = "Activating",
        content = SwiftlyButtonContent.Text(text = "Activating"),
        style = SwiftlyButtonStyle.Primary,
        state = SwiftlyButtonState.Loading,
        height = SwiftlyButtonHeight.Short,
    )

    /**
     * Inactive state whose id reads Disabled while its label reads Activated, so look samples up
     * by id, not by text.
     */
    @JvmField
    val disabledButton = SwiftlyButtonViewState(
        id = "Disabled",
        content = SwiftlyButtonContent.Text(text = "Activated"),
        style = SwiftlyButtonStyle.Primary,
        state = SwiftlyButtonState.Inactive,
        height = SwiftlyButtonHeight.Short,
    )

    /**
     * Failed state that still keeps a no-op onClick, unlike the Loading and Inactive samples.
     */
    @JvmField
    val errorButton = SwiftlyButtonViewState(
        id = "Error",
        content = SwiftlyButtonContent.Text(text = "Try Again"),
        style = SwiftlyButtonStyle.Primary,
        state = SwiftlyButtonState.Failed,
        height = SwiftlyButtonHeight.Short,
        onClick = {},
    )
}
