/*
 * Renders a product tile as one vertical Column. When the view state is marked as skeleton it
 * draws shimmer placeholder bars; otherwise it draws the image with an optional flag and
 * add-to-list button on top of it, followed by brand, product name, price, aisle, promo text and a
 * cart button or stepper. The price section branches on the price style subtype, and each variant
 * calls shared helpers for the main price, regular price, qualification and validity lines in a
 * fixed order. The internal functions at the end pass the changed flags and composer to
 * JavaComposeBridge.restart, with a lambda that calls one private composable.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper.SwiftlyStepper
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.getAddToListTestTag
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorPriceStyle
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag
import java.util.UUID

/**
 * Public entry point. The test tag sits on the outer Column, so it is present in both modes. The
 * choice depends only on state.isSkeleton, so every other field is ignored while that flag is
 * true.
 */
@Composable
public fun SwiftlyIxmeTor(
    state: SwiftlyIxmeTorViewState,
) {
    Column(
        modifier = Modifier.testTag(TestTag.SwiftlyIxmeTor),
    ) {
        if (state.isSkeleton) {
            IxmeTorSkeleton()
        } else {
            IxmeTorContent(state = state)
        }
    }
}

@Composable
private fun IxmeTorSkeleton() {
    // The skeleton image is centered at XLarge size, while the real image in IxmeTorContent
    // fills the width.
    Box(modifier = Modifier.fillMaxWidth()) {
        SwiftlyImage(
            state = SwiftlyImageViewState.skeleton(size = SwiftlyImageSize.XLarge),
            modifier = Modifier.align(Alignment.Center),
        )
    }

    // The brand and name bars share this height. The price bar below uses the taller
    // spacingXxxLarge.
    val textHeight = SwiftlySpacing.spacingXxLarge

    // Padding comes after fillMaxWidth and height, so the box keeps its outer size and the padding
    // eats into it. The modifiers after the padding act only on the smaller inner area.
    Box(
        modifier = Modifier
            .fillMaxWidth(SKELETON_WIDTH_BRAND_FRACTION)
            .height(textHeight)
            .padding(top = SwiftlySpacing.spacingSmall)
            .padding(horizontal = SwiftlySpacing.spacingLarge)
            .roundedCorners(SwiftlyRadius.radiusMini.dp)
            .backgroundShimmer()
            .testTag(TestTag.Skeleton),
    )
    Box(
        modifier = Modifier
            .fillMaxWidth(SKELETON_WIDTH_NAME_FRACTION)
            .height(textHeight)
            .padding(horizontal = SwiftlySpacing.spacingLarge, vertical = SwiftlySpacing.spacingXSmall)
            .roundedCorners(SwiftlyRadius.radiusMini.dp)
            .backgroundShimmer()
            .testTag(TestTag.Skeleton),
    )
    Box(
        modifier = Modifier
            .fillMaxWidth(SKELETON_WIDTH_PRICE_FRACTION)
            .height(SwiftlySpacing.spacingXxxLarge)
            .padding(bottom = SwiftlySpacing.spacingLarge)
            .padding(horizontal = SwiftlySpacing.spacingLarge)
            .roundedCorners(SwiftlyRadius.radiusMini.dp)
            .backgroundShimmer()
            .testTag(TestTag.Skeleton),
    )
}

/**
 * These are fractions of the parent's width, applied before padding. On a 360dp-wide parent the
 * brand bar is 172.8dp, the name bar is 360dp and the price bar is 136.8dp.
 */
private const val SKELETON_WIDTH_BRAND_FRACTION = 0.48f
private const val SKELETON_WIDTH_NAME_FRACTION = 1f
private const val SKELETON_WIDTH_PRICE_FRACTION = 0.38f

