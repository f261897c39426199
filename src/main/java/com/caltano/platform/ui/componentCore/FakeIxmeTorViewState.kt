/*
 * Builds a fixed set of SwiftlyIxmeTorViewState samples: one for each SwiftlyIxmeTorPriceStyle
 * variant, highlighted copies of three of them, and a loading skeleton. The private image,
 * add-to-list button, flag and primary button are built once, when the object is first accessed.
 * Those same instances are then passed to every fixture except the skeleton. Object properties are
 * initialized top to bottom, so the shared values and each base fixture must stay above anything
 * that reads them, such as the copy-based highlighted variants. Every callback is an empty lambda,
 * so tapping any part of a sample does nothing.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage

/**
 * One fixture per SwiftlyIxmeTorPriceStyle variant. All of them share the image, icon button,
 * flag and primary button declared below.
 */
object FakeIxmeTorViewState {
    /**
     * Semantic product image shared by every fixture except skeleton, which passes null for
     * imageSource.
     */
    private val image = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
    /**
     * Icon-only add-to-list button: tertiary, short, hugging its content width, enabled, with a
     * no-op click. It is the only button in this object that sets width explicitly.
     */
    private val buttonState = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Icon(
            icon = SwiftlyButtonIcon(icon = SemanticIcon.Add, orientation = SwiftlyIconOrientation.Leading),
        ),
        style = SwiftlyButtonStyle.Tertiary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Short,
        width = SwiftlyButtonWidth.Hug,
        isEnabled = true,
        onClick = {},
    )
    /**
     * Reading FakeFlagViewState.productSaleCore initializes that object first if it has not been
     * accessed yet, so its value is fixed before any fixture here is built.
     */
    private val flag = FakeFlagViewState.productSaleCore
    /**
     * The primary call to action is the Button case of SwiftlyButtonOrStepperViewState, so every
     * fixture gets a button rather than a stepper. It is tall, has an icon and text, and takes its
     * width from the constructor default.
     */
    private val button = SwiftlyButtonOrStepperViewState.Button(
        viewState = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.IconWithText(
                icon = SwiftlyButtonIcon(icon = SemanticIcon.AddToCart, orientation = SwiftlyIconOrientation.Leading),
                text = "Button Text",
            ),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
            isEnabled = true,
            onClick = {},
        ),
    )

    /**
     * Base fixture for the NewPrice style, with all four price texts set and highlighting off. The
     * other full fixtures repeat its non-price arguments word for word, so a change to shared text
     * must be made in each of them.
     */
    val newPrice = SwiftlyIxmeTorViewState(
        id = "New Price",
        imageSource = image,
        addToListButtonViewState = buttonState,
        flagViewState = flag,
        brandText = "Brand Text",
        productNameText = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.NewPrice(
            priceText = "Price Text",
            newPriceText = "New Price Text",
            qualificationText = "Qualification Text",
            validityText = "Validity Text",
            isHighlighted = false,
        ),
        aisleText = "Aisle Text",
        sponsoredText = "Sponsored Text",
        onSelectAStoreClick = {},
        buttonOrStepper = button,
        isSkeleton = false,
    )

    /**
     * copy keeps every field of newPrice except id and priceViewState. The price style is
     * rebuilt in full just to set highlighted = true, so newPrice must be declared earlier.
     */
    val newPriceHighlighted = newPrice.copy(
        id = "New Price Highlighted",
        priceViewState = SwiftlyIxmeTorPriceStyle.NewPrice(
            priceText = "Price Text",
            newPriceText = "New Price Text",
            qualificationText = "Qualification Text",
            validityText = "Validity Text",
            isHighlighted = true,
        ),
    )

    /**
     * RegularPrice is built from priceText alone, with no new price, qualification or validity
     * text.
     */
    val regularPrice = SwiftlyIxmeTorViewState(
        id = "Regular Price",
        imageSource = image,
        addToListButtonViewState = buttonState,
        flagViewState = flag,
        brandText = "Brand Text",
        productNameText = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.RegularPrice(
            priceText = "Regular Price",
        ),
        aisleText = "Aisle Text",
        sponsoredText = "Sponsored Text",
        onSelectAStoreClick = {},
        buttonOrStepper = button,
        isSkeleton = false,
    )

    /**
     * The Stacked New Price fixture uses the DiscountQualified style, which takes promoText where
     * NewPrice takes qualificationText.
     */
    val stackedNewPrice = SwiftlyIxmeTorViewState(
        id = "Stacked New Price",
        imageSource = image,
        addToListButtonViewState = buttonState,
        flagViewState = flag,
        brandText = "Brand Text",
        productNameText = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.DiscountQualified(
            priceText = "Price Text",
            newPriceText = "New Price Text",
            promoText = "Promo Text",
            validityText = "Validity Text",
            isHighlighted = false,
        ),
        aisleText = "Aisle Text",
        sponsoredText = "Sponsored Text",
        onSelectAStoreClick = {},
        buttonOrStepper = button,
        isSkeleton = false,
    )

    /**
     * Copy of stackedNewPrice that replaces only the id and the price style, rebuilt with
     * isHighlighted true. It reads stackedNewPrice, so it must stay below it.
     */
    val stackedNewPriceHighlighted = stackedNewPrice.copy(
        id = "Stacked New Price Highlighted",
        priceViewState = SwiftlyIxmeTorPriceStyle.DiscountQualified(
            priceText = "Price Text",
            newPriceText = "New Price Text",
            promoText = "Promo Text",
            validityText = "Validity Text",
            isHighlighted = true,
        ),
    )

    /**
     * OnPromotion pairs promoText with qualificationText and has no newPriceText.
     */
    val onPromo = SwiftlyIxmeTorViewState(
        id = "On Promo",
        imageSource = image,
        addToListButtonViewState = buttonState,
        flagViewState = flag,
        brandText = "Brand Text",
        productNameText = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.OnPromotion(
            priceText = "Price Text",
            promoText = "Promo Text",
            qualificationText = "Qualification Text",
            validityText = "Validity Text",
            isHighlighted = false,
        ),
        aisleText = "Aisle Text",
        sponsoredText = "Sponsored Text",
        onSelectAStoreClick = {},
        buttonOrStepper = button,
        isSkeleton = false,
    )

    /**
     * Same copy pattern as newPriceHighlighted, based on onPromo, which therefore must be declared
     * first.
     */
    val onPromoHighlighted = onPromo.copy(
        id = "On Promo Highlighted",
        priceViewState = SwiftlyIxmeTorPriceStyle.OnPromotion(
            priceText = "Price Text",
            promoText = "Promo Text",
            qualificationText = "Qualification Text",
            validityText = "Validity Text",
            isHighlighted = true,
        ),
    )

    /**
     * StoreNotSelected takes a SemanticText rather than a plain string, so the raw string is
     * converted with asSemanticText. Every other field matches the priced fixtures.
     */
    val storeNotSelected = SwiftlyIxmeTorViewState(
        id = "Store Not Selected",
        imageSource = image,
        addToListButtonViewState = buttonState,
        flagViewState = flag,
        brandText = "Brand Text",
        productNameText = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.StoreNotSelected(
            semanticText = "Store Not Selected".asSemanticText(),
        ),
        aisleText = "Aisle Text",
        sponsoredText = "Sponsored Text",
        onSelectAStoreClick = {},
        buttonOrStepper = button,
        isSkeleton = false,
    )

    /**
     * TextValue wraps a single SemanticText, built the same way as the one in storeNotSelected.
     */
    val text = SwiftlyIxmeTorViewState(
        id = "Text",
        imageSource = image,
        addToListButtonViewState = buttonState,
        flagViewState = flag,
        brandText = "Brand Text",
        productNameText = "Product Name Text",
        priceViewState = SwiftlyIxmeTorPriceStyle.TextValue(
            semanticText = "Text Text".asSemanticText(),
        ),
        aisleText = "Aisle Text",
        sponsoredText = "Sponsored Text",
        onSelectAStoreClick = {},
        buttonOrStepper = button,
        isSkeleton = false,
    )

    /**
     * Loading placeholder. Every optional content field is null and productName is an empty
     * string. onSelectAStoreClick is still a no-op lambda and isSkeleton is true.
     */
    val skeleton = SwiftlyIxmeTorViewState(
        id = "Skeleton",
        imageSource = null,
        addToListButtonViewState = null,
        flagViewState = null,
        brandText = null,
        productNameText = "",
        priceViewState = null,
        aisleText = null,
        sponsoredText = null,
        onSelectAStoreClick = {},
        buttonOrStepper = null,
        isSkeleton = true,
    )
}
