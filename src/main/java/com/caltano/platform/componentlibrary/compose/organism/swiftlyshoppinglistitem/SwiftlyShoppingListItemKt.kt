/*
 * Renders one shopping-list row in Jetpack Compose from a SwiftlyShoppingListItemViewState.
 * SwiftlyShoppingListItem draws the shared background, padding and optional whole-row tap, then
 * switches on the state's style and builds child view states for one of three layouts: Manual, SKU
 * or Skeleton. In Manual and SKU, the completed flag picks a filled, success-colored check box or
 * a secondary-colored outline one, and a tap on that check box calls the state's iconTapAction.
 * SKU hands its price area to Texts, which picks one of several small price layouts by SKU style;
 * each of those only stacks the given text states in columns. Nothing is remembered between
 * compositions; every value is read from the passed view states.
 */
@file:JvmName("SwiftlyShoppingListItemKt")

package com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecorator
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemSKUStyle
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemStyle
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Entry point for one row. The caller's modifier is applied only to the outer Box, and each inner
 * layout gets a fresh Modifier, so size or test-tag modifiers from the caller never reach the
 * inner Row.
 */
@Composable
public fun SwiftlyShoppingListItem(
    state: SwiftlyShoppingListItemViewState,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = state.backgroundViewState.backgroundColor.toThemeColor()
    val itemTapActionEnabled = state.itemTapActionEnabled

    // Order matters in this chain: background comes before padding, so the colour fills the padded
    // edge too, while clickable comes after padding, so the tap area is the inner content box and
    // excludes the SwiftlySpacing.e and SwiftlySpacing.c margins. With itemTapActionEnabled false,
    // the row ignores taps but still draws normally.
    Box(
        modifier = modifier.then(
            Modifier
                .background(backgroundColor, RectangleShape)
                .padding(horizontal = SwiftlySpacing.e, vertical = SwiftlySpacing.c)
                .clickable(enabled = itemTapActionEnabled) { state.itemTapAction() },
        ),
    ) {
        // The style decides both which layout is drawn and where its data comes from; Manual and
        // SKU read their own completed flag, while Skeleton has no completed state at all.
        when (val style = state.style) {
            is SwiftlyShoppingListItemStyle.Manual -> {
                val completed = style.completed
                // Same check-box rule as the SKU branch: completed gives CheckBoxFilled in
                // AdditionalSuccess, otherwise CheckBoxOutline in LayoutOnSurfaceSecondary.
                val iconViewState = SwiftlyIconViewState(
                    icon = if (completed) SemanticIcon.CheckBoxFilled else SemanticIcon.CheckBoxOutline,
                    typography = SemanticTypography.BodyRegular,
                    foregroundColor = if (completed) SemanticColor.AdditionalSuccess else SemanticColor.LayoutOnSurfaceSecondary,
                )
                // A completed item shows its text crossed out instead of the input field
                val crossedOutTextViewState = if (completed) {
                    SwiftlyTextViewState(
                        semanticText = SemanticText.Raw(style.text),
                        typography = SemanticTypography.BodyRegularStrikethrough,
                        semanticColor = SemanticColor.LayoutOnSurface,
                        skeleton = false,
                    )
                } else {
                    null
                }
                // The input field and the crossed-out text are mutually exclusive: exactly one of
                // bare and crossedOutTextViewState is non-null, chosen by the same completed flag.
                val bare = if (!completed) style.textInput else null
                // The button view state is passed through unchanged in both completed and open
                // states; Manual draws it only when it is non-null.
                Manual(
                    iconViewState = iconViewState,
                    modifier = Modifier,
                    crossedOutTextViewState = crossedOutTextViewState,
                    bare = bare,
                    buttonViewState = style.buttonViewState,
                    iconTapAction = state.iconTapAction,
                )
            }

            is SwiftlyShoppingListItemStyle.SKU -> {
                val completed = style.completed
                val iconViewState = SwiftlyIconViewState(
                    icon = if (completed) SemanticIcon.CheckBoxFilled else SemanticIcon.CheckBoxOutline,
                    typography = SemanticTypography.BodyRegular,
                    foregroundColor = if (completed) SemanticColor.AdditionalSuccess else SemanticColor.LayoutOnSurfaceSecondary,
                )
                val iconTapAction = state.iconTapAction
                // The image is always XSmall, unpadded, on a lightbox background and never a
                // skeleton; only its source comes from the style.
                val imageViewState = SwiftlyImageViewState(
                    source = style.imageSource,
                    size = SwiftlyImageSize.XSmall,
                    padding = SwiftlyImagePadding.None,
                    background = SwiftlyImageBackground.Lightbox,
                    skeleton = false,
                )
                // Completion changes only the look of the title: strikethrough caption typography
                // and the secondary colour instead of body text in the main surface colour. The
                // title text itself is the same either way.
                val titleViewState = SwiftlyTextViewState(
                    id = "title",
                    semanticText = style.titleText,
                    typography = if (completed) SemanticTypography.CaptionRegularStrikethrough else SemanticTypography.BodyRegular,
                    color = if (completed) SemanticColor.LayoutOnSurfaceSecondary else SemanticColor.LayoutOnSurface,
                    skeleton = false,
                )
                // The price area is driven by resolvedSkuStyle, while the two decorators and the
                // flag are optional and are each dropped when null.
                SKU(
                    iconViewState = iconViewState,
                    iconTapAction = iconTapAction,
                    imageViewState = imageViewState,
                    flagViewState = style.flagViewState,
                    titleViewState = titleViewState,
                    aisleDecorator = style.aisleDecorator,
                    skuStyle = style.resolvedSkuStyle,
                    couponsDecorator = style.couponsDecorator,
                    modifier = Modifier,
                )
            }

            is SwiftlyShoppingListItemStyle.Skeleton -> {
                // The skeleton check box is an outline in the inactive-surface colour, and no tap
                // action is attached to it.
                val iconViewState = SwiftlyIconViewState(
                    icon = SemanticIcon.CheckBoxOutline,
                    typography = SemanticTypography.BodyRegular,
                    foregroundColor = SemanticColor.AccentsInactiveSurface,
                )
                // The text is a fixed run of 44 'W' characters; with skeleton set to true, its
                // content only gives the placeholder a length and is not real item data.
                val textViewState = SwiftlyTextViewState(
                    semanticText = SemanticText.Raw("W".repeat(44)),
                    typography = SemanticTypography.CaptionMedium,
                    semanticColor = SemanticColor.LayoutOnSurface,
                    skeleton = true,
                )
                Skeleton(
                    iconViewState = iconViewState,
                    textViewState = textViewState,
                    imageViewState = SwiftlyImageViewState.skeleton(size = SwiftlyImageSize.XSmall),
                    modifier = Modifier,
                )
            }
        }
    }
}

