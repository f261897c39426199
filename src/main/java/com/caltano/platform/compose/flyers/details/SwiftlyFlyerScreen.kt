/*
 * Renders the flyer details screen. SwiftlyFlyerScreen collects the products view model's state
 * and gives SwiftlyScreen a content lambda that chooses what to draw from the screen view state's
 * load state. Failed shows an optional empty state, and Loading or Initialized show a centred
 * spinner. Loaded draws a headline and the flyer image for static flyers; for interactive flyers
 * it draws one scrolling column with the headline, image, tabs and the selected tab's ads and
 * lists. The three Restart functions wrap the private composables in lambdas and run them through
 * JavaComposeBridge with a composer and changed value supplied by the caller.
 */
package com.caltano.platform.compose.flyers.details

import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabs
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfixedsizeimagecarousel.SwiftlyFixedSizeImageCarousel
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.flyers.presentation.details.AndroidSwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.details.DefaultFlyerCouponsViewModel
import com.caltano.platform.flyers.presentation.details.DefaultFlyerProductsViewModel
import com.caltano.platform.flyers.presentation.details.FlyerImageContentViewState
import com.caltano.platform.flyers.presentation.details.FlyerProductsViewState
import com.caltano.platform.flyers.presentation.details.FlyerTabContentType
import com.caltano.platform.flyers.presentation.details.FlyerTabsContentViewState
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenArguments
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewState
import com.caltano.platform.flyers.presentation.details.UiFlyerType
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.util.testTag.TestTag

import app.coupons.lambdas.CouponsAndVerticalListLambda
import androidx.compose.runtime.currentComposer
import app.coupons.lambdas.CouponsListSheetLambda2
import app.coupons.lambdas.CouponsRebatesSheetLambda2
import app.debugmenu.compose.FlyerCouponsBottomSheetContent
import flyers.details.PageCountProvider
import flyers.details.SingleImageTapHandler
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Entry point for the screen. The products list state is collected here, outside SwiftlyScreen's
 * content lambda, and passed down, so the vertical list for the products tab comes from this
 * single subscription. The coupons bottom sheet is built from the same view model that drives the
 * screen.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun SwiftlyFlyerScreen(
    viewModel: AndroidSwiftlyFlyerScreenViewModel,
    navigationRouter: BaseNavigationRouter,
    flyerId: String,
    storeId: String
) {
    // Seeding collectAsState with the view model's current viewState lets the first frame show
    // real data instead of waiting for the flow's first emission.
    val currentViewState = viewModel.flyerProductsViewModel.viewStateFlow.collectAsState(viewModel.flyerProductsViewModel.viewState).value

    SwiftlyScreen(
        viewModel = viewModel,
        arguments = SwiftlyFlyerScreenArguments(flyerId, storeId),
        navigationRouter = navigationRouter,
        bottomSheetContent = { FlyerCouponsBottomSheetContent(it, viewModel) },
    ) { paddingViewState ->
        SwiftlyScreenContent(viewModel, currentViewState, paddingViewState)
    }
}

@Composable
private fun ColumnScope.SwiftlyScreenContent(
    model: SwiftlyFlyerScreenViewModel,
    currentViewState: FlyerProductsViewState,
    state: SwiftlyFlyerScreenViewState
) {
    // Only the load state decides the layout. Each of Loading, Initialized, Failed and Loaded has
    // a branch.
    when (state.commonViewState.dataLoadState) {
        is LoadState.Failed -> {
            // A Failed state with a null errorViewState renders nothing, which leaves the content
            // area blank.
            state.errorViewState?.let {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Modifier.align(Center) on the child overrides the Box's TopStart default, so
                    // the empty state sits in the middle of the full-size box.
                    SwiftlyEmptyState(
                        modifier = Modifier.align(Alignment.Center),
                        state = it
                    )
                }
            }
        }
        is LoadState.Loading, LoadState.Initialized -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Initialized shares the spinner with Loading, so the screen shows progress before
                // the first load has even started.
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag(TestTag.CircularProgressIndicator),
                    color = LocalSwiftlyColors.current.accentsPrimary
                )
            }
        }
        LoadState.Loaded -> {
            // Binding flyerType with val lets the Interactive branch read tabsContentViewState
            // through a smart cast.
            when (val flyerType = state.flyerType) {
                is UiFlyerType.Static -> {
                    FlyerContentWithoutItems(model, state)
                }
                is UiFlyerType.Interactive -> {
                    // The vertical list comes from the products state collected at the top level,
                    // not from the screen view state. Both may be null, and null values are
                    // handled further down.
                    FlyerContentWithItems(
                        tabsContentState = flyerType.tabsContentViewState,
                        viewModel = model,
                        viewState = state,
                        verticalListState = currentViewState.verticalListViewState
                    )
                }
            }
        }
    }
}

