/*
 * Draws the coupon category menu screen in Compose. The view model's state flow is collected into
 * a state and passed through a scaffold to the screen contents. The contents show an error view,
 * or else two ad placements around a category grid and an optional clipped-coupons button. One
 * VisibilitySpace is remembered per screen, registered on the outer box and provided to the main
 * content through LocalViewStateFake. The internal functions at the end take a Composer and
 * changed flags and run the same private composables through JavaComposeBridge.restart.
 */
package com.caltano.platform.compose.loyalty.coupons.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.container.swiftlycategorygrid.SwiftlyCategoryGrid
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.alert.ToastAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.mvi.CommonDisplayError
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.resId
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuIntent
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun CouponCategoriesMenuScreen(viewModel: AndroidCouponsCategoriesMenuViewModel) {
    // collectAsState is seeded with viewModel.viewState, so the first composition renders the
    // current state before the flow emits; each later emission replaces it and recomposes the
    // screen.
    val viewState by viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    // remember keeps one VisibilitySpace across recompositions, so the box that registers it as a
    // visibility container and the content that reads it through LocalViewStateFake share the same
    // instance.
    val screenState = remember { VisibilitySpace() }

    // The scaffold's inner padding goes onto the contents. Despite its name, onBack only reaches
    // the clipped-coupons button in MainContent, where it sends OnMyClippedCouponsClicked to the
    // view model.
    Scaffold(
        content = { paddingValues ->
            MenuScreenContents(
                modifier = Modifier.padding(paddingValues),
                space = screenState,

                adsViewModel = viewModel.adsTopBannerViewModel,
                secondaryAdsViewModel = viewModel.adsBottomBannerViewModel,
                viewState = viewState,

                onBack = {
                    viewModel.onIntent(CouponsCategoryMenuIntent.OnMyClippedCouponsClicked)
                },
            )
        }
    )
}

/**
 * The error in viewState.commonViewState takes precedence: the ads, grid and button appear only
 * when that error is null.
 */
@Composable
private fun MenuScreenContents(
    modifier: Modifier,
    space: VisibilitySpace,

    adsViewModel: AdsViewModel,
    secondaryAdsViewModel: AdsViewModel,
    viewState: CouponsCategoryMenuViewState,

    onBack: () -> Unit
) {
    // The outer box fills the available space and is the one registered as the visibility
    // container for space; the scrolling column sits inside it.
    Box(
        modifier
            .fillMaxSize()
            .setAsVisibilityContainer(space),
    ) {
        // Background is applied before verticalScroll in the modifier chain, so it is drawn at the
        // column's viewport size instead of moving with the scrolled content.
        Column(
            Modifier
                .fillMaxSize()
                .background(LocalSwiftlyColors.current.layoutSurfaceLow, RectangleShape)
                .verticalScroll(rememberScrollState())
                .testTag(TestTag.MenuScreenContentsColumn),
            verticalArrangement = Arrangement.Top,
        ) {
            // Held in a local val so the null check smart-casts it to non-null for
            // AlternativeContent.
            val commonDisplayError = viewState.commonViewState.commonDisplayError
            if (commonDisplayError != null) {
                AlternativeContent(commonDisplayError)
            } else {
                // Only the main content receives space through LocalViewStateFake; the error views
                // are composed without it.
                CompositionLocalProvider(LocalViewStateFake provides space) {
                    MainContent(
                        adsViewModel,
                        secondaryAdsViewModel,
                        viewState,
                        onBack
                    )
                }
            }
        }
    }
}

/**
 * Order from top to bottom: top ad, spacer, category grid, spacer, optional button with its own
 * spacer, bottom ad. Each ad is drawn only when its placement view state is non-null, but the
 * spacers around them stay either way.
 */
@Composable
private fun MainContent(
    adsViewModel: AdsViewModel,
    secondaryAdsViewModel: AdsViewModel,
    viewState: CouponsCategoryMenuViewState,
    onBack: () -> Unit
) {
    // Hero Top
    val adsViewState by adsViewModel.viewStateFlow.collectAsState(adsViewModel.viewState)
    // Each ad view model's flow is collected separately and seeded with its current viewState, so
    // an emission from either banner recomposes this content.
    val secondaryAdsViewState by secondaryAdsViewModel.viewStateFlow.collectAsState(secondaryAdsViewModel.viewState)
    adsViewState.swiftlyAdPlacementViewState?.let { SwiftlyAdPlacement(it, modifier = Modifier.testTag(TestTag.SwiftlyAdImageHeroTop)) }
    // The same contentMargin sets the vertical gaps and the button's horizontal padding.
    val gridMargin = SwiftlySpacing.contentMargin
    Spacer(modifier = Modifier.height(gridMargin))

    // Category Grid
    SwiftlyCategoryGrid(state = viewState.swiftlyCategoryGridViewState)
    Spacer(modifier = Modifier.height(gridMargin))

    // Clipped Coupons Button
    if (viewState.showUserClippedButton) {
        // The label is resolved through resId with the current context and then stringResource;
        // the click only forwards to onBack.
        SwiftlyButton(
            state =
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(stringResource(Strings.my_clipped_coupons_button_text.resId(LocalContext.current))),
                    style = SwiftlyButtonStyle.Secondary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall
                ),
            modifier =
                Modifier
                    .padding(horizontal = gridMargin)
                    .testTag(TestTag.ButtonMyClippedCoupons),
            onClick = { onBack() }
        )

        // This spacer is inside the if, so hiding the button also removes its gap and the bottom
        // ad follows the grid's spacer directly.
        Spacer(modifier = Modifier.height(gridMargin))
    }

    // Hero Bottom
    secondaryAdsViewState.swiftlyAdPlacementViewState?.let { SwiftlyAdPlacement(it, modifier = Modifier.testTag(TestTag.SwiftlyAdImageHeroBottom)) }
}

