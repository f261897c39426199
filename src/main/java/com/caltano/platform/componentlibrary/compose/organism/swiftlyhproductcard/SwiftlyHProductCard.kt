/*
 * Renders a horizontal product card from a SwiftlyHProductCardViewState. The public
 * SwiftlyHProductCard draws a shimmering placeholder for the Skeleton state and the full content
 * for any Loaded state. The content puts the image, an optional flag and sponsored text on the
 * left, and a weighted text column with an optional add-to-list button on the right. Below these
 * it draws an optional button or stepper, then an optional divider. Private helpers each draw one
 * optional text slot and skip it when its view state is null; PriceText picks the price helpers
 * from the Loaded subtype, and the top-level restart functions pass a composer and change flags to
 * JavaComposeBridge.restart with a lambda calling one helper.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.image.value
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.SwiftlyDivider
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper.SwiftlyStepper
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.addToListTestTag
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilityValue
import com.caltano.platform.componentlibrary.compose.util.modifiers.swiftlyTrackVisibility
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The Loaded subtype decides the order of price and description and which price lines PriceText
 * adds. Every other slot appears only when its view state is non-null.
 */
@Composable
private fun HProductCardContent(state: SwiftlyHProductCardViewState.Loaded) {
    // Remembered, so the same VisibilityValue instance, created as false, survives recompositions
    // and is what swiftlyTrackVisibility receives on every pass.
    val visibility by remember { mutableStateOf(VisibilityValue(false)) }
    // Value of the nearest LocalViewStateFake provider above this card, handed unchanged to
    // swiftlyTrackVisibility as its second argument.
    val visibilitySpace = LocalViewStateFake.current
    // Background, test tag and visibility tracking sit on the outer column, so they cover the
    // divider as well as the clickable row.
    Column(
        modifier = Modifier
            .background(SemanticColor.LayoutLightbox.toThemeColor(), shape = RectangleShape)
            .testTag(TestTag.ProductCard)
            .swiftlyTrackVisibility(state.visibilityTrackerViewState, visibilitySpace, visibility)
    ) {
        // clickable comes after both paddings, so the padded margin is not part of the tap area.
        // The callback receives the card's id, so one handler can serve many cards.
        Row(
            modifier = Modifier
                .padding(vertical = SwiftlySpacing.small)
                .padding(horizontal = SwiftlySpacing.large)
                .clickable { state.cardAction(state.id) }
        ) {
            // Box children share the top-start origin, so the flag drawn second is layered over
            // the image column.
            Box {
                Column {
                    SwiftlyImage(
                        state = SwiftlyImageViewState(
                            source = state.imageSource,
                            size = SwiftlyImageSize.Medium,
                            padding = SwiftlyImagePadding.None,
                        )
                    )
                    SponsoredText(state.sponsoredTextViewState)
                }
                state.flag?.let { flag ->
                    SwiftlyFlag(flag)
                }
            }
            Column {
                Row {
                    // weight(1f) gives this column all width left over after the add-to-list
                    // button, so long text wraps instead of pushing the button out of the row.
                    Column(modifier = Modifier.weight(1f).padding(horizontal = SwiftlySpacing.small)) {
                        ValidDates(state.validDatesTextViewState, state.currentPriceTextViewState)
                        // Text cards show the description above the price, and all other subtypes
                        // show the price first. A new Loaded subtype needs a branch here and in
                        // PriceText for these when expressions to stay exhaustive.
                        when (state) {
                            is SwiftlyHProductCardViewState.Loaded.Text -> {
                                ProductDescription(state.productDescriptionTextViewState)
                                PriceText(state)
                            }

                            is SwiftlyHProductCardViewState.Loaded.Simple,
                            is SwiftlyHProductCardViewState.Loaded.Qualified,
                            is SwiftlyHProductCardViewState.Loaded.Discount,
                            is SwiftlyHProductCardViewState.Loaded.DiscountQualified -> {
                                PriceText(state)
                                ProductDescription(state.productDescriptionTextViewState)
                            }
                        }
                        AisleText(state.aisleTextViewState)
                        CouponsBanner(state.couponsTextViewState)
                    }

                    // The test tag is derived from the button's content through addToListTestTag,
                    // so it follows whatever content the button currently shows.
                    state.addToListButtonViewState?.let { addToListButtonViewState ->
                        SwiftlyButton(
                            modifier = Modifier.testTag(addToListButtonViewState.content.addToListTestTag),
                            state = addToListButtonViewState
                        )
                    }
                }
                // Both branches get the same start and top padding and full width, so a button and
                // a stepper fill the same space. A null value leaves nothing under the text row.
                when (val buttonOrStepper = state.buttonOrStepper) {
                    is SwiftlyButtonOrStepperViewState.Button -> SwiftlyButton(
                        modifier = Modifier
                            .padding(start = SwiftlySpacing.small, top = SwiftlySpacing.small)
                            .fillMaxWidth(),
                        state = buttonOrStepper.viewState,
                    )

                    is SwiftlyButtonOrStepperViewState.Stepper -> SwiftlyStepper(
                        buttonOrStepper.viewState,
                        modifier = Modifier
                            .padding(start = SwiftlySpacing.small, top = SwiftlySpacing.small)
                            .fillMaxWidth(),
                    )

                    null -> Unit
                }
            }
        }

        // Drawn in the outer column but outside the padded row, so it is not inset by the row's
        // horizontal padding.
        state.dividerViewState?.let { dividerViewState ->
            SwiftlyDivider(dividerViewState, 0.dp)
        }
    }
}