@Composable
private fun FlyerContentWithoutItems(
    viewModel: SwiftlyFlyerScreenViewModel,
    viewState: SwiftlyFlyerScreenViewState
) {
    // The Column fills the screen but does not scroll, so a tall image is cut off rather than
    // scrolled.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SwiftlyHeadline(state = viewState.flyerDateHeadlineViewState)
        FlyerImageContent(
            state = viewState.imageContentViewState,
            viewModel = viewModel
        )
    }
}

@Composable
@Suppress("LongMethod", "ComplexMethod")
private fun FlyerContentWithItems(
    tabsContentState: FlyerTabsContentViewState?,
    viewModel: SwiftlyFlyerScreenViewModel,
    viewState: SwiftlyFlyerScreenViewState,
    verticalListState: SwiftlyVerticalListViewState?
) {
    // These casts require the default implementations, because their child ad and list view models
    // are only reachable through them. Any other implementation throws ClassCastException during
    // composition.
    val flyerCouponsViewModel = viewModel.flyerCouponsViewModel as DefaultFlyerCouponsViewModel
    val flyerProductsViewModel = viewModel.flyerProductsViewModel as DefaultFlyerProductsViewModel
    // Each of the five sub-states is collected on every recomposition, whichever tab is selected.
    // Each is seeded with its current viewState so the first frame has data.
    val couponsListState = flyerCouponsViewModel.couponsListViewModel.viewStateFlow.collectAsState(
        flyerCouponsViewModel.couponsListViewModel.viewState
    ).value
    val adsTopState = flyerCouponsViewModel.topAdsViewModel.viewStateFlow.collectAsState(
        flyerCouponsViewModel.topAdsViewModel.viewState
    ).value
    val adsBottomState = flyerCouponsViewModel.bottomAdsViewModel.viewStateFlow.collectAsState(
        flyerCouponsViewModel.bottomAdsViewModel.viewState
    ).value
    val adsProductsTopState = flyerProductsViewModel.topAdsViewModel.viewStateFlow.collectAsState(
        flyerProductsViewModel.topAdsViewModel.viewState
    ).value
    val adsProductsBottomState = flyerProductsViewModel.bottomAdsViewModel.viewStateFlow.collectAsState(
        flyerProductsViewModel.bottomAdsViewModel.viewState
    ).value
    // Shared visibility space for the scrolling column and the content provided below it
    val cantainerState = remember {
       // remember keeps one VisibilitySpace instance for the life of this composable. The holder
       // is only read through .value and never reassigned, so every CompositionLocalProvider below
       // gets the same object.
       mutableStateOf(VisibilitySpace())
    }.value

    // The container modifier is applied before verticalScroll, and the whole page scrolls as one:
    // headline, image, tabs and lists. The lists inside therefore do not scroll by themselves.
    Column(
        modifier = Modifier
            .setAsVisibilityContainer(cantainerState)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyHeadline(state = viewState.flyerDateHeadlineViewState)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FlyerImageContent(
                state = viewState.imageContentViewState,
                viewModel = viewModel
            )
        }

        // With a null tabs state, only the headline and image are drawn, with no tabs, ads or
        // lists.
        tabsContentState?.let { flyerTabsContentViewState ->
            SwiftlyTabs(
                modifier = Modifier.padding(
                    horizontal = SwiftlySpacing.large,
                    vertical = SwiftlySpacing.small
                ),
                state = flyerTabsContentViewState.tabsViewState
            )
            // The selected tab decides which group of ads and list is composed. The other tab's
            // states are still collected above but are not drawn.
            when (flyerTabsContentViewState.selectedTabContent) {
                FlyerTabContentType.COUPONS -> {
                    // Every ad slot is optional: a null placement state skips that slot and leaves
                    // no gap.
                    adsTopState.swiftlyAdPlacementViewState?.let { viewState ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            SwiftlyAdPlacement(
                                modifier = Modifier
                                    .padding(top = SwiftlySpacing.large)
                                    .testTag(TestTag.SwiftlyAdImage),
                                state = viewState,
                            )
                        }
                    }
                    // The coupons list is drawn only when its vertical list state is non-null.
                    couponsListState.verticalListViewState?.let { viewState ->
                        SwiftlyVerticalList(
                            modifier = Modifier
                                .testTag(TestTag.SwiftlyVerticalListCoupon),
                            state = viewState
                        )
                    }
                    // The bottom coupon ad is drawn through CouponsListSheetLambda2 inside a
                    // provider that exposes the shared container state as LocalViewStateFake.
                    adsBottomState.swiftlyAdPlacementViewState?.let { viewState ->
                        CompositionLocalProvider(
                            LocalViewStateFake provides cantainerState
                        ) {
                            // CouponsListSheetLambda2(viewState) returns a composable, and the
                            // trailing () invokes it in this composition.
                            CouponsListSheetLambda2(viewState)()
                        }
                    }

                }
                FlyerTabContentType.PRODUCTS -> {
                    // Unlike the coupons tab, the top products ad is not wrapped in a full-width
                    // Row.
                    adsProductsTopState.swiftlyAdPlacementViewState?.let { viewState ->
                        SwiftlyAdPlacement(
                            modifier = Modifier
                                .padding(top = SwiftlySpacing.large)
                                .testTag(TestTag.SwiftlyAdImage),
                            state = viewState
                        )
                    }
                    // verticalListState is passed on even when null. Any null check is left to
                    // CouponsAndVerticalListLambda.
                    CompositionLocalProvider(
                        LocalViewStateFake provides cantainerState
                    ) {
                        // The lambda is called with the current composer and 0 as the changed
                        // value, so it runs in this composition under the provided local.
                        CouponsAndVerticalListLambda(verticalListState).invoke(currentComposer, 0)
                    }
                    // The bottom products ad uses CouponsRebatesSheetLambda2 with the same shared
                    // container state, matching the coupons tab's bottom ad.
                    adsProductsBottomState.swiftlyAdPlacementViewState?.let { viewState ->
                        CompositionLocalProvider(
                            LocalViewStateFake provides cantainerState
                        ) {
                            // As with the coupons ad, the lambda's result is invoked at once.
                            CouponsRebatesSheetLambda2(viewState)()
                        }
                    }
                }
            }
        }

    }
}

