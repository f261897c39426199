/*
 * Builds a fixed set of sample SwiftlyShoppingListItemViewState values, one property per visual
 * variant. The variants are manual text-entry rows, a skeleton placeholder, and SKU product rows
 * whose skuStyle is Simple, Qualified, Discount, DiscountQualified, WeeklyAd or TextValue. Each
 * property is computed once inside a run block that assembles the style and returns the finished
 * state. Most SKU variants come in a maximal form that fills every optional text and a minimal
 * form that passes null, while highlighted forms copy the plain form declared above them. Every id
 * is a distinct readable string, and every row except the skeleton gets tap and icon-tap loggers
 * built from a label.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import java.util.UUID
import app.callbacks5.ShoppingListItemIconTapLogger
import app.callbacks5.ShoppingListItemTapLogger

/**
 * Sample shopping list item view states covering the manual, skeleton and SKU styles.
 */
object FakeShoppingListItemViewState {
    /**
     * Baseline manual row: a Bare text input prefilled with sample text, a trailing Close icon, no
     * action button and completed false. The other manual samples repeat this exact input and
     * differ only in button, completed flag, id and logger labels.
     */
    val manualViewState = run {
        // The text input's change, focus and trailing-icon handlers are empty lambdas, so typing,
        // focusing or tapping the close icon has no effect on this sample state.
        val manualViewState = SwiftlyShoppingListItemViewState(
            id = "Manual",
            style = SwiftlyShoppingListItemStyle.Manual(
                text = "Manual Text",
                textInput = SwiftlyTextInputViewState.Bare(
                    text = "Organic Whole Grain Rolex Seeds",
                    trailingIcon = SemanticIcon.Close,
                    onTextChange = {},
                    onFocusChange = {},
                    onTrailingIconClick = {},
                ),
                buttonViewState = null,
                completed = false,
            ),
            onItemTapped = ShoppingListItemTapLogger("Manual"),
            onIconTapped = ShoppingListItemIconTapLogger("Manual")
        )
        // A run block yields its last expression, so this same-named local becomes the property's
        // value; every property below follows the same shape.
        manualViewState
    }

    /**
     * Same manual row as the baseline, except that it adds an action button, so this is the only
     * manual sample with a non-null buttonViewState.
     */
    val manualButtonUnfocusedViewState = run {
        // The button id comes from UUID.randomUUID(), so it differs between process runs but stays
        // fixed within one, because the object's properties are computed only once. The button
        // itself is tertiary, short and hug-width, with a leading search icon, a text label and an
        // onClick that does nothing.
        val manualButtonViewState = SwiftlyShoppingListItemViewState(
            id = "Manual ButtonUnFocused",
            style = SwiftlyShoppingListItemStyle.Manual(
                text = "Manual Text",
                textInput = SwiftlyTextInputViewState.Bare(
                    text = "Organic Whole Grain Rolex Seeds",
                    trailingIcon = SemanticIcon.Close,
                    onTextChange = {},
                    onFocusChange = {},
                    onTrailingIconClick = {},
                ),
                buttonViewState = SwiftlyButtonViewState(
                    id = UUID.randomUUID().toString(),
                    content = SwiftlyButtonContent.IconWithText(
                        icon = SwiftlyButtonIcon(
                            icon = SemanticIcon.Search,
                            orientation = SwiftlyIconOrientation.Leading
                        ),
                        text = "Find Items"
                    ),
                    style = SwiftlyButtonStyle.Tertiary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Short,
                    width = SwiftlyButtonWidth.Hug,
                    onClick = {}
                ),
                completed = false,
            ),
            onItemTapped = ShoppingListItemTapLogger("Manual Button"),
            onIconTapped = ShoppingListItemIconTapLogger(itemName = "Manual Button")
        )
        // The icon-tap logger is given its label through the named argument itemName; positional
        // and named forms are mixed across this object but pass the same parameter.
        manualButtonViewState
    }

