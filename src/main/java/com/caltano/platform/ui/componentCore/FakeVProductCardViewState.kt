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
            image = productImage,
            flagViewState = FakeFlagViewState.productSaleCard,
            buttonViewState = FakeButtonViewState.productCardButton,
            buttonOrStepperViewState = FakeButtonOrStepperViewState.button,
            priceTemplate = SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice(SemanticText.Raw("Regular Price")),
            productTitle = SemanticText.Raw("Product Title"),
            enableStepper = true,
            enableButton = true,
            onClick = {},
        )

    val newPriceViewState =
        SwiftlyVProductCardViewState.Loaded(
            id = "NewPrice",
            image = productImage,
            flagViewState = FakeFlagViewState.productSaleCard,
            buttonViewState = FakeButtonViewState.productCardButton,
            buttonOrStepperViewState = FakeButtonOrStepperViewState.button,
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.NewPrice(
                newPrice = SemanticText.Raw("New Price"),
                regPrice = SemanticText.Raw("Reg Price"),
            ),
            productTitle = SemanticText.Raw("Product Title"),
            enableStepper = true,
            enableButton = true,
            onClick = {},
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
                newPrice = SemanticText.Raw("New Price"),
                regPrice = SemanticText.Raw("Reg Price"),
                isHighlighted = true,
            ),
        )

    /**
     * isHighlighted is left at its default here; the highlighted variant below sets it to true.
     */
    val onPromoViewState =
        SwiftlyVProductCardViewState.Loaded(
            id = "OnPromo",
            image = productImage,
            flagViewState = FakeFlagViewState.productSaleCard,
            buttonViewState = FakeButtonViewState.productCardButton,
            buttonOrStepperViewState = FakeButtonOrStepperViewState.button,
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.OnPromo(
                regPrice = SemanticText.Raw("Reg Price"),
                promoString = SemanticText.Raw("Promo String"),
            ),
            productTitle = SemanticText.Raw("Product Title"),
            enableStepper = true,
            enableButton = true,
            onClick = {},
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
                regPrice = SemanticText.Raw("Reg Price"),
                promoString = SemanticText.Raw("Promo String"),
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
            image = productImage,
            flagViewState = FakeFlagViewState.productSaleCard,
            buttonViewState = FakeButtonViewState.productCardButton,
            buttonOrStepperViewState = FakeButtonOrStepperViewState.button,
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice(
                newPrice = SemanticText.Raw("New Price"),
                regPrice = SemanticText.Raw("Reg Price"),
                promoString = SemanticText.Raw("Promo String"),
            ),
            productTitle = SemanticText.Raw("Product Title"),
            enableStepper = true,
            enableButton = true,
            onClick = {},
        )

    /**
     * Same ordering rule applies: it copies stackedNewPriceViewState, so it must follow it.
     */
    val stackedNewPriceHighlightedViewState =
        stackedNewPriceViewState.copy(
            id = "StackedNewPriceHighlighted",
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice(
                newPrice = SemanticText.Raw("New Price"),
                regPrice = SemanticText.Raw("Reg Price"),
                promoString = SemanticText.Raw("Promo String"),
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
            image = productImage,
            flagViewState = FakeFlagViewState.productSaleCard,
            buttonViewState = FakeButtonViewState.productCardButton,
            buttonOrStepperViewState = FakeButtonOrStepperViewState.stepper,
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text(
                text = SemanticText.Raw("Text"),
            ),
            productTitle = SemanticText.Raw("Product Title"),
            enableStepper = true,
            enableButton = true,
            onClick = {},
        )

    /**
     * The only sample with a visibility tracker; its id becomes "Fifty Percent
     * SwiftlyVProductCard", and it notifies on change at 50% visibility.
     */
    val visibilityViewState =
        SwiftlyVProductCardViewState.Loaded(
            id = "Visibility",
            image = productImage,
            flagViewState = FakeFlagViewState.productSaleCard,
            buttonViewState = FakeButtonViewState.productCardButton,
            buttonOrStepperViewState = FakeButtonOrStepperViewState.stepper,
            priceTemplate =
            SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text(
                text = SemanticText.Raw("Visibility"),
            ),
            productTitle = SemanticText.Raw("Visibility"),
            enableStepper = true,
            enableButton = true,
            visibilityTracker = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange("SwiftlyVProductCard"),
            onClick = {},
        )
}