/**
 * SKU row layout: check box on the left, a text column in the middle, and the product image with
 * an optional flag on the right, all aligned to the top.
 */
@Composable
@Suppress("LongMethod")
internal fun SKU(
    iconViewState: SwiftlyIconViewState,
    iconTapAction: () -> Unit,
    imageViewState: SwiftlyImageViewState,
    flagViewState: SwiftlyFlagViewState?,
    titleViewState: SwiftlyTextViewState,
    aisleDecorator: SwiftlyDecoratorViewState?,
    skuStyle: SwiftlyShoppingListItemSKUStyle,
    couponsDecorator: SwiftlyDecoratorViewState?,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.e),
        verticalAlignment = Alignment.Top,
    ) {
        with(iconViewState) {
            // This clickable sits inside the row's own clickable, so a tap on the check box calls
            // iconTapAction instead of the row action. Unlike the row tap, it has no enabled
            // switch. Because it comes after both paddings, only the icon itself reacts to taps.
            Icon(
                painter = icon.painter(),
                contentDescription = icon.name,
                modifier = Modifier
                    // We align the check box container with the top
                    // of the text, even if it wraps to two lines.
                    .padding(top = SwiftlySpacing.b)
                    .padding(end = SwiftlySpacing.a)
                    .clickable { iconTapAction() },
                tint = foregroundColor.toThemeColor(),
            )
        }

        // Only this Column has a weight, so it takes all width left after the icon and image are
        // measured; with a single weighted child, the 1/10 fraction itself has no effect.
        Column(
            modifier = Modifier.weight(1f / 10f),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.b),
            horizontalAlignment = Alignment.Start,
        ) {
            // Children stack top to bottom in this order, spaced by SwiftlySpacing.b: title,
            // optional aisle decorator, price texts, optional coupons decorator.
            SwiftlyText(titleViewState, modifier = Modifier.testTag(TestTag.SwiftlyShoppingListItemTitle))
            aisleDecorator?.let { decorator -> SwiftlyDecorator(decorator) }
            Texts(skuStyle)
            couponsDecorator?.let { decorator -> SwiftlyDecorator(decorator) }
        }

        // Box stacks its children at the top-start corner, so a present flag is drawn over the
        // image rather than beside it.
        Box {
            SwiftlyImage(imageViewState)
            flagViewState?.let { flag -> SwiftlyFlag(flag) }
        }
    }
}