    /**
     * Apart from its id and logger labels, this style is identical to manualViewState:
     * buttonViewState is null and completed is false.
     */
    val manualButtonFocusedViewState = run {
        // Its loggers use the label "Manual Button", the same as the unfocused variant, so the two
        // rows share logger labels even though their ids differ.
        val manualButtonViewState = SwiftlyShoppingListItemViewState(
            id = "Manual ButtonFocused",
            style = SwiftlyShoppingListItemStyle.Manual(
                text = "Manual Text",
                textInput = SwiftlyTextInputViewState.Bare(
                    text = "Organic Whole Grain Rolex Seeds",
                    trailingIcon = SemanticIcon.Close,
                    onTextChange = {},
                    onFocusChange = {},
                    onTrailingIconClick = {},
                ),
                buttonViewState = null,
                completed = false,
            ),
            onItemTapped = ShoppingListItemTapLogger("Manual Button"),
            onIconTapped = ShoppingListItemIconTapLogger(itemName = "Manual Button")
        )
        manualButtonViewState
    }

    /**
     * Same manual input with completed set to true; it is the only manual sample in the finished
     * state.
     */
    val manualCompletedViewState = run {
        val manualCompletedViewState = SwiftlyShoppingListItemViewState(
            id = "Manual Completed",
            style = SwiftlyShoppingListItemStyle.Manual(
                text = "Manual Text",
                textInput = SwiftlyTextInputViewState.Bare(
                    text = "Organic Whole Grain Rolex Seeds",
                    trailingIcon = SemanticIcon.Close,
                    onTextChange = {},
                    onFocusChange = {},
                    onTrailingIconClick = {},
                ),
                buttonViewState = null,
                completed = true,
            ),
            onItemTapped = ShoppingListItemTapLogger("Manual Completed"),
            onIconTapped = ShoppingListItemIconTapLogger(itemName = "Manual Completed")
        )
        manualCompletedViewState
    }

    // The skeleton placeholder keeps the default tap loggers.
    val skeletonViewState = run {
        // Only id and style are passed, and Skeleton takes no arguments, so no text, image, button
        // or completed flag is set here; every other constructor parameter keeps its default.
        val skeletonViewState = SwiftlyShoppingListItemViewState(
            id = "Skeleton",
            style = SwiftlyShoppingListItemStyle.Skeleton,
        )
        skeletonViewState
    }

    @JvmField

