package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage

/**
 * One fixture per SwiftlyIxmeTorPriceStyle variant. All of them share the image, icon button,
 * flag and primary button declared below.
 */
object FakeIxmeTorViewState {
    private val image = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
    /**
     * Icon-only tertiary button, passed as iconState. It is separate from the larger primary
     * button in button.
     */
    private val buttonState = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Icon(
            icon = SwiftlyButtonIcon(icon = SemanticIcon.Add, orientation = SwiftlyIconOrientation.Leading),
        ),
        style = SwiftlyButtonStyle.Tertiary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Short,
        width = SwiftlyButtonWidth.Hug,
        initial = true,
        onClick = {},
    )
    private val flag = FakeFlagViewState.productSaleCore
    /**
     * Button variant holding a tall primary icon-with-text button. Width is not set, so the
     * constructor default applies.
     */
    private val button = SwiftlyButtonOrStepperViewState.Button(
        primaryButtonState = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.IconWithText(
                icon = SwiftlyButtonIcon(icon = SemanticIcon.AddToCart, orientation = SwiftlyIconOrientation.Leading),
                text = "Button Text",
            ),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
            initial = true,
            onClick = {},
        ),
    )

    /**
     * The private values above must stay declared first, because object properties initialize in
     * order and every fixture reads them.
     */
    val newPrice = SwiftlyIxmeTorViewState(
        itemId = "New Price",
        image = image,
        iconState = buttonState,
        flagViewState = flag,
        brandLabel = "Brand Text",
        productName = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.NewPrice(
            regularPrice = "Price Text",
            newPrice = "New Price Text",
            qualifyFee = "Qualification Text",
            validity = "Validity Text",
            highlighted = false,
        ),
        aisleName = "Aisle Text",
        originalItemId = "Sponsored Text",
        recallClickAction = {},
        button = button,
        isLoading = false,
    )

    /**
     * copy keeps every field of newPrice except itemId and priceViewState. The price style is
     * rebuilt in full just to set highlighted = true, so newPrice must be declared earlier.
     */
    val newPriceHighlighted = newPrice.copy(
        itemId = "New Price Highlighted",
        priceViewState = SwiftlyIxmeTorPriceStyle.NewPrice(
            regularPrice = "Price Text",
            newPrice = "New Price Text",
            qualifyFee = "Qualification Text",
            validity = "Validity Text",
            highlighted = true,
        ),
    )

    val regularPrice = SwiftlyIxmeTorViewState(
        itemId = "Regular Price",
        image = image,
        iconState = buttonState,
        flagViewState = flag,
        brandLabel = "Brand Text",
        productName = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.RegularPrice(
            regularPrice = "Regular Price",
        ),
        aisleName = "Aisle Text",
        originalItemId = "Sponsored Text",
        recallClickAction = {},
        button = button,
        isLoading = false,
    )

    /**
     * Same shape as newPrice, but uses DiscountQualified and puts promo text in qualifyFee.
     */
    val stackedNewPrice = SwiftlyIxmeTorViewState(
        itemId = "Stacked New Price",
        image = image,
        iconState = buttonState,
        flagViewState = flag,
        brandLabel = "Brand Text",
        productName = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.DiscountQualified(
            regularPrice = "Price Text",
            newPrice = "New Price Text",
            qualifyFee = "Promo Text",
            validity = "Validity Text",
            highlighted = false,
        ),
        aisleName = "Aisle Text",
        originalItemId = "Sponsored Text",
        recallClickAction = {},
        button = button,
        isLoading = false,
    )

    /**
     * Highlighted twin of stackedNewPrice, built the same way as newPriceHighlighted.
     */
    val stackedNewPriceHighlighted = stackedNewPrice.copy(
        itemId = "Stacked New Price Highlighted",
        priceViewState = SwiftlyIxmeTorPriceStyle.DiscountQualified(
            regularPrice = "Price Text",
            newPrice = "New Price Text",
            qualifyFee = "Promo Text",
            validity = "Validity Text",
            highlighted = true,
        ),
    )

    /**
     * OnPromotion puts the promo text in the newPrice slot, not in qualifyFee.
     */
    val onPromo = SwiftlyIxmeTorViewState(
        itemId = "On Promo",
        image = image,
        iconState = buttonState,
        flagViewState = flag,
        brandLabel = "Brand Text",
        productName = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.OnPromotion(
            regularPrice = "Price Text",
            newPrice = "Promo Text",
            qualifyFee = "Qualification Text",
            validity = "Validity Text",
            highlighted = false,
        ),
        aisleName = "Aisle Text",
        originalItemId = "Sponsored Text",
        recallClickAction = {},
        button = button,
        isLoading = false,
    )

    val onPromoHighlighted = onPromo.copy(
        itemId = "On Promo Highlighted",
        priceViewState = SwiftlyIxmeTorPriceStyle.OnPromotion(
            regularPrice = "Price Text",
            newPrice = "Promo Text",
            qualifyFee = "Qualification Text",
            validity = "Validity Text",
            highlighted = true,
        ),
    )

    /**
     * This style takes a SemanticText label rather than a plain String, hence asSemanticText().
     */
    val storeNotSelected = SwiftlyIxmeTorViewState(
        itemId = "Store Not Selected",
        image = image,
        iconState = buttonState,
        flagViewState = flag,
        brandLabel = "Brand Text",
        productName = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.StoreNotSelected(
            label = "Store Not Selected".asSemanticText(),
        ),
        aisleName = "Aisle Text",
        originalItemId = "Sponsored Text",
        recallClickAction = {},
        button = button,
        isLoading = false,
    )

    /**
     * The value is SemanticText, converted the same way as the label in storeNotSelected.
     */
    val text = SwiftlyIxmeTorViewState(
        itemId = "Text",
        image = image,
        iconState = buttonState,
        flagViewState = flag,
        brandLabel = "Brand Text",
        productName = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.TextValue(
            value = "Text Text".asSemanticText(),
        ),
        aisleName = "Aisle Text",
        originalItemId = "Sponsored Text",
        recallClickAction = {},
        button = button,
        isLoading = false,
    )

    /**
     * Loading placeholder. Every optional content field is null and productName is an empty
     * string. recallClickAction is still a no-op lambda and isLoading is true.
     */
    val skeleton = SwiftlyIxmeTorViewState(
        itemId = "Skeleton",
        image = null,
        iconState = null,
        flagViewState = null,
        brandLabel = null,
        productName = "",
        priceViewState = null,
        aisleName = null,
        originalItemId = null,
        recallClickAction = {},
        button = null,
        isLoading = true,
    )
}
