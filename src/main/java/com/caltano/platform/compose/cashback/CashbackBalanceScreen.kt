/*
 * Renders the cashback balance screen from a view model's observed state, choosing one of four
 * layouts by the ContentState variant: skeleton, error, balance or cash-out success.
 * CashbackBalanceScreen collects the state flow and hands the matching variant to a private
 * composable. Each of those composables reads only its own variant's fields and passes that
 * variant's click lambdas to its buttons and alert. The four internal recompose functions wrap
 * those same private composables in JavaComposeBridge.restart, passing the change flags and
 * composer they are given.
 */
package com.caltano.platform.compose.cashback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.cashback.balance.CashbackBalanceViewModel
import com.caltano.platform.ui.cashback.balance.ContentState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Entry point; recomposes whenever viewStateFlow emits, and redraws only the layout for the
 * current content state.
 */
@Composable
fun CashbackBalanceScreen(viewModel: CashbackBalanceViewModel) {
    // Seeding collectAsState with viewModel.viewState lets the first composition show the current
    // state instead of waiting for the flow's first emission.
    val viewState by viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Binding the subject to a local smart-casts it, so each branch passes the exact subtype
        // its composable requires.
        when (val contentState = viewState.contentState) {
            is ContentState.Skeleton -> SkeletonContent(contentState)
            is ContentState.Error -> ErrorContent(contentState)
            is ContentState.Balance -> BalanceContent(contentState)
            is ContentState.CashOutSuccess -> CashOutSuccessContent(contentState)
        }
    }
}

/**
 * Loading layout that keeps the balance screen's shape: headline and caption placeholders, then
 * the optional image and the section.
 */
@Composable
private fun SkeletonContent(skeleton: ContentState.Skeleton) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Placeholder texts rendered in loading style until the balance is known
        SwiftlyText(
            text = "_______",
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.DisplayLargeSemiBold,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
            modifier = Modifier.padding(
                start = SwiftlySpacing.medium,
                top = SwiftlySpacing.medium,
            ),
            maxLines = 1,
            skeleton = true,
        )

        // The underscore count sets the placeholder's width; unlike the headline placeholder it
        // has no maxLines, so it may wrap on narrow screens.
        SwiftlyText(
            text = "_______________________",
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.CaptionRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
            modifier = Modifier.padding(
                start = SwiftlySpacing.medium,
                top = SwiftlySpacing.xSmall,
            ),
            skeleton = true,
        )

        // A null image state skips the image, so the section moves up with no gap left behind.
        skeleton.explainerImageViewState?.let {
            SwiftlyFullWidthImage(
                state = it,
                modifier = Modifier.padding(top = SwiftlySpacing.medium),
            )
        }

        // The section is drawn even while loading, using the skeleton's own section state.
        SwiftlySection(
            state = skeleton.expiringSoonSectionViewState,
            modifier = Modifier.padding(top = SwiftlySpacing.medium),
        )
    }
}

/**
 * Error layout with no fillMaxSize, so the column only takes the height of its content.
 */
@Composable
private fun ErrorContent(error: ContentState.Error) {
    // Vertical scrolling keeps the whole empty state reachable when it is taller than the screen.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        SwiftlyEmptyState(
            state = error.emptyStateViewState,
        )
    }
}

/**
 * The Box lets the cash-out button sit on top of the scrolling column, pinned to the bottom edge.
 */
