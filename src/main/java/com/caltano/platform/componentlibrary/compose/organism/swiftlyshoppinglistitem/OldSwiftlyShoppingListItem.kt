/*
 * Renders one shopping-list row from an OldSwiftlyShoppingListItemViewState.
 * OldSwiftlyShoppingListItem draws the checkbox, sets the row background from isChecked, and then
 * switches on the state's variant to pick one of the composables below. Most variant composables
 * emit a weighted text column and then a trailing image straight into the caller's Row, so they
 * lay out correctly only when called from that Row. Aisle, Coupon and ImageWithTag are pieces that
 * several variants share. Clicks, checkbox changes and edited text leave only through callbacks on
 * the view state, while the editing flag and typed text live in remembered state inside
 * ManualListItem.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.atom.text.createTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect.SwiftlySelect
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.AisleData
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Draws the aisle marker used by the Simple, Discount, Qualified and DiscountQualified rows: an
 * 18dp icon followed by the label, both tinted with the disabled placeholder color so the aisle
 * reads as secondary text.
 */
@Composable
internal fun Aisle(
    data: AisleData
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon's own name doubles as its content description, so that name is what
        // accessibility services read out.
        Icon(
            modifier = Modifier.size(18.dp),
            painter = data.aisleIcon.painter(),
            contentDescription = data.aisleIcon.name,
            tint = LocalSwiftlyColors.current.disabledPlaceholderColor
        )

        SwiftlyText(
            text = data.aisleLabel,
            modifier = Modifier.padding(start = SwiftlySpacing.XSmall),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.FootnoteMedium,
                color = LocalSwiftlyColors.current.disabledPlaceholderColor
            )
        )
    }
}

/**
 * Unlike the other variants, this one has no Column: the struck-through title and the optional
 * thumbnail go straight into the caller's Row and sit side by side, and the weighted modifier
 * applies to the title alone.
 */
@Composable
internal fun CompletedListItem(
    modifier: Modifier,
    completed: OldSwiftlyShoppingListItemViewState.Completed
) {
    // The extra top padding is added on top of the vertical padding already carried by the
    // incoming modifier, so the title starts lower than titles in other variants.
    SwiftlyText(
        text = completed.title,
        modifier = modifier
            .padding(top = SwiftlySpacing.Small)
            .testTag(TestTag.SwiftlyTextProductName),
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.BodyRegularStrikeThrough,
            color = LocalSwiftlyColors.current.layoutOnSurface
        )
    )
    // With no image the weighted title keeps all the remaining width; completed items never get a
    // flag overlay.
    completed.itemImage?.let {
        SwiftlyImage(
            state = SwiftlyImageViewState(
                source = it,
                size = SwiftlyImageSize.XSmall
            ),
            modifier = Modifier
                .padding(top = SwiftlySpacing.Small)
                .testTag(TestTag.SwiftlyImageProductImage)

        )
    }
}

/**
 * Always uses the clip icon with a fixed "Clip" description, and icon and text share the accent
 * color so the coupon stands apart from the muted aisle line.
 */
@Composable
internal fun Coupon(
    couponText: String
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            modifier = Modifier.size(18.dp),
            painter = SemanticIcon.Clip.painter(),
            contentDescription = "Clip",
            tint = LocalSwiftlyColors.current.accentsAccent
        )
        SwiftlyText(
            text = couponText,
            modifier = Modifier.padding(start = SwiftlySpacing.XSmall),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.CaptionMedium,
                color = LocalSwiftlyColors.current.accentsAccent
            )
        )
    }
}

/**
 * Stacks title, optional aisle, discounted price, struck-through regular price and optional
 * coupon; the image is emitted after the Column into the caller's Row, so it ends up to the right
 * of the weighted text.
 */
@Composable
internal fun DiscountListItem(
    modifier: Modifier,
    discount: OldSwiftlyShoppingListItemViewState.Discount
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyText(
            text = discount.title,
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.SwiftlyTextProductName),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )

        discount.aisle?.let {
            Aisle(
                data = it
            )
        }

        // The new price comes first in bold accent, and the regular price under it is struck
        // through and muted, so the pair reads as was and now.
        SwiftlyText(
            text = discount.newPrice,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyBold,
                color = LocalSwiftlyColors.current.accentsAccent
            ),
            modifier = Modifier.testTag(TestTag.SwiftlyTextProductPriceNew)
        )

        SwiftlyText(
            text = discount.regularPrice,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.CaptionRegularStrikeThrough,
                color = LocalSwiftlyColors.current.disabledPlaceholderColor
            ),
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.SwiftlyTextProductPrice)
        )

        discount.coupon?.let {
            Coupon(
                couponText = it
            )
        }
    }

    // This call sits outside the Column, so the Row places it after the weighted column; for
    // example, in a 360dp row where the end padding, checkbox and this image take 120dp together,
    // the text column gets the remaining 240dp.
    ImageWithTag(
        flagViewState = discount.flagViewState,
        source = discount.productImage
    )
}

