package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticImage

/**
 * Sample product card states, one per price template, each paired with a highlighted copy where
 * the template supports isHighlighted.
 */
object FakeVProductCardViewState {
    // One image instance shared by every loaded card
    private val productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)

    val regPriceViewState =
        SwiftlyVProductCardViewState.Loaded(
            id = "RegPrice",
            imageSource = productImage,
            flag = FakeFlagViewState.productSaleCard,
            addToListButton = FakeButtonViewState.productCardButton,
            buttonOrStepper = FakeButtonOrStepperViewState.buttonAddToCart,
            priceTemplate = SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice(SemanticText.Raw("Regular Price")),
            productTitleSemanticText = SemanticText.Raw("Product Title"),
            hasCoupons = true,
            isSponsored = true,
            cardAction = {},
        )

    val newPriceViewState =
        SwiftlyVProductCardViewState.Loaded(
            id = "NewPrice",
            imageSource = productImage,
            flag = FakeFlagViewState.productSaleCard,
            addToListButton = FakeButtonViewState.productCardButton,
            buttonOrStepper = FakeButtonOrStepperViewState.buttonAddToCart,
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.NewPrice(
                newPriceSemanticText = SemanticText.Raw("New Price"),
                regPriceSemanticText = SemanticText.Raw("Reg Price"),
            ),
            productTitleSemanticText = SemanticText.Raw("Product Title"),
            hasCoupons = true,
            isSponsored = true,
            cardAction = {},
        )

    /**
     * copy() keeps every field of newPriceViewState except id and priceTemplate. This must stay
     * declared after newPriceViewState, because object properties initialise in order and an
     * earlier read would see it uninitialised.
     */
    val newPriceHighlightedViewState =
        newPriceViewState.copy(
            id = "NewPriceHighlighted",
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.NewPrice(
                newPriceSemanticText = SemanticText.Raw("New Price"),
                regPriceSemanticText = SemanticText.Raw("Reg Price"),
                isHighlighted = true,
            ),
        )

    /**
     * isHighlighted is left at its default here; the highlighted variant below sets it to true.
     */
    val onPromoViewState =
        SwiftlyVProductCardViewState.Loaded(
            id = "OnPromo",
            imageSource = productImage,
            flag = FakeFlagViewState.productSaleCard,
            addToListButton = FakeButtonViewState.productCardButton,
            buttonOrStepper = FakeButtonOrStepperViewState.buttonAddToCart,
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.OnPromo(
                regPriceSemanticText = SemanticText.Raw("Reg Price"),
                promoStringSemanticText = SemanticText.Raw("Promo String"),
            ),
            productTitleSemanticText = SemanticText.Raw("Product Title"),
            hasCoupons = true,
            isSponsored = true,
            cardAction = {},
        )

    /**
     * Same rule as the other copies: declare it after onPromoViewState so copy() reads an
     * initialised value.
     */
    val onPromoHighlightedViewState =
        onPromoViewState.copy(
            id = "OnPromoHighlighted",
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.OnPromo(
                regPriceSemanticText = SemanticText.Raw("Reg Price"),
                promoStringSemanticText = SemanticText.Raw("Promo String"),
                isHighlighted = true,
            ),
        )

    val skeleton =
        SwiftlyVProductCardViewState.Skeleton(
            id = "Skeleton",
        )

    val stackedNewPriceViewState =
        SwiftlyVProductCardViewState.Loaded(
            id = "StackedNewPrice",
            imageSource = productImage,
            flag = FakeFlagViewState.productSaleCard,
            addToListButton = FakeButtonViewState.productCardButton,
            buttonOrStepper = FakeButtonOrStepperViewState.buttonAddToCart,
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice(
                newPriceSemanticText = SemanticText.Raw("New Price"),
                regPriceSemanticText = SemanticText.Raw("Reg Price"),
                promoStringSemanticText = SemanticText.Raw("Promo String"),
            ),
            productTitleSemanticText = SemanticText.Raw("Product Title"),
            hasCoupons = true,
            isSponsored = true,
            cardAction = {},
        )

    /**
     * Same ordering rule applies: it copies stackedNewPriceViewState, so it must follow it.
     */
    val stackedNewPriceHighlightedViewState =
        stackedNewPriceViewState.copy(
            id = "StackedNewPriceHighlighted",
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice(
                newPriceSemanticText = SemanticText.Raw("New Price"),
                regPriceSemanticText = SemanticText.Raw("Reg Price"),
                promoStringSemanticText = SemanticText.Raw("Promo String"),
                isHighlighted = true,
            ),
        )

    /**
     * Unlike the price-template cards above, this uses the stepper rather than the button for
     * buttonOrStepperViewState.
     */
    val textViewState =
        SwiftlyVProductCardViewState.Loaded(
            id = "Text",
            imageSource = productImage,
            flag = FakeFlagViewState.productSaleCard,
            addToListButton = FakeButtonViewState.productCardButton,
            buttonOrStepper = FakeButtonOrStepperViewState.stepper,
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text(
                textSemanticText = SemanticText.Raw("Text"),
            ),
            productTitleSemanticText = SemanticText.Raw("Product Title"),
            hasCoupons = true,
            isSponsored = true,
            cardAction = {},
        )

    /**
     * The only sample with a visibility tracker; its id becomes "Fifty Percent
     * SwiftlyVProductCard", and it notifies on change at 50% visibility.
     */
    val visibilityViewState =
        SwiftlyVProductCardViewState.Loaded(
            id = "Visibility",
            imageSource = productImage,
            flag = FakeFlagViewState.productSaleCard,
            addToListButton = FakeButtonViewState.productCardButton,
            buttonOrStepper = FakeButtonOrStepperViewState.stepper,
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text(
                textSemanticText = SemanticText.Raw("Visibility"),
            ),
            productTitleSemanticText = SemanticText.Raw("Visibility"),
            hasCoupons = true,
            isSponsored = true,
            visibilityTrackerViewState = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange("SwiftlyVProductCard"),
            cardAction = {},
        )
}