/**
 * Maps each SKU style to its price layout. The outer column only aligns and spaces whatever single
 * layout is chosen.
 */
@Composable
internal fun Texts(skuStyle: SwiftlyShoppingListItemSKUStyle) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.b),
        horizontalAlignment = Alignment.Start,
    ) {
        // A Completed item shows no price lines at all, leaving only the title and decorators in
        // the SKU column.
        when (skuStyle) {
            is SwiftlyShoppingListItemSKUStyle.Completed -> {
                // Explicitly left blank
            }

            is SwiftlyShoppingListItemSKUStyle.Simple -> {
                Simple(regPriceViewState = skuStyle.regPriceViewState)
            }

            is SwiftlyShoppingListItemSKUStyle.Qualified -> {
                Qualified(
                    regPriceViewState = skuStyle.regPriceViewState,
                    qualificationViewState = skuStyle.qualificationViewState,
                )
            }

            is SwiftlyShoppingListItemSKUStyle.Discount -> {
                Discount(
                    newPriceViewState = skuStyle.newPriceViewState,
                    regPriceViewState = skuStyle.regPriceViewState,
                )
            }

            is SwiftlyShoppingListItemSKUStyle.DiscountQualified -> {
                DiscountQualified(
                    newPriceViewState = skuStyle.newPriceViewState,
                    regPriceViewState = skuStyle.regPriceViewState,
                    promoViewState = skuStyle.promoViewState,
                )
            }

            is SwiftlyShoppingListItemSKUStyle.WeeklyAd -> {
                WeeklyAd(
                    newPriceViewState = skuStyle.newPriceViewState,
                    regPriceViewState = skuStyle.regPriceViewState,
                    priceDetailsViewState = skuStyle.priceDetailsViewState,
                    validDateViewState = skuStyle.validDateViewState,
                )
            }

            is SwiftlyShoppingListItemSKUStyle.TextValue -> {
                TextValue(
                    valueViewState = skuStyle.valueViewState,
                )
            }
        }
    }
}

/**
 * Every part is optional here, and each null state is skipped without leaving a gap.
 */
@Composable
internal fun WeeklyAd(
    newPriceViewState: SwiftlyTextViewState?,
    regPriceViewState: SwiftlyTextViewState?,
    priceDetailsViewState: SwiftlyTextViewState?,
    validDateViewState: SwiftlyTextViewState?,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.b),
        horizontalAlignment = Alignment.Start,
    ) {
        // The inner column has zero spacing, so the new and regular prices sit tight together as
        // one block, while the outer SwiftlySpacing.b separates that block from the details and
        // the date.
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            newPriceViewState?.let { newPricesViewState ->
                SwiftlyText(newPricesViewState)
            }
            regPriceViewState?.let { regPriceViewState ->
                SwiftlyText(regPriceViewState)
            }
        }

        priceDetailsViewState?.let { priceDetailsLabelViewState ->
            SwiftlyText(priceDetailsLabelViewState)
        }

        // Only the valid-date line carries a test tag, so UI tests can find it apart from the
        // other texts.
        validDateViewState?.let { validDateLabelViewState ->
            SwiftlyText(
                viewState = validDateLabelViewState,
                modifier = Modifier.testTag(TestTag.SwiftlyShoppingListItemValidDate),
            )
        }
    }
}

