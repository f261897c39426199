/*
 * Renders a coupon's details from a view model's state flow and turns user actions into
 * CouponDetailsIntent values sent back to that view model. CouponDetailsScreen collects the state,
 * derives a refreshing flag and an enabled flag from the common load state, and inside a Scaffold
 * with a centred floating CTA picks either the error view or CouponDetailsContent under a
 * pull-to-refresh box. CouponDetailsContent stacks an optional alert, the coupon core and sections
 * whose presence follows flags and nullable fields of the view state. The internal functions at
 * the end route each private composable through JavaComposeBridge.restart, taking changed and
 * composer ahead of that composable's own arguments.
 */
package com.caltano.platform.compose.loyalty.coupons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import coupons.CouponCtaButtonContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCore
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsIntent
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponDetailsScreen(viewModel: AndroidCouponDetailsViewModel) {
    // Seeding collectAsState with viewModel.viewState gives the first composition a state before
    // the flow emits anything.
    val viewState by viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    // True only for a Loading state whose isRefreshing is set; every other state, and Loading
    // without the flag, yields false.
    val isRefreshing = (viewState.commonViewState.dataLoadState as? LoadState.Loading)?.isRefreshing ?: false
    // A pull gesture sends OnRefresh to the view model, and the spinner stays up while the
    // collected state reports a refreshing load.
    val pullRefreshState = rememberPullRefreshState(
        isRefreshing,
        { viewModel.onIntent(CouponDetailsIntent.OnRefresh) },
    )

    val commonViewState = viewState.commonViewState
    // && binds tighter than ||, so this reads Loading || (Initialized && !isRefreshing).
    // isRefreshing can only be true for Loading, so for Initialized the second half is always
    // true. Example: an Initialized state gives true, and so does a Loading state with or without
    // refresh.
    val isEnabled = commonViewState.dataLoadState is LoadState.Loading ||
        commonViewState.dataLoadState is LoadState.Initialized && !isRefreshing

    // The FAB lambda wraps viewState in a state holder that remember recreates whenever viewState
    // changes.
    Scaffold(
        floatingActionButton = { CouponCtaButtonContent(remember(viewState) { mutableStateOf(viewState) }, commonViewState) },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = LocalSwiftlyColors.current.layoutSurfaceLow,
    ) { scaffoldPadding ->
        Box(modifier = Modifier.fillMaxWidth().pullRefresh(pullRefreshState, true)) {
            // A Failed load replaces the whole body with the empty-state error view. The
            // pull-refresh indicator below is still drawn in both branches.
            if (commonViewState.dataLoadState == LoadState.Failed) {
                CouponDetailsContentError(viewState.errorViewState)
            } else {
                // Starts from the Scaffold's inner padding so the content is not drawn under the
                // Scaffold's slots; the CTA allowance is added on top of it.
                var modifier: Modifier = Modifier.padding(scaffoldPadding)
                // Leave room below the content for the floating CTA button
                if (viewState.couponCtaButtonViewState != null) {
                    modifier = modifier.padding(bottom = SwiftlySpacing.ctaButtonSpacing * 2)
                }
                // Passing viewModel::onIntent lets the nested sections send intents straight to
                // the view model without extra lambdas here.
                CouponDetailsContent(modifier, viewState, viewModel::onIntent, isEnabled)
            }
            // Drawn last in the Box, so it sits above whichever branch was drawn and is pinned to
            // the top centre.
            PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

@Composable
private fun CouponDetailsContent(
    modifier: Modifier,
    viewState: CouponDetailsViewState,
    onClick: (CouponDetailsIntent) -> Unit,
    isEnabled: Boolean,
) {
    // fillMaxSize comes before verticalScroll, so the column takes the available space and scrolls
    // whatever overflows it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The unavailable-coupon alert is drawn above the coupon only when its view state is
        // non-null.
        viewState.unavailableCouponAlertViewState?.let {
            InContentAlert(it)
        }

        // The coupon core is drawn in every non-failed state, before the isEnabled check.
        SwiftlyCouponCore(viewState.couponCoreState)
        // Everything below the coupon core is drawn only when isEnabled is false, which is any
        // load state other than Loading or Initialized.
        if (!isEnabled) {
            Column(
                modifier = Modifier.fillMaxWidth(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The qualifying products list needs both the visibility flag and a non-null list
                // state.
                if (viewState.qualifyingProductsSectionVisible) {
                    viewState.qualifyingProductsViewState?.let {
                        CouponQualifyingProductsSection(it)
                    }
                }

                // Within this block the category button is always drawn, and its click sends
                // OnCategoryButtonClicked.
                SwiftlyButton(
                    state = viewState.couponCategoryButtonViewState,
                    modifier = Modifier
                        .padding(
                            start = SwiftlySpacing.sectionSpacing,
                            top = SwiftlySpacing.sectionSpacing,
                            end = SwiftlySpacing.sectionSpacing,
                        )
                        .testTag(TestTag.SwiftlyButtonCouponCategory),
                    onClick = { onClick(CouponDetailsIntent.OnCategoryButtonClicked) },
                )

                // The scan button's click comes from the view state itself rather than from an
                // intent.
                if (viewState.showScanSection) {
                    CouponDetailsScanSection(
                        buttonState = viewState.scanButtonState,
                        headlineState = viewState.scanHeadlineViewState,
                        onClick = viewState.scanButtonClick,
                    )
                }

                // The cash-back section depends only on its headline state, and a null description
                // is shown as an empty string.
                viewState.cashBackHowItWorksHeadLineViewState?.let {
                    CashBackHowItWorksSection(
                        headlineState = it,
                        description = viewState.cashBackHowItWorksDescription ?: "",
                    )
                }

                viewState.cashBackAlertViewState?.let {
                    // Tapping the cash-back alert sends OnCashBackAlertClicked.
                    InContentAlert(it, { onClick(CouponDetailsIntent.OnCashBackAlertClicked) })
                }

                // Terms are shown only when the details text is non-null and non-empty. The
                // headline state is passed as it is, without a check.
                viewState.termsAndConditionsDetails?.takeIf { it.isNotEmpty() }?.let {
                    CouponDetailsTermsAndConditionsSection(
                        headlineState = viewState.termsAndConditionsHeadlineViewState,
                        details = it,
                    )
                }
            }
        }
    }
}

/**
 * Emits a headline and a button without a container of its own, so both take their layout from the
 * caller's Column.
 */
@Composable
private fun CouponDetailsScanSection(
    buttonState: SwiftlyButtonViewState,
    headlineState: SwiftlyHeadlineViewState,
    onClick: () -> Unit,
) {
    SwiftlyHeadline(headlineState, modifier = Modifier.padding(top = SwiftlySpacing.sectionSpacing))
    SwiftlyButton(
        state = buttonState,
        modifier = Modifier.padding(horizontal = SwiftlySpacing.sectionSpacing),
        onClick = onClick,
    )
}

/**
 * Puts a headline with top spacing above a full-width row that holds the terms text, padded at the
 * start, end and bottom with section spacing.
 */
@Composable
private fun CouponDetailsTermsAndConditionsSection(
    headlineState: SwiftlyHeadlineViewState,
    details: String,
) {
    SwiftlyHeadline(headlineState, modifier = Modifier.padding(top = SwiftlySpacing.sectionSpacing))
    Row(
        modifier = Modifier
            .padding(
                start = SwiftlySpacing.sectionSpacing,
                end = SwiftlySpacing.sectionSpacing,
                bottom = SwiftlySpacing.sectionSpacing,
            )
            .fillMaxWidth(1F),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        SwiftlyText(
            text = details,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
        )
    }
}

/**
 * Centres the empty-state view both ways within the full available size.
 */
@Composable
private fun CouponDetailsContentError(state: SwiftlyEmptyStateViewState) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            SwiftlyEmptyState(state = state)
        }
    }
}