@Composable
private fun IxmeTorContent(state: SwiftlyIxmeTorViewState) {
    // Both are read once here. promoText is checked again at the bottom to pick the top padding of
    // the button or stepper.
    val imageState = state.imageState
    val promoText = state.sponsoredState

    // A Box draws later children over earlier ones. Putting the image first lets the flag and the
    // add-to-list button overlay it.
    Box(modifier = Modifier.fillMaxWidth()) {
        if (imageState != null) {
            SwiftlyImage(
                state = imageState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = SwiftlySpacing.spacingSmall,
                    ),
            )
        }

        val flagViewState = state.flagViewState
        // With an image, the flag is lifted spacingLarge above the Box's bottom edge. Without one,
        // the Box only wraps the flag and button, so no offset is applied.
        if (flagViewState != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = if (state.imageState != null) SwiftlySpacing.spacingLarge else 0.dp),
            ) {
                SwiftlyFlag(state = flagViewState)
            }
        }

        val addToListButtonViewState = state.addToListButtonViewState
        if (addToListButtonViewState != null) {
            // The test tag comes from the button's content, so it can vary with that content
            // rather than being fixed.
            SwiftlyButton(
                state = addToListButtonViewState,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(SwiftlySpacing.spacingSmall)
                    .testTag(addToListButtonViewState.content.getAddToListTestTag()),
            )
        }
    }

    Spacer(modifier = Modifier.height(SwiftlySpacing.spacingSmall))

    state.brandState?.let {
        SwiftlyText(
            viewState = it,
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.spacingLarge)
                .padding(bottom = SwiftlySpacing.spacingXSmall)
                .testTag(TestTag.SwiftlyTextBrand),
        )
    }

    // An empty name becomes null, and no text row is drawn for it. A non-empty name gets a new
    // view state with a fresh random UUID as its id each time this composable runs, because
    // nothing remembers it.
    val productNameText = state.productNameText.takeIf(String::isNotEmpty)?.let {
        SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(it),
            typography = SemanticTypography.TitleMedium,
            semanticColor = SemanticColor.LayoutOnSurface,
            skeleton = false,
        )
    }

    productNameText?.let {
        SwiftlyText(
            viewState = it,
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.spacingLarge)
                .testTag(TestTag.SwiftlyTextProductName),
        )
    }

    // This is always called. A null or unmatched price style draws nothing, through the else
    // branch of IxmeTorPrice.
    IxmeTorPrice(priceViewState = state.priceViewState)

    state.aisleState?.let {
        Row(
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.spacingLarge)
                .padding(top = SwiftlySpacing.spacingXSmall),
        ) {
            // The icon is decorative, with no content description, and has a fixed 18dp size. It
            // takes the secondary on-surface tint.
            Icon(
                painter = SemanticIcon.Aisle.painter(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = SemanticColor.LayoutOnSurfaceSecondary.toThemeColor(),
            )
            SwiftlyText(viewState = it)
        }
    }

    promoText?.let {
        SwiftlyText(
            viewState = it,
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.spacingLarge)
                .padding(
                    top = SwiftlySpacing.spacingXSmall,
                    bottom = SwiftlySpacing.spacingSmall,
                ),
        )
    }

    // When promo text is shown, the button's top padding is 0dp, because the promo row already
    // adds spacingSmall below itself. Without promo text the button adds spacingSmall. Either way,
    // the gap above the button is spacingSmall.
    state.buttonOrStepper?.let { buttonOrStepperViewState ->
        when (buttonOrStepperViewState) {
            is SwiftlyButtonOrStepperViewState.Button -> {
                SwiftlyButton(
                    state = buttonOrStepperViewState.viewState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SwiftlySpacing.spacingLarge)
                        .padding(top = promoText?.let { 0.dp } ?: SwiftlySpacing.spacingSmall)
                        .testTag(TestTag.SwiftlyButtonAddToCart),
                )
            }
            is SwiftlyButtonOrStepperViewState.Stepper -> {
                SwiftlyStepper(
                    state = buttonOrStepperViewState.viewState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SwiftlySpacing.spacingLarge)
                        .padding(top = promoText?.let { 0.dp } ?: SwiftlySpacing.spacingSmall)
                        .testTag(TestTag.SwiftlyStepper),
                )
            }
        }
    }
}

