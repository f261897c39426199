/*
 * Renders the reward points history screen from the state the view model exposes, redrawing
 * whenever that state changes. RewardPointsHistoryScreen collects the view model's state flow and
 * passes its content state to Content. Content picks one of three layouts: a placeholder header
 * with tabs and section while loading, an empty-state view on error, or the real header, tabs and
 * a scrolling activity section once loaded. The file also holds three fixed section view states
 * with sample rows, and internal wrappers that let Java callers reach the private composables
 * through JavaComposeBridge.
 */
package com.caltano.platform.compose.loyalty.rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabs
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryContentState
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun RewardPointsHistoryScreen(viewModel: RewardPointsHistoryViewModel) {
    // The view model's current viewState is the initial value, so the first frame shows real state
    // before the flow emits. Each later emission recomposes the screen.
    val state by viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Content already arranges its children top-to-start, so this Column mainly pins the
        // content to the top-start corner of the full-size Box.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Content(state.contentState)
        }
    }
}

@Composable
private fun Content(state: RewardPointsHistoryContentState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the three handled content states get a layout. Skeleton and Loaded share the same
        // order: header, tabs, a small spacer, then the section. This keeps the layout steady when
        // the placeholder is replaced by real data.
        when (state) {
            is RewardPointsHistoryContentState.Skeleton -> {
                PointsHeaderSkeleton()
                // The tabs and section take their view states from the skeleton state itself, so
                // their placeholder look is decided by the view model, not here.
                SwiftlyTabs(state.tabsViewState)
                Spacer(modifier = Modifier.height(SwiftlySpacing.small))
                SwiftlySection(state.sectionViewState)
            }
            is RewardPointsHistoryContentState.Error -> {
                // An error replaces the whole header, tabs and section with a single empty-state
                // view built from the state's own view state.
                SwiftlyEmptyState(state.emptyStateViewState)
            }
            is RewardPointsHistoryContentState.Loaded -> {
                PointsHeader(state)
                SwiftlyTabs(state.tabsViewState)
                Spacer(modifier = Modifier.height(SwiftlySpacing.small))
                // Only the loaded section is wrapped in a vertical scroll. The header and tabs
                // above it stay in place while the activity list scrolls. The skeleton section
                // gets no scroll container.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .testTag(TestTag.RewardPointsHistoryActivitySection),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SwiftlySection(state.sectionViewState)
                }
            }
        }
    }
}

@Suppress("LongMethod")
@Composable
private fun PointsHeader(state: RewardPointsHistoryContentState.Loaded) {
    // Horizontal large padding matches PointsHeaderSkeleton, so the balance text stays in the same
    // place when the skeleton is swapped for loaded data.
    Column(
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.large)
            .testTag(TestTag.RewardPointsHistoryHeader),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom alignment lines the small caption label up with the bottom of the large
        // display-size balance. The label's extra xSmall bottom padding then lifts it slightly off
        // that edge.
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
            verticalAlignment = Alignment.Bottom
        ) {
            SwiftlyText(
                text = state.balanceText,
                modifier = Modifier.testTag(TestTag.RewardPointsHistoryBalanceText),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.DisplaySemiBold,
                    color = LocalSwiftlyColors.current.pricesDiscountValue
                )
            )

            SwiftlyText(
                text = state.balanceLabelText,
                modifier = Modifier
                    .padding(bottom = SwiftlySpacing.xSmall)
                    .testTag(TestTag.RewardPointsHistoryBalanceLabelText),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.CaptionRegular,
                    color = LocalSwiftlyColors.current.layoutOnSurface
                )
            )
        }
        // Both expiring-soon texts are optional. A null value leaves its text out, and the xxSmall
        // spacing only appears between texts that are present. If both are null, this Row is
        // empty.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.xxSmall),
            verticalAlignment = Alignment.Top,
        ) {
            state.expiringSoonAmountText?.let { expiringSoonText ->
                SwiftlyText(
                    text = expiringSoonText,
                    modifier = Modifier
                        .padding(bottom = SwiftlySpacing.xSmall)
                        .testTag(TestTag.RewardPointsHistoryExpiringSoonAmountText),
                    style = SwiftlyTextStyle(
                        typography = SwiftlyTypography.CaptionMedium,
                        color = LocalSwiftlyColors.current.layoutOnSurface
                    )
                )
            }
            // The date uses the additionalFail colour, while the amount uses the normal on-surface
            // colour, so the two parts of the notice look different.
            state.expiringSoonDateText?.let { expiringSoonText ->
                SwiftlyText(
                    text = expiringSoonText,
                    modifier = Modifier
                        .padding(bottom = SwiftlySpacing.xSmall)
                        .testTag(TestTag.RewardPointsHistoryExpiringSoonDateText),
                    style = SwiftlyTextStyle(
                        typography = SwiftlyTypography.CaptionMedium,
                        color = LocalSwiftlyColors.current.additionalFail
                    )
                )
            }
        }
    }
}