/**
 * Uses the same background and the same vertical and horizontal paddings as the loaded row, so
 * switching from skeleton to content keeps the outer spacing. Shimmer blocks stand in for the
 * image, the text lines and a right-hand control.
 */
@Composable
private fun HProductCardSkeleton() {
    Row(
        modifier = Modifier
            .background(SemanticColor.LayoutLightbox.toThemeColor(), shape = RectangleShape)
            .padding(vertical = SwiftlySpacing.small)
            .padding(horizontal = SwiftlySpacing.large)
    ) {
        // Sized from SwiftlyImageSize.Medium, the same size the loaded image uses, so the left
        // block has the same width in both states.
        Box(
            modifier = Modifier
                .size(SwiftlyImageSize.Medium.value)
                .roundedCorners(SwiftlyRadius.medium.dp)
                .backgroundShimmer()
        )

        // Three bars at 60%, 100% and 90% of the column width give a ragged text look. The first
        // bar is xxLarge tall, and the other two are large.
        Column(modifier = Modifier.weight(1f).padding(horizontal = SwiftlySpacing.small)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(SwiftlySpacing.xxLarge)
                    .roundedCorners(SwiftlyRadius.small.dp)
                    .backgroundShimmer()
            )

            Spacer(modifier = Modifier.height(SwiftlySpacing.small))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SwiftlySpacing.large)
                    .roundedCorners(SwiftlyRadius.small.dp)
                    .backgroundShimmer()
            )

            Spacer(modifier = Modifier.height(SwiftlySpacing.xSmall))

            Box(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .height(SwiftlySpacing.large)
                    .roundedCorners(SwiftlyRadius.small.dp)
                    .backgroundShimmer()
            )
        }

        // A fixed 42.dp square outside the weighted column, so only the text bars shrink on narrow
        // widths.
        Box(
            modifier = Modifier
                .size(42.dp)
                .roundedCorners(SwiftlyRadius.medium.dp)
                .backgroundShimmer()
        )
    }
}

/**
 * Text draws one optional line, and Simple draws the regular price. Qualified adds a promo line
 * under the regular price. Discount draws the new price and then the struck-through regular price,
 * and DiscountQualified adds the promo line after those two. For example, a Discount state draws
 * newPriceTextViewState first, then priceTextViewState below it with xSmall top padding.
 */
