/*
 * Builds product card parts: a stepper label, an add-to-cart button or quantity stepper, an
 * add-to-list icon button, and aisle and title texts. The functions share no state, and each
 * visible flag lets the caller drop that control by getting null back.
 */
package com.caltano.platform.feature.products.presentation.util

import com.caltano.platform.domain.cart.model.ItemQuantity
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyStepperHeight
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState

/**
 * Joins the selected amount and the unit with a space. For example, selected "2" and unit "lb"
 * give "2 lb", and an empty unit leaves just "2".
 */
public fun ItemQuantity.toStepperLabel(): String = when {
    unitOfMeasureText.isEmpty() -> selected
    else -> "$selected $unitOfMeasureText"
}

/**
 * Returns null when hidden and an add-to-cart button when quantityLabel is null; otherwise it
 * returns a stepper showing that label. addToCartAction takes no product id, so the caller must
 * bind it to the product.
 */
public fun hCardButtonOrStepper(
    stringProvider: SwiftlyStringProvider,
    visible: Boolean,
    quantityLabel: String?,
    productId: String,
    addToCartAction: () -> Unit,
    increaseAction: (productId: String) -> Unit,
    decreaseAction: (productId: String) -> Unit,
): SwiftlyButtonOrStepperViewState? = if (!visible) {
    null
} else if (quantityLabel == null) {
    SwiftlyButtonOrStepperViewState.Button(
        viewState = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.IconWithText(
                icon = SwiftlyButtonIcon(
                    icon = SemanticIcon.AddToCart,
                    orientation = SwiftlyIconOrientation.Leading
                ),
                text = stringProvider.string(Strings.cart_add_to_title)
            ),
            state = SwiftlyButtonState.Active,
            style = SwiftlyButtonStyle.Primary,
            height = SwiftlyButtonHeight.Tall,
            isEnabled = true,
            onClick = addToCartAction
        )
    )
} else {
    // The stepper carries productId as its id; trailing taps go to increaseAction and leading taps
    // to decreaseAction.
    SwiftlyButtonOrStepperViewState.Stepper(
        viewState = SwiftlyStepperViewState(
            id = productId,
            height = SwiftlyStepperHeight.Tall,
            labelSemanticText = SemanticText.Raw(quantityLabel),
            onTrailingClick = increaseAction,
            onLeadingClick = decreaseAction,
        )
    )
}

/**
 * Creates an add to list button with configurable icon (Add or Added)
 */
public fun addToListButtonViewState(
    visible: Boolean,
    productInList: Boolean,
    addToListAction: () -> Unit,
): SwiftlyButtonViewState? {
    if (!visible) return null

    // Only the icon depends on productInList: Added when true, Add when false.
    return SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Icon(
            icon = SwiftlyButtonIcon(
                icon = if (productInList) SemanticIcon.Added else SemanticIcon.Add,
                orientation = SwiftlyIconOrientation.Leading
            )
        ),
        style = SwiftlyButtonStyle.Tertiary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Short,
        width = SwiftlyButtonWidth.Hug,
        isEnabled = true,
        onClick = addToListAction
    )
}

// department text wins over the formatted aisle text
public fun mapToProductAisleDecoratorText(
    stringProvider: SwiftlyStringProvider,
    aisle: String?,
    department: String?,
): SemanticText.Raw? = when {
    // Only null counts as absent here, so an empty department string still wins and yields empty
    // text. With department null and aisle "7", the result is the aisle template formatted with
    // "7".
    department != null -> SemanticText.Raw(department)
    aisle != null -> SemanticText.Raw(
        stringProvider.formatted(Strings.product_card_aisle_text, aisle)
    )

    else -> null
}

// "brand - name", or whichever of the two is not empty
public fun Product.mapToProductTitle(): SemanticText.Raw? {
    // Copying the properties into locals lets the isNullOrEmpty check smart-cast brand to a
    // non-null String for the Raw(brand) branch.
    val brand = this.brand
    val name = this.name
    // For example, brand "B" with name "Milk" gives "B - Milk", and an empty or null brand with
    // "Milk" gives "Milk". An empty name with no brand gives null.
    return when {
        !brand.isNullOrEmpty() && name.isNotEmpty() -> SemanticText.Raw("$brand - $name")
        !brand.isNullOrEmpty() -> SemanticText.Raw(brand)
        name.isNotEmpty() -> SemanticText.Raw(name)
        else -> null
    }
}