/**
 * The ColumnScope receiver is what allows align(CenterHorizontally) on the single image. Both
 * callers compose it inside a Column.
 */
@Composable
private fun ColumnScope.FlyerImageContent(
    state: FlyerImageContentViewState,
    viewModel: SwiftlyFlyerScreenViewModel
) {
    // The when covers both view state types, so the function always returns Unit.
    return when (state) {
        is FlyerImageContentViewState.PagingViewState -> {
            // rememberPagerState is keyed to this composition position. The page count is computed
            // through PageCountProvider from the current state.
            val pagerState = rememberPagerState(pageCount = PageCountProvider(state))
            // Keying the effect on the carousel index restarts it only when the index changes. For
            // example, a change from 0 to 3 cancels any running scroll and springs the pager to
            // page 3, while recompositions with the same index do nothing.
            LaunchedEffect(state.imageCarouselViewState.index) {
                pagerState.animateScrollToPage(
                    page = state.imageCarouselViewState.index,
                    animationSpec = spring(),
                )
            }
            SwiftlyFixedSizeImageCarousel(
                state = state.imageCarouselViewState,
                pagerState = pagerState
            )
        }
        is FlyerImageContentViewState.SingleImageViewState -> {
            // The handler is built from the view model on each composition. Taps on the single
            // image go to it.
            SwiftlyImage(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = SwiftlySpacing.large)
                        .clickable(onClick = SingleImageTapHandler(viewModel)),
                state = state.imageViewState
            )
        }
    }

}

/** Redraws FlyerImageContent for flyers.details.FlyerImageContentComposable, which keeps no column scope: it gets a column of its own. */
fun RestartFlyerImageContent(changed: Int, composer: androidx.compose.runtime.Composer, state: FlyerImageContentViewState, viewModel: SwiftlyFlyerScreenViewModel): Any {
    // The Column gives FlyerImageContent the ColumnScope receiver it needs.
    val content: @Composable () -> Unit = { Column { FlyerImageContent(state, viewModel) } }
    // The composer and changed value are forwarded unchanged, and the bridge's result is returned
    // as is.
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws FlyerContentWithoutItems for flyers.details.FlyerScreenStateComposable. */
fun RestartFlyerContentWithoutItems(changed: Int, composer: androidx.compose.runtime.Composer, viewModel: SwiftlyFlyerScreenViewModel, viewState: SwiftlyFlyerScreenViewState): Any {
    // No wrapping Column is needed here, because FlyerContentWithoutItems has no scope receiver
    // and draws its own Column.
    val content: @Composable () -> Unit = { FlyerContentWithoutItems(viewModel, viewState) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws FlyerContentWithItems for flyers.details.FlyerTabsContentComposable. */
fun RestartFlyerContentWithItems(changed: Int, composer: androidx.compose.runtime.Composer, tabsContentState: FlyerTabsContentViewState?, viewModel: SwiftlyFlyerScreenViewModel, viewState: SwiftlyFlyerScreenViewState, verticalListState: SwiftlyVerticalListViewState?): Any {
    // The nullable tabs and list states pass straight through, so a null tabs state gives only the
    // headline and image, as in the screen itself.
    val content: @Composable () -> Unit = { FlyerContentWithItems(tabsContentState, viewModel, viewState, verticalListState) }
    return JavaComposeBridge.invoke(content, composer, changed)
}
