/*
 * Renders one product card from a SwiftlySelmeTorViewState. The card has three parts: a top area
 * with the image and an optional add-to-list icon button over a themed background, a padded column
 * of text lines, and an optional full-width view-all button. The public composable turns the
 * state's style enum and nullable button content into button view states, then passes each piece
 * to private composables that draw nothing when their state is null. Skeleton mode removes the
 * add-to-list button, applies swiftlySkeleton to the top area and turns the view-all button into a
 * disabled skeleton-style button. Both button clicks pass the card's id to the matching action.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.getAddToListTestTag
import com.caltano.platform.componentlibrary.compose.util.swiftlySkeleton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyAddToListButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlySelmeTorViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag
import java.util.UUID.randomUUID

/**
 * The caller's modifier gets medium bottom padding, and the three sections are stacked top, texts,
 * view-all with medium spacing between them.
 */
@Composable
fun SwiftlySelmeTor(
    state: SwiftlySelmeTorViewState,
    modifier: Modifier = Modifier,
) {
    // This one flag decides the look of both buttons, and Top receives the same state.isSkeleton
    // value for its skeleton modifier.
    val isSkeleton = state.isSkeleton
    Column(
        modifier = modifier.padding(bottom = SwiftlySpacing.medium),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium),
    ) {
        Top(
            background = state.backgroundViewState,
            addToListButton = if (!isSkeleton) {
                // For example, with isSkeleton false and style Added, this yields a button with
                // the SemanticIcon.Added icon. A style matching neither branch yields null, and
                // AddToListButton then draws nothing.
                when (state.addToListButtonStyle) {
                    // Add and Added differ only in their icon. Both are tertiary, tall, hug-width,
                    // enabled and active, and the click hands state.id to addToListButtonAction.
                    // If that action is null, a tap does nothing.
                    SwiftlyAddToListButtonStyle.Add -> SwiftlyButtonViewState(
                        id = randomUUID().toString(),
                        content = SwiftlyButtonContent.Icon(
                            icon = SwiftlyButtonIcon(
                                icon = SemanticIcon.Add,
                                orientation = SwiftlyIconOrientation.None,
                            ),
                        ),
                        style = SwiftlyButtonStyle.Tertiary,
                        height = SwiftlyButtonHeight.Tall,
                        width = SwiftlyButtonWidth.Hug,
                        isEnabled = true,
                        state = SwiftlyButtonState.Active,
                        onClick = { state.addToListButtonAction?.invoke(state.id) },
                    )

                    SwiftlyAddToListButtonStyle.Added -> SwiftlyButtonViewState(
                        id = randomUUID().toString(),
                        content = SwiftlyButtonContent.Icon(
                            icon = SwiftlyButtonIcon(
                                icon = SemanticIcon.Added,
                                orientation = SwiftlyIconOrientation.None,
                            ),
                        ),
                        style = SwiftlyButtonStyle.Tertiary,
                        height = SwiftlyButtonHeight.Tall,
                        width = SwiftlyButtonWidth.Hug,
                        isEnabled = true,
                        state = SwiftlyButtonState.Active,
                        onClick = { state.addToListButtonAction?.invoke(state.id) },
                    )

                    // Any other style shows no add-to-list button
                    else -> null
                }
            } else {
                // In skeleton mode no add-to-list button is shown, whatever addToListButtonStyle
                // holds.
                null
            },
            image = state.imageViewState,
            isSkeleton = state.isSkeleton,
        )
        // Only productName is non-nullable. Every other text may be null and is then left out of
        // the column.
        Texts(
            brand = state.brandTextViewState,
            productName = state.productNameViewState,
            promo = state.promoTextViewState,
            regularPrice = state.regularPriceViewState,
            priceDetails = state.priceDetailsViewState,
            validDate = state.validDateViewState,
            description = state.descriptionViewState,
        )
        // A null viewAllButtonContent makes the state null, so no view-all button is drawn.
        // Otherwise the content is used unchanged.
        ViewAllButton(
            state = state.viewAllButtonContent?.let {
                // With isSkeleton true this becomes Skeleton style, Inactive state and isEnabled
                // false. With false it becomes Secondary, Active and enabled. The width always
                // fills the row, and the click passes state.id to viewAllButtonAction.
                SwiftlyButtonViewState(
                    id = randomUUID().toString(),
                    content = it,
                    height = SwiftlyButtonHeight.Tall,
                    width = SwiftlyButtonWidth.Fill,
                    style = if (isSkeleton) { SwiftlyButtonStyle.Skeleton } else { SwiftlyButtonStyle.Secondary },
                    state = if (isSkeleton) { SwiftlyButtonState.Inactive } else { SwiftlyButtonState.Active },
                    isEnabled = !isSkeleton,
                    onClick = { state.viewAllButtonAction?.invoke(state.id) },
                )
            },
        )
    }
}

