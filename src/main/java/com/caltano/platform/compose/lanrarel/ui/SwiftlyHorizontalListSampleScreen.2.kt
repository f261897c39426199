/*
 * Defines fixed sample view states for a coupon card, a product card and a reward card, plus the
 * horizontal list sample screen. That screen wraps SwiftlyHorizontalListSampleScreenContent in
 * SampleScreen with a vertical scroll modifier, so content taller than the viewport can be
 * scrolled. The sample values are internal top-level vals, so each is built once and any code in
 * the module can reuse it.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

/**
 * Arguments are positional, so what each one means depends on the parameter order of
 * Content.Available; the two empty lambdas do nothing when invoked.
 */
internal val sampleCouponCard = SwiftlyVCouponCardViewState.Content.Available(
    "",
    SwiftlyVCouponCardStyle.TICKET,
    null,
    SwiftlyImageSource.Remote(""),
    "Brand",
    "value",
    "description",
    "10/02",
    "Clip",
    {},
    {},
)

/**
 * A loaded product card with a Sale flag, a short tertiary button showing the Add icon, and a tall
 * primary button showing the add-to-cart icon; the trailing empty lambda fills the constructor's
 * last parameter.
 */
internal val sampleProductCard = SwiftlyVProductCardViewState.Loaded(
    "1",
    SwiftlyImageSource.Remote(""),
    SwiftlyFlagViewState(
        text = "Sale",
        style = SwiftlyFlagStyle.ProductSale,
        radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
    ),
    SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Icon(SwiftlyButtonIcon(SemanticIcon.Add, SwiftlyIconOrientation.Leading)),
        style = SwiftlyButtonStyle.Tertiary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Short,
        width = SwiftlyButtonWidth.Hug,
    ),
    SwiftlyButtonOrStepperViewState.Button(
        buttonViewState = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Icon(
                SwiftlyButtonIcon(SemanticIcon.AddToCart, SwiftlyIconOrientation.Leading)
            ),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
            width = SwiftlyButtonWidth.Hug,
        ),
    ),
    SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice("$2.50"),
    "Brand - Name",
    true,
    true,
) {}

/**
 * Named arguments make the order irrelevant here, and image and imageUrl point at the same remote
 * address.
 */
internal val sampleRewardCard = SwiftlyRewardCardViewState.Content.Available(
    id = "",
    image = SwiftlyImageSource.Remote("https://picsum.photos/90"),
    imageUrl = "https://picsum.photos/90",
    brand = "Brand",
    title = "Buy 1 Get 1 Free",
    onClick = {},
    description = "This is the product description it goes here, it's long",
    buttonText = "Use 3,000 Points",
    onButtonClick = {},
)

@Composable
internal fun SwiftlyHorizontalListSampleScreen() {
    SampleScreen(
        component = Component.SwiftlyHorizontalList,
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        SwiftlyHorizontalListSampleScreenContent()
    }
}