@Composable
private fun BalanceContent(balance: ContentState.Balance) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Order matters here: the bottom padding comes before verticalScroll, so it shrinks the
        // visible scroll area. It does not pad the end of the content, so the content never
        // scrolls under the pinned button.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                // Leaves room for the cash-out button at the bottom
                .padding(bottom = SwiftlySpacing.xxLarge * 2)
                .verticalScroll(rememberScrollState()),
        ) {
            SwiftlyText(
                text = balance.balanceText,
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.DisplayLargeSemiBold,
                    color = LocalSwiftlyColors.current.layoutOnSurface,
                ),
                modifier = Modifier
                    .padding(
                        start = SwiftlySpacing.medium,
                        top = SwiftlySpacing.medium,
                    )
                    .testTag(TestTag.CashbackBalanceAmount),
            )

            // These properties are copied to locals so the null check below smart-casts them;
            // reading the properties again would not be treated as non-null.
            val expiringSoonAmountText = balance.expiringSoonAmountText
            val expiringSoonDateText = balance.expiringSoonDateText
            // The row appears only when both texts exist; if either is null, the whole
            // expiring-soon line is left out.
            if (expiringSoonAmountText != null && expiringSoonDateText != null) {
                // spacedBy puts a gap of xxxSmall between the amount and the date, so the two
                // texts read as one sentence.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.xxxSmall),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(
                            start = SwiftlySpacing.medium,
                            top = SwiftlySpacing.xSmall,
                        )
                ) {
                    SwiftlyText(
                        text = expiringSoonAmountText,
                        style = SwiftlyTextStyle(
                            typography = SwiftlyTypography.CaptionRegular,
                            color = LocalSwiftlyColors.current.layoutOnSurface,
                        ),
                        modifier = Modifier
                            .testTag(TestTag.CashbackBalanceExpiringSoonAmount),
                    )
                    // The date uses CaptionMedium while the amount uses CaptionRegular, so the
                    // date stands out within the line.
                    SwiftlyText(
                        text = expiringSoonDateText,
                        style = SwiftlyTextStyle(
                            typography = SwiftlyTypography.CaptionMedium,
                            color = LocalSwiftlyColors.current.layoutOnSurface,
                        ),
                        modifier = Modifier
                            .testTag(TestTag.CashbackBalanceExpiringSoonDate),
                    )
                }
            }

            // The alert, and the Spacer above it, appear only when an alert state is present; the
            // Spacer's top padding adds an xSmall gap.
            balance.addPaypalAlertViewState?.let {
                Spacer(
                    modifier = Modifier
                        .padding(top = SwiftlySpacing.xSmall)
                )
                // Tapping the alert calls the lambda carried in the Balance state, so the view
                // model owns that action.
                InContentAlert(
                    state = it,
                    onTap = balance.onAddPaypalAlertClicked,
                )
            }

            // Same optional image as in the skeleton layout, placed after the alert.
            balance.explainerImageViewState?.let {
                SwiftlyFullWidthImage(
                    state = it,
                    modifier = Modifier.padding(top = SwiftlySpacing.medium),
                )
            }

            // The section is always drawn. Whether the empty-state text below also shows is a
            // separate flag, not derived from the section's contents.
            SwiftlySection(
                state = balance.expiringSoonSectionViewState,
                modifier = Modifier
                    .padding(top = SwiftlySpacing.medium)
                    .testTag(TestTag.CashbackBalanceExpiringSoonSection)
            )

            // When the flag is set, the empty-state string gets medium padding on all sides.
            if (balance.showExpiringSoonEmptyState) {
                SwiftlyText(
                    text = balance.expiringSoonEmptyStateString,
                    style = SwiftlyTextStyle(
                        typography = SwiftlyTypography.BodyRegular,
                        color = LocalSwiftlyColors.current.layoutOnSurface,
                    ),
                    modifier = Modifier
                        .padding(SwiftlySpacing.medium)
                        .testTag(TestTag.CashbackBalanceExpiringSoonEmptyState)
                )
            }
        }

        // The button is a child of the Box, not the column, so it stays fixed while the content
        // scrolls. When its state is null no button is drawn, but the column still reserves its
        // bottom padding.
        balance.cashOutButtonViewState?.let { cashOutButtonViewState ->
            SwiftlyButton(
                state = cashOutButtonViewState,
                onClick = balance.onCashOutButtonClicked,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(SwiftlySpacing.medium)
                    .testTag(TestTag.CashbackBalanceCashOutButton),
            )
        }
    }
}

/**
 * Confirmation layout: the empty state is centered in the full screen and the find-more-deals
 * button sits at the bottom.
 */
@Composable
private fun CashOutSuccessContent(success: ContentState.CashOutSuccess) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        SwiftlyEmptyState(
            state = success.emptyStateViewState,
            modifier = Modifier
                .align(Alignment.Center)
        )
        // The button's click handler comes from the success state, as on the balance layout.
        SwiftlyButton(
            state = success.findMoreDealsButtonViewState,
            onClick = success.onFindMoreDealsButtonClicked,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(SwiftlySpacing.medium)
        )
    }
}

// The restart lambdas of app/cashback/ui (Java) redraw the screen's states through these, under
// the names and in the argument order that they call.

internal fun recomposeSkeletonContent(changed: Int, composer: Composer, skeleton: ContentState.Skeleton): Any =
    JavaComposeBridge.restart(changed, composer) { SkeletonContent(skeleton) }

/**
 * Same shape as the skeleton wrapper: changed and composer go to restart unchanged, and the lambda
 * draws the error layout with the given state.
 */
internal fun recomposeErrorContent(changed: Int, composer: Composer, error: ContentState.Error): Any =
    JavaComposeBridge.restart(changed, composer) { ErrorContent(error) }

/**
 * Wrapper for the balance layout; its click lambdas still come from the passed Balance state.
 */
internal fun recomposeBalanceContent(changed: Int, composer: Composer, balance: ContentState.Balance): Any =
    JavaComposeBridge.restart(changed, composer) { BalanceContent(balance) }

/**
 * Wrapper for the success layout, in the same argument order as the other three.
 */
internal fun recomposeCashOutSuccessContent(changed: Int, composer: Composer, success: ContentState.CashOutSuccess): Any =
    JavaComposeBridge.restart(changed, composer) { CashOutSuccessContent(success) }
