/*
 * Builds SwiftlyHProductCardViewState values, one for each of five Loaded subtypes, plus a
 * Skeleton. Every loaded value shares the same semantic image, sale flag, raw price and
 * description text, coupon and sponsored flags, aisle text, and a tertiary, short, icon-only
 * add-to-list button. They differ only in which of newPriceText and promoText they carry. Each
 * passes its own name to buttonOrStepperButton and its own id to the visibility tracker, and the
 * Highlighted values are copies that change only id and isHighlighted.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage

internal object FakeHProductCardViewState {

  /**
   * Discount carries newPriceText but no promoText. The three bare nulls after buttonOrStepper are
   * positional arguments, which Kotlin accepts among named ones only because they sit in the
   * constructor's own parameter order. Adding or reordering constructor parameters would move them
   * onto other fields or stop this from compiling. The same holds in every loaded value below.
   */
  val NewPrice = SwiftlyHProductCardViewState.Loaded.Discount(
    id = "New Price",
    imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
    flag = FakeFlagViewState.productSaleCard,
    priceSemanticText = SemanticText.Raw("Price Text"),
    newPriceText = "New Price Text",
    productDescriptionSemanticText = SemanticText.Raw("Product Description"),
    hasCoupons = true,
    isSponsored = true,
    aisleText = "Aisle Text",
    addToListButtonViewState = SwiftlyButtonViewState(
      content = SwiftlyButtonContent.Icon(
        icon = SwiftlyButtonIcon(
          icon = SemanticIcon.Add,
          orientation = SwiftlyIconOrientation.Leading,
        )
      ),
      style = SwiftlyButtonStyle.Tertiary,
      state = SwiftlyButtonState.Active,
      height = SwiftlyButtonHeight.Short,
      width = SwiftlyButtonWidth.Hug,
    ),
    cardAction = {},
    buttonOrStepper = buttonOrStepperButton(name = "NewPrice"),
    null,
    null,
    null,
    visibilityTrackerViewState = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange(id = "SwiftlyHProductCard - NewPrice"),
    isHighlighted = false,
  )

  /**
   * Built from NewPrice with copy, changing only id and isHighlighted, so its button still prints
   * NewPrice when clicked.
   */
  val NewPriceHighlighted = NewPrice.copy(id = "New Price Highlighted", isHighlighted = true)

  /**
   * Qualified swaps newPriceText for promoText. isHighlighted is not passed here, so OnPromo takes
   * the constructor default and OnPromoHighlighted sets it to true.
   */
  val OnPromo = SwiftlyHProductCardViewState.Loaded.Qualified(
    id = "On Promo",
    imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
    flag = FakeFlagViewState.productSaleCard,
    priceSemanticText = SemanticText.Raw("Price Text"),
    promoText = "Promo Text",
    productDescriptionSemanticText = SemanticText.Raw("Product Description"),
    hasCoupons = true,
    isSponsored = true,
    aisleText = "Aisle Text",
    addToListButtonViewState = SwiftlyButtonViewState(
      content = SwiftlyButtonContent.Icon(
        icon = SwiftlyButtonIcon(
          icon = SemanticIcon.Add,
          orientation = SwiftlyIconOrientation.Leading,
        )
      ),
      style = SwiftlyButtonStyle.Tertiary,
      state = SwiftlyButtonState.Active,
      height = SwiftlyButtonHeight.Short,
      width = SwiftlyButtonWidth.Hug,
    ),
    cardAction = {},
    buttonOrStepper = buttonOrStepperButton(name = "OnPromo"),
    null,
    null,
    null,
    visibilityTrackerViewState = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange(id = "SwiftlyHProductCard - PromoText"),
  )

  val OnPromoHighlighted = OnPromo.copy(id = "On Promo Highlighted", isHighlighted = true)

  /**
   * DiscountQualified is the only subtype here that carries both newPriceText and promoText.
   */
  val StackedNewPrice = SwiftlyHProductCardViewState.Loaded.DiscountQualified(
    id = "Stacked New Price",
    imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
    flag = FakeFlagViewState.productSaleCard,
    priceSemanticText = SemanticText.Raw("Price Text"),
    newPriceText = "New Price Text",
    promoText = "Promo Text",
    productDescriptionSemanticText = SemanticText.Raw("Product Description"),
    hasCoupons = true,
    isSponsored = true,
    aisleText = "Aisle Text",
    addToListButtonViewState = SwiftlyButtonViewState(
      content = SwiftlyButtonContent.Icon(
        icon = SwiftlyButtonIcon(
          icon = SemanticIcon.Add,
          orientation = SwiftlyIconOrientation.Leading,
        )
      ),
      style = SwiftlyButtonStyle.Tertiary,
      state = SwiftlyButtonState.Active,
      height = SwiftlyButtonHeight.Short,
      width = SwiftlyButtonWidth.Hug,
    ),
    cardAction = {},
    buttonOrStepper = buttonOrStepperButton(name = "StackedNewPrice"),
    null,
    null,
    null,
    visibilityTrackerViewState = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange(id = "SwiftlyHProductCard - StackedNewPrice"),
  )

  /**
   * Copy of StackedNewPrice with a new id and isHighlighted set to true; it keeps the button that
   * prints StackedNewPrice.
   */
  val StackedNewPriceHighlighted = StackedNewPrice.copy(id = "Stacked New Price Highlighted", isHighlighted = true)

  /**
   * Simple has no newPrice or promoText, so it shows the plain regular price.
   */
  val RegPrice = SwiftlyHProductCardViewState.Loaded.Simple(
    id = "Reg Price",
    imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
    flag = FakeFlagViewState.productSaleCard,
    priceSemanticText = SemanticText.Raw("Price Text"),
    productDescriptionSemanticText = SemanticText.Raw("Product Description"),
    hasCoupons = true,
    isSponsored = true,
    aisleText = "Aisle Text",
    addToListButtonViewState = SwiftlyButtonViewState(
      content = SwiftlyButtonContent.Icon(
        icon = SwiftlyButtonIcon(
          icon = SemanticIcon.Add,
          orientation = SwiftlyIconOrientation.Leading,
        )
      ),
      style = SwiftlyButtonStyle.Tertiary,
      state = SwiftlyButtonState.Active,
      height = SwiftlyButtonHeight.Short,
      width = SwiftlyButtonWidth.Hug,
    ),
    cardAction = {},
    buttonOrStepper = buttonOrStepperButton(name = "RegPrice"),
    null,
    null,
    null,
    visibilityTrackerViewState = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange(id = "SwiftlyHProductCard - RegPrice"),
  )

  /**
   * Text is given the same fields as RegPrice, with no newPriceText or promoText, so the two
   * values differ only in subtype, id, button name and tracker id.
   */
  val Text = SwiftlyHProductCardViewState.Loaded.Text(
    id = "Text",
    imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
    flag = FakeFlagViewState.productSaleCard,
    priceSemanticText = SemanticText.Raw("Price Text"),
    productDescriptionSemanticText = SemanticText.Raw("Product Description"),
    hasCoupons = true,
    isSponsored = true,
    aisleText = "Aisle Text",
    addToListButtonViewState = SwiftlyButtonViewState(
      content = SwiftlyButtonContent.Icon(
        icon = SwiftlyButtonIcon(
          icon = SemanticIcon.Add,
          orientation = SwiftlyIconOrientation.Leading,
        )
      ),
      style = SwiftlyButtonStyle.Tertiary,
      state = SwiftlyButtonState.Active,
      height = SwiftlyButtonHeight.Short,
      width = SwiftlyButtonWidth.Hug,
    ),
    cardAction = {},
    buttonOrStepper = buttonOrStepperButton(name = "Text"),
    null,
    null,
    null,
    visibilityTrackerViewState = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange(id = "SwiftlyHProductCard - Text"),
  )

  /**
   * Skeleton is a separate subtype built from an id alone. It gets no image, texts, buttons,
   * tracker or click action from this object.
   */
  val Skeleton = SwiftlyHProductCardViewState.Skeleton(
    id = "Skeleton",
  )

  /**
   * Builds a new primary, tall, enabled add-to-cart button with icon and text on each call. Its
   * click handler prints the given name to standard output, so pressing a card's button shows
   * which value it came from. For example, RegPrice's button prints RegPrice.
   */
  private fun buttonOrStepperButton(name: String) = SwiftlyButtonOrStepperViewState.Button(
    viewState = SwiftlyButtonViewState(
      content = SwiftlyButtonContent.IconWithText(
        icon = SwiftlyButtonIcon(
          icon = SemanticIcon.AddToCart,
          orientation = SwiftlyIconOrientation.Leading,
        ),
        text = "Button Text",
      ),
      style = SwiftlyButtonStyle.Primary,
      state = SwiftlyButtonState.Active,
      height = SwiftlyButtonHeight.Tall,
      isEnabled = true,
      onClick = { println(name) }
    )
  )

}