/**
 * Same layout as DiscountListItem with one more line, the promo text, between the struck-through
 * price and the coupon.
 */
@Composable
internal fun DiscountQualifiedListItem(
    modifier: Modifier,
    qualified: OldSwiftlyShoppingListItemViewState.DiscountQualified
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyText(
            text = qualified.title,
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.SwiftlyTextProductName),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )

        qualified.aisle?.let {
            Aisle(
                data = it
            )
        }

        SwiftlyText(
            text = qualified.newPrice,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyBold,
                color = LocalSwiftlyColors.current.accentsAccent
            ),
            modifier = Modifier.testTag(TestTag.SwiftlyTextProductPriceNew)
        )

        SwiftlyText(
            text = qualified.regularPrice,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.CaptionRegularStrikeThrough,
                color = LocalSwiftlyColors.current.disabledPlaceholderColor
            ),
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.SwiftlyTextProductPrice)
        )

        // Unlike the aisle and coupon lines, this line has no null check and no test tag.
        SwiftlyText(
            text = qualified.promoText,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.CaptionBold,
                color = LocalSwiftlyColors.current.accentsAccent
            ),
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
        )

        qualified.coupon?.let {
            Coupon(
                couponText = it
            )
        }
    }

    ImageWithTag(
        flagViewState = qualified.flagViewState,
        source = qualified.productImage
    )
}

/**
 * Flyer rows show title, regular price and expiration text, each with flyer-specific test tags,
 * and end with the flyer image in the Row.
 */
@Composable
internal fun FlyerListItem(
    modifier: Modifier,
    flyer: OldSwiftlyShoppingListItemViewState.Flyer
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyText(
            text = flyer.title,
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.FlyerListItemProductName),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )

        // The flyer price uses the normal surface text color, not the accent used for discounted
        // prices.
        SwiftlyText(
            text = flyer.regularPrice,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyBold,
                color = LocalSwiftlyColors.current.layoutOnSurface
            ),
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.FlyerListItemProductPrice)
        )

        // The expiration text is shown as given, in the muted footnote style; nothing here formats
        // or checks it.
        SwiftlyText(
            text = flyer.expirationDate,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.FootnoteMedium,
                color = LocalSwiftlyColors.current.disabledPlaceholderColor
            ),
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.FlyerListItemProductExpiration)
        )
    }

    // This is a plain SwiftlyImage rather than ImageWithTag, so flyer images get no flag overlay
    // and no rounded clip.
    SwiftlyImage(
        state = SwiftlyImageViewState(
            source = flyer.flyerImage,
            size = SwiftlyImageSize.XSmall
        ),
        modifier = Modifier
            .testTag(TestTag.FlyerListItemProductImage)
    )
}

/**
 * Overlays an optional flag on an XSmall product thumbnail; Simple, Discount, Qualified,
 * DiscountQualified and TextValue rows all use it for their trailing image.
 */