/**
 * Adds only top section spacing around the horizontal list; the list's own view state controls the
 * rest.
 */
@Composable
private fun CouponQualifyingProductsSection(
    listState: SwiftlyHorizontalListViewState,
) {
    SwiftlyHorizontalList(
        state = listState,
        modifier = Modifier.padding(top = SwiftlySpacing.sectionSpacing),
    )
}

/**
 * Uses the same headline-plus-padded-text layout as the terms section, with the cash-back
 * description as the text.
 */
@Composable
private fun CashBackHowItWorksSection(
    headlineState: SwiftlyHeadlineViewState,
    description: String,
) {
    SwiftlyHeadline(headlineState, modifier = Modifier.padding(top = SwiftlySpacing.sectionSpacing))
    Row(
        modifier = Modifier
            .padding(
                start = SwiftlySpacing.sectionSpacing,
                end = SwiftlySpacing.sectionSpacing,
                bottom = SwiftlySpacing.sectionSpacing,
            )
            .fillMaxWidth(1F),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        SwiftlyText(
            text = description,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
        )
    }
}

// The restart lambdas of coupons, app/rewardcard and app/cashback (Java) redraw the screen's
// sections through these, under the names and in the argument order that they call.

internal fun updateCouponDetailsContent(changed: Int, composer: Composer, modifier: Modifier, viewState: CouponDetailsViewState, onClick: (CouponDetailsIntent) -> Unit, isEnabled: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { CouponDetailsContent(modifier, viewState, onClick, isEnabled) }

/**
 * Gives the scan section the restart bridge's changed and composer arguments, followed by its
 * button state, headline state and click action.
 */
internal fun updateCouponDetailsScanSection(changed: Int, composer: Composer, buttonState: SwiftlyButtonViewState, headlineState: SwiftlyHeadlineViewState, onClick: () -> Unit): Any =
    JavaComposeBridge.restart(changed, composer) { CouponDetailsScanSection(buttonState, headlineState, onClick) }

/**
 * Redraws the terms section from its headline state and details text. The empty-text check stays
 * with CouponDetailsContent and does not run here.
 */
internal fun updateCouponDetailsTermsAndConditionsSection(changed: Int, composer: Composer, headlineState: SwiftlyHeadlineViewState, details: String): Any =
    JavaComposeBridge.restart(changed, composer) { CouponDetailsTermsAndConditionsSection(headlineState, details) }

/**
 * Redraws the qualifying products list from its list state alone, without checking the visibility
 * flag.
 */
internal fun updateCouponQualifyingProductsSection(changed: Int, composer: Composer, listState: SwiftlyHorizontalListViewState): Any =
    JavaComposeBridge.restart(changed, composer) { CouponQualifyingProductsSection(listState) }

/**
 * Despite its name, this redraws the whole cash-back how-it-works section, both the headline and
 * the description row.
 */
internal fun headlineContent(changed: Int, composer: Composer, headlineState: SwiftlyHeadlineViewState, description: String): Any =
    JavaComposeBridge.restart(changed, composer) { CashBackHowItWorksSection(headlineState, description) }

/**
 * Redraws the error view from the empty-state view state, whatever the current load state.
 */
internal fun emptyStateContent(changed: Int, composer: Composer, state: SwiftlyEmptyStateViewState): Any =
    JavaComposeBridge.restart(changed, composer) { CouponDetailsContentError(state) }
