/*
 * Checks values that component view states derive from their inputs: button enabling, colours,
 * backgrounds, padding, corners, tap-action copying, card banners, the category picker's
 * precondition and completed list items. Every test builds plain data objects and reads derived
 * properties, with no rendering and no shared state.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the view states derive their child states by, which the components draw from.
 */
class ViewStateRulesTest {

    /**
     * Only state varies, so isEnabled depends on the state alone.
     */
    private fun button(state: SwiftlyButtonState) = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Text("Clip"),
        style = SwiftlyButtonStyle.Primary,
        state = state,
        height = SwiftlyButtonHeight.Tall,
    )

    @Test
    fun buttonIsEnabledOnlyWhenActiveOrFailed() {
        // Walks every entry in declaration order, so the expected list also requires Active to
        // come before Failed.
        val enabled = SwiftlyButtonState.entries.filter { button(it).isEnabled }
        assertEquals(listOf(SwiftlyButtonState.Active, SwiftlyButtonState.Failed), enabled)
    }

    @Test
    fun highlightedTextGetsHighlightColourBackgroundAndPadding() {
        // When not highlighted, the colour passes through unchanged, with no background and no
        // padding.
        val plain = SwiftlyTextViewState(
            semanticText = SemanticText.Raw("$1.99"),
            typography = SemanticTypography.TitleBold,
            semanticColor = SemanticColor.AccentsAccent,
        )
        assertEquals(SemanticColor.AccentsAccent, plain.color)
        assertNull(plain.backgroundViewState)
        assertNull(plain.padding)

        // copy keeps the given colour, but isHighlighted replaces it with the highlight text
        // colour, adds the highlight surface background and sets Small padding.
        val highlighted = plain.copy(isHighlighted = true)
        assertEquals(SemanticColor.PricesOnHighlightSurface, highlighted.color)
        assertEquals(SemanticColor.PricesHighlightSurface, highlighted.backgroundViewState?.backgroundColor)
        assertEquals(SemanticPadding.Small, highlighted.padding)
    }

    @Test
    fun rowArrowsAndPointsColoursFollowTheirEnums() {
        val chevron = SwiftlyRowViewState.WithChevron(
            labelText = "Balance",
            rowArrowIcon = SwiftlyRowArrowIcon.Down,
            showDivider = false,
            tapAction = {},
        )
        // The Down arrow maps to ArrowDropDown.
        assertEquals(SemanticIcon.ArrowDropDown, chevron.semanticRowArrowIcon)

        // Builds PointsHistory rows that differ only in change type and returns each row's colour.
        fun points(type: SwiftlyRowViewState.AmountChangeType) = SwiftlyRowViewState.PointsHistory(
            labelText = "Purchase",
            subtitleText = "Today",
            amountChangeText = "10",
            amountChangeType = type,
            totalRemainingText = "100",
            showDivider = true,
            tapAction = {},
        ).amountChangeColor
        // Positive, Negative and Zero map to success, fail and the ordinary on-surface colour.
        assertEquals(SemanticColor.AdditionalSuccess, points(SwiftlyRowViewState.AmountChangeType.Positive))
        assertEquals(SemanticColor.AdditionalFail, points(SwiftlyRowViewState.AmountChangeType.Negative))
        assertEquals(SemanticColor.LayoutOnSurface, points(SwiftlyRowViewState.AmountChangeType.Zero))
    }

    @Test
    fun copyTapActionSwapsTheActionExceptOnToggleRows() {
        val tapped = mutableListOf<String>()
        val simple = SwiftlyRowViewState.Simple(id = "row", labelText = "Help", showDivider = false, tapAction = {})
        // The copy carries the new action, and tapping it passes the row id row.
        simple.copyTapAction { tapped += it }.tapAction("row")
        assertEquals(listOf("row"), tapped)

        val toggle = SwiftlyRowViewState.WithToggle(
            labelText = "Push",
            toggleState = SwiftlyToggleViewState.Loaded(id = "t", isChecked = true),
            showDivider = false,
        )
        // A toggle row comes back as the very same instance, which assertSame checks by identity.
        assertSame(toggle, toggle.copyTapAction { tapped += it })
    }

    @Test
    fun productCardBannersShowOnlyForCouponsAndSponsoredCards() {
        // Only hasCoupons and isSponsored vary, so the banners depend on those two flags alone.
        fun card(hasCoupons: Boolean, isSponsored: Boolean) = SwiftlyHProductCardViewState.Loaded.Simple(
            id = "p",
            imageSource = SwiftlyImageSource.Remote(urlString = "https://example.invalid/p.png"),
            flag = null,
            priceSemanticText = SemanticText.Raw("$2.49"),
            productDescriptionSemanticText = SemanticText.Raw("Milk"),
            hasCoupons = hasCoupons,
            isSponsored = isSponsored,
            aisleText = "Aisle 4",
            addToListButtonViewState = null,
            buttonOrStepper = null,
        )
        // With neither flag set, both banners are null while the aisle text still passes through.
        val plain = card(hasCoupons = false, isSponsored = false)
        assertNull(plain.couponsTextViewState)
        assertNull(plain.sponsoredTextViewState)
        assertEquals(SemanticText.Raw("Aisle 4"), plain.aisleTextViewState?.semanticText)

        // With both flags set, the coupons banner takes the coupon value colour and a sponsored
        // banner exists.
        val promoted = card(hasCoupons = true, isSponsored = true)
        assertEquals(SemanticColor.PricesCouponValue, promoted.couponsTextViewState?.color)
        assertNotNull(promoted.sponsoredTextViewState)
    }

    @Test
    fun flagRoundsCornersByWhereItSits() {
        fun flag(config: SwiftlyFlagRadiusConfiguration) = SwiftlyFlagViewState(
            text = "SALE",
            style = SwiftlyFlagStyle.ProductSale,
            radiusConfiguration = config,
        )
        // On a product card the flag rounds the top-left and bottom-right corners and takes the
        // ProductSale background and text colours.
        val onCard = flag(SwiftlyFlagRadiusConfiguration.ProductCard)
        assertEquals(Corners.TopLeftBottomRight, onCard.backgroundViewState.corners)
        assertEquals(SemanticColor.FlagProductSale, onCard.backgroundViewState.backgroundColor)
        assertEquals(SemanticColor.FlagOnProductSale, onCard.textViewState.color)
        // The IxmeTor configuration rounds only the top-right corner.
        assertEquals(Corners.TopRight, flag(SwiftlyFlagRadiusConfiguration.IxmeTor).backgroundViewState.corners)
    }

    @Test
    fun categoryPickerNeedsTheSelectedTabAmongItsTabs() {
        val tabs = listOf(SwiftlyCategoryTabViewState(id = "a", text = "All"))
        // The selected id a is among the tabs, so this construction must succeed.
        SwiftlyCategoryPickerViewState.Content(selectedTabId = "a", tabs = tabs)
        // The id b is missing from the tabs, so construction throws IllegalArgumentException.
        val failure = runCatching { SwiftlyCategoryPickerViewState.Content(selectedTabId = "b", tabs = tabs) }
        assertTrue(failure.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun completedListItemsDimAndDropTheirDecoratorsAndOnlyProductItemsTakeRowTaps() {
        // Only completed varies, and both decorators are always given, so their absence comes from
        // completion alone.
        fun sku(completed: Boolean) = SwiftlyShoppingListItemStyle.SKU(
            imageSource = SwiftlyImageSource.Remote(urlString = "https://example.invalid/b.png"),
            flagViewState = null,
            titleText = SemanticText.Raw("Bananas"),
            aisleDecoratorText = SemanticText.Raw("Aisle 1"),
            couponsDecoratorText = SemanticText.Raw("1 coupon"),
            skuStyle = SwiftlyShoppingListItemSKUStyle.Simple(SemanticText.Raw("$0.59")),
            completed = completed,
        )
        val open = sku(completed = false)
        assertNotNull(open.aisleDecorator)
        assertNotNull(open.couponsDecorator)
        assertEquals(SemanticColor.LayoutSurfaceHigh, open.backgroundViewState.backgroundColor)

        // A completed item loses both decorators and moves to the low surface background.
        val done = sku(completed = true)
        assertNull(done.aisleDecorator)
        assertNull(done.couponsDecorator)
        assertEquals(SemanticColor.LayoutSurfaceLow, done.backgroundViewState.backgroundColor)

        // A completed SKU item still takes row taps, while the Skeleton style does not.
        assertTrue(SwiftlyShoppingListItemViewState(style = done).itemTapActionEnabled)
        assertFalse(SwiftlyShoppingListItemViewState(style = SwiftlyShoppingListItemStyle.Skeleton).itemTapActionEnabled)
    }
}