@Composable
private fun PointsHeaderSkeleton() {
    // The skeleton mirrors the loaded header: a display-size line in the balance colour and a
    // caption-size line below it. The large spacing stands in for the row layout of the real
    // header.
    Column(
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.large),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        // With skeleton set, the underscore strings act only as filler that gives the placeholder
        // its length. Their characters are not meant to be read.
        SwiftlyText(
            text = "_______",
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.DisplaySemiBold,
                color = LocalSwiftlyColors.current.pricesDiscountValue
            ),
            skeleton = true,
        )
        SwiftlyText(
            text = "__________________________",
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.xSmall),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.CaptionMedium,
                color = LocalSwiftlyColors.current.layoutOnSurface
            ),
            skeleton = true,
        )
    }
}

/**
 * A fixed section with three skeleton rows. The last row has no divider, so no line is drawn below
 * the final placeholder.
 */
private val skeletonSection = SwiftlySectionViewState(
    headerSemanticText = SemanticText.Raw("Recent Points Activity"),
    rows = listOf(
        SwiftlyRowViewState.Skeleton(showDivider = true),
        SwiftlyRowViewState.Skeleton(showDivider = true),
        SwiftlyRowViewState.Skeleton(showDivider = false),
    ),
)

/**
 * A fixed section of three PointsHistory rows with sample labels, amount changes and running
 * totals. The subtitle shows a date-format placeholder instead of a real date, and every tapAction
 * is an empty lambda, so tapping a row does nothing.
 */
private val pointsHistorySection = SwiftlySectionViewState(
    headerSemanticText = SemanticText.Raw("Recent Points Activity"),
    rows = listOf(
        SwiftlyRowViewState.PointsHistory(
            labelText = "Cash Out $45",
            icon = SemanticIcon.History,
            iconTint = SemanticColor.AccentsOnNeutralSurface,
            subtitleText = "MM/DD",
            amountChangeText = "+450",
            amountChangeType = SwiftlyRowViewState.AmountChangeType.Negative,
            totalRemainingText = "0",
            showDivider = true,
            tapAction = {},
        ),
        SwiftlyRowViewState.PointsHistory(
            labelText = "Receipt Scanned",
            icon = SemanticIcon.History,
            iconTint = SemanticColor.AccentsOnNeutralSurface,
            subtitleText = "MM/DD",
            amountChangeText = "+100",
            amountChangeType = SwiftlyRowViewState.AmountChangeType.Positive,
            totalRemainingText = "450",
            showDivider = true,
            tapAction = {},
        ),
        SwiftlyRowViewState.PointsHistory(
            labelText = "Reward Purchased",
            icon = SemanticIcon.History,
            iconTint = SemanticColor.AccentsOnNeutralSurface,
            subtitleText = "MM/DD",
            amountChangeText = "-150",
            amountChangeType = SwiftlyRowViewState.AmountChangeType.Zero,
            totalRemainingText = "350",
            showDivider = true,
            tapAction = {},
        )
    )
)

/**
 * A fixed section of three WithExtraText rows with no icons, each pairing a date label with a
 * trailing amount. As in skeletonSection, only the last row leaves out its divider.
 */
private val extraTextSection = SwiftlySectionViewState(
    headerSemanticText = SemanticText.Raw("Recent Points Activity"),
    rows = listOf(
        SwiftlyRowViewState.WithExtraText(
            icon = null,
            labelText = "12/15",
            trailingText = "25",
            showDivider = true,
            tapAction = {},
        ),
        SwiftlyRowViewState.WithExtraText(
            icon = null,
            labelText = "12/19",
            trailingText = "50",
            showDivider = true,
            tapAction = {},
        ),
        SwiftlyRowViewState.WithExtraText(
            icon = null,
            labelText = "12/25",
            trailingText = "100",
            showDivider = false,
            tapAction = {},
        )
    )
)

// Bridges under the names the Java restart lambdas (app/koinmodules) call the private composables by.
internal fun invokeContent(changed: Int, composer: Composer, state: RewardPointsHistoryContentState): Any =
    JavaComposeBridge.restart(changed, composer) { Content(state) }

/**
 * Passes the Java caller's changed flags and composer to JavaComposeBridge.restart, along with a
 * lambda that draws PointsHeader for the given loaded state. It returns whatever restart returns.
 */
internal fun invokePointsHeader(changed: Int, composer: Composer, state: RewardPointsHistoryContentState.Loaded): Any =
    JavaComposeBridge.restart(changed, composer) { PointsHeader(state) }

/**
 * Works the same way as invokePointsHeader, but the lambda draws PointsHeaderSkeleton, which needs
 * no state, so only the changed flags and composer are passed on.
 */
internal fun invokePointsHeaderSkeleton(changed: Int, composer: Composer): Any =
    JavaComposeBridge.restart(changed, composer) { PointsHeaderSkeleton() }
