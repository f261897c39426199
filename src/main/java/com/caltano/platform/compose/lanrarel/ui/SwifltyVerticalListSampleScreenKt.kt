/*
 * Builds fixed sample view states as internal top-level fields and hosts the vertical-list sample
 * screen. The coupon, product, challenge and reward cards are built inline. The selection and
 * shopping-list values come from prebuilt fake states. The JvmName annotation fixes the JVM class
 * name, so each @JvmField value is a static field of SwiftlyVerticalListSampleScreenKt and is
 * created once when that class is initialized. Every click or tap callback in the inline cards is
 * an empty lambda, so tapping them does nothing. The screen passes VerticalListSampleContent to
 * SampleScreen inside a vertical scroll that runs in reverse.
 */
@file:JvmName("SwifltyVerticalListSampleScreenKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.samples.VerticalListSampleContent
import androidx.compose.ui.Modifier
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeSelectionViewState
import com.caltano.platform.ui.componentCore.FakeShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

// --- 'Available' coupon card ---
@Suppress("MaxLineLength")
@JvmField internal val availableCouponCard = SwiftlyVCouponCardViewState.Content.Available(
    id = "",
    style = SwiftlyVCouponCardStyle.TICKET,
    flag = null,
    imageSource = SwiftlyImageSource.Remote(""),
    brandText = "Brand",
    valueText = "value",
    descriptionText = "description",
    expirationDate = "10/02",
    buttonText = "Clip",
    tapAction = {},
)

// --- Simple product card ---
@Suppress("MaxLineLength")
@JvmField internal val simpleProductCard = SwiftlyHProductCardViewState.Loaded.Simple(
    id = "1",
    imageSource = SwiftlyImageSource.Remote(""),
    flag = SwiftlyFlagViewState(
        text = "Sale",
        style = SwiftlyFlagStyle.ProductSale,
        radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
    ),
    priceText = "$2.50",
    productDescriptionText = "Brand - Name",
    hasCoupons = false,
    isSponsored = false,
    aisleText = null,
    addToListButtonViewState = null,
    buttonOrStepper = null,
)

// --- Active challenge card ---
@Suppress("MaxLineLength")
@JvmField internal val activeChallengeCard = SwiftlyChallengeCardViewState.Content.Active(
    id = "",
    imageUrl = "",
    brandName = "Brand",
    challengeTitle = "Challenge Title Short",
    challengeDescription = "Ends 10/24",
    onClick = {},
    progress = SwiftlyProgressBarViewState(
        currentProgressText = "10",
        totalProgressText = "/$30",
        progress = .33f,
        sizeType = SwiftlyProgressBarSizeType.Thin,
        textPosition = SwiftlyProgressBarTextPosition.TopTrailing,
    ),
    statusTagText = "Active",
    divider = SwiftlyDividerViewState(thickness = SwiftlyDividerThickness.Thin ),
    flag = SwiftlyFlagViewState(text = "Featured", style = SwiftlyFlagStyle.CouponFeatured, radiusConfiguration = SwiftlyFlagRadiusConfiguration.IxmeTor),
)

// --- Available reward card ---
@Suppress("MaxLineLength")
@JvmField internal val rewardCard = SwiftlyRewardCardViewState.Content.Available(
    internalId = "",
    imageSource =  SwiftlyImageSource.Remote("https://picsum.photos/90"),
    imageSourceUrl = "https://picsum.photos/90",
    brandText = "Brand",
    valueText = "Buy 1 Get 1 Free",
    onCardClick = {},
    descriptionText = "This is the product description it goes here, it's long",
    buttonText = "Use 3,000 Points",
    onCtaClick = {},
)

/**
 * Unlike the cards above, this reuses a prebuilt fake state. The declared type is the general
 * SwiftlySelectionViewState, so code using this field sees only that type and not the fake's own
 * type.
 */
@JvmField internal val defaultSelection: SwiftlySelectionViewState = FakeSelectionViewState.addressMultiSelectedBackground

/**
 * Same pattern as defaultSelection, but it takes the deselected, no-background fake, so the two
 * fields hold different selection states.
 */
@JvmField internal val alternateSelection: SwiftlySelectionViewState = FakeSelectionViewState.addressMultiDeselectedNoBackground

/**
 * Taken from FakeShoppingListItemViewState and typed as the general
 * SwiftlyShoppingListItemViewState.
 */
@JvmField internal val primaryShoppingListItem: SwiftlyShoppingListItemViewState = FakeShoppingListItemViewState.skuDiscountQualifiedMaximalViewState

/**
 * Uses the completed fake state, so it differs from primaryShoppingListItem.
 */
@JvmField internal val secondaryShoppingListItem: SwiftlyShoppingListItemViewState = FakeShoppingListItemViewState.skuCompletedViewState

/**
 * With reverseScrolling set to true, scroll position 0 shows the end of the content, so the list
 * opens at its bottom. The lambda returned by VerticalListSampleContent is called directly with
 * the current composer and a changed-flags value of 0, so it runs inside this composition.
 */
@Composable
fun SwiftlyVerticalListSampleScreen() = SampleScreen(
    Component.SwiftlyVerticalList,
    modifier = Modifier.verticalScroll(rememberScrollState(), reverseScrolling = true),
    content = { VerticalListSampleContent()(currentComposer, 0) }
)