@Composable
private fun IxmeTorPrice(priceViewState: SwiftlyIxmeTorPriceStyle?) {
    // The else branch covers null as well as any other subtype, and renders nothing for them.
    when (priceViewState) {
        is SwiftlyIxmeTorPriceStyle.RegularPrice -> RegularPrice(price = priceViewState.priceState)
        is SwiftlyIxmeTorPriceStyle.NewPrice -> NewPrice(price = priceViewState)
        is SwiftlyIxmeTorPriceStyle.OnPromotion -> OnPromotion(promotion = priceViewState)
        is SwiftlyIxmeTorPriceStyle.DiscountQualified -> DiscountQualified(qualified = priceViewState)
        is SwiftlyIxmeTorPriceStyle.TextValue -> PriceTextValue(state = priceViewState.textState)
        else -> Unit
    }
}

/**
 * Laid out the same way as RegularPrice. Only the test tag differs, so tests can tell the two
 * price lines apart.
 */
@Composable
private fun RegularStrikeThroughPriceText(state: SwiftlyTextViewState) {
    SwiftlyText(
        viewState = state,
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.spacingLarge)
            .padding(top = SwiftlySpacing.spacingXSmall)
            .testTag(TestTag.RegularStrikeThroughPriceText),
    )
}

@Composable
private fun RegularPrice(price: SwiftlyTextViewState) {
    SwiftlyText(
        viewState = price,
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.spacingLarge)
            .padding(top = SwiftlySpacing.spacingXSmall)
            .testTag(TestTag.SwiftlyIxmeTorPrice),
    )
}

/**
 * This nullable variant draws nothing for null. It shares the SwiftlyIxmeTorPrice tag with
 * RegularPrice.
 */
@Composable
private fun PriceTextValue(state: SwiftlyTextViewState?) {
    state?.let {
        SwiftlyText(
            viewState = it,
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.spacingLarge)
                .padding(top = SwiftlySpacing.spacingXSmall)
                .testTag(TestTag.SwiftlyIxmeTorPrice),
        )
    }
}

/**
 * This is the only price line drawn without a test tag.
 */
@Composable
private fun PriceValidity(validityState: SwiftlyTextViewState?) {
    validityState?.let {
        SwiftlyText(
            viewState = it,
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.spacingLarge)
                .padding(top = SwiftlySpacing.spacingXSmall),
        )
    }
}

/**
 * Order: the new price without an inline qualification, the regular price, the promo text on its
 * own row, and then the validity line if present.
 */
@Composable
private fun DiscountQualified(qualified: SwiftlyIxmeTorPriceStyle.DiscountQualified) {
    PriceWithQualification(price = qualified.newPriceState)
    RegularStrikeThroughPriceText(state = qualified.priceState)
    QualificationText(qualification = qualified.promoState)
    PriceValidity(validityState = qualified.validityState)
}

/**
 * Unlike DiscountQualified, the qualification sits inline beside the new price, and there is no
 * separate qualification row.
 */
@Composable
private fun NewPrice(price: SwiftlyIxmeTorPriceStyle.NewPrice) {
    PriceWithQualification(price = price.newPriceState, qualification = price.qualificationState)
    RegularStrikeThroughPriceText(state = price.priceState)
    PriceValidity(validityState = price.validityState)
}

/**
 * This reverses the other variants: the regular price comes first, and the promo price with its
 * optional qualification follows it.
 */
@Composable
private fun OnPromotion(promotion: SwiftlyIxmeTorPriceStyle.OnPromotion) {
    RegularPrice(price = promotion.priceState)
    PriceWithQualification(price = promotion.promoState, qualification = promotion.qualificationState)
    PriceValidity(validityState = promotion.validityState)
}

/**
 * The whole row carries the shared horizontal inset. The texts inside add only their own spacing.
 */
