/*
 * Renders a coupon category screen with a category picker, an optional top ad, optional rebate and
 * coupon lists, and an optional bottom ad. CouponCategoryScreen collects state flows from the
 * composite view model's category, top-ads and bottom-ads view models. It passes their current
 * values into CategoryContent, which lays out the scrolling body. Category picks go back to the
 * category view model as OnCategoryChanged intents. One remembered VisibilitySpace is set on the
 * outer Box as its visibility container and is also given to the lists and the bottom ad through
 * LocalViewStateFake.
 */
package com.caltano.platform.compose.loyalty.coupons.category

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker.SwiftlyCategoryPicker
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.presentation.ads.AdsViewState
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import com.caltano.platform.ui.loyalty.coupons.category.AndroidCouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryIntent
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryViewState
import com.caltano.platform.util.testTag.TestTag
import ui.adplacement.AdPlacementRow
import ui.adplacement.RebateListLambda

/**
 * Holds no state of its own and reads only its parameters. A null ad placement or a null list
 * state in listState leaves that section out, and the remaining sections keep the same spacing.
 */
@Composable
fun CategoryContent(
    modifier: Modifier = Modifier,
    state: CouponCategoryViewState,
    listState: CouponsAndRebatesListViewState,
    firstAdPlacement: SwiftlyAdPlacementViewState?,
    secondAdPlacement: SwiftlyAdPlacementViewState?,
    onIntent: (CouponCategoryIntent) -> Unit,
    visibilityContainer: VisibilitySpace,
) {
    // Bottom padding comes before verticalScroll in the chain, so it applies to the scroll
    // container as a whole and is not part of the scrolled content.
    Column(
        modifier
            .fillMaxWidth()
            .padding(bottom = SwiftlySpacing.e)
            .verticalScroll(rememberScrollState())
            .background(LocalSwiftlyColors.current.layoutSurfaceLow),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.e),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The picker's selection callback wraps the chosen value in an OnCategoryChanged
            // intent and passes it to onIntent.
            SwiftlyCategoryPicker(state.categoryPickerViewState, { onIntent(CouponCategoryIntent.OnCategoryChanged(it)) })
        }

        // The top ad row appears only when a placement exists, and it carries a test tag so tests
        // can find it.
        firstAdPlacement?.let { adPlacement ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SwiftlyAdPlacement(
                    adPlacement,
                    modifier = Modifier.testTag(TestTag.SwiftlyAdImageCouponCategoryTop)
                )
            }
        }

        // The provider scopes visibilityContainer to the rebate list. The list lambda is then
        // invoked directly with currentComposer, not called as a composable function.
        listState.rebatesVerticalListViewState?.let { rebatesVerticalListViewState ->
            CompositionLocalProvider(LocalViewStateFake provides visibilityContainer) {
                RebateListLambda(rebatesVerticalListViewState).invoke(currentComposer, 0)
            }
        }

        // Coupons are composed after rebates, so rebates appear above coupons whenever both are
        // present.
        listState.couponsVerticalListViewState?.let { couponsPagedListViewState ->
            CompositionLocalProvider(LocalViewStateFake provides visibilityContainer) {
                app.di7.CouponListComposeLambda(couponsPagedListViewState, 1).invoke(currentComposer, 0)
            }
        }

        // AdPlacementRow returns a composable that is invoked immediately, inside the same
        // visibility scope as the lists.
        secondAdPlacement?.let { adPlacement ->
            CompositionLocalProvider(LocalViewStateFake provides visibilityContainer) {
                AdPlacementRow(adPlacementViewState = adPlacement)()
            }
        }
    }
}

/**
 * Needs couponsAndRebatesListViewState from the caller, because this function does not read it
 * from the view model.
 */
@Composable
fun CouponCategoryScreen(
    viewModel: AndroidCouponCategoryCompositeViewModel,
    couponsAndRebatesListViewState: CouponsAndRebatesListViewState,
) {
    val couponCategoryViewModel = viewModel.couponCategoryViewModel
    // Each collectAsState call starts from the view model's current viewState, so the first
    // composition has a value before the flow emits. Every later emission triggers recomposition.
    val couponCategoryViewState by couponCategoryViewModel.viewStateFlow.collectAsState(couponCategoryViewModel.viewState)
    val topAdsViewState by viewModel.topAdsViewModel.viewStateFlow.collectAsState(viewModel.topAdsViewModel.viewState)
    val bottomAdsViewState by viewModel.bottomAdsViewModel.viewStateFlow.collectAsState(viewModel.bottomAdsViewModel.viewState)

    // remember keeps a single VisibilitySpace across recompositions. Its value is never reassigned
    // here, so the Box and CategoryContent always share the same instance.
    val visibilityState = remember { mutableStateOf(VisibilitySpace()) }
    Box(
        modifier = Modifier.fillMaxSize().setAsVisibilityContainer(visibilityState.value),
        contentAlignment = Alignment.TopStart

    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The store view sits outside CategoryContent's scrolling column, so it stays fixed at
            // the top while the category content scrolls beneath it.
            AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel)
            // The onIntent method reference sends picker intents straight to the category view
            // model.
            CategoryContent(
                state = couponCategoryViewState,
                listState = couponsAndRebatesListViewState,
                firstAdPlacement = topAdsViewState.swiftlyAdPlacementViewState,
                secondAdPlacement = bottomAdsViewState.swiftlyAdPlacementViewState,
                onIntent = couponCategoryViewModel::onIntent,
                visibilityContainer = visibilityState.value,
            )
        }
    }
}
