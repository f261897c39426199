/*
 * Draws a vertical product card, either as a shimmering placeholder or as a loaded card, choosing
 * by the type of the view state it receives. The loaded path builds a Box that holds the image,
 * with an add-to-list button and a cart button or stepper drawn over it. Below that come an
 * optional flag, the price lines and title in an order set by the price template, and then
 * optional coupon and sponsored lines. Small private composables each draw one piece and skip
 * themselves when their state is null or their flag is false. The internal update functions at the
 * end run each private composable through JavaComposeBridge.restart with a changed mask and a
 * composer.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard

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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper.SwiftlyStepper
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilityValue
import com.caltano.platform.componentlibrary.compose.util.modifiers.swiftlyTrackVisibility
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.resId
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The skeleton and loaded layouts both use these bounds, so a placeholder takes the same width and
 * maximum height as the card that replaces it.
 */
val cardWidth = 160.dp
val cardMaxHeight = 454.dp

@Composable
fun SwiftlyVProductCard(state: SwiftlyVProductCardViewState) {
    when (state) {
        is SwiftlyVProductCardViewState.Skeleton -> VProductCardSkeleton()
        is SwiftlyVProductCardViewState.Loaded -> VProductCardLoaded(state)
    }
}

@Composable
private fun VProductCardSkeleton() {
    Column(Modifier.width(cardWidth).heightIn(max = cardMaxHeight)) {
        Box {
            Column {
                // Passes no image source and the dimmed flag, so the placeholder keeps the
                // lightbox background and the image spacing of a loaded card.
                ProductImage(null, true)
                Spacer(Modifier.height(SwiftlySpacing.large))
                // The placeholder bar is 55% of the card width, which is 88dp of 160dp.
                Box(Modifier.fillMaxWidth(0.55f).height(SwiftlySpacing.xxLarge).roundedCorners(SwiftlyRadius.radiusMini.dp).backgroundShimmer())

            }
            // Drawn over the bottom end of the Box, the spot where the loaded card puts its cart
            // button or stepper. The 18dp spacer under the shimmer block lifts it off the bottom
            // edge.
            Column(Modifier.align(Alignment.BottomEnd).padding(end = SwiftlySpacing.small)) {
                Box(Modifier.size(48.dp).height(SwiftlySpacing.xxLarge).roundedCorners(SwiftlyRadius.radiusStandard.dp).backgroundShimmer())
                Spacer(Modifier.height(18.dp))
            }
        }
        Spacer(Modifier.height(SwiftlySpacing.small))
        // Two text-line bars, one full width and one at 80% (128dp of 160dp), with an xSmall gap
        // between them.
        Box(Modifier.fillMaxWidth().height(SwiftlySpacing.large).roundedCorners(SwiftlyRadius.radiusMini.dp).backgroundShimmer())
        Spacer(Modifier.height(SwiftlySpacing.xSmall))
        Box(Modifier.fillMaxWidth(0.8F).height(SwiftlySpacing.large).roundedCorners(SwiftlyRadius.radiusMini.dp).backgroundShimmer())
        Spacer(Modifier.height(SwiftlySpacing.small))
    }
}