@Composable
private fun PriceText(state: SwiftlyHProductCardViewState.Loaded) {
    when (state) {
        is SwiftlyHProductCardViewState.Loaded.Text -> TextPriceText(state.priceTextViewState)
        is SwiftlyHProductCardViewState.Loaded.Simple -> RegularPriceText(state.priceTextViewState)
        is SwiftlyHProductCardViewState.Loaded.Qualified -> {
            RegularPriceText(state.priceTextViewState)
            PromoPriceText(state.promoTextViewState)
        }

        is SwiftlyHProductCardViewState.Loaded.Discount -> {
            NewPriceText(state.newPriceTextViewState)
            RegularStrikeThroughPriceText(state.priceTextViewState)
        }

        is SwiftlyHProductCardViewState.Loaded.DiscountQualified -> {
            NewPriceText(state.newPriceTextViewState)
            RegularStrikeThroughPriceText(state.priceTextViewState)
            PromoPriceText(state.promoTextViewState)
        }
    }
}

/**
 * A null state draws nothing, so the left column's height comes from the image alone.
 */
@Composable
private fun SponsoredText(state: SwiftlyTextViewState?) {
    state?.let {
        SwiftlyText(
            viewState = state,
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.xSmall)
                .testTag(TestTag.SponsoredText)
        )
    }
}

/**
 * Either line may be null on its own. When the current price line is present, it gets xxSmall
 * padding above and below.
 */
@Composable
private fun ValidDates(
    state: SwiftlyTextViewState?,
    currentPriceTextViewState: SwiftlyTextViewState?
) {
    state?.let {
        SwiftlyText(
            viewState = state,
        )
    }
    currentPriceTextViewState?.let {
        SwiftlyText(
            viewState = currentPriceTextViewState,
            modifier = Modifier.padding(vertical = SwiftlySpacing.xxSmall)
        )
    }
}

/**
 * Unlike RegularPriceText, this accepts null and then draws nothing. It shares the
 * ProductPriceText tag with the other main-price helpers.
 */
@Composable
private fun TextPriceText(state: SwiftlyTextViewState?) {
    state?.let {
        SwiftlyText(
            viewState = state,
            modifier = Modifier.testTag(TestTag.ProductPriceText)
        )
    }
}

/**
 * Shares the ProductPriceText tag with NewPriceText, so a test looking up that tag finds whichever
 * main price the subtype draws.
 */
@Composable
private fun RegularPriceText(state: SwiftlyTextViewState) {
    SwiftlyText(
        viewState = state,
        modifier = Modifier
            .testTag(TestTag.ProductPriceText)
    )
}

@Composable
private fun NewPriceText(state: SwiftlyTextViewState) {
    SwiftlyText(
        viewState = state,
        modifier = Modifier
            .testTag(TestTag.ProductPriceText)
    )
}

/**
 * Has its own tag, not ProductPriceText, so in Discount states tests can tell the struck-through
 * price from the new one. The top padding separates it from the line above.
 */
@Composable
private fun RegularStrikeThroughPriceText(state: SwiftlyTextViewState) {
    SwiftlyText(
        viewState = state,
        modifier = Modifier
            .padding(top = SwiftlySpacing.xSmall)
            .testTag(TestTag.RegularStrikeThroughPriceText)
    )
}

/**
 * Optional even for Qualified and DiscountQualified states, where a null promo simply leaves the
 * line out.
 */
@Composable
private fun PromoPriceText(state: SwiftlyTextViewState?) {
    state?.let {
        SwiftlyText(
            viewState = state,
            modifier = Modifier
                .padding(top = SwiftlySpacing.xSmall)
                .testTag(TestTag.PromoPriceText)
        )
    }
}

/**
 * Setting minLines and maxLines both to 2 reserves two lines of height for short descriptions and
 * cuts longer ones at two lines.
 */
@Composable
private fun ProductDescription(state: SwiftlyTextViewState?) {
    state?.let {
        SwiftlyText(
            viewState = state,
            modifier = Modifier
                .padding(vertical = SwiftlySpacing.small)
                .testTag(TestTag.ProductDescription),
            maxLines = 2,
            minLines = 2
        )
    }
}

/**
 * The icon's contentDescription is null, so accessibility services read only the aisle text. The
 * 18.dp icon sits before the text, which gets xSmall start padding.
 */
@Composable
private fun AisleText(state: SwiftlyTextViewState?) {
    state?.let {
        Row(
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.xSmall)
        ) {
            Icon(
                modifier = Modifier.size(18.dp),
                painter = SemanticIcon.Aisle.painter(),
                tint = SemanticColor.LayoutOnSurfaceSecondary.toThemeColor(),
                contentDescription = null,
            )
            SwiftlyText(
                modifier = Modifier
                    .padding(start = SwiftlySpacing.xSmall)
                    .testTag(TestTag.AisleText),
                viewState = state
            )
        }
    }
}