    val skuSimpleMaximalViewState = run {
        // Every SKU sample uses this same semantic product image, so the image never distinguishes
        // one variant from another.
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        // All maximal forms share FakeFlagViewState.productSaleCard, a flag state defined in
        // another object; reading it here makes that object initialize first.
        val flagViewState = FakeFlagViewState.productSaleCard
        // The long title, used by every maximal form, shows the row with its widest text; minimal
        // forms use the short "Title Text".
        val title = SemanticText.Raw("This is a product title to show what the card would look like")
        val aisle = SemanticText.Raw("Aisle 42")
        // The coupon text is SemanticText.Res, which points at a string resource, whereas every
        // other text in these samples is a SemanticText.Raw literal.
        val coupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

        // The Simple skuStyle carries only a regular price text. With the long title, aisle,
        // coupon and flag also set, this is the most filled-in Simple row.
        val skuSimpleMaximalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Simple Maximal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = aisle,
                couponsDecoratorText = coupon,
                skuStyle = SwiftlyShoppingListItemSKUStyle.Simple(
                    regPriceText = SemanticText.Raw("RegPrice Text")
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Simple"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Simple")
        )
        skuSimpleMaximalViewState
    }

    @JvmField

    val skuSimpleMinimalViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        // Unlike every other minimal form, this one keeps the sale flag; only the aisle and coupon
        // decorators are dropped.
        val flagViewState = FakeFlagViewState.productSaleCard
        val title = SemanticText.Raw("Title Text")

        // Its loggers use the label "SKU Simple", the same as the maximal form, so both Simple
        // rows get identically labelled loggers.
        val skuSimpleMinimalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Simple Minimal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = null,
                couponsDecoratorText = null,
                skuStyle = SwiftlyShoppingListItemSKUStyle.Simple(
                    regPriceText = SemanticText.Raw("RegPrice Text")
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Simple"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Simple")
        )
        skuSimpleMinimalViewState
    }

    /**
     * Qualified adds a qualification text beside the regular price, plus an isHighlighted flag
     * that is false here. The highlighted twin below is derived from this state.
     */
    val skuQualifiedMaximalViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = FakeFlagViewState.productSaleCard
        val title = SemanticText.Raw("This is a product title to show what the card would look like")
        val aisle = SemanticText.Raw("Aisle 42")
        val coupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

        val skuQualifiedMaximalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Qualified Maximal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = aisle,
                couponsDecoratorText = coupon,
                skuStyle = SwiftlyShoppingListItemSKUStyle.Qualified(
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    qualificationText = SemanticText.Raw("Qualification Text"),
                    isHighlighted = false
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Qualified"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Qualified")
        )
        skuQualifiedMaximalViewState
    }

    /**
     * The locals are rebuilt rather than read back from the plain state, because the whole style
     * is replaced below and not edited in place.
     */
    val skuQualifiedMaximalHighlightedViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = FakeFlagViewState.productSaleCard
        val title = SemanticText.Raw("This is a product title to show what the card would look like")
        val aisle = SemanticText.Raw("Aisle 42")
        val coupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

        // copy starts from skuQualifiedMaximalViewState and replaces id, style and both loggers,
        // so any other field of that base carries over. Inside the new style only isHighlighted
        // differs. This property has to stay below its base because object properties initialize
        // in declaration order. Highlighted variants label their loggers with their full id, while
        // plain variants share a shorter label.
        val skuQualifiedMaximalHighlightedViewState  = skuQualifiedMaximalViewState.copy(
            id = "SKU Qualified Maximal Highlighted",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = aisle,
                couponsDecoratorText = coupon,
                skuStyle = SwiftlyShoppingListItemSKUStyle.Qualified(
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    qualificationText = SemanticText.Raw("Qualification Text"),
                    isHighlighted = true
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Qualified Maximal Highlighted"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Qualified Maximal Highlighted")
        )
        skuQualifiedMaximalHighlightedViewState
    }

    /**
     * Minimal Qualified form: no flag, aisle or coupon and a short title, but the price and
     * qualification texts are still set, since Qualified gets no null texts here.
     */
    val skuQualifiedMinimalViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        // A bare null local is inferred as Nothing?, which fits the nullable flag parameter; every
        // minimal form below uses the same idiom.
        val flagViewState = null
        val title = SemanticText.Raw("Title Text")

        val skuQualifiedMinimalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Qualified Minimal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = null,
                couponsDecoratorText = null,
                skuStyle = SwiftlyShoppingListItemSKUStyle.Qualified(
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    qualificationText = SemanticText.Raw("Qualification Text"),
                    isHighlighted = false
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Qualified"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Qualified")
        )
        skuQualifiedMinimalViewState
    }

    val skuQualifiedMinimalHighlightedViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = null
        val title = SemanticText.Raw("Title Text")

        // copy takes skuQualifiedMinimalViewState, declared just above, and swaps in a style that
        // matches it apart from isHighlighted = true, along with its own id and loggers.
        val skuQualifiedMinimalHighlightedViewState = skuQualifiedMinimalViewState.copy(
            id = "SKU Qualified Minimal Highlighted",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = null,
                couponsDecoratorText = null,
                skuStyle = SwiftlyShoppingListItemSKUStyle.Qualified(
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    qualificationText = SemanticText.Raw("Qualification Text"),
                    isHighlighted = true
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Qualified Minimal Highlighted"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Qualified Minimal Highlighted")
        )
        skuQualifiedMinimalHighlightedViewState
    }

    /**
     * Discount pairs a new price text with the regular price and an isHighlighted flag; unlike
     * Qualified it has no qualification text.
     */
    val skuDiscountMaximalViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = FakeFlagViewState.productSaleCard
        val title = SemanticText.Raw("This is a product title to show what the card would look like")
        val aisle = SemanticText.Raw("Aisle 42")
        val coupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

        val skuDiscountMaximalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Discount Maximal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = aisle,
                couponsDecoratorText = coupon,
                skuStyle = SwiftlyShoppingListItemSKUStyle.Discount(
                    newPriceText = SemanticText.Raw("NewPrice Text"),
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    isHighlighted = false
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Discount"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Discount")
        )
        skuDiscountMaximalViewState
    }

    /**
     * The highlighted Discount maximal row rebuilds the same style inputs as its base and changes
     * only isHighlighted, the id and the logger labels.
     */
    val skuDiscountMaximalHighlightedViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = FakeFlagViewState.productSaleCard
        val title = SemanticText.Raw("This is a product title to show what the card would look like")
        val aisle = SemanticText.Raw("Aisle 42")
        val coupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

        // The local reuses the name of the object property, but its initializer still reads the
        // property skuDiscountMaximalViewState declared above, because a local comes into scope
        // only after its own declaration.
        val skuDiscountMaximalViewState = skuDiscountMaximalViewState.copy(
            id = "SKU Discount Maximal Highlighted",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = aisle,
                couponsDecoratorText = coupon,
                skuStyle = SwiftlyShoppingListItemSKUStyle.Discount(
                    newPriceText = SemanticText.Raw("NewPrice Text"),
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    isHighlighted = true
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Discount Maximal Highlighted"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Discount Maximal Highlighted")
        )
        // The value returned is the highlighted copy, even though it carries the plain variant's
        // name.
        skuDiscountMaximalViewState
    }

    /**
     * Minimal Discount form: no flag, aisle or coupon, but both price texts are kept.
     */
    val skuDiscountMinimalViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = null
        val title = SemanticText.Raw("Title Text")

        val skuDiscountMinimalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Discount Minimal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = null,
                couponsDecoratorText = null,
                skuStyle = SwiftlyShoppingListItemSKUStyle.Discount(
                    newPriceText = SemanticText.Raw("NewPrice Text"),
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    isHighlighted = false
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Discount"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Discount")
        )
        skuDiscountMinimalViewState
    }

    val skuDiscountMinimalHighlightedViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = null
        val title = SemanticText.Raw("Title Text")

        // Derived from skuDiscountMinimalViewState with isHighlighted set to true; the null
        // decorators and the short title are repeated explicitly because the style is replaced as
        // a whole.
        val skuDiscountMinimalHighlightedViewState= skuDiscountMinimalViewState.copy(
            id = "SKU Discount Minimal Highlighted",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = null,
                couponsDecoratorText = null,
                skuStyle = SwiftlyShoppingListItemSKUStyle.Discount(
                    newPriceText = SemanticText.Raw("NewPrice Text"),
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    isHighlighted = true
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Discount Minimal Highlighted"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Discount Minimal Highlighted")
        )
        skuDiscountMinimalHighlightedViewState
    }

    /**
     * DiscountQualified combines the new and regular prices with a promo text and the highlight
     * flag; it is the only style here with promoText.
     */
    val skuDiscountQualifiedMaximalViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = FakeFlagViewState.productSaleCard
        val title = SemanticText.Raw("This is a product title to show what the card would look like")
        val aisle = SemanticText.Raw("Aisle 42")
        val coupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

        val skuDiscountQualifiedMaximalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Discount Qualified Maximal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = aisle,
                couponsDecoratorText = coupon,
                skuStyle = SwiftlyShoppingListItemSKUStyle.DiscountQualified(
                    newPriceText = SemanticText.Raw("NewPrice Text"),
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    promoText = SemanticText.Raw("Promo Text"),
                    isHighlighted = false
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Discount Qualified"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Discount Qualified")
        )
        skuDiscountQualifiedMaximalViewState
    }

    val skuDiscountQualifiedMaximalHighlightedViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = FakeFlagViewState.productSaleCard
        val title = SemanticText.Raw("This is a product title to show what the card would look like")
        val aisle = SemanticText.Raw("Aisle 42")
        val coupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

        // As in the Discount highlighted case, this same-named local's initializer reads the
        // object property declared above, and the highlighted copy is what the block returns.
        val skuDiscountQualifiedMaximalViewState = skuDiscountQualifiedMaximalViewState.copy(
            id = "SKU Discount Qualified Maximal Highlighted",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = aisle,
                couponsDecoratorText = coupon,
                skuStyle = SwiftlyShoppingListItemSKUStyle.DiscountQualified(
                    newPriceText = SemanticText.Raw("NewPrice Text"),
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    promoText = SemanticText.Raw("Promo Text"),
                    isHighlighted = true
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Discount Qualified Maximal Highlighted"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Discount Qualified Maximal Highlighted")
        )
        skuDiscountQualifiedMaximalViewState
    }

    /**
     * Minimal DiscountQualified form keeps all three texts and drops only the flag, aisle and
     * coupon.
     */
    val skuDiscountQualifiedMinimalViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = null
        val title = SemanticText.Raw("Title Text")

        val skuDiscountQualifiedMinimalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Discount Qualified Minimal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = null,
                couponsDecoratorText = null,
                skuStyle = SwiftlyShoppingListItemSKUStyle.DiscountQualified(
                    newPriceText = SemanticText.Raw("NewPrice Text"),
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    promoText = SemanticText.Raw("Promo Text"),
                    isHighlighted = false
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Discount Qualified"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Discount Qualified")
        )
        skuDiscountQualifiedMinimalViewState
    }

    val skuDiscountQualifiedMinimalHighlightedViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = null
        val title = SemanticText.Raw("Title Text")

        // Copied from skuDiscountQualifiedMinimalViewState, with a style identical apart from
        // isHighlighted = true and its own id and logger labels.
        val skuDiscountQualifiedMinimalHighlightedViewState = skuDiscountQualifiedMinimalViewState.copy(
            id = "SKU Discount Qualified Minimal Highlighted",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = null,
                couponsDecoratorText = null,
                skuStyle = SwiftlyShoppingListItemSKUStyle.DiscountQualified(
                    newPriceText = SemanticText.Raw("NewPrice Text"),
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    promoText = SemanticText.Raw("Promo Text"),
                    isHighlighted = true
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Discount Qualified Minimal Highlighted"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Discount Qualified Minimal Highlighted")
        )
        skuDiscountQualifiedMinimalHighlightedViewState
    }

    @JvmField

    val skuWeeklyAdMaximalViewState = run {
        // WeeklyAd maximal form, with every decorator and the sale flag present.
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = FakeFlagViewState.productSaleCard
        val title = SemanticText.Raw("This is a product title to show what the card would look like")
        val aisle = SemanticText.Raw("Aisle 42")
        val coupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

        // WeeklyAd takes the most texts of any SKU style here: new price, regular price, price
        // details and a valid-date text, all set in this maximal form.
        val skuWeeklyAdMaximalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Weekly Ad Maximal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = aisle,
                couponsDecoratorText = coupon,
                skuStyle = SwiftlyShoppingListItemSKUStyle.WeeklyAd(
                    newPriceText = SemanticText.Raw("NewPrice Text"),
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    priceDetailsText = SemanticText.Raw("Price Details Text"),
                    validDateText = SemanticText.Raw("Valid Date Text"),
                    isHighlighted = false
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Weekly Ad"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Weekly Ad")
        )
        skuWeeklyAdMaximalViewState
    }

    val skuWeeklyAdMaximalHighlightedViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = FakeFlagViewState.productSaleCard
        val title = SemanticText.Raw("This is a product title to show what the card would look like")
        val aisle = SemanticText.Raw("Aisle 42")
        val coupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

        // copy from skuWeeklyAdMaximalViewState; the replacement style repeats all four texts and
        // turns isHighlighted on.
        val skuWeeklyAdMaximalHighlightedViewState = skuWeeklyAdMaximalViewState.copy(
            id = "SKU Weekly Ad Maximal Highlighted",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = aisle,
                couponsDecoratorText = coupon,
                skuStyle = SwiftlyShoppingListItemSKUStyle.WeeklyAd(
                    newPriceText = SemanticText.Raw("NewPrice Text"),
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                    priceDetailsText = SemanticText.Raw("Price Details Text"),
                    validDateText = SemanticText.Raw("Valid Date Text"),
                    isHighlighted = true
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Weekly Ad Maximal Highlighted"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Weekly Ad Maximal Highlighted")
        )
        skuWeeklyAdMaximalHighlightedViewState
    }

    @JvmField

    val skuWeeklyAdMinimalViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = null
        val title = SemanticText.Raw("Title Text")

        // All four WeeklyAd texts are null, so this row shows a WeeklyAd style with no price,
        // details or date at all. It is the emptiest SKU sample apart from the TextValue minimal
        // form.
        val skuWeeklyAdMinimalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Weekly Ad Minimal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = null,
                couponsDecoratorText = null,
                skuStyle = SwiftlyShoppingListItemSKUStyle.WeeklyAd(
                    newPriceText = null,
                    regPriceText = null,
                    priceDetailsText = null,
                    validDateText = null,
                    isHighlighted = false
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Weekly Ad"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Weekly Ad")
        )
        skuWeeklyAdMinimalViewState
    }

    val skuWeeklyAdMinimalHighlightedViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = null
        val title = SemanticText.Raw("Title Text")

        // Highlighted copy of the empty WeeklyAd row: the four texts stay null and only
        // isHighlighted, the id and the loggers change.
        val skuWeeklyAdMinimalHighlightedViewState = skuWeeklyAdMinimalViewState.copy(
            id = "SKU Weekly Ad Minimal Highlighted",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = null,
                couponsDecoratorText = null,
                skuStyle = SwiftlyShoppingListItemSKUStyle.WeeklyAd(
                    newPriceText = null,
                    regPriceText = null,
                    priceDetailsText = null,
                    validDateText = null,
                    isHighlighted = true
                ),
                completed = false
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Weekly Ad Minimal Highlighted"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Weekly Ad Minimal Highlighted")
        )
        skuWeeklyAdMinimalHighlightedViewState
    }

    /**
     * TextValue shows a single valueText instead of price fields. This block passes the image
     * through the named argument semanticImage, and it is the same product image as the others.
     */
    val skuTextValueMaximalViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyProductImage)
        val flagViewState = FakeFlagViewState.productSaleCard
        val title = SemanticText.Raw("This is a product title to show what the card would look like")
        val aisle = SemanticText.Raw("Aisle 42")
        val coupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

        // Both the style and the state arguments end with trailing commas; these have no effect on
        // the values built.
        val skuTextValueMaximalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Text Value Maximal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = aisle,
                couponsDecoratorText = coupon,
                skuStyle = SwiftlyShoppingListItemSKUStyle.TextValue(
                    valueText = SemanticText.Raw("TextValue Text")
                ),
                completed = false,
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Text Value"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Text Value"),
        )
        skuTextValueMaximalViewState
    }

    val skuTextValueMinimalViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyProductImage)
        val flagViewState = null
        val title = SemanticText.Raw("Title Text")

        // valueText is null, so the minimal TextValue row shows only the image and short title
        // with no value text.
        val skuTextValueMinimalViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Text Value Minimal",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = null,
                couponsDecoratorText = null,
                skuStyle = SwiftlyShoppingListItemSKUStyle.TextValue(
                    valueText = null
                ),
                completed = false,
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Text Value"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Text Value"),
        )
        skuTextValueMinimalViewState
    }

    /**
     * The only SKU sample with completed = true. It uses the Simple style with the flag, aisle and
     * coupon set but the short title, so it matches neither the maximal nor the minimal Simple
     * layout.
     */
    val skuCompletedViewState = run {
        val imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flagViewState = FakeFlagViewState.productSaleCard
        val title = SemanticText.Raw("Title Text")
        val aisle = SemanticText.Raw("Aisle 42")
        val coupon = SemanticText.Res(Strings.shopping_list_item_coupon_text)

        val skuCompletedViewState = SwiftlyShoppingListItemViewState(
            id = "SKU Completed",
            style = SwiftlyShoppingListItemStyle.SKU(
                imageSource = imageSource,
                flagViewState = flagViewState,
                titleText = title,
                aisleDecoratorText = aisle,
                couponsDecoratorText = coupon,
                skuStyle = SwiftlyShoppingListItemSKUStyle.Simple(
                    regPriceText = SemanticText.Raw("RegPrice Text"),
                ),
                completed = true
            ),
            onItemTapped = ShoppingListItemTapLogger("SKU Completed"),
            onIconTapped = ShoppingListItemIconTapLogger("SKU Completed")
        )
        skuCompletedViewState
    }
}