/**
 * Pads the button by small at the top and end, and takes its test tag from the button content
 * through getAddToListTestTag.
 */
@Composable
internal fun AddToListButton(
    state: SwiftlyButtonViewState?,
) {
    // A null state covers both skeleton mode and unmatched styles, and leaves the top area with
    // only the image.
    if (state != null) {
        SwiftlyButton(
            state = state,
            modifier = Modifier
                .padding(
                    PaddingValues(
                        top = SwiftlySpacing.small,
                        end = SwiftlySpacing.small,
                    ),
                )
                .testTag(state.content.getAddToListTestTag()),
        )
    }
}

/**
 * The brand line is limited to a single line.
 */
@Composable
internal fun BrandText(
    state: SwiftlyTextViewState?,
) {
    if (state != null) {
        SwiftlyText(
            viewState = state,
            maxLines = 1,
        )
    }
}

/**
 * No maxLines is passed, so the description uses SwiftlyText's default line handling.
 */
@Composable
private fun DescriptionText(
    state: SwiftlyTextViewState?,
) {
    if (state != null) {
        SwiftlyText(viewState = state)
    }
}

/**
 * The image is stretched to the full width of the top area and always drawn, since its state is
 * non-nullable.
 */
@Composable
private fun Image(
    state: SwiftlyImageViewState,
) {
    SwiftlyImage(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Price details are limited to one line.
 */
@Composable
internal fun PriceDetailsText(
    state: SwiftlyTextViewState?,
) {
    if (state != null) {
        SwiftlyText(
            viewState = state,
            maxLines = 1,
        )
    }
}

/**
 * The product name is always drawn, with no line limit passed.
 */
@Composable
internal fun ProductNameText(
    state: SwiftlyTextViewState,
) {
    SwiftlyText(
        viewState = state,
    )
}

/**
 * Stacks the promo and regular-price lines with zero spacing, unlike the small spacing of the
 * outer text column, so the two read as one block. Either line may be null.
 */
@Composable
private fun Promo(
    promo: SwiftlyTextViewState?,
    regularPrice: SwiftlyTextViewState?,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // The promo comes first, so the regular price always sits under it.
        PromoStringText(
            state = promo,
        )
        RegularPriceText(
            state = regularPrice,
        )
    }
}

/**
 * The promo text may wrap to at most two lines.
 */
@Composable
private fun PromoStringText(
    state: SwiftlyTextViewState?,
) {
    if (state != null) {
        SwiftlyText(
            viewState = state,
            maxLines = 2,
        )
    }
}

/**
 * The regular price is limited to one line.
 */
@Composable
private fun RegularPriceText(
    state: SwiftlyTextViewState?,
) {
    if (state != null) {
        SwiftlyText(
            viewState = state,
            maxLines = 1,
        )
    }
}

/**
 * Lays out the text lines with medium horizontal padding and small spacing, in a fixed order:
 * brand, name, promo block, price details, valid date, description.
 */
@Composable
private fun Texts(
    brand: SwiftlyTextViewState?,
    productName: SwiftlyTextViewState,
    promo: SwiftlyTextViewState?,
    regularPrice: SwiftlyTextViewState?,
    priceDetails: SwiftlyTextViewState?,
    validDate: SwiftlyTextViewState?,
    description: SwiftlyTextViewState?,
) {
    Column(
        modifier = Modifier.padding(horizontal = SwiftlySpacing.medium),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
    ) {
        BrandText(
            state = brand,
        )
        ProductNameText(
            state = productName,
        )
        Promo(
            promo = promo,
            regularPrice = regularPrice,
        )
        PriceDetailsText(
            state = priceDetails,
        )
        ValidDateText(
            state = validDate,
        )
        DescriptionText(
            state = description,
        )
    }
}

/**
 * Fills a rectangle with the theme color resolved from the background state, then applies
 * swiftlySkeleton when isSkeleton is true.
 */
@Composable
private fun Top(
    background: SwiftlyBackgroundViewState,
    addToListButton: SwiftlyButtonViewState?,
    image: SwiftlyImageViewState,
    isSkeleton: Boolean,
) {
    // The background is applied before swiftlySkeleton, so the skeleton modifier comes after the
    // background in the chain.
    Box(
        modifier = Modifier.background(
            color = background.backgroundColor.toThemeColor(),
            shape = RectangleShape,
        ).swiftlySkeleton(skeleton = isSkeleton),
    ) {
        Image(state = image)
        // Box draws later children above earlier ones, so the button must follow the image to stay
        // visible on top of it.
        AddToListButton(state = addToListButton)
    }
}

/**
 * The valid-date line is limited to a single line.
 */
@Composable
internal fun ValidDateText(
    state: SwiftlyTextViewState?,
) {
    if (state != null) {
        SwiftlyText(
            viewState = state,
            maxLines = 1,
        )
    }
}

/**
 * The horizontal medium padding matches the text column's padding, so the button's edges line up
 * with the text. The test tag is fixed, unlike the add-to-list button's tag, which depends on its
 * content.
 */
@Composable
private fun ViewAllButton(
    state: SwiftlyButtonViewState?,
) {
    if (state != null) {
        SwiftlyButton(
            state = state,
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.medium)
                .testTag(TestTag.SelmeTorViewAllProductsButton),
        )
    }
}