/**
 * Because the when is returned as an expression, it must cover every CommonDisplayError subtype;
 * Alert goes to ErrorAlertContent and EmptyState to SwiftlyEmptyState.
 */
@Composable
private fun AlternativeContent(displayError: CommonDisplayError) {
    return when (displayError) {
        is CommonDisplayError.Alert -> ErrorAlertContent(displayError)
        is CommonDisplayError.EmptyState -> {
            SwiftlyEmptyState(displayError.emptyStateViewState)
        }
    }
}

/**
 * The composable is chosen by the runtime type of alertViewState: InContentAlertViewState goes to
 * InContentAlert, ToastAlertViewState to ToastAlert.
 */
@Composable
private fun ErrorAlertContent(alert: CommonDisplayError.Alert) {
    when (val viewState = alert.alertViewState) {
        is InContentAlertViewState -> InContentAlert(viewState)
        is ToastAlertViewState -> ToastAlert(viewState)
    }
}

// Bridges under the names the Java lambdas (norrera/) call this file's composables by: the changed
// flags and composer first, then the composable's own arguments.

// The scaffold's content: the screen's contents under the scaffold's inner padding.
internal fun couponCategoriesMenuScaffoldBody(
    viewModel: AndroidCouponsCategoriesMenuViewModel,
    space: VisibilitySpace,
    viewState: State<CouponsCategoryMenuViewState>,
    paddingValues: PaddingValues,
    composer: Composer,
    changed: Int,
): Any = JavaComposeBridge.restart(changed, composer) {
    // Unlike the other bridges, this one takes the composable's arguments first and composer and
    // changed last. It repeats the scaffold content wiring of CouponCategoriesMenuScreen and reads
    // viewState.value inside the restarted block, so each run uses the state's value at that
    // moment.
    MenuScreenContents(
        modifier = Modifier.padding(paddingValues),
        space = space,
        adsViewModel = viewModel.adsTopBannerViewModel,
        secondaryAdsViewModel = viewModel.adsBottomBannerViewModel,
        viewState = viewState.value,
        onBack = {
            viewModel.onIntent(CouponsCategoryMenuIntent.OnMyClippedCouponsClicked)
        },
    )
}

/**
 * Passes its arguments to MenuScreenContents by position, in the same order as that function's
 * parameters.
 */
internal fun couponCategoriesMenuDetail(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    space: VisibilitySpace,
    adsViewModel: AdsViewModel,
    secondaryAdsViewModel: AdsViewModel,
    viewState: CouponsCategoryMenuViewState,
    onBack: () -> Unit,
): Any = JavaComposeBridge.restart(changed, composer) {
    MenuScreenContents(modifier, space, adsViewModel, secondaryAdsViewModel, viewState, onBack)
}

// The provider's content lambda and MainContent's restart lambda both draw the main content.
internal fun couponCategoriesMenuContent(
    changed: Int,
    composer: Composer,
    adsViewModel: AdsViewModel,
    secondaryAdsViewModel: AdsViewModel,
    viewState: CouponsCategoryMenuViewState,
    onBack: () -> Unit,
): Any = JavaComposeBridge.restart(changed, composer) { MainContent(adsViewModel, secondaryAdsViewModel, viewState, onBack) }

/**
 * Forwards unchanged to couponCategoriesMenuContent, so both names draw MainContent with identical
 * arguments and flags.
 */
internal fun couponCategoriesMenuSection(
    changed: Int,
    composer: Composer,
    adsViewModel: AdsViewModel,
    secondaryAdsViewModel: AdsViewModel,
    viewState: CouponsCategoryMenuViewState,
    onBack: () -> Unit,
): Any = couponCategoriesMenuContent(changed, composer, adsViewModel, secondaryAdsViewModel, viewState, onBack)

/**
 * Restarts AlternativeContent for a single display error, which may be either an alert or an empty
 * state.
 */
internal fun couponDisplayError(changed: Int, composer: Composer, displayError: CommonDisplayError): Any =
    JavaComposeBridge.restart(changed, composer) { AlternativeContent(displayError) }

/**
 * Restarts ErrorAlertContent for one alert; couponDisplayError reaches the same composable when
 * its error is an Alert.
 */
internal fun couponDisplayErrorAlert(changed: Int, composer: Composer, alert: CommonDisplayError.Alert): Any =
    JavaComposeBridge.restart(changed, composer) { ErrorAlertContent(alert) }