@Composable
private fun PriceWithQualification(
    price: SwiftlyTextViewState,
    qualification: SwiftlyTextViewState? = null,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.spacingLarge)
            .padding(top = SwiftlySpacing.spacingXSmall),
    ) {
        SwiftlyText(
            viewState = price,
            modifier = Modifier.testTag(TestTag.SwiftlyIxmeTorPriceWithQualification),
        )
        // The qualification is pinned to the row's bottom edge and raised by spacingMini, with
        // spacingXSmall after the price. When qualification is null, only the price is drawn.
        qualification?.let {
            SwiftlyText(
                viewState = it,
                modifier = Modifier
                    .padding(start = SwiftlySpacing.spacingXSmall, bottom = SwiftlySpacing.spacingMini)
                    .align(Alignment.Bottom)
                    .testTag(TestTag.SwiftlyIxmeTorQualification),
            )
        }
    }
}

/**
 * This is a single-child Row, padded like the other price lines. Its tag sets it apart from the
 * inline qualification in PriceWithQualification.
 */
@Composable
private fun QualificationText(qualification: SwiftlyTextViewState) {
    Row(
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.spacingLarge)
            .padding(top = SwiftlySpacing.spacingXSmall),
    ) {
        SwiftlyText(
            viewState = qualification,
            modifier = Modifier.testTag(TestTag.SwiftlyIxmeTorTextWithQualification),
        )
    }
}

// Bridges under the names the Java restart lambdas (ixmetor/lambdas) call the private composables by:
// the changed flags and composer first, then the composable's own arguments.
internal fun a(changed: Int, composer: Composer, qualified: SwiftlyIxmeTorPriceStyle.DiscountQualified): Any =
    JavaComposeBridge.restart(changed, composer) { DiscountQualified(qualified) }

/**
 * Passes its state straight through to RegularStrikeThroughPriceText, the same way a does for
 * DiscountQualified.
 */
internal fun b(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { RegularStrikeThroughPriceText(state) }

/**
 * The price argument is non-null, so RegularPrice always draws a text here.
 */
internal fun c(changed: Int, composer: Composer, price: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { RegularPrice(price) }

/**
 * Forwards the whole OnPromotion style. The regular, promo and validity lines are then chosen
 * inside OnPromotion.
 */
internal fun d(changed: Int, composer: Composer, promotion: SwiftlyIxmeTorPriceStyle.OnPromotion): Any =
    JavaComposeBridge.restart(changed, composer) { OnPromotion(promotion) }

// The second int is the defaults mask: its bit 2 leaves the qualification at its default.
internal fun e(changed: Int, default: Int, composer: Composer, price: SwiftlyTextViewState, qualification: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { PriceWithQualification(price, if (default and 2 != 0) null else qualification) }

/**
 * The state stays nullable, so a null passed here still renders nothing inside PriceTextValue.
 */
internal fun f(changed: Int, composer: Composer, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { PriceTextValue(state) }

/**
 * A null price style passed here reaches the else branch of IxmeTorPrice and draws nothing.
 */
internal fun g(changed: Int, composer: Composer, priceViewState: SwiftlyIxmeTorPriceStyle?): Any =
    JavaComposeBridge.restart(changed, composer) { IxmeTorPrice(priceViewState) }

/**
 * Forwards the NewPrice style whole, so the inline qualification is decided by that style's own
 * field.
 */
internal fun h(changed: Int, composer: Composer, price: SwiftlyIxmeTorPriceStyle.NewPrice): Any =
    JavaComposeBridge.restart(changed, composer) { NewPrice(price) }

/**
 * A null validity state passed here draws nothing.
 */
internal fun i(changed: Int, composer: Composer, validityState: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { PriceValidity(validityState) }

/**
 * The qualification is non-null, so QualificationText always produces its row.
 */
internal fun j(changed: Int, composer: Composer, qualification: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { QualificationText(qualification) }

/**
 * IxmeTorSkeleton has no parameters, so only the flags and composer are taken.
 */
internal fun k(changed: Int, composer: Composer): Any =
    JavaComposeBridge.restart(changed, composer) { IxmeTorSkeleton() }

/**
 * This calls IxmeTorContent directly and skips the isSkeleton check in SwiftlyIxmeTor, so content
 * is drawn even when the state is marked as skeleton.
 */
internal fun l(changed: Int, composer: Composer, state: SwiftlyIxmeTorViewState): Any =
    JavaComposeBridge.restart(changed, composer) { IxmeTorContent(state) }