// Bridges under the names the Java restart lambdas (app/selmetor/lambdas) call the private
// composables by: the changed flags and composer first, then the composable's own arguments.
internal fun backgroundImageButtonContent(
    changed: Int,
    composer: Composer,
    background: SwiftlyBackgroundViewState,
    addToListButton: SwiftlyButtonViewState?,
    image: SwiftlyImageViewState,
    isSkeleton: Boolean,
): Any = JavaComposeBridge.restart(changed, composer) { Top(background, addToListButton, image, isSkeleton) }

/**
 * Each bridge passes changed and composer to JavaComposeBridge.restart, with a lambda that calls
 * one private composable with the remaining arguments in their declared order, and returns the
 * result as Any. This one maps to ViewAllButton.
 */
internal fun buttonStateContent(changed: Int, composer: Composer, state: SwiftlyButtonViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { ViewAllButton(state) }

/**
 * Maps to Image, whose state must not be null.
 */
internal fun imageStateContent(changed: Int, composer: Composer, state: SwiftlyImageViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Image(state) }

/**
 * Maps to Texts. The seven arguments must stay in the same order as Texts' parameters, because the
 * text states share one type and a swap would still compile.
 */
internal fun sevenTextContent(
    changed: Int,
    composer: Composer,
    brand: SwiftlyTextViewState?,
    productName: SwiftlyTextViewState,
    promo: SwiftlyTextViewState?,
    regularPrice: SwiftlyTextViewState?,
    priceDetails: SwiftlyTextViewState?,
    validDate: SwiftlyTextViewState?,
    description: SwiftlyTextViewState?,
): Any = JavaComposeBridge.restart(changed, composer) {
    Texts(brand, productName, promo, regularPrice, priceDetails, validDate, description)
}

/**
 * Maps to Promo: the promo state first, then the regular price.
 */
internal fun twoTextContent(changed: Int, composer: Composer, promo: SwiftlyTextViewState?, regularPrice: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { Promo(promo, regularPrice) }

// The same for the single texts, which the built lambdas TextSlotContent, TextStateContent and
// TextStateSlot called before they were left returning Unit.
internal fun textSlotContent(changed: Int, composer: Composer, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { DescriptionText(state) }

/**
 * Maps to PromoStringText, the two-line promo text.
 */
internal fun textStateContent(changed: Int, composer: Composer, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { PromoStringText(state) }

/**
 * Maps to RegularPriceText, the one-line regular price.
 */
internal fun textStateSlot(changed: Int, composer: Composer, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { RegularPriceText(state) }