@Composable
private fun VProductCardLoaded(loaded: SwiftlyVProductCardViewState.Loaded) {

    // Remembered, so the same VisibilityValue, starting at false, goes to the visibility tracker
    // on every recomposition.
    var updateTrigger by remember { mutableStateOf(VisibilityValue(false)) }
    // Read from the composition and passed to the tracker as its container.
    val viewStateFake = LocalViewStateFake.current

    // The tap target is the whole bounded card, and a click reports the card's own id through its
    // cardAction callback.
    val boxModifier = Modifier
        .width(cardWidth)
        .heightIn(max = cardMaxHeight)
        .clickable(onClick = { loaded.cardAction(loaded.id) })

    // Tracking is added on top of boxModifier, so the element being tracked is the whole clickable
    // card.
    Column(
        modifier = boxModifier.swiftlyTrackVisibility(
            state = loaded.visibilityTrackerViewState,
            container = viewStateFake,
            visibilityValue = updateTrigger,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image column and the large spacer under it set the Box's height. The buttons are
        // overlays and take no space of their own.
        Box {
            Column {
                ProductImage(loaded.imageSource)
                Spacer(Modifier.height(SwiftlySpacing.large))
            }
            // With no add-to-list state there is no button. When the state is present, the button
            // sits in the top-end corner, over the image.
            loaded.addToListButton?.let {
                SwiftlyButton(
                    it, Modifier
                        .padding(vertical = SwiftlySpacing.xSmall)
                        .padding(horizontal = SwiftlySpacing.xxSmall)
                        .align(Alignment.TopEnd)
                        .testTag(TestTag.SwiftlyButtonAddToList)
                )
            }
            // Shows either a button or a stepper, one at a time, aligned to the bottom end so it
            // overlaps the lower edge of the image and the spacer below it. The button gets only
            // end padding, while the stepper is padded on both sides.
            loaded.buttonOrStepper?.let {
                when (it) {
                    is SwiftlyButtonOrStepperViewState.Button -> SwiftlyButton(
                        it.viewState,
                        Modifier
                            .padding(end = SwiftlySpacing.small)
                            .align(Alignment.BottomEnd)
                            .testTag(TestTag.ProductButtonAddToCart)
                    )

                    is SwiftlyButtonOrStepperViewState.Stepper -> SwiftlyStepper(
                        it.viewState,
                        Modifier
                            .padding(horizontal = SwiftlySpacing.small)
                            .align(Alignment.BottomEnd)
                            .testTag(TestTag.ProductButtonStepper)
                    )
                }
            }
        }
        // The flag appears between the image block and the price and title lines, and only when it
        // is present.
        loaded.flag?.let { SwiftlyFlag(state = it) }
        // With a text price template the product title comes first, otherwise the prices do.
        val isOnlyOneText =
            loaded.priceTemplate is SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text
        if(isOnlyOneText) {
            // For example, a Text template draws the title and then the text price, while a
            // StackedNewPrice template draws the new price, the struck-through regular price and
            // the promo price, followed by the title.
            ProductTitle(loaded.productTitleTextViewState)
            PriceTemplate(loaded.priceTemplate)
        } else {
            PriceTemplate(loaded.priceTemplate)
            ProductTitle(loaded.productTitleTextViewState)
        }

        // Both helpers return early when their flag is false, so they can be called
        // unconditionally.
        CouponsBanner(loaded.hasCoupons)
        SponsoredText(loaded.isSponsored)

        Spacer(Modifier.height(SwiftlySpacing.small))
    }
}

@Composable
private fun PriceTemplate(priceTemplate: SwiftlyVProductCardViewState.Loaded.PriceTemplate) {
    // Maps each template to its price lines. Only the first line in each branch, drawn by
    // NewPriceText, RegularPriceText or TextPriceText, has top padding, so the lines under it
    // stack with no gap.
    when (priceTemplate) {
        is SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice -> {
            NewPriceText(priceTemplate.newPriceTextViewState)
            RegularStrikeThroughPriceText(priceTemplate.regPriceTextViewState)
            // The promo line may be null. In that case this branch draws the same two lines as
            // NewPrice.
            PromoPriceText(priceTemplate.promoPriceTextViewState)
        }

        is SwiftlyVProductCardViewState.Loaded.PriceTemplate.NewPrice -> {
            NewPriceText(priceTemplate.newPriceTextViewState)
            RegularStrikeThroughPriceText(priceTemplate.regPriceTextViewState)
        }

        is SwiftlyVProductCardViewState.Loaded.PriceTemplate.OnPromo -> {
            RegularPriceText(priceTemplate.regPriceTextViewState)
            PromoPriceText(priceTemplate.promoPriceTextViewState)
        }

        is SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice ->
            RegularPriceText(priceTemplate.regPriceTextViewState)

        is SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text ->
            TextPriceText(priceTemplate.textTextViewState)
    }
}

@Composable
private fun TextPriceText(textTextViewState: SwiftlyTextViewState?) {
    // A null state draws nothing. Otherwise the text shows at most two lines and then an ellipsis.
    // It uses the same ProductPriceText tag as RegularPriceText, so a test finds the price under
    // that one tag whichever template produced it.
    textTextViewState?.let {
        SwiftlyText(
            it,
            Modifier
                .padding(top = SwiftlySpacing.small)
                .testTag(TestTag.ProductPriceText),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
private fun NewPriceText(newPriceTextViewState: SwiftlyTextViewState) {
    // The state is not nullable and has no line limit, so the new price always shows and may wrap
    // onto more lines.
    SwiftlyText(
        newPriceTextViewState,
        Modifier
            .padding(top = SwiftlySpacing.small)
            .testTag(TestTag.NewPriceText)
    )
}

@Composable
private fun PromoPriceText(promoPriceTextViewState: SwiftlyTextViewState?) {
    // A null state means no promo line. Otherwise it draws one ellipsized line with no top
    // padding, so it sits right under the price above it.
    promoPriceTextViewState?.let {
        SwiftlyText(
            it,
            Modifier.testTag(TestTag.PromoPriceText),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun RegularPriceText(regPriceTextViewState: SwiftlyTextViewState) {
    // The only padding is at the top, which separates the regular price from the image block or
    // flag above it. There is no line limit.
    SwiftlyText(
        regPriceTextViewState,
        Modifier
            .padding(top = SwiftlySpacing.small)
            .testTag(TestTag.ProductPriceText)
    )
}

@Composable
private fun RegularStrikeThroughPriceText(regPriceTextViewState: SwiftlyTextViewState) {
    // Always follows a new price in the templates that use it. It is a single ellipsized line with
    // no padding.
    SwiftlyText(
        regPriceTextViewState,
        Modifier.testTag(TestTag.RegularStrikeThroughPriceText),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun CouponsBanner(hasCoupons: Boolean) {
    // When there are no coupons, no row is drawn, so the banner takes no space.
    if (!hasCoupons) return
    // IntrinsicSize.Min fixes the row's height from its children's minimum intrinsic heights, and
    // both children are centred vertically within it.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(bottom = SwiftlySpacing.xSmall),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so screen readers skip it and the caption next to
        // it carries the meaning. Icon and caption use the same coupon colour.
        Icon(
            painter = SemanticIcon.Clip.painter(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = LocalSwiftlyColors.current.pricesCouponValue
        )
        SwiftlyText(
            text = stringResource(Strings.product_card_coupons_banner.resId(LocalContext.current)),
            modifier = Modifier.wrapContentWidth(),
            style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium, LocalSwiftlyColors.current.pricesCouponValue)
        )
    }
}

@Composable
private fun ProductTitle(productTitleTextViewState: SwiftlyTextViewState?) {
    // A null state draws nothing. Otherwise the title gets small padding above and below and shows
    // at most two lines before an ellipsis.
    productTitleTextViewState?.let {
        SwiftlyText(
            it,
            Modifier
                .padding(vertical = SwiftlySpacing.small)
                .testTag(TestTag.ProductDescription),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
private fun SponsoredText(isSponsored: Boolean) {
    // Nothing is drawn, and no space is taken, when the product is not sponsored.
    if(!isSponsored) return
    SwiftlyText(
        text = stringResource(Strings.price_sponsored.resId(LocalContext.current)),
        modifier = Modifier.testTag(TestTag.SponsoredText),
        style = SwiftlyTextStyle(SwiftlyTypography.CaptionRegular, LocalSwiftlyColors.current.layoutOnSurfaceSecondary),
    )
}

@Composable
private fun ProductImage(imageSource: SwiftlyImageSource?, isDimmed: Boolean = false) {
    // Fills the card's full width with the lightbox colour behind rounded corners. The medium
    // spacers above and below frame the image inside that background.
    Column(
        Modifier
            .fillMaxWidth(1F)
            .background(
                LocalSwiftlyColors.current.layoutLightbox,
                RoundedCornerShape(SwiftlyRadius.radiusStandard.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(SwiftlySpacing.medium))
        SwiftlyImage(
            SwiftlyImageViewState(
                source = imageSource,
                size = SwiftlyImageSize.Large,
                padding = SwiftlyImagePadding.Small,
            ),
            // A dimmed image is drawn at half opacity.
            modifier = Modifier.alpha(if (isDimmed) 0.5f else 1f),
        )
        Spacer(Modifier.height(SwiftlySpacing.medium))
    }
}

// Bridges under the names the Java restart lambdas (app/ui/compose) call the private composables by.
internal fun updateVProductCardSkeleton(changed: Int, composer: Composer): Any =
    JavaComposeBridge.restart(changed, composer) { VProductCardSkeleton() }

/**
 * Each bridge takes the changed mask and the composer first, then the same arguments as its
 * private composable. It passes a lambda that calls that composable to JavaComposeBridge.restart
 * and returns the result as Any.
 */
internal fun updateVProductCardLoaded(changed: Int, composer: Composer, loaded: SwiftlyVProductCardViewState.Loaded): Any =
    JavaComposeBridge.restart(changed, composer) { VProductCardLoaded(loaded) }

internal fun updatePriceTemplate(changed: Int, composer: Composer, priceTemplate: SwiftlyVProductCardViewState.Loaded.PriceTemplate): Any =
    JavaComposeBridge.restart(changed, composer) { PriceTemplate(priceTemplate) }

/**
 * The nullable state is passed through unchanged, and the composable itself draws nothing for
 * null. The same holds for the promo price and title bridges.
 */
internal fun updateTextPriceText(changed: Int, composer: Composer, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { TextPriceText(state) }

internal fun updateNewPriceText(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { NewPriceText(state) }

internal fun updatePromoPriceText(changed: Int, composer: Composer, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { PromoPriceText(state) }

internal fun updateRegularPriceText(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { RegularPriceText(state) }

internal fun updateRegularStrikeThroughPriceText(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { RegularStrikeThroughPriceText(state) }

/**
 * The Boolean is passed through unchanged, so the early return for false happens inside the call
 * made through restart.
 */
internal fun updateCouponsBanner(changed: Int, composer: Composer, hasCoupons: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { CouponsBanner(hasCoupons) }

internal fun updateProductTitle(changed: Int, composer: Composer, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { ProductTitle(state) }

internal fun updateSponsoredText(changed: Int, composer: Composer, isSponsored: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { SponsoredText(isSponsored) }

// The defaults mask is not needed: isDimmed always comes as the value the card passed.
internal fun updateProductImage(changed: Int, defaults: Int, composer: Composer, imageSource: SwiftlyImageSource?, isDimmed: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { ProductImage(imageSource, isDimmed) }