@Composable
internal fun ImageWithTag(
    flagViewState: SwiftlyFlagViewState?,
    source: SwiftlyImageSource
) {
    // Clipping the Box to the standard rounded shape trims both the image and the flag, so a flag
    // in the corner follows the rounded edge.
    Box(
        modifier = Modifier
            .clip(LocalSwiftlyShapes.current.roundedCornerStandard)
            .background(
                color = Color.Transparent,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        SwiftlyImage(
            state = SwiftlyImageViewState(
                source = source,
                size = SwiftlyImageSize.XSmall
            ),
            modifier = Modifier
                .testTag(TestTag.SwiftlyImageProductImage)
        )

        // The flag is drawn after the image and aligned TopStart, so it sits over the image's
        // top-left corner; a null flag leaves the bare image.
        flagViewState?.let {
            SwiftlyFlag(state = it)
        }
    }
}

/**
 * Editable line for a manual entry. The field starts disabled; a tap sets displayTextBox, which
 * enables the field on the next composition, and the LaunchedEffect keyed on that flag then
 * requests focus. Text goes out through manual.onTextChange on Done and whenever the field loses
 * focus while checkBoxChecked is false.
 */
@Composable
internal fun ManualListItem(
    checkBoxChecked: MutableState<Boolean>,
    manual: OldSwiftlyShoppingListItemViewState.Manual
) {
    // The focus manager is captured during composition because the onDone callback runs outside
    // composition and cannot read CompositionLocals.
    val focusManager = LocalFocusManager.current
    // The FocusRequester is remembered so that the instance attached to the field is the same one
    // the effect asks for focus.
    val focusRequester = remember { FocusRequester() }

    val displayTextBox: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Focus is requested from an effect rather than in onClick because during the click the field
    // is still disabled and cannot take focus until recomposition enables it.
    LaunchedEffect(displayTextBox.value) {
        if (displayTextBox.value) {
            focusRequester.requestFocus()
        }
    }
    // This is remembered without a key, so the field is seeded from manual.editText only once;
    // later editText values from the caller do not replace the typed text while this composable
    // stays in composition.
    val editTextValue = remember {
        mutableStateOf(TextFieldValue(manual.editText))
    }

    // The clickable sits on the field itself with no indication, so tapping the text enters edit
    // mode without a ripple.
    BasicTextField(
        value = editTextValue.value,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    displayTextBox.value = true
                }
            )
            .onFocusChanged { focusState ->
                if (!focusState.isFocused && !checkBoxChecked.value) {
                    // Losing focus reports the text unless the checkbox flag is true. onDone also
                    // clears focus, so one Done press can reach onTextChange twice with the same
                    // text: once from onDone and once from here.
                    manual.onTextChange(editTextValue.value.text)
                }
            },
        textStyle = createTextStyle(
            typography = SwiftlyTypography.BodyRegular,
            themeTextColor = LocalSwiftlyColors.current.layoutOnSurface
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions =
            KeyboardActions(
                onDone = {
                    manual.onTextChange(editTextValue.value.text)
                    displayTextBox.value = false
                    focusManager.clearFocus()
                }
            ),
        enabled = displayTextBox.value,
        onValueChange = {
            editTextValue.value = it
        },
        decorationBox = { innerTextField ->
            if (editTextValue.value.text.isEmpty() && !checkBoxChecked.value) {
                // The placeholder shows only while the text is empty and the checkbox flag is
                // false, and innerTextField is called in every case because the field draws
                // nothing without it.
                SwiftlyText(
                    text = manual.placeholder,
                    style = SwiftlyTextStyle(
                        typography = SwiftlyTypography.BodyRegular,
                        color = LocalSwiftlyColors.current.disabledPlaceholderColor
                    )
                )
            }
            innerTextField()
        }
    )
}

/**
 * Public entry point for one list row; the state's variant decides which body is drawn beside the
 * checkbox.
 */
@Composable
fun OldSwiftlyShoppingListItem(
    modifier: Modifier = Modifier,
    state: OldSwiftlyShoppingListItemViewState
) {
    // Remembered once per row and passed only to ManualListItem, where a true value stops focus
    // loss from reporting text and hides the placeholder.
    val checkBoxCheckState: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Manual rows center their single text field vertically, and every other variant aligns to the
    // top so multi-line text and the image start level with the checkbox.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = when (state) {
            is OldSwiftlyShoppingListItemViewState.Manual -> Alignment.CenterVertically
            else -> Alignment.Top
        },
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { state.onClick() }
            )
            .background(
                color = if (state.isChecked) {
                    // isChecked picks the surface color: true gives layoutSurfaceLow and false
                    // gives layoutSurfaceHigh. Because the background and clickable come before
                    // the end padding in the chain, the color fills the padded strip too and the
                    // whole row, padding included, responds to taps.
                    LocalSwiftlyColors.current.layoutSurfaceLow
                } else {
                    LocalSwiftlyColors.current.layoutSurfaceHigh
                },
                shape = RectangleShape
            )
            .padding(end = SwiftlySpacing.Large)
    ) {
        // The null text leaves the checkbox without a label. The checked value comes from
        // state.isChecked, not from checkBoxCheckState.
        SwiftlySelect(
            state = SwiftlySelectViewState(
                semanticText = null,
                style = SwiftlySelectStyle.Checkbox,
                checked = state.isChecked,
                onCheckedChange = { state.onCheckedChange(it) }
            )
        )

        // Built inside the Row lambda because weight(1F) exists only in RowScope; it gives the
        // text column whatever width the checkbox and any trailing image leave. The two padding
        // calls add up to Small above and below and Small at the end.
        val shoppingListItemModifier = Modifier
            .padding(vertical = SwiftlySpacing.Small)
            .padding(end = SwiftlySpacing.Small)
            .weight(1F)
            .testTag(TestTag.ListItem)

        // Each branch hands the smart-cast state to its own composable, and only the Manual branch
        // gets the remembered checkbox flag instead of the weighted modifier.
        when (state) {
            is OldSwiftlyShoppingListItemViewState.Simple -> {
                SimpleListItem(
                    modifier = shoppingListItemModifier,
                    simple = state
                )
            }
            is OldSwiftlyShoppingListItemViewState.Discount -> {
                DiscountListItem(
                    modifier = shoppingListItemModifier,
                    discount = state
                )
            }
            is OldSwiftlyShoppingListItemViewState.Qualified -> {
                QualifiedListItem(
                    modifier = shoppingListItemModifier,
                    qualified = state
                )
            }
            is OldSwiftlyShoppingListItemViewState.TextValue -> {
                TextListItem(
                    modifier = shoppingListItemModifier,
                    value = state
                )
            }
            is OldSwiftlyShoppingListItemViewState.Manual -> {
                ManualListItem(
                    checkBoxChecked = checkBoxCheckState,
                    manual = state
                )
            }
            is OldSwiftlyShoppingListItemViewState.Completed -> {
                CompletedListItem(
                    modifier = shoppingListItemModifier,
                    completed = state
                )
            }
            is OldSwiftlyShoppingListItemViewState.Flyer -> {
                FlyerListItem(
                    modifier = shoppingListItemModifier,
                    flyer = state
                )
            }
            is OldSwiftlyShoppingListItemViewState.DiscountQualified -> {
                DiscountQualifiedListItem(
                    modifier = shoppingListItemModifier,
                    qualified = state
                )
            }
        }
    }
}