/**
 * Draws nothing when the value is null, so the SKU column then shows no price line at all.
 */
@Composable
internal fun TextValue(
    valueViewState: SwiftlyTextViewState?,
) {
    valueViewState?.let { viewState ->
        SwiftlyText(viewState)
    }
}

/**
 * Same grouping as WeeklyAd, but all three texts are required: the two prices packed with no gap,
 * then the promo line after a SwiftlySpacing.b gap.
 */
@Composable
internal fun DiscountQualified(
    newPriceViewState: SwiftlyTextViewState,
    regPriceViewState: SwiftlyTextViewState,
    promoViewState: SwiftlyTextViewState,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.b),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SwiftlyText(newPriceViewState)
            SwiftlyText(regPriceViewState)
        }
        SwiftlyText(promoViewState)
    }
}

/**
 * Single regular-price line with no column of its own; it relies on the spacing of the column in
 * Texts.
 */
@Composable
internal fun Simple(
    regPriceViewState: SwiftlyTextViewState,
) {
    SwiftlyText(regPriceViewState)
}

/**
 * Price and qualification text are spaced by SwiftlySpacing.b, unlike the zero-gap price pairs in
 * Discount.
 */
@Composable
internal fun Qualified(
    regPriceViewState: SwiftlyTextViewState,
    qualificationViewState: SwiftlyTextViewState,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.b),
        horizontalAlignment = Alignment.Start,
    ) {
        SwiftlyText(regPriceViewState)
        SwiftlyText(qualificationViewState)
    }
}

/**
 * New and regular prices are stacked with zero spacing so they read as one price block.
 */
@Composable
internal fun Discount(
    newPriceViewState: SwiftlyTextViewState,
    regPriceViewState: SwiftlyTextViewState,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SwiftlyText(newPriceViewState)
        SwiftlyText(regPriceViewState)
    }
}

/**
 * Manual row: everything is centred vertically, unlike the top-aligned SKU and Skeleton rows, and
 * items are spaced by SwiftlySpacing.c.
 */
@Composable
internal fun Manual(
    iconViewState: SwiftlyIconViewState,
    modifier: Modifier,
    crossedOutTextViewState: SwiftlyTextViewState?,
    bare: SwiftlyTextInputViewState.Bare?,
    buttonViewState: SwiftlyButtonViewState?,
    iconTapAction: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.c),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        with(iconViewState) {
            // The modifier parameter is used here on the Icon as well as on the Row; the one
            // caller passes a bare Modifier, so the icon then only gains the click handler.
            Icon(
                painter = icon.painter(),
                contentDescription = icon.name,
                modifier = modifier.clickable { iconTapAction() },
                tint = foregroundColor.toThemeColor(),
            )
        }

        crossedOutTextViewState?.let {
            SwiftlyText(it)
        }

        // With weight 1f, the input takes all width left after the icon and the optional button.
        // The crossed-out text has no weight and only takes its natural width.
        bare?.let {
            SwiftlyTextInput(it, modifier = Modifier.weight(1f), onValueChanged = {})
        }

        buttonViewState?.let {
            SwiftlyButton(it)
        }
    }
}

/**
 * Placeholder row with no click handlers; it mirrors the SKU layout of check box, text and image.
 */
@Composable
internal fun Skeleton(
    iconViewState: SwiftlyIconViewState,
    textViewState: SwiftlyTextViewState,
    imageViewState: SwiftlyImageViewState,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.c),
        verticalAlignment = Alignment.Top,
    ) {
        with(iconViewState) {
            // The top padding of SwiftlySpacing.b matches the offset the SKU check box uses to
            // line up with the first text line.
            Icon(
                painter = icon.painter(),
                contentDescription = icon.name,
                modifier = modifier.padding(top = SwiftlySpacing.b),
                tint = foregroundColor.toThemeColor(),
            )
        }

        // Weighted children share the width left after the icon and the spacing in a 1/2 to 1/4
        // ratio, which is 2:1. For example, 300dp left over gives the text 200dp and the image
        // 100dp.
        SwiftlyText(textViewState, modifier = Modifier.weight(1f / 2f))
        SwiftlyImage(imageViewState, modifier = Modifier.weight(1f / 4f))
    }
}