/**
 * IntrinsicSize.Min makes the row height follow its children's minimum intrinsic heights. Together
 * with CenterVertically, this centers the icon against the text line.
 */
@Composable
private fun CouponsBanner(state: SwiftlyTextViewState?) {
    state?.let {
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(bottom = SwiftlySpacing.xSmall),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier
                    .size(18.dp),
                painter = SemanticIcon.Clip.painter(),
                tint = SemanticColor.PricesCouponValue.toThemeColor(),
                contentDescription = null,
            )
            SwiftlyText(
                viewState = it,
                modifier = Modifier
                    .wrapContentWidth(),
            )
        }
    }
}

/**
 * Public entry point. The when over the sealed state chooses between the placeholder and the
 * loaded content, and a new top-level state needs a branch here.
 */
@Composable
fun SwiftlyHProductCard(state: SwiftlyHProductCardViewState) {
    when (state) {
        is SwiftlyHProductCardViewState.Skeleton -> HProductCardSkeleton()
        is SwiftlyHProductCardViewState.Loaded -> HProductCardContent(state = state)
    }
}

// Restart entries of the card's slots, called by the restart lambdas in swiftly.hproductcard.lambdas:
// each runs its slot again in the given composer with the captured flags and state.

fun restartPlaceholder(changed: Int, composer: Composer): Any = JavaComposeBridge.restart(changed, composer) { HProductCardSkeleton() }

/**
 * Reruns HProductCardContent with the captured Loaded state, redrawing the whole loaded card,
 * including visibility tracking and the click handler.
 */
fun restartDetails(changed: Int, composer: Composer, state: SwiftlyHProductCardViewState.Loaded): Any =
    JavaComposeBridge.restart(changed, composer) { HProductCardContent(state) }

/**
 * Reruns PriceText, so this slot redraws the price lines chosen for the state's subtype.
 */
fun restartImage(changed: Int, composer: Composer, state: SwiftlyHProductCardViewState.Loaded): Any =
    JavaComposeBridge.restart(changed, composer) { PriceText(state) }

/**
 * Reruns ValidDates. Both states are non-null here, so both the dates line and the current-price
 * line are drawn.
 */
fun restartPrices(changed: Int, composer: Composer, state: SwiftlyTextViewState, currentPrice: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { ValidDates(state, currentPrice) }

/**
 * Reruns CouponsBanner, which draws the clip icon with the given text.
 */
fun restartBadge(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any = JavaComposeBridge.restart(changed, composer) { CouponsBanner(state) }

/**
 * Reruns SponsoredText, the tagged text under the image.
 */
fun restartBrand(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any = JavaComposeBridge.restart(changed, composer) { SponsoredText(state) }

/**
 * Reruns ProductDescription with its fixed two-line height.
 */
fun restartDescription(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { ProductDescription(state) }

/**
 * Reruns RegularStrikeThroughPriceText with its own test tag.
 */
fun restartOriginalPrice(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { RegularStrikeThroughPriceText(state) }

/**
 * Reruns RegularPriceText, tagged ProductPriceText.
 */
fun restartPrice(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any = JavaComposeBridge.restart(changed, composer) { RegularPriceText(state) }

/**
 * Reruns PromoPriceText with xSmall top padding.
 */
fun restartPromotion(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any = JavaComposeBridge.restart(changed, composer) { PromoPriceText(state) }

/**
 * Reruns AisleText, drawing the aisle icon followed by the text.
 */
fun restartSubtitle(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any = JavaComposeBridge.restart(changed, composer) { AisleText(state) }

/**
 * Reruns NewPriceText, tagged ProductPriceText.
 */
fun restartTitle(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any = JavaComposeBridge.restart(changed, composer) { NewPriceText(state) }

/**
 * Reruns TextPriceText, tagged ProductPriceText.
 */
fun restartUnitPrice(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any = JavaComposeBridge.restart(changed, composer) { TextPriceText(state) }