/**
 * Qualified rows show one regular price in the normal text color plus a promo line in accent,
 * unlike Discount rows, which show a new price and a struck-through price.
 */
@Composable
internal fun QualifiedListItem(
    modifier: Modifier,
    qualified: OldSwiftlyShoppingListItemViewState.Qualified
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyText(
            text = qualified.title,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            ),
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.SwiftlyTextProductName)
        )

        qualified.aisle?.let {
            Aisle(
                data = it
            )
        }

        SwiftlyText(
            text = qualified.regularPrice,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyBold,
                color = LocalSwiftlyColors.current.layoutOnSurface
            ),
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.SwiftlyTextProductPrice)
        )

        SwiftlyText(
            text = qualified.promoText,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.CaptionBold,
                color = LocalSwiftlyColors.current.accentsAccent
            ),
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
        )

        qualified.coupon?.let {
            Coupon(
                couponText = it
            )
        }
    }

    ImageWithTag(
        flagViewState = qualified.flagViewState,
        source = qualified.productImage
    )
}

/**
 * The plainest priced variant: title, optional aisle, regular price and optional coupon, followed
 * by the flagged image in the Row.
 */
@Composable
internal fun SimpleListItem(
    modifier: Modifier,
    simple: OldSwiftlyShoppingListItemViewState.Simple
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyText(
            text = simple.title,
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.SwiftlyTextProductName),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )

        simple.aisle?.let {
            Aisle(
                data = it
            )
        }

        SwiftlyText(
            text = simple.regularPrice,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyBold,
                color = LocalSwiftlyColors.current.layoutOnSurface
            ),
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.SwiftlyTextProductPrice)
        )

        simple.coupon?.let {
            Coupon(
                couponText = it
            )
        }
    }

    ImageWithTag(
        flagViewState = simple.flagViewState,
        source = simple.productImage
    )
}

/**
 * Shows a title and an optional description in place of any price or aisle, while the image and
 * flag still follow in the Row.
 */
@Composable
internal fun TextListItem(
    modifier: Modifier,
    value: OldSwiftlyShoppingListItemViewState.TextValue
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyText(
            text = value.title,
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.XSmall)
                .testTag(TestTag.SwiftlyTextProductName),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )

        // When the description is null, the coupon (if any) follows the title directly.
        value.description?.let {
            SwiftlyText(
                text = it,
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.CaptionBold,
                    color = LocalSwiftlyColors.current.disabledPlaceholderColor
                ),
                modifier = Modifier
                    .padding(bottom = SwiftlySpacing.XSmall)
                    .testTag(TestTag.SwiftlyTextProductDescription)
            )
        }

        value.coupon?.let {
            Coupon(
                couponText = it
            )
        }
    }

    ImageWithTag(
        flagViewState = value.flagViewState,
        source = value.productImage
    )
}
